/*
 * Hosts a photo preview under a StickerView and a full-screen text dialog. onCreate starts the
 * gallery picker with request 300. onActivityResult decodes the picked path for the screen's pixel
 * size into CollageApplication.maskBitmap and shows it. onAddText builds a new dialog on each call
 * and stores its views in package fields that the panel, alpha and colour listeners read and
 * change, so those fields only hold views after onAddText has run. onSave captures the sticker
 * view with the selection hidden and hands the bitmap to SavePhotoTask.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d.BitmapUtils;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.BitmapFilters;

/**
 * The text editor: the picked photo, which the adjust bar blurs, under a sticker view that takes
 * typed texts as stickers. The photo picker opens at once; cancelling it closes the editor.
 */
public class TextEditorActivity extends Activity implements GridClickHandler, FontSelectionListener {

    static final String TAG = TextEditorActivity.class.getSimpleName();

    StickerView stickerView;
    ImageView previewImage;
    int seekProgress;
    /**
     * After a pick, the same bitmap object as CollageApplication.maskBitmap.
     */
    Bitmap resultBitmap;
    UnifiedNativeAd nativeAd;
    LoadingDialog progressDialog;
    /**
     * Editor over the same "myshare" preferences file from which ShareActivity reads "path".
     */
    SharedPreferences.Editor editor;

    //======================================================== Text Dialog
    Dialog textDialog;
    /**
     * Replaced with each new dialog; the panel and colour listeners style this field.
     */
    EditText editText;
    /** The dialog's buttons, in row order: keyboard, font, text colour, shadow colour, background colour, align and done. */
    View keyboardButton, fontButton, textColorButton, shadowColorButton, backgroundColorButton, doneButton;
    ImageView alignButton;
    AbsListView fontListView, textColorGrid, backgroundColorGrid, shadowColorGrid;
    SeekBar backgroundAlphaBar, shadowAlphaBar;
    FontAdapter fontListAdapter;
    FileGridAdapter textColorAdapter;
    GridAdapter backgroundColorAdapter;
    BorderStyleAdapter shadowColorAdapter;
    /**
     * The same array object as CascadeEditorActivity.fontNames, not a copy.
     */
    String[] fontNames = CascadeEditorActivity.fontNames;
    /** 1 centre, 2 left, 3 right. */
    int alignMode;
    /**
     * Colours chosen for the text's background and shadow. The alpha bars keep their RGB and
     * change only the opacity.
     */
    int backgroundColor, shadowColor;

