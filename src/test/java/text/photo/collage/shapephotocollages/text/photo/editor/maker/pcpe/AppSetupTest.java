/*
 * Robolectric smoke test of app start-up: the application object must be the app's own Application
 * class, the image loader must already be initialised, a layout holding the app icon and ad
 * progress views must inflate, and a drawable must decode.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velsavel.adsnetwork.PCPE_PLC6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetupTest {

    @Test
    public void applicationSetsUpImageLoaderAndAppResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PCPE_PLC6);
        assertTrue(ImageLoader.getInstance().isInited());

        // A null parent is enough here; the test only checks that the two views exist in the
        // inflated tree.
        View cell = LayoutInflater.from(app).inflate(R.layout.pcpe_act_file_7, null);
        assertNotNull(cell.findViewById(R.id.img_appicon));
        assertNotNull(cell.findViewById(R.id.progressbar_ad));
        assertNotNull(BitmapFactory.decodeResource(app.getResources(), R.drawable.pcpe_img_199));
    }
}
