package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import databinding.ViewBinderBase;

/**
 * Holds the 50 views of one layout as final fields that are set only in the constructor.
 * Subclasses pass them in constructor order. No argument is checked, so a null is stored as given.
 */
public abstract class BaseContentBinding extends ViewBinderBase
{
  /**
   * optionN is filter button N + 1 in layout order; the constructor parameters keep their
   * generated names. Match a field by its name, not by its place here.
   */
  public final ImageButton option0;
  
  public final ImageButton option17;
  
  public final ImageButton option18;
  
  public final ImageButton option1;
  
  public final ImageButton option19;
  
  public final ImageButton option2;
  
  public final ImageButton option3;
  
  public final ImageButton option4;
  
  public final ImageButton option5;
  
  public final ImageButton option6;
  
  public final ImageButton option7;
  
  public final ImageButton option9;
  
  public final ImageButton option8;
  
  public final ImageButton galleryButton;
  
  public final ImageButton option10;
  
  public final ImageButton option11;
  
  public final ImageButton option12;
  
  public final ImageButton option13;
  
  public final ImageButton option14;
  
  public final ImageButton option15;
  
  public final ImageButton option16;

  public final RelativeLayout rootLayout;
  
  /**
   * This is typed as AdView, so the view passed in this position must be one, or the subclass cast
   * fails.
   */
  public final AdView adView;
  
  public final ImageView photoImage;
  
  public final TextView saveText;
  
  public final ImageButton saveImage;
  
  public final RelativeLayout headerLayout;
  
  public final TextView effectsText;
  
  public final ImageButton effectsImage;
  
  public final RelativeLayout effectsLayout;
  
  public final RelativeLayout exitLayout;
  
  public final Button saveButton;
  
  public final Button backButton;
  
  public final FrameLayout adContainer;
  
  public final TextView flipText;
  
  public final ImageButton flipImage;
  
  public final RecyclerView frameRecycler;
  
  public final RelativeLayout framesLayout;
  
  public final TextView framesText;
  
  public final ImageButton framesIcon;
  
  public final TextView titleText;
  
  public final RelativeLayout toolbarLayout;
  
  public final ImageView unlockFrameImage;
  
  public final RelativeLayout unlockLayout;
  
  public final RelativeLayout dialogLayout;
  
  public final ImageButton playButton;
  
  public final ImageButton pauseButton;
  
  public final RelativeLayout captureLayout;
  
  public final ImageView frameImage;
  
  public final ImageButton settingsButton;

  /**
   * Every parameter is positional, and many share a type, so swapping two ImageButton or
   * RelativeLayout arguments compiles and binds the wrong view. In SecondaryContentBinding, for
   * example, controlButton11 receives slot 28 and controlButton12 receives slot 11.
   */
  public BaseContentBinding(View view, ImageButton controlButton1, ImageButton controlButton2, ImageButton controlButton3, ImageButton controlButton4, ImageButton controlButton5, ImageButton controlButton6, ImageButton controlButton7, 
		   ImageButton controlButton8, ImageButton controlButton9, ImageButton controlButton10, ImageButton controlButton11, ImageButton controlButton12, ImageButton controlButton13, ImageButton controlButton14, ImageButton controlButton15, 
		   ImageButton controlButton16, ImageButton controlButton17, ImageButton controlButton18, ImageButton controlButton19, ImageButton controlButton20, ImageButton controlButton21, RelativeLayout rootLayout, AdView adView, ImageView iconView, TextView titleText, 
		   ImageButton closeButton, RelativeLayout headerLayout, TextView subtitleText, ImageButton backButton, RelativeLayout contentLayout, RelativeLayout footerLayout, Button okButton, Button cancelButton, FrameLayout frameContainer, TextView countText, 
		   ImageButton menuButton, RecyclerView listView, RelativeLayout emptyLayout, TextView hintText, ImageButton shareButton, TextView statusText, RelativeLayout toolbarLayout, ImageView logoView, RelativeLayout overlayLayout, RelativeLayout dialogLayout, 
		   ImageButton playButton, ImageButton pauseButton, RelativeLayout badgeLayout, ImageView avatarView, ImageButton settingsButton) {
    // The view goes to the superclass first. The fields are then filled in parameter order and
    // never reassigned.
    super(view);
    this.option0 = controlButton1;
    this.option9 = controlButton2;
    this.option10 = controlButton3;
    this.option11 = controlButton4;
    this.option12 = controlButton5;
    this.option13 = controlButton6;
    this.option14 = controlButton7;
    this.option15 = controlButton8;
    this.option16 = controlButton9;
    this.option17 = controlButton10;
    this.option18 = controlButton11;
    this.option1 = controlButton12;
    this.option19 = controlButton13;
    this.option2 = controlButton14;
    this.option3 = controlButton15;
    this.option4 = controlButton16;
    this.option5 = controlButton17;
    this.option6 = controlButton18;
    this.option7 = controlButton19;
    this.option8 = controlButton20;
    this.galleryButton = controlButton21;
    this.rootLayout = rootLayout;
    this.adView = adView;
    this.photoImage = iconView;
    this.saveText = titleText;
    this.saveImage = closeButton;
    this.headerLayout = headerLayout;
    this.effectsText = subtitleText;
    this.effectsImage = backButton;
    this.effectsLayout = contentLayout;
    this.exitLayout = footerLayout;
    this.saveButton = okButton;
    this.backButton = cancelButton;
    this.adContainer = frameContainer;
    this.flipText = countText;
    this.flipImage = menuButton;
    this.frameRecycler = listView;
    this.framesLayout = emptyLayout;
    this.framesText = hintText;
    this.framesIcon = shareButton;
    this.titleText = statusText;
    this.toolbarLayout = toolbarLayout;
    this.unlockFrameImage = logoView;
    this.unlockLayout = overlayLayout;
    this.dialogLayout = dialogLayout;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.captureLayout = badgeLayout;
    this.frameImage = avatarView;
    this.settingsButton = settingsButton;
}
}
