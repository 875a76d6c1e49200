/*
 * A click listener that leaves the app list activity it holds by launching MainActivity with
 * task-clearing flags.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.MainActivity;

/**
 * Returns to MainActivity and closes the app list screen.
 */
class BackButtonListener implements android.view.View.OnClickListener {
	
	final PCPE_AdnetworkE activity;
	
	BackButtonListener(PCPE_AdnetworkE adnetworkE){
		activity=adnetworkE;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		Intent intent=new Intent(activity.getApplicationContext(),MainActivity.class);
			// setFlags first replaces any existing flags, and CLEAR_TOP is then added to them, so
			// both flags end up set.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
	       	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	       	activity.startActivity(intent);
	       	// Finishing the list activity means pressing back from MainActivity does not return to
	       	// it.
	       	activity.finish();
	}

}
