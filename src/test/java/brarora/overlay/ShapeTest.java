/*
 * Drives the shape screen on a 100x100 grey photo: pick the only shape category, pick a ring, tint
 * it through the colour picker and fade it with the opacity bar. Each press of next then closes
 * one level, from the colour tools back to the ring list, then the bottom bar, then the screen,
 * which returns RESULT_OK with the framed photo.
 */
package brarora.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShapeTest {

	@Test
	public void shapeIsChosenTintedFadedAndReturnedOverThePhoto() {
		// The screen reads the photo from this shared field on start and writes its result back to
		// the same field.
		AppState.currentBitmap = TestSupport.solid(100, 100, Color.GRAY);
		OverlayShapeActivity screen = Robolectric.buildActivity(OverlayShapeActivity.class).setup().get();
		assertEquals(1, screen.shapeList.getAdapter().getCount());
		screen.shapeList.performItemClick(null, 0, 0);
		assertEquals(View.VISIBLE, screen.bottomLayout.getVisibility());
		assertEquals(View.VISIBLE, screen.stickerList.getVisibility());
		assertEquals(2, screen.stickerList.getAdapter().getCount());

		screen.stickerList.performItemClick(null, 0, 0);
		assertEquals(screen.background, screen.frameLayout.getBackground());
		assertEquals(View.VISIBLE, screen.shapeAdapter.getView(0, null, screen.stickerList)
				.findViewById(R.id.ivset).getVisibility());
		assertEquals(View.GONE, screen.shapeAdapter.getView(1, null, screen.stickerList)
				.findViewById(R.id.ivset).getVisibility());

		// A second tap on the ring already chosen swaps the ring list for the colour tools.
		screen.stickerList.performItemClick(null, 0, 0);
		assertEquals(View.VISIBLE, screen.colorLayout.getVisibility());
		assertEquals(View.GONE, screen.stickerList.getVisibility());
		screen.colorImage.performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// No swatch is touched, so OK hands back the picker's current colour, which the final
		// pixel check expects to be white.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		screen.opacitySeekBar.setProgress(128);
		// The bar maps one to one onto the background's alpha, so 128 of 255 is about half
		// strength.
		assertEquals(128, screen.background.getAlpha());

		screen.nextButton.performClick();
		assertEquals(View.VISIBLE, screen.stickerList.getVisibility());
		screen.nextButton.performClick();
		assertEquals(View.GONE, screen.bottomLayout.getVisibility());
		screen.nextButton.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
		Bitmap framed = AppState.currentBitmap;
		assertEquals(screen.shapeFrame.getWidth(), framed.getWidth());
		// the photo shows inside the ring, the ring is white at half strength over it
		assertEquals(Color.GRAY, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
		// Color.GRAY is 0x88 (136) per channel, so white at alpha 128 blends to 136 + (255 - 136)
		// * 128 / 255, about 196 or 0xC4; the delta of 2 allows for rounding.
		assertEquals(0xC4, Color.red(framed.getPixel(1, 1)), 2);
	}
}
