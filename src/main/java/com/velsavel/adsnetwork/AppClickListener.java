/*
 * Opens the tapped app's link with a view intent, after storing its index and link in
 * AdsNetworkData; if no installed app can handle the intent, a long toast is shown.
 */
package com.velsavel.adsnetwork;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the link of the tapped app; the row's tag is its position in AdsNetworkData.appLinks.
 */
class AppClickListener implements android.view.View.OnClickListener {

	final AppGridAdapter adapter;

	AppClickListener(AppGridAdapter gridAdapter){
		adapter=gridAdapter;
	}

	@Override
	public void onClick(View view) {
		// The tag must be an Integer inside appLinks' range, or the cast or get throws.
		AdsNetworkData.selectedIndex = (Integer) view.getTag();
		AdsNetworkData.selectedUrl = AdsNetworkData.appLinks.get(AdsNetworkData.selectedIndex);
		try {
			adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsNetworkData.selectedUrl)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
		}
	}
}
