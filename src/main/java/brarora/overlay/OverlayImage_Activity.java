/*
 * Shows a saved image whose file path comes from the "imageID" intent extra, with share, delete
 * and back buttons all handled by one onClick. A banner ad and an interstitial are requested in
 * onCreate, and the interstitial is shown, if loaded, whenever back leaves the screen. Deleting
 * removes the file and then its MediaStore entry through deleteFromMediaStore.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class OverlayImage_Activity extends Activity implements View.OnClickListener {

	private InterstitialAd interstitialAd;
	Context context;
	String appName, imagePath;
	ImageButton backButton, shareButton, deleteButton;

	private void loadInterstitialAd() {
		try {

			// Create the interstitial.
			interstitialAd = new InterstitialAd(OverlayImage_Activity.this);
			interstitialAd.setAdUnitId(getString(R.string.full));

			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();

			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest);
		} catch (Exception ee) {
		}
	}

	@SuppressLint("NewApi")
	public static void deleteFromMediaStore(ContentResolver resolver, File file) {

		try {
			String canonicalPath;
			try {
				canonicalPath = file.getCanonicalPath();
			} catch (IOException e) {
				// If resolving fails, the absolute path is used for both attempts, so no second
				// query runs.
				canonicalPath = file.getAbsolutePath();
			}

			final Uri uri = MediaStore.Files.getContentUri("external");

			final int result = resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { canonicalPath });

			// delete returns the count of removed rows; 0 means the canonical path matched no
			// entry.
			if (result == 0) {
				final String absolutePath = file.getAbsolutePath();
				if (!absolutePath.equals(canonicalPath)) {
					resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { absolutePath });
				}
			}
		} catch (Exception ee) {
		}

	}
	@Override
	public void onBackPressed() {
		try {

			// A null interstitialAd throws here and is caught, so back still finishes the
			// activity.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} catch (Exception ee) {
		}

		super.onBackPressed();
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Share Button
		if (id == R.id.btn_share) {
			// This local copy shadows the appName field, which onCreate fills with the same
			// string.
			final String appName = getResources().getString(R.string.app_name);
			Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_SUBJECT, appName);
			File localFile = new File(imagePath);
			Uri photoURI = Uri.fromFile(localFile);
			share.setType("image/jpg");
			// The share carries a file URI built from imagePath, the same path the image was
			// loaded from.
			share.putExtra(Intent.EXTRA_STREAM, photoURI);
			startActivity(Intent.createChooser(share, "Share Image"));
		}
		// Delete Button
		else if (id == R.id.btn_delete) {
			// Read again from the intent under the same key as imagePath, so it names the
			// displayed file.
			String path = getIntent().getExtras().getString("imageID");

			File fdelete = new File(path);
			// A missing file is skipped, and the MediaStore entry is removed only after the file
			// itself is deleted.
			if (fdelete.exists()) {
				if (fdelete.delete()) {
					Log.e("-->", "file Deleted :" + path);
					deleteFromMediaStore(this.getContentResolver(), fdelete);
				} else {
					Log.e("-->", "file not Deleted :" + path);
				}
			}
			// Runs on every delete attempt, success or not, and may show the interstitial before
			// leaving.
			onBackPressed();

		}
		// Back Button
		else if (id == R.id.btn_back_gallary) {
			onBackPressed();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.overlaynew_calli_over);
		context = OverlayImage_Activity.this;

		Intent i = getIntent();

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		} catch (Exception ee) {
		}

		loadInterstitialAd();
		// getExtras is null when the starting intent has no extras, which makes this throw.
		imagePath = i.getExtras().getString("imageID");
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Default options decode at full size; decodeFile returns null for an unreadable path,
		// leaving the ImageView empty.
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		ImageView imageView = (ImageView) findViewById(R.id.displayimage);
		imageView.setImageBitmap(bitmap);
		appName = getResources().getString(R.string.app_name);
		backButton = (ImageButton) findViewById(R.id.btn_back_gallary);
		// All three buttons share this activity as listener and are told apart by view id in
		// onClick.
		backButton.setOnClickListener(this);
		shareButton = (ImageButton) findViewById(R.id.btn_share);
		shareButton.setOnClickListener(this);
		deleteButton = (ImageButton) findViewById(R.id.btn_delete);
		deleteButton.setOnClickListener(this);

	}
}
