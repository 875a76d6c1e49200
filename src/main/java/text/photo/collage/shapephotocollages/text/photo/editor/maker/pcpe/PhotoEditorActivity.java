/*
 * Runs the photo editor. onCreate wires the views, shows the loading dialog and starts
 * CollageLoadTask, which calls buildCollage; the save button stays unclickable until that task is
 * done. The picker result arrives in onActivityResult, and the decoded photo becomes both the
 * displayed image and the source for the effect bar, whose value is passed to applyEffect as a
 * blur radius. The text button opens a new full-screen dialog each time, and its tab listeners and
 * the colour, texture and font callbacks all work through the dialog fields that showTextDialog
 * sets. Save captures the collage view and hands it to SavePhotoTask.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d.BitmapUtils;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.BitmapFilters;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.AssetCatalog;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.BorderStyleAdapter;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.FileGridAdapter;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.FontAdapter;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.FontSelectionListener;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GridAdapter;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GridClickHandler;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.LoadingDialog;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.NativeAds;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.StickerView;

/**
 * The photo editor: the picked photo, movable by drag, on a white square, an effect bar, text
 * typed in a dialog that becomes a sticker, and save (then the share screen).
 */
public class PhotoEditorActivity extends Activity implements View.OnClickListener, GridClickHandler, FontSelectionListener {
    static final String TAG = PhotoEditorActivity.class.getSimpleName();

    /**
     * The collage square and the decoded photo both take this as their size on each side.
     */
    int screenWidth;
    Bitmap collageBitmap;
    View collageView;
    View saveButton;
    StickerView stickerView;
    ImageView effectImageView;
    Bitmap effectBitmap;
    int effectProgress;
    LoadingDialog progressDialog;
    SharedPreferences.Editor prefsEditor;
    /**
     * It refers to the same array as CascadeEditorActivity.fontNames, read when the activity
     * object is built; it is the font tab's list.
     */
    String[] fontNames = CascadeEditorActivity.fontNames;

