/*
 * Writes the activity's image to a file off the UI thread, then offers it through the system share
 * chooser. The view is first captured on the UI thread, and no bitmap passes between the steps.
 */
package brarora.overlay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ShareImageTask extends AsyncTask<Void, Void, Bitmap>
{
    final OverlaySaveImageActivity activity;
    ShareImageTask(OverlaySaveImageActivity activity) {
        this.activity = activity;
    }
    protected Bitmap generateShareImage(Void... voids) {
        activity.saveBitmapToFile();
        return null;
    }

    protected void shareImage(Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Needs activity.imageUri to be set by the time the write finishes. The share sends a file
        // URI with type image/png.
        activity.fileUri = Uri.fromFile(new File(activity.imageUri.getPath()));
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, activity.fileUri);
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return generateShareImage(voids);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        shareImage(bitmap);
    }

    @Override
    protected void onPreExecute() {
        try {
            activity.captureView();
        } catch (Exception e) {
        }
    }
}
