/*
 * Copies every seek bar change into the shared AppState.counter and, once the drag ends, shows
 * blendBitmaps of the current bitmap in the sticker view.
 */
package brarora.overlay;

import android.widget.SeekBar;

class CounterSeekListener implements SeekBar.OnSeekBarChangeListener
{

       final OverlayEditImageActivity activity;

       CounterSeekListener(OverlayEditImageActivity activity){


	super();
	this.activity = activity;

       }

        public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
        {
                // Written on every step, including changes not made by the user.
                AppState.counter = progress;
        }

        public void onStartTrackingTouch(SeekBar seekbar)
        {
        }

        public void onStopTrackingTouch(SeekBar seekbar)
        {
        	// The blend runs once per release rather than once per step.
        	activity.stickerView.setImageBitmap(activity.blendBitmaps(AppState.currentBitmap));
        }
}
