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

public class OverlayFilterAdapter extends BaseAdapter {

	ArrayList items;
	Context context;
	LayoutInflater inflater;

	/**
	 * Configures the shared image loader. The constructor calls this each time an adapter is
	 * built.
	 */
	public static void initImageLoader(Context context) {

		d_2 options = new f_2()
				.a(true).b(true).a(android.R.drawable.stat_sys_download)
				.b(android.R.drawable.ic_dialog_alert)
				.c(android.R.drawable.stat_notify_error).d(true)
				.a(Bitmap.Config.RGB_565)
				.a(com.b.a.b.a.e.EXACTLY_STRETCHED).a();

		com.b.a.b.h config = new com.b.a.b.j(
				context).a(3).a()
				.a(new com.b.a.a.a.b.c()).a(com.b.a.b.a.h.LIFO)
				.a(options).b();
		g_2.a().a(config);

	}

	public OverlayFilterAdapter(Context context, ArrayList items) {

		this.context = context;
		this.items = items;
		initImageLoader(context);
		this.inflater = ((LayoutInflater) context
				.getSystemService("layout_inflater"));
	}

	public int getCount() {

		return items.size();
	}

	public Object getItem(int arg0) {

		return items.get(arg0);
	}

	/**
	 * The position serves as the id, so ids follow list order, not items.
	 */
	public long getItemId(int arg0) {

		return arg0;
	}

	/**
	 * Rows are recycled: a new row stores its holder as its tag, and a reused row reads the holder
	 * back.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		
		FilterViewHolder helper;

		if (convertView == null) {

			helper = new FilterViewHolder(this);
			convertView = this.inflater.inflate(R.layout.overlaygridlistitem,
					null);
			helper.thumbnail = ((ImageView) convertView
					.findViewById(R.id.grid_item));

			convertView.setTag(helper);
		}

		helper = (FilterViewHolder) convertView.getTag();

		String imageName = "assets://Filter/" + (String) items.get(position);

		g_2.a().a(imageName, helper.thumbnail);

		return convertView;
	}

}
