/*
 * Sets the shape drawable's opacity from a seek bar.
 */
package brarora.overlay;

import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final OverlayShapeActivity activity;

    OpacitySeekListener(OverlayShapeActivity activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as alpha, from 0 transparent to 255 opaque. Setting the
        // background again makes the frame show the change.
        activity.background.setAlpha(progress);
        activity.frameLayout.setBackground(activity.background);
    }
}
