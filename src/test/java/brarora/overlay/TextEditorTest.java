/*
 * Checks the text editor. It starts from AppState's default text, font and colour and writes each
 * edit straight back to them. It refuses a font from AppState.noDigitFontList while the text holds
 * a digit.
 */
package brarora.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {
	private OverlayEditTextActivity editor;

	@Before
	public void open() {
		// Set before the activity is built, because the editor loads these defaults when it is
		// created.
		AppState.defaultText = "Add Text";
		AppState.defaultFontPath = "fontfile/0.ttf";
		AppState.defaultTextColor = Color.BLACK;
		editor = Robolectric.buildActivity(OverlayEditTextActivity.class).setup().get();
	}

	@Test
	public void typingFontAndColourAreKeptForTheSticker() {
		assertEquals("Add Text", editor.inputText.getText().toString());
		editor.inputText.setText("Hello");
		assertEquals("Hello", editor.previewText.getText().toString());
		assertEquals("Hello", AppState.defaultText);

		assertEquals(3, editor.fontList.getAdapter().getCount());
		// Positions 0, 1 and 2 of the font list stand for fontfile/0.ttf, 1.ttf and 92.ttf.
		editor.fontList.performItemClick(null, 1, 1);
		assertEquals("fontfile/1.ttf", AppState.defaultFontPath);
		assertEquals(editor.selectedTypeface, editor.previewText.getTypeface());

		editor.colorButton.performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// With no swatch touched, OK returns the picker's current colour, which this test expects
		// to be white; idle then runs any work posted to the main looper.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.idle();
		assertEquals(Color.WHITE, AppState.defaultTextColor);
		assertEquals(Color.WHITE, editor.previewText.getCurrentTextColor());

		editor.doneButton.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
		assertTrue(editor.isFinishing());
	}

	@Test
	public void listedFontIsRefusedWhileTheTextHoldsADigit() {
		editor.inputText.setText("Room 101");
		// position 2 (92.ttf) is in AppState.noDigitFontList
		editor.fontList.performItemClick(null, 2, 2);
		assertEquals("Please Select another font style!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("fontfile/0.ttf", AppState.defaultFontPath);

		// with the listed font chosen, text holding a digit is not previewed
		editor.inputText.setText("Room");
		editor.fontList.performItemClick(null, 2, 2);
		assertEquals("fontfile/92.ttf", AppState.defaultFontPath);
		// While the listed font is chosen, adding a digit leaves the preview at its last
		// digit-free text, but AppState still takes the full text.
		editor.inputText.setText("Room 7");
		assertEquals("Room", editor.previewText.getText().toString());
		assertEquals("Room 7", AppState.defaultText);

		// an unlisted font takes text with digits
		editor.fontList.performItemClick(null, 1, 1);
		editor.inputText.setText("Room 8");
		assertEquals("Room 8", editor.previewText.getText().toString());
	}
}
