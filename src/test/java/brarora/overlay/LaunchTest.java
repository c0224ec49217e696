/*
 * Starts the app as the launcher would, checks the splash's timed hand-over to the start screen,
 * and checks that back during the splash exits the process and cancels that hand-over.
 */
package brarora.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start run: launches the manifest's launcher and writes each screen to target/screens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashHandsOverToTheStartScreen() throws Exception {
		// The launcher is looked up from the manifest, so the test follows whichever activity the
		// manifest names.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("brarora.overlay");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		writeScreen(splash, "1-splash");

		// Nothing starts by 3900 ms and the start screen has started by 4100 ms, which pins the
		// splash delay between those two times.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(OverlayStarterActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		writeScreen(Robolectric.buildActivity(OverlayStarterActivity.class, next).setup().get(), "2-start");
	}

	@Test
	public void backDuringTheSplashCancelsItAndExits() {
		OverlaySplashActivity splash = Robolectric.buildActivity(OverlaySplashActivity.class).setup().get();
		SecurityManager previous = System.getSecurityManager();
		// System.exit would end the test JVM, so this manager turns the exit call into an
		// exception carrying its status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			// Left empty so every other permission check passes and only exit is blocked.
			@Override
			public void checkPermission(java.security.Permission permission) {
			}
		});
		try {
			splash.onBackPressed();
			fail("the app did not exit");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			// Restored in finally so later tests run without this manager.
			System.setSecurityManager(previous);
		}
		assertTrue(splash.isFinishing());
		// Five seconds of idling later nothing has started, so back also cancelled the delayed
		// hand-over.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
	}

	static void writeScreen(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The decor view's current size sets the image size, so the picture covers the whole
		// window.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			// PNG ignores the quality value; try-with-resources closes the stream.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
