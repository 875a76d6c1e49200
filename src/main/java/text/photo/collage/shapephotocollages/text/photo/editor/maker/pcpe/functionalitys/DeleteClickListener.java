/*
 * Deletes the creation at the app-wide saved path, then closes the preview whether or not the
 * delete succeeded.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

class DeleteClickListener implements View.OnClickListener {
    final PreviewActivity owner;

    DeleteClickListener(PreviewActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        // This is the path stored when the item was opened from the creation list.
        File file = new File(CollageApplication.savedFilePath);
        if (file.delete())
            Toast.makeText(owner, "Creation deleted.", Toast.LENGTH_SHORT).show();
        owner.finish();
    }
}
