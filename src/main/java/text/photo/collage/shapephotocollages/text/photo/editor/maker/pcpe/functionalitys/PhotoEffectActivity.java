package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.a.FilterConfig;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.a.FilterType;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.b.OnPathReadyListener;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d.BitmapUtils;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d.SaveEffectTask;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.EffectFilter;

/**
 * The photo effect screen. It shows the picture at "inputpath" and a strip with one thumbnail per
 * FilterConfig entry; a tap applies that effect to the whole picture (effects do not add up),
 * done saves the shown picture and returns its file under "savepath" with RESULT_OK, and back
 * leaves with RESULT_CANCELED.
 */
public class PhotoEffectActivity extends Activity implements OnPathReadyListener, View.OnClickListener {

	/** Filters the full picture; ApplyEffectTask calls it. */
	EffectFilter filter;
	/** Receives ApplyEffectTask's result. */
	final EffectView effectList = new EffectView();
	private ImageView effectImage;
	private Bitmap effectBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_act_photo_effect);
		String inputPath = getIntent().getStringExtra("inputpath");
		Point screenSize = new Point();
		getWindowManager().getDefaultDisplay().getSize(screenSize);
		Bitmap picture = inputPath == null ? null
				: BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, inputPath);
		if (picture == null) {
			Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		effectImage = (ImageView) findViewById(R.id.pcpe_effect_image);
		effectList.setBitmap(picture);
		filter = new EffectFilter(this, 0, picture.getWidth(), picture.getHeight(), picture);

		// The thumbnails are filtered from a copy 100 pixels wide by a second filter's worker thread.
		EffectFilter thumbnails = new EffectFilter(this, android.R.drawable.ic_menu_gallery, 100, 100,
				Bitmap.createScaledBitmap(picture, 100, Math.max(1, 100 * picture.getHeight() / picture.getWidth()), true));
		LinearLayout strip = (LinearLayout) findViewById(R.id.pcpe_effect_list);
		for (int i = 0; i < FilterConfig.filterTypes.length; i++) {
			View item = getLayoutInflater().inflate(R.layout.pcpe_item_effect, strip, false);
			ImageView thumb = (ImageView) item.findViewById(R.id.pcpe_effect_thumb);
			// The worker only fills a view whose tag is the type it filtered.
			thumb.setTag(FilterConfig.filterTypes[i]);
			item.setTag(FilterConfig.filterTypes[i]);
			((TextView) item.findViewById(R.id.pcpe_effect_name)).setText(FilterConfig.filterNames[i]);
			thumbnails.display(FilterConfig.filterTypes[i], FilterConfig.filterNames[i], this, thumb,
					item.findViewById(R.id.pcpe_effect_progress));
			item.setOnClickListener(this);
			strip.addView(item);
		}
		findViewById(R.id.pcpe_effect_back).setOnClickListener(this);
		findViewById(R.id.pcpe_effect_done).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof FilterType) {
			new ApplyEffectTask(this).execute((FilterType) v.getTag());
		} else if (v.getId() == R.id.pcpe_effect_done) {
			// SaveEffectTask recycles what it saves, so it gets a copy of the shown picture.
			new SaveEffectTask(this, effectBitmap.copy(Bitmap.Config.ARGB_8888, false)).execute();
		} else if (v.getId() == R.id.pcpe_effect_back) {
			finish();
		}
	}

	@Override
	public void onPathReady(String savedImagePath) {
		setResult(RESULT_OK, new Intent().putExtra("savepath", savedImagePath));
		finish();
	}

	/** The big picture: shows a filtered result and keeps it for saving. */
	final class EffectView {
		void setBitmap(Bitmap bitmap) {
			effectBitmap = bitmap;
			effectImage.setImageBitmap(bitmap);
		}
	}
}
