/*
 * Checks the privacy policy screen's choice of page: the remote page when a network is active, the
 * bundled asset page and a toast when none is.
 */
package brarora.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

	@Test
	public void onlineLoadsTheRemotePageAndBackLeaves() {
		OverlayPrivacyPolicyActivity page = Robolectric.buildActivity(OverlayPrivacyPolicyActivity.class).setup().get();
		// The default test connectivity reports an active network, so the remote page is the one
		// loaded.
		assertEquals("http://apps.example/privacy.html", shadowOf(page.webView).getLastLoadedUrl());
		page.backButton.performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void offlineLoadsTheBundledPageWithAToast() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the screen is made to see no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		OverlayPrivacyPolicyActivity page = Robolectric.buildActivity(OverlayPrivacyPolicyActivity.class).setup().get();
		assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(page.webView).getLastLoadedUrl());
		// The toast text, trailing space included, must match exactly.
		assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
	}
}
