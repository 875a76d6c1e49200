/*
 * Wraps a translucent, non-cancelable dialog that shows an animated image and an optional message.
 * The dialog and its views are built once, in the constructor. show starts the animation and
 * displays the dialog, dismiss stops the animation and hides the dialog, and setMessage reveals
 * the message line at any point.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class LoadingDialog {
    private AnimationDrawable animation;
    private Activity activity;
    private ImageView imageView;
    private TextView messageView;
    private Dialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        initViews();
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The window feature request has to come before setContentView, or the platform throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.pcpe_act_file_27, null));
        dialog.setCancelable(false);
        imageView = dialog.findViewById(R.id.pcpe_index);
        messageView = dialog.findViewById(R.id.pcpe_cutter);
        // The layout's image must hold an AnimationDrawable, or this cast throws while the
        // constructor runs.
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }

    public void show() {
        // Skipping the call when the dialog is already showing keeps repeated calls from showing
        // it twice.
        if ((animation != null) && (!dialog.isShowing())) {
            animation.start();
            dialog.show();
        }
    }

    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    public void dismiss() {
        if (animation != null) animation.stop();
        dialog.dismiss();
    }
}
