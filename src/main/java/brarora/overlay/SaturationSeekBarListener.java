/*
 * Stores the saturation seek bar's value on the edit activity when the user releases the thumb,
 * then starts an asynchronous filter pass. Positions passed during the drag are ignored.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.SeekBar;

class SaturationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	SaturationSeekBarListener(OverlayEditImageActivity activity) {
		this.activity = activity;
	}

	final OverlayEditImageActivity activity;

	@SuppressLint("NewApi") 
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		 
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@SuppressLint("NewApi") 
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.saturation = seekBar.getProgress();
		
        // From Honeycomb on, plain execute runs tasks one at a time, so the thread pool executor
        // is named explicitly. Older devices fall back to execute.
        if (activity.isHoneycombOrLater) {
            new ApplyFilterTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new ApplyFilterTask(activity).execute();
        }
	}

}
