/*
 * Robolectric tests of the splash, home and more-apps screens against a local HTTP stub. One
 * server starts for the whole class. Before each test, the app's static developer URL is pointed
 * at that server's port, and only then is any activity built. Grids filled from the stub are
 * compared with the JSON pages under stubs/server. Offline cases clear the active network, and the
 * grids must then stay without an adapter. Home's exit dialog is driven through its three buttons.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;
import com.velsavel.adsnetwork.AdsNetworkData;
import com.velsavel.adsnetwork.JsonFetcher;
import com.velsavel.adsnetwork.PCPE_AdnetworkE;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Shared by every test in the class; it is created in startStubServer and stopped in
     * stopStubServer.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startStubServer() throws Exception {
        // Port 0 is passed in, so the real port is read back from the server in pointAtStubServer
        // rather than assumed.
        server = StartApp.serve(0);
    }

    @AfterClass
    public static void stopStubServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    @Before
    public void pointAtStubServer() {
        // Set before each test so that every activity built afterwards sees the stub's address
        // with the port it is actually bound to.
        CollageApplication.developerUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void splashGoesOnToHomeAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by the splash delay, so the delayed start of home runs
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineHomeOpensMoreAppsAndAsksBeforeExit() {
        // Must come before home is built, so its start sees no network and leaves the app grid
        // with no adapter.
        goOffline();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DisplayMetrics metrics = home.getResources().getDisplayMetrics();
        // Home records the screen size in two statics: the width on MainActivity and the height on
        // AppGlobals.
        assertEquals(metrics.widthPixels, MainActivity.screenWidth);
        assertEquals(metrics.heightPixels, AppGlobals.screenHeight);
        assertNull(((GridView) home.findViewById(R.id.grid_home_apps)).getAdapter());

        // More apps still opens the ad network screen while offline.
        home.findViewById(R.id.btn_home_more_apps).performClick();
        assertEquals(PCPE_AdnetworkE.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // every entry opens a screen that the manifest declares
        ViewGroup entries = home.findViewById(R.id.home_entries);
        // Each child is clicked in turn. resolveActivity returns null for an intent that no
        // declared activity matches, so every entry must target a manifest activity.
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).performClick();
            assertNotNull(home.getPackageManager().resolveActivity(shadowOf(home).getNextStartedActivity(), 0));
        }

        // Each showExitDialog call presses back again and takes the newest dialog, so every button
        // is tried on a fresh dialog.
        Dialog dialog = showExitDialog(home);
        dialog.findViewById(R.id.btn_exit_no).performClick();
        assertFalse(dialog.isShowing());
        dialog = showExitDialog(home);
        boolean[] cancelled = {false};
        // A one-element array lets the lambda record the cancel, since a lambda can only capture
        // effectively final locals.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.findViewById(R.id.btn_exit_close).performClick();
        // Dialog cancel delivers its listener through a posted message, so the looper must run
        // before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0] && !dialog.isShowing());
        // Neither no nor close finishes home; only yes, two lines below, does.
        assertFalse(home.isFinishing());
        showExitDialog(home).findViewById(R.id.btn_exit_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeGridShowsServedAppsAndTapOpensTheirLink() throws Exception {
        // This test stays online, so the grid is filled from the stub and checked against
        // start.html.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.grid_home_apps);
        assertShowsAndOpens(home, grid, "start.html");
    }

    @Test
    public void moreAppsScreenShowsGridGoesHomeAndCloses() throws Exception {
        // The more-apps screen gets the same check against exit.html, then its back and close
        // buttons are tried.
        PCPE_AdnetworkE screen = Robolectric.buildActivity(PCPE_AdnetworkE.class).setup().get();
        GridView grid = screen.findViewById(R.id.Grid_ad);
        assertShowsAndOpens(screen, grid, "exit.html");
        // Back starts home and finishes this screen; close, further down, only finishes it.
        screen.findViewById(R.id.btn_ad_back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        goOffline();
        // A second instance is built offline, so its grid gets no adapter.
        screen = Robolectric.buildActivity(PCPE_AdnetworkE.class).setup().get();
        assertNull(((GridView) screen.findViewById(R.id.Grid_ad)).getAdapter());
        screen.findViewById(R.id.btn_ad_close).performClick();
        assertTrue(screen.isFinishing());
        // a second opening leaves the link that marks this app as it was
        assertEquals("market://details?id=" + screen.getPackageName(), CollageApplication.moreAppsUrl);
    }

    @Test
    public void plainServerAddressesPassDecryptUnchanged() {
        // Base64 leaves 17 characters of the first address (a bad length) and 18 of the second.
        assertEquals("http://127.0.0.1:8765/", JsonFetcher.decrypt("http://127.0.0.1:8765/"));
        assertEquals("http://127.0.0.1:38765/", JsonFetcher.decrypt("http://127.0.0.1:38765/"));
    }

    /** The grid shows the page's icons, and a tap opens the link served with the tapped icon. */
    private static void assertShowsAndOpens(Activity activity, GridView grid, String page) throws Exception {
        // Polls until the grid has an adapter before any count is read from it.
        StartApp.waitFor(() -> grid.getAdapter() != null);
        // The expected page is read from stubs/server, relative to the test's working directory.
        JSONArray apps = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs", "server", page)))).getJSONArray("Applications");
        Map<String, String> linkOfIcon = new HashMap<>();
        // Keyed by icon, so entries sharing an icon keep only the last link and the count check
        // below would then fail.
        for (int i = 0; i < apps.length(); i++) {
            linkOfIcon.put(apps.getJSONObject(i).getString("ap_icon"), apps.getJSONObject(i).getString("ap_link"));
        }
        assertEquals(linkOfIcon.size(), grid.getAdapter().getCount());
        // AdsNetworkData.appIcons is compared as a set here, so its order matters only for the tap
        // check below.
        assertEquals(linkOfIcon.keySet(), new HashSet<>(AdsNetworkData.appIcons));

        // The tapped cell's expected link is looked up by position in appIcons, which ties grid
        // order to that list's order.
        int last = grid.getAdapter().getCount() - 1;
        grid.getAdapter().getView(last, null, grid).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(linkOfIcon.get(AdsNetworkData.appIcons.get(last)), view.getDataString());
    }

    /**
     * Presses back once and returns the newest dialog, which must already be showing.
     */
    private static Dialog showExitDialog(MainActivity home) {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }
}
