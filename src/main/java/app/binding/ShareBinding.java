package app.binding;

import android.view.View;

import databinding.ViewBinderBase;

/**
 * Holds the ad banner layout's views. Every field is final and set once in the constructor.
 */
public abstract class ShareBinding extends ViewBinderBase {

    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.ImageButton firstButton;
    public final android.widget.FrameLayout secondLayout;
    public final android.widget.ImageButton secondButton;
    public final android.widget.RelativeLayout firstLayout;
    public final android.widget.ImageButton thirdButton;
    public final android.widget.RelativeLayout button48;
    public final android.widget.ImageButton fourthButton;

    /**
     * Arguments are positional and stored without a null check. Swapping two ImageButton arguments
     * compiles but binds the wrong views.
     */
    public ShareBinding(View root, com.google.android.gms.ads.AdView adView, android.widget.ImageButton button1, android.widget.FrameLayout button8, android.widget.ImageButton button14, android.widget.RelativeLayout button34, android.widget.ImageButton button36, android.widget.RelativeLayout button48, android.widget.ImageButton button50) {
        super(root);
        this.adView = adView;
        this.firstButton = button1;
        this.secondLayout = button8;
        this.secondButton = button14;
        this.firstLayout = button34;
        this.thirdButton = button36;
        this.button48 = button48;
        this.fourthButton = button50;
    }

}
