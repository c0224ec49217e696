/*
 * Back button on the privacy policy screen that acts like the system back key.
 */
package brarora.overlay;

import android.view.View;

class PrivacyPolicyBackListener implements View.OnClickListener {
    final OverlayPrivacyPolicyActivity activity;

    PrivacyPolicyBackListener(OverlayPrivacyPolicyActivity policyActivity) {
        activity = policyActivity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}
