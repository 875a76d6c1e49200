/*
 * Loads the promoted-apps list off the main thread and then hands control back to the activity.
 * doInBackground downloads JSON from the decrypted developer URL plus "exit.html", shuffles its
 * "Applications" array and fills the static link and icon lists in AdsNetworkData. onPostExecute
 * then calls loadGrid, which reads those lists. The lists are recreated before parsing, so a
 * failed download leaves them empty.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

@SuppressLint("NewApi")
public class FetchAppsTask extends AsyncTask<Object, Object, Object>{
	
	final PCPE_AdnetworkE activity;
	final String tag;
	JSONArray apps;
	
	
	@Override
	protected void onPreExecute() {
	}
	    
	@Override
	 protected Object doInBackground(Object... aurl) {
		 // parseApps ignores the arguments and always returns null, so onPostExecute receives
		 // null.
		 return parseApps((String[]) aurl);
	 }
  
	@Override
	 protected void onPostExecute(Object result) {
			refreshGrid((String) result);
	 }
	
	public FetchAppsTask(PCPE_AdnetworkE activity) {
		this.activity = activity;
		tag = "AsyncTaskParseJson.java";
		apps = null;
	}
		
	protected String parseApps(String... params) {
		try {
				JsonFetcher jParser = new JsonFetcher();
				JSONObject res = jParser.fetchJson(JsonFetcher.decrypt(CollageApplication.developerUrl)+"exit.html");
				
				// Both lists are filled in step, so index i of appLinks and appIcons describes the
				// same app.
				AdsNetworkData.appLinks = new ArrayList();
				AdsNetworkData.appIcons = new ArrayList();
				if (res != null) {
					apps = res.getJSONArray("Applications");
			//Shuffle
						try {
								// If shuffling throws, apps keeps its original order.
								apps=CollageApplication.shuffleJsonArray(apps);
							}
							catch (Exception e) {
						}
					for (int index = 0; index < apps.length(); index++) {
						JSONObject job = apps.getJSONObject(index);
						// the entry of this app itself is replaced by the rating link and icon
						if(CollageApplication.moreAppsUrl.equalsIgnoreCase(job.getString("ap_link"))){
							AdsNetworkData.appLinks.add(CollageApplication.rateAppUrl);
							AdsNetworkData.appIcons.add(CollageApplication.rateUrl);
						}else{
							AdsNetworkData.appLinks.add(job.getString("ap_link"));
							AdsNetworkData.appIcons.add(job.getString("ap_icon"));
						}
					}
				}
		} catch (JSONException e) {
			// A missing key stops the loop part way through; entries already added stay in the
			// lists.
			e.printStackTrace();
		}

		return null;
	}

	protected void refreshGrid(String result) {
		try {
			// Any exception from loadGrid is swallowed, and the grid stays as it was.
			activity.loadGrid();
		} catch (Exception e) {
		}
	}
}
