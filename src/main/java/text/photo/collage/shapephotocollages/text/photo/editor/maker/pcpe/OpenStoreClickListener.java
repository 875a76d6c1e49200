/*
 * Opens the promoted app's link when a grid cell is tapped.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velsavel.adsnetwork.AdsNetworkData;

class OpenStoreClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;

    OpenStoreClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try{
            // The tag is the Integer position set by GalleryAdapter, and an Integer's hashCode is
            // its value, so tag 4 gives index 4.
            AdsNetworkData.selectedIndex = v.getTag().hashCode();
            AdsNetworkData.selectedUrl = ((String) AdsNetworkData.appLinks.get(AdsNetworkData.selectedIndex)).toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsNetworkData.selectedUrl));
            try {
                // If no app handles the VIEW intent, a toast is shown; any other error, such as a
                // missing tag or an index out of range, is swallowed by the outer catch.
                this.adapter.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.adapter.activity, "You don't have Google Play installed OR Internet connection", 1).show();
            }
        }
        catch(Exception e){

        }
    }
}
