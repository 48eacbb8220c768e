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
 * Holds a final reference to each view, set once by the constructor.
 * The comments below use the numbered names the fields had before they took the names the screen
 * reads (button1..10, imageButton1..31, relativeLayout1..11, textView1..7, in field order).
 */
public abstract class EditorViewBinding extends ViewBinderBase {

    public final ImageButton filter1;
    public final ImageButton filter10;
    public final Button leftRotateButton;
    public final Button rightPhotoButton;
    public final Button leftPhotoButton;
    public final Button rightRotateButton;
    public final Button rightResetButton;
    public final Button panelButton;
    public final Button backButton;
    public final Button saveButton;
    public final Button leftFlipButton;
    public final Button rightFlipButton;
    public final ImageButton filter11;
    public final FrameLayout adContainer;
    /**
     * Numbering skips imageButton16 and 28 to 30. imageButton31 holds imgBtn16.
     */
    public final ImageButton filter12, filter13, filter14, filter15, filter16, flipButton, filter17, filter18, dismissButton, filter19;
    public final ImageButton swapButton, clearButton, filter3, filter20, leftResetButton, filter6, moreTab, extraTab, effectsButton;
    public final ImageButton editTab, confirmButton, filter8, filter2, filter4, filter7, filter9, filter5;
    public final ImageView previewImage;
    public final RecyclerView filterPanel;
    public final RelativeLayout hintView, lockView, menuPanel, flipPanel, hintPanel, rootContainer, effectsOverlay, morePanel, frameHolder, captureView;
    public final RelativeLayout effectsMenu;
    public final TextView titleText, moreLabel, flipLabel, editLabel, effectsLabel, extraLabel, swapLabel;

    /**
     * All 61 views are passed by position, and field numbers rarely match parameter numbers.
     * imageButton6 is imgBtn24, imageButton13 and imageButton14 take imgBtn14 and imgBtn13,
     * button1 is btn_3 and button4 is btn_1. Each parameter lands in exactly one field, so
     * reordering parameters or assignments silently swaps views.
     */
    public EditorViewBinding(View rootView, ImageButton imgBtn1, ImageButton imgBtn2, ImageButton imgBtn3, ImageButton imgBtn4, ImageButton imgBtn5, ImageButton imgBtn6, ImageButton imgBtn7, ImageButton imgBtn8, ImageButton imgBtn9, ImageButton imgBtn10, ImageButton imgBtn11, ImageButton imgBtn12, ImageButton imgBtn13, ImageButton imgBtn14, ImageButton imgBtn15, ImageButton imgBtn16, ImageButton imgBtn17, ImageButton imgBtn18, ImageButton imgBtn19, ImageButton imgBtn20, ImageButton extraBtn, TextView txt, ImageButton imgBtn21, Button btn_1, Button btn_2, TextView quote, ImageButton imgBtn22, RelativeLayout image, TextView txt_1, ImageButton imgBtn23, RelativeLayout toolbar, RelativeLayout bottom, Button sfnt, Button layr, Button sticker,RelativeLayout ft, Button btn_3, Button btn_4, Button btn_5, FrameLayout img, RelativeLayout menu, TextView txt_2, ImageButton imgBtn24, RecyclerView rv, TextView txt_3, ImageButton imgBtn25, TextView txt_4, RelativeLayout frnt, ImageView sticker_ov, RelativeLayout flex, RelativeLayout sk_lt, ImageButton imgBtn26, ImageButton imgBtn27, RelativeLayout cnt_lt, RelativeLayout cnt_lt2, Button btn_6, Button btn_7, RelativeLayout cnt_lt3, TextView txt_5, ImageButton imgBtn28, ImageButton imgBtn29) {
        super(rootView);
        this.filter1=imgBtn1;
        this.filter10=imgBtn2;
        // button9 and button10 take btn_7 and btn_6, and sfnt, layr and sticker fill button6 to
        // button8.
        this.leftRotateButton=btn_3;
        this.rightPhotoButton=btn_6;
        this.leftPhotoButton=btn_4;
        this.rightRotateButton=btn_5;
        this.rightResetButton=btn_1;
        this.panelButton=btn_2;
        this.saveButton=sfnt;
        this.backButton=layr;
        this.leftFlipButton=sticker;
        this.rightFlipButton=btn_7;
        this.filter11=imgBtn3;
        this.adContainer=img;
        this.filter12=imgBtn4;
        this.filter13=imgBtn5;
        this.filter14=imgBtn6;
        this.filter15=imgBtn7;
        this.filter16=imgBtn8;
        this.flipButton=imgBtn24;
        this.filter17=imgBtn9;
        this.filter18=imgBtn10;
        this.dismissButton=imgBtn26;
        this.filter19=imgBtn11;
        this.swapButton=imgBtn28;
        this.clearButton=imgBtn29;
        this.filter3=imgBtn14;
        this.filter20=imgBtn13;
        this.filter5=imgBtn16;
        this.leftResetButton=extraBtn;
        this.filter6=imgBtn17;
        this.moreTab=imgBtn21;
        this.extraTab=imgBtn22;
        this.effectsButton=imgBtn23;
        this.editTab=imgBtn25;
        this.confirmButton=imgBtn27;
        this.filter8=imgBtn19;
        this.filter2=imgBtn12;
        this.filter4=imgBtn15;
        this.filter7=imgBtn18;
        this.filter9=imgBtn20;
        this.previewImage=sticker_ov;
        this.filterPanel=rv;
        // relativeLayout1 to 5 take frnt, flex, cnt_lt, cnt_lt2 and sk_lt. image, toolbar and
        // bottom follow as 6 to 8.
        this.hintView=frnt;
        this.lockView=flex;
        this.frameHolder=cnt_lt;
        this.captureView=cnt_lt2;
        this.hintPanel=sk_lt;
        this.rootContainer=image;
        this.effectsOverlay=toolbar;
        this.morePanel=bottom;
        this.menuPanel=cnt_lt3;
        this.flipPanel=menu;
        this.effectsMenu=ft;
        // textView numbers do not follow txt numbers. textView1 is txt_4, textView2 is txt and
        // textView5 is txt_1.
        this.titleText=txt_4;
        this.moreLabel=txt;
        this.flipLabel=txt_2;
        this.editLabel=txt_3;
        this.effectsLabel=txt_1;
        this.extraLabel=quote;
        this.swapLabel=txt_5;

    }
}
