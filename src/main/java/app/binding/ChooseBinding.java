/*
 * Holds final references to the views of one layout: an AdView, five cards that each have a
 * preview ImageView, a camera ImageButton and a gallery Button, a CropImageView with four Buttons,
 * two more ImageButtons and three RelativeLayouts. A subclass such as ChooseBindingImpl casts the
 * views it finds and passes them to the constructor. After that the fields never change. Only
 * loadingLayout is fetched here instead of being passed in.
 */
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
 * Abstract, so an instance exists only through a subclass that supplies every view to the
 * constructor.
 */
public abstract class ChooseBinding extends ViewBinderBase {

    public final AdView adView;
    /**
     * The five card gallery Buttons and the four crop Buttons share one declaration. Their order
     * here does not matter; only the constructor's parameter order decides which view each field
     * gets.
     */
    public final Button card2Gallery, card5Gallery, card3Gallery, cropCancel, cropConfirm, cropFree, card1Gallery, cropSquare, card4Gallery;
    public final CropImageView cropImageView;
    public final ImageButton card4Camera, card2Camera, card5Camera, cameraButton, galleryButton, card3Camera, card1Camera;
    public final ImageView card1Preview, card2Preview, card3Preview, card4Preview, card5Preview;
    public final RelativeLayout rootLayout, cropLayout, loadingLayout;

    /**
     * Views are passed by position, and fields do not follow parameter order: the card4, card2 and
     * card5 buttons come before cameraButton, the card3 and card1 ones after the crop views.
     * Reordering parameters silently swaps views.
     */
    public ChooseBinding(View view, AdView adView, ImageView card1Preview, ImageView card2Preview, ImageView card3Preview, ImageView card4Preview, ImageView card5Preview, ImageButton card4Camera, Button card4Gallery, ImageButton card2Camera, Button card2Gallery, ImageButton card5Camera, Button card5Gallery, ImageButton cameraButton, RelativeLayout rootLayout, CropImageView cropImageView, RelativeLayout cropLayout, Button cropCancel, Button cropConfirm, ImageButton galleryButton, ImageButton card3Camera, Button card3Gallery, Button cropFree, ImageButton card1Camera, Button card1Gallery, Button cropSquare) {
        super(view);
        // Each field takes the parameter of the same name, and no assignment reads another field,
        // so the order of these lines has no effect.
        this.cropImageView=cropImageView;
        this.card2Gallery=card2Gallery;
        this.card5Gallery=card5Gallery;
        this.card3Gallery=card3Gallery;
        this.cropCancel=cropCancel;
        this.cropConfirm=cropConfirm;
        this.cropFree=cropFree;
        this.card1Gallery=card1Gallery;
        this.cropSquare=cropSquare;
        this.card4Gallery=card4Gallery;
        this.card4Camera=card4Camera;
        this.card2Camera=card2Camera;
        this.card5Camera=card5Camera;
        this.cameraButton=cameraButton;
        this.galleryButton=galleryButton;
        this.card3Camera=card3Camera;
        this.card1Camera=card1Camera;
        this.card1Preview=card1Preview;
        this.card2Preview=card2Preview;
        this.card3Preview=card3Preview;
        this.card4Preview=card4Preview;
        this.card5Preview=card5Preview;
        this.rootLayout=rootLayout;
        this.cropLayout=cropLayout;
        // The saving overlay is not one of the constructor's views; it is looked up by its id.
        this.loadingLayout=view.findViewById(2131296919);
        // If the id looked up above is not in the tree, findViewById returns null and
        // loadingLayout stays null. Every other field still holds exactly what was passed in.
        this.adView=adView;
    }
}
