/*
 * Holds static state shared across the editing screens with no instance: the working and saved
 * bitmaps passed between activities, the sticker mode string, selection keys and the defaults for
 * new text.
 */
package brarora.overlay;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AppState {
	
	public static int counter = 1;
	
	public static String imageSource = "abc";
	
	public static String tempFileName = "tmp.png";
	
	/**
	 * Each screen-opening listener overwrites currentBitmap with a capture of the edit frame, and
	 * the filter and done listeners read or replace it.
	 */
	public static Bitmap currentBitmap;
	public static Bitmap savedBitmap;
	
	public static File tempFile;
	public static Uri imageUri;
	
	public static String[] noDigitFontIndexes = {"2","8","10","11","14","15","16","17","20","21","22","27","38"};
	/**
	 * The list copies the array once at class load. Later changes to noDigitFontIndexes do not reach
	 * it.
	 */
	public static ArrayList noDigitFontList = new ArrayList(Arrays.asList(noDigitFontIndexes));
	
	/**
	 * The sticker adapters and the category listener compare this value against "sticker1",
	 * "sticker2" and "shape" to choose an asset folder.
	 */
	public static String stickerType = "none";
	/**
	 * StickerSubAdapter.refreshSelection flags the item whose path equals this value.
	 */
	public static String selectedShape = "abc";
	
	public static String defaultKey = "abc";
	
	public static String defaultText = "Add Text";
	public static String defaultFontPath = "fontfile/0.ttf";
	public static int defaultTextColor = Color.BLACK;	
	
	public static int temp = 0;
	
	public static String pathKey = "path";
	
	public static int fontIndex;

}
