/*
 * Shows the images saved in the app's folder on external storage as a grid. onCreate first sets up
 * the Universal Image Loader singleton and the display options, then loads a banner ad and binds
 * the back button. It then starts LoadSavedImagesTask on the thread pool executor. loadImagePaths
 * lists the folder and adds each entry's absolute path to the imagePaths field.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class OverlaySave_Images_ShowActivity extends Activity {
    
    ImageButton backButton;
    GridView gridView;
    ArrayList images;
    DisplayImageOptions displayOptions;
    /**
     * Holds the most recent folder listing and is replaced on each loadImagePaths call.
     */
    File[] imageFiles;
    /**
     * This list is created once per activity, so each call to loadImagePaths appends to it.
     * Calling it twice lists every file twice.
     */
    ArrayList imagePaths = new ArrayList();

    /**
     * Suppresses the lint check for executeOnExecutor, which is guarded by the SDK check below.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        // The loader is set up before the layout and before the task starts, so the singleton is
        // ready before any image is asked for.
        initImageLoader(this.getApplicationContext());
        // Bitmaps are decoded as RGB_565, 2 bytes per pixel instead of 4 for ARGB_8888, and are
        // cached both in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(0)
        .showImageForEmptyUri(Color.GREEN)
        .showImageOnFail(Color.BLACK)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();

        setContentView(R.layout.overlayactivity_save__images__show);
        // If the ad fails, the exception is swallowed so the grid still loads.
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
        backButton = (ImageButton)findViewById(R.id.btn_back_image);
        backButton.setOnClickListener(new SavedImagesBackListener(this));

        gridView = (GridView) findViewById(R.id.gridView1);
        // executeOnExecutor exists from Honeycomb (API 11) on, and there the task runs on the
        // shared thread pool. Older versions fall back to execute().
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
        new LoadSavedImagesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
        {
        	LoadSavedImagesTask task = new LoadSavedImagesTask(OverlaySave_Images_ShowActivity.this);
         	task.execute();
        }
    }

        
    
    public ArrayList loadImagePaths()
    {
    	// The folder is named after the app_name string under the external storage root. It is
    	// created when missing, so a first run lists an empty folder.
    	File imgFile = new File(Environment.getExternalStorageDirectory(),getResources().getString(R.string.app_name));
    	if(!imgFile.exists())
    		imgFile.mkdirs();
    	        // If mkdirs failed or a plain file has that name, isDirectory is false and the
    	        // list comes back unchanged.
    	        if (imgFile.isDirectory()) {
    	            imageFiles = imgFile.listFiles();

    	            // listFiles gives null when the folder can't be read; the grid then stays empty.
    	            for (int i = 0; imageFiles != null && i < imageFiles.length; i++) {
    	                // Every entry is added with no check on type: a folder with 3 files and 1
    	                // subfolder yields 4 paths.
    	                imagePaths.add(imageFiles[i].getAbsolutePath());
    	            }
    	        }
    	return imagePaths;
    }

    
    /**
     * Sets up the global ImageLoader with thread priority 3 and one cached size per image in
     * memory. Disk cache files are named by MD5 hash. LIFO order makes the most recently queued
     * request load first.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }
    @Override
    public void onBackPressed() {
    	 super.onBackPressed();

    }
    
    
}
