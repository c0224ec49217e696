package brarora.overlay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

/**
 * OverlaySplashActivity shows the splash screen and moves on after a delay.
 */
public class OverlaySplashActivity extends Activity {
	Handler handler;
	Runnable navigationTask;



	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.overlayactivity_splash);
		handler = new Handler();
		navigationTask = new SplashStartRunnable(this);
		// After 4000 ms (4 seconds), SplashStartRunnable moves on.
		handler.postDelayed(navigationTask, 4000);
	}
	
	
	/** {@inheritDoc} */
	@Override
	protected void onDestroy() {
		// A splash destroyed before the delay ends must not move on.
		handler.removeCallbacks(navigationTask);
		System.gc();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}
	
	
	/** {@inheritDoc} */
	@Override
	protected void onStop() {
		// Cleared on stop as well as on destroy, so leaving the splash releases the screen right
		// away.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}
	
	
	/** {@inheritDoc} */
	@Override
	public void onBackPressed() {
		try
		{
			// Removes the pending task so navigation cannot fire after the user backs out.
			// System.exit then ends the whole process.
			handler.removeCallbacks(navigationTask);
		}catch(Exception e)
		{
			//ignore
		}
		finish();
		System.exit(0);
	}
}
