package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Full-screen photo picker on GalleryController. The tapped photo's path goes back to the caller
 * under the "path" extra with RESULT_OK; Back closes it with RESULT_CANCELED.
 */
public class GalleryPickerActivity extends Activity implements ImageSelectionCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_act_file_10);
		// The controller queries the MediaStore and fills the album list and photo grid.
		new GalleryController(this, (LinearLayout) findViewById(R.id.pcpe_lin_album), this);
	}

	@Override
	public void onImageSelected(String path) {
		setResult(RESULT_OK, new Intent().putExtra("path", path));
		finish();
	}
}
