/*
 * Web client for the privacy policy page that closes the activity's progress dialog once loading
 * ends and shows load errors as a short toast.
 */
package brarora.overlay;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyPolicyWebClient extends WebViewClient {
    final OverlayPrivacyPolicyActivity activity;
    private final Activity context;

    PrivacyPolicyWebClient(OverlayPrivacyPolicyActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    public void onPageFinished(WebView webView, String url) {
        // progressDialog must already exist when the page finishes loading.
        activity.progressDialog.dismiss();
        super.onPageFinished(webView, url);
    }

    public void onReceivedError(WebView webView, int i, String description, String failingUrl) {
        Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
    }
}
