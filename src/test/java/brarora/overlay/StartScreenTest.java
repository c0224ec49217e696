/*
 * Checks the start screen's buttons under Robolectric. Gallery and camera launch their pick or
 * capture intents for a result and, on success, open the crop screen, while a cancelled pick shows
 * a toast. The creations and privacy buttons open their own screens. A fake provider answers media
 * store calls so that the camera path can run.
 */
package brarora.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/**
	 * JUnit makes a new instance of the test class for each test method, so each test starts with
	 * a freshly set-up screen and no pending started intents.
	 */
	private final OverlayStarterActivity activity = Robolectric.buildActivity(OverlayStarterActivity.class).setup().get();

	@Test
	public void galleryPickOpensTheCropScreenWithThePickedImage() {
		activity.findViewById(R.id.ivgallery).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(1, pick.requestCode);

		Uri picked = Uri.parse("content://media/external/images/media/7");
		// Delivers the pick as if the gallery had returned it; the screen keeps the Uri in
		// AppState and starts the crop screen at once.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(picked, AppState.imageUri);
		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals(OverlayMyCropActivity.class.getName(), crop.getComponent().getClassName());
	}

	@Test
	public void cancelledPickShowsCancelled() {
		activity.findViewById(R.id.ivgallery).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		// A cancelled result arrives here with no data intent, and the screen answers it with a
		// toast.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
	}

	/** The device's media store, which turns the camera's output file into a content Uri. */
	public static class MediaStoreProvider extends ContentProvider {
		String scannedPath;

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			// The camera button calls into the media store with a file path as arg, and recording
			// it lets the test check that this is the temp file's path.
			scannedPath = arg;
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			return out;
		}

		/**
		 * The remaining abstract methods only satisfy ContentProvider; the test relies on call
		 * alone.
		 */
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void cameraPhotoOpensTheCropScreenAsCameraImage() {
		// Registered under the media store's authority before the click, since the click itself
		// makes the call checked below.
		MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		activity.findViewById(R.id.ivcamera).performClick();
		ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(2, capture.requestCode);
		assertEquals(AppState.tempFile.getAbsolutePath(), media.scannedPath);

		// The capture result carries no data intent; the screen still opens the crop screen,
		// marked by the extras checked below as coming from the camera.
		shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals(OverlayMyCropActivity.class.getName(), crop.getComponent().getClassName());
		assertTrue(crop.getBooleanExtra("isFromMain", false));
		assertEquals("cameraimage", crop.getStringExtra("camera"));
	}

	@Test
	public void creationsAndPrivacyOpenTheirScreens() {
		activity.findViewById(R.id.mycreation).performClick();
		assertEquals(OverlaySave_Images_ShowActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.ivprivacy).performClick();
		assertEquals(OverlayPrivacyPolicyActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
