/*
 * Sends the saved creation as a PNG to any app that accepts a share intent, with the app link
 * added as text.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {

    final ShareActivity owner;

    ShareClickListener(ShareActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Any failure, including no app able to handle the share, shows the user a short toast.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, ShareActivity.getFileUri(owner.getApplicationContext(), owner.savedFilePath));
            intent.putExtra(Intent.EXTRA_TEXT, owner.shareAppUrl);
            owner.startActivity(intent);
            return;
        } catch (Exception e) {
            Toast.makeText(owner.getApplicationContext(), "Sorry ! try Again", Toast.LENGTH_SHORT).show();
        }
    }
}
