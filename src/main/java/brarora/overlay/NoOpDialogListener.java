/*
 * Dialog click listener tied to the edit-text activity that ignores the click, whichever button
 * was pressed.
 */
package brarora.overlay;

import android.content.DialogInterface;

 class NoOpDialogListener implements DialogInterface.OnClickListener {
    final OverlayEditTextActivity activity;

    NoOpDialogListener(OverlayEditTextActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
