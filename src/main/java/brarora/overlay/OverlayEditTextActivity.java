/*
 * Edits a text sticker's words, font and colour. onCreate fills a preview and an input field from
 * AppState's default text, colour and font path, lists the files in the fontfile assets folder in
 * a horizontal list, and hands typing, font taps and colour picks to separate listener classes
 * that get this activity. The colour and done buttons both route through onClick.
 */
package brarora.overlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.meetme.android.horizontallistview.HorizontalListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * OverlayEditTextActivity lets the user type the text for a text sticker and choose its font and
 * colour. Done returns RESULT_OK; the sticker screen then renders AppState.defaultText.
 */
public class OverlayEditTextActivity extends Activity implements View.OnClickListener {
	EditText inputText;
	TextView previewText;
	/**
	 * Names of the files in assets/fontfile, in the order the font list shows them.
	 */
	String[] fontFiles;
	/**
	 * Font shown in the preview; onCreate loads it from AppState.defaultFontPath.
	 */
	Typeface selectedTypeface;
	int selectedFontIndex;
	HorizontalListView fontList;
	ImageButton colorButton, doneButton;

	/**
	 * Opens the colour picker for the text. OK passes the pick to ColorPickerCallback.
	 */
	final void showColorPicker() {
		// The picker always opens on white, not on the text's current colour; ColorSeekListener
		// hears each pick while the dialog is open, and cancel goes to NoOpDialogListener.
		ColorPickerDialogBuilder.with(OverlayEditTextActivity.this, AlertDialog.THEME_HOLO_LIGHT)
				.setTitle("Choose color")
				.initialColor(Color.WHITE)
				.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
				.density(12)
				.setOnColorSelectedListener(new ColorSeekListener(this))
				.setPositiveButton("ok", new ColorPickerCallback(OverlayEditTextActivity.this))
				.setNegativeButton("cancel", new NoOpDialogListener(OverlayEditTextActivity.this))
				.showColorEdit(true)
				.setColorEditTextColor(getResources().getColor(android.R.color.holo_blue_bright))
				.build()
				.show();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_color_text:
			showColorPicker();
			break;
		case R.id.btn_done_text:
			// The result is set before finish so the caller's onActivityResult gets RESULT_OK;
			// leaving by back gives the default RESULT_CANCELED instead.
			setResult(RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the current text, colour and font, and lists the fonts under assets/fontfile.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.overlayactivity_edit_text);
		inputText = (EditText) findViewById(R.id.et_input_text);
		previewText = (TextView) findViewById(R.id.tv_preview_text);
		fontList = (HorizontalListView) findViewById(R.id.hlv_fonts);
		colorButton = (ImageButton) findViewById(R.id.btn_color_text);
		doneButton = (ImageButton) findViewById(R.id.btn_done_text);
		try {
			fontFiles = getAssets().list("fontfile");
		} catch (IOException e) {
			e.printStackTrace();
		}
		selectedTypeface = Typeface.createFromAsset(getAssets(), AppState.defaultFontPath);
		previewText.setTypeface(selectedTypeface);
		previewText.setTextColor(AppState.defaultTextColor);
		previewText.setText(AppState.defaultText);
		// The input is filled before the watcher is attached, so this initial text does not reach
		// FontStyleTextWatcher.
		inputText.setText(AppState.defaultText);
		inputText.addTextChangedListener(new FontStyleTextWatcher(this));
		// The adapter gets its own ArrayList copy of the font names.
		fontList.setAdapter(new FontAdapter(getApplicationContext(), new ArrayList(Arrays.asList(fontFiles))));
		fontList.setOnItemClickListener(new FontItemClickListener(this));
		colorButton.setOnClickListener(this);
		doneButton.setOnClickListener(this);
	}
}
