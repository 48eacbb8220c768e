package app.binding;

import android.view.View;

import databinding.ViewBinderBase;

public abstract class ImageTitleBinding extends ViewBinderBase {

    public final android.widget.ImageView logoView;
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView titleView;

    /**
     * The View root goes to the base class, while rootLayout is stored in the field named root.
     */
    public ImageTitleBinding(View root, android.widget.ImageView logoView, android.widget.RelativeLayout rootLayout, android.widget.TextView titleView) {
        super(root);
        this.logoView = logoView;
        this.root = rootLayout;
        this.titleView = titleView;
    }

}
