/*
 * Covers saving pictures and the screens that use them. ImageSaver writes a PNG into a folder
 * named after CollageApplication.appTitle. The share screen reads the saved path from preferences
 * and lists entries fetched from a local HTTP server. The creations list shows the folder's files
 * and opens one in a preview that shares or deletes it. Tests that swap static CollageApplication
 * fields restore them in finally blocks.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.ImageSaver;

@RunWith(RobolectricTestRunner.class)
public class SavingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private File folder() {
        // Saved pictures go to dcim/<appTitle> under external storage.
        return new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApplication.appTitle);
    }

    private File save(String name) {
        // Saves a 4 x 3 bitmap, passing 8 and 6 as the size arguments; a false result fails the
        // test here.
        assertTrue(ImageSaver.saveBitmap(app, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), 8, 6, name));
        // ImageSaver adds the upper-case ".PNG" extension to the given name.
        return new File(folder(), name + ".PNG");
    }

    private GridView grid(ActivityController<CreationListActivity> list) {
        return list.get().findViewById(R.id.pcpe_grid_creations);
    }

    @Test
    public void savedBitmapLandsAsPngAtTheStoredPathOrReportsFailure() throws Exception {
        // The first four bytes of the written file must be the PNG signature.
        byte[] head = Arrays.copyOf(Files.readAllBytes(save("one").toPath()), 4);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);

        String title = CollageApplication.appTitle;
        // A file now sits where the folder path points, so saving into it must return false.
        CollageApplication.appTitle = title + "/one.PNG"; // a file stands where the folder would be
        try {
            assertFalse(ImageSaver.saveBitmap(app, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), 4, 3, "two"));
        } finally {
            // Restored even when the assertion fails, so later tests see the real folder.
            CollageApplication.appTitle = title;
        }
    }

    @Test
    public void shareScreenShowsMoreAppsAndSendsTheSavedFile() throws Exception {
        File saved = save("shared");
        // The share screen finds the picture through the "path" key in "myshare".
        app.getSharedPreferences("myshare", 0).edit().putString("path", saved.getPath()).commit();
        // Two entries, each with a link and an icon URL on port 1 of the loopback address.
        byte[] json = ("{\"Applications\":[{\"ap_link\":\"market://details?id=a\",\"ap_icon\":\"http://127.0.0.1:1/a.png\"},"
                + "{\"ap_link\":\"market://details?id=b\",\"ap_icon\":\"http://127.0.0.1:1/b.png\"}]}").getBytes("UTF-8");
        // Port 0 lets the OS choose a free port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/start.html", exchange -> {
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        String adNetworkUrl = CollageApplication.adNetworkUrl;
        // The share screen fetches its list from this URL; the old value is restored in finally.
        CollageApplication.adNetworkUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/start.html";
        // The fetch runs on the calling thread, so the list is ready after the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            GridView ads = share.findViewById(R.id.pcpe_grid_ads);
            assertEquals(2, ads.getAdapter().getCount());
            // Clicking entry 1 opens its ap_link, the second entry's link.
            ads.getAdapter().getView(1, null, ads).performClick();
            assertEquals("market://details?id=b", shadowOf(share).getNextStartedActivity().getDataString());

            share.findViewById(R.id.pcpe_btn_share).performClick();
            Intent send = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The send intent carries the saved file's file Uri as its stream.
            assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
        } finally {
            CollageApplication.adNetworkUrl = adNetworkUrl;
            server.stop(0);
        }
    }

    @Test
    public void creationsListTheSavedPicturesAndOpenTheTappedOne() {
        save("a");
        save("b");
        ActivityController<CreationListActivity> list = Robolectric.buildActivity(CreationListActivity.class).setup();
        GridView grid = grid(list);
        // One grid item per saved picture.
        assertEquals(2, grid.getAdapter().getCount());
        TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.pcpe_txt_asd);

        // The click is dispatched on position 1 without a real item view.
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), open.getComponent().getClassName());
        // The preview receives the folder path joined with the file name shown in the cell.
        assertEquals(new File(folder(), name.getText().toString()).getPath(), open.getStringExtra("imgPath"));
    }

    @Test
    public void creationsListIsEmptyWithoutSavedPictures() {
        // Expects no saved pictures at the start of the test.
        assertEquals(0, grid(Robolectric.buildActivity(CreationListActivity.class).setup()).getAdapter().getCount());
    }

    @Test
    public void previewSharesAndDeletesOnlyAfterTheConfirm() {
        save("a");
        save("b");
        ActivityController<CreationListActivity> list = Robolectric.buildActivity(CreationListActivity.class).setup();
        grid(list).performItemClick(null, 0, 0);
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        File shown = new File(open.getStringExtra("imgPath"));
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open).setup().get();

        preview.findViewById(R.id.pcpe_btn_share).performClick();
        // Share starts a chooser that wraps the send intent in EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(shown), send.getParcelableExtra(Intent.EXTRA_STREAM));

        preview.findViewById(R.id.pcpe_btn_delete).performClick();
        // Declining the confirm keeps the file and the preview.
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_no).performClick();
        assertTrue(shown.exists());
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.pcpe_btn_delete).performClick();
        // Confirming deletes the file and closes the preview.
        ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_yes).performClick();
        assertFalse(shown.exists());
        assertTrue(preview.isFinishing());

        // Pausing and resuming reloads the list, which now holds the single remaining picture.
        list.pause().resume();
        assertEquals(1, grid(list).getAdapter().getCount());
        assertFalse(shown.getPath().equals(list.get().items.get(0).getPath()));
    }
}
