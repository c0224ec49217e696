/*
 * Decodes images into bitmaps that fit a size limit and stand upright. loadScaledBitmap reads a
 * content URI twice, once for bounds and once for pixels, and takes the rotation from
 * readOrientation. decodeSampled makes the same two passes on a file. applyExifRotation turns an
 * already decoded bitmap by the file's EXIF tag and records its size in the static fields.
 */
package brarora.overlay;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {

    /**
     * Size of the bitmap last given to applyExifRotation, taken before any rotation.
     */
    static int imageWidth;
    static int imageHeight;

    // Reads the media store orientation of the image, or -1 when it cannot be determined.
    public static int readOrientation(Context context, Uri uri) {
        // A null cursor throws inside the try and yields -1. Zero or several rows close the cursor
        // and also yield -1, so only a single row reaches the read below.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        found:
        {
            try {
                if (cursor.getCount() == 1) {
                    break found;
                }
            } catch (Exception e) {
                return -1;
            }

            cursor.close();
            return -1;
        }

        cursor.moveToFirst();
        int orientation = cursor.getInt(0);
        cursor.close();
        return orientation;
    }

    /**
     * The bounds-only pass reads the size without allocating pixels. The stream is reopened below
     * because that pass consumes it.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri, int maxSize) throws IOException {
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        Options bounds = new Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(boundsStream, null, bounds);
        boundsStream.close();
        int orientation = readOrientation(context, uri);
        int width;
        int height;
        // At 90 or 270 degrees the sides are swapped, so the limit tests the upright size.
        if (orientation != 90 && orientation != 270) {
            width = bounds.outWidth;
            height = bounds.outHeight;
        } else {
            width = bounds.outHeight;
            height = bounds.outWidth;
        }

        Bitmap bitmap = null;
        InputStream imageStream = context.getContentResolver().openInputStream(uri);
        if (width <= maxSize && height <= maxSize) {
            bitmap = BitmapFactory.decodeStream(imageStream);
        } else {
            // The larger shrink factor wins. For example, 3000x2000 with maxSize 1000 gives 3.0
            // and inSampleSize 3, which BitmapFactory rounds down to the power of two 2, so it
            // decodes at 1500x1000.
            float ratio = Math.max((float) width / maxSize, (float) height / maxSize);
            Options sampleOptions = new Options();
            sampleOptions.inSampleSize = (int) ratio;
            bitmap = BitmapFactory.decodeStream(imageStream, null, sampleOptions);
        }

        imageStream.close();
        // An orientation of 0, or the -1 from readOrientation, skips rotation.
        if (orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }

    /**
     * Takes height before width, and returns null if a file read throws IOException.
     */
    public static Bitmap decodeSampled(File file, int requiredHeight, int requiredWidth) {
        Bitmap bitmap = null;
        try {
            Options options = new Options();
            options.inJustDecodeBounds = true;
            try (FileInputStream boundsStream = new FileInputStream(file)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }
            // Example with a 4000x3000 file, requiredWidth 1000 and requiredHeight 700. The halves
            // 2000x1500 pass, giving 2, and 1000x750 pass, giving 4. Then 500 fails, so it decodes
            // at 1000x750, the last size that still covers the request.
            int sampleSize = 1;
            // Double the sample size while the halved image still covers the requested size
            while (options.outWidth / sampleSize / 2 >= requiredWidth && options.outHeight / sampleSize / 2 >= requiredHeight) {
                sampleSize *= 2;
            }
            options = new Options();
            options.inSampleSize = sampleSize;
            try (FileInputStream imageStream = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(imageStream, null, options);
            }
        } catch (IOException e) {
        }
        return bitmap;
    }

    public static Bitmap applyExifRotation(File file, Bitmap bitmap) {

        Bitmap result = null;
        try {
            Bitmap rotated;
            int degrees = 0;
            // A missing tag yields 0. Values outside the four cases, such as mirrored
            // orientations, also leave degrees at 0, so no rotation is applied.
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                case ExifInterface.ORIENTATION_NORMAL:
                    // 1 stays below the degrees > 1 check, so normal orientation is not rotated.
                    degrees = 1;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
            Matrix matrix = new Matrix();
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            if (degrees > 1) {
                matrix.preRotate(degrees);
                rotated = Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, false);
            } else {
                rotated = bitmap;
            }
            // The bitmap is copied even without rotation, so the caller gets a separate mutable
            // ARGB_8888 bitmap. An IOException above leaves the result null.
            result = rotated.copy(Bitmap.Config.ARGB_8888, true);

        } catch (IOException e) {
        }
        return result;
    }
}
