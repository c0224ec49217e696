/*
 * Runs the activity's filter pass off the UI thread behind a progress dialog. onPreExecute shows
 * the dialog, doInBackground calls applyFilters, and onPostExecute shows the filtered
 * AppState.currentBitmap in the sticker view, then clears isTouchEnabled and dismisses the dialog.
 */
package brarora.overlay;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class ApplyFilterTask extends AsyncTask<Void, Void, Void>
{
	final OverlayEditImageActivity activity;

        ApplyFilterTask(OverlayEditImageActivity activity)
        {
	super();
	this.activity = activity;
        }

	protected Void applyFilter(Void[] params) {
		activity.applyFilters();
		return null;
	}

	protected void finishApply(Void v) {
		super.onPostExecute(v);
		if (activity.isTouchEnabled)
			activity.stickerView.setImageBitmap(activity.gpuImage.getBitmapWithFilterApplied(AppState.currentBitmap));
		else
			activity.stickerView.setImageBitmap(activity.gpuImage.getBitmapWithFilterApplied(AppState.currentBitmap));
		activity.isTouchEnabled = false;
		activity.progressDialog.dismiss();
 	}

	@Override
	protected Void doInBackground(Void... params) {
		return applyFilter(params);
	}

	@Override
	protected void onPostExecute(Void v) {
		finishApply(v);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();            
		// The dialog is kept on the activity so finishApply can dismiss it, and each run replaces
		// the earlier reference.
		activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
	}
}
