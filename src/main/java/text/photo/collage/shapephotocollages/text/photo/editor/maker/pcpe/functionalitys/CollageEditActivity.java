/*
 * Runs a one-photo collage editor. On start it asks GalleryPickerActivity for a photo and closes
 * if none comes back. It then shows the photo, a blurred copy of it, and that copy cut to a shape
 * and framed. Each change of shape or ring colour rebuilds the framed shape from processedMask
 * through applyMask, so the photo has to be loaded first. A full-screen text dialog is rebuilt on
 * each opening, and its grid taps come back through the GridClickHandler methods, which hand the
 * colour to AssetCatalog.pickColor and a chooser. Saving captures the sticker view and passes it
 * to CollageSaveImageTask behind a loading dialog; closeEditor then ends the editor.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d.BitmapUtils;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.BitmapFilters;

/**
 * The collage editor: the picked photo, movable, over a shape cut from its blurred copy and ringed
 * in a colour, over the blurred copy itself; text stickers from a seven-tab text dialog; save.
 */
public class CollageEditActivity extends Activity implements View.OnClickListener,
        GridClickHandler, FontSelectionListener {

    static final String TAG = CollageEditActivity.class.getSimpleName();

    StickerView stickerView;
    ImageView maskPreview, maskTarget, photoView;
    /**
     * Blur level passed to processMask when the photo arrives; in this class it keeps its default
     * of 0.
     */
    int maskLevel;
    /**
     * The blurred photo shown in maskPreview, and the source that applyMask cuts to each chosen
     * shape; it is first set in onActivityResult.
     */
    Bitmap processedMask;
    /**
     * The shape drawable the photo's blurred copy is cut to, and the colour of the ring around
     * it; 0 keeps the shape's own colours.
     */
    int maskSource = R.drawable.pcpe_drab_shape_first;
    int frameColor;

    Dialog textDialog;
    EditText editText;
    View keyboardTab, fontTab, colorTab, gridTab, shadowTab, doneTab;
    ImageView alignTab;
    AbsListView fontList, gridList;
    View colorPanel, backgroundPanel, shadowPanel, stylePanel;
    FontAdapter fontAdapter;
    GridAdapter gridAdapter;
    /**
     * The same array object CascadeEditorActivity exposes, not a copy.
     */
    String[] fontNames = CascadeEditorActivity.fontNames;
    /**
     * Reset to 1 each time the text dialog is built, so every opening starts from the same
     * alignment.
     */
    int alignState;
    int backgroundColor, shadowColor;

    InterstitialAd interstitialAd;
    /**
     * The one native ad currently shown in the text dialog; CollageAdLoadedListener destroys it
     * before replacing it, and onDestroy releases the last one.
     */
    UnifiedNativeAd nativeAd;
    LoadingDialog progressView;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_collage);
        editor = getSharedPreferences("myshare", MODE_PRIVATE).edit();
        // The photo is picked first; cancelling that pick closes the editor.
        startActivityForResult(new Intent(this, GalleryPickerActivity.class), 300);

        // Loaded at start so it has the whole editing session to become ready before closeEditor
        // checks isLoaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // These lookups must follow setContentView, since they search the layout it inflated.
        stickerView = findViewById(R.id.pcpe_collage_stickerview);
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        maskPreview = findViewById(R.id.pcpe_collage_blur);
        maskTarget = findViewById(R.id.pcpe_collage_shape);
        photoView = findViewById(R.id.pcpe_collage_photo);
        photoView.setOnTouchListener(new TransformTouchListener());
        findViewById(R.id.pcpe_collage_tools).setOnTouchListener(new TouchConsumer(this));
        SeekBar blurBar = findViewById(R.id.pcpe_collage_blur_bar);
        blurBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        // Set after the listener is attached, so the listener receives this starting value:
        // SeekBar reports any change from its default of 0.
        blurBar.setProgress(10);
        // Both strips get this activity as their handler, so taps on shapes and colours return
        // through onImageSelected and onColorSelected.
        OptionPanels.populateImageOptions(this, (LinearLayout) findViewById(R.id.pcpe_collage_shapes), this, 0);
        OptionPanels.populateColorOptions(this, (LinearLayout) findViewById(R.id.pcpe_collage_colors), this, 0);
        findViewById(R.id.pcpe_collage_text).setOnClickListener(this);
        findViewById(R.id.pcpe_collage_save).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The only request is the photo pick (300).
        if (resultCode != RESULT_OK || data == null || data.getStringExtra("path") == null) {
            finish();
            return;
        }
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Decoded at about the screen's size and kept in the application-wide static field, which
        // is also what photoView shows.
        CollageApplication.maskBitmap = BitmapUtils.decodeSampledBitmap(this, size.x, size.y, true, null,
                data.getStringExtra("path"));
        photoView.setImageBitmap(CollageApplication.maskBitmap);
        // processedMask has to be assigned before applyMask runs, because applyMask scales it to
        // the shape's size.
        processedMask = processMask(CollageApplication.maskBitmap, maskLevel);
        maskPreview.setImageBitmap(processedMask);
        applyMask(maskTarget, maskSource, processedMask);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pcpe_collage_text) {
            showTextDialog();
        } else if (v.getId() == R.id.pcpe_collage_save) {
            // Locked only while drawn, so the selection border stays out of the saved picture.
            stickerView.setLocked(true);
            // The lock is lifted right after the capture, so stickers stay editable while the save
            // runs.
            Bitmap picture = CascadeEditorActivity.captureView(stickerView);
            stickerView.setLocked(false);
            progressView = new LoadingDialog(this);
            progressView.setMessage("Save Photo...");
            progressView.show();
            // The captured bitmap goes to the task; the loading dialog is kept in a field so that
            // other code can reach it.
            new CollageSaveImageTask(this, this, picture).execute();
        } else if (v == shadowTab) {
            // The background tab's layout with the shadow tab lit, its bar and its grid.
            new CollageGridTabClickListener(this).onClick(v);
            gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            shadowTab.setBackgroundResource(R.color.pcpe_back_paint_color);
            backgroundPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.VISIBLE);
            // A fresh adapter over the shared colour table. Tapping the first cell opens the
            // colour picker, tapping the second gives transparent, and any other cell reaches
            // ShadowColorChooser as its own colour.
            gridAdapter = new BorderStyleAdapter(this, R.layout.pcpe_act_file_31, AssetCatalog.items, this);
            gridList.setAdapter(gridAdapter);
        }
    }

    private void showTextDialog() {
        // A new dialog is built on every opening, and all the view fields below are overwritten to
        // point into it.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.pcpe_dialog_collage_text);
        editText = textDialog.findViewById(R.id.pcpe_collage_edit_text);
        keyboardTab = textDialog.findViewById(R.id.pcpe_collage_tab_keyboard);
        fontTab = textDialog.findViewById(R.id.pcpe_collage_tab_font);
        colorTab = textDialog.findViewById(R.id.pcpe_collage_tab_color);
        gridTab = textDialog.findViewById(R.id.pcpe_collage_tab_background);
        shadowTab = textDialog.findViewById(R.id.pcpe_collage_tab_shadow);
        alignTab = textDialog.findViewById(R.id.pcpe_collage_tab_align);
        doneTab = textDialog.findViewById(R.id.pcpe_collage_tab_done);
        fontList = textDialog.findViewById(R.id.pcpe_collage_fonts);
        gridList = textDialog.findViewById(R.id.pcpe_collage_grid);
        colorPanel = textDialog.findViewById(R.id.pcpe_collage_color_panel);
        backgroundPanel = textDialog.findViewById(R.id.pcpe_collage_background_panel);
        shadowPanel = textDialog.findViewById(R.id.pcpe_collage_shadow_panel);
        stylePanel = textDialog.findViewById(R.id.pcpe_collage_style_panel);
        alignState = 1;

        keyboardTab.setOnClickListener(new CollageKeyboardToggleClickListener(this));
        fontTab.setOnClickListener(new FontTabClickListener(this));
        colorTab.setOnClickListener(new FileGridTabClickListener(this));
        gridTab.setOnClickListener(new CollageGridTabClickListener(this));
        // The shadow tab is handled by this activity's onClick, which matches it by reference
        // against the latest dialog's view.
        shadowTab.setOnClickListener(this);
        alignTab.setOnClickListener(new TextAlignClickListener(this));
        doneTab.setOnClickListener(new ConfirmTextClickListener(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_collage_background_alpha))
                .setOnSeekBarChangeListener(new BackgroundSeekListener(this));
        ((SeekBar) textDialog.findViewById(R.id.pcpe_collage_shadow_alpha))
                .setOnSeekBarChangeListener(new ShadowSeekListener(this));
        editText.setOnFocusChangeListener(new TextFocusListener(this));
        textDialog.show();
        editText.requestFocus();

        // A native ad is requested on every opening. The listener puts it into this dialog's
        // placeholder and destroys the ad shown before it.
        NativeAds.load(this, new CollageAdLoadedListener(this, textDialog), new AdFailedListener(this));
    }

    Bitmap processMask(Bitmap bitmap, int level) {
        return BitmapFilters.blur(bitmap, level);
    }

    /**
     * Shows in target the shape drawable, tinted with frameColor when one is picked, and over it
     * the source cut to the same shape, inset so that a ring of the shape stays around the cut.
     */
    void applyMask(ImageView target, int shapeResId, Bitmap source) {
        Bitmap shape = BitmapFactory.decodeResource(getResources(), shapeResId);
        int width = shape.getWidth();
        int height = shape.getHeight();
        // The scaled copy is made mutable ARGB_8888 so that a Canvas can draw into it and alpha
        // can be kept.
        Bitmap cut = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        // DST_IN keeps the photo's pixels only where the shape is opaque, scaled by the shape's
        // alpha, and clears them everywhere else.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(cut).drawBitmap(shape, 0, 0, paint);

        Bitmap framed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        paint = new Paint();
        // SRC_IN with a colour paints every opaque shape pixel that colour and keeps the shape's
        // alpha. A frameColor of 0, which is also Color.TRANSPARENT, leaves the shape's own
        // colours.
        if (frameColor != 0) {
            paint.setColorFilter(new PorterDuffColorFilter(frameColor, PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(shape, 0, 0, paint);
        // Inset by a twentieth on each side. For a 400x300 shape the cut lands in
        // (20,15)-(380,285), which is 360x270, so a band of the shape about 5% wide shows around
        // it.
        canvas.drawBitmap(cut, null, new Rect(width / 20, height / 20, width - width / 20, height - height / 20), null);
        target.setImageBitmap(framed);
    }

    /**
     * The text-colour grid.
     */
    @Override
    public void onColorClick(int color) {
        AssetCatalog.pickColor(this, color, new TextColorChooser(this));
    }

    /**
     * The background grid while the text dialog is open, the colour strip otherwise.
     */
    @Override
    public void onColorSelected(int color) {
        // The dialog reference outlives its dismissal, so isShowing is what tells a
        // background-grid tap from a colour-strip tap.
        if (textDialog != null && textDialog.isShowing()) {
            AssetCatalog.pickColor(this, color, new BackgroundColorChooser(this));
        } else {
            // The strip's colour is used directly, with no picker, and the frame is redrawn at
            // once.
            frameColor = color;
            applyMask(maskTarget, maskSource, processedMask);
        }
    }

    /**
     * The shadow grid.
     */
    @Override
    public void onShadowClick(int color) {
        AssetCatalog.pickColor(this, color, new ShadowColorChooser(this));
    }

    /**
     * The shape strip.
     */
    @Override
    public void onImageSelected(int resId) {
        // Kept so that later colour changes redraw with this shape.
        maskSource = resId;
        applyMask(maskTarget, maskSource, processedMask);
    }

    @Override
    public void onFontPicked(Object font) {
        // The picked object's string form is used as the asset path of the font file.
        editText.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Video events from the ad go to a VideoLifecycleListener holding this activity.
        NativeAds.populate(ad, adView, new VideoLifecycleListener(this));
    }

    /**
     * Ends the editor once its picture is saved, after the interstitial if one is ready.
     */
    void closeEditor() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // finish runs whether or not the ad was shown, and it does not wait for the ad to close.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the last native ad received, since CollageAdLoadedListener destroys only the
        // ones it replaces.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
