/*
 * Stand-in for the colour picker library (not served): a small dialog that offers as many colours
 * as the density asks, the initial colour first and then hues around the wheel, shows the chosen
 * one with its hex code, and hands it to the OK callback.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
	private static final int PER_ROW = 6;

	private final Context context;
	private final AlertDialog.Builder builder;
	private int initialColor = Color.WHITE;
	private int density = PER_ROW;
	private int hexTextColor = Color.BLACK;
	private boolean showHex;
	private OnColorSelectedListener touchListener;
	private Integer[] colors;
	private int chosen;
	private View chosenSwatch;
	private TextView chosenHex;

	private ColorPickerDialogBuilder(Context context, int theme) {
		this.context = context;
		builder = new AlertDialog.Builder(context, theme);
	}

	public static ColorPickerDialogBuilder with(Context context, int theme) {
		return new ColorPickerDialogBuilder(context, theme);
	}

	public ColorPickerDialogBuilder setTitle(String title) {
		builder.setTitle(title);
		return this;
	}

	public ColorPickerDialogBuilder initialColor(int initialColor) {
		this.initialColor = initialColor;
		return this;
	}

	/** The stand-in lays every wheel type out as rows of swatches. */
	public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
		return this;
	}

	/** How many colours are offered. */
	public ColorPickerDialogBuilder density(int density) {
		// In the library, density sets how finely the wheel is divided; in this stub it is simply
		// the number of swatches, the first being the initial colour.
		this.density = density;
		return this;
	}

	public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
		touchListener = listener;
		return this;
	}

	public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener okListener) {
		builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				okListener.onClick(dialog, chosen, colors);
			}
		});
		return this;
	}

	public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener cancelListener) {
		builder.setNegativeButton(text, cancelListener);
		return this;
	}

	/** Shows the chosen colour's hex code. */
	public ColorPickerDialogBuilder showColorEdit(boolean showHex) {
		this.showHex = showHex;
		return this;
	}

	/** Colour of the hex code's text. */
	public ColorPickerDialogBuilder setColorEditTextColor(int color) {
		hexTextColor = color;
		return this;
	}

	public AlertDialog build() {
		colors = new Integer[Math.max(density, 1)];
		colors[0] = initialColor;
		for (int i = 1; i < colors.length; i++) {
			colors[i] = Color.HSVToColor(new float[] {360f * (i - 1) / (colors.length - 1), 1f, 1f});
		}
		float scale = context.getResources().getDisplayMetrics().density;
		int size = (int) (32 * scale);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		LinearLayout row = null;
		for (int i = 0; i < colors.length; i++) {
			if (i % PER_ROW == 0) {
				row = new LinearLayout(context);
				content.addView(row);
			}
			final int color = colors[i];
			View swatch = new View(context);
			swatch.setBackgroundColor(color);
			swatch.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					choose(color);
					if (touchListener != null) {
						touchListener.onColorSelected(color);
					}
				}
			});
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 8, size / 8, size / 8, size / 8);
			row.addView(swatch, params);
		}
		row = new LinearLayout(context);
		chosenSwatch = new View(context);
		row.addView(chosenSwatch, new LinearLayout.LayoutParams(size * 2, size));
		// The library's showColorEdit adds an editable hex field; this stub shows the code in a
		// plain TextView, so a colour cannot be typed in.
		chosenHex = new TextView(context);
		chosenHex.setTextColor(hexTextColor);
		chosenHex.setPadding(size / 4, size / 4, size / 4, size / 4);
		chosenHex.setVisibility(showHex ? View.VISIBLE : View.GONE);
		row.addView(chosenHex);
		content.addView(row);
		choose(initialColor);
		builder.setView(content);
		return builder.create();
	}

	private void choose(int color) {
		chosen = color;
		chosenSwatch.setBackgroundColor(color);
		chosenHex.setText(String.format("#%08X", color));
	}
}
