/*
 * Opens the link of a tapped ad tile: the tile's tag gives an index into the shared ad URL list,
 * and that URL is started as a view intent.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velsavel.adsnetwork.AdsNetworkData;

class AdClickListener implements View.OnClickListener {
    final AdGridAdapter owner;

    AdClickListener(AdGridAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // Any other exception, such as a missing tag or an index past the URL list, ends the click
        // with no effect.
        try {
            // The tag is the Integer position set by the grid adapter, and an Integer's hash code
            // is its own value, so position 3 yields index 3.
            AdsNetworkData.selectedIndex = view.getTag().hashCode();
            AdsNetworkData.selectedUrl = ((String) AdsNetworkData.adUrls.get(AdsNetworkData.selectedIndex)).toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsNetworkData.selectedUrl));
            try {
                owner.owner.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(owner.owner, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG)
                        .show();
                return;
            }
        } catch (Exception e) {
        }
    }
}
