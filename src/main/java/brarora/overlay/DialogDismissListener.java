/*
 * Dialog button handler whose click method is empty, so pressing that button runs none of its own
 * code.
 */
package brarora.overlay;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final OverlayShapeActivity activity;

    DialogDismissListener(OverlayShapeActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
