/*
 * Screen where text and image stickers are layered over the shared current bitmap. onCreate wires
 * the layout, lists sticker asset names and attaches click listeners, each given this activity.
 * When a result with request code 100 and RESULT_OK arrives, the text and color stored in AppState
 * are rendered by renderTextBitmap with the stored font and added as a sticker. Back presses first
 * return from a sub-panel to the main panel before finishing.
 */
package brarora.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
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

import com.meetme.android.horizontallistview.HorizontalListView;
import com.xiaopo.flying.sticker.StickerView;

import java.io.IOException;
import java.util.ArrayList;

public class OverlayTextStickerActivity extends Activity {

	ImageView backgroundImage;
	LinearLayout mainPanel;
	LinearLayout filterPanel;
	LinearLayout secondPanel;
	RelativeLayout imageLayout;
	FrameLayout frameLayout;

	ImageButton textButton;
	ImageButton overlayButton;
	ImageButton stickersButton;
	ImageButton nextButton;

	StickerView stickerView;

	StickerGridAdapter categoryAdapter;
	StickerSubAdapter stickerAdapter;

	HorizontalListView filterList;
	HorizontalListView secondFilterList;

	ArrayList items;

	Drawable overlayDrawable;
	String[] sticker1Names;
	String[] sticker2Names;

