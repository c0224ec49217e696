package brarora.overlay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * OverlaySaveImageActivity saves the image in the sdcard in the created directory.
 */
    public class OverlaySaveImageActivity extends Activity {

ImageButton saveButton,shareButton;
Bitmap bitmap;
String appName;
Uri imageUri,fileUri;
File imageFile;
ImageView backImageView;
ImageView savedImageView;
ProgressDialog progressDialog;
boolean isSaved=false;
   
    /**
     * This method will add the saved file to the media store so that the image is visible from the gallery.
     */
    private void addToMediaStore(File file)
	{
		// Registers the file by absolute path so the gallery lists it. Failures are ignored, so
		// the file on disk still counts as saved.
		try
		{
			ContentValues values = new ContentValues(); 
			values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}catch(Exception e)
		{
		  //ignore
		}
	}
	   
	   /**
	    *saves the captured image view as a temporary file in the sdcard directory.
	    */
	   final Boolean saveBitmapToFile() {
			// Uses the same temp name each time, and any earlier file is deleted first. Any
			// exception returns false; PNG is lossless, so the quality of 70 has no effect.
			imageFile = new File(Environment.getExternalStorageDirectory(),AppState.tempFileName);
			if(imageFile.exists())
				imageFile.delete();
		
			try {
				// Replaces AppState.savedBitmap, the bitmap this screen showed on create.
				AppState.savedBitmap = captureView();
				
				Bitmap bmpToSave = AppState.savedBitmap;
				imageUri = Uri.parse("file://" + imageFile.getPath());
				try (FileOutputStream os = new FileOutputStream(imageFile)) {
				bmpToSave.compress(Bitmap.CompressFormat.PNG, 70, os);
				os.flush();
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
	 	}
	   
	   
	   /**
	    *allows the image to be saved in to the sdcard gallery.
	    */
	   final boolean saveViewToGallery()
		{
			// The folder is named after app_name, the same folder the saved-images grid lists.
			String root = Environment.getExternalStorageDirectory().getAbsolutePath();
			root=root+"/"+getResources().getString(R.string.app_name);
			File myDir = new File(root);
			imageUri = Uri.parse("file://" + myDir.getPath());

			if (!myDir.exists()) 
				myDir.mkdirs();
			// Names start from a random number from 0 to 9999, e.g. Image-4821.jpg. While that name
			// is taken the number counts up, so no earlier image is replaced.
			int number = new Random().nextInt(10000);
			String namer=number + ".jpg";
			String dig = "Image-";
			String fname = dig+namer;
			File file = new File(myDir, fname);
			
			while (file.exists())
				file = new File(myDir, dig + (++number) + ".jpg");

			try {
				// Frees the previous capture before a new one is taken.
				if(bitmap!=null){
					bitmap.recycle();
					bitmap=null;}
				savedImageView.setDrawingCacheEnabled(true);
				savedImageView.refreshDrawableState();
 				savedImageView.buildDrawingCache();
 				bitmap = Bitmap.createBitmap(savedImageView.getWidth(), savedImageView.getHeight(), Bitmap.Config.RGB_565);
 				
 				// A copy, so the bitmap stays valid after the drawing cache is disabled below.
 				bitmap = Bitmap.createBitmap(savedImageView.getDrawingCache());
 				
 				try (FileOutputStream out = new FileOutputStream(file)) {
			
				// JPEG at full quality, 100.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				}
				
				savedImageView.setDrawingCacheEnabled(false);
				addToMediaStore(file);
			} catch (Exception e) {
				e.printStackTrace();
				savedImageView.setDrawingCacheEnabled(false);
				return false;
			}
			return true;
		}
	   
	    /**
	    *takes a copy of the drawing cache of the saved image view.
	    */
	  public Bitmap captureView() {
			// Precondition: the view must be laid out. createBitmap throws when the width or
			// height is 0.
			savedImageView.setDrawingCacheEnabled(true);
			savedImageView.refreshDrawableState();
			savedImageView.buildDrawingCache();
			Bitmap bmp = Bitmap.createBitmap(savedImageView.getWidth(), savedImageView.getHeight(), Bitmap.Config.RGB_565);
			
			// Copied so the result outlives the cache being released on the next line.
			bmp = Bitmap.createBitmap(savedImageView.getDrawingCache());
			savedImageView.setDrawingCacheEnabled(false);

			return bmp;
		}
      
      /**
       *returns to the previous screen.
       **/
      @Override
      public void onBackPressed() {
      	 super.onBackPressed();

      }


      /**
       *initiates the save image and back buttons and loads  the advetisement in the app.
       **/
      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
  				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
          setContentView(R.layout.overlayactivity_save_image);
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
          appName=getResources().getString(R.string.app_name);
         
          savedImageView = (ImageView)findViewById(R.id.img_save);
          backImageView = (ImageView)findViewById(R.id.imgback_save);
          saveButton = (ImageButton)findViewById(R.id.save);
          shareButton = (ImageButton)findViewById(R.id.share);
          // Shows the image prepared by the previous screen.
          savedImageView.setImageBitmap(AppState.savedBitmap);
          
          backImageView.setOnClickListener(new SaveImageBackListener(this));
          saveButton.setOnClickListener(new SaveImageClickListener(this));
          shareButton.setOnClickListener(new ShareClickListener(this));
          
          
      }  
  }
