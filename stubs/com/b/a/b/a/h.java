/*
 * Stand-in under the app's shortened image-loader name: the task order, matching the real
 * Universal Image Loader's QueueProcessingType by name.
 */
package com.b.a.b.a;

public enum h {
	LIFO
}
