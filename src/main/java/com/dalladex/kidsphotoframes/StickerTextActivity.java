/*
 * Runs a photo editor that lays image stickers and formatted text over a photo. The photo is read
 * from "temp_img.png" in a directory passed through the intent. onCreate decodes and fits the
 * photo, sizes three stacked layers to it, builds the text input dialog, and wires click and
 * seek-bar listeners that tell controls apart by integer codes. onResume builds a six-page sticker
 * pager with custom tab labels, and onPause tears it down again. The static editor field holds the
 * text sticker being formatted: the apply methods push font, colour, shadow, alignment and bold
 * choices into it and return early while it is null, and updateFormatButtons copies its state back
 * into the toolbar. onDestroy recycles bitmaps, resets the current sticker and editor state
 * including static fields, and deletes the cache directory.
 */
package com.dalladex.kidsphotoframes;

import consent.ConsentHelper;

import com.google.android.gms.ads.AdRequest;

import databinding.DataBindingUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import at.markushi.ui.CircleButton;

import app.frames.ExecutorTask;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.sticker.ImageStickerListener;
import app.util.ViewHelpers;

import androidx.appcompat.app.AppCompatActivity;


import app.util.MultiTouchListener;

import com.google.android.gms.ads.nativead.NativeAd;

import app.frames.AdFieldSetter;
import app.frames.ButtonClickListener;
import app.frames.StickerSeekListener;
import app.frames.CategoryPagerAdapter;
import app.frames.StickerGridFragment;
import app.frames.StickerEditorListener;
import app.frames.FocusChangeListener;
import app.frames.DialogButtonListener;
import app.frames.TextInputDialog;
import app.frames.FrameAdapter;
import app.frames.TabColorListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.sticker.StickerView;
import app.sticker.ImageStickerView;
import app.sticker.StickerControls;
import textsticker.StickerHost;

import app.binding.StickerTextBinding;

public class StickerTextActivity extends AppCompatActivity implements StickerEditorListener {
    /**
     * Static, so it belongs to the class rather than to one activity instance. Every apply method
     * reads it, updateFormatButtons mirrors it, and onDestroy sets it back to null.
     */
    public static StickerView editor;
    /**
     * Display size in pixels, read in onCreate. screenHeight less 145 dp gives the height
     * available to the photo.
     */
    public int screenWidth;
    public int screenHeight;
    public int selectedItem;
    public float density;
    /**
     * Valid from the setContentView call in onCreate until onDestroy sets it to null.
     */
    public StickerTextBinding binding;
    public Uri imageUri;
    /**
     * Set by applyFonts and by updateFormatButtons. The bold toggle reapplies its style to this
     * face, so it can be null until one of those two has run.
     */
    public Typeface selectedTypeface;
    /**
     * The colour, shadow and font pickers each keep the view they last marked here. The next
     * choice clears that view's background before marking the new one.
     */
    public CircleButton selectedShadowButton;
    public CircleButton selectedColorButton;
    public Button selectedFontButton;
    public TextInputDialog textDialog;
    /**
     * Created empty in onCreate and cleared in onDestroy.
     */
    public ArrayList textItems;
    /**
     * Every image sticker that addStickerView places is appended here. onDestroy clears the list.
     */
    public ArrayList stickerViews;
    /**
     * The full-resolution decoded photo. The view shows it directly, and onDestroy recycles it.
     */
    public Bitmap sourceBitmap;
    /**
     * The image sticker last added. Only this sticker is in edit mode after addStickerView, and
     * only its fields are reset in onDestroy.
     */
    public ImageStickerView currentSticker;
    public RewardedAd adView;
    /**
     * The six tab labels are inflated anew in each onResume, so they are null before the first
     * resume. resetTabColors turns all six black.
     */
    public TextView birthdayTab;
    public TextView birdTab;
    public TextView chocolateTab;
    public TextView toyTab;
    public TextView treeTab;
    public TextView flowerTab;
    public FrameAdapter frameAdapter;
    /**
     * Destroyed and cleared in onDestroy when it is set.
     */
    public NativeAd nativeAd;
    public ImageButton selectedOverlayView;
    /**
     * Passed along with every colour choice in applyShadowColor. It starts at 0.
     */
    public int shadowWidth = 0;
    /**
     * Typeface.NORMAL or Typeface.BOLD. applyFonts reads it to decide whether a newly chosen face
     * is applied bold.
     */
    public int fontStyle = Typeface.NORMAL;
    public int textSize = 10;
    public boolean underlineLocked = false;
    /**
     * Tracks the bold toggle in apply_format. updateFormatButtons overwrites it from the selected
     * sticker.
     */
    public boolean boldEnabled = false;
    public int selectedOverlay = 0;
    /** The shadow colour the shadow-width bar applies. */
    public int shadowColor;

