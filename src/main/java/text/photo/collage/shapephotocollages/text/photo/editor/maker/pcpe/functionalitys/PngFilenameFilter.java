/*
 * Accepts files whose name ends in .png in any letter case, so both photo.png and PHOTO.PNG pass.
 * The directory is not checked.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
    final CreationListActivity owner;

    PngFilenameFilter(CreationListActivity activity) {
        owner = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
