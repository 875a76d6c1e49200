/*
 * Opens the tapped creation in the preview screen, passing its path both in the intent and in the
 * app-wide saved path.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

class ItemOpenListener implements android.widget.AdapterView.OnItemClickListener {
    final CreationListActivity owner;

    ItemOpenListener(CreationListActivity activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(owner, PreviewActivity.class);
        // The static path must be set before the preview starts, because the delete button reads
        // it there rather than from the extra.
        CollageApplication.savedFilePath = ((FileItem) owner.items.get(position)).getPath();
        intent.putExtra("imgPath", ((FileItem) owner.items.get(position)).getPath());
        owner.startActivity(intent);
    }
}
