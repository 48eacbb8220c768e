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
 */
public abstract class EditorViewBinding extends ViewBinderBase {

    public final ImageButton btn_redo;
    public final ImageButton btn_undo;
    public final Button button1;
    public final Button button10;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    public final ImageButton cross;
    public final FrameLayout frameLayout;
    /**
     * Numbering skips imageButton16 and 28 to 30. imageButton31 holds imgBtn16.
     */
    public final ImageButton imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9, imageButton10;
    public final ImageButton imageButton11, imageButton12, imageButton13, imageButton14, imageButton15, imageButton17, imageButton18, imageButton19, imageButton20;
    public final ImageButton imageButton21, imageButton22, imageButton23, imageButton24, imageButton25, imageButton26, imageButton27, imageButton31;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7;

    /**
     * All 61 views are passed by position, and field numbers rarely match parameter numbers.
     * imageButton6 is imgBtn24, imageButton13 and imageButton14 take imgBtn14 and imgBtn13,
     * button1 is btn_3 and button4 is btn_1. Each parameter lands in exactly one field, so
     * reordering parameters or assignments silently swaps views.
     */
    public EditorViewBinding(View rootView, ImageButton imgBtn1, ImageButton imgBtn2, ImageButton imgBtn3, ImageButton imgBtn4, ImageButton imgBtn5, ImageButton imgBtn6, ImageButton imgBtn7, ImageButton imgBtn8, ImageButton imgBtn9, ImageButton imgBtn10, ImageButton imgBtn11, ImageButton imgBtn12, ImageButton imgBtn13, ImageButton imgBtn14, ImageButton imgBtn15, ImageButton imgBtn16, ImageButton imgBtn17, ImageButton imgBtn18, ImageButton imgBtn19, ImageButton imgBtn20, ImageButton extraBtn, TextView txt, ImageButton imgBtn21, Button btn_1, Button btn_2, TextView quote, ImageButton imgBtn22, RelativeLayout image, TextView txt_1, ImageButton imgBtn23, RelativeLayout toolbar, RelativeLayout bottom, Button sfnt, Button layr, Button sticker,RelativeLayout ft, Button btn_3, Button btn_4, Button btn_5, FrameLayout img, RelativeLayout menu, TextView txt_2, ImageButton imgBtn24, RecyclerView rv, TextView txt_3, ImageButton imgBtn25, TextView txt_4, RelativeLayout frnt, ImageView sticker_ov, RelativeLayout flex, RelativeLayout sk_lt, ImageButton imgBtn26, ImageButton imgBtn27, RelativeLayout cnt_lt, RelativeLayout cnt_lt2, Button btn_6, Button btn_7, RelativeLayout cnt_lt3, TextView txt_5, ImageButton imgBtn28, ImageButton imgBtn29) {
        super(rootView);
        this.btn_redo=imgBtn1;
        this.btn_undo=imgBtn2;
        // button9 and button10 take btn_7 and btn_6, and sfnt, layr and sticker fill button6 to
        // button8.
        this.button1=btn_3;
        this.button10=btn_6;
        this.button2=btn_4;
        this.button3=btn_5;
        this.button4=btn_1;
        this.button5=btn_2;
        this.button6=sfnt;
        this.button7=layr;
        this.button8=sticker;
        this.button9=btn_7;
        this.cross=imgBtn3;
        this.frameLayout=img;
        this.imageButton1=imgBtn4;
        this.imageButton2=imgBtn5;
        this.imageButton3=imgBtn6;
        this.imageButton4=imgBtn7;
        this.imageButton5=imgBtn8;
        this.imageButton6=imgBtn24;
        this.imageButton7=imgBtn9;
        this.imageButton8=imgBtn10;
        this.imageButton9=imgBtn26;
        this.imageButton10=imgBtn11;
        this.imageButton11=imgBtn28;
        this.imageButton12=imgBtn29;
        this.imageButton13=imgBtn14;
        this.imageButton14=imgBtn13;
        this.imageButton31=imgBtn16;
        this.imageButton15=extraBtn;
        this.imageButton17=imgBtn17;
        this.imageButton18=imgBtn21;
        this.imageButton19=imgBtn22;
        this.imageButton20=imgBtn23;
        this.imageButton21=imgBtn25;
        this.imageButton22=imgBtn27;
        this.imageButton23=imgBtn19;
        this.imageButton24=imgBtn12;
        this.imageButton25=imgBtn15;
        this.imageButton26=imgBtn18;
        this.imageButton27=imgBtn20;
        this.imageView=sticker_ov;
        this.recyclerView=rv;
        // relativeLayout1 to 5 take frnt, flex, cnt_lt, cnt_lt2 and sk_lt. image, toolbar and
        // bottom follow as 6 to 8.
        this.relativeLayout1=frnt;
        this.relativeLayout2=flex;
        this.relativeLayout3=cnt_lt;
        this.relativeLayout4=cnt_lt2;
        this.relativeLayout5=sk_lt;
        this.relativeLayout6=image;
        this.relativeLayout7=toolbar;
        this.relativeLayout8=bottom;
        this.relativeLayout9=cnt_lt3;
        this.relativeLayout10=menu;
        this.relativeLayout11=ft;
        // textView numbers do not follow txt numbers. textView1 is txt_4, textView2 is txt and
        // textView5 is txt_1.
        this.textView1=txt_4;
        this.textView2=txt;
        this.textView3=txt_2;
        this.textView4=txt_3;
        this.textView5=txt_1;
        this.textView6=quote;
        this.textView7=txt_5;

    }
}
