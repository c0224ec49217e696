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
import java.util.Iterator;

/**
 * Adapter for the files inside one sticker category. items holds ItemInfo entries, and folder is
 * the asset subfolder they are read from.
 */
public class StickerSubAdapter extends BaseAdapter{
    Context context;
	ArrayList items;
	String folder;
    LayoutInflater inflater;

	public StickerSubAdapter(Context c, ArrayList names, String f){
		context = c;
		items = names;
		folder = f;
		initImageLoader(c);
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

    /**
     * Marks as selected only the entries whose path equals AppState.selectedCategory and clears
     * the rest, then redraws. An empty list just notifies.
     */
    public void refreshSelection(){
    	ArrayList temp = new ArrayList();
    	ArrayList tempar = new ArrayList();
    	
    	for(Iterator iter = items.iterator(); iter.hasNext();){
    		ItemInfo x = (ItemInfo) iter.next();
    		if(x.path.equals(AppState.selectedCategory)){
    			x.selected = true;
    		} else {
    			x.selected = false;
    		}
    		tempar.add(x);
    	}
    	
    	// The adapter ends up holding a new list, detached from the one passed to the constructor.
    	// The ItemInfo objects inside are still shared with it.
    	items = null;
        items = new ArrayList();
    	items.clear();
    	items.addAll(tempar);
    	notifyDataSetChanged();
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
		
		StickerSubViewHolder holder;
        // The holder is created and tagged only on inflation. Recycled rows reuse it from the tag.
        if (convertView == null) {
            holder = new StickerSubViewHolder(this);
            convertView = inflater.inflate(R.layout.stickersublist, null);

            holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.ivset);

            convertView.setTag(holder);

        } else {
            holder = (StickerSubViewHolder) convertView.getTag();
        }

		getItem(position).toString();
		StickerSubViewHolder fd = (StickerSubViewHolder) convertView.getTag();
		ItemInfo tempInfo = (ItemInfo) items.get(position);
		
		// Visibility is set on every bind because a recycled row keeps the previous row's check
		// state.
		if(tempInfo.selected){
			holder.checkIcon.setVisibility(View.VISIBLE);
		} else {
			holder.checkIcon.setVisibility(View.GONE);
		}
		
		g_2.a().a("assets://"+folder+"/"+tempInfo.path, fd.image);
		return convertView;
	}
}
