package brarora.overlay;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final OverlayStarterActivity activity;

    CameraClickListener(OverlayStarterActivity activity) {
        this.activity = activity;
    }

    /**
     * The camera writes the photo to AppState.tempFile; request 2 opens it in the crop screen.
     */
    public void onClick(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(AppState.tempFile));
        activity.startActivityForResult(intent, 2);
    }
}
