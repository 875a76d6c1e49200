/*
 * Loads an image file as a bitmap reduced to roughly a requested size and turned upright according
 * to its EXIF orientation. decodeSampledBitmap first finds a file path from the given path or URI
 * and reads only the image bounds. It then asks calculateInSampleSize for a reduction, at most 16,
 * that allows for 90° or 270° rotation. Finally it decodes at that reduction and hands the result
 * to rotateByExif.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapUtils {

    /**
     * Takes the smaller of the rounded height and width ratios. Example: outWidth 4000 and
     * outHeight 3000 with a 1080×1920 request and normal orientation give round(3000/1920)=2 and
     * round(4000/1080)=4, so 2. With ROTATE_90 they give round(3000/1080)=3 and
     * round(4000/1920)=2, again 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int exifOrientation) {
        
    	final int imageHeight = options.outHeight;
        final int imageWidth = options.outWidth;
        int inSampleSize = 1;
        
      // A rotated image that exceeds the swapped bounds is measured against them
      if ((imageHeight > reqWidth || imageWidth > reqHeight)
    		  && (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90 || exifOrientation == ExifInterface.ORIENTATION_ROTATE_270)) {
    			  inSampleSize = Math.round((float) imageHeight / (float) reqWidth);
    			  int sampleFromWidth = Math.round((float) imageWidth / (float) reqHeight);
    			 inSampleSize = inSampleSize < sampleFromWidth ? inSampleSize : sampleFromWidth;
    } else {
    // A rotated image that fits within the swapped bounds also lands here and is checked against
    // the unswapped bounds.
    if (imageHeight > reqHeight || imageWidth > reqWidth) {
    inSampleSize = Math.round((float) imageHeight / (float) reqHeight);
    int sampleFromWidth = Math.round((float) imageWidth / (float) reqWidth);
    inSampleSize = inSampleSize < sampleFromWidth ? inSampleSize : sampleFromWidth;
    }   
    }
    // Values above 16 become 16; smaller ones are stepped down to 8, 4 or 2
    if (inSampleSize >16) {return 16;}
    // For example, 12 becomes 8, 6 becomes 4 and 3 becomes 2, while 1 and 2 pass through
    // unchanged.
    if (inSampleSize >8) {inSampleSize = 8;}
    else if (inSampleSize >4) {inSampleSize = 4;}
    else if (inSampleSize >2) {inSampleSize = 2;}
    
    return inSampleSize;
    }

    /**
     * Rotates by the EXIF angle into a new bitmap and recycles the input, so afterwards the caller
     * must use only the returned bitmap. Mirrored orientations match no case and get no rotation.
     */
    public static Bitmap rotateByExif(Bitmap bitmap, String path) {
        try {
          ExifInterface exif = new ExifInterface(path);
          int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

          int degree = 0;
          switch (orientation) {
              case ExifInterface.ORIENTATION_ROTATE_90:
                  degree = 90;
                  break;
              case ExifInterface.ORIENTATION_ROTATE_180:
                  degree = 180;
                  break;
              case ExifInterface.ORIENTATION_ROTATE_270:
                  degree = 270;
                  break;
          }

          if (degree != 0) {
              Matrix matrix = new Matrix();
              matrix.postRotate(degree);
              Bitmap tmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
              bitmap.recycle();
              bitmap = tmp;
          }
      } catch (Exception ignored) { }
      return bitmap;
    }

    /**
     * A non-null pngImagePath takes priority. Otherwise a content URI is resolved through the
     * MediaStore DATA column, and any other URI through its path. If decoding fails, null passes
     * through rotateByExif and is returned.
     */
    public static Bitmap decodeSampledBitmap(Context ctx, int screenReqWidth, int screenReqHeight, boolean isContentUri, Uri uri, String pngImagePath) {
       
      String retFilePath = pngImagePath;
    	if (pngImagePath==null) {
    		  if (isContentUri) {
    		   Cursor cursor = ctx.getContentResolver().query(uri, new String[]{ MediaStore.Images.ImageColumns.DATA}, null, null, null);
    		    try {
    		        // An empty cursor leaves retFilePath null.
    		        if (cursor.moveToFirst()) {
    		        	retFilePath= cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
    		        }
    		    } finally {
    		        cursor.close();
    		    }
    		} else {
    			retFilePath = uri.getPath();
    		}
      }
      
     // The first pass fills in only outWidth and outHeight, without allocating pixels, for the
     // sample-size calculation.
     final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(retFilePath, options);

    // If EXIF cannot be read, or there is no path, 0 leaves the orientation unrotated for sizing.
    int orientation = 0;
        try {
          ExifInterface exif = new ExifInterface(retFilePath);
           orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        } catch (IOException | NullPointerException e) {
         }

        options.inSampleSize = calculateInSampleSize(options, screenReqWidth, screenReqHeight, orientation);
        // Must be reset before the second decode, or that decode would again return no pixels.
        options.inJustDecodeBounds = false;

    final Bitmap decodedBitmap = BitmapFactory.decodeFile(retFilePath, options);
        final Bitmap correctlyRotatedBitmap = rotateByExif(decodedBitmap, retFilePath);

        return correctlyRotatedBitmap;

    }
   

}
