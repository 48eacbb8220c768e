/*
 * Holds final references to the views of one editing layout: twenty filter ImageButtons, menu and
 * dialog Buttons, toggle ImageButtons with their TextView labels, a preview ImageView, a
 * RecyclerView, an ad FrameLayout and the RelativeLayout panels that group them. The constructor
 * only stores what a subclass passes in. Unlike ChooseBinding it looks nothing up by id, so every
 * field is exactly the argument given at construction and never changes afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewBinderBase;

/**
 * Abstract, so an instance exists only through a subclass that casts the views and calls the
 * constructor.
 */
public abstract class EditorViewBinding extends ViewBinderBase {

    /**
     * Field declaration order has no link to parameter order or assignment order; only parameter
     * position decides which view each field holds.
     */
    public final ImageButton filter1;
    public final ImageButton filter10;
    public final Button effectsMenuLeft;
    public final Button flipRight;
    public final Button flipLeft;
    public final Button photoMenuAddLeft;
    public final Button photoMenuClose;
    public final Button effectsMenuClose;
    public final Button exitYes;
    public final Button exitNo;
    public final Button effectsMenuRight;
    public final Button photoMenuAddRight;
    public final ImageButton filter11;
    /**
     * Typed as a FrameLayout rather than an AdView as in ChooseBinding, so only FrameLayout
     * methods are available on it without a cast.
     */
    public final FrameLayout adContainer;
    /**
     * filterN is the button with id fvtN; filter1 is fvt.
     */
    public final ImageButton filter12, filter13, filter14, filter15, filter16, flipButton, filter17, filter18, previewClose, filter19;
    public final ImageButton swapButton, clearButton, filter3, filter20, addphotoIcon, filter6, backToggle, nextToggle, effectsButton;
    public final ImageButton framesToggle, previewClose2, filter8, filter2, filter4, filter7, filter9, filter5;
    public final ImageView previewImage;
    public final RecyclerView framesGrid;
    /**
     * Ten panels share one declaration, but each still comes from its own parameter. This
     * loadingLayout is passed in, whereas ChooseBinding looks its own up by id.
     */
    public final RelativeLayout lockAnim, lockView, menuPanel, flipPanel, loadingLayout, rootContainer, effectsOverlay, exitLayout, frameHolder, captureView;
    public final RelativeLayout effectsMenu;
    /**
     * Most labels sit directly before their toggles in the parameter list, for example backLabel
     * before backToggle and swapLabel before swapButton.
     */
    public final TextView titleText, backLabel, flipLabel, framesLabel, effectsLabel, nextLabel, swapLabel;