    // Lets helper classes reach the default back handling, bypassing this activity's override.
    public static void invokeSuperBackPressed(StickerTextActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Brings the toolbar in line with the editor. All three alignment buttons first get resource
     * 2131034916, then one of them is marked with 2131034900: value 1 marks centre, 2 marks right
     * and 3 marks left, while 0 or any other value leaves all three unmarked. For example, value 2
     * tints the right button and leaves left and centre as reset.
     */
    public final void updateFormatButtons() {

        ViewHelpers.tint(this, 2131034916, this.binding.alignLeftButton);
        ViewHelpers.tint(this, 2131034916, this.binding.alignRightButton);
        ViewHelpers.tint(this, 2131034916, this.binding.alignCenterButton);

        switch (editor.getAllignmentIntValue()) {
            case 0:
                break;
            case 1:
                ViewHelpers.tint(this, 2131034900, this.binding.alignCenterButton);
                break;
            case 2:
                ViewHelpers.tint(this, 2131034900, this.binding.alignRightButton);
                break;
            case 3:
                ViewHelpers.tint(this, 2131034900, this.binding.alignLeftButton);
                break;
            default:
                ViewHelpers.tint(this, 2131034916, this.binding.alignLeftButton);
                ViewHelpers.tint(this, 2131034916, this.binding.alignRightButton);
                ViewHelpers.tint(this, 2131034916, this.binding.alignCenterButton);
                break;
        }

        // The typeface, underline, bold, size and shadow state is copied only while a text sticker
        // is selected.
        if (editor != null) {
            this.selectedTypeface = editor.getFontType();

            // Underline value 0 gets the same tint as a marked alignment button, and any other
            // value gets 2131034913.
            if (editor.getUnderlineFind() == 0) {
                ViewHelpers.tint(this, 2131034900, this.binding.underlineButton);
            } else {
                ViewHelpers.tint(this, 2131034913, this.binding.underlineButton);
            }

            // The bold toggle and the style kept by applyFonts follow the selected sticker.
            this.boldEnabled = editor.isBold();
            this.fontStyle = this.boldEnabled ? Typeface.BOLD : Typeface.NORMAL;
            if (editor.isBold()) {
                ViewHelpers.tint(this, 2131034900, this.binding.boldButton);
            } else {
                ViewHelpers.tint(this, 2131034913, this.binding.boldButton);
            }

            // The cast drops any fraction, so a text size of 24.7 puts the size bar at 24. The
            // shadow bar takes the sticker's shadow width as is.
            this.binding.sizeBar.setProgress((int) editor.getTextSize());
            this.binding.shadowBar.setProgress(editor.getShadowWidth());
        }
    }

    /**
     * Gives all five tools one shared look so that none stands out: the five labels get one colour
     * resource and the five icons get another. The font button loses its marker background but
     * stays in selectedFontButton.
     */
    public final void resetFormatButtons() {
        Button button = this.selectedFontButton;
        if (button != null) {
            button.setBackgroundResource(0);
        }

        ViewHelpers.setTextColor(this, 2131034916, this.binding.colorToolText);
        ViewHelpers.setTextColor(this, 2131034916, this.binding.fontToolText);
        ViewHelpers.setTextColor(this, 2131034916, this.binding.styleToolText);
        ViewHelpers.setTextColor(this, 2131034916, this.binding.alignToolText);
        ViewHelpers.setTextColor(this, 2131034916, this.binding.shadowToolText);
        ViewHelpers.tint(this, 2131034913, this.binding.colorTool);
        ViewHelpers.tint(this, 2131034913, this.binding.fontTool);
        ViewHelpers.tint(this, 2131034913, this.binding.styleTool);
        ViewHelpers.tint(this, 2131034913, this.binding.alignTool);
        ViewHelpers.tint(this, 2131034913, this.binding.shadowTool);
    }

    /**
     * Deletes in post-order, files and subfolders first and then the folder, and returns true only
     * if everything went. A null argument returns false, and a plain file is deleted directly. An
     * empty folder skips the loop and is deleted at once. The walk stops at the first failure, so
     * later entries and every parent folder are left in place.
     */
    public final boolean deleteRecursively(File file) {
        if (file == null || !file.isDirectory()) {
            return file != null && file.isFile() && file.delete();
        }
        for (String name : file.list()) {
            if (!deleteRecursively(new File(file, name))) {
                return false;
            }
        }
        return file.delete();
    }

    /**
     * Hides all six formatting panels at once: colour panel and palette, shadow, font, alignment
     * and style.
     */
    public final void hideFormatPanels() {
        // INVISIBLE: the panels keep their layout space, so neighbouring views do not
        // shift as they would with GONE.
        this.binding.colorPanel.setVisibility(View.INVISIBLE);
        this.binding.colorPalette.setVisibility(View.INVISIBLE);
        this.binding.shadowPanel.setVisibility(View.INVISIBLE);

        this.binding.fontPanel.setVisibility(View.INVISIBLE);
        this.binding.alignPanel.setVisibility(View.INVISIBLE);
        this.binding.stylePanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads a rewarded ad for the unit id held in string resource 2131820757. The load finishes
     * asynchronously and its result goes to AdFieldSetter with code 2. onCreate calls this only
     * when the stored consent flag is true.
     */
    public final void requestAdConsent() {
        AdRequest.Builder bundleBuilder = new AdRequest.Builder();
        AdRequest consentRequest = bundleBuilder.build();
        RewardedAd.load(this, getResources().getString(2131820757), consentRequest, new AdFieldSetter(this, 2));
    }

    /**
     * Sets all six tab labels to opaque black, including the first, which onResume started with
     * colour resource 2131034901.
     */
    public final void resetTabColors() {
        this.birthdayTab.setTextColor(Color.BLACK);
        this.birdTab.setTextColor(Color.BLACK);
        this.chocolateTab.setTextColor(Color.BLACK);
        this.toyTab.setTextColor(Color.BLACK);
        this.treeTab.setTextColor(Color.BLACK);
        this.flowerTab.setTextColor(Color.BLACK);
    }

    /**
     * Creates an image sticker from bitmap and stacks it on the sticker layer above earlier ones.
     * Needs onCreate to have run, because it uses binding and stickerViews.
     */
    public final void addStickerView(Bitmap bitmap) {

        // Built with the application context, not the activity.
        ImageStickerView sticker = new ImageStickerView(getApplicationContext());
        // Every field is given its starting value before setBitmap and the listener are attached.
        // onDestroy resets the same set of fields back to zero, false or null. Scale is held
        // between 0.1 and 1.2 by these bounds.
        sticker.touchMode = 1;
        sticker.midPoint = new PointF();
        sticker.minScale = 0.1f;
        sticker.maxScale = 1.2f;
        sticker.initialRotation = 0.0f;
        sticker.pointerDown = false;
        sticker.resizing = false;
        sticker.firstLayout = true;
        sticker.matrix = new Matrix();
        sticker.drawControls = true;
        sticker.dstRect = new Rect();
        sticker.deleteRect = new Rect();
        sticker.resizeRect = new Rect();
        sticker.flipRect = new Rect();
        sticker.topRect = new Rect();
        sticker.borderPaint = new Paint();
        sticker.bitmapPaint = new Paint();
        // Opaque gray, drawn as a 2 px stroke by the border paint.
        sticker.borderPaint.setColor(Color.GRAY);
        sticker.borderPaint.setAntiAlias(true);
        sticker.borderPaint.setDither(true);
        sticker.borderPaint.setStyle(Paint.Style.STROKE);
        sticker.borderPaint.setStrokeWidth(2.0f);
        // The sticker keeps the full display size in pixels, not the smaller photo area.
        DisplayMetrics displayMetrics = sticker.getResources().getDisplayMetrics();
        sticker.screenWidth = displayMetrics.widthPixels;
        sticker.screenHeight = displayMetrics.heightPixels;
        sticker.setBitmap(bitmap);
        // The listener gets code 27 and a reference to this sticker.
        sticker.setOperationListener(new ImageStickerListener(this, 27, sticker));


        // MATCH_PARENT makes the sticker fill the sticker layer, which onCreate sized to the
        // fitted photo.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        this.binding.stickerLayer.addView(sticker, layoutParams);
        this.stickerViews.add(sticker);
        // Edit mode passes from the previous current sticker to the new one, so only the newest
        // shows as being edited.
        ImageStickerView previousSticker = this.currentSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }
        this.currentSticker = sticker;
        sticker.setInEdit(true);
        // Deletes the whole cache directory, the directory itself included, after each added
        // sticker. Any exception is ignored, so a failed delete does not stop the sticker from
        // being placed.
        try {
            deleteRecursively(getCacheDir());
        } catch (Exception unused) {
        }
        // These only ask the runtime to run finalizers and collect garbage. Neither forces it to
        // happen.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Switches to sticker mode: it hides the text controls, takes the current sticker out of edit
     * mode and sets the title to "Stickers". The icons and labels of all four bottom tabs get one
     * shared pair of resources.
     */
    public final void showStickerMode() {

        StickerControls controls = editor;
        if (controls != null) {
            controls.setControlItemsHidden(true);
        }
        ImageStickerView sticker = this.currentSticker;
        if (sticker != null) {
            sticker.setInEdit(false);
        }
        this.binding.titleText.setText("Stickers");

        ViewHelpers.tint(this, 2131034913, this.binding.stickerTabIcon);
        ViewHelpers.setTextColor(this, 2131034916, this.binding.stickerTabLabel);
        ViewHelpers.tint(this, 2131034913, this.binding.textTabIcon);
        ViewHelpers.setTextColor(this, 2131034916, this.binding.textTabLabel);
        ViewHelpers.tint(this, 2131034913, this.binding.saveTabIcon);
        ViewHelpers.setTextColor(this, 2131034916, this.binding.saveTabLabel);
        ViewHelpers.tint(this, 2131034913, this.binding.frameTabIcon);
        ViewHelpers.setTextColor(this, 2131034916, this.binding.frameTabLabel);
    }

    /**
     * Handles the bold, alignment and underline buttons by view id, and ignores any other id.
     * Nothing happens while no text sticker is selected.
     */
    public void apply_format(View view) {

        if (editor == null) {
            return;
        }
        switch (view.getId()) {
            // Bold toggles on boldEnabled and reapplies selectedTypeface in the new style.
            // fontStyle is kept in step so that a later font choice in applyFonts keeps the style.
            // For example, with boldEnabled false, a tap applies BOLD, tints the button with
            // 2131034900 and sets boldEnabled true. The next tap reverses all three.
            case 2131296453:
                if (!this.boldEnabled) {
                    editor.setTypefaceStyle(this.selectedTypeface, Typeface.BOLD);
                    this.fontStyle = Typeface.BOLD;
                    ViewHelpers.tint(this, 2131034900, this.binding.boldButton);
                    this.boldEnabled = true;
                    return;
                }
                this.boldEnabled = false;
                editor.setTypefaceStyle(this.selectedTypeface, Typeface.NORMAL);
                this.fontStyle = Typeface.NORMAL;
                ViewHelpers.tint(this, 2131034913, this.binding.boldButton);
                return;
            // The three alignment ids map to Gravity CENTER, RIGHT and LEFT. The alignment buttons
            // are not re-tinted here.
            case 2131296516:
                editor.setText_Allignment(Gravity.CENTER);
                return;
            case 2131296749:
                editor.setText_Allignment(Gravity.RIGHT);
                return;
            case 2131296931:
                editor.setText_Allignment(Gravity.LEFT);
                return;
            case 2131297114:
                // Underline is applied only while underlineLocked is false.
                if (!this.underlineLocked) {
                    editor.setUnderline(this.binding.underlineButton);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The default back handling is never reached from this method. superOnBackPressed is the only
     * way to it. A first press closes an open sticker panel and resets the sticker tab. With no
     * panel open, each press toggles the exit layout. Starting with the panel open, three presses
     * close the panel, show the exit layout, then hide it again.
     */
    @Override
    public final void onBackPressed() {

        // Every back press asks for finalization and garbage collection first. These calls are
        // hints to the runtime only.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

        if (this.binding.stickerPanel.getVisibility() == View.VISIBLE) {
            this.binding.stickerPanel.setVisibility(View.INVISIBLE);
            ViewHelpers.tint(this, 2131034913, this.binding.stickerTabIcon);
            ViewHelpers.setTextColor(this, 2131034916, this.binding.stickerTabLabel);

        } else {
            if (this.binding.exitLayout.getVisibility() == View.VISIBLE) {

                this.binding.exitLayout.setVisibility(View.INVISIBLE);

            } else {
                this.binding.exitLayout.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The text dialog sets the same fullscreen flag below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflates layout 2131492899 through data binding. Every later step depends on binding.
        this.binding = (StickerTextBinding) DataBindingUtil.setContentView(this, 2131492899);
        this.textItems = new ArrayList<>();
        this.stickerViews = new ArrayList<>();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;

        this.screenHeight = displayMetrics.heightPixels;
        this.density = displayMetrics.density;
        // ConsentHelper.preferences is static. When it is still null, a new ConsentHelper is
        // created and its reference is dropped. When it is set, the ad load and the ExecutorTask
        // with code 18 start only if "consent" is stored as true. A missing key counts as false.
        SharedPreferences sharedPreferences = ConsentHelper.preferences;
        if (sharedPreferences != null) {

            if (sharedPreferences.getBoolean("consent", false)) {
                requestAdConsent();
                // A new single-thread executor is made for this one task. The task receives the
                // executor as well as this activity.
                Executor executor = Executors.newSingleThreadExecutor();
                executor.execute(new ExecutorTask(this, executor, 18, false));
            }
        } else {
            new ConsentHelper(this);
        }

        Typeface watermarkFont = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
        this.binding.watermarkText.setTypeface(watermarkFont);
        // The "sendval" extra names the directory, and the photo must be "temp_img.png" inside it.
        String imageDir = getIntent().getStringExtra("sendval");
        // A missing or unreadable file throws an IOException, which closes the activity. The
        // return is needed because finish() does not end onCreate, and the rest of setup would run
        // without a photo.
        try {
            FileInputStream in = new FileInputStream(new File(imageDir, "temp_img.png"));
            this.sourceBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            finish();
            e.printStackTrace();
            return;
        }
        // A file that does not decode gives no photo either.
        if (this.sourceBitmap == null) {
            finish();
            return;
        }
        Bitmap bitmap = this.sourceBitmap;
        int maxWidth = this.screenWidth;
        // Height left for the photo after 145 dp is taken for the controls. For example, 2220 px
        // at density 2.625 leaves 2220 - 380.625 = 1839.375, truncated to 1839.
        int maxHeight = (int) (this.screenHeight - (this.density * 145.0f));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float targetWidth = maxWidth;
        float targetHeight = maxHeight;
        // Fit the image inside the available area while keeping its aspect ratio.
        if (height != maxHeight || width != maxWidth) {
            // The smaller ratio wins, so both sides fit. For example, a 2000x1500 photo in
            // 1080x1839 gives ratios 0.54 and about 1.23, so 0.54 is used and the target is
            // 1080x810. A ratio above 1 enlarges a small photo in the same way. Scaling is skipped
            // only when both sides already match exactly.
            float widthRatio = targetWidth / width;
            float heightRatio = targetHeight / height;
            float ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
            targetHeight = height * ratio;
            targetWidth = width * ratio;
        }
        // The int casts truncate the float sizes, so 810.9 becomes 810.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);

        // Photo, overlay and sticker layer all get the fitted size, so stickers and overlays line
        // up with the photo. scaledBitmap supplies only these sizes, while the view is given
        // sourceBitmap.
        this.binding.photoImage.getLayoutParams().width = scaledBitmap.getWidth();
        this.binding.photoImage.getLayoutParams().height = scaledBitmap.getHeight();
        this.binding.overlayImage.getLayoutParams().width = scaledBitmap.getWidth();
        this.binding.overlayImage.getLayoutParams().height = scaledBitmap.getHeight();
        this.binding.stickerLayer.getLayoutParams().width = scaledBitmap.getWidth();
        this.binding.stickerLayer.getLayoutParams().height = scaledBitmap.getHeight();
        this.binding.photoImage.setImageBitmap(this.sourceBitmap);
        // The dialog's fields are filled here, directly from outside, rather than inside the
        // dialog.
        TextInputDialog textInputDialog = new TextInputDialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        textInputDialog.prefsName = "TextViewData";
        textInputDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        textInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        textInputDialog.context = this;
        // The content view must be set before these findViewById calls, or the dialog would return
        // null for them.
        textInputDialog.setContentView(2131492922);
        textInputDialog.clearButton = textInputDialog.findViewById(2131296508);
        textInputDialog.saveButton = textInputDialog.findViewById(2131296970);
        textInputDialog.input = textInputDialog.findViewById(2131297071);
        // The soft keyboard shows when the window takes focus. setSoftInputMode replaces the
        // whole mode, so ADJUST_PAN set earlier does not remain.
        textInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        textInputDialog.inputManager = (InputMethodManager) textInputDialog.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced to show. Together with the focus request, the dialog opens
        // ready for typing.
        textInputDialog.inputManager.toggleSoftInputFromWindow(textInputDialog.input.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        textInputDialog.input.requestFocus();
        // Focus changes on the input go to FocusChangeListener with code 0.
        textInputDialog.input.setOnFocusChangeListener(new FocusChangeListener(textInputDialog, 0));


        // Focus is requested again now that the listener is in place, and the cursor moves to the
        // end of any text. For "Hi", the cursor lands at index 2.
        textInputDialog.input.requestFocus();
        textInputDialog.input.setPressed(true);
        EditText input = textInputDialog.input;
        input.setSelection(input.getText().length());
        // Save and clear share one listener class with codes 0 and 1.
        textInputDialog.saveButton.setOnClickListener(new DialogButtonListener(textInputDialog, 0));
        textInputDialog.clearButton.setOnClickListener(new DialogButtonListener(textInputDialog, 1));


        textInputDialog.input.setHint("Comment.........");
        this.textDialog = textInputDialog;
        // A static reference to this activity. onDestroy sets it back to null.
        StickerHost.activity = this;
        // The frame list scrolls horizontally. Its adapter gets code 1.
        this.frameAdapter = new FrameAdapter(this, 1);
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.itemList.setAdapter(this.frameAdapter);
        // Touches on the sticker layer go to MultiTouchListener with code 1.
        this.binding.stickerLayer.setOnTouchListener(new MultiTouchListener(this, 1));
        // ButtonClickListener routes by code, and each code from 0 to 18 is used once: exit yes 12
        // and no 13, the frame, sticker, text and save tabs 14 to 17, watermark 18, watch 0,
        // cancel 1, the five tools 2 to 6, align left, centre and right 7 to 9, bold 10, underline
        // 11.
        this.binding.exitYesButton.setOnClickListener(new ButtonClickListener(this, 12));
        this.binding.exitNoButton.setOnClickListener(new ButtonClickListener(this, 13));
        this.binding.frameTabIcon.setOnClickListener(new ButtonClickListener(this, 14));
        this.binding.stickerTabIcon.setOnClickListener(new ButtonClickListener(this, 15));
        this.binding.textTabIcon.setOnClickListener(new ButtonClickListener(this, 16));
        this.binding.saveTabIcon.setOnClickListener(new ButtonClickListener(this, 17));
        this.binding.watermarkIcon.setOnClickListener(new ButtonClickListener(this, 18));
        this.binding.watchButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.binding.cancelButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.binding.colorTool.setOnClickListener(new ButtonClickListener(this, 2));
        this.binding.fontTool.setOnClickListener(new ButtonClickListener(this, 3));
        this.binding.styleTool.setOnClickListener(new ButtonClickListener(this, 4));
        this.binding.alignTool.setOnClickListener(new ButtonClickListener(this, 5));
        this.binding.shadowTool.setOnClickListener(new ButtonClickListener(this, 6));
        // SRC_IN paints colour resource 2131034900 over the bar's track and thumb and keeps their
        // own alpha. The size bar gets the same treatment below.
        this.binding.shadowBar.getProgressDrawable().setColorFilter(getResources().getColor(2131034900), PorterDuff.Mode.SRC_IN);
        this.binding.shadowBar.getThumb().setColorFilter(getResources().getColor(2131034900), PorterDuff.Mode.SRC_IN);
        // Listener 0 drives shadowBar, which updateFormatButtons fills from the shadow width.
        // Listener 1 drives sizeBar, which it fills from the text size.
        this.binding.shadowBar.setOnSeekBarChangeListener(new StickerSeekListener(this, 0));
        this.binding.sizeBar.getProgressDrawable().setColorFilter(getResources().getColor(2131034900), PorterDuff.Mode.SRC_IN);
        this.binding.sizeBar.getThumb().setColorFilter(getResources().getColor(2131034900), PorterDuff.Mode.SRC_IN);
        this.binding.sizeBar.setOnSeekBarChangeListener(new StickerSeekListener(this, 1));
        this.binding.alignLeftButton.setOnClickListener(new ButtonClickListener(this, 7));
        this.binding.alignCenterButton.setOnClickListener(new ButtonClickListener(this, 8));
        this.binding.alignRightButton.setOnClickListener(new ButtonClickListener(this, 9));
        this.binding.boldButton.setOnClickListener(new ButtonClickListener(this, 10));
        this.binding.underlineButton.setOnClickListener(new ButtonClickListener(this, 11));
        // Each font button is drawn in its own face. applyFonts loads the same asset paths again
        // on a tap, so renaming a font file means changing both places.
        this.binding.algerFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"));
        this.binding.arialFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf"));
        this.binding.arizoniaFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf"));
        this.binding.backToBlackFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
        this.binding.bellFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF"));
        this.binding.bellBoldFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELLB.TTF"));
        this.binding.bellItalicFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF"));
        this.binding.bernardFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF"));
        this.binding.broadwayFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF"));
        this.binding.brushScriptFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF"));
        this.binding.castellarFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF"));
        this.binding.dancingScriptFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));
        this.binding.forteFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));
        this.binding.hugsKissesFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf"));
        this.binding.magnetoFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF"));
        this.binding.mistralFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF"));
        this.binding.rageFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rage.TTF"));
        this.binding.scriptBoldFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
        this.binding.showcardFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
        this.binding.sofiaFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"));
        this.binding.maturaFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf"));
        this.binding.vinerFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF"));
        this.binding.vivaldiFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));
        this.binding.vladimirFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));
        this.binding.harringtonFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF"));
        this.binding.gigiFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"));
        this.binding.mathleteFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf"));
        this.binding.corsivaFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF"));
        this.binding.niagaraFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF"));
        this.binding.bodoniFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF"));
        this.binding.scriptCapitalsFontButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));
    }

    @Override
    public final void onDestroy() {
        // Releases resources in order: the photo, the native ad, the current sticker, the editor,
        // shared references, the picker markers, the lists and views, and then the cache.
        // super.onDestroy comes last.
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.sourceBitmap = null;
        }
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
            this.nativeAd = null;
        }
        // Only the current sticker's bitmaps are recycled and its fields reset. Other stickers in
        // stickerViews are only dropped when that list is cleared below.
        ImageStickerView sticker = this.currentSticker;
        if (sticker != null) {
            Bitmap stickerBitmap = sticker.sourceBitmap;
            if (stickerBitmap != null) {
                stickerBitmap.recycle();
                sticker.sourceBitmap = null;
            }
            Bitmap deleteBitmap = sticker.deleteBitmap;
            if (deleteBitmap != null) {
                deleteBitmap.recycle();
                sticker.deleteBitmap = null;
            }
            Bitmap resizeBitmap = sticker.resizeBitmap;
            if (resizeBitmap != null) {
                resizeBitmap.recycle();
                sticker.resizeBitmap = null;
            }
            Bitmap flipBitmap = sticker.flipBitmap;
            if (flipBitmap != null) {
                flipBitmap.recycle();
                sticker.flipBitmap = null;
            }
            Bitmap topBitmap = sticker.topBitmap;
            if (topBitmap != null) {
                topBitmap.recycle();
                sticker.topBitmap = null;
            }
            Bitmap rotateBitmap = sticker.rotateBitmap;
            if (rotateBitmap != null) {
                rotateBitmap.recycle();
                sticker.rotateBitmap = null;
            }
            sticker.deleteWidth = 0;
            sticker.deleteHeight = 0;
            sticker.resizeWidth = 0;
            sticker.resizeHeight = 0;
            sticker.flipWidth = 0;
            sticker.flipHeight = 0;
            sticker.screenWidth = 0;
            sticker.screenHeight = 0;
            sticker.touchMode = 0;
            sticker.dstRect = null;
            sticker.deleteRect = null;
            sticker.resizeRect = null;
            sticker.flipRect = null;
            sticker.topRect = null;
            sticker.borderPaint = null;
            sticker.bitmapPaint = null;
            sticker.midPoint = null;
            sticker.lastX = 0.0f;
            sticker.lastY = 0.0f;
            sticker.startLength = 0.0f;
            sticker.lastRotation = 0.0f;
            sticker.minScale = 0.0f;
            sticker.maxScale = 0.0f;
            sticker.initialRotation = 0.0f;
            sticker.halfDiagonal = 0.0f;
            sticker.pointerDown = false;
            sticker.resizing = false;
            sticker.mirrored = false;
            sticker.firstLayout = false;
            sticker.matrix = null;
            sticker.diagonalLength = 0.0;
            sticker.oldDistance = 0.0f;
            sticker.drawControls = false;
            this.currentSticker = null;
        }
        // editor is viewed through StickerControls so that its view references and touch fields
        // can be reset.
        StickerControls stickerControls = editor;
        if (stickerControls != null) {
            View borderView = stickerControls.borderView;
            if (borderView != null) {
                borderView.setBackgroundDrawable(null);
                stickerControls.borderView = null;
            }
            ImageView deleteButton = stickerControls.deleteButton;
            if (deleteButton != null) {
                deleteButton.setImageResource(0);
                stickerControls.deleteButton = null;
            }
            ImageView rotateButton = stickerControls.rotateButton;
            if (rotateButton != null) {
                rotateButton.setImageResource(0);
                stickerControls.rotateButton = null;
            }
            ImageView scaleButton = stickerControls.scaleButton;
            if (scaleButton != null) {
                scaleButton.setImageResource(0);
                stickerControls.scaleButton = null;
            }
            ImageView editButton = stickerControls.editButton;
            if (editButton != null) {
                editButton.setImageResource(0);

                stickerControls.editButton = null;
            }

            stickerControls.touchMode = 0;
            stickerControls.lastRawX = 0.0f;
            stickerControls.lastRawY = 0.0f;
            stickerControls.touchRawX = 0.0f;
            stickerControls.touchRawY = 0.0f;
            // pivotX, pivotY and angle are static and shared by all StickerControls, so
            // they are reset here along with the instance fields.
            StickerControls.pivotX = 0.0;
            StickerControls.pivotY = 0.0;
            StickerControls.angle = 0.0;

            // With editor null, every apply method returns at once.
            editor = null;
        }
        this.adView = null;
        this.frameAdapter = null;
        // Clears the static reference set in onCreate, so it no longer points at this activity.
        StickerHost.activity = null;
        // The shadow and colour markers have their image resource cleared. The font marker has its
        // background cleared instead.
        CircleButton selectedShadow = this.selectedShadowButton;
        if (selectedShadow != null) {
            selectedShadow.setImageResource(0);
            this.selectedShadowButton = null;
        }

        CircleButton selectedColor = this.selectedColorButton;
        if (selectedColor != null) {
            selectedColor.setImageResource(0);
            this.selectedColorButton = null;
        }


        Button button = this.selectedFontButton;
        if (button != null) {
            button.setBackgroundResource(0);
            this.selectedFontButton = null;
        }
        this.textItems.clear();

        this.stickerViews.clear();
        // The photo view is emptied and the content layout loses its children before binding is
        // dropped.
        this.binding.photoImage.setImageResource(0);
        this.binding.contentLayout.removeAllViews();
        this.binding = null;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        // The cache directory is deleted once more, the directory itself included. Any exception
        // is ignored, so super.onDestroy still runs.
        try {
            deleteRecursively(getCacheDir());
        } catch (Exception unused) {
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Undoes what onResume builds: the tabs, the page-change listeners and the pager's child
     * views. Because the listeners are cleared here, each resume ends up with exactly one
     * TabColorListener instead of adding another every time.
     */
    @Override
    public final void onPause() {

        this.binding.tabBar.removeAllTabs();
        this.binding.pager.clearDisappearingChildren();
        this.binding.pager.clearOnPageChangeListeners();
        this.binding.pager.removeAllViews();
        super.onPause();
    }

    @Override
    public final void onResume() {

        // A fresh adapter with six new fragments is created on each resume, in the page order the
        // tab indices below rely on.
        ViewPager viewPager = this.binding.pager;
        CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addPage(new StickerGridFragment(), "birthday_sticker");
        pagerAdapter.addPage(new StickerGridFragment(), "birds");
        pagerAdapter.addPage(new StickerGridFragment(), "chocolate");
        pagerAdapter.addPage(new StickerGridFragment(), "stuffed_toys");
        pagerAdapter.addPage(new StickerGridFragment(), "tree");
        pagerAdapter.addPage(new StickerGridFragment(), "Love");
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager makes one tab per adapter page, so tabs 0 to 5 exist for the custom
        // views. Each view is inflated from layout 2131493017 with its label at id 2131297080. The
        // label text is set here, apart from the strings passed to addPage.
        this.binding.tabBar.setupWithViewPager(this.binding.pager);
        View birthdayTabView = getLayoutInflater().inflate(2131493017, null);
        TextView birthdayLabel = birthdayTabView.findViewById(2131297080);
        this.birthdayTab = birthdayLabel;
        birthdayLabel.setText("Birthday");
        // Tab 0 starts with a colour resource of its own. The other five start opaque black.
        ViewHelpers.setTextColor(this, 2131034901, this.birthdayTab);
        this.binding.tabBar.getTabAt(0).setCustomView(birthdayTabView);
        View birdTabView = getLayoutInflater().inflate(2131493017, null);
        TextView birdLabel = birdTabView.findViewById(2131297080);
        this.birdTab = birdLabel;
        birdLabel.setText("Bird");
        this.birdTab.setTextColor(Color.BLACK);
        this.binding.tabBar.getTabAt(1).setCustomView(birdTabView);
        View chocolateTabView = getLayoutInflater().inflate(2131493017, null);
        TextView chocolateLabel = chocolateTabView.findViewById(2131297080);
        this.chocolateTab = chocolateLabel;
        chocolateLabel.setText("Chocolate");
        this.chocolateTab.setTextColor(Color.BLACK);
        this.binding.tabBar.getTabAt(2).setCustomView(chocolateTabView);
        View toyTabView = getLayoutInflater().inflate(2131493017, null);
        TextView toyLabel = toyTabView.findViewById(2131297080);
        this.toyTab = toyLabel;
        toyLabel.setText("Toy");
        this.toyTab.setTextColor(Color.BLACK);
        this.binding.tabBar.getTabAt(3).setCustomView(toyTabView);
        View treeTabView = getLayoutInflater().inflate(2131493017, null);
        TextView treeLabel = treeTabView.findViewById(2131297080);
        this.treeTab = treeLabel;
        treeLabel.setText("Tree");
        this.treeTab.setTextColor(Color.BLACK);
        this.binding.tabBar.getTabAt(4).setCustomView(treeTabView);
        View flowerTabView = getLayoutInflater().inflate(2131493017, null);
        TextView flowerLabel = flowerTabView.findViewById(2131297080);
        this.flowerTab = flowerLabel;
        flowerLabel.setText("Flower");
        this.flowerTab.setTextColor(Color.BLACK);
        this.binding.tabBar.getTabAt(5).setCustomView(flowerTabView);
        // The listener gets code 1. onPause removes it again.
        this.binding.pager.addOnPageChangeListener(new TabColorListener(this, 1));
        // super.onResume runs after the pager and tabs are set up.
        super.onResume();
    }

    /**
     * Without an editor nothing happens, as in the other apply methods. fontStyle BOLD keeps bold on
     * the new face, and every tap loads the asset again.
     */
    public void applyFonts(View view) {
        if (editor == null) {
            return;
        }

        switch (view.getId()) {
            // Every case does the same three things: load the face from assets, store it in
            // selectedTypeface for the bold toggle, and apply it as BOLD or NORMAL according to
            // fontStyle.
            case 2131296470:
                Typeface algerFont = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                this.selectedTypeface = algerFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(algerFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(algerFont, Typeface.NORMAL);
                break;
            case 2131296471:
                Typeface brushScriptFont = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                this.selectedTypeface = brushScriptFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(brushScriptFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(brushScriptFont, Typeface.NORMAL);
                break;
            case 2131296472:
                Typeface castellarFont = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                this.selectedTypeface = castellarFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(castellarFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(castellarFont, Typeface.NORMAL);
                break;
            case 2131296473:
                Typeface dancingScriptFont = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                this.selectedTypeface = dancingScriptFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(dancingScriptFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(dancingScriptFont, Typeface.NORMAL);
                break;
            case 2131296474:
                Typeface forteFont = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                this.selectedTypeface = forteFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(forteFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(forteFont, Typeface.NORMAL);
                break;
            case 2131296475:
                Typeface hugsKissesFont = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                this.selectedTypeface = hugsKissesFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(hugsKissesFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(hugsKissesFont, Typeface.NORMAL);

                break;
            case 2131296476:
                Typeface magnetoFont = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                this.selectedTypeface = magnetoFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(magnetoFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(magnetoFont, Typeface.NORMAL);
                break;
            case 2131296477:
                Typeface mistralFont = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                this.selectedTypeface = mistralFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(mistralFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(mistralFont, Typeface.NORMAL);
                break;
            case 2131296478:
                Typeface rageFont = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                this.selectedTypeface = rageFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(rageFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(rageFont, Typeface.NORMAL);

                break;
            case 2131296479:
                Typeface arialFont = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
                this.selectedTypeface = arialFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(arialFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(arialFont, Typeface.NORMAL);

                break;
            case 2131296480:
                Typeface scriptBoldFont = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                this.selectedTypeface = scriptBoldFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(scriptBoldFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(scriptBoldFont, Typeface.NORMAL);
                break;
            case 2131296481:
                Typeface showcardFont = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                this.selectedTypeface = showcardFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(showcardFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(showcardFont, Typeface.NORMAL);

                break;
            case 2131296482:
                Typeface sofiaFont = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
                this.selectedTypeface = sofiaFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(sofiaFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(sofiaFont, Typeface.NORMAL);

                break;
            case 2131296483:
                Typeface maturaFont = Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf");
                this.selectedTypeface = maturaFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(maturaFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(maturaFont, Typeface.NORMAL);

                break;
            case 2131296484:
                Typeface vinerFont = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                this.selectedTypeface = vinerFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(vinerFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(vinerFont, Typeface.NORMAL);

                break;
            case 2131296485:
                Typeface vivaldiFont = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
                this.selectedTypeface = vivaldiFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(vivaldiFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(vivaldiFont, Typeface.NORMAL);

                break;
            case 2131296486:
                Typeface vladimirFont = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
                this.selectedTypeface = vladimirFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(vladimirFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(vladimirFont, Typeface.NORMAL);

                break;
            case 2131296487:
                Typeface harringtonFont = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                this.selectedTypeface = harringtonFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(harringtonFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(harringtonFont, Typeface.NORMAL);

                break;
            case 2131296488:
                Typeface gigiFont = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                this.selectedTypeface = gigiFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(gigiFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(gigiFont, Typeface.NORMAL);

                break;
            case 2131296489:
                Typeface arizoniaFont = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                this.selectedTypeface = arizoniaFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(arizoniaFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(arizoniaFont, Typeface.NORMAL);

                break;
            case 2131296490:
                Typeface mathleteFont = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
                this.selectedTypeface = mathleteFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(mathleteFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(mathleteFont, Typeface.NORMAL);

                break;
            case 2131296491:
                Typeface corsivaFont = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                this.selectedTypeface = corsivaFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(corsivaFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(corsivaFont, Typeface.NORMAL);

                break;
            case 2131296492:
                Typeface niagaraFont = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                this.selectedTypeface = niagaraFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(niagaraFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(niagaraFont, Typeface.NORMAL);

                break;
            case 2131296493:
                Typeface bodoniFont = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
                this.selectedTypeface = bodoniFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(bodoniFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(bodoniFont, Typeface.NORMAL);

                break;
            case 2131296494:
                Typeface scriptCapitalsFont = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
                this.selectedTypeface = scriptCapitalsFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(scriptCapitalsFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(scriptCapitalsFont, Typeface.NORMAL);

                break;

            case 2131296495:
                Typeface backToBlackFont = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                this.selectedTypeface = backToBlackFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(backToBlackFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(backToBlackFont, Typeface.NORMAL);

                break;
            case 2131296496:
                Typeface bellFont = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF");
                this.selectedTypeface = bellFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(bellFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(bellFont, Typeface.NORMAL);

                break;
            case 2131296497:
                Typeface bellBoldFont = Typeface.createFromAsset(getAssets(), "fonts/BELLB.TTF");
                this.selectedTypeface = bellBoldFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(bellBoldFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(bellBoldFont, Typeface.NORMAL);

                break;

            case 2131296498:
                Typeface bellItalicFont = Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF");
                this.selectedTypeface = bellItalicFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(bellItalicFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(bellItalicFont, Typeface.NORMAL);

                break;
            case 2131296499:
                Typeface bernardFont = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                this.selectedTypeface = bernardFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(bernardFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(bernardFont, Typeface.NORMAL);

                break;

            case 2131296500:
                Typeface broadwayFont = Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF");
                this.selectedTypeface = broadwayFont;
                if (this.fontStyle == Typeface.BOLD) {
                    editor.setTypefaceStyle(broadwayFont, Typeface.BOLD);
                    break;
                }
                editor.setTypefaceStyle(broadwayFont, Typeface.NORMAL);
                break;

            default:
                break;
        }

        // The marker moves even when the id matched no case. The tapped view must be a Button
        // because of the cast. Its background becomes resource 2131165797 and the previous
        // button's background is cleared.
        Button button = this.selectedFontButton;
        if (button != null) {
            button.setBackgroundResource(0);
        }
        this.selectedFontButton = (Button) view;
        this.selectedFontButton.setBackgroundResource(2131165797);
    }

    /**
     * Sets the selected text's shadow colour from the tapped swatch. Nothing happens while no text
     * sticker is selected.
     */
    public void applyShadowColor(View view) {
        if (editor == null) {
            return;
        }
        // The current shadowWidth is passed with every colour.
        switch (view.getId()) {
            case 2131296973:
                editor.setShadowColor(Color.WHITE, this.shadowWidth);
                break;
            case 2131296974:
                // Six-digit hex strings parse as fully opaque, so "#d50000" gives 0xFFD50000.
                editor.setShadowColor(Color.parseColor("#d50000"), this.shadowWidth);
                break;
            case 2131296975:
                editor.setShadowColor(Color.parseColor("#18FFFF"), this.shadowWidth);
                break;
            case 2131296976:
                editor.setShadowColor(Color.parseColor("#1E32F7"), this.shadowWidth);
                break;
            case 2131296977:
                editor.setShadowColor(Color.parseColor("#BA68C8"), this.shadowWidth);
                break;
            case 2131296978:
                editor.setShadowColor(Color.parseColor("#FF5722"), this.shadowWidth);
                break;
            case 2131296979:
                editor.setShadowColor(Color.parseColor("#055008"), this.shadowWidth);
                break;
            case 2131296980:
                editor.setShadowColor(Color.parseColor("#045392"), this.shadowWidth);
                break;
            case 2131296981:
                editor.setShadowColor(Color.parseColor("#07AEC4"), this.shadowWidth);
                break;
            case 2131296982:
                editor.setShadowColor(Color.parseColor("#000000"), this.shadowWidth);
                break;
            case 2131296983:
                editor.setShadowColor(Color.parseColor("#CEB903"), this.shadowWidth);
                break;
            case 2131296984:
                editor.setShadowColor(Color.parseColor("#043B66"), this.shadowWidth);
                break;
            case 2131296985:
                editor.setShadowColor(Color.parseColor("#424242"), this.shadowWidth);
                break;
            case 2131296986:
                editor.setShadowColor(Color.parseColor("#9E9E9E"), this.shadowWidth);
                break;
            case 2131296987:
                editor.setShadowColor(Color.parseColor("#E91E63"), this.shadowWidth);
                break;
            default:
                break;
        }
        // The tapped view must be a CircleButton because of the cast. It gets the same marker
        // resource, 2131165756, as the text colour swatches, and the previous shadow swatch is
        // cleared.
        CircleButton previousButton = this.selectedShadowButton;
        if (previousButton != null) {
            previousButton.setBackgroundResource(0);
        }
        this.selectedShadowButton = (CircleButton) view;
        this.selectedShadowButton.setBackgroundResource(2131165756);
    }

    /**
     * Sets the selected text's colour from the tapped swatch. Each colour is opaque: Color.argb is
     * given alpha 255, and the hex strings carry no alpha. For example, argb(255, 255, 165, 0) is
     * 0xFFFFA500. Nothing happens while no text sticker is selected.
     */
    public void applycolor(View view) {
        if (editor == null) {
            return;
        }

        switch (view.getId()) {
            case 2131296536:
                editor.setTextColor(Color.argb(255, 198, 113, 113));
                break;
            case 2131296537:
                editor.setTextColor(Color.argb(255, 255, 165, 0));
                break;
            case 2131296538:
                editor.setTextColor(Color.parseColor("#2e9f83"));
                break;
            case 2131296539:
                editor.setTextColor(Color.parseColor("#666633"));
                break;
            case 2131296540:
                editor.setTextColor(Color.parseColor("#ffcc66"));
                break;
            case 2131296541:
                editor.setTextColor(Color.parseColor("#006699"));
                break;
            case 2131296542:
                editor.setTextColor(Color.parseColor("#f58996"));
                break;
            case 2131296543:
                editor.setTextColor(Color.parseColor("#900c3e"));
                break;
            case 2131296544:
                editor.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2131296545:
                editor.setTextColor(Color.parseColor("#000000"));
                break;
            case 2131296546:
                editor.setTextColor(Color.argb(255, 255, 255, 0));
                break;
            case 2131296547:
                editor.setTextColor(Color.argb(255, 176, 23, 31));
                break;
            case 2131296548:
                editor.setTextColor(Color.argb(255, 255, 0, 0));
                break;
            case 2131296549:
                editor.setTextColor(Color.argb(255, 0, 255, 255));
                break;
            case 2131296550:
                editor.setTextColor(Color.parseColor("#1A37DF"));
                break;
            case 2131296551:
                editor.setTextColor(Color.argb(255, 255, 0, 255));
                break;
            case 2131296552:
                editor.setTextColor(Color.argb(255, 142, 56, 142));
                break;
            case 2131296553:
                editor.setTextColor(Color.argb(255, 113, 113, 198));
                break;
            case 2131296554:
                editor.setTextColor(Color.argb(255, 142, 142, 56));
                break;
            default:
                break;
        }
        // The tapped view must be a CircleButton because of the cast. Its background marks the
        // choice, and the previous swatch is cleared even when the id matched no colour.
        CircleButton previousButton = this.selectedColorButton;
        if (previousButton != null) {
            previousButton.setBackgroundResource(0);
        }
        this.selectedColorButton = (CircleButton) view;
        this.selectedColorButton.setBackgroundResource(2131165756);
    }

    /**
     * Passes the trim level on to the superclass and does nothing else.
     */
    @Override
    public final void onTrimMemory(int trimLevel) {
        super.onTrimMemory(trimLevel);
    }

    /**
     * The private bridge to the superclass back handling. The static invokeSuperBackPressed
     * reaches it, because onBackPressed here does not call super.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