	String[] extraNames;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Keeps the display on and hides the status bar while this screen is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.overlayactivity_text_sticker);

		stickerView = (StickerView) findViewById(R.id.sv_textstk);

		backgroundImage = (ImageView) findViewById(R.id.imgback_textstk);

		// The sticker view draws over AppState.currentBitmap, read once here.
		stickerView.setImageBitmap(AppState.currentBitmap);

		nextButton = (ImageButton) findViewById(R.id.btn_next_textstk);
		textButton = (ImageButton) findViewById(R.id.Button_text);
		overlayButton = (ImageButton) findViewById(R.id.Button_overlay);
		stickersButton = (ImageButton) findViewById(R.id.Button_stickers);

		imageLayout = (RelativeLayout) findViewById(R.id.rlimg_textstk);

		mainPanel = (LinearLayout) findViewById(R.id.llmain_textstk);
		filterPanel = (LinearLayout) findViewById(R.id.hrllayout_textstk);
		secondPanel = (LinearLayout) findViewById(R.id.llhlv2_textstk);
		filterList = (HorizontalListView) findViewById(R.id.horizontalListView_textstk);
		secondFilterList = (HorizontalListView) findViewById(R.id.hlv2_textstk);

		frameLayout = (FrameLayout) findViewById(R.id.frame_textstk);

		// If listing an asset folder fails, the error is printed and any array not yet assigned
		// stays null.
		try {
			sticker1Names = listAssets("Sticker1/sticker");
			sticker2Names = listAssets("Sticker2/sticker");

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Each listener receives this activity so it can reach its views and fields.
		textButton.setOnClickListener(new TextStickerAddClickListener(this));

		overlayButton.setOnClickListener(new Sticker1TabClickListener(this));

		stickersButton.setOnClickListener(new Sticker2TabClickListener(this));

		filterList.setOnItemClickListener(new StickerCategoryClickListener(this));

		nextButton.setOnClickListener(new TextStickerDoneClickListener(this));

		backgroundImage.setOnClickListener(new TextBackPressClickListener(this));
	}

	/**
	 * Builds one unselected ItemInfo per file in the asset folder, keeping the bare file name as
	 * its path; an empty folder gives an empty list.
	 */
	final ArrayList loadAssetItems(String name) throws IOException {

		ArrayList localArrayList;
		localArrayList = new ArrayList();
		String[] fileNames = getAssets().list(name);
		for (int i = 0; i < fileNames.length; i++) {
			String path = fileNames[i];
			ItemInfo info = new ItemInfo();
			info.path = path;
			info.selected = false;
			localArrayList.add(info);

		}
		return localArrayList;
	}

	/**
	 * Draws the text into a transparent ARGB bitmap, one centered row per newline-separated line,
	 * with the font loaded from the given asset path on each call.
	 */
	public Bitmap renderTextBitmap(Context context, String text, int color,
			String fontPath) {

		float scaleFactor = getResources().getDisplayMetrics().density;

		Paint textPaint = new Paint();

		float textWidth = textPaint.measureText(text);

		// Text size is 26 density-independent pixels, e.g. 52 px at density 2.
		textPaint.setTextSize(26 * scaleFactor);

		textPaint.setFakeBoldText(true);

		textPaint.setColor(color);

		textPaint.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
		textPaint.setAntiAlias(true);
		textPaint.setTextSkewX(0);

		Rect textBounds = new Rect();
		// Row height comes from the bounds of the whole string measured as one run, and every row
		// gets that same height.
		textPaint.getTextBounds(text, 0, text.length(), textBounds);

		String textArray[] = text.split("\n");
		int maxStringLength = 0;

		float height = textBounds.height();
		float sep = height * 0.2F;

		float extra = 10 * scaleFactor;
		// Height is all rows, a padding of extra above and below, and a gap of 20% of a row
		// between rows; at density 2 with a 40 px row and two lines that is 80 + 40 + 8 = 128.
		int bitmapHeight = (int) (height * textArray.length + 2 * extra + sep
				* (textArray.length - 1));

		// find the longest line, which decides the bitmap width
		for (int a = 0; a < textArray.length - 1; a++) {

			// Longest is judged by character count, not measured width, and ties keep the earlier
			// line.
			if (textArray[a + 1].length() > textArray[maxStringLength].length()) {

				maxStringLength = a + 1;
			}
		}

		int bitmapWidth = (int) textPaint.measureText(textArray[maxStringLength]);
		// The density is truncated before scaling the 50 px margin, so density 1.5 gives 50 px and
		// 2.75 gives 100 px.
		bitmapWidth += 50 * (int) scaleFactor;

		Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(newBitmap);

		for (int j = 0; j < textArray.length; j++) {

			textPaint.setTextAlign(Paint.Align.CENTER);
			Paint.FontMetricsInt textProperty = textPaint.getFontMetricsInt();

			// Row j starts below the top padding plus j rows and j gaps, and ends one row height
			// lower.
			int top = (int) (j * height + extra + j * sep);

			// centreY is the baseline that centers the font's top-to-bottom box in the row; with
			// top 20, bottom 60, metrics top -30 and bottom 8 it is 20 + 1 + 30 = 51.
			int bottom = (int) ((j + 1) * height + extra + j * sep), centreY = top
					+ (bottom - top - textProperty.bottom + textProperty.top)
					/ 2 - textProperty.top;

			// With CENTER alignment the x coordinate is the bitmap's middle, so each line is
			// centered horizontally.
			canvas.drawText(textArray[j], bitmapWidth / 2, centreY, textPaint);

		}

		canvas.save(Canvas.ALL_SAVE_FLAG);

		canvas.restore();

		return newBitmap;
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 100 with RESULT_OK adds a sticker; every other result is ignored.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

			// Text and color are the AppState values written by the text watcher and the color
			// picker callback.
			Bitmap bMap = renderTextBitmap(this, AppState.defaultText,

			AppState.defaultTextColor, AppState.defaultFontPath);

			BitmapDrawable bitmapImgDrawable = new BitmapDrawable(
					getResources(), bMap);

			stickerView.addSticker(bitmapImgDrawable);
		}
	}

	/**
	 * Copies a view into a new ARGB bitmap of its current size, painting its background first, or
	 * white if it has none, then the view itself; a view not yet laid out has zero size, which
	 * createBitmap rejects.
	 */
	public static Bitmap captureView(View v) {

		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas c = new Canvas(b);

		Drawable bgDrawable = v.getBackground();

		if (bgDrawable != null) {

			bgDrawable.draw(c);
		} else {

			c.drawColor(Color.WHITE);
		}

		v.draw(c);
		return b;
	}

	@Override
	public void onBackPressed() {

		// A hidden main panel means a sub-panel is showing, so back hides both sub-panels and
		// shows the main panel instead of leaving.
		if (mainPanel.getVisibility() == View.GONE) {

			filterPanel.setVisibility(View.GONE);

			secondPanel.setVisibility(View.GONE);

			mainPanel.setVisibility(View.VISIBLE);

		} else {
			
			// From the main panel, back finishes the activity.
			finish();
			super.onBackPressed();
		}
	}

	/**
	 * Returns the file names directly under the given asset path.
	 */
	String[] listAssets(String target) throws IOException {

		return getAssets().list(target);
	}
}
