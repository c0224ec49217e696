/*
 * Drives the crop screen through its two entry paths, a camera photo in AppState.tempFile and a
 * gallery Uri in AppState.imageUri, and checks turning, cropping and the hand-over to the editor.
 */
package brarora.overlay;

import static brarora.overlay.TestSupport.photo;
import static brarora.overlay.TestSupport.writeJpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

	@Test
	public void cameraPhotoTurnsAndCropsSquareIntoTheEditor() throws Exception {
		Robolectric.buildActivity(OverlayStarterActivity.class).setup();
		writeJpeg(AppState.tempFile, photo(120, 80));
		// Clearing imageUri and passing isFromMain with camera set to cameraimage makes the crop
		// screen load the photo from AppState.tempFile.
		AppState.imageUri = null;
		Intent fromCamera = new Intent().putExtra("isFromMain", true).putExtra("camera", "cameraimage");
		OverlayMyCropActivity crop = Robolectric.buildActivity(OverlayMyCropActivity.class, fromCamera).setup().get();
		assertEquals(120, crop.bitmap.getWidth());

		crop.findViewById(R.id.Button_left).performClick();
		assertEquals(80, crop.bitmap.getWidth());
		assertEquals(120, crop.bitmap.getHeight());
		// a left turn takes the red left half to the bottom
		assertEquals(Color.BLUE, nearest(crop.bitmap.getPixel(40, 10)));
		assertEquals(Color.RED, nearest(crop.bitmap.getPixel(40, 110)));
		// Two right turns after one left leave a net right turn, which puts the red left half on
		// top.
		crop.findViewById(R.id.Button_right).performClick();
		crop.findViewById(R.id.Button_right).performClick();
		assertEquals(Color.RED, nearest(crop.bitmap.getPixel(40, 10)));

		crop.findViewById(R.id.Button_crop).performClick();
		// Crop leaves a square result in AppState.currentBitmap, starts the editor and finishes
		// this screen.
		Bitmap cropped = AppState.currentBitmap;
		assertEquals(cropped.getWidth(), cropped.getHeight());
		assertEquals(OverlayEditImageActivity.class.getName(),
				shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
		assertTrue(crop.isFinishing());
	}

	@Test
	public void galleryImageLoadsFromThePickedUriAndBackLeaves() throws Exception {
		File picked = writeJpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg"), photo(100, 60));
		AppState.imageUri = Uri.fromFile(picked);
		// No extras here, so the crop screen loads from AppState.imageUri.
		OverlayMyCropActivity crop = Robolectric.buildActivity(OverlayMyCropActivity.class).setup().get();
		assertEquals(100, crop.bitmap.getWidth());
		assertEquals(60, crop.bitmap.getHeight());
		assertTrue(crop.bitmap.isMutable());

		crop.findViewById(R.id.imgback).performClick();
		assertTrue(crop.isFinishing());
	}

	/** Red or blue, whichever the JPEG colour is nearer. */
	static int nearest(int color) {
		// JPEG compression shifts the exact colours, so channels are compared instead of whole
		// values; equal red and blue count as blue.
		return Color.red(color) > Color.blue(color) ? Color.RED : Color.BLUE;
	}
}
