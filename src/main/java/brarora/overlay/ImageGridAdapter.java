/*
 * Shows a list of image file paths as a grid of square thumbnails. Recycled cells keep their views
 * in a GridViewHolder tag. Each bind decodes the whole file again before cropping it to thumbSize.
 */
package brarora.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Raw list that must hold String paths, because getPath casts each entry.
     */
    ArrayList paths = new ArrayList();
    /**
     * Thumbnail side in pixels, used for both width and height.
     */
    final int thumbSize = 128;
    public ImageGridAdapter(Context c , ArrayList paths)
    {
        inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = c;
        this.paths = paths;
    }
    public String getPath(int position)
    {
        return (String)paths.get(position);
    }
    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int i) {
        return getPath(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        GridViewHolder holder = null;

        if (v == null) {
            holder = new GridViewHolder(this);

            v = inflater.inflate(
                    R.layout.overlaycustom_gallery_grid,
                    null);
            holder.title = (TextView) v.findViewById(R.id.title);
            holder.image = (ImageView) v.findViewById(R.id.grid_item);
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            v.setTag(holder);

        } else
            holder = (GridViewHolder) v.getTag();
        Bitmap b = BitmapFactory.decodeFile((String) paths.get(position));
        Bitmap resized;
        try {
            // extractThumbnail scales and center-crops to 128x128, so a 400x300 image is scaled to
            // about 170x128 and loses its left and right edges.
            resized = ThumbnailUtils.extractThumbnail(b, thumbSize/*target widt*/, thumbSize/*target height*/);
            holder.image.setImageBitmap(resized);
        } catch (Exception ex) {
            // On failure the image is not set, so a recycled cell keeps its previous thumbnail.
            ex.printStackTrace();
        }
        return v;
    }
}
