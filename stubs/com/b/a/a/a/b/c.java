/*
 * Stand-in under the app's shortened image-loader name: the disk cache file namer, the real
 * Universal Image Loader's Md5FileNameGenerator.
 */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
