/*
 * Recolors tab labels when a ViewPager page is selected. Each branch first calls the host's
 * resetTabColors() and then gives the selected page's label the highlight color. Mode 0 serves
 * ChooseFrameCategory's three frame tabs, reaching the activity through a BitmapLoadTarget whose
 * target is a CategoryImageTarget. Any other mode takes a StickerTextActivity with six sticker
 * tabs. An unknown position returns before any reset, so the current colors stay.
 */
package app.frames;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.StickerTextActivity;
import app.util.ViewHelpers;

public final class TabColorListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    /**
     * Mode 0 expects a BitmapLoadTarget here and other modes expect a StickerTextActivity; a wrong
     * type fails at the cast in onPageSelected().
     */
    public final Object target;

    public TabColorListener(Object host, int hostMode) {
        this.mode = hostMode;
        this.target = host;
    }

    @Override // ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        switch (this.mode) {
            case 0: {
                // highlights the tab of the selected frame category
                BitmapLoadTarget loadTarget = (BitmapLoadTarget) this.target;
                ChooseFrameCategory category;
                TextView tabText;
                // Indexes 0, 1 and 2 map to the School, Single Frames and Dual Frames tab texts, in
                // the order the tabs are built. Any other index returns before the reset and
                // changes nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            return;
                        }
                        ((CategoryImageTarget) loadTarget.target).activity.resetTabColors();
                        category = ((CategoryImageTarget) loadTarget.target).activity;
                        tabText = category.dualTabText;
                    } else {
                        ((CategoryImageTarget) loadTarget.target).activity.resetTabColors();
                        category = ((CategoryImageTarget) loadTarget.target).activity;
                        tabText = category.singleTabText;
                    }
                } else {
                    ((CategoryImageTarget) loadTarget.target).activity.resetTabColors();
                    category = ((CategoryImageTarget) loadTarget.target).activity;
                    tabText = category.schoolTabText;
                }
                // The highlight is the same color resource the School label gets when the tabs are
                // built.
                tabText.setTextColor(category.getResources().getColor(2131034900));
                return;
            }
            default: {
                // highlights the selected tab of the sticker text editor
                StickerTextActivity activity = (StickerTextActivity) this.target;
                TextView tabText;
                // Positions 0 to 5 map to the birthday, bird, chocolate, toy, tree and flower
                // tabs. This is the same order as the sticker pages that
                // CategoryPagerAdapter.instantiateItem() creates.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    if (position != 5) {
                                        return;
                                    }
                                    activity.resetTabColors();
                                    tabText = activity.flowerTab;
                                } else {
                                    activity.resetTabColors();
                                    tabText = activity.treeTab;
                                }
                            } else {
                                activity.resetTabColors();
                                tabText = activity.toyTab;
                            }
                        } else {
                            activity.resetTabColors();
                            tabText = activity.chocolateTab;
                        }
                    } else {
                        activity.resetTabColors();
                        tabText = activity.birdTab;
                    }
                } else {
                    activity.resetTabColors();
                    tabText = activity.birthdayTab;
                }
                // Here the color goes through ViewHelpers.setTextColor() with the activity and the
                // resource id, rather than through a direct getColor() call.
                ViewHelpers.setTextColor(activity, 2131034900, tabText);
                return;
            }
        }
    }

    @Override // ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
