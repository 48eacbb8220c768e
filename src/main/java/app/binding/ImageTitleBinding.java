package app.binding;

import android.view.View;

import databinding.ViewBinderBase;

public abstract class ImageTitleBinding extends ViewBinderBase {

    public final android.widget.ImageView imageView;
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView titleView;

    /**
     * The View root goes to the base class, while root0 is stored in the field named root.
     */
    public ImageTitleBinding(View root, android.widget.ImageView imageView, android.widget.RelativeLayout root0, android.widget.TextView titleView) {
        super(root);
        this.imageView = imageView;
        this.root = root0;
        this.titleView = titleView;
    }

}
