/*
 * Handles touches for four kinds of view, choosing the behaviour from the type value. Type 0
 * passes events to the loader's signals object, type 1 deselects stickers and resets the sticker
 * screen's tabs, and type 2 detects a long press on a popup. The sticker branch then switches on
 * the touched view's tag to drag, rotate, resize or delete a text sticker. It keeps the last touch
 * positions in fields of the StickerControls and the rotation and scale pivot in static fields of
 * StickerControls, so each move relies on the preceding down or move having stored them. The first
 * three branches always return false, leaving the event to the view; the sticker branch returns
 * true except for a resize move up or left of the pivot.
 */
package app.util;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import app.popup.PopupHolder;
import app.sticker.ImageStickerView;
import app.sticker.StickerCallback;
import app.sticker.StickerControls;
import app.sticker.StickerView;

import com.dalladex.kidsphotoframes.StickerTextActivity;
import app.sticker.TextStickerCallback;
import com.google.android.gms.internal.ads.Z4;

import java.util.ArrayList;

/**
 * One listener type serves four kinds of view. The type value picks the branch and fixes what
 * target must be: 0 a SearchAdLoader, 1 a StickerTextActivity, 2 a PopupHolder, anything else a
 * StickerControls. A mismatched pair fails with a ClassCastException on the first touch.
 */
public final class MultiTouchListener implements View.OnTouchListener {

    /**
     * Selects the branch in onTouch; it must be paired with target as the class comment lists.
     */
    public final int type;
    public final Object target;

