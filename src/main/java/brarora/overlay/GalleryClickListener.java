package brarora.overlay;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final OverlayStarterActivity activity;

    GalleryClickListener(OverlayStarterActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for an image; request 1 hands the picked Uri to the crop screen.
     */
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 1);
    }
}
