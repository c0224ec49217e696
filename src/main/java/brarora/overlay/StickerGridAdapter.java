package brarora.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;

/**
 * Grid of sticker or shape thumbnails. Each item is a file name looked up under an asset folder
 * chosen by AppState.stickerType.
 */
public class StickerGridAdapter extends BaseAdapter{
    Context context;
	ArrayList items;
    LayoutInflater inflater;
		
		public StickerGridAdapter(Context c, ArrayList names){
			context = c;
			items = names;
			// This runs on every construction, so every tab click that builds an adapter repeats
			// the setup.
			initImageLoader(c);
	        inflater = (LayoutInflater) c.getSystemService(
	                Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position is used as the id, so ids stay stable only while the list is unchanged.
			return position;
		}
		
		public static void initImageLoader(Context context) {
			
			// Display options are built but not used; the configuration passes null instead
			new f_2()
					.a(true)
					.b(true)
					.a(android.R.drawable.stat_sys_download)
					.b(android.R.drawable.ic_dialog_alert)
					.c(android.R.drawable.stat_notify_error)
					.d(true)
					.a(Bitmap.Config.RGB_565)
					.a(com.b.a.b.a.e.EXACTLY_STRETCHED)
					.a();
			com.b.a.b.h config = new com.b.a.b.j(context)
					.a(3)
					.a()
					.a(new com.b.a.a.a.b.c())
					.a(com.b.a.b.a.h.LIFO)
					.a((d_2) null)
					.b();
			g_2.a().a(config);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			StickerGridViewHolder holder;
	        // Rows are inflated only when no recycled view is passed in. The holder is stored as
	        // the tag so recycled rows skip findViewById.
	        if (convertView == null) {
	            holder = new StickerGridViewHolder(this);
	            convertView = inflater.inflate(R.layout.overlaystickermainlist, null);

	            holder.image = (ImageView) convertView.findViewById(R.id.grid_item);

	            convertView.setTag(holder);
	        }

			StickerGridViewHolder fd = (StickerGridViewHolder) convertView.getTag();
			
			// For any stickerType other than these three, no load is issued for the row.
			if(AppState.stickerType.equals("sticker1")){
				g_2.a().a("assets://Sticker1/sticker/"+(String) items.get(position), fd.image);
			} else if(AppState.stickerType.equals("sticker2")){
				g_2.a().a("assets://Sticker2/sticker/"+(String) items.get(position), fd.image);
			} else if(AppState.stickerType.equals("shape")){
				g_2.a().a("assets://shapemain/sticker/"+(String) items.get(position), fd.image);
			}
			return convertView;
		}
}
