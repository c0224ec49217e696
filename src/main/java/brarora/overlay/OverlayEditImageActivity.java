/*
 * Edits the picture in AppState.currentBitmap, shown in a StickerView, with toolbar buttons whose
 * handlers are separate listener classes that receive this activity. Five adjustment fields feed
 * both the primary SeekBar setup methods and applyFilters, which rebuilds a GPUImage filter group
 * from them on each call. blendBitmaps draws sourceBitmap over a sticker bitmap, with its alpha
 * taken from AppState.counter. An interstitial ad is requested in onCreate and shown, if loaded,
 * when back leaves the screen.
 */
package brarora.overlay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.xiaopo.flying.sticker.StickerView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;

public class OverlayEditImageActivity extends Activity {

    /**
     * Replaced by each successful blendBitmaps call and handed straight to stickerView.
     */
    Bitmap resultBitmap;
    /**
     * Its alpha is reset from AppState.counter on every blend, so nothing else should rely on it.
     */
    Paint overlayPaint;

    ProgressDialog progressDialog;

    StickerView stickerView;
    ImageView backgroundView;
    HorizontalListView filterList;
    LinearLayout mainLayout, adjustLayout, seekbarLayout, filtersLayout;
    ImageButton
            stickersButton,
            framesButton,
            filtersButton,
            optionsButton,
            nextButton,
            brightnessButton, contrastButton, blurButton, saturationButton, tempButton;
    RelativeLayout imageLayout;
    FrameLayout frameLayout;
    /**
     * Drawable ids looked up by position; the first two positions both hold lookup_00, so from
     * index 1 the index equals the file's number plus one.
     */
    int[] lookupIds;
    boolean isHoneycombOrLater;
    boolean isAdEnabled = true;
    boolean isTouchEnabled = true;
    boolean isReady = true;
    Bitmap sourceBitmap;
    private int defaultValue;
    private int extraValue;
    /**
     * Shifts brightness and contrast before they are scaled into seek-bar progress; set to 20 in
     * onCreate.
     */
    private int progressOffset;
    /**
     * primarySeekBar's listener is swapped by each set…SeekBar method; secondarySeekBar keeps the
     * one listener given in onCreate.
     */
    SeekBar primarySeekBar, secondarySeekBar;
    String[] filterNames;
    /**
     * Overwritten for each filter in applyFilters, so afterwards it holds the controller of the
     * blur filter.
     */
    GpuFilterController adjuster;
    OverlayFilterAdapter filterAdapter;
    //Liên quan tới OpenGL
    GPUImage gpuImage;
    /**
     * Holds the whole filter group once applyFilters finishes.
     */
    GPUImageFilter currentFilter;
    int brightness, contrast, saturation, temperature, blur;
    //ADMOB FIELDS
    InterstitialAd interstitialAd;

    //Map image and sticker to image view
    Bitmap blendBitmaps(Bitmap sticker) {
        try {

            int backgroundWidth = sticker.getWidth(), backgroundHeight = sticker.getHeight();
            int overlayWidth = sticker.getWidth(), overlayHeight = sticker.getHeight();

            // Both size pairs come from the sticker, so the ratios are 1 and scaleToUse is 1; a
            // 400x300 sticker gives targetRect (0, 0, 400, 300).
            float widthRatio = (float) backgroundWidth / overlayWidth;
            float heightRatio = (float) backgroundHeight / overlayHeight;

            // Taking the larger ratio would scale the overlay to cover the background, cropping
            // the excess evenly through the negative left/top offsets.
            float scaleToUse = Math.max(widthRatio, heightRatio);

            float scaledWidth = overlayWidth * scaleToUse;
            float scaledHeight = overlayHeight * scaleToUse;

            float left = (backgroundWidth - scaledWidth) / 2;
            float top = (backgroundHeight - scaledHeight) / 2;

            RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

            Bitmap.Config bitmapConfig =
                    sticker.getConfig();
            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resultBitmap is used to blend images.
            bitmapConfig =
                    sourceBitmap.getConfig();
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // The result takes the sticker's size but sourceBitmap's pixel config, with ARGB_8888
            // used when that config is null.
            resultBitmap =
                    Bitmap.createBitmap(backgroundWidth, backgroundHeight, bitmapConfig);
            // The view is given the bitmap before drawing starts, so it shows the same object the
            // canvas then fills.
            stickerView.setImageBitmap(resultBitmap);

            // Blends both images (Bitmap and backborund)
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(sticker, null, targetRect, null);
            // Paint alpha uses 0..255, so AppState.counter is read on that scale.
            overlayPaint.setAlpha(AppState.counter);
            // Drawn second, sourceBitmap is the upper layer; at alpha 0 only the sticker shows, at
            // 255 only sourceBitmap.
            canvas.drawBitmap(sourceBitmap, null, targetRect, overlayPaint);
            return resultBitmap;
        } catch (Exception ee) {
        }
        // Reached only after an exception, such as a null sourceBitmap; returns the field's
        // current value, null if no earlier blend assigned it.
        return resultBitmap;
    }