    public MultiTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View widget, MotionEvent motionEvent) {
        // Used by the rotate and scale-down steps: the system status bar height in pixels, or 0
        // when that dimension is not found.
        int statusBarHeight;
        switch (type) {
            case 0:
                SearchAdLoader adLoader = (SearchAdLoader) target;
                // Until adSignals is set the event is ignored; once it is set the event is passed
                // to adSignals.b.a. Both paths return false, so the touched view still receives
                // the event.
                Z4 adSignals = adLoader.adSignals;
                if (adSignals == null) {
                    return false;
                }
                adSignals.b.a(motionEvent);
                return false;
            case 1:
                // Any touch here deselects both kinds of sticker: the shared static text editor
                // hides its control items and the current image sticker leaves edit mode, before
                // the tabs are reset.
                StickerControls stickerControls = StickerTextActivity.editor;
                if (stickerControls != null) {
                    stickerControls.setControlItemsHidden(true);
                }
                StickerTextActivity stickerTextActivity = (StickerTextActivity) target;
                ImageStickerView imageSticker = stickerTextActivity.currentSticker;
                if (imageSticker != null) {
                    imageSticker.setInEdit(false);
                }
                // All three tabs get the same two color resources, one for icons and one for
                // labels, so none is colored differently from the others.
                stickerTextActivity.binding.titleText.setText("Stickers");
                ViewHelpers.tint(stickerTextActivity, 2131034913, stickerTextActivity.binding.stickerTabIcon);
                ViewHelpers.setTextColor(stickerTextActivity, 2131034916, stickerTextActivity.binding.stickerTabLabel);
                ViewHelpers.tint(stickerTextActivity, 2131034913, stickerTextActivity.binding.textTabIcon);
                ViewHelpers.setTextColor(stickerTextActivity, 2131034916, stickerTextActivity.binding.textTabLabel);
                ViewHelpers.tint(stickerTextActivity, 2131034913, stickerTextActivity.binding.frameTabIcon);
                stickerTextActivity.binding.frameTabLabel.setTextColor(stickerTextActivity.getResources().getColor(2131034916));
                // Format buttons are reset and format panels hidden before the text panel itself
                // is made invisible; INVISIBLE keeps its layout space.
                stickerTextActivity.resetFormatButtons();
                stickerTextActivity.hideFormatPanels();
                stickerTextActivity.binding.textPanel.setVisibility(View.INVISIBLE);
                return false;
            case 2:
                // The action is compared unmasked, so ACTION_DOWN and ACTION_UP match only
                // primary-pointer down and up, never pointer-down or pointer-up events.
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                final PopupHolder popupHolder = (PopupHolder) target;
                // A down inside the popup's bounds schedules resizePopupRunnable 250 ms later, and any
                // up cancels it. The runnable therefore fires only for a press held at least 250
                // ms. The coordinates are relative to the touched view but are compared against
                // the popup's size.
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popup = popupHolder.popup;
                    if (popup != null && popup.isShowing() && x >= 0 && x < popupHolder.popup.getWidth() && y >= 0 && y < popupHolder.popup.getHeight()) {
                        popupHolder.handler.postDelayed(popupHolder.resizePopupRunnable, 250);
                        return false;
                    }
                }
                // A down outside the popup, or while it is not showing, falls through here and
                // schedules nothing; moves and other actions are ignored.
                if (action != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Removing a callback that is not pending does nothing, so every up can cancel
                // without checking. Example: a down at 0 ms and an up at 180 ms cancel before 250
                // ms; an up at 300 ms comes after the runnable has already run.
                popupHolder.handler.removeCallbacks(popupHolder.resizePopupRunnable);
                return false;
            default:
                String tag = "com.samplestudio.petphotoeditor";
                StickerControls controls = (StickerControls) target;
                // The touched view must carry a non-null tag. The tag picks drag, rotate, scale or
                // delete, and a view with any other tag has its events consumed with no effect.
                if (widget.getTag().equals("DraggableViewGroup")) {
                    int dragAction = motionEvent.getAction();
                    // A down does three things in order: it selects the sticker for text editing,
                    // moves it to the end of stickerViews, and checks for a double tap. Each step
                    // runs only when a callback is set.
                    if (dragAction == MotionEvent.ACTION_DOWN) {
                        Log.v(tag, "sticker view action down");
                        // Raw screen positions are stored so that each move can compute its offset
                        // from the previous event.
                        controls.lastRawX = motionEvent.getRawX();
                        controls.lastRawY = motionEvent.getRawY();
                        StickerCallback selectCallback = controls.callback;
                        if (selectCallback != null) {
                            // The callback must be a TextStickerCallback.
                            TextStickerCallback callback = (TextStickerCallback) selectCallback;
                            StickerTextActivity activity = callback.activity;
                            ImageStickerView currentImage = activity.currentSticker;
                            if (currentImage != null) {
                                currentImage.setInEdit(false);
                            }
                            activity.showStickerMode();
                            activity.binding.titleText.setText("Text Stickers");
                            activity.binding.textPanel.setVisibility(View.VISIBLE);
                            StickerView stickerView = callback.sticker;
                            // The static editor now points at this sticker; the type 1 branch
                            // hides its controls again on its next touch.
                            StickerTextActivity.editor = stickerView;
                            activity.selectedTypeface = stickerView.getFontType();
                            activity.textDialog.setSticker(stickerView);
                            ViewHelpers.tint(activity, 2131034900, activity.binding.textTabIcon);
                            ViewHelpers.setTextColor(activity, 2131034900, activity.binding.textTabLabel);
                            activity.binding.textPanel.setVisibility(View.VISIBLE);
                            activity.binding.stickerPanel.setVisibility(View.INVISIBLE);
                            StickerTextActivity.editor.setControlItemsHidden(false);
                            activity.updateFormatButtons();
                            // The size bar is set to the editor's text size, truncated to an int.
                            activity.binding.sizeBar.setProgress((int) StickerTextActivity.editor.getTextSize());
                        }
                        StickerCallback orderCallback = controls.callback;
                        if (orderCallback != null) {
                            TextStickerCallback callback = (TextStickerCallback) orderCallback;
                            StickerTextActivity activity = callback.activity;
                            int stickerViewIndex = activity.stickerViews.indexOf(callback.sticker);
                            // the touched sticker is moved to the end of the list
                            if (stickerViewIndex != activity.stickerViews.size() - 1) {
                                StickerView stickerView = (StickerView) activity.stickerViews.remove(stickerViewIndex);
                                ArrayList stickerList = activity.stickerViews;
                                stickerList.add(stickerList.size(), stickerView);
                            }
                        }
                        // lastDownTime is advanced only when the gap exceeds 200 ms, so it records
                        // the first tap of a burst. Example: downs at 1000, 1150 and 1180 ms give
                        // gaps of 150 and 180 from 1000, so the second and the third both open the
                        // dialog.
                        long currentTimeMillis = System.currentTimeMillis();
                        Log.d(tag, "" + (currentTimeMillis - controls.lastDownTime));
                        if (currentTimeMillis - controls.lastDownTime > 200) {
                            controls.lastDownTime = currentTimeMillis;
                        } else {
                            // a second touch within 200 ms opens the text dialog
                            StickerCallback dialogCallback = controls.callback;
                            if (dialogCallback != null) {
                                TextStickerCallback callback = (TextStickerCallback) dialogCallback;
                                StickerTextActivity activity = callback.activity;
                                activity.textDialog.setSticker(callback.sticker);
                                activity.textDialog.show();
                            }
                        }
                    } else if (dragAction == MotionEvent.ACTION_UP) {
                        Log.v(tag, "sticker view action up");
                    } else {
                        // Actions other than down, up and move, such as cancel, are consumed
                        // without moving anything.
                        if (dragAction != MotionEvent.ACTION_MOVE) {
                            return true;
                        }
                        Log.v(tag, "sticker view action move");
                        // The offset from the previous event is added to the view's current
                        // position, and the stored raw position is then updated, so the next move
                        // adds only new motion.
                        float dx = motionEvent.getRawX() - controls.lastRawX;
                        float dy = motionEvent.getRawY() - controls.lastRawY;
                        float newX = controls.getX() + dx;
                        float newY = controls.getY() + dy;
                        // Each axis is clamped at -50 with no upper bound; e.g. x of 10 with dx of
                        // -80 gives -70, which is raised to -50.
                        if (newY <= -50.0f) {
                            newY = -50.0f;
                        }
                        if (newX <= -50.0f) {
                            newX = -50.0f;
                        }
                        controls.setX(newX);
                        controls.setY(newY);
                        controls.lastRawX = motionEvent.getRawX();
                        controls.lastRawY = motionEvent.getRawY();
                    }
                    return true;
                } else if (widget.getTag().equals("iv_rotate")) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        // The pivot is the center of the controls in screen terms: the view's own
                        // x plus its parent's x plus half its width. pivotY also adds the status
                        // bar height, so it can be compared with raw screen coordinates.
                        StickerControls.pivotX = controls.getX() + ((View) controls.getParent()).getX() + (controls.getWidth() / 2.0f);
                        int statusBarHeightId = controls.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (statusBarHeightId > 0) {
                            statusBarHeight = controls.getResources().getDimensionPixelSize(statusBarHeightId);
                        } else {
                            statusBarHeight = 0;
                        }
                        StickerControls.pivotY = ((View) controls.getParent()).getY() + controls.getY() + (double) statusBarHeight + (controls.getHeight() / 2.0f);
                        // atan2 gives the finger's direction from the pivot, converted to degrees
                        // in the range -180 to 180. Rotation is that angle minus 135; e.g. a
                        // finger 100 px right of and 100 px below the pivot gives 45, so the
                        // rotation is -90.
                        StickerControls.angle = (Math.atan2(motionEvent.getRawY() - StickerControls.pivotY, motionEvent.getRawX() - StickerControls.pivotX) * 180.0d) / Math.PI;
                        Log.v(tag, "log angle: " + StickerControls.angle);
                        controls.setRotation(((float) StickerControls.angle) - 135.0f);
                        Log.v(tag, "getRotation(): " + controls.getRotation());
                        controls.touchRawX = motionEvent.getRawX();
                        controls.touchRawY = motionEvent.getRawY();
                    }
                } else if (widget.getTag().equals("iv_scale")) {
                    int scaleAction = motionEvent.getAction();
                    if (scaleAction == MotionEvent.ACTION_DOWN) {
                        Log.v(tag, "iv_scale action down");
                        controls.touchRawX = motionEvent.getRawX();
                        controls.touchRawY = motionEvent.getRawY();
                        // Scaling uses a pivot a quarter of the width and height in from the
                        // controls' origin, not the center used for rotation, and fixes it at the
                        // down event for the moves that follow.
                        StickerControls.pivotX = controls.getX() + ((View) controls.getParent()).getX() + (controls.getWidth() / 4.0f);
                        int statusBarHeightId = controls.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (statusBarHeightId > 0) {
                            statusBarHeight = controls.getResources().getDimensionPixelSize(statusBarHeightId);
                        } else {
                            statusBarHeight = 0;
                        }
                        StickerControls.pivotY = ((View) controls.getParent()).getY() + controls.getY() + (double) statusBarHeight + (controls.getHeight() / 4.0f);
                    } else if (scaleAction == MotionEvent.ACTION_UP) {
                        Log.v(tag, "iv_scale action up");
                        return true;
                    } else if (scaleAction == MotionEvent.ACTION_MOVE) {
                        Log.v(tag, "iv_scale action move");
                        controls.getX();
                        ((View) controls.getParent()).getX();
                        controls.getWidth();
                        int statusBarHeightId = controls.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (statusBarHeightId > 0) {
                            controls.getResources().getDimensionPixelSize(statusBarHeightId);
                        }
                        controls.getY();
                        ((View) controls.getParent()).getY();
                        controls.getHeight();
                        // distances of the previous and the current touch point from the pivot
                        double previousDistance = Math.sqrt(Math.pow(controls.touchRawX - StickerControls.pivotX, 2.0d) + Math.pow(controls.touchRawY - StickerControls.pivotY, 2.0d));
                        double distance = Math.sqrt(Math.pow(motionEvent.getRawX() - StickerControls.pivotX, 2.0d) + Math.pow(motionEvent.getRawY() - StickerControls.pivotY, 2.0d));
                        double previousDistanceYX = Math.sqrt(Math.pow(controls.touchRawY - StickerControls.pivotY, 2.0d) + Math.pow(controls.touchRawX - StickerControls.pivotX, 2.0d));
                        double distanceYX = Math.sqrt(Math.pow(motionEvent.getRawY() - StickerControls.pivotY, 2.0d) + Math.pow(motionEvent.getRawX() - StickerControls.pivotX, 2.0d));
                        // Neither dimension shrinks while it is at or below half of this value;
                        // growth has no cap.
                        int minSize = StickerControls.dpToPx(150.0f, controls.getContext());
                        // Only a finger strictly right of and below the pivot resizes; anywhere
                        // else the move returns false and the stored previous point is not
                        // refreshed.
                        if (!(motionEvent.getRawX() <= StickerControls.pivotX) && !(motionEvent.getRawY() <= StickerControls.pivotY)) {
                            // Moving away from the pivot grows the height by the vertical step,
                            // and moving closer shrinks it by that step only while it is above
                            // half of minSize. Example: height 400 with a 20 px step becomes 420
                            // or 380. Here distance is reused to hold the height.
                            if (distance > previousDistance) {
                                distance = controls.getLayoutParams().height;
                                double dy = Math.abs(motionEvent.getRawY() - controls.touchRawY);
                                controls.getLayoutParams().height = (int) (distance + dy);
                            } else if (distance < previousDistance && controls.getLayoutParams().height > minSize / 2) {
                                distance = controls.getLayoutParams().height;
                                double dy = Math.abs(motionEvent.getRawY() - controls.touchRawY);
                                controls.getLayoutParams().height = (int) (distance - dy);
                            }
                            // Width follows the same rule using the horizontal step; these
                            // distances equal the ones used for height, since both sum the same
                            // two squares.
                            if (distanceYX > previousDistanceYX) {
                                double dx = Math.abs(motionEvent.getRawX() - controls.touchRawX);
                                motionEvent.getRawX();
                                int width = controls.getLayoutParams().width;
                                controls.getLayoutParams().width = (int) (width + dx);
                            }
                            if (distanceYX < previousDistanceYX && controls.getLayoutParams().width > minSize / 2) {
                                distance = controls.getLayoutParams().width;
                                double dx = Math.abs(motionEvent.getRawX() - controls.touchRawX);
                                controls.getLayoutParams().width = (int) (distance - dx);
                            }
                            // The current point becomes the previous one, and the view is redrawn
                            // and laid out again because its layout params were changed in place.
                            controls.touchRawX = motionEvent.getRawX();
                            controls.touchRawY = motionEvent.getRawY();
                            controls.postInvalidate();
                            controls.requestLayout();
                            return true;
                        }
                        return false;
                    }
                } else if (widget.getTag().equals("iv_delete") && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // The delete handle acts on its down event alone, not again on the events
                    // that follow in the same touch.
                    StickerCallback deleteCallback = controls.callback;
                    if (deleteCallback != null) {
                        TextStickerCallback callback = (TextStickerCallback) deleteCallback;
                        StickerTextActivity activity = callback.activity;
                        // Deleting removes the sticker from both the layer and stickerViews, then
                        // resets the text tab and hides the text panel with an animation.
                        activity.hideFormatPanels();
                        activity.showStickerMode();
                        activity.binding.stickerLayer.removeView(callback.sticker);
                        activity.stickerViews.remove(callback.sticker);
                        ViewHelpers.tint(activity, 2131034913, activity.binding.textTabIcon);
                        ViewHelpers.setTextColor(activity, 2131034916, activity.binding.textTabLabel);
                        activity.binding.textPanel.setVisibility(View.INVISIBLE);
                        activity.binding.textPanel.startAnimation(AnimationUtils.loadAnimation(activity, 2130771980));
                        activity.updateFormatButtons();
                    }
                }
                // Every sticker-branch path that reaches this point consumes the event, including
                // rotate and delete events that changed nothing.
                return true;
        }
    }
}
