/*
 * Holds final references to the views of a tabbed layout: a TabLayout and ViewPager, a
 * RecyclerView, a header TextView, a preview ImageView, three ImageButtons and five
 * RelativeLayouts. TabsViewBindingImpl casts slots from its bindings array and passes them here.
 * Nothing is looked up by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import databinding.ViewBinderBase;

public abstract class TabsViewBinding extends ViewBinderBase {

    public final ImageButton previewClose2;
    public final ImageButton watchAd;
    public final ImageButton previewClose;
    public final ImageView lockPreview;
    public final RecyclerView categoryRecycler;
    public final RelativeLayout gridLayout, categoryContent, lockAnim, pagerLayout, popupLayout;
    public final TabLayout tabLayout;
    public final TextView headerTitle;
    public final ViewPager viewPager;

    /**
     * Views are passed by position, and fields do not follow parameter order. categoryContent comes first but
     * is field seven, headerTitle is parameter four, and previewClose2 and watchAd open
     * the field list. Reordering parameters silently swaps views.
     */
    public TabsViewBinding(View view, RelativeLayout categoryContent, RelativeLayout gridLayout, RecyclerView categoryRecycler, TextView headerTitle, RelativeLayout lockAnim, ImageView lockPreview, RelativeLayout pagerLayout,RelativeLayout popupLayout,ImageButton previewClose,ImageButton previewClose2, TabLayout tabLayout, ViewPager viewPager, ImageButton watchAd) {
        super(view);
        // Assignments run in field order, not parameter order. None reads another field, so
        // reordering them changes nothing.
        this.previewClose2=previewClose2;
        this.watchAd=watchAd;
        this.previewClose=previewClose;
        this.lockPreview=lockPreview;
        this.categoryRecycler=categoryRecycler;
        this.gridLayout=gridLayout;
        this.categoryContent=categoryContent;
        this.lockAnim=lockAnim;
        this.pagerLayout=pagerLayout;
        this.popupLayout=popupLayout;
        this.tabLayout=tabLayout;
        // headerTitle is the fourth view, a TextView between a RecyclerView and a RelativeLayout,
        // so a misplaced argument there fails to compile. The adjacent previewClose and
        // previewClose2 ImageButtons would instead swap silently.
        this.headerTitle=headerTitle;
        this.viewPager=viewPager;
    }
}
