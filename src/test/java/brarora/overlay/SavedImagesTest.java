/*
 * Checks the saved-images grid and the single-image viewer against JPEGs in the Photo Overlay
 * folder: the grid lists them and opens the viewer with the tapped path, and the viewer shows,
 * shares and deletes a file.
 */
package brarora.overlay;

import static brarora.overlay.TestSupport.idleUntil;
import static brarora.overlay.TestSupport.photo;
import static brarora.overlay.TestSupport.writeJpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {
	/**
	 * The folder the save screen writes to, under external storage.
	 */
	private final File folder = new File(Environment.getExternalStorageDirectory(), "Photo Overlay");

	@Test
	public void gridListsTheSavedFilesAndATapOpensTheViewer() throws Exception {
		writeJpeg(new File(folder, "Image-1.jpg"), photo(60, 40));
		writeJpeg(new File(folder, "Image-2.jpg"), photo(60, 40));
		OverlaySave_Images_ShowActivity grid = Robolectric.buildActivity(OverlaySave_Images_ShowActivity.class).setup().get();
		// The adapter is set only after the folder is read, so the test waits for it.
		idleUntil(() -> grid.gridView.getAdapter() != null);
		assertEquals(2, grid.gridView.getAdapter().getCount());

		// Grid items are path strings, and the tapped one travels to the viewer as the imageID
		// extra.
		String first = (String) grid.gridView.getAdapter().getItem(0);
		grid.gridView.performItemClick(null, 0, 0);
		Intent viewer = shadowOf(grid).getNextStartedActivity();
		assertEquals(OverlayImage_Activity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(first, viewer.getStringExtra("imageID"));
		assertTrue(grid.isFinishing());
	}

	private OverlayImage_Activity view(File image) {
		Intent intent = new Intent().putExtra("imageID", image.getPath());
		return Robolectric.buildActivity(OverlayImage_Activity.class, intent).setup().get();
	}

	@Test
	public void viewerShowsSharesAndDeletesTheImage() throws Exception {
		File image = writeJpeg(new File(folder, "Image-5.jpg"), photo(60, 40));
		OverlayImage_Activity viewer = view(image);
		ImageView shown = viewer.findViewById(R.id.displayimage);
		// The viewer shows the file at its full 60-pixel width.
		assertEquals(60, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

		viewer.shareButton.performClick();
		Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// Share passes the file's own Uri inside a chooser intent.
		assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));

		viewer.deleteButton.performClick();
		assertFalse(image.exists());
		ShadowContentResolver.DeleteStatement row = shadowOf(viewer.getContentResolver()).getDeleteStatements().get(0);
		// Delete removes the file and also its MediaStore files-table row, matched by the
		// canonical path in the first selection argument.
		assertEquals(MediaStore.Files.getContentUri("external"), row.getUri());
		assertEquals(image.getCanonicalPath(), row.getSelectionArgs()[0]);
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void deletingAMissingFileOnlyGoesBack() {
		// No file is written for Image-9.jpg, so delete has nothing to remove.
		OverlayImage_Activity viewer = view(new File(folder, "Image-9.jpg"));
		viewer.deleteButton.performClick();
		// A missing file sends no MediaStore delete, but the viewer still closes.
		assertTrue(shadowOf(viewer.getContentResolver()).getDeleteStatements().isEmpty());
		assertTrue(viewer.isFinishing());
	}
}
