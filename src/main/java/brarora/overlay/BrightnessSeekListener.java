package brarora.overlay;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

class BrightnessSeekListener
        implements SeekBar.OnSeekBarChangeListener
{

       final OverlayEditImageActivity activity;

BrightnessSeekListener(OverlayEditImageActivity editimageactivity)
{
	super();
	activity = editimageactivity;
}

@SuppressLint({"NewApi"})
public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
{
}

public void onStartTrackingTouch(SeekBar seekbar)
{
}

@SuppressLint({"NewApi"})
public void onStopTrackingTouch(SeekBar seekbar)
{
	// The progress is mapped with bounds 20 and 80, and the result is truncated to an int.
	activity.brightness = (int)activity.mapProgress(seekbar.getProgress(), 20F, 80F);
        // executeOnExecutor exists only from Honeycomb on. There it puts the task on the thread
        // pool instead of the serial default.
        if(activity.isHoneycombOrLater)
            new ApplyFilterTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        else
            new ApplyFilterTask(activity).execute(new Void[0]);
}

}
