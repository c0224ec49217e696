package brarora.overlay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

/**
 * OverlayStarterActivity allows user for selecting the camera and gallery to get access to the files.
 */
public class OverlayStarterActivity extends Activity{
	ArrayList pathList = new ArrayList();
	ImageView cameraButton,galleryButton,creationButton,privacyButton;
	
	/** 
	 * Method onActivityResult opens the crop screen for a picked gallery image or a taken camera photo.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request 1 is the gallery pick, and the picked Uri is passed through AppState.
		if ((requestCode == 1) && (resultCode == RESULT_OK) && (data != null)) {

			AppState.imageUri = data.getData();
			Intent intent = new Intent(this, OverlayMyCropActivity.class);
			startActivity(intent);
		} else if ((requestCode == 2) && (resultCode == RESULT_OK)) {
			Intent intent = new Intent(this, OverlayMyCropActivity.class);
			// Both extras are needed: the crop screen reads the camera file only when isFromMain
			// is true and camera is "cameraimage".
			intent.putExtra("isFromMain", true);
			intent.putExtra("camera", "cameraimage");
			startActivity(intent);
		}else if (resultCode == RESULT_CANCELED) { 
			Toast toast = Toast.makeText(getApplicationContext(), "Cancelled",
					Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	
	/** 
	 * Method onBackPressed returns to the previous screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Method onCreate picks the temporary file for camera photos and binds the buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.overlayactivity_starter);
	
		
		try
		{
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
        .build();
		mAdView.loadAd(adRequest);
		
		}catch(Exception e)
		{
			//ignore
		}
		
		// Set before any camera request is made. Uses external storage when it is mounted,
		// otherwise the app's internal files folder.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			AppState.tempFile = new File(Environment.getExternalStorageDirectory(), AppState.tempFileName);
		} else {
			AppState.tempFile = new File(getFilesDir(), AppState.tempFileName);
		}
		

		Typeface.createFromAsset(getAssets(),"fontfile/92.ttf");
		cameraButton = (ImageView) findViewById(R.id.ivcamera);
		galleryButton = (ImageView) findViewById(R.id.ivgallery);
		creationButton = (ImageView) findViewById(R.id.mycreation);
		privacyButton =  (ImageView) findViewById(R.id.ivprivacy);
		cameraButton.setOnClickListener(new CameraClickListener(this));
		galleryButton.setOnClickListener(new GalleryClickListener(this));
		creationButton.setOnClickListener(new OpenSavedImagesListener(this));
		privacyButton.setOnClickListener(new OpenPrivacyPolicyListener(this));
		

	}

	
}
