/*
 * Checks the text-and-sticker screen on a 100x100 grey photo. Text from the editor screen becomes
 * a sticker, and sticker files from both tabs are added through a two-level list. Back closes open
 * panels before the screen, and next hands the rendered frame back through AppState.currentBitmap.
 */
package brarora.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {
	private OverlayTextStickerActivity screen;

	@Before
	public void open() {
		AppState.currentBitmap = TestSupport.solid(100, 100, Color.GRAY);
		screen = Robolectric.buildActivity(OverlayTextStickerActivity.class).setup().get();
	}

	/**
	 * Renders the sticker view and reads its middle pixel; stickers are added centred, so this
	 * pixel shows the newest one.
	 */
	private int centre() {
		Bitmap shown = screen.stickerView.createBitmap();
		return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
	}

	@Test
	public void textFromTheEditorIsAddedAsASticker() {
		screen.textButton.performClick();
		ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(OverlayEditTextActivity.class.getName(), edit.intent.getComponent().getClassName());
		assertEquals(100, edit.requestCode);

		// The editor is not really run, so the values it would leave in AppState are set by hand
		// before its result is delivered.
		AppState.defaultText = "Hi";
		AppState.defaultTextColor = Color.RED;
		AppState.defaultFontPath = "fontfile/92.ttf";
		Bitmap before = screen.stickerView.createBitmap();
		shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, null);
		Bitmap after = screen.stickerView.createBitmap();
		// Only checks that the rendering changed, not where or how the text is drawn.
		assertFalse(after.sameAs(before));
	}

	@Test
	public void stickerFilesFromBothTabsAreAdded() {
		screen.overlayButton.performClick();
		assertEquals(View.GONE, screen.mainPanel.getVisibility());
		assertEquals(View.VISIBLE, screen.filterPanel.getVisibility());
		assertEquals(2, screen.filterList.getAdapter().getCount());
		screen.filterList.performItemClick(null, 0, 0);
		assertEquals(View.VISIBLE, screen.secondPanel.getVisibility());
		assertEquals(2, screen.secondFilterList.getAdapter().getCount());
		screen.secondFilterList.performItemClick(null, 0, 0);
		// Sticker1/hearts/1.png, a red disc, over the grey photo
		assertEquals(0xE5, Color.red(centre()));

		// The stickers tab reuses the same two lists, now filled from the second tab's folders.
		screen.stickersButton.performClick();
		screen.filterList.performItemClick(null, 0, 0);
		screen.secondFilterList.performItemClick(null, 1, 1);
		// Sticker2/badges/2.png, a blue disc
		assertEquals(0xE5, Color.blue(centre()));
	}

	@Test
	public void backClosesSubPanelsFirstAndDoneReturnsTheFrame() {
		screen.overlayButton.performClick();
		screen.filterList.performItemClick(null, 1, 1);
		// With the filter and second panels open, one back press returns to the main panel and
		// keeps the screen open.
		screen.onBackPressed();
		assertEquals(View.VISIBLE, screen.mainPanel.getVisibility());
		assertEquals(View.GONE, screen.filterPanel.getVisibility());
		assertEquals(View.GONE, screen.secondPanel.getVisibility());
		assertFalse(screen.isFinishing());

		// With nothing added, the returned frame is the grey photo at the frame layout's width.
		screen.nextButton.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertEquals(screen.frameLayout.getWidth(), AppState.currentBitmap.getWidth());
		assertEquals(Color.GRAY, AppState.currentBitmap.getPixel(AppState.currentBitmap.getWidth() / 2,
				AppState.currentBitmap.getHeight() / 2));
		assertTrue(screen.isFinishing());
	}
}
