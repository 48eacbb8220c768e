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
public abstract class EditBinding extends ViewBinderBase
{
  /**
   * The fields are declared in text order (1, 10, 11, ..., 2, 20, ...), but the constructor takes
   * them in numeric order, 1 to 21. Match a field by its name, not by its place here.
   */
  public final ImageButton controlButton1;
  
  public final ImageButton controlButton10;
  
  public final ImageButton controlButton11;
  
  public final ImageButton controlButton12;
  
  public final ImageButton controlButton13;
  
  public final ImageButton controlButton14;
  
  public final ImageButton controlButton15;
  
  public final ImageButton controlButton16;
  
  public final ImageButton controlButton17;
  
  public final ImageButton controlButton18;
  
  public final ImageButton controlButton19;
  
  public final ImageButton controlButton2;
  
  public final ImageButton controlButton20;
  
  public final ImageButton controlButton21;
  
  public final ImageButton controlButton3;
  
  public final ImageButton controlButton4;
  
  public final ImageButton controlButton5;
  
  public final ImageButton controlButton6;
  
  public final ImageButton controlButton7;
  
  public final ImageButton controlButton8;
  
  public final ImageButton controlButton9;

  public final RelativeLayout rootLayout;
  
  /**
   * This is typed as AdView, so the view passed in this position must be one, or the subclass cast
   * fails.
   */
  public final AdView adView;
  
  public final ImageView iconView;
  
  public final TextView saveText;
  
  public final ImageButton closeButton;
  
  public final RelativeLayout headerLayout;
  
  public final TextView subtitleText;
  
  public final ImageButton backButton;
  
  public final RelativeLayout effectsLayout;
  
  public final RelativeLayout footerLayout;
  
  public final Button okButton;
  
  public final Button cancelButton;
  
  public final FrameLayout frameContainer;
  
  public final TextView flipText;
  
  public final ImageButton flipImage;
  
  public final RecyclerView listView;
  
  public final RelativeLayout framesLayout;
  
  public final TextView hintText;
  
  public final ImageButton framesIcon;
  
  public final TextView titleText;
  
  public final RelativeLayout toolbarLayout;
  
  public final ImageView logoView;
  
  public final RelativeLayout unlockLayout;
  
  public final RelativeLayout dialogLayout;
  
  public final ImageButton playButton;
  
  public final ImageButton pauseButton;
  
  public final RelativeLayout captureLayout;
  
  public final ImageView frameImage;
  
  public final ImageButton settingsButton;

  /**
   * Every parameter is positional, and many share a type, so swapping two ImageButton or
   * RelativeLayout arguments compiles and binds the wrong view. In EditBindingImpl, for
   * example, controlButton11 receives slot 28 and controlButton12 receives slot 11.
   */
  public EditBinding(View view, ImageButton controlButton1, ImageButton controlButton2, ImageButton controlButton3, ImageButton controlButton4, ImageButton controlButton5, ImageButton controlButton6, ImageButton controlButton7, 
		   ImageButton controlButton8, ImageButton controlButton9, ImageButton controlButton10, ImageButton controlButton11, ImageButton controlButton12, ImageButton controlButton13, ImageButton controlButton14, ImageButton controlButton15, 
		   ImageButton controlButton16, ImageButton controlButton17, ImageButton controlButton18, ImageButton controlButton19, ImageButton controlButton20, ImageButton controlButton21, RelativeLayout rootLayout, AdView adView, ImageView iconView, TextView titleText, 
		   ImageButton closeButton, RelativeLayout headerLayout, TextView subtitleText, ImageButton backButton, RelativeLayout contentLayout, RelativeLayout footerLayout, Button okButton, Button cancelButton, FrameLayout frameContainer, TextView countText, 
		   ImageButton menuButton, RecyclerView listView, RelativeLayout emptyLayout, TextView hintText, ImageButton shareButton, TextView statusText, RelativeLayout toolbarLayout, ImageView logoView, RelativeLayout overlayLayout, RelativeLayout dialogLayout, 
		   ImageButton playButton, ImageButton pauseButton, RelativeLayout badgeLayout, ImageView avatarView, ImageButton settingsButton) {
    // The view goes to the superclass first. The fields are then filled in parameter order and
    // never reassigned.
    super(view);
    this.controlButton1 = controlButton1;
    this.controlButton2 = controlButton2;
    this.controlButton3 = controlButton3;
    this.controlButton4 = controlButton4;
    this.controlButton5 = controlButton5;
    this.controlButton6 = controlButton6;
    this.controlButton7 = controlButton7;
    this.controlButton8 = controlButton8;
    this.controlButton9 = controlButton9;
    this.controlButton10 = controlButton10;
    this.controlButton11 = controlButton11;
    this.controlButton12 = controlButton12;
    this.controlButton13 = controlButton13;
    this.controlButton14 = controlButton14;
    this.controlButton15 = controlButton15;
    this.controlButton16 = controlButton16;
    this.controlButton17 = controlButton17;
    this.controlButton18 = controlButton18;
    this.controlButton19 = controlButton19;
    this.controlButton20 = controlButton20;
    this.controlButton21 = controlButton21;
    this.rootLayout = rootLayout;
    this.adView = adView;
    this.iconView = iconView;
    this.saveText = titleText;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.effectsLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.frameContainer = frameContainer;
    this.flipText = countText;
    this.flipImage = menuButton;
    this.listView = listView;
    this.framesLayout = emptyLayout;
    this.hintText = hintText;
    this.framesIcon = shareButton;
    this.titleText = statusText;
    this.toolbarLayout = toolbarLayout;
    this.logoView = logoView;
    this.unlockLayout = overlayLayout;
    this.dialogLayout = dialogLayout;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.captureLayout = badgeLayout;
    this.frameImage = avatarView;
    this.settingsButton = settingsButton;
}
}
