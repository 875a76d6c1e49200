/*
 * Wraps a translucent dialog that cannot be cancelled and that shows a frame animation and an
 * optional message while work runs. The constructor builds the dialog at once. showLoading starts
 * the animation and shows the dialog, and hideLoading stops the animation and dismisses it.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class LoadingDialog {

	private Context context;

	private Dialog dialog;

	private ImageView indicatorImage;

	private AnimationDrawable frameAnimation;

	private TextView messageText;

	/**
	 * context must be an Activity, because the layout is inflated through an Activity's inflater.
	 */
	public LoadingDialog(Context context) {
		this.context = context;
		buildDialog();
	}

	@SuppressLint("InflateParams")
	private void buildDialog() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(
				R.layout.pcpe_act_file_27, null));
		dialog.setCancelable(false);
		indicatorImage = (ImageView) dialog.findViewById(R.id.pcpe_index);
		messageText = (TextView) dialog.findViewById(R.id.pcpe_cutter);
		// The image's drawable must be an AnimationDrawable, or this cast throws.
		frameAnimation = (AnimationDrawable) indicatorImage.getDrawable();
		frameAnimation.setCallback(indicatorImage);
		frameAnimation.setVisible(true, true);
	}

	public void showLoading() {
		// The isShowing check stops a second call from restarting the animation or showing the
		// dialog twice.
		if (frameAnimation != null && !dialog.isShowing()) {
			frameAnimation.start();
			dialog.show();
		}
	}

	public void setMessage(String message) {
		if (messageText != null) {
			messageText.setVisibility(View.VISIBLE);
			messageText.setText(message);
		}
	}

	public void hideLoading() {
		if (frameAnimation != null) {
			frameAnimation.stop();
		}
		dialog.dismiss();
	}

}
