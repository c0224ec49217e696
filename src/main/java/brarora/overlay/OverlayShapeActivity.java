/*
 * Screen where a shape is chosen to lay over the current image. onCreate shows
 * AppState.currentBitmap as the background of the image frame and lists the asset names under
 * shapemain/sticker in a horizontal list. Clicks, the next button, the color image and the opacity
 * bar are handled by separate listener classes that each get this activity. AppState.selectedShape
 * is reset to "abc" on entry and on back. captureViewBitmap renders a view into a new ARGB_8888
 * bitmap, and showColorPicker opens a color wheel dialog.
 */
package brarora.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.meetme.android.horizontallistview.HorizontalListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * OverlayShapeActivity allows user for creating the shape for the image.
 */
public class OverlayShapeActivity extends Activity {
	StickerGridAdapter stickerAdapter;
	StickerSubAdapter shapeAdapter ;
	FrameLayout imageFrame,frameLayout,shapeFrame;
	HorizontalListView shapeList,stickerList;
	LinearLayout topLayout;
	RelativeLayout bottomLayout,colorLayout,shapeLayout;
	/**
	 * Filled in onCreate from the asset names under shapemain/sticker. It stays null if listing
	 * throws.
	 */
	String[] stickerNames;
	String[] shapeNames;
	ArrayList items;
	ImageView backImage;
	ImageView colorImage;
	SeekBar opacitySeekBar;
	Drawable background ;
	ImageButton nextButton;
	
	  /**
	    *draws the view over its background, or over white if it has none, into a new bitmap.
	    */
	public static Bitmap captureViewBitmap(View view) {
		// The bitmap takes the view's current size, so the view must already be laid out; a width
		// or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas bitmapHolder = new Canvas(bitmap);
		Drawable drawable = view.getBackground();
		// With no background, the canvas is filled white first, so transparent parts of the view
		// end up white in the bitmap.
		if (drawable != null)
			drawable.draw(bitmapHolder);
		else
			bitmapHolder.drawColor(Color.WHITE);
		view.draw(bitmapHolder);
		return bitmap;
	}
	
	/**
	    *allows to change the colour to the shape.
	    */
	final void showColorPicker()
	{
		// The dialog starts at white and uses a flower wheel of density 12 with a text field for
		// typing a color. ShapeNoopListener gets each selection, ColorPickedListener handles ok,
		// and DialogDismissListener handles cancel.
		ColorPickerDialogBuilder.with(OverlayShapeActivity.this,AlertDialog.THEME_HOLO_LIGHT)
				.setTitle("Choose color")
				.initialColor(Color.WHITE)
				.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
				.density(12)
				.setOnColorSelectedListener(new ShapeNoopListener(this))
				.setPositiveButton("ok",new ColorPickedListener(OverlayShapeActivity.this))
				.setNegativeButton("cancel",new DialogDismissListener(OverlayShapeActivity.this))
				.showColorEdit(true)
				.setColorEditTextColor(getResources().getColor(android.R.color.holo_blue_bright))
				.build()
				.show();
	}
	 
	/**
	    *lists the asset files under the given path.
	    */

	String[] listAssets(String path) throws IOException {
		// AssetManager.list returns the entry names inside that asset folder, not full paths.
		return getAssets().list(path);
	}

	
	
	/**
	 * Builds one unselected ItemInfo for each asset name under the path. An item holds only the
	 * name, so it must be joined with the path before the file can be opened. An empty folder
	 * gives an empty list.
	 */
	final ArrayList loadAssetItems(String path) throws IOException {
		ArrayList assetItems = new ArrayList();
		String[] paths = getAssets().list(path);
		for (int b = 0; b < paths.length; b++) {

			ItemInfo item = new ItemInfo();

			item.path = paths[b];
			item.selected = false;
			assetItems.add(item);
		}

		return assetItems;
	}

	@Override
	public void onBackPressed() {
		// Back resets selectedShape to the same value onCreate sets, so the next visit starts with
		// no shape chosen.
		AppState.selectedShape = "abc";
		finish();
		super.onBackPressed();
	}
	  /**
	    *loads the banner ad, binds the views and fills the shape list from the assets.
	    */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.overlayactivity_shape);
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
		imageFrame = (FrameLayout) findViewById(R.id.ivimg);
		backImage  = (ImageView)findViewById(R.id.imgshapeback);
		shapeList = (HorizontalListView) findViewById(R.id.hlv0);

		stickerList = (HorizontalListView) findViewById(R.id.hlv1);
		topLayout = (LinearLayout) findViewById(R.id.llhlv0);
		bottomLayout = (RelativeLayout) findViewById(R.id.llhlv1);
		colorLayout  = (RelativeLayout)findViewById(R.id.rlcolor);
		shapeLayout=(RelativeLayout)findViewById(R.id.rlimgshape);
		nextButton = (ImageButton) findViewById(R.id.btn_nxt);
		colorImage = (ImageView)findViewById(R.id.ivcolor);
		opacitySeekBar = (SeekBar) findViewById(R.id.sbopacity);
		// A range of 0 to 255 matches an 8-bit alpha value, and starting at 255 means fully
		// opaque.
		opacitySeekBar.setMax(255);
		opacitySeekBar.setProgress(255);
		frameLayout = (FrameLayout)findViewById(R.id.frame);
		shapeFrame = (FrameLayout)findViewById(R.id.flshapeimg);
		
		try{
			// The reset sits before the listing call, so it happens even when listing throws.
			AppState.selectedShape = "abc";
			stickerNames = listAssets(
					"shapemain/sticker");

		} catch (IOException e) {
			e.printStackTrace();  
		}

		//Create full image bitmap drawable and displaying it as the background of image frame.
		BitmapDrawable drawable = new BitmapDrawable(this.getResources(), AppState.currentBitmap);
		// setBackgroundDrawable works on every API level, whereas setBackground needs API 16. This
		// background is also what captureViewBitmap draws first for this frame.
		imageFrame.setBackgroundDrawable(drawable);
		AppState.stickerType = "shape";
		// The adapter gets the application context and a mutable ArrayList copy of the asset
		// names.
		stickerAdapter = new StickerGridAdapter(getApplicationContext(),
				new ArrayList(Arrays.asList(stickerNames)));

		shapeList.setAdapter(stickerAdapter);
		// Each behavior is split into its own listener class, built with this activity.
		nextButton.setOnClickListener(new ShapeToggleListener(this));
		backImage.setOnClickListener(new ShapeBackListener(this));
		colorImage.setOnClickListener(new ShapeApplyListener(this));
		shapeList.setOnItemClickListener(new ShapeCategoryClickListener(this));
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
		
	}

}
