/*
 * Handles a tap in the font list by making the chosen asset font the preview typeface and
 * recording its path in AppState.defaultFontPath. A font whose position appears in
 * AppState.noDigitFontList is refused with a toast when the entered text contains a digit, and
 * then the typeface and path stay unchanged.
 */
package brarora.overlay;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FontItemClickListener implements android.widget.AdapterView.OnItemClickListener
{

    final OverlayEditTextActivity activity;

    FontItemClickListener(OverlayEditTextActivity editTextActivity)
        {
	super();
	activity = editTextActivity;
        }

        /**
         * noDigitFontList holds list positions as decimal strings, so position 3 matches the entry
         * "3".
         */
        public void onItemClick(AdapterView parent, View view, int position, long id)
        {
            // listed fonts are refused while the entered text contains a digit
            if (AppState.noDigitFontList.contains(String.valueOf(position)))
            {
                // The pattern matches one ASCII digit, and find succeeds if one appears anywhere:
                // "abc1" is refused, "abc" is accepted.
                Pattern pattern = Pattern.compile("([0-9])");
                Matcher matcher = pattern.matcher(activity.inputText.getText().toString());
                if(!matcher.find()){
                	// The path is relative to assets. For example, fontFiles[position] "a.ttf" gives
                	// "fontfile/a.ttf".
                	AppState.defaultFontPath = "fontfile/" + activity.fontFiles[position];
                	// The typeface is loaded from the same asset path that was just stored.
                	activity.selectedTypeface = Typeface.createFromAsset(activity.getAssets(), "fontfile/" + activity.fontFiles[position]);
                	activity.previewText.setTypeface(activity.selectedTypeface);
                }else{
                		Toast.makeText(activity.getApplicationContext(), "Please Select another font style!!!", Toast.LENGTH_LONG).show();
                }
            } else
            {
                AppState.defaultFontPath = "fontfile/" + activity.fontFiles[position];
                activity.selectedTypeface = Typeface.createFromAsset(activity.getAssets(), "fontfile/" + activity.fontFiles[position]);
                activity.previewText.setTypeface(activity.selectedTypeface);
            }
            // Set even when a listed font was refused, so the index can differ from the typeface
            // in use.
            activity.selectedFontIndex = position;
        }

}