    // The text dialog
    Dialog dialog;
    EditText textInput;
    /**
     * These are refreshed by every showTextDialog call. The tab listeners read them, so nothing
     * may use them before the first text dialog has opened.
     */
    View keyboardButton, backgroundTab, shadowTab, colorTab, fontTab, confirmButton;
    ImageView alignButton;
    /**
     * showTextDialog resets it to 1 for each new dialog.
     */
    int alignState;
    GridView fontListView, colorGrid, backgroundGrid, shadowGrid;
    View backgroundPanel, shadowAlphaBar;
    GridAdapter backgroundAdapter;
    BorderStyleAdapter shadowAdapter;
    FileGridAdapter colorAdapter;
    FontAdapter fontAdapter;
    int textBackgroundColor, textShadowColor;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_photo_editor);
        // This is an editor on the private "myshare" preferences, opened once; writes made through
        // it take effect only when they are applied or committed.
        prefsEditor = getSharedPreferences("myshare", MODE_PRIVATE).edit();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        collageView = findViewById(R.id.pcpe_photo_collage);
        stickerView = findViewById(R.id.pcpe_photo_stickers);
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        effectImageView = findViewById(R.id.pcpe_photo_image);
        effectImageView.setOnTouchListener(new TransformTouchListener());
        ((SeekBar) findViewById(R.id.pcpe_photo_effect)).setOnSeekBarChangeListener(new ImageEffectSeekListener(this));
        findViewById(R.id.pcpe_photo_text).setOnClickListener(this);
        saveButton = findViewById(R.id.pcpe_photo_save);
        saveButton.setOnClickListener(this);
        // CollageLoadTask makes it clickable once the picture is built.
        saveButton.setClickable(false);
        progressDialog = new LoadingDialog(this);
        // It is shown before the task starts, so the load runs behind the non-cancelable loading
        // screen.
        progressDialog.show();
        new CollageLoadTask(this, this, CollageApplication.stickerBitmap).execute();
    }

    /**
     * Builds the white square the photo, the text and the stickers lie on; CollageLoadTask runs it
     * off the UI thread.
     */
    void buildCollage() {
        // ARGB_8888 takes four bytes per pixel. On a screen 1080 pixels wide that is 1080 x 1080 x
        // 4 = 4,665,600 bytes, about 4.7 MB.
        collageBitmap = Bitmap.createBitmap(screenWidth, screenWidth, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so the square starts opaque white rather than transparent.
        collageBitmap.eraseColor(Color.WHITE);
    }

    /**
     * The photo is also the effect bar's source; it is this visit's alone, so the next visit asks
     * for a photo again.
     */
    private void showPhoto(Bitmap photo) {
        // maskBitmap and effectBitmap hold the same bitmap object, so a change to its pixels shows
        // through both.
        CollageApplication.maskBitmap = effectBitmap = photo;
        effectImageView.setImageBitmap(photo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the photo picker, which returns the picked file under "path".
        if (requestCode == 300 && resultCode == RESULT_OK && data.getStringExtra("path") != null) {
            // Reaching this line needs RESULT_OK and a "path" extra; a cancelled pick stops at the
            // resultCode test without reading data and ends the screen below. The decode gets
            // screenWidth for both target sides, the same size as the collage square.
            showPhoto(BitmapUtils.decodeSampledBitmap(this, screenWidth, screenWidth, true, null, data.getStringExtra("path")));
        } else if (requestCode == 300) {
            // Without a photo there is nothing to edit.
            finish();
        }
    }

    Bitmap applyEffect(Bitmap bitmap, int progress) {
        // progress is the blur radius, so the kernel is 2 x progress + 1 pixels long: progress 3
        // averages 7 pixels across, then 7 down. At 0 the kernel is one pixel, and the result is
        // an unchanged copy.
        return BitmapFilters.blur(bitmap, progress);
    }

    @Override
    public void onClick(View v) {
        // Only the save button is tested here; the other view that sends its taps here is the text
        // button, so it opens the dialog.
        if (v == saveButton) {
            // Locked, the sticker view draws no selection into the saved picture.
            stickerView.setLocked(true);
            // The view is captured on the UI thread while locked, and the lock is lifted at once,
            // before SavePhotoTask runs with the captured picture.
            Bitmap picture = CascadeEditorActivity.captureView(collageView);
            stickerView.setLocked(false);
            progressDialog.show();
            new SavePhotoTask(this, this, picture).execute();
        } else {
            showTextDialog();
        }
    }

    void finishEditing() {
        finish();
    }

    /**
     * A new dialog each time, since confirming locks its text field.
     */
    private void showTextDialog() {
        // The full-screen black theme with no title bar makes the dialog cover the whole editor.
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.pcpe_dialog_photo_text);
        textInput = dialog.findViewById(R.id.pcpe_text_input);
        textInput.setOnFocusChangeListener(new FocusKeyboardListener(this));
        keyboardButton = dialog.findViewById(R.id.pcpe_text_keyboard);
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
        backgroundTab = dialog.findViewById(R.id.pcpe_text_tab_background);
        backgroundTab.setOnClickListener(new ShowBackgroundTabClickListener(this));
        shadowTab = dialog.findViewById(R.id.pcpe_text_tab_shadow);
        shadowTab.setOnClickListener(new ShowShadowTabClickListener(this));
        colorTab = dialog.findViewById(R.id.pcpe_text_tab_color);
        colorTab.setOnClickListener(new ShowColorTabClickListener(this));
        fontTab = dialog.findViewById(R.id.pcpe_text_tab_font);
        fontTab.setOnClickListener(new ShowFontTabClickListener(this));
        alignButton = dialog.findViewById(R.id.pcpe_text_align);
        alignButton.setOnClickListener(new CycleGravityClickListener(this));
        // 1 is centred, as the field starts.
        alignState = 1;
        confirmButton = dialog.findViewById(R.id.pcpe_text_confirm);
        confirmButton.setOnClickListener(new ConfirmTextClickListener(this));
        backgroundGrid = dialog.findViewById(R.id.pcpe_text_background_grid);
        shadowGrid = dialog.findViewById(R.id.pcpe_text_shadow_grid);
        colorGrid = dialog.findViewById(R.id.pcpe_text_color_grid);
        fontListView = dialog.findViewById(R.id.pcpe_text_font_list);
        backgroundPanel = dialog.findViewById(R.id.pcpe_text_background_panel);
        shadowAlphaBar = dialog.findViewById(R.id.pcpe_text_shadow_panel);
        ((SeekBar) dialog.findViewById(R.id.pcpe_text_background_alpha)).setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        ((SeekBar) shadowAlphaBar).setOnSeekBarChangeListener(new ShadowAlphaListener(this));
        // The activity is passed twice: as the context and as the handler for taps on the strip
        // items.
        ItemBarBuilder.populateImageItems(this, (LinearLayout) dialog.findViewById(R.id.pcpe_text_textures), this, 0);
        ItemBarBuilder.populateColorItems(this, (LinearLayout) dialog.findViewById(R.id.pcpe_text_colors), this, 0);
        // Each opening of the dialog starts its own native ad load, and the loaded listener is
        // given this dialog.
        NativeAds.load(this, new NativeAdLoadedListener(this, dialog), new AdFailureListener(this));
        dialog.show();
    }

    static void populateNativeAd(PhotoEditorActivity activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Video events from the ad go to a VideoPlaybackListener bound to the given activity.
        NativeAds.populate(ad, adView, new VideoPlaybackListener(activity));
    }

    /**
     * The text's background colour, from the background grid or the colour strip.
     */
    @Override
    public void onColorSelected(int color) {
        // The background, text and shadow colour picks all go through AssetCatalog.pickColor and
        // differ only in the listener that receives the result.
        AssetCatalog.pickColor(this, color, new BackgroundColorPickerListener(this));
    }

    /**
     * A texture from the strip becomes the text's background.
     */
    @Override
    public void onImageSelected(int resId) {
        // This works only while a text dialog exists, since textInput is set in showTextDialog.
        // The texture replaces any background drawable or colour set on the field before.
        textInput.setBackgroundResource(resId);
    }

    @Override
    public void onColorClick(int color) {
        AssetCatalog.pickColor(this, color, new TextColorPickerListener(this));
    }

    @Override
    public void onShadowClick(int color) {
        AssetCatalog.pickColor(this, color, new ShadowColorPickerListener(this));
    }

    @Override
    public void onFontPicked(Object font) {
        // font.toString() must be a path inside the app's assets; createFromAsset throws when no
        // font file is found there.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }
}
