/*
 * Mirrors typed text into the activity's preview and into AppState.defaultText on every change.
 */
package brarora.overlay;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import java.util.regex.Pattern;

class FontStyleTextWatcher implements TextWatcher {
    final OverlayEditTextActivity activity;

    FontStyleTextWatcher(OverlayEditTextActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * For fonts listed in AppState.noDigitFontList, input containing any digit is not previewed,
     * and a toast asks for another font.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The selected font index is compared as a string, e.g. index 3 matches the list entry
        // "3".
        if (AppState.noDigitFontList.contains(String.valueOf(this.activity.selectedFontIndex))) {
            // The test reads the whole input field, not just the changed part, so one digit
            // anywhere blocks preview updates while it remains.
            if (Pattern.compile("([0-9])").matcher(this.activity.inputText.getText().toString()).find()) {
                Toast.makeText(this.activity.getApplicationContext(), "Please Select another font style!!!", Toast.LENGTH_LONG).show();
            }
            else 
            	this.activity.previewText.setText(s);
        } else {
        	
            this.activity.previewText.setText(s);
        }
        // The text is saved even when the preview was not updated, so a digit-containing string
        // still reaches AppState.
        AppState.defaultText = s.toString();
    }

    public void afterTextChanged(Editable s) {
    }
}
