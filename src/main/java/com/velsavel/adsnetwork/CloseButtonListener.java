package com.velsavel.adsnetwork;

import android.view.View;

/**
 * Closes the app from the app list screen: this screen and every screen below it in the task.
 */
class CloseButtonListener implements android.view.View.OnClickListener {
	
	final PCPE_AdnetworkE activity;
	
	CloseButtonListener(PCPE_AdnetworkE adnetworkE){
		activity=adnetworkE;
	}

	@Override
	public void onClick(View view) {
		activity.finishAffinity();
	}

}
