/*
 * Runs the image editor on a 100x100 solid photo placed in AppState.currentBitmap: the adjust
 * sliders that re-render the photo, the filter list of lookup tables, the sticker and frame
 * screens whose results replace the shown image, and the hand-over to the save screen.
 */
package brarora.overlay;

import static brarora.overlay.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	private static final int PHOTO = Color.rgb(180, 90, 60);
	private OverlayEditImageActivity editor;

	@Before
	public void openCrop() {
		// The editor shows AppState.currentBitmap itself, so it is set before the activity is
		// built.
		AppState.currentBitmap = TestSupport.solid(100, 100, PHOTO);
		editor = Robolectric.buildActivity(OverlayEditImageActivity.class).setup().get();
	}

	private Bitmap shown() {
		return ((BitmapDrawable) editor.stickerView.getDrawable()).getBitmap();
	}

	private int shownCentre() {
		Bitmap shown = shown();
		return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
	}

	@Test
	public void brightnessSliderRerendersTheImageBrighter() throws Exception {
		assertSame(AppState.currentBitmap, shown());
		editor.findViewById(R.id.Button_options).performClick();
		assertEquals(View.VISIBLE, editor.adjustLayout.getVisibility());
		assertEquals(View.GONE, editor.mainLayout.getVisibility());

		editor.findViewById(R.id.Button_brightness).performClick();
		assertEquals(View.VISIBLE, editor.seekbarLayout.getVisibility());
		assertEquals(50, editor.primarySeekBar.getProgress());
		slide(R.id.Button_brightness, 100);
		// Progress 100 is stored as 80 in the brightness field, and the re-rendered red channel
		// rises from 180 to above 200.
		assertEquals(80, editor.brightness);
		assertTrue(Color.red(shownCentre()) > 200);
	}

	private void slide(int button, int progress) throws Exception {
		editor.findViewById(button).performClick();
		editor.primarySeekBar.setProgress(progress);
		// setProgress does not call onStopTrackingTouch, so the test calls it through the shadow
		// to trigger the render as a finished drag would.
		shadowOf(editor.primarySeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.primarySeekBar);
		// The render runs behind a progress dialog; waiting until it hides means the new image is
		// in place.
		idleUntil(() -> !editor.progressDialog.isShowing());
	}

	@Test
	public void eachSliderKeepsItsOwnValueForTheRender() throws Exception {
		editor.findViewById(R.id.Button_options).performClick();
		// Each slide first taps its own button, so each value lands in its own field, not in the
		// one last opened.
		slide(R.id.Button_contrast, 100);
		slide(R.id.Button_temp, 70);
		slide(R.id.Button_blur, 10);
		slide(R.id.Button_saturation, 0);
		assertEquals(80, editor.contrast);
		assertEquals(70, editor.temperature);
		assertEquals(10, editor.blur);
		assertEquals(0, editor.saturation);
		// contrast 80 (1.6) and temperature 70, which drives the saturation filter (1.4), push the
		// orange photo to (255, 57, 0); saturation 0 drives the sharpen filter, and it and the blur
		// leave a flat photo as it is
		int centre = shownCentre();
		assertEquals(Color.rgb(255, 57, 0), centre);
	}

	@Test
	public void filterTapAppliesItsLookupTable() throws Exception {
		editor.findViewById(R.id.Button_filters).performClick();
		assertEquals(View.VISIBLE, editor.filtersLayout.getVisibility());
		assertEquals(6, editor.filterList.getAdapter().getCount());
		// the image loader fills the rows with the assets/Filter thumbnails
		idleUntil(() -> editor.filterList.getChildCount() > 0 && ((ImageView) editor.filterList.getChildAt(0)
				.findViewById(R.id.grid_item)).getDrawable() instanceof BitmapDrawable);

		// position 4 is lookup_03, the table that inverts colours
		editor.filterList.performItemClick(null, 4, 4);
		// Inverting gives 255 minus each channel; the check allows 20 either way.
		assertEquals(255 - 180, Color.red(shownCentre()), 20);
		assertEquals(255 - 60, Color.blue(shownCentre()), 20);
		// Filtering keeps the 100-pixel width.
		assertEquals(100, shown().getWidth());
	}

	@Test
	public void stickersAndFramesComeBackIntoTheEditor() {
		editor.findViewById(R.id.Button_stickers).performClick();
		ShadowActivity.IntentForResult stickers = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(OverlayTextStickerActivity.class.getName(), stickers.intent.getComponent().getClassName());
		// Stickers use request code 200, frames 300.
		assertEquals(200, stickers.requestCode);
		// When the sticker screen opens, AppState.currentBitmap is as wide as the frame layout
		// that holds the photo.
		assertEquals(editor.frameLayout.getWidth(), AppState.currentBitmap.getWidth());
		Bitmap withStickers = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		AppState.currentBitmap = withStickers;
		// On RESULT_OK the editor shows whatever bitmap the sticker screen left in
		// AppState.currentBitmap.
		shadowOf(editor).receiveResult(stickers.intent, Activity.RESULT_OK, null);
		assertSame(withStickers, shown());

		editor.findViewById(R.id.Button_frames).performClick();
		ShadowActivity.IntentForResult frames = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(OverlayShapeActivity.class.getName(), frames.intent.getComponent().getClassName());
		assertEquals(300, frames.requestCode);
		Bitmap framed = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
		AppState.currentBitmap = framed;
		// A cancelled frame result leaves the shown image alone even though AppState.currentBitmap
		// has changed.
		shadowOf(editor).receiveResult(frames.intent, Activity.RESULT_CANCELED, null);
		assertNotSame(framed, shown());
		shadowOf(editor).receiveResult(frames.intent, Activity.RESULT_OK, null);
		assertSame(framed, shown());
	}

	@Test
	public void nextOnTheMainPanelHandsTheImageToTheSaveScreen() {
		editor.nextButton.performClick();
		Intent save = shadowOf(editor).getNextStartedActivity();
		assertEquals(OverlaySaveImageActivity.class.getName(), save.getComponent().getClassName());
		// The saved bitmap is taken at the sticker view's width, and the flat photo's centre pixel
		// comes through unchanged.
		assertEquals(editor.stickerView.getWidth(), AppState.savedBitmap.getWidth());
		assertEquals(PHOTO, AppState.savedBitmap.getPixel(AppState.savedBitmap.getWidth() / 2,
				AppState.savedBitmap.getHeight() / 2));
		assertTrue(editor.isFinishing());
	}
}
