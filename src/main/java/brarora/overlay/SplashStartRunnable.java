/*
 * Moves from the splash screen to the start screen and finishes the splash, so back cannot return
 * to it.
 */
package brarora.overlay;

import android.content.Intent;

class SplashStartRunnable implements Runnable {
    final OverlaySplashActivity activity;

    SplashStartRunnable(OverlaySplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent intent = new Intent(activity, OverlayStarterActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
