/*
 * One button that steps back through the shape screen. If the color controls are showing, it
 * returns to the list. If the list is showing, it hides the list and the bottom bar. Otherwise it
 * captures the frame and returns it.
 */
package brarora.overlay;

import android.view.View;

class ShapeToggleListener implements View.OnClickListener {
    final OverlayShapeActivity activity;

    ShapeToggleListener(OverlayShapeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (activity.colorLayout.getVisibility() == View.VISIBLE) {
            activity.colorLayout.setVisibility(View.GONE);
            activity.stickerList.setVisibility(View.VISIBLE);
            return;
        } else if (activity.stickerList.getVisibility() == View.VISIBLE) {
            activity.stickerList.setVisibility(View.GONE);
            activity.bottomLayout.setVisibility(View.GONE);
            return;
        } else {
            AppState.currentBitmap = OverlayShapeActivity.captureViewBitmap(activity.shapeFrame);
            // -1 equals Activity.RESULT_OK. The image travels in AppState.currentBitmap, not in a
            // result intent.
            activity.setResult(-1);
            activity.finish();
            return;
        }
    }
}
