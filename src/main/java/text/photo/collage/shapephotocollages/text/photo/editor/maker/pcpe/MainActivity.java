package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.app.Activity;

/**
 * Home. Only the screen width that the grids size their cells by is here; the home screen itself
 * is written with the launch issue.
 */
public class MainActivity extends Activity {
    public static int screenWidth;
}