    /**
     * The texture and colour strips under the text field: a texture or a colour for the text.
     */
    private final ShapeEditListener textFill = new ShapeEditListener() {
        @Override
        public void onColorSelected(int color) {
            // A strip colour takes the same path as the text-colour grid, which also clears any
            // texture shader.
            onColorClick(color);
        }

        @Override
        public void onImageSelected(int resId) {
            // The shader tiles the texture in both directions across the text's glyphs and stays
            // until onColorClick sets it back to null.
            Bitmap texture = BitmapFactory.decodeResource(getResources(), resId);
            editText.getPaint().setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            // Changing the Paint directly does not redraw the field, hence the invalidate.
            editText.invalidate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_text_editor);
        editor = getSharedPreferences("myshare", MODE_PRIVATE).edit();
        stickerView = findViewById(R.id.pcpe_text_stickers);
        stickerView.setOnStickerOperationListener(new TextStickerListener(this));
        // Keeps each text sticker's centre inside the view while it is moved or zoomed.
        stickerView.setConstrained(true);
        previewImage = findViewById(R.id.pcpe_text_preview);
        ((SeekBar) findViewById(R.id.pcpe_text_adjust)).setOnSeekBarChangeListener(new BitmapSeekListener(this));
        // onActivityResult does not check the request code; any RESULT_OK result is read as the
        // picked photo's "path" extra.
        startActivityForResult(new Intent(this, GalleryPickerActivity.class), 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        DisplayMetrics screen = getResources().getDisplayMetrics();
        // The picked file is decoded with the screen's width and height as targets and stored in
        // the shared field before it is shown.
        CollageApplication.maskBitmap = BitmapUtils.decodeSampledBitmap(this, screen.widthPixels, screen.heightPixels,
                true, null, data.getStringExtra("path"));
        resultBitmap = CollageApplication.maskBitmap;
        previewImage.setImageBitmap(resultBitmap);
    }

    Bitmap adjustBitmap(Bitmap bitmap, int radius) {
        // Returns BitmapFilters.blur's result for this bitmap and radius.
        return BitmapFilters.blur(bitmap, radius);
    }

    public void onAddText(View view) {
        // Each call builds a new full-screen dialog without a title bar, so no state carries over
        // from the previous dialog's views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.pcpe_act_text_dialog);
        editText = textDialog.findViewById(R.id.pcpe_text_edit);
        editText.setOnFocusChangeListener(new FocusKeyboardListener(this));
        keyboardButton = tab(R.id.pcpe_text_keyboard, new ShowKeyboardListener(this));
        fontButton = tab(R.id.pcpe_text_font, new ShowListPanelListener(this));
        textColorButton = tab(R.id.pcpe_text_colour, new ShowTextColorPanelListener(this));
        shadowColorButton = tab(R.id.pcpe_text_shadow, new ShowShadowPanelListener(this));
        backgroundColorButton = tab(R.id.pcpe_text_background, new ShowBackgroundPanelListener(this));
        // The align view in the layout must be an ImageView, or this cast throws
        // ClassCastException.
        alignButton = (ImageView) tab(R.id.pcpe_text_align, new TextAlignListener(this));
        doneButton = tab(R.id.pcpe_text_done, new TextConfirmClickListener(this));
        fontListView = textDialog.findViewById(R.id.pcpe_text_fonts);
        textColorGrid = textDialog.findViewById(R.id.pcpe_text_text_colours);
        backgroundColorGrid = textDialog.findViewById(R.id.pcpe_text_background_colours);
        shadowColorGrid = textDialog.findViewById(R.id.pcpe_text_shadow_colours);
        backgroundAlphaBar = textDialog.findViewById(R.id.pcpe_text_background_alpha);
        backgroundAlphaBar.setOnSeekBarChangeListener(new TextBackgroundAlphaListener(this));
        shadowAlphaBar = textDialog.findViewById(R.id.pcpe_text_shadow_alpha);
        shadowAlphaBar.setOnSeekBarChangeListener(new TextShadowAlphaListener(this));
        // Both strips report to textFill: a texture becomes a shader and a colour goes to
        // onColorClick.
        TextOptionPanels.populateTextImageOptions(this, textDialog.findViewById(R.id.pcpe_text_texture_strip), textFill, 0);
        TextOptionPanels.populateTextColorOptions(this, textDialog.findViewById(R.id.pcpe_text_colour_strip), textFill, 0);
        // Defaults for each new dialog: centred text (1), and transparent background and shadow
        // colours. Without this, the fields would keep the previous dialog's values.
        alignMode = 1;
        backgroundColor = Color.TRANSPARENT;
        shadowColor = Color.TRANSPARENT;
        // An ad load is started for every dialog that opens.
        NativeAds.load(this, new NativeAdLoadedListener(this, textDialog), new AdFailureListener(this));
        textDialog.show();
    }

    private View tab(int id, View.OnClickListener listener) {
        // Looked up in the dialog, not the activity layout; the view is returned so callers can
        // keep it in a field.
        View button = textDialog.findViewById(id);
        button.setOnClickListener(listener);
        return button;
    }

    /** The text-colour grid; a colour replaces a texture. */
    @Override
    public void onColorClick(int color) {
        editText.getPaint().setShader(null);
        AssetCatalog.pickColor(this, color, new TextColorPickListener(this));
    }

    /** The background-colour grid. */
    @Override
    public void onColorSelected(int color) {
        AssetCatalog.pickColor(this, color, new BackgroundColorPickListener(this));
    }

    @Override
    public void onShadowClick(int color) {
        AssetCatalog.pickColor(this, color, new ShadowColorPickListener(this));
    }

    @Override
    public void onFontPicked(Object font) {
        // font.toString() must name an asset path; Typeface.createFromAsset throws
        // RuntimeException if the font asset is not found.
        editText.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAds.populate(ad, adView, new TextVideoEndCallback(this));
    }

    /**
     * The photo with its stickers, without the selection frame, goes to SavePhotoTask.
     */
    public void onSave(View view) {
        // The order lock, capture, unlock must stay: the lock hides the frame and buttons for the
        // capture, and the unlock brings them back for editing.
        stickerView.setLocked(true);
        Bitmap picture = CascadeEditorActivity.captureView(stickerView);
        stickerView.setLocked(false);
        // The loading dialog is shown while SavePhotoTask runs.
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
        new SavePhotoTask(this, this, picture).execute();
    }

    void closeScreen() {
        // Package-private so other classes in this package can close the editor.
        finish();
    }
}
