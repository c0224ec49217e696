/*
 * Updates the activity's brightness only when the user releases the seek bar, then starts an
 * ApplyFilterTask to redraw the image; moves during a drag change nothing.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

class BrightnessSeekListener
        implements SeekBar.OnSeekBarChangeListener
{

       final OverlayEditImageActivity activity;

BrightnessSeekListener(OverlayEditImageActivity activity)
{
	super();
	this.activity = activity;
}

@SuppressLint({"NewApi"})
public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
{
}

public void onStartTrackingTouch(SeekBar seekbar)
{
}

@SuppressLint({"NewApi"})
public void onStopTrackingTouch(SeekBar seekbar)
{
	// The progress goes to mapProgress with bounds 20 and 80, and the int cast drops any fraction.
	activity.brightness = (int)activity.mapProgress(seekbar.getProgress(), 20F, 80F);
        // On Honeycomb or later the task runs on the shared thread pool; otherwise plain execute
        // is used.
        if(activity.isHoneycombOrLater)
            new ApplyFilterTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new ApplyFilterTask(activity).execute();
}

}
