package brarora.overlay;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final OverlayShapeActivity activity;

    DialogDismissListener(OverlayShapeActivity activity2) {
        activity = activity2;
    }

    /**
     * Does nothing; the button index is ignored.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
