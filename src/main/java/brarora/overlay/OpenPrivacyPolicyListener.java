/*
 * Opens the privacy policy screen from the start screen. The start screen is not finished, so it
 * stays on the back stack.
 */
package brarora.overlay;

import android.content.Intent;
import android.view.View;

class OpenPrivacyPolicyListener implements View.OnClickListener {
    final OverlayStarterActivity activity;

    OpenPrivacyPolicyListener(OverlayStarterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.startActivity(new Intent(activity, OverlayPrivacyPolicyActivity.class));
    }
}
