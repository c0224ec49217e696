/*
 * Checks the save screen on an 80x80 green image from AppState.savedBitmap: saving writes a
 * numbered JPEG into the Photo Overlay folder and a MediaStore row, no earlier file is
 * overwritten, and sharing writes tmp.png and opens a chooser.
 */
package brarora.overlay;

import static brarora.overlay.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
	private OverlaySaveImageActivity screen;

	@Before
	public void open() {
		AppState.savedBitmap = TestSupport.solid(80, 80, Color.GREEN);
		screen = Robolectric.buildActivity(OverlaySaveImageActivity.class).setup().get();
	}

	@Test
	public void saveWritesTheImageIntoTheAppFolderAndTheMediaStore() throws Exception {
		screen.saveButton.performClick();
		// The save completes apart from the click, so the test waits until the screen finishes
		// before reading the folder.
		idleUntil(() -> screen.isFinishing());

		File[] saved = new File(Environment.getExternalStorageDirectory(), "Photo Overlay").listFiles();
		assertEquals(1, saved.length);
		// The number takes one to four digits, so names run from Image-0 to Image-9999.
		assertTrue(saved[0].getName().matches("Image-\\d{1,4}\\.jpg"));
		Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
		// The JPEG is as wide as the image view that shows it.
		assertEquals(screen.savedImageView.getWidth(), written.getWidth());
		int centre = written.getPixel(written.getWidth() / 2, written.getHeight() / 2);
		// Ranges rather than exact green allow for JPEG compression.
		assertTrue(Color.green(centre) > 240 && Color.red(centre) < 20);

		ShadowContentResolver.InsertStatement row = shadowOf(screen.getContentResolver()).getInsertStatements().get(0);
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
		// The MediaStore row points at the written file by its absolute path in the DATA column.
		assertEquals(saved[0].getAbsolutePath(), row.getContentValues().getAsString(MediaStore.Images.Media.DATA));
		assertEquals("Image Successfully Saved In Photo Overlay...!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveReplacesNoEarlierImageWhenEveryNumberIsTaken() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "Photo Overlay");
		folder.mkdirs();
		// Fills every name from Image-0 to Image-9999 with an empty file so no free number is
		// left.
		for (int i = 0; i < 10000; i++) {
			new File(folder, "Image-" + i + ".jpg").createNewFile();
		}
		screen.saveButton.performClick();
		idleUntil(() -> screen.isFinishing());

		File[] saved = folder.listFiles();
		assertEquals(10001, saved.length);
		int written = 0;
		for (File file : saved) {
			written += file.length() > 0 ? 1 : 0;
		}
		// Exactly one non-empty file means the image went to a new name and every existing file
		// stayed empty.
		assertEquals(1, written);
	}

	@Test
	public void shareWritesTmpPngAndOpensAChooser() throws Exception {
		screen.shareButton.performClick();
		// Sharing also completes later, so the test waits for the chooser to start.
		idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", send.getType());
		// tmp.png sits at the external storage root, not in the Photo Overlay folder.
		File shared = new File(Environment.getExternalStorageDirectory(), "tmp.png");
		assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(screen.savedImageView.getWidth(), BitmapFactory.decodeFile(shared.getPath()).getWidth());
	}
}
