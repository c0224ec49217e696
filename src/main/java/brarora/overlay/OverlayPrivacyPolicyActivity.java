/*
 * Shows the privacy policy in a full-screen WebView with JavaScript enabled. When
 * ConnectivityChecker reports the device online, the page is loaded from the web; otherwise a copy
 * bundled in the app's assets is loaded and a toast asks the user to connect. A progress dialog
 * that cannot be cancelled is shown before either load.
 */
package brarora.overlay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * OverlayPrivacyPolicyActivity allows detailed information about the privacy policy
 */
public class OverlayPrivacyPolicyActivity extends Activity {
	
	WebView webView;
	ImageView backButton;
	ProgressDialog progressDialog;
	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.overlayactivity_privacy_policy);
		// The dialog cannot be closed with the back key because of setCancelable(false) below. In
		// this method it is dismissed only when loadUrl throws.
		progressDialog = new ProgressDialog(this,
				ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false);
		backButton = (ImageView) findViewById(R.id.fback);
		webView = (WebView) findViewById(R.id.webView1);
		backButton.setOnClickListener(new PrivacyPolicyBackListener(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new PrivacyPolicyWebClient(this,this));
		// The application context is used both to get the checker instance and to test the
		// network.
		boolean isOnline = ConnectivityChecker.getInstance(getApplicationContext()).isOnline(getApplicationContext());
		if (isOnline) {
			progressDialog.show();
			try{
			webView.loadUrl("http://apps.example/privacy.html");
			}catch(Exception e)
			{
				//ignore
				progressDialog.dismiss();
			}
		} else {
			// The offline path shows the dialog too, so both paths start the same way.
			progressDialog.show();
			try{
			// The asset copy ships with the app, so the policy still shows with no network.
			webView.loadUrl("file:///android_asset/Privacypolicy.html");
			}catch(Exception e)
			{
				//ignore
				progressDialog.dismiss();
			}
			Toast.makeText(getApplicationContext(),
					"Please connect to internet! ", Toast.LENGTH_LONG)
					.show();
		}
	}
}
