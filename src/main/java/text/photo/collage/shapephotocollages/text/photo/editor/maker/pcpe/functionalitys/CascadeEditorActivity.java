/*
 * Builds a layered picture from one photo: the photo is blurred once, and that one blurred bitmap
 * fills five nested square views around the sharp photo. The views run from the full display width
 * down to 60 percent, and the photo sits at half width. A gallery pick, started in onCreate and
 * again from the gallery button, returns through onActivityResult, which decodes the photo into
 * CollageApplication.maskBitmap and rebuilds the layers and the shape cut from it. A size bar
 * resizes every layer at once, and onClick toggles the text and style panels or opens full-screen
 * dialogs for stickers and text. Saving draws the sticker view into
 * CollageApplication.previewBitmap and hands that bitmap to SaveImageTask, whose finishSave call
 * may show an interstitial ad. The static CollageApplication.adsEnabled flag is set only for the
 * first pick, so cancelling that pick closes the screen; later launches clear the flag first.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.AppGlobals;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d.BitmapUtils;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d.LoadingDialog;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CascadeEditorActivity extends Activity implements
        View.OnClickListener, ColorPickerListener, GridClickHandler {

    /**
     * Replaced by the display width in onCreate before any view is sized, so 400 is never used for
     * a layout.
     */
    int canvasSize = 400;
    int scaleSteps = 5;
    /**
     * Width and height bounds used when decoding a picked or edited photo, so no decoded bitmap is
     * sampled larger than the display.
     */
    private Point screenSize;

    final static String TAG = CascadeEditorActivity.class.getSimpleName();
    //======================================================== Material Views
    private View textPanel, stickerPanel, stylePanel;
    //======================================================== Material Views End

    //======================================================== Color Chooser
    ColorChooser colorChooser;
    //======================================================== Color Chooser End

    //======================================================== Text Dialog
    Dialog textDialog;
    /**
     * Views of the text dialog; showTextDialog looks them up again on each call, so they refer to
     * the most recently built dialog.
     */
    GridView fontList;
    GridView fileList;
    GridView gridList;
    GridView textOptions;
    LinearLayout fileInfo;
    LinearLayout extraList;
    //======================================================== Text Dialog End
    int backgroundColor = 0;
    /**
     * Text shadow colour last chosen in onShadowClick; the no-colour swatch stores
     * Color.TRANSPARENT here.
     */
    int shadowColor = 0;

    /**
     * Both bars are set back to 255 whenever a new background or shadow colour is picked.
     */
    private SeekBar shadowSeekBar;
    private SeekBar opacitySeekBar;

    //======================================================== Adapters
    FontAdapter fontAdapter;
    TextEditColorAdapter colorAdapter;
    FileGridAdapter gridAdapter;
    BorderStyleAdapter fileAdapter;
    //======================================================== Adapters End

    //======================================================== Text Editor
    TextEditorView textEditor;
    //======================================================== Text Editor End

    //======================================================== Text Dialog Images
    ImageView keyboardButton, textTabButton, gridTabButton, borderButton, fileTabButton, alignButton, moreButton;
    // 1 centred, 2 left, 3 right, as the align button cycles them.
    int alignMode = 1;
    //======================================================== Text Dialog Images End
    public static String fontNames[] = new String[]{
            "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF",
            "fonts/fnttxts04.otf", "fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF",
            "fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf",
            "fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf",
            "fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf", "fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf",
            "fonts/fnttxts28.ttf", "fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf",
            "fonts/fnttxts32.ttf", "fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};

    /**
     * Path of the current photo, set by a gallery pick or by the effect screen's result, and sent
     * to the effect screen as "inputpath".
     */
    public static String imagePath;
    private AdView adView;

    private InterstitialAd interstitialAd;

    /**
     * Halo colour for the shape cut; applyShape reads it, so a chosen colour carries over to a new
     * shape or a new photo.
     */
    private int blurColor = Color.WHITE;

    /**
     * Released in onDestroy when set.
     */
    UnifiedNativeAd nativeAd;
    LoadingDialog loadingDialog;

    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * filterView1 is the full-width layer; filterView2 to filterView5 start at 90, 80, 70 and 60
     * percent of the width and all show cascadeBitmap.
     */
    ImageView filterView1, filterView2, filterView3, filterView4, filterView5;
    //=============================================================== Cascading
    PrecollageImageView precollageView;
    /**
     * Both containers are given the same size as the centre photo, at start and on every move of
     * the size bar.
     */
    RelativeLayout cascading1Layout;
    RelativeLayout frameView1;
    private SeekBar sizeSeekBar;
    private SeekBar blurSeekBar;
    // The blur bar's and the layer-count bar's values, as their listeners last read them.
    int progress = 25;
    int layoutIndex = 4;
    /**
     * The single blurred copy of maskBitmap that all five layers display; it is rebuilt on each
     * new gallery pick.
     */
    Bitmap cascadeBitmap;
    StickerView stickerView;
    /**
     * params1 to params4 belong to filterView2 to filterView5, params6 to the photo view, params5
     * to frameView1 and cascading1Params to cascading1Layout.
     */
    ViewGroup.LayoutParams params1, params2, params3, params4, params6, cascading1Params;
    ViewGroup.LayoutParams params5;
    /**
     * Shows the shape cut with its coloured halo.
     */
    ImageView instaSquareImage;
    int sizeMode = 1;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_file_49);
        // Opened in private mode under the name "myshare".
        preferences = getSharedPreferences("myshare", MODE_PRIVATE);
        editor = preferences.edit();
        backgroundColor = 0;
        shadowColor = 0;
        // Marks the gallery picker started on the next line as the first pick; onActivityResult
        // finishes the screen if this pick is cancelled while the flag is still set.
        CollageApplication.adsEnabled = true;
        // The result arrives later, after this setup, under request code 300.
        startActivityForResult(new Intent(CascadeEditorActivity.this, GalleryPickerActivity.class), 300);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        // Same bounds as screenSize's fallback path gives on platforms without Display.getSize.
        screenSize = getDisplaySize(display);

        //===================================================================== AdMob Interstitial Ads
        interstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));

        // The listener is given the activity.
        interstitialAd.setAdListener(new EditorAdListener(this));

        // Loaded at creation so an ad may already be ready when finishSave runs after a save.
        loadInterstitialAd();
        //===================================================================== AdMob Banner Ads
        try {
            // The banner is requested only with a network; without one, its height is set to 0 so
            // it takes no room. Any exception here is dropped, so the rest of onCreate still runs.
            if (CollageApplication.isNetworkAvailable(getApplicationContext())) {

                adView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                ViewGroup.LayoutParams layoutParams1 = adView.getLayoutParams();
                layoutParams1.height = 0;
            }
        } catch (Exception e) {
        }

        //===================================================================== Sticker View Reference
        stickerView = (StickerView) findViewById(R.id.pcpe_img_stickerview);
        // The white background also fills the captured bitmap wherever no layer covers it.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);

        stickerView.setConstrained(true);

        //===================================================================== Text
        // View Reference
        textPanel = findViewById(R.id.pcpe_include_txt);

        //===================================================================== Stickers
        // View Reference
        stickerPanel = findViewById(R.id.pcpe_include_stickers);
        //===================================================================== Styles
        // View Reference
        stylePanel = findViewById(R.id.pcpe_include_style);
        //===================================================================== Reset Layout
        // of Text Panel
        textPanel.setVisibility(View.GONE);
        //===================================================================== Reset Sticker
        // Panel
        stickerPanel.setVisibility(View.GONE);
        //===================================================================== Reset Style
        // Panel
        stylePanel.setVisibility(View.GONE);
        // An open panel keeps its touches from the picture under it.
        textPanel.setOnTouchListener(new ConsumeTouchListener(this));
        stylePanel.setOnTouchListener(new ConsumeTouchListener(this));
        //===================================================================== Image View
        // Reference
        filterView1 = (ImageView) findViewById(R.id.pcpe_img_cascading);
        filterView2 = (ImageView) findViewById(R.id.pcpe_cascade_img_num1);
        filterView3 = (ImageView) findViewById(R.id.pcpe_cascade_img_num2);
        filterView4 = (ImageView) findViewById(R.id.pcpe_cascade_img_num3);
        filterView5 = (ImageView) findViewById(R.id.pcpe_cascade_img_num4);

        cascading1Layout = (RelativeLayout) findViewById(R.id.pcpe_cascading1);

        frameView1 = (RelativeLayout) findViewById(R.id.pcpe_rel_casading);

        precollageView = (PrecollageImageView) findViewById(R.id.pcpe_cascading_precollage);
        instaSquareImage = (ImageView) findViewById(R.id.pcpe_casscading_insta);

        // Radius 25 matches the blur bar's starting progress set below and the progress field's
        // initial value.
        cascadeBitmap = blurBitmap(CollageApplication.maskBitmap, 25);
        //================================================== Image_view
        precollageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (textPanel.getVisibility() == View.VISIBLE) {
                    textPanel.setVisibility(View.GONE);
                } else if (stickerPanel.getVisibility() == View.VISIBLE) {
                    stickerPanel.setVisibility(View.GONE);
                } else if (stylePanel.getVisibility() == View.VISIBLE) {
                    stylePanel.setVisibility(View.GONE);
                }
                return false;
            }
        });

        precollageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // A touch on the photo closes at most one panel, checked in the order text,
                // sticker, style; returning false leaves the gesture to the view.
                if (textPanel.getVisibility() == View.VISIBLE) {
                    textPanel.setVisibility(View.GONE);
                } else if (stickerPanel.getVisibility() == View.VISIBLE) {
                    stickerPanel.setVisibility(View.GONE);
                } else if (stylePanel.getVisibility() == View.VISIBLE) {
                    stylePanel.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // One bitmap backs all five views, and each view scales it to its own size.
        filterView1.setImageBitmap(cascadeBitmap);
        filterView2.setImageBitmap(cascadeBitmap);
        filterView3.setImageBitmap(cascadeBitmap);
        filterView4.setImageBitmap(cascadeBitmap);
        filterView5.setImageBitmap(cascadeBitmap);
        // The centre shows the photo without blur.
        precollageView.setImageBitmap(CollageApplication.maskBitmap);



        Display d = this.getWindowManager().
                getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        // Every size below is derived from this width. The main canvas and the sticker view are
        // canvasSize squares. For 1080 px the layers are 972, 864, 756 and 648 px, and the sharp
        // photo is 540 px.
        canvasSize = size.x;

        // The largest layer and the sticker view both take the full width, so the capture covers
        // the whole layered area.
        filterView1.getLayoutParams().width = canvasSize;
        filterView1.getLayoutParams().height = canvasSize;
        stickerView.getLayoutParams().width = canvasSize;
        stickerView.getLayoutParams().height = canvasSize;

        params1 = filterView2.getLayoutParams();
        // Multiply before dividing. With a 1080 px width: 1080 * 90 / 100 = 972. Written as
        // canvasSize * (90 / 100), it would be 0 for any width.
        params1.height = (canvasSize * 90 / 100);
        params1.width = (canvasSize * 90 / 100);

        params2 = filterView3.getLayoutParams();
        params2.height = (canvasSize * 80 / 100);
        params2.width = (canvasSize * 80 / 100);

        params3 = filterView4.getLayoutParams();
        params3.height = (canvasSize * 70 / 100);
        params3.width = (canvasSize * 70 / 100);

        params4 = filterView5.getLayoutParams();
        params4.height = (canvasSize * 60 / 100);
        params4.width = (canvasSize * 60 / 100);

        params6 = precollageView.getLayoutParams();
        params6.height = (canvasSize * 50 / 100);
        params6.width = (canvasSize * 50 / 100);

        // The containers get the same half width as the photo: 540 px for a 1080 px display.
        cascading1Params = cascading1Layout.getLayoutParams();
        cascading1Params.height = (canvasSize * 50 / 100);
        cascading1Params.width = (canvasSize * 50 / 100);

        params5 = frameView1.getLayoutParams();
        params5.height = (canvasSize * 50 / 100);
        params5.width = (canvasSize * 50 / 100);

        sizeSeekBar = (SeekBar) findViewById(R.id.pcpe_cascade_sb1);
        blurSeekBar = (SeekBar) findViewById(R.id.pcpe_cascade_sb2);

        // Set before the listener is attached, so this starting value does not reach
        // FilterSeekListener.
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(this));

        // The bar starts at 4, but the layers keep their stepped sizes from above until the first
        // move; from then on all of them share one size.
        sizeSeekBar.setProgress(4);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every layer and the photo get the same size: canvasSize * progress / 5. With
                // 1080 px and progress 3 that is 648 px, progress 5 fills the width, and progress
                // 0 gives 0. The fields hold the live LayoutParams objects, so these writes change
                // the views at the next layout, which the sticker view is asked for below.
                params1.height = (canvasSize * progress / 5);
                params1.width = (canvasSize * progress / 5);

                params2.height = (canvasSize * progress / 5);
                params2.width = (canvasSize * progress / 5);

                params3.height = (canvasSize * progress / 5);
                params3.width = (canvasSize * progress / 5);

                params4.height = (canvasSize * progress / 5);
                params4.width = (canvasSize * progress / 5);

                params6.height = (canvasSize * progress / 5);
                params6.width = (canvasSize * progress / 5);

                cascading1Params.height = (canvasSize * progress / 5);
                cascading1Params.width = (canvasSize * progress / 5);

                params5.height = (canvasSize * progress / 5);
                params5.width = (canvasSize * progress / 5);
                stickerView.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The layer-count bar shows 0 to 4 of the smaller layers; it starts with all four.
        ((SeekBar) findViewById(R.id.pcpe_cascade_sb3)).setOnSeekBarChangeListener(new LayoutSeekListener(this));

        // The listener is given the activity.
        stickerView.setOnStickerOperationListener(new StickerListener(this));

        LinearLayout outlineColorStrip = (LinearLayout) findViewById(R.id.pcpe_lin_shape2);
        // Fills the style panel's two strips, outline colours and shapes, with the activity given
        // as context and as listener.
        ShapeMenuBuilder.populateOutlineColors(CascadeEditorActivity.this, outlineColorStrip, CascadeEditorActivity.this, 20);
        LinearLayout shapeStrip = (LinearLayout) findViewById(R.id.pcpe_lin_shape1);
        ShapeMenuBuilder.populateShapes(CascadeEditorActivity.this, shapeStrip, CascadeEditorActivity.this, 20);

    }

    //region get display size
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        // Display.getSize is tried first; on a platform without it, the NoSuchMethodError is
        // caught and the older getWidth and getHeight supply the size.
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }
    //endregion

    public Bitmap blurBitmap(Bitmap bitmap, float radius) {
        // A new BlurBuilder per call, given the activity as context; the radius passes through
        // unchanged, 25 for the layers and shapeSize for the shape.
        BlurBuilder blurImage = new BlurBuilder();
        return blurImage.blur(this, bitmap, radius);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. The panel buttons toggle, so a second tap on an open
        // panel hides it.
        if (v.getId() == R.id.pcpe_img_blur_effect) {
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                // The animation starts before the panel becomes visible and plays as soon as it is
                // shown.
                textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pcpe_animation3));
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.pcpe_img_stickers) {
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                showStickerDialog();
            }

        } else if (v.getId() == R.id.pcpe_img_text) {
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            showTextDialog();

        } else if (v.getId() == R.id.pcpe_img_save1) {
            try {
                // Locked before the capture; onRestart unlocks it when the activity comes back.
                stickerView.setLocked(true);
                // The sticker view is drawn into a fresh bitmap, which goes into previewBitmap for
                // saveImage; any exception is swallowed and the screen stays as it was.
                if (captureSticker() != null) {
                    CollageApplication.previewBitmap = captureSticker();
                    saveImage();
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {

            }
        } else if (v.getId() == R.id.pcpe_img_effect) {
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);

            // The effect screen gets the current photo path, and its result comes back under
            // request code 101 with a "savepath" extra.
            final Intent newPhotoIntent = new Intent(CascadeEditorActivity.this, PhotoEffectActivity.class);
            newPhotoIntent.putExtra("inputpath", imagePath);
            // Cleared so that cancelling the effect screen does not finish this activity.
            CollageApplication.adsEnabled = false;
            startActivityForResult(newPhotoIntent, 101);
        } else if (v.getId() == R.id.pcpe_img_shape) {
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pcpe_animation3));
            }

        } else if (v.getId() == R.id.pcpe_img_gallary) {
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // Cleared for the same reason: cancelling a later pick keeps the screen open.
            CollageApplication.adsEnabled = false;
            startActivityForResult(new Intent(CascadeEditorActivity.this, GalleryPickerActivity.class), 300);
        }
    }

    private Bitmap captureSticker() {
        // Drawn at the view's current size in ARGB_8888, so transparent areas stay transparent.
        // Before layout the width is 0 and createBitmap throws, which onClick's catch absorbs.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }


    // Closes the open panel first, otherwise leaves the screen
    private void handleBack() {
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBlurColorPicked(int colorCode) {

        // Redraws the halo on CollageApplication.backgroundBitmap, the last cut without its halo,
        // so choosing several colours in turn never stacks halos.
        blurColor = colorCode;
        instaSquareImage.setImageBitmap(createOutlineBitmap(CollageApplication.backgroundBitmap, colorCode));
    }

    @Override
    public void onShapePicked(int resId) {
        // Remembered so a new gallery pick cuts the new photo to the same shape.
        shapeResId = resId;
        applyShape(instaSquareImage, resId, blurBitmap(CollageApplication.maskBitmap, shapeSize));
    }

    /**
     * Shape used until one is picked.
     */
    int shapeResId = R.drawable.pcpe_drab_shape_first;
    /**
     * Blur radius for the photo inside the shape.
     */
    int shapeSize = 25;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity finishes only while the first-pick flag is still set, and the flag is
        // cleared first so this happens at most once.
        if (resultCode == RESULT_CANCELED) {
            if (CollageApplication.adsEnabled) {
                CollageApplication.adsEnabled = false;
                finish();
            }
        }
        // Any other result falls through to setResult(RESULT_CANCELED) below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    try {
                        // A null "savepath" leaves the photo unchanged; any exception is printed
                        // and the method returns.
                        String output = data.getExtras().getString("savepath");
                        if (output != null) {
                            imagePath = output;
                            // Only the centre photo takes the edited image here; the blurred
                            // layers and the shape cut still come from maskBitmap.
                            CollageApplication.foregroundBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
                                    screenSize.y, true, null, imagePath);

                            precollageView.setImageBitmap(CollageApplication.foregroundBitmap);
                        }

                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 300:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        if (data.getStringExtra("path") != null) {
                            imagePath = data.getStringExtra("path");
                            // Decoded within the display bounds; everything built from maskBitmap
                            // is rebuilt below.
                            CollageApplication.maskBitmap = BitmapUtils.decodeSampledBitmap(this,
                                    screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));

                            precollageView.setImageBitmap(CollageApplication.maskBitmap);

                            // Rebuilt at radius 25, as in onCreate.
                            cascadeBitmap = blurBitmap(CollageApplication.maskBitmap, 25);
                            filterView1.setImageBitmap(cascadeBitmap);
                            filterView2.setImageBitmap(cascadeBitmap);
                            filterView3.setImageBitmap(cascadeBitmap);
                            filterView4.setImageBitmap(cascadeBitmap);
                            filterView5.setImageBitmap(cascadeBitmap);

                            applyShape(instaSquareImage, shapeResId, blurBitmap(CollageApplication.maskBitmap, shapeSize));
                        }
                    }
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @SuppressLint("NewApi")
    public void applyShape(ImageView imageView, int resId, Bitmap blurImage) {
        // The shape resource sets the output size: the blurred photo is scaled to it, drawn first,
        // and the shape is then drawn over it with DST_ATOP.
        Bitmap scaledBitmap;
        Bitmap sketchBitmap = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap bitmap = Bitmap.createBitmap(sketchBitmap.getWidth(), sketchBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        scaledBitmap = Bitmap.createScaledBitmap(blurImage, sketchBitmap.getWidth(), sketchBitmap.getHeight(),
                true);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint sPaint = new Paint();
        sPaint.setStrokeWidth((float) 5 * 2);
        // With DST_ATOP the result takes the shape's alpha and shows the photo where the shape is
        // opaque. For a 300 x 300 shape, the photo is scaled to 300 x 300 and stays only inside
        // the shape's opaque pixels, with the rest transparent.
        sPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(scaledBitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(sketchBitmap, 0.0f, 0.0f, sPaint);
        sPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint alphaEraser = new Paint();
        alphaEraser.setColor(Color.WHITE);
        alphaEraser.setStrokeWidth(10);
        alphaEraser.setDither(true);
        alphaEraser.setStyle(Paint.Style.STROKE);

        alphaEraser.setStrokeJoin(Paint.Join.ROUND);
        alphaEraser.setStrokeCap(Paint.Cap.ROUND);
        alphaEraser.setPathEffect(new PathEffect());
        alphaEraser.setAntiAlias(true);
        // Both names refer to the same cut bitmap.
        Bitmap strokedBitmap = bitmap;
        final Bitmap resultBitmap = strokedBitmap;
        new Canvas(resultBitmap).drawBitmap(strokedBitmap, 0.0f, 0.0f, alphaEraser);

        // The view shows the cut with a halo in the current blurColor.
        imageView.setImageBitmap(createOutlineBitmap(resultBitmap, blurColor));

        // The cut is stored without its halo, which is the input onBlurColorPicked outlines again.
        CollageApplication.backgroundBitmap = resultBitmap;
    }

    /**
     * Extracts a blurred alpha mask of src, paints it in the given colour, and then draws src on
     * top, so the colour stays visible only as a soft halo around src's opaque edges. The output
     * keeps src's size, so any part of the halo beyond the edges is cut off.
     */
    public Bitmap createOutlineBitmap(Bitmap src, int color) {
        // create out bitmap
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        // create a canvas where we call draw the out bitmap
        Canvas canvas = new Canvas(dest);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // get the alpha bitmap from source bitmap
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * 2);
        paint.setColor(color);
        // The 8 px blur spreads the mask past the shape's edges. extractAlpha then writes into
        // offset where the mask's top-left sits relative to src; with a blur that spot lies
        // outside src's corner.
        paint.setMaskFilter(new BlurMaskFilter(4 * 2, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        Bitmap alpha = src.extractAlpha(paint, offset);

        // draw color under the alpha-bitmap
        Paint painter = new Paint();
        painter.setStyle(Paint.Style.STROKE);
        painter.setStrokeWidth(4 * 2);
        painter.setColor(color);
        // An alpha-only bitmap is drawn in the paint's colour, which turns the mask into a
        // coloured halo.
        canvas.drawBitmap(alpha, offset[0], offset[1], painter);
        // release alpha bitmap
        alpha.recycle();
        // Drawing src last covers the halo inside the shape and leaves colour only along and
        // outside its edges.
        canvas.drawBitmap(src, 0, 0, null);

        return dest;
    }

    //=============================================================== Text Dialog
    @SuppressLint("NewApi")
    private void showTextDialog() {

        // A new dialog is built on each call, and all dialog fields are rebound to it.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.pcpe_act_file_37);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        //======================================================================== Get Layout
        RelativeLayout reldialog = (RelativeLayout) textDialog
                .findViewById(R.id.pcpe_rel_txt_dialog_color);

        // Colour panel height is the screen height divided by 2.2: 1920 px gives 872 px after the
        // cast truncates.
        reldialog.getLayoutParams().height = (int) (AppGlobals.screenHeight / 2.2);

        //======================================================================== Initialization
        // Images
        alignButton = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img1);
        textTabButton = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img2);
        moreButton = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img3);
        gridTabButton = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img4);
        fileTabButton = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img5);
        borderButton = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img6);
        keyboardButton = (ImageView) textDialog.findViewById(R.id.pcpe_txt_dialog_img7);
        //======================================================================== Initialization
        // Edit Text Editor
        textEditor = (TextEditorView) textDialog.findViewById(R.id.pcpe_edit_txt);

        textEditor.setOnFocusChangeListener(new FocusListener(this));
        textEditor.requestFocus();
        //========================================================================= Initialization
        // Grids
        fileList = (GridView) textDialog.findViewById(R.id.pcpe_grid1);
        gridList = (GridView) textDialog.findViewById(R.id.pcpe_grid_color1);
        fontList = (GridView) textDialog.findViewById(R.id.pcpe_grid_txt_grid);

        textOptions = (GridView) textDialog.findViewById(R.id.pcpe_grid_3333);

        //========================================================================= Initialization
        // Layouts
        fileInfo = (LinearLayout) textDialog.findViewById(R.id.pcpe_lin_label);
        extraList = (LinearLayout) textDialog.findViewById(R.id.pcpe_lin_border);

        //======================================================================== Initialization
        // Seekbars
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_sb_txt_opacity);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_sb_share);

        // Each new dialog starts centred, and alignMode is reset to match the align button's
        // cycle.
        textEditor.setGravity(Gravity.CENTER);
        alignMode = 1;
        // Both listeners are given the activity.
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));

        //======================================================================== Set onClick
        // Listeners of the dialog buttons
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
        gridTabButton.setOnClickListener(new GridTabClickListener(this));
        fileTabButton.setOnClickListener(new FileTabClickListener(this));
        borderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font list shares the panel, so it closes as the other tabs close it.
                fontList.setVisibility(View.GONE);
                fileInfo.setVisibility(View.VISIBLE);
                gridList.setVisibility(View.VISIBLE);
                fileList.setVisibility(View.GONE);
                extraList.setVisibility(View.GONE);
                // The list passed to the adapter starts with the custom-colour marker #f2f1f0,
                // followed by the chooser's colours 1 to COLOR_LENGTH - 1, and ends with #123123,
                // which the background and shadow handlers treat as no colour. That makes
                // COLOR_LENGTH + 1 entries, for example 11 when COLOR_LENGTH is 10.
                colorChooser = new ColorChooser(CascadeEditorActivity.this, 2, true);
                colorChooser.setListener(CascadeEditorActivity.this);
                colorChooser.setColorRange(1, AppGlobals.COLOR_LENGTH - 1);
                colorChooser.setTextGravity(1);
                colorChooser.setFocusManual(true);
                List<Integer> set = new ArrayList<Integer>();
                set.add(Color.parseColor("#f2f1f0"));
                for (int i = 1; i < AppGlobals.COLOR_LENGTH; i++) {
                    set.add(colorChooser.mColors[i]);
                }
                set.add(Color.parseColor("#123123"));
                gridList.setAdapter(new TextEditColorAdapter(CascadeEditorActivity.this, R.layout.pcpe_act_file_31, set
                        , CascadeEditorActivity.this, false));
            }
        });
        // The listeners are given the activity.
        moreButton.setOnClickListener(new ApplyTextClickListener(this));
        textTabButton.setOnClickListener(new TextTabClickListener(this));
        alignButton.setOnClickListener(new AlignToggleClickListener(this));
        //========================================================================== Show the
        // soft keyboard
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which the keyboard and
        // done buttons do.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Hides the soft keyboard
     */
    public static void hideKeyboard(Context ctx, View view) {
        // Hides the keyboard for the window that owns the given view; flag 0 adds no conditions.
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Bitmap captureView(View v) {
        Bitmap screenshot;
        // An unmeasured view is measured, laid out at the origin and drawn at its measured size. A
        // laid-out view is drawn at its current size, and its layout call reapplies its existing
        // bounds.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return screenshot;
    }

    @Override
    public void onStickerPicked(int resId) {

        // Each pick adds a new sticker built from the drawable resource.
        Drawable drawable = ContextCompat.getDrawable(
                getApplicationContext(), resId);
        stickerView.addSticker(new DrawableSticker(drawable));
        // stickerDialog is the one built by showStickerDialog, and it closes after a single pick.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }

    }

    @Override
    public void onColorClick(int colorCode) {

        // The custom-colour marker opens the custom picker, starting from red. The text colour
        // changes only on OK.
        if (Color.parseColor("#f2f1f0") == colorCode) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED,
                    true, new TextColorPickerListener(this));
            colorPickerDialog.show();
        } else {
            textEditor.setTextColor(colorCode);
        }

    }

    @Override
    public void onBackgroundColorPicked(int colorCode) {
        // Same marker handling as onColorClick: the marker opens the custom picker starting from
        // red, #123123 clears the background, and any other colour is applied as given.
        if (Color.parseColor("#f2f1f0") == colorCode) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED,
                    true, new BackgroundColorPickerListener(this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == colorCode) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);

        } else {
            backgroundColor = colorCode;
            textEditor.setBackgroundColor(colorCode);
        }
        // The opacity bar goes back to 255, the full alpha, after every pick, including a custom
        // pick whose colour has not been chosen yet.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowClick(int colorCode) {
        if (Color.parseColor("#f2f1f0") == colorCode) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED,
                    true, new ShadowColorPickerListener(this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == colorCode) {
            shadowColor = Color.TRANSPARENT;
            // Radius 0.01 with offset (-3, 3) places a near-hard shadow 3 px left of and 3 px
            // below the text; with a transparent colour the shadow disappears.
            textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
        } else {
            shadowColor = colorCode;
            textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
        // The shadow bar goes back to 255 as well, even before a custom colour is confirmed.
        shadowSeekBar.setProgress(255);
    }

    /**
     * The text and shadow grids report through onColorClick and onShadowClick; this screen has no
     * use for the plain grid callback.
     */
    @Override
    public void onColorSelected(int color) {
    }

    @Override
    public void onFontPicked(Object font) {
        // The font's string form is used as an asset path, such as the entries of fontNames; a new
        // Typeface is created on each pick.
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(typeface);
    }

    //===================================================================== Sticker Dialog
    private Dialog stickerDialog;
    private StickerAdapter stickerAdapter;
    private GridView stickerGrid;

    private void showStickerDialog() {

        // A new dialog is built on each tap of the sticker button.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.pcpe_act_file_26);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        //===================== Native ADs
        try {
            RelativeLayout adViewarel = (RelativeLayout) stickerDialog.findViewById(R.id.adViewarel);
            // The native ad is requested only with a network; without one, its container is set to
            // 0 height. Exceptions are dropped so the sticker grid still loads.
            if (CollageApplication.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
                loadNativeAd(stickerDialog);
            } else {
                ViewGroup.LayoutParams layoutParams = adViewarel.getLayoutParams();
                layoutParams.height = 0;
            }
        } catch (Exception e) {
        }

        //================ Native ADs End

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.pcpe_sticker_grid);
        // The grid lists AssetCatalog.stickerPaths, with the activity as the listener.
        stickerAdapter = new StickerAdapter(CascadeEditorActivity.this, R.layout.pcpe_act_file_31, AssetCatalog.stickerPaths,
                CascadeEditorActivity.this);
        stickerGrid.setAdapter(stickerAdapter);
        // The dialog shows at once; a native ad that loads later reaches this same dialog, which
        // is passed to loadNativeAd.
        stickerDialog.show();
    }
    //===================================================================== Sticker Dialog

    /**
     * SaveImageTask calls this once the picture is saved.
     */
    final void finishSave() {
        // Shows the interstitial only if one has finished loading; otherwise the save ends without
        // an ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void loadInterstitialAd() {
        // check the reference
        if (!interstitialAd.isLoaded()) {
            //create a new ad-request
            AdRequest adRequest = null;
            adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

            // load ad using the ad-request
            interstitialAd.loadAd(adRequest);
        }
    }

    //========================================================= Pause the Ad View Banner Ad whenever user paused the app
    @Override
    public void onPause() {
        // The banner pauses before the activity pauses and resumes after it resumes; it may be
        // null if its lookup in onCreate failed.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    //======================================================== Resume Ad View when App Resumed
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the lock the save button sets, so editing can go on once the activity returns.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    public void saveImage() {
        // The loading dialog shows before the task starts; the task saves whatever previewBitmap
        // holds at this moment.
        loadingDialog = new LoadingDialog(CascadeEditorActivity.this);
        loadingDialog.setMessage("Save Photo...");
        loadingDialog.showLoading();
        saveImageAsync(CollageApplication.previewBitmap);
    }

    private void saveImageAsync(Bitmap bitmap) {
        // The task is given the activity twice.
        new SaveImageTask(CascadeEditorActivity.this, CascadeEditorActivity.this, bitmap).execute();

    }

    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Assets that are missing from the ad are hidden.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // A missing icon is GONE and frees its space, while other missing assets are INVISIBLE
            // and keep theirs.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the native ad with the populated view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Video lifecycle callbacks are set only when the ad carries video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoEndListener(this));
        }
    }

    private void loadNativeAd(final Dialog stickerDialog) {
        // The ad unit comes from a string resource, and the dialog is passed to the loaded-ad
        // listener so the ad can be placed in it.
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.NativeAdvance_Video));
        builder.forUnifiedNativeAd(new AdLoadedListener(this, stickerDialog));

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Load failures are reported to AdFailListener.
        AdLoader adLoader = builder.withAdListener(new AdFailListener(this)).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    //==================================================================== Destroy Ad View
    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity; errors while releasing the native ad are
        // ignored, so super.onDestroy always runs.
        if (adView != null) {
            adView.destroy();
        }
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
