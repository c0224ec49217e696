/*
 * Backs the grid of sticker category thumbnails. Each cell is an asset image loaded asynchronously
 * by Universal Image Loader. The folder is chosen from AppState.stickerType when the cell is
 * drawn, and the file name comes from the list. Building the adapter calls initImageLoader on the
 * shared ImageLoader singleton.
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

public class StickerGridAdapter extends BaseAdapter{
    Context context;
	ArrayList items;
    LayoutInflater inflater;
		
		public StickerGridAdapter(Context c, ArrayList names){
			context = c;
			// Keeps the caller's list reference without copying it, so later changes to that list
			// appear once the adapter is notified.
			items = names;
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
			return position;
		}
		
		/**
		 * Configures the process-wide ImageLoader. Threads run at priority 3, and the newest
		 * requests load first in LIFO order. Only one size of each image is kept in memory, and
		 * disk cache file names are MD5-hashed. No default display options are given.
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
			
			StickerGridViewHolder holder;
	        // Rows are inflated without a parent, so the root layout params from the row XML are
	        // not applied.
	        if (convertView == null) {
	            holder = new StickerGridViewHolder(this);
	            convertView = inflater.inflate(R.layout.overlaystickermainlist, null);

	            holder.image = (ImageView) convertView.findViewById(R.id.grid_item);

	            convertView.setTag(holder);
	        }

			StickerGridViewHolder fd = (StickerGridViewHolder) convertView.getTag();
			
			if(AppState.stickerType.equals("sticker1")){
				ImageLoader.getInstance().displayImage("assets://Sticker1/sticker/"+items.get(position), fd.image);
			} else if(AppState.stickerType.equals("sticker2")){
				ImageLoader.getInstance().displayImage("assets://Sticker2/sticker/"+items.get(position), fd.image);
			} else if(AppState.stickerType.equals("shape")){
				ImageLoader.getInstance().displayImage("assets://shapemain/sticker/"+items.get(position), fd.image);
			}
			return convertView;
		}
}
