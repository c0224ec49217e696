/*
 * Caches a font row's label so recycled rows skip the view lookup.
 */
package brarora.overlay;

import android.widget.TextView;

class FontViewHolder {
	
	FontViewHolder(FontAdapter adapter) {
		this.adapter = adapter;
	}

	final FontAdapter adapter;
	TextView label;
}
