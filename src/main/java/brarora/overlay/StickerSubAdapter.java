package brarora.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.Iterator;

public class StickerSubAdapter extends BaseAdapter{
    Context context;
	ArrayList items;
	/**
	 * The folder prefix, such as "Sticker1/animals", is joined with each item's path to form the
	 * asset URI.
	 */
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
     * Marks as selected only the entries whose path equals AppState.selectedShape and clears
     * the rest, then redraws. An empty list just notifies.
     */
    public void refreshSelection(){
    	// The rebuilt list is a new ArrayList, so items stops pointing at the caller's list. The
    	// ItemInfo objects themselves are shared, and their flags are changed in place.
    	ArrayList tempar = new ArrayList();
    	
    	for(Iterator iter = items.iterator(); iter.hasNext();){
    		ItemInfo x = (ItemInfo) iter.next();
    		if(x.path.equals(AppState.selectedShape)){
    			x.selected = true;
    		} else {
    			x.selected = false;
    		}
    		tempar.add(x);
    	}
    	
        items = new ArrayList();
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
	
	/**
	 * Sets up the shared ImageLoader the same way StickerGridAdapter does: LIFO order, one
	 * in-memory size per image, MD5 disk names, priority 3 threads and no default display options.
	 */
	public static void initImageLoader(Context context) {
		
		// Display options are built but not used; the configuration passes null instead
		new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnLoading(android.R.drawable.stat_sys_download)
				.showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
				.showImageOnFail(android.R.drawable.stat_notify_error)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(null)
				.build();
		ImageLoader.getInstance().init(config);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		StickerSubViewHolder holder;
        if (convertView == null) {
            holder = new StickerSubViewHolder(this);
            // Rows are inflated without a parent, so the root layout params from the row XML are
            // not applied.
            convertView = inflater.inflate(R.layout.stickersublist, null);

            holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.ivset);

            convertView.setTag(holder);

        } else {
            holder = (StickerSubViewHolder) convertView.getTag();
        }

		getItem(position).toString();
		StickerSubViewHolder fd = (StickerSubViewHolder) convertView.getTag();
		// Every element must be an ItemInfo, as refreshSelection also assumes, or this cast
		// throws.
		ItemInfo tempInfo = (ItemInfo) items.get(position);
		
		// Both branches set the icon because a recycled row can still carry the previous item's
		// visibility.
		if(tempInfo.selected){
			holder.checkIcon.setVisibility(View.VISIBLE);
		} else {
			holder.checkIcon.setVisibility(View.GONE);
		}
		
		ImageLoader.getInstance().displayImage("assets://"+folder+"/"+tempInfo.path, fd.image);
		return convertView;
	}
}
