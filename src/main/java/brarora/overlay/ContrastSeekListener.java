/*
 * Sets the activity's contrast when the user lets go of the seek bar and starts an ApplyFilterTask
 * to refilter the image, so a drag triggers one filter run.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

class ContrastSeekListener
        implements SeekBar.OnSeekBarChangeListener
{

	final OverlayEditImageActivity activity;

	ContrastSeekListener(OverlayEditImageActivity activity)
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
		 // mapProgress is called with bounds 20 and 80, and the result is truncated to int.
		 activity.contrast = (int)activity.mapProgress(seekbar.getProgress(), 20F, 80F);
                 // Older platforms fall back to execute, since executeOnExecutor needs Honeycomb.
                 if(activity.isHoneycombOrLater)
                    new ApplyFilterTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                 else
                    new ApplyFilterTask(activity).execute();
	}

}
