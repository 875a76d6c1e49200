package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

/**
 * Writes a finished picture as <external storage>/dcim/<appTitle>/<name>.PNG, the path every save
 * task stores for the share screen and the creations list.
 */
public class ImageSaver {

    /**
     * The bitmap is written as it is; width and height are the callers' uncropped size and are not
     * used. Returns false when the folder or the file cannot be written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, int width, int height, String name) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApplication.appTitle);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".PNG"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
