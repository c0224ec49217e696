/*
 * Stand-in under the app's shortened image-loader name: the configuration builder, handing on to
 * the real Universal Image Loader's ImageLoaderConfiguration.Builder.
 */
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j {
	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	/** Priority of the loading threads. */
	public j a(int threadPriority) {
		builder.threadPriority(threadPriority);
		return this;
	}

	/** Keeps one size of each image in the memory cache. */
	public j a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	/** Names the disk cache files. */
	public j a(com.b.a.a.a.b.c fileNameGenerator) {
		builder.diskCacheFileNameGenerator(fileNameGenerator);
		return this;
	}

	public j a(com.b.a.b.a.h order) {
		builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
		return this;
	}

	/** Default display options; null keeps the library's defaults. */
	public j a(d_2 options) {
		if (options != null) {
			builder.defaultDisplayImageOptions(options.options);
		}
		return this;
	}

	public h b() {
		return new h(builder.build());
	}
}
