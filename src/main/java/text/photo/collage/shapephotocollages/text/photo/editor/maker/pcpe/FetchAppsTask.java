/*
 * Downloads a JSON list of promoted apps on a worker thread from developerUrl plus start.html. It
 * fills the shared AdsNetworkData.appLinks and appIcons lists in step, so index i in one matches
 * index i in the other. Afterwards MainActivity is asked to set up its grid adapter from them.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.velsavel.adsnetwork.AdsNetworkData;
import com.velsavel.adsnetwork.JsonFetcher;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

public class FetchAppsTask extends AsyncTask<String, String, String> {
    final String sourceFile;
    final MainActivity activity;
    JSONArray applications;

    public FetchAppsTask(MainActivity activity) {
        this.activity = activity;
        this.sourceFile = "AsyncTaskParseJson.java";
        this.applications = null;
    }

    public void onPreExecute() {

    }

    public String doInBackground(String... strArr) {
        try {
            JSONObject jsonObject = new JsonFetcher().fetchJson(new StringBuilder(String.valueOf(CollageApplication.developerUrl)).append("start.html").toString());
            // Both lists are replaced before parsing, so a null response or a JSON error leaves
            // them empty or partly filled rather than holding entries from an earlier run.
            AdsNetworkData.appLinks = new ArrayList();
            AdsNetworkData.appIcons = new ArrayList();
            if (jsonObject != null) {
                this.applications = jsonObject.getJSONArray("Applications");
                try {
                    // Shuffling is optional; if it throws, the array keeps the order the server
                    // sent.
                    this.applications = CollageApplication.shuffleJsonArray(this.applications);
                } catch (Exception e) {
                }
                for (int i = 0; i < this.applications.length(); i++) {
                    JSONObject jsonObject2 = this.applications.getJSONObject(i);
                    // An entry whose ap_link equals moreAppsUrl is replaced by rateAppUrl with
                    // rateUrl as its icon, so each entry still adds exactly one link and one icon.
                    if (CollageApplication.moreAppsUrl.equalsIgnoreCase(jsonObject2.getString("ap_link"))) {
                        AdsNetworkData.appLinks.add(CollageApplication.rateAppUrl);
                        AdsNetworkData.appIcons.add(CollageApplication.rateUrl);
                    } else {
                        AdsNetworkData.appLinks.add(jsonObject2.getString("ap_link"));
                        AdsNetworkData.appIcons.add(jsonObject2.getString("ap_icon"));
                    }
                }
            }
        } catch (JSONException e3) {
            // A JSON error stops parsing, and the entries added so far stay in the lists.
            e3.printStackTrace();
        }
        // The result is unused; onPostExecute receives null.
        return null;
    }

    public void onPostExecute(String str) {
        notifyDone(str);
    }

    protected void notifyDone(String str) {
        // Any exception from setupGridAdapter is swallowed, leaving the grid as it was.
        try {
            this.activity.setupGridAdapter();
        } catch (Exception e) {
        }
    }
}
