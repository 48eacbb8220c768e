package app.binding;

import android.view.View;

import binder.ViewBinderBase;

/**
 * Holds the ad banner layout's views. Every field is final and set once in the constructor.
 */
public abstract class AdBannerBinding extends ViewBinderBase {

    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.ImageButton button1;
    public final android.widget.FrameLayout button8;
    public final android.widget.ImageButton button14;
    public final android.widget.RelativeLayout button34;
    public final android.widget.ImageButton button36;
    public final android.widget.RelativeLayout button48;
    public final android.widget.ImageButton button50;

    /**
     * Arguments are positional and stored without a null check. Swapping two ImageButton arguments
     * compiles but binds the wrong views.
     */
    public AdBannerBinding(View root, com.google.android.gms.ads.AdView adView, android.widget.ImageButton button1, android.widget.FrameLayout button8, android.widget.ImageButton button14, android.widget.RelativeLayout button34, android.widget.ImageButton button36, android.widget.RelativeLayout button48, android.widget.ImageButton button50) {
        super(root);
        this.adView = adView;
        this.button1 = button1;
        this.button8 = button8;
        this.button14 = button14;
        this.button34 = button34;
        this.button36 = button36;
        this.button48 = button48;
        this.button50 = button50;
    }

}
