package brarora.overlay;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * OverlayMyCropActivity allows user to rotate the image,crop the image and after that image will be opened in the edit activity.
 */
public class OverlayMyCropActivity extends Activity implements View.OnClickListener{
	/**
	 * Loaded source image. It stays null when both loading paths in onCreate fail or neither
	 * applies.
	 */
	Bitmap bitmap;
	Uri imageUri;
	CropImageView cropImageView;
	ImageButton leftButton,rightButton,cropButton;
	int screenWidth;
	int screenHeight;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Boolean fromMain = false;
	ImageView backImage;
	private InterstitialAd interstitialAd;
	
	
	// loads the interstitial ad   
	private void loadInterstitialAd() 
	{     
		try
		{
			// Any failure here is swallowed and can leave interstitialAd null. The try block in
			// onBackPressed covers that case.
			interstitialAd = new InterstitialAd(this);     
			interstitialAd.setAdUnitId(getString(R.string.full));         
			AdRequest adRequest = new AdRequest.Builder()
            .build();
			interstitialAd.loadAd(adRequest);
		}catch(Exception e)
		{
			//ignore
		}
	}
	
	  /**
	    *binds the buttons and the crop view and fixes the aspect ratio of the crop area.
	    */
	private void bindViews() {
		leftButton = (ImageButton) findViewById(R.id.Button_left);
		rightButton = (ImageButton) findViewById(R.id.Button_right);
		cropButton = (ImageButton) findViewById(R.id.Button_crop);
		backImage = (ImageView)findViewById(R.id.imgback);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);

		// A 10:10 ratio gives a square crop area. Fixed mode stops the user from changing its
		// shape.
		cropImageView.setFixedAspectRatio(true);
		cropImageView.setAspectRatio(10, 10);

	}
	
	 /**
	    *rotates the bitmap by the given degrees.
	    */
	public Bitmap rotateBitmap(Bitmap bm, float degrees) {

        // A turn of ±90 swaps the sides, so an 800x600 bitmap comes back as 600x800. The result is
        // a new bitmap and the input is not recycled.
        Matrix matrix = new Matrix();
        matrix.preRotate(degrees);

        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);

        return bm;
    }
	
	
	/**
    *shows the interstitial ad if it is loaded and goes back.
    */
	 @Override
	    public void onBackPressed() {
		 try
		 {
			 // The ad is shown first, then super.onBackPressed finishes the screen either way.
			 if(interstitialAd.isLoaded())
				 {interstitialAd.show();}
		 }catch(Exception e)
		 {
			//ignore 
		 }
		 super.onBackPressed();
	 
	    }
	
	    /**
	    *this section handles the backbuttonimage and image rotations left and right and cropping of the image
	    */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.Button_left:
			// This rotates the bitmap the view currently shows and keeps it, so turns add up: two
			// left taps give 180 degrees.
			bitmap = rotateBitmap(bitmap,-90);
			cropImageView.setImageBitmap(bitmap);
			break;
		case R.id.Button_right:
			bitmap = rotateBitmap(bitmap,90);
			cropImageView.setImageBitmap(bitmap);

			break;
		
		case R.id.imgback:
			onBackPressed();
			break;
		case R.id.Button_crop:
			// The cropped image reaches the edit screen only through AppState. onBackPressed then
			// closes this screen, which can show the interstitial.
			AppState.currentBitmap = cropImageView.getCroppedImage() ;
			Intent intent = new Intent(OverlayMyCropActivity.this,OverlayEditImageActivity.class);
			startActivity(intent);
			onBackPressed();

			break;
		default:
			break;
		}
	}
	
	
	 /**
	    *sets up the screen, loads the ads and the picked or taken image into the crop view.
	    */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.overlayactivity_my_crop);
		
		loadInterstitialAd();
		bindViews();
		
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
	
	    DisplayMetrics displayMetrics = this.getApplicationContext().getResources().getDisplayMetrics();
	    screenWidth = displayMetrics.widthPixels;
	    screenHeight = displayMetrics.heightPixels;
		fromMain = getIntent().getBooleanExtra("isFromMain", false);
		AppState.imageSource = getIntent().getStringExtra("camera");
		prefs = getSharedPreferences("mypref",MODE_PRIVATE);
		prefsEditor = prefs.edit();
		String imageForm = AppState.imageSource;
		
	    // Gallery path. The camera branch below runs afterwards, so when both apply the camera
	    // bitmap wins.
	    if(AppState.imageUri !=null)
		{	imageUri = AppState.imageUri;
		
			try {
				// Screen height bounds the decode size.
				bitmap = BitmapLoader.loadScaledBitmap(this, imageUri, screenHeight);
			    // Converted to a mutable ARGB_8888 copy.
			    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		
		}
		if(fromMain.equals(true)&& imageForm.equals("cameraimage"))
		{
			try {
				// Camera photo. Decoded within screen bounds, then turned upright using its EXIF
				// orientation.
				bitmap = BitmapLoader.decodeSampled(AppState.tempFile, screenHeight, screenWidth);
			    bitmap = BitmapLoader.applyExifRotation(AppState.tempFile, bitmap);
			    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}	
	    // Nothing to crop when both loads failed, so the screen closes.
	    if (bitmap == null) {
	    	finish();
	    	return;
	    }
	    cropImageView.setImageBitmap(bitmap);
	    backImage.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		cropButton.setOnClickListener(this);
	}
	   /**
	    *clears the keep screen on flag.
	    */
	@Override
	protected void onDestroy() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}
}
