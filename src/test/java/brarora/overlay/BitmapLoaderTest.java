/*
 * Checks BitmapLoader on JPEGs written to the app cache: sampled decoding against a requested
 * size, scaling to a size limit, and turning a decoded image by its EXIF orientation tag.
 */
package brarora.overlay;

import static brarora.overlay.TestSupport.photo;
import static brarora.overlay.TestSupport.writeJpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private File jpeg(String name, int width, int height) throws Exception {
		return writeJpeg(new File(context.getCacheDir(), name), photo(width, height));
	}

	@Test
	public void decodeSampledHalvesWhileTheRequestIsStillCovered() throws Exception {
		File file = jpeg("big.jpg", 400, 300);
		// 400x300 halved once gives 200x150, which still covers 100x100; halving again would give
		// 100x75, short of the height, so sampling stops at 2.
		Bitmap sampled = BitmapLoader.decodeSampled(file, 100, 100);
		assertEquals(200, sampled.getWidth());
		assertEquals(150, sampled.getHeight());
		// A 300x400 request is not covered even at full size, so no halving happens and the width
		// stays 400; a missing file gives null.
		assertEquals(400, BitmapLoader.decodeSampled(file, 300, 400).getWidth());
		assertNull(BitmapLoader.decodeSampled(new File(context.getCacheDir(), "none.jpg"), 10, 10));
	}

	@Test
	public void loadScaledBitmapSamplesOnlyPastTheLimit() throws Exception {
		Uri big = Uri.fromFile(jpeg("big.jpg", 400, 300));
		Bitmap sampled = BitmapLoader.loadScaledBitmap(context, big, 100);
		assertEquals(100, sampled.getWidth());
		assertEquals(75, sampled.getHeight());
		assertEquals(400, BitmapLoader.loadScaledBitmap(context, big, 400).getWidth());
		// A plain file Uri yields -1 from readOrientation.
		assertEquals(-1, BitmapLoader.readOrientation(context, big));
	}

	@Test
	public void exifOrientationTurnsTheImage() throws Exception {
		File file = jpeg("turned.jpg", 120, 80);
		Bitmap decoded = BitmapLoader.decodeSampled(file, 80, 120);
		Bitmap upright = BitmapLoader.applyExifRotation(file, decoded);
		assertEquals(120, upright.getWidth());
		assertTrue(upright.isMutable());

		// Each pair is an EXIF orientation and the width expected after turning: 8 and 6 are
		// quarter turns that make the 120x80 image 80 wide, while 3 and 1 keep it 120 wide.
		for (String[] turn : new String[][] {{"8", "80"}, {"3", "120"}, {"1", "120"}, {"6", "80"}}) {
			ExifInterface exif = new ExifInterface(file.getAbsolutePath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, turn[0]);
			// The tag is written into the file itself, since the same decoded bitmap is passed
			// each time and only the file changes between turns.
			exif.saveAttributes();
			upright = BitmapLoader.applyExifRotation(file, decoded);
			assertEquals(Integer.parseInt(turn[1]), upright.getWidth());
			// imageWidth stays at the unturned width after every turn.
			assertEquals(120, BitmapLoader.imageWidth);
		}
		// 6, the last, turns clockwise: the red left half ends on top
		assertEquals(android.graphics.Color.RED, CropTest.nearest(upright.getPixel(40, 10)));
	}
}
