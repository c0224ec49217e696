/*
 * Supplies grid cells showing filter thumbnails loaded from the app's assets. Each item's string
 * form is appended to the Filter asset folder and handed to the shared Universal Image Loader,
 * which the constructor configures before any cell is drawn; cells are recycled through a holder
 * stored in the view tag.
 */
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

public class OverlayFilterAdapter extends BaseAdapter {

	ArrayList items;
	Context context;
	LayoutInflater inflater;

	/**
	 * Initializes the process-wide ImageLoader singleton with memory and disk caching, RGB_565
	 * bitmaps, exactly-stretched scaling, MD5 disk file names and last-in-first-out task order, so
	 * the most recently requested thumbnails load first; loading, empty-URI and error images are
	 * Android's built-in drawables.
	 */
	public static void initImageLoader(Context context) {

		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(android.R.drawable.stat_sys_download)
				.showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
				.showImageOnFail(android.R.drawable.stat_notify_error).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(3).denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(options).build();
		ImageLoader.getInstance().init(config);

	}

	public OverlayFilterAdapter(Context context, ArrayList items) {

		this.context = context;
		this.items = items;
		// Runs on each adapter construction, so the loader is configured before getView asks it
		// for images.
		initImageLoader(context);
		this.inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public int getCount() {

		return items.size();
	}

	public Object getItem(int position) {

		return items.get(position);
	}

	public long getItemId(int position) {

		// Item ids are plain positions, so an id follows the slot rather than the item if the list
		// changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		FilterViewHolder helper;

		// A cell is inflated only when no recycled view is offered; its ImageView is cached in a
		// holder in the view tag so reused cells skip findViewById.
		if (convertView == null) {

			helper = new FilterViewHolder(this);
			convertView = this.inflater.inflate(R.layout.overlaygridlistitem,
					null);
			helper.thumbnail = ((ImageView) convertView
					.findViewById(R.id.grid_item));

			convertView.setTag(helper);
		}

		helper = (FilterViewHolder) convertView.getTag();

		String imageName = "assets://Filter/" + items.get(position);

		ImageLoader.getInstance().displayImage(imageName, helper.thumbnail);

		return convertView;
	}

}
