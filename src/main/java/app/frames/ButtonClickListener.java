/*
 * Handles taps on the buttons of a sticker and text editing screen. One listener class serves them
 * all, and its integer action picks which branch of onClick runs against the host activity. The
 * branches read and change the activity's view binding, its selection fields and the static editor
 * that holds the current text sticker, so the shadow, alignment and underline branches change text
 * only after action 16 has created a sticker. The tool branches share one pattern: capture the
 * panel's visibility, close the format panels and reset their buttons, then reopen the panel only
 * if it was closed. Other branches show a rewarded ad or start the consent flow, toggle the frame,
 * sticker and text tabs, leave the screen, or render the frame into a bitmap for a background
 * task.
 */
package app.frames;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.StickerTextActivity;
import app.sticker.TextStickerCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.util.ViewHelpers;

import app.ads.CallbackDelegate;
import app.tasks.BackgroundTask;
import app.util.MultiTouchListener;
import consent.ConsentHelper;
import loading.LoadingDialog;
import sticker.StickerBorderView;
import sticker.StickerButtonClickListener;
import app.sticker.StickerControls;
import app.sticker.StickerView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import app.ads.FullScreenAdCallback;

/**
 * Each button gets its own instance, built with the action code of the branch it needs.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 17 have their own branches, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int action;
    /**
     * Host whose binding, fields and helper methods every branch uses; the listener keeps it for
     * its whole lifetime.
     */
    public final StickerTextActivity activity;
    public ButtonClickListener(StickerTextActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                StickerTextActivity host = activity;
                // "connectivity" is the name that Context.CONNECTIVITY_SERVICE holds. A null
                // service leaves connected false, so the device is treated as offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) host.getSystemService("connectivity");
                // any connected network counts as online
                Boolean connected = false;
                if (connectivityManager != null) {
                    // Stops at the first network in CONNECTED state. An empty or null array also
                    // leaves connected false.
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        for (int i = 0; i < allNetworkInfo.length; i++) {
                            if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                                connected = true;
                                break;
                            }
                        }
                    }
                }
                if (connected) {
                    // With an ad object present, it gets the host and a CallbackDelegate first.
                    // Only afterwards is the FullScreenAdCallback set as its full-screen callback.
                    RewardedAd adView = host.adView;
                    if (adView != null) {
                        adView.show(host, new CallbackDelegate(host, 6));;
                        RewardedAd ad = host.adView;
                        FullScreenAdCallback adCallback = new FullScreenAdCallback(host, 2);
                        ad.setFullScreenContentCallback(adCallback);
                    } else {
                        // Without a loaded ad, the prompt is hidden (4 is View.INVISIBLE) and the
                        // consent state is checked.
                        Toast.makeText(host, "There is no ad,please try later", 0).show();
                        host.binding.adPromptLayout.setVisibility(4);
                        SharedPreferences sharedPreferences = ConsentHelper.preferences;
                        // When the preferences field is null, a ConsentHelper is built with the
                        // host. When preferences exist, requestAdConsent runs only if "consent" is
                        // stored as true; a false or missing flag does nothing more.
                        if (sharedPreferences != null) {
                            if (sharedPreferences.getBoolean("consent", false)) {
                                host.requestAdConsent();
                            }
                        } else {
                            new ConsentHelper((Context) host);
                        }
                    }
                } else {
                    // An offline tap only shows the toast and leaves the ad prompt as it was.
                    Toast.makeText(host, "Please connect to internet", 0).show();
                }
                return;
            }
            case 1:
               // Hides the ad prompt, the reverse of the default branch, which sets it to 0
               // (View.VISIBLE).
               activity.binding.adPromptLayout.setVisibility(4);
               return;
            case 2: {
                StickerTextActivity host = activity;
                // Clears the backgrounds of the previously selected colour and shadow buttons, so
                // no old choice stays marked when the colour tool is toggled.
                View colorButton = host.selectedColorButton;
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                View shadowButton = host.selectedShadowButton;
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                // Visibility is captured before hideFormatPanels and resetFormatButtons run. Only
                // a panel that was not visible at tap time is opened; a panel that was already
                // visible is left as those calls leave it.
                int visibility = host.binding.colorPanel.getVisibility();
                host.hideFormatPanels();
                host.resetFormatButtons();
                if (visibility != View.VISIBLE) {
                    // Opening marks the tool's icon and label with 2131034900, the value every
                    // tool and tab gets when active. It then shows the palette together with the
                    // panel, both with the opening animation 2130771981.
                    ViewHelpers.tint(host, 2131034900, host.binding.colorTool);
                    ViewHelpers.setTextColor(host, 2131034900, host.binding.colorToolText);
                    host.binding.colorPalette.setVisibility(View.VISIBLE);
                    host.binding.colorPalette.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                    host.binding.colorPanel.setVisibility(View.VISIBLE);
                    host.binding.colorPanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                }
                return;
            }
            case 3: {
                StickerTextActivity host = activity;
                // Uses the same capture, close and reopen pattern as the colour tool, but for
                // fonts; unlike the colour tool, no selected button is cleared.
                int visibility = host.binding.fontPanel.getVisibility();
                host.hideFormatPanels();
                host.resetFormatButtons();
                if (visibility != View.VISIBLE) {
                    ViewHelpers.tint(host, 2131034900, host.binding.fontTool);
                    ViewHelpers.setTextColor(host, 2131034900, host.binding.fontToolText);
                    host.binding.fontPanel.setVisibility(View.VISIBLE);
                    host.binding.fontPanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                }
                return;
            }
            case 4: {
                StickerTextActivity host = activity;
                // Style tool, following the same pattern as the font tool.
                int visibility = host.binding.stylePanel.getVisibility();
                host.hideFormatPanels();
                host.resetFormatButtons();
                if (visibility != View.VISIBLE) {
                    ViewHelpers.tint(host, 2131034900, host.binding.styleTool);
                    ViewHelpers.setTextColor(host, 2131034900, host.binding.styleToolText);
                    host.binding.stylePanel.setVisibility(View.VISIBLE);
                    host.binding.stylePanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                }
                return;
            }
            case 5: {
                StickerTextActivity host = activity;
                // Alignment tool, following the same pattern as the font tool.
                int visibility = host.binding.alignPanel.getVisibility();
                host.hideFormatPanels();
                host.resetFormatButtons();
                if (visibility != View.VISIBLE) {
                    ViewHelpers.tint(host, 2131034900, host.binding.alignTool);
                    ViewHelpers.setTextColor(host, 2131034900, host.binding.alignToolText);
                    host.binding.alignPanel.setVisibility(View.VISIBLE);
                    host.binding.alignPanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                }
                return;
            }
            case 6: {
                StickerTextActivity host = activity;
                int visibility = host.binding.shadowPanel.getVisibility();
                host.hideFormatPanels();
                host.resetFormatButtons();
                // The tool is highlighted even when no text sticker exists; only the panel waits
                // for one. For example, on a fresh screen with a null editor, the icon is tinted,
                // the panel stays hidden and a toast asks for text.
                if (visibility != View.VISIBLE) {
                    ViewHelpers.tint(host, 2131034900, host.binding.shadowTool);
                    ViewHelpers.setTextColor(host, 2131034900, host.binding.shadowToolText);
                    if (StickerTextActivity.editor == null) {
                        Toast.makeText(host.getApplicationContext(), "Please add Text", Toast.LENGTH_SHORT).show();
                    } else {
                        host.binding.shadowPanel.setVisibility(View.VISIBLE);
                        host.binding.shadowPanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                    }
                }
                return;
            }
            case 7: {
                StickerTextActivity host = activity;
                // Cases 7 to 9 set the alignment only when a text sticker exists. Left, centre and
                // right map to alignment values 3, 1 and 2.
                // The chosen button gets 2131034900 and the other two get 2131034916.
                host.apply_format(view);
                ViewHelpers.tint(host, 2131034900, host.binding.alignLeftButton);
                ViewHelpers.tint(host, 2131034916, host.binding.alignCenterButton);
                ViewHelpers.tint(host, 2131034916, host.binding.alignRightButton);
                if (StickerTextActivity.editor != null) {
                    StickerTextActivity.editor.setAllignmentIntValue(3);
                }
                return;
            }
            case 8: {
                StickerTextActivity host = activity;
                host.apply_format(view);
                // Centre alignment: this button is highlighted and the value is 1.
                ViewHelpers.tint(host, 2131034916, host.binding.alignLeftButton);
                ViewHelpers.tint(host, 2131034900, host.binding.alignCenterButton);
                ViewHelpers.tint(host, 2131034916, host.binding.alignRightButton);
                if (StickerTextActivity.editor != null) {
                    StickerTextActivity.editor.setAllignmentIntValue(1);
                }
                return;
            }
            case 9: {
                StickerTextActivity host = activity;
                host.apply_format(view);
                // Right alignment: this button is highlighted and the value is 2.
                ViewHelpers.tint(host, 2131034916, host.binding.alignLeftButton);
                ViewHelpers.tint(host, 2131034916, host.binding.alignCenterButton);
                ViewHelpers.tint(host, 2131034900, host.binding.alignRightButton);
                if (StickerTextActivity.editor != null) {
                    StickerTextActivity.editor.setAllignmentIntValue(2);
                }
                return;
            }
            case 10:
               // Passes the tapped view to apply_format and changes no tint or panel itself.
               activity.apply_format(view);
               return;
            case 11: {
                // Without a current text sticker, the tap does nothing.
                StickerView stickerView = StickerTextActivity.editor;
                if (stickerView != null) {
                    StickerTextActivity host = activity;
                    // underlineLocked alternates what a tap does. A false flag sends the view to
                    // apply_format, tints the button with 2131034900 and sets the flag. A true
                    // flag flips the underline bit directly, tints with 2131034913 and clears the
                    // flag.
                    if (!host.underlineLocked) {
                        host.apply_format(view);
                        ViewHelpers.tint(host, 2131034900, host.binding.underlineButton);
                        host.underlineLocked = true;
                    } else if (host.underlineLocked) {
                        TextView textView = stickerView.textView;
                        // XOR toggles only UNDERLINE_TEXT_FLAG and keeps the other paint flags:
                        // flags that have the bit lose it, and flags without it gain it.
                        textView.setPaintFlags(textView.getPaintFlags() ^ Paint.UNDERLINE_TEXT_FLAG);
                        ViewHelpers.tint(host, 2131034913, host.binding.underlineButton);
                        host.underlineLocked = false;
                    }
                }
                return;
            }
            case 12: {
                StickerTextActivity host = activity;
                // Hides the exit prompt, finishes the activity, then runs the superclass back
                // handling through the static helper, in that order.
                host.binding.exitLayout.setVisibility(View.INVISIBLE);
                host.finish();
                StickerTextActivity.invokeSuperBackPressed(host);
                return;
            }
            case 13:
                // Dismisses the exit prompt and keeps the user on the screen.
                activity.binding.exitLayout.setVisibility(View.INVISIBLE);
                return;
            case 14: {
                StickerTextActivity host = activity;
                // Each tab branch (14 to 16) first enters sticker mode, resets and closes the
                // format panels, and hides the other two tab panels, so at most one tab panel is
                // open afterwards.
                host.showStickerMode();
                host.resetFormatButtons();
                host.hideFormatPanels();
                host.binding.textPanel.setVisibility(View.INVISIBLE);
                host.binding.stickerPanel.setVisibility(View.INVISIBLE);
                // The frame panel is hidden with GONE, which frees its layout space, while the
                // sticker and text panels use INVISIBLE, which keeps it. Closing here plays no
                // animation, unlike the other two tabs.
                if (host.binding.framePanel.getVisibility() == View.VISIBLE) {
                    host.binding.framePanel.setVisibility(View.GONE);
                } else {
                    host.binding.framePanel.setVisibility(View.VISIBLE);
                    host.binding.framePanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                    ViewHelpers.tint(host, 2131034900, host.binding.frameTabIcon);
                    ViewHelpers.setTextColor(host, 2131034900, host.binding.frameTabLabel);
                }
                return;
            }
            case 15: {
                StickerTextActivity host = activity;
                host.showStickerMode();
                host.resetFormatButtons();
                host.hideFormatPanels();
                host.binding.textPanel.setVisibility(View.INVISIBLE);
                host.binding.framePanel.setVisibility(View.GONE);
                if (host.binding.stickerPanel.getVisibility() == View.VISIBLE) {
                    // Closing plays 2130771980, the animation every tab closing uses. Opening
                    // plays 2130771981 and highlights the tab.
                    host.binding.stickerPanel.setVisibility(View.INVISIBLE);
                    host.binding.stickerPanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771980));
                } else {
                    host.binding.stickerPanel.setVisibility(View.VISIBLE);
                    host.binding.stickerPanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                    ViewHelpers.tint(host, 2131034900, host.binding.stickerTabIcon);
                    ViewHelpers.setTextColor(host, 2131034900, host.binding.stickerTabLabel);
                }
                return;
            }
            case 16: {
                StickerTextActivity host = activity;
                host.showStickerMode();
                host.resetFormatButtons();
                host.hideFormatPanels();
                host.binding.stickerPanel.setVisibility(View.INVISIBLE);
                host.binding.framePanel.setVisibility(View.GONE);
                if (host.binding.textPanel.getVisibility() == View.VISIBLE) {
                    host.binding.textPanel.setVisibility(View.INVISIBLE);
                    // Closing the text tab only hides and animates the panel; the stickers already
                    // on the layer stay there.
                    host.binding.textPanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771980));
                } else {
                    host.binding.textPanel.setVisibility(View.VISIBLE);
                    host.binding.titleText.setText("Text Stickers");
                    host.binding.textPanel.startAnimation(AnimationUtils.loadAnimation(host, 2130771981));
                    StickerControls stickerControls = StickerTextActivity.editor;
                    // Hides the handles of the previous sticker, since the new sticker replaces it
                    // as editor further down.
                    if (stickerControls != null) {
                        stickerControls.setControlItemsHidden(true);
                    }
                    Context applicationContext = host.getApplicationContext();
                    // Builds the new text sticker by hand. The content and border are inset by
                    // half a handle on each side, and four 32 dp handles sit at the corners: scale
                    // bottom right, delete top right, edit top left, rotate bottom left.
                    StickerView textSticker = new StickerView(applicationContext);
                    textSticker.minSize = 70;
                    textSticker.originX = -1.0f;
                    textSticker.originY = -1.0f;
                    textSticker.scaleOriginX = -1.0f;
                    textSticker.scaleOriginY = -1.0f;
                    // One MultiTouchListener, built with the sticker and 3, is shared by the
                    // sticker body and the rotate, scale and delete handles. The edit handle gets
                    // only a click listener.
                    MultiTouchListener multiTouchListener = new MultiTouchListener(textSticker, 3);
                    textSticker.borderView = new StickerBorderView(textSticker, applicationContext);
                    textSticker.scaleButton = new ImageView(applicationContext);
                    textSticker.deleteButton = new ImageView(applicationContext);
                    textSticker.editButton = new ImageView(applicationContext);
                    textSticker.rotateButton = new ImageView(applicationContext);
                    textSticker.scaleButton.setImageResource(2131165834);
                    textSticker.deleteButton.setImageResource(2131165508);
                    textSticker.editButton.setImageResource(2131165536);
                    textSticker.rotateButton.setImageResource(2131165752);
                    // Fixed string tags mark the group, border and each handle, so each part can
                    // be told apart by its tag.
                    textSticker.setTag("DraggableViewGroup");
                    textSticker.borderView.setTag("iv_border");
                    textSticker.scaleButton.setTag("iv_scale");
                    textSticker.deleteButton.setTag("iv_delete");
                    textSticker.editButton.setTag("iv_edit");
                    textSticker.rotateButton.setTag("iv_rotate");
                    textSticker.borderView.setBackgroundDrawable(textSticker.getResources().getDrawable(2131165604));
                    textSticker.borderView.setAlpha(0.3f);
                    // Integer division truncates. If dpToPx returns 64 for 32 dp, each inset is 32
                    // px; a return of 63 gives 31.
                    int halfHandleSize = StickerControls.dpToPx(32.0f, textSticker.getContext()) / 2;
                    int stickerSize = StickerControls.dpToPx(150.0f, textSticker.getContext());
                    FrameLayout.LayoutParams stickerParams = new FrameLayout.LayoutParams(stickerSize, stickerSize);
                    FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    contentParams.setMargins(halfHandleSize, halfHandleSize, halfHandleSize, halfHandleSize);
                    FrameLayout.LayoutParams borderParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    borderParams.setMargins(halfHandleSize, halfHandleSize, halfHandleSize, halfHandleSize);
                    FrameLayout.LayoutParams scaleParams = new FrameLayout.LayoutParams(StickerControls.dpToPx(32.0f, textSticker.getContext()), StickerControls.dpToPx(32.0f, textSticker.getContext()));
                    scaleParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(StickerControls.dpToPx(32.0f, textSticker.getContext()), StickerControls.dpToPx(32.0f, textSticker.getContext()));
                    deleteParams.gravity = Gravity.TOP | Gravity.RIGHT;
                    FrameLayout.LayoutParams editParams = new FrameLayout.LayoutParams(StickerControls.dpToPx(32.0f, textSticker.getContext()), StickerControls.dpToPx(32.0f, textSticker.getContext()));
                    editParams.gravity = Gravity.TOP | Gravity.LEFT;
                    FrameLayout.LayoutParams rotateParams = new FrameLayout.LayoutParams(StickerControls.dpToPx(32.0f, textSticker.getContext()), StickerControls.dpToPx(32.0f, textSticker.getContext()));
                    rotateParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    textSticker.setLayoutParams(stickerParams);
                    // Children are added as content, border, then the scale, delete, edit and
                    // rotate handles, so later children draw over earlier ones in the FrameLayout.
                    textSticker.addView(textSticker.getMainView(), contentParams);
                    textSticker.addView(textSticker.borderView, borderParams);
                    textSticker.addView(textSticker.scaleButton, scaleParams);
                    textSticker.addView(textSticker.deleteButton, deleteParams);
                    textSticker.addView(textSticker.editButton, editParams);
                    textSticker.addView(textSticker.rotateButton, rotateParams);
                    textSticker.setOnTouchListener(multiTouchListener);
                    textSticker.rotateButton.setOnTouchListener(multiTouchListener);
                    textSticker.scaleButton.setOnTouchListener(multiTouchListener);
                    textSticker.deleteButton.setOnTouchListener(multiTouchListener);
                    // Clicks on the delete and edit handles go to StickerButtonClickListener with
                    // codes 0 and 1, each bound to this sticker.
                    textSticker.deleteButton.setOnClickListener(new StickerButtonClickListener(textSticker, 0));
                    textSticker.editButton.setOnClickListener(new StickerButtonClickListener(textSticker, 1));
                    // The alignment field starts at 0, a value none of the alignment buttons set;
                    // they use 3, 1 and 2.
                    textSticker.alignmentValue = 0;
                    textSticker.fontSize = 24.0f;
                    textSticker.setText("Double tap to Edit");
                    // The asset font is loaded and applied, but later steps replace it. The
                    // sticker ends with Typeface.DEFAULT and black text, and host.selectedTypeface is left
                    // as DEFAULT.
                    Typeface assetTypeface = Typeface.createFromAsset(host.getAssets(), "fonts/BELL.TTF");
                    host.selectedTypeface = assetTypeface;
                    textSticker.setTypefaceStyle(assetTypeface, Typeface.NORMAL);
                    textSticker.setTextColor(Color.parseColor("#000000"));
                    // The shadow gets colour white with width 0.
                    textSticker.setShadowColor(Color.parseColor("#FFFFFF"), 0);
                    textSticker.setTextSize(24.0f);
                    textSticker.setTypefaceStyle(host.selectedTypeface, Typeface.NORMAL);
                    textSticker.setTextColor(Color.parseColor("#000000"));
                    // From here on, the new sticker is the static editor that the shadow,
                    // alignment and underline branches act on.
                    StickerTextActivity.editor = textSticker;
                    host.binding.shadowBar.setProgress(0);
                    host.shadowColor = textSticker.getShadowColor();
                    host.shadowWidth = textSticker.getShadowWidth();
                    // The size bar gets the sticker's text size with any fraction dropped by the
                    // cast; 24.5 would show as 24.
                    host.binding.sizeBar.setProgress((int) textSticker.getTextSize());
                    host.selectedTypeface = Typeface.DEFAULT;
                    textSticker.setTypefaceStyle(host.selectedTypeface, Typeface.NORMAL);
                    textSticker.setTextColor(Color.parseColor("#000000"));
                    host.shadowColor = textSticker.getShadowColor();
                    host.shadowWidth = textSticker.getShadowWidth();
                    host.binding.shadowBar.setProgress(0);
                    // Runs after the final typeface, colour and shadow values are set on the
                    // sticker and copied to the host.
                    host.updateFormatButtons();
                    // The operation listener receives both the host and this sticker.
                    textSticker.setOperationListener(new TextStickerCallback(host, textSticker));
                    // These 300 by 300 raw pixels, centred in the parent, are the params the container
                    // lays the sticker out with. They replace
                    // the 150 dp square set on the sticker earlier and are not scaled by density.
                    RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(300, 300);
                    containerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    // The sticker is added to the sticker layer and recorded in stickerViews,
                    // which keeps every text sticker made here, while the editor field holds only
                    // the newest.
                    host.binding.stickerLayer.addView(textSticker, containerParams);
                    host.stickerViews.add(textSticker);
                    // The text tab's label and icon are highlighted only on the branch that opens
                    // the panel.
                    ViewHelpers.setTextColor(host, 2131034900, host.binding.textTabLabel);
                    ViewHelpers.tint(host, 2131034900, host.binding.textTabIcon);
                }
                return;
            }
            case 17: {
                StickerTextActivity host = activity;
                // Any loading dialog still showing is cancelled, so LoadingDialog.dialog tracks
                // only the newest one.
                Dialog dialog = LoadingDialog.dialog;
                if (dialog != null && dialog.isShowing()) {
                    LoadingDialog.dialog.cancel();
                }
                LoadingDialog loadingDialog = new LoadingDialog(host, 0);
                // FEATURE_NO_TITLE has to be requested before setContentView.
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(2131492924);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                LoadingDialog.dialog = loadingDialog;
                // Non-cancelable, so back presses and outside taps do not dismiss the dialog.
                loadingDialog.setCancelable(false);
                LoadingDialog.dialog.show();
                // Before the frame is captured, the screen returns to sticker mode with every tab
                // panel closed and the save tab highlighted.
                host.showStickerMode();
                host.resetFormatButtons();
                host.hideFormatPanels();
                host.binding.framePanel.setVisibility(View.GONE);
                host.binding.stickerPanel.setVisibility(View.INVISIBLE);
                host.binding.textPanel.setVisibility(View.INVISIBLE);
                ViewHelpers.tint(host, 2131034900, host.binding.saveTabIcon);
                // The label is coloured through getColor with the same value 2131034900 that tints
                // the icon.
                host.binding.saveTabLabel.setTextColor(host.getResources().getColor(2131034900));
                // render the edited frame into a bitmap and hand it to a background thread
                View frameView = host.findViewById(2131296937);
                frameView.setDrawingCacheEnabled(true);
                // The drawing-cache copy is used only for its width and height. The frame is then
                // drawn afresh into an ARGB_8888 bitmap of that size.
                Bitmap snapshot = Bitmap.createBitmap(frameView.getDrawingCache());
                frameView.setDrawingCacheEnabled(false);
                Bitmap frameBitmap = Bitmap.createBitmap(snapshot.getWidth(), snapshot.getHeight(), Bitmap.Config.ARGB_8888);
                frameView.draw(new Canvas(frameBitmap));
                // Each save creates a new single-thread executor and passes it to BackgroundTask
                // together with this listener, the bitmap and 16.
                Executor executor = Executors.newSingleThreadExecutor();
                executor.execute(new BackgroundTask(this, frameBitmap, executor, 16));
                return;
            }
            default:
                // Any action without its own branch makes the ad prompt visible (0 is
                // View.VISIBLE), the counterpart of the branches that hide it.
                activity.binding.adPromptLayout.setVisibility(0);
                return;

        }

    }

}
