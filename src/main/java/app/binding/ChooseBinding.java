package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import databinding.ViewBinderBase;

/**
 * Holds a final reference to each view, set once by the constructor.
 */
public abstract class ChooseBinding extends ViewBinderBase {

    public final AdView adView;
    public final Button button1, button2, button3, optionText, continueText, normalLabel, button7, highlightedLabel, imageButton8;
    public final CropImageView cropImageView;
    public final ImageButton imageButton1, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7;
    public final ImageView imageView1, imageView2, imageView3, imageView4, imageView5;
    public final RelativeLayout relativeLayout1, cropLayout, loadingLayout;

    /**
     * Views are passed by position, and field numbers do not follow parameter order. lab_1 lands
     * in imageButton8 and lab_2 in button1, while cnclBtn and CnfrmBtn land in optionText and continueText.
     * Reordering parameters silently swaps views.
     */
    public ChooseBinding(View view, AdView adView, ImageView ic_1, ImageView bg_1, ImageView ic_2, ImageView bg_2, ImageView ic_3, ImageButton imgBtn1, Button lab_1, ImageButton imgBtn2, Button lab_2, ImageButton imgBtn3, Button lab_3, ImageButton watermark, RelativeLayout for_me, CropImageView preview, RelativeLayout handler, Button cnclBtn, Button CnfrmBtn, ImageButton del, ImageButton imgBtn4, Button lab_4, Button lab_5, ImageButton imgBtn5, Button lab_6, Button lab_7) {
        super(view);
        this.cropImageView=preview;
        this.button1=lab_2;
        this.button2=lab_3;
        this.button3=lab_4;
        this.optionText=cnclBtn;
        this.continueText=CnfrmBtn;
        this.normalLabel=lab_5;
        this.button7=lab_6;
        this.highlightedLabel=lab_7;
        this.imageButton8=lab_1;
        this.imageButton1=imgBtn1;
        this.imageButton2=imgBtn2;
        this.imageButton3=imgBtn3;
        this.imageButton4=watermark;
        this.imageButton5=del;
        this.imageButton6=imgBtn4;
        this.imageButton7=imgBtn5;
        this.imageView1=ic_1;
        this.imageView2=bg_1;
        this.imageView3=ic_2;
        this.imageView4=bg_2;
        this.imageView5=ic_3;
        this.relativeLayout1=for_me;
        this.cropLayout=handler;
        // The saving overlay is not one of the constructor's views; it is looked up by its id.
        this.loadingLayout=(RelativeLayout) view.findViewById(2131296919);
        this.adView=adView;
    }
}
