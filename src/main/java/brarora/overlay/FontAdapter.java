/*
 * Lists font file names in a picker and draws each row as the word TEXT in its own font, loaded
 * from the fontfile asset folder. Rows reuse inflated views through a FontViewHolder tag. Even so,
 * the typeface is built from the asset again on every getView call.
 */
package brarora.overlay;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FontAdapter extends BaseAdapter{
    Context context;
	/**
	 * Holds only the typeface built by the latest getView call; it does not cache one per row.
	 */
	Typeface typeface;
	ArrayList fontNames;
    LayoutInflater inflater;
		
		public FontAdapter(Context context, ArrayList fontNames){
			this.context = context;
			this.fontNames = fontNames;
	        inflater = (LayoutInflater) context.getSystemService(
	                Context.LAYOUT_INFLATER_SERVICE);
		}
		
		/**
		 * Casts the raw list element, so fontNames must contain only strings. An index outside the
		 * list throws.
		 */
		public String getFontName(int index){
			return (String) fontNames.get(index);
		}
		
		@Override
		public int getCount() {
			return fontNames.size();
		}

		@Override
		public Object getItem(int position) {
			return getFontName(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FontViewHolder holder;
	        if (convertView == null) {
	            holder = new FontViewHolder(this);
	            convertView = inflater.inflate(R.layout.overlayfont_item, null);

	            // Cache the children
	            holder.label = (TextView) convertView.findViewById(R.id.text_font);
	            // Both new and recycled rows read the holder back from this tag below, so the tag
	            // must be set here.
	            convertView.setTag(holder);
	        }
	        
			// Names are relative to fontfile/; for example, "0.ttf" matches
			// AppState.defaultFontPath.
			typeface = Typeface.createFromAsset(context.getAssets(), "fontfile/"+fontNames.get(position));

			FontViewHolder fd = (FontViewHolder) convertView.getTag();
			fd.label.setText("TEXT");
			fd.label.setTypeface(typeface);
			
			return convertView;
		}
	}