    //Take a screenshot for any view and return a bitmap
    public static Bitmap captureView(View v) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap screenshot = Bitmap
                .createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(screenshot);

        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(c);

        } else {

            // Filling white keeps areas the view leaves transparent from staying transparent in
            // the capture.
            c.drawColor(Color.WHITE);
        }
        v.draw(c);
        return screenshot;
    }

    private void loadAd() {
        try {
            // Any failure is swallowed, so interstitialAd can remain null; onBackPressed catches
            // the resulting exception.
            interstitialAd = new InterstitialAd(OverlayEditImageActivity.this);
            interstitialAd.setAdUnitId(getString(R.string.full));

            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitialAd.loadAd(adRequest);
        } catch (Exception ee) {
        }
    }

    private String[] listAssets(String assetPath) throws IOException {
        return getAssets().list(assetPath);
    }

    final void setBrightnessSeekBar() {
        // Integer maths: brightness 50 gives (50 - 20) * 10 / 6 = 50, and 20 and 80 map to 0 and
        // 100.
        int value = (((brightness - progressOffset) * 10) / 6);
        primarySeekBar.setProgress(value);
        primarySeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    final void setContrastSeekBar() {
        // The right side is computed in int before widening, so contrast 51 gives 310 / 6 = 51,
        // not 51.67.
        float progress = (contrast - progressOffset) * 10 / 6;
        primarySeekBar.setProgress((int) progress);
        primarySeekBar.setOnSeekBarChangeListener(new ContrastSeekListener(this));
    }

    final void setBlurSeekBar() {
        // Blur, saturation and temperature are used as progress directly, with no offset or
        // scaling.
        primarySeekBar.setProgress(blur);
        primarySeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
    }

    final void setSaturationSeekBar() {
        primarySeekBar.setProgress(saturation);
        primarySeekBar.setOnSeekBarChangeListener(new SaturationSeekBarListener(this));
    }

    final void setTempSeekBar() {
        primarySeekBar.setProgress(temperature);
        primarySeekBar.setOnSeekBarChangeListener(new TemperatureSeekBarListener(this));
    }

    final void applyFilters() {

        // The list order is the order the group applies the filters: brightness, contrast,
        // sharpen, saturation, then blur.
        final List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

        currentFilter = new GPUImageBrightnessFilter(1.5f);
        adjuster = new GpuFilterController(currentFilter);
        adjuster.setIntensity(brightness);

        filters.add(currentFilter);

        currentFilter = new GPUImageContrastFilter(2.0f);
        adjuster = new GpuFilterController(currentFilter);
        adjuster.setIntensity(contrast);
        filters.add(currentFilter);

        GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter();
        sharpenFilter.setSharpness(2.0f);

        currentFilter = sharpenFilter;
        adjuster = new GpuFilterController(currentFilter);
        adjuster.setIntensity(saturation);

        filters.add(currentFilter);

        currentFilter = new GPUImageSaturationFilter(1.5f);
        adjuster = new GpuFilterController(currentFilter);
        adjuster.setIntensity(temperature);

        filters.add(currentFilter);

        currentFilter = new GPUImageGaussianBlurFilter();
        adjuster = new GpuFilterController(currentFilter);
        // The blur value is tripled first, so a value of 10 passes 30.
        adjuster.setIntensity(blur * 3);

        filters.add(currentFilter);

        GPUImageFilterGroup group = new GPUImageFilterGroup(filters);

        // The group replaces whatever filter gpuImage held, so repeated calls do not pile up
        // filters.
        gpuImage.setFilter(group);
        gpuImage.requestRender();
        currentFilter = group;

    }

    /**
     * Maps a 0-100 progress value linearly onto the range min..max.
     *
     */
    protected float mapProgress(int progress, float min, float max) {
        // No clamping: progress 50 with min -1 and max 1 gives 2 * 50 / 100 - 1 = 0, while
        // progress 150 gives 2, past max.
        return (max - min) * progress / 100f + min;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 200 and 300 both reload AppState.currentBitmap. Cancelled or other results leave
        // the view unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            stickerView.setImageBitmap(AppState.currentBitmap);
        }
        if (requestCode == 300 && resultCode == RESULT_OK) {
            stickerView.setImageBitmap(AppState.currentBitmap);
        }
    }

    @Override
    public void onBackPressed() {
        // A hidden main bar means a sub-panel is open; back then restores the main bar and hides
        // every panel instead of leaving.
        if (mainLayout.getVisibility() == View.GONE) {
            adjustLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            filtersLayout.setVisibility(View.GONE);
            seekbarLayout.setVisibility(View.GONE);

        } else {
            try {
                    // With no ad object this throws and is caught, so leaving still goes ahead.
                    if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                } catch (Exception ee) {
                }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or each lookup returns null.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.overlayactivity_edit_image);
        loadAd();

        stickerView = (StickerView) findViewById(R.id.img);
        backgroundView = (ImageView) findViewById(R.id.imgback);

        // The editor starts from whatever bitmap AppState.currentBitmap holds when the activity is
        // created.
        stickerView.setImageBitmap(AppState.currentBitmap);

        nextButton = (ImageButton) findViewById(R.id.btn_next);
        stickersButton = (ImageButton) findViewById(R.id.Button_stickers);
        framesButton = (ImageButton) findViewById(R.id.Button_frames);
        filtersButton = (ImageButton) findViewById(R.id.Button_filters);
        optionsButton = (ImageButton) findViewById(R.id.Button_options);
        brightnessButton = (ImageButton) findViewById(R.id.Button_brightness);
        contrastButton = (ImageButton) findViewById(R.id.Button_contrast);
        blurButton = (ImageButton) findViewById(R.id.Button_blur);
        saturationButton = (ImageButton) findViewById(R.id.Button_saturation);
        tempButton = (ImageButton) findViewById(R.id.Button_temp);
        imageLayout = (RelativeLayout) findViewById(R.id.rlimg);
        mainLayout = (LinearLayout) findViewById(R.id.llmain);
        adjustLayout = (LinearLayout) findViewById(R.id.adjustlayout);
        seekbarLayout = (LinearLayout) findViewById(R.id.seekbarlayout);
        filtersLayout = (LinearLayout) findViewById(R.id.llfilters);
        filterList = (HorizontalListView) findViewById(R.id.hlvfilters);
        primarySeekBar = (SeekBar) findViewById(R.id.seekbar1);
        secondarySeekBar = (SeekBar) findViewById(R.id.seekbar2);
        frameLayout = (FrameLayout) findViewById(R.id.frame);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Left false on older releases, since nothing else assigns it here.
            isHoneycombOrLater = true;
        }

        lookupIds = new int[]{R.drawable.lookup_00, R.drawable.lookup_00, R.drawable.lookup_01,
                R.drawable.lookup_02, R.drawable.lookup_03, R.drawable.lookup_04, R.drawable.lookup_05,
                R.drawable.lookup_06, R.drawable.lookup_07, R.drawable.lookup_08, R.drawable.lookup_09,
                R.drawable.lookup_10, R.drawable.lookup_11, R.drawable.lookup_12, R.drawable.lookup_13,
                R.drawable.lookup_14, R.drawable.lookup_15, R.drawable.lookup_16, R.drawable.lookup_17,
                R.drawable.lookup_18, R.drawable.lookup_19, R.drawable.lookup_20, R.drawable.lookup_21};

        try {
            // On IOException filterNames stays null, so anything indexing it must allow for that.
            filterNames = listAssets("Filter");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // blendBitmaps reads sourceBitmap, so a blend before it is assigned ends in the catch
        // path.
        sourceBitmap = null;
        resultBitmap = null;
        overlayPaint = new Paint();

        gpuImage = new GPUImage(this);

        // brightness 50 with progressOffset 20 maps back to progress 50, the bar's midpoint if it
        // runs 0..100.
        brightness = 50; //50
        contrast = 50; //50
        saturation = 50; //50
        progressOffset = 20;//20
        temperature = 50; //50
        blur = 0; //0
        extraValue = 0;
        defaultValue = 50;

        stickersButton.setOnClickListener(new OpenTextStickerClickListener(this));
        framesButton.setOnClickListener(new OpenShapeClickListener(this));
        filtersButton.setOnClickListener(new OpenFilterClickListener(this));
        optionsButton.setOnClickListener(new ToolbarClickListener(this));
        nextButton.setOnClickListener(new SaveOrBackClickListener(this));
        backgroundView.setOnClickListener(new EditBackPressClickListener(this));
        secondarySeekBar.setOnSeekBarChangeListener(new CounterSeekListener(this));
    }
}
