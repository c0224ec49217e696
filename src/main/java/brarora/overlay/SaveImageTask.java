/*
 * Saves the activity's image to the gallery behind a non-cancelable animated dialog, then reports
 * the outcome and closes the screen. onPreExecute builds the dialog on the UI thread and the save
 * runs on a worker thread. onSaveFinished then shows a toast, dismisses the dialog and finishes
 * the activity.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
    final SaveImageClickListener listener;

    SaveImageTask(SaveImageClickListener saveImageClickListener) {
        listener = saveImageClickListener;
    }

    protected Boolean saveImage(Void... voids) {
        return listener.activity.saveViewToGallery();
    }

    protected void onSaveFinished(Boolean saved) {
        Toast.makeText(listener.activity.getApplicationContext(), saved ? "Image Successfully Saved In " + listener.activity.appName + "...!" : "Image Not Saved...!", Toast.LENGTH_SHORT).show();
        listener.activity.progressDialog.dismiss();
        listener.activity.finish();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return saveImage(voids);
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        onSaveFinished(saved);
    }

    @Override
    @SuppressLint("InflateParams")
    protected void onPreExecute() {
        listener.activity.progressDialog = new ProgressDialog(listener.activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View inflate = listener.activity.getLayoutInflater().inflate(R.layout.progress_dialog, null);
        listener.activity.progressDialog.dismiss();
        // The dialog is shown before setContentView, so the custom layout replaces its default
        // content.
        listener.activity.progressDialog.show();
        listener.activity.progressDialog.setContentView(inflate);
        // The dialog is not cancelable, so the user cannot dismiss it while saving. The next line
        // needs imageView1's drawable to be an AnimationDrawable.
        listener.activity.progressDialog.setCancelable(false);
        ((AnimationDrawable) ((ImageView) inflate.findViewById(R.id.imageView1)).getDrawable()).start();
        super.onPreExecute();
    }
}
