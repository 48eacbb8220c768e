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

/**
 * Holds a final reference to each view, set once by the constructor.
 */
public abstract class TabsViewBinding extends ViewBinderBase {

    public final ImageButton del;
    public final ImageButton done;
    public final ImageButton imageButton;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, popupLayout;
    public final TabLayout tabLayout;
    public final TextView textView;
    public final ViewPager viewPager;

    /**
     * Views are passed by position, and fields do not follow parameter order. vgtr comes first but
     * lands in relativeLayout2, toolbar lands in relativeLayout1, and imgBtn2 and imgBtn3 become
     * del and done. Reordering parameters silently swaps views.
     */
    public TabsViewBinding(View view, RelativeLayout vgtr, RelativeLayout toolbar, RecyclerView tool_space, TextView title, RelativeLayout layout1, ImageView bck_1, RelativeLayout img_lt,RelativeLayout pgr_lt,ImageButton imgBtn1,ImageButton imgBtn2, TabLayout tablt, ViewPager img, ImageButton imgBtn3) {
        super(view);
        this.del=imgBtn2;
        this.done=imgBtn3;
        this.imageButton=imgBtn1;
        this.imageView=bck_1;
        this.recyclerView=tool_space;
        this.relativeLayout1=toolbar;
        this.relativeLayout2=vgtr;
        this.relativeLayout3=layout1;
        this.relativeLayout4=img_lt;
        this.popupLayout=pgr_lt;
        this.tabLayout=tablt;
        this.textView=title;
        this.viewPager=img;
    }
}
