/*
 * Stand-in for the GPU renderer's lookup filter (not rebuilt): setBitmap takes the table, an 8x8
 * grid of square tiles; a colour's blue picks the tile, its red the column and its green the row
 * within the tile, scaled to the table's size, and the table's colour there replaces it.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageLookupFilter extends GPUImageFilter {
	private Bitmap table;

	public void setBitmap(Bitmap table) {
		this.table = table;
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		int tile = table.getWidth() / 8;
		for (int p = 0; p < pixels.length; p++) {
			int c = pixels[p];
			int index = Math.round(Color.blue(c) * 63f / 255f);
			int x = index % 8 * tile + Math.round(Color.red(c) * (tile - 1) / 255f);
			int y = index / 8 * tile + Math.round(Color.green(c) * (tile - 1) / 255f);
			int mapped = table.getPixel(x, y);
			pixels[p] = (c & 0xff000000) | (mapped & 0x00ffffff);
		}
	}
}
