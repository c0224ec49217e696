package brarora.overlay;

import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final OverlayShapeActivity activity;

    OpacitySeekListener(OverlayShapeActivity activity2) {
        activity = activity2;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Progress is used as the drawable alpha (0 is transparent, 255 opaque), and it is set again
     * to refresh the frame.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        activity.background.setAlpha(i);
        activity.frameLayout.setBackground(activity.background);
    }
}
