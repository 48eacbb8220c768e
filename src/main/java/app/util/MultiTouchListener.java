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
 * target must be: 0 an AdLoader, 1 a StickerTextActivity, 2 a PopupHolder, anything else a
 * StickerControls. A mismatched pair fails with a ClassCastException on the first touch.
 */
public final class MultiTouchListener implements View.OnTouchListener {

    public final int type;
    public final Object target;

    public MultiTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View widget, MotionEvent motionEvent) {
        int identifier;
        switch (type) {
            case 0:
                AdLoader adLoader = (AdLoader) target;
                Z4 adSignals = adLoader.adSignals;
                // Touches that arrive before the signals object exists are dropped rather than
                // queued.
                if (adSignals == null) {
                    return false;
                }
                // The event is passed on but not consumed, so the touched view still reacts to it.
                adSignals.b.a(motionEvent);
                return false;
            case 1:
                // The static editor is whichever text sticker was last selected. Its handles are
                // hidden first, then the active sticker leaves edit mode.
                StickerControls stickerControls = StickerTextActivity.editor;
                if (stickerControls != null) {
                    stickerControls.setControlItemsHidden(true);
                }
                StickerTextActivity stickerTextActivity = (StickerTextActivity) target;
                ImageStickerView editController = stickerTextActivity.currentSticker;
                if (editController != null) {
                    editController.setInEdit(false);
                }
                // This resets the header and all three tabs to the unselected state using the same
                // pair of colour resources.
                stickerTextActivity.binding.titleText.setText("Stickers");
                ViewHelpers.tint(stickerTextActivity, 2131034913, stickerTextActivity.binding.stickerTabIcon);
                ViewHelpers.setTextColor(stickerTextActivity, 2131034916, stickerTextActivity.binding.stickerTabLabel);
                ViewHelpers.tint(stickerTextActivity, 2131034913, stickerTextActivity.binding.textTabIcon);
                ViewHelpers.setTextColor(stickerTextActivity, 2131034916, stickerTextActivity.binding.textTabLabel);
                ViewHelpers.tint(stickerTextActivity, 2131034913, stickerTextActivity.binding.frameTabIcon);
                stickerTextActivity.binding.frameTabLabel.setTextColor(stickerTextActivity.getResources().getColor(2131034916));
                stickerTextActivity.resetFormatButtons();
                stickerTextActivity.hideFormatPanels();
                stickerTextActivity.binding.textPanel.setVisibility(View.INVISIBLE);
                return false;
            case 2:
                // The action is compared unmasked, so 0 and 1 match only primary-pointer down and
                // up, never pointer-down or pointer-up events.
                int actionMasked = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                final PopupHolder popupHolder = (PopupHolder) target;
                // A down inside the popup's bounds schedules pendingRunnable 250 ms later, and any
                // up cancels it. The runnable therefore fires only for a press held at least 250
                // ms. The coordinates are relative to the touched view but are compared against
                // the popup's size.
                if (actionMasked == 0) {
                    PopupWindow mPopupWindow = popupHolder.popup;
                    if (mPopupWindow != null && mPopupWindow.isShowing() && x >= 0 && x < popupHolder.popup.getWidth() && y >= 0 && y < popupHolder.popup.getHeight()) {
                        popupHolder.handler.postDelayed(popupHolder.pendingRunnable, 250);
                        return false;
                    }
                }
                if (actionMasked != 1) {
                    return false;
                }
                popupHolder.handler.removeCallbacks(popupHolder.pendingRunnable);
                return false;
            default:
                // This value is used only as the log tag.
                String str = "com.samplestudio.petphotoeditor";
                StickerControls stickerControls2 = (StickerControls) target;
                // Every view using this branch must carry one of these tags. The sticker body
                // drags, and the handles rotate, scale or delete. A null tag throws here.
                if (widget.getTag().equals("DraggableViewGroup")) {
                    int action = motionEvent.getAction();
                    if (action == 0) {
                        Log.v(str, "sticker view action down");
                        // The raw screen position is stored at down so that the first move
                        // measures its delta from this point and the sticker does not jump.
                        stickerControls2.lastRawX = motionEvent.getRawX();
                        stickerControls2.lastRawY = motionEvent.getRawY();
                        StickerCallback stickerCallback = stickerControls2.callback;
                        if (stickerCallback != null) {
                            // The callback must be a TextStickerCallback.
                            TextStickerCallback callback = (TextStickerCallback) stickerCallback;
                            StickerTextActivity activity = callback.activity;
                            ImageStickerView editController2 = activity.currentSticker;
                            if (editController2 != null) {
                                editController2.setInEdit(false);
                            }
                            activity.showStickerMode();
                            activity.binding.titleText.setText("Text Stickers");
                            activity.binding.textPanel.setVisibility(View.VISIBLE);
                            StickerView stickerView = callback.sticker;
                            // Making this sticker the static editor lets a later background touch
                            // (type 1) hide its handles.
                            StickerTextActivity.editor = stickerView;
                            activity.selectedTypeface = stickerView.getFontType();
                            activity.textDialog.setSticker(stickerView);
                            ViewHelpers.tint(activity, 2131034900, activity.binding.textTabIcon);
                            ViewHelpers.setTextColor(activity, 2131034900, activity.binding.textTabLabel);
                            activity.binding.textPanel.setVisibility(View.VISIBLE);
                            activity.binding.stickerPanel.setVisibility(View.INVISIBLE);
                            StickerTextActivity.editor.setControlItemsHidden(false);
                            activity.updateFormatButtons();
                            // Text size is truncated for the seek bar, e.g. 24.7 becomes progress
                            // 24.
                            activity.binding.sizeBar.setProgress((int) StickerTextActivity.editor.getTextSize());
                        }
                        StickerCallback stickerCallback2 = stickerControls2.callback;
                        if (stickerCallback2 != null) {
                            TextStickerCallback callback2 = (TextStickerCallback) stickerCallback2;
                            StickerTextActivity activity2 = callback2.activity;
                            int stickerViewIndex = activity2.stickerViews.indexOf(callback2.sticker);
                            // the touched sticker is moved to the end of the list
                            if (stickerViewIndex != activity2.stickerViews.size() - 1) {
                                StickerView stickerView2 = (StickerView) activity2.stickerViews.remove(stickerViewIndex);
                                ArrayList stickerList = activity2.stickerViews;
                                stickerList.add(stickerList.size(), stickerView2);
                            }
                        }
                        // lastDownTime moves only when the gap exceeds 200 ms. A quick second down
                        // therefore keeps the first down's time. With downs at 1000, 1150 and 1180
                        // ms, both later downs open the dialog; a down at 1300 ms only resets the
                        // time.
                        long currentTimeMillis = System.currentTimeMillis();
                        Log.d(str, "" + (currentTimeMillis - stickerControls2.lastDownTime));
                        if (currentTimeMillis - stickerControls2.lastDownTime > 200) {
                            stickerControls2.lastDownTime = currentTimeMillis;
                        } else {
                            // a second touch within 200 ms opens the text dialog
                            StickerCallback stickerCallback3 = stickerControls2.callback;
                            if (stickerCallback3 != null) {
                                TextStickerCallback callback3 = (TextStickerCallback) stickerCallback3;
                                StickerTextActivity activity3 = callback3.activity;
                                activity3.textDialog.setSticker(callback3.sticker);
                                activity3.textDialog.show();
                            }
                        }
                    } else if (action == 1) {
                        Log.v(str, "sticker view action up");
                    } else {
                        // Cancel and other actions are consumed without any effect.
                        if (action != 2) {
                            return true;
                        }
                        Log.v(str, "sticker view action move");
                        // The move is incremental: a finger going from raw x 300 to 310 shifts the
                        // sticker by +10 px.
                        float rawX = motionEvent.getRawX() - stickerControls2.lastRawX;
                        float rawY = motionEvent.getRawY() - stickerControls2.lastRawY;
                        float x2 = stickerControls2.getX() + rawX;
                        float y2 = stickerControls2.getY() + rawY;
                        // Only the top and left are clamped, to -50 px, so the sticker may hang up
                        // to 50 px past those edges. The right and bottom are unbounded.
                        if (y2 <= -50.0f) {
                            y2 = -50.0f;
                        }
                        if (x2 <= -50.0f) {
                            x2 = -50.0f;
                        }
                        stickerControls2.setX(x2);
                        stickerControls2.setY(y2);
                        // The last point must be updated so the next move adds only its own delta.
                        stickerControls2.lastRawX = motionEvent.getRawX();
                        stickerControls2.lastRawY = motionEvent.getRawY();
                    }
                    return true;
                } else if (widget.getTag().equals("iv_rotate")) {
                    if (motionEvent.getAction() == 2) {
                        // The pivot is the sticker's centre, built from its own position plus the
                        // parent's. The status bar height is added to Y to bring it near the frame
                        // of getRawY. When that resource is not found, 0 is added.
                        StickerControls.pivotX = stickerControls2.getX() + ((View) stickerControls2.getParent()).getX() + (((float) stickerControls2.getWidth()) / 2.0f);
                        int identifier2 = stickerControls2.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (identifier2 > 0) {
                            identifier = stickerControls2.getResources().getDimensionPixelSize(identifier2);
                        } else {
                            identifier = 0;
                        }
                        StickerControls.pivotY = ((View) stickerControls2.getParent()).getY() + stickerControls2.getY() + (double) identifier + (((float) stickerControls2.getHeight()) / 2.0f);
                        // atan2 gives -180 to 180 degrees, and y grows downward. The -135 offset
                        // leaves the sticker unrotated when the finger is at 135 degrees,
                        // down-left of the pivot. A finger straight right (0 degrees) gives a
                        // rotation of -135.
                        StickerControls.angle = (Math.atan2((double) (motionEvent.getRawY() - StickerControls.pivotY), (double) (motionEvent.getRawX() - StickerControls.pivotX)) * 180.0d) / 3.141592653589793d;
                        Log.v(str, "log angle: " + StickerControls.angle);
                        stickerControls2.setRotation(((float) StickerControls.angle) - 135.0f);
                        Log.v(str, "getRotation(): " + stickerControls2.getRotation());
                        stickerControls2.touchRawX = motionEvent.getRawX();
                        stickerControls2.touchRawY = motionEvent.getRawY();
                    }
                } else if (widget.getTag().equals("iv_scale")) {
                    int action2 = motionEvent.getAction();
                    if (action2 == 0) {
                        Log.v(str, "iv_scale action down");
                        float x3 = stickerControls2.getX();
                        float y3 = stickerControls2.getY();
                        stickerControls2.touchRawX = motionEvent.getRawX();
                        stickerControls2.touchRawY = motionEvent.getRawY();
                        int width = stickerControls2.getLayoutParams().width;
                        int height = stickerControls2.getLayoutParams().height;
                        float rawX2 = motionEvent.getRawX();
                        float rawY2 = motionEvent.getRawY();
                        // The scale pivot sits a quarter of the width and height in, not at the
                        // centre as for rotation.
                        StickerControls.pivotX = stickerControls2.getX() + ((View) stickerControls2.getParent()).getX() + (((float) stickerControls2.getWidth()) / 4.0f);
                        int identifier3 = stickerControls2.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (identifier3 > 0) {
                            identifier = stickerControls2.getResources().getDimensionPixelSize(identifier3);
                        } else {
                            identifier = 0;
                        }
                        StickerControls.pivotY = ((View) stickerControls2.getParent()).getY() + stickerControls2.getY() + (double) identifier + (((float) stickerControls2.getHeight()) / 4.0f);
                    } else if (action2 == 1) {
                        Log.v(str, "iv_scale action up");
                        return true;
                    } else if (action2 == 2) {
                        Log.v(str, "iv_scale action move");
                        stickerControls2.getX();
                        ((View) stickerControls2.getParent()).getX();
                        stickerControls2.getWidth();
                        int identifier4 = stickerControls2.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (identifier4 > 0) {
                            stickerControls2.getResources().getDimensionPixelSize(identifier4);
                        }
                        stickerControls2.getY();
                        ((View) stickerControls2.getParent()).getY();
                        stickerControls2.getHeight();
                        // distances of the previous and the current touch point from the pivot
                        double sqrt = Math.sqrt(Math.pow((double) stickerControls2.touchRawX - StickerControls.pivotX, 2.0d) + Math.pow((double) stickerControls2.touchRawY - StickerControls.pivotY, 2.0d));
                        double sqrt2 = Math.sqrt(Math.pow((double) motionEvent.getRawX() - StickerControls.pivotX, 2.0d) + Math.pow((double) motionEvent.getRawY() - StickerControls.pivotY, 2.0d));
                        // These repeat the two distances above with the terms reordered, so the
                        // width tests compare the same values as the height tests.
                        double sqrt3 = Math.sqrt(Math.pow((double) stickerControls2.touchRawY - StickerControls.pivotY, 2.0d) + Math.pow((double) stickerControls2.touchRawX - StickerControls.pivotX, 2.0d));
                        double sqrt4 = Math.sqrt(Math.pow((double) motionEvent.getRawY() - StickerControls.pivotY, 2.0d) + Math.pow((double) motionEvent.getRawX() - StickerControls.pivotX, 2.0d));
                        // Shrinking is allowed only while a side exceeds half of 150 dp. One step
                        // may still go below that: at density 2 the limit is 150 px, and a height
                        // of 160 px shrinking by 20 ends at 140 px.
                        int minSize = StickerControls.dpToPx(150.0f, stickerControls2.getContext());
                        // Resizing happens only while the finger is below and right of the pivot.
                        // Otherwise false is returned and the touch point is left unchanged, so
                        // the next accepted move's delta is measured from the last accepted point.
                        if (!(motionEvent.getRawX() <= StickerControls.pivotX) && !(motionEvent.getRawY() <= StickerControls.pivotY)) {
                            // Whether the height grows or shrinks depends on whether the distance
                            // from the pivot grew, not on the sign of dy. The amount is always
                            // |dy|: height 400 with 12 px of vertical travel becomes 412 or 388.
                            if (sqrt2 > sqrt) {
                                sqrt2 = (double) stickerControls2.getLayoutParams().height;
                                double abs = (double) Math.abs(motionEvent.getRawY() - stickerControls2.touchRawY);
                                stickerControls2.getLayoutParams().height = (int) (sqrt2 + abs);
                            } else if (sqrt2 < sqrt && stickerControls2.getLayoutParams().height > minSize / 2) {
                                sqrt2 = (double) stickerControls2.getLayoutParams().height;
                                double abs2 = (double) Math.abs(motionEvent.getRawY() - stickerControls2.touchRawY);
                                stickerControls2.getLayoutParams().height = (int) (sqrt2 - abs2);
                            }
                            if (sqrt4 > sqrt3) {
                                double abs3 = (double) Math.abs(motionEvent.getRawX() - stickerControls2.touchRawX);
                                motionEvent.getRawX();
                                int width = stickerControls2.getLayoutParams().width;
                                stickerControls2.getLayoutParams().width = (int) (width + abs3);
                            }
                            if (sqrt4 < sqrt3 && stickerControls2.getLayoutParams().width > minSize / 2) {
                                sqrt2 = (double) stickerControls2.getLayoutParams().width;
                                double abs4 = (double) Math.abs(motionEvent.getRawX() - stickerControls2.touchRawX);
                                stickerControls2.getLayoutParams().width = (int) (sqrt2 - abs4);
                            }
                            stickerControls2.touchRawX = motionEvent.getRawX();
                            stickerControls2.touchRawY = motionEvent.getRawY();
                            // The layout params were changed in place, so requestLayout is needed
                            // for the new size to take effect.
                            stickerControls2.postInvalidate();
                            stickerControls2.requestLayout();
                            return true;
                        }
                        return false;
                    }
                } else if (widget.getTag().equals("iv_delete") && motionEvent.getAction() == 0) {
                    // The delete handle acts on its down event alone, not again on the events
                    // that follow in the same touch.
                    StickerCallback stickerCallback4 = stickerControls2.callback;
                    if (stickerCallback4 != null) {
                        TextStickerCallback callback4 = (TextStickerCallback) stickerCallback4;
                        StickerTextActivity activity4 = callback4.activity;
                        activity4.hideFormatPanels();
                        activity4.showStickerMode();
                        activity4.binding.stickerLayer.removeView(callback4.sticker);
                        activity4.stickerViews.remove(callback4.sticker);
                        ViewHelpers.tint(activity4, 2131034913, activity4.binding.textTabIcon);
                        ViewHelpers.setTextColor(activity4, 2131034916, activity4.binding.textTabLabel);
                        activity4.binding.textPanel.setVisibility(View.INVISIBLE);
                        activity4.binding.textPanel.startAnimation(AnimationUtils.loadAnimation(activity4, 2130771980));
                        activity4.updateFormatButtons();
                    }
                }
                return true;
        }
    }
}
