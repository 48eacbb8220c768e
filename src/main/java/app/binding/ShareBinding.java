/*
 * Declares eight view references for the share screen and stores each constructor argument in the
 * matching field, after passing the root View to ViewBinderBase.
 */
package app.binding;

import android.view.View;

import databinding.ViewBinderBase;

/**
 * Holds the share screen's views. Every field is final and set once in the constructor.
 */
public abstract class ShareBinding extends ViewBinderBase {

    /**
     * The AdView type comes from the Google Mobile Ads SDK.
     */
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.ImageButton facebookButton;
    public final android.widget.FrameLayout adPlaceholder;
    public final android.widget.ImageButton instagramButton;
    public final android.widget.RelativeLayout loadingLayout;
    public final android.widget.ImageButton wallpaperButton;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageButton shareButton;

    /**
     * Arguments bind by position, not by type. Four ImageButtons and two RelativeLayouts share
     * types, so a subclass that swaps two of them still compiles but wires the wrong view. The
     * root View goes to ViewBinderBase and is a separate argument from rootLayout.
     */
    public ShareBinding(View root, com.google.android.gms.ads.AdView adView, android.widget.ImageButton facebookButton, android.widget.FrameLayout adPlaceholder, android.widget.ImageButton instagramButton, android.widget.RelativeLayout loadingLayout, android.widget.ImageButton wallpaperButton, android.widget.RelativeLayout rootLayout, android.widget.ImageButton shareButton) {
        super(root);
        this.adView = adView;
        this.facebookButton = facebookButton;
        this.adPlaceholder = adPlaceholder;
        this.instagramButton = instagramButton;
        this.loadingLayout = loadingLayout;
        this.wallpaperButton = wallpaperButton;
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
    }

}
