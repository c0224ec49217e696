/*
 * Stand-in under the app's shortened image-loader name: the display options builder, handing on
 * to the real Universal Image Loader's DisplayImageOptions.Builder.
 */
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Caches loaded images in memory. */
	public f_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	/** Caches loaded images on disk. */
	public f_2 b(boolean cacheOnDisk) {
		builder.cacheOnDisk(cacheOnDisk);
		return this;
	}

	/** Image shown while loading. */
	public f_2 a(int resId) {
		builder.showImageOnLoading(resId);
		return this;
	}

	/** Image shown for an empty uri. */
	public f_2 b(int resId) {
		builder.showImageForEmptyUri(resId);
		return this;
	}

	/** Image shown when loading fails. */
	public f_2 c(int resId) {
		builder.showImageOnFail(resId);
		return this;
	}

	/** Turns images by their EXIF orientation. */
	public f_2 d(boolean considerExif) {
		builder.considerExifParams(considerExif);
		return this;
	}

	public f_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	public f_2 a(com.b.a.b.a.e scaleType) {
		builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
		return this;
	}

	public d_2 a() {
		return new d_2(builder.build());
	}
}
