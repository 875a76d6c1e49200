/*
 * Parses the ad network's application list off the main thread into the shared AdsNetworkData
 * lists, then calls AppsLoader.onApplicationsParsed on the main thread. The result value is
 * unused: both doInBackground and onPostExecute pass null through.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.velsavel.adsnetwork.AdsNetworkData;
import com.velsavel.adsnetwork.JsonFetcher;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

/**
 * Fetches the ad network JSON in the background, fills the ad link and icon lists, then
 * notifies the owner.
 */
public class ParseApplicationsTask extends AsyncTask {
	
	private JSONArray applications;
	
	@Override
	protected Object doInBackground(Object... object) {
		// The execute arguments are passed along, but parseApplications never reads them.
		return parseApplications((String[])object);
	}


	@Override
	protected void onPostExecute(Object object) {
		onParseFinished((String)object);
	}
	
	final AppsLoader owner;
	final String sourceFileName = "AsyncTaskParseJson.java";
	public ParseApplicationsTask(AppsLoader appsLoader) {
		super();
		this.owner = appsLoader;
		this.applications = null;
	}


	@Override
	protected void onPreExecute() {

	}

	protected String parseApplications(String ...app) {
		try {
			
			JSONObject json = new JsonFetcher().fetchJson(CollageApplication.adNetworkUrl);
			
			// The lists are reset before the fetch result is checked. A null response leaves both
			// empty, and a JSONException midway leaves only the entries added before it.
			AdsNetworkData.adUrls = new ArrayList<String>();
			AdsNetworkData.adImages = new ArrayList<String>();
						
			if(json != null){
				applications = json.getJSONArray("Applications");
				for(int i = 0; i < applications.length(); i++){
					JSONObject jObj = applications.getJSONObject(i);
					 // An entry linking to the more-apps URL is swapped for the rate-app link and
					 // image, so both lists stay the same length and in step.
					 if(CollageApplication.moreAppsUrl.equalsIgnoreCase(jObj.getString("ap_link"))){
						 AdsNetworkData.adUrls.add(CollageApplication.rateAppUrl);
						 AdsNetworkData.adImages.add(CollageApplication.rateUrl);
					 } else {
						 AdsNetworkData.adUrls.add(jObj.getString("ap_link"));
						 AdsNetworkData.adImages.add(jObj.getString("ap_icon"));
					 }
				}
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void onParseFinished(String result) {
		try {
			// Runs on the main thread after every background run, whether parsing succeeded or
			// not; any exception from the owner is swallowed.
			owner.onApplicationsParsed();
		} catch (Exception e) {

		}
	}
}