    /**
     * All 61 views are passed by position, and parameter order rarely matches field order.
     * Each parameter lands in exactly one field, so
     * reordering parameters or assignments silently swaps views.
     */
    public EditorViewBinding(View rootView, ImageButton filter1, ImageButton filter10, ImageButton filter11, ImageButton filter12, ImageButton filter13, ImageButton filter14, ImageButton filter15, ImageButton filter16, ImageButton filter17, ImageButton filter18, ImageButton filter19, ImageButton filter2, ImageButton filter20, ImageButton filter3, ImageButton filter4, ImageButton filter5, ImageButton filter6, ImageButton filter7, ImageButton filter8, ImageButton filter9, ImageButton addphotoIcon, TextView backLabel, ImageButton backToggle, Button photoMenuClose, Button effectsMenuClose, TextView nextLabel, ImageButton nextToggle, RelativeLayout rootContainer, TextView effectsLabel, ImageButton effectsButton, RelativeLayout effectsOverlay, RelativeLayout exitLayout, Button exitNo, Button exitYes, Button effectsMenuRight,RelativeLayout effectsMenu, Button effectsMenuLeft, Button flipLeft, Button photoMenuAddLeft, FrameLayout adContainer, RelativeLayout flipPanel, TextView flipLabel, ImageButton flipButton, RecyclerView framesGrid, TextView framesLabel, ImageButton framesToggle, TextView titleText, RelativeLayout lockAnim, ImageView previewImage, RelativeLayout lockView, RelativeLayout loadingLayout, ImageButton previewClose, ImageButton previewClose2, RelativeLayout frameHolder, RelativeLayout captureView, Button flipRight, Button photoMenuAddRight, RelativeLayout menuPanel, TextView swapLabel, ImageButton swapButton, ImageButton clearButton) {
        // Java requires the super call first. No field is read before it, so nothing here depends
        // on what the base constructor does with rootView.
        super(rootView);
        // Filter parameters run in text order. Counting views after rootView, filter1 is first,
        // filter10 to filter19 are second to eleventh, filter2 is twelfth, filter20 thirteenth,
        // and filter3 to filter9 fourteenth to twentieth. A caller counting numerically would
        // misplace every filter after filter1.
        this.filter1=filter1;
        this.filter10=filter10;
        this.effectsMenuLeft=effectsMenuLeft;
        this.flipRight=flipRight;
        this.flipLeft=flipLeft;
        this.photoMenuAddLeft=photoMenuAddLeft;
        this.photoMenuClose=photoMenuClose;
        this.effectsMenuClose=effectsMenuClose;
        // exitNo is the 33rd view and exitYes the 34th. Both are Buttons, so passing them the
        // other way round still compiles and swaps the two.
        this.exitNo=exitNo;
        this.exitYes=exitYes;
        // effectsMenuRight comes before effectsMenu and effectsMenuLeft in the parameter list.
        // flipRight and photoMenuAddRight are the 56th and 57th views, far from their Left
        // partners at 38 and 39.
        this.effectsMenuRight=effectsMenuRight;
        this.photoMenuAddRight=photoMenuAddRight;
        this.filter11=filter11;
        this.adContainer=adContainer;
        this.filter12=filter12;
        this.filter13=filter13;
        this.filter14=filter14;
        this.filter15=filter15;
        this.filter16=filter16;
        this.flipButton=flipButton;
        this.filter17=filter17;
        this.filter18=filter18;
        this.previewClose=previewClose;
        this.filter19=filter19;
        this.swapButton=swapButton;
        this.clearButton=clearButton;
        this.filter3=filter3;
        this.filter20=filter20;
        // filter5 is set here, after filter20 rather than beside filter4. Because no assignment
        // reads another field, this order is harmless.
        this.filter5=filter5;
        this.addphotoIcon=addphotoIcon;
        this.filter6=filter6;
        this.backToggle=backToggle;
        this.nextToggle=nextToggle;
        this.effectsButton=effectsButton;
        this.framesToggle=framesToggle;
        this.previewClose2=previewClose2;
        this.filter8=filter8;
        this.filter2=filter2;
        this.filter4=filter4;
        this.filter7=filter7;
        this.filter9=filter9;
        // previewImage, the only ImageView, is the 49th view, between lockAnim and lockView.
        this.previewImage=previewImage;
        this.framesGrid=framesGrid;
        this.lockAnim=lockAnim;
        this.lockView=lockView;
        this.frameHolder=frameHolder;
        this.captureView=captureView;
        this.loadingLayout=loadingLayout;
        this.rootContainer=rootContainer;
        this.effectsOverlay=effectsOverlay;
        this.exitLayout=exitLayout;
        this.menuPanel=menuPanel;
        this.flipPanel=flipPanel;
        this.effectsMenu=effectsMenu;
        this.titleText=titleText;
        this.backLabel=backLabel;
        this.flipLabel=flipLabel;
        this.framesLabel=framesLabel;
        this.effectsLabel=effectsLabel;
        this.nextLabel=nextLabel;
        // Every final field is set exactly once above. A new field without a matching parameter
        // and assignment would fail to compile.
        this.swapLabel=swapLabel;

    }
}
