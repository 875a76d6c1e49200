/*
 * Boots the app under Robolectric against a local static file server and prints what a user would
 * see: the screen the splash moves to, home's entry buttons and each icon in home's app grid.
 * start() points CollageApplication's two URLs at the server before any activity is built. It then
 * advances the main looper past the splash delay and builds home from the splash's intent. waitFor
 * runs posted background results until the grid and each cell's icon are ready. The server is
 * stopped in finally even when a step fails.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

/**
 * The start command (README, "Start the app"): plays the device's part under Robolectric. It
 * serves the stub "more apps" pages, starts the launcher, follows the app to home and prints what
 * home shows. It is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The port that the stub pages name their icons under. */
    static final int PORT = 8765;

    @Test
    public void start() throws Exception {
        HttpServer server = serve(PORT);
        // The URL uses the port the server actually bound, so it stays right even when serve is
        // given port 0; both static fields are set before any activity is built.
        CollageApplication.developerUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        CollageApplication.adNetworkUrl = CollageApplication.developerUrl + "start.html";
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Advances the paused main looper's clock by the splash delay so work the splash
            // posted for that delay can run; if nothing has started by then, next is null and the
            // next line throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("splash -> " + next.getComponent().getShortClassName() + (splash.isFinishing() ? " (splash finished)" : ""));

            // Home is built from the intent the splash sent, so any extras it carries reach home.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ViewGroup entries = home.findViewById(R.id.home_entries);
            for (int i = 0; i < entries.getChildCount(); i++) {
                // Each child of home_entries is cast to Button and its tag is printed as its
                // target; a child of another view type would fail the cast.
                System.out.println("home button: \"" + ((Button) entries.getChildAt(i)).getText() + "\" opens " + entries.getChildAt(i).getTag());
            }
            GridView grid = home.findViewById(R.id.grid_home_apps);
            // The adapter may be set later, once background work posts to the main looper, so this
            // polls instead of reading it at once.
            waitFor(() -> grid.getAdapter() != null);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // A fresh cell is made for each position because no convert view is passed; its
                // icon is set asynchronously, and a hidden progress bar marks it as set.
                View cell = grid.getAdapter().getView(i, null, grid);
                waitFor(() -> cell.findViewById(R.id.progressbar_ad).getVisibility() == View.GONE);
                Bitmap icon = ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.img_appicon)).getDrawable()).getBitmap();
                // Masking with 0xFFFFFF drops the alpha byte, so the centre pixel prints as six
                // RGB hex digits; the name comes from the same index of AdsNetworkData.appIcons.
                System.out.printf("home grid icon %d: %s shown %dx%d #%06X%n", i, com.velsavel.adsnetwork.AdsNetworkData.appIcons.get(i),
                        icon.getWidth(), icon.getHeight(), icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) & 0xFFFFFF);
            }
        } finally {
            // A stop delay of 0 closes the listener at once and frees the port for the next run.
            server.stop(0);
        }
    }

    /** A plain static file server for stubs/server on 127.0.0.1 (port 0: any free port). */
    static HttpServer serve(int port) throws IOException {
        Path root = Paths.get("stubs", "server").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under root and normalised; a path that climbs out with
            // .. fails startsWith and, like a directory or a missing file, gets 404.
            Path file = root.resolve("." + exchange.getRequestURI().getPath()).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            // A length of -1 tells HttpServer there is no body; writing the empty array and
            // closing the stream still completes the exchange.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Runs the main looper until the condition holds; background tasks post their results there. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so one that already holds returns without idling;
        // otherwise each round idles the main looper, sleeps 20 ms and checks again, failing with
        // an AssertionError after about 10 seconds.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
