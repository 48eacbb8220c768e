/*
 * Keeps fifty views as public final fields so that code using the binding can reach each one
 * directly. A subclass finds the views and passes them to the single constructor. That constructor
 * first hands the root view to ViewBinderBase and then stores each argument unchanged, so a null
 * argument becomes a null field. The class is abstract, and EditBindingImpl in this package is a
 * subclass that fills the arguments from an indexed array.
 */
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
 * Abstract, so an instance exists only through a subclass; every field below is final and cannot
 * change once the constructor returns.
 */
public abstract class EditBinding extends ViewBinderBase
{
  /**
   * The filter buttons are named after their ids fvt to fvt20 (filter1 is fvt, filterN is fvtN).
   * They are declared in another order than the constructor takes them, so match a field by its
   * name, not by its place here.
   */
  public final ImageButton filter1;
  
  /**
   * Declaring filter18 right after filter1 does not affect binding; only the constructor's
   * parameter order decides which view a field receives.
   */
  public final ImageButton filter18;
  
  public final ImageButton filter19;
  
  public final ImageButton filter2;
  
  public final ImageButton filter20;
  
  public final ImageButton filter3;
  
  public final ImageButton filter4;
  
  public final ImageButton filter5;
  
  public final ImageButton filter6;
  
  public final ImageButton filter7;
  
  public final ImageButton filter8;
  
  public final ImageButton filter10;
  
  public final ImageButton filter9;
  
  /**
   * Takes the twenty-first parameter, the one right after filter9, and is the last ImageButton
   * before the mixed types start.
   */
  public final ImageButton addphotoIcon;
  
  public final ImageButton filter11;
  
  public final ImageButton filter12;
  
  public final ImageButton filter13;
  
  public final ImageButton filter14;
  
  public final ImageButton filter15;
  
  public final ImageButton filter16;
  
  public final ImageButton filter17;

  public final RelativeLayout addphotoLayout;
  
  /**
   * An AdView from the Google Mobile Ads library; only the reference is held here, and nothing in
   * this class loads or shows an ad.
   */
  public final AdView adView;
  
  public final ImageView photoImage;
  
  public final TextView nextLabel;
  
  public final ImageButton nextToggle;
  
  /**
   * EditBindingImpl passes slot 0 here, and its constructor clears this view's tag once
   * construction finishes.
   */
  public final RelativeLayout rootContainer;
  
  public final TextView effectsLabel;
  
  public final ImageButton effectsToggle;
  
  public final RelativeLayout effectsLayout;
  
  public final RelativeLayout exitLayout;
  
  public final Button exitNo;
  
  public final Button exitYes;
  
  public final FrameLayout adContainer;
  
  public final TextView flipText;
  
  public final ImageButton flipImage;
  
  /**
   * Only the RecyclerView reference is stored; no adapter or layout manager is set in this class.
   */
  public final RecyclerView framesGrid;
  
  public final RelativeLayout framesLayout;
  
  public final TextView framesLabel;
  
  public final ImageButton framesIcon;
  
  public final TextView titleText;
  
  public final RelativeLayout lockAnim;
  
  public final ImageView logoView;
  
  public final RelativeLayout unlockLayout;
  
  public final RelativeLayout loadingLayout;
  
  public final ImageButton previewClose;
  
  public final ImageButton previewClose2;
  
  public final RelativeLayout captureLayout;
  
  public final ImageView frameImage;
  
  public final ImageButton settingsButton;

  /**
   * Every parameter is positional, and many share a type, so swapping two ImageButton or
   * RelativeLayout arguments compiles and binds the wrong view. In EditBindingImpl, for
   * example, filter19 receives slot 28 and filter2 receives slot 11.
   */
  public EditBinding(View view, ImageButton filter1, ImageButton filter10, ImageButton filter11, ImageButton filter12, ImageButton filter13, ImageButton filter14, ImageButton filter15, 
		   ImageButton filter16, ImageButton filter17, ImageButton filter18, ImageButton filter19, ImageButton filter2, ImageButton filter20, ImageButton filter3, ImageButton filter4, 
		   ImageButton filter5, ImageButton filter6, ImageButton filter7, ImageButton filter8, ImageButton filter9, ImageButton addphotoIcon, RelativeLayout addphotoLayout, AdView adView, ImageView photoImage, TextView nextLabel, 
		   ImageButton nextToggle, RelativeLayout rootContainer, TextView effectsLabel, ImageButton effectsToggle, RelativeLayout effectsLayout, RelativeLayout exitLayout, Button exitNo, Button exitYes, FrameLayout adContainer, TextView flipText, 
		   ImageButton flipImage, RecyclerView framesGrid, RelativeLayout framesLayout, TextView framesLabel, ImageButton framesIcon, TextView titleText, RelativeLayout lockAnim, ImageView logoView, RelativeLayout unlockLayout, RelativeLayout loadingLayout, 
		   ImageButton previewClose, ImageButton previewClose2, RelativeLayout captureLayout, ImageView frameImage, ImageButton settingsButton) {
    // Java requires this call first, so every field here is still null while the superclass
    // constructor runs and cannot be read there.
    super(view);
    // The filter parameters follow their names sorted as text (filter1, filter10 to filter19,
    // filter2, filter20, filter3 to filter9), not sorted by number.
    this.filter1 = filter1;
    this.filter10 = filter10;
    this.filter11 = filter11;
    this.filter12 = filter12;
    this.filter13 = filter13;
    this.filter14 = filter14;
    this.filter15 = filter15;
    this.filter16 = filter16;
    this.filter17 = filter17;
    this.filter18 = filter18;
    this.filter19 = filter19;
    this.filter2 = filter2;
    this.filter20 = filter20;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.filter5 = filter5;
    this.filter6 = filter6;
    this.filter7 = filter7;
    this.filter8 = filter8;
    this.filter9 = filter9;
    // From here on the order no longer follows the names and must be matched against the parameter
    // list by position.
    this.addphotoIcon = addphotoIcon;
    this.addphotoLayout = addphotoLayout;
    this.adView = adView;
    this.photoImage = photoImage;
    this.nextLabel = nextLabel;
    this.nextToggle = nextToggle;
    this.rootContainer = rootContainer;
    this.effectsLabel = effectsLabel;
    this.effectsToggle = effectsToggle;
    this.effectsLayout = effectsLayout;
    this.exitLayout = exitLayout;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
    this.adContainer = adContainer;
    this.flipText = flipText;
    this.flipImage = flipImage;
    this.framesGrid = framesGrid;
    this.framesLayout = framesLayout;
    this.framesLabel = framesLabel;
    this.framesIcon = framesIcon;
    this.titleText = titleText;
    this.lockAnim = lockAnim;
    this.logoView = logoView;
    this.unlockLayout = unlockLayout;
    this.loadingLayout = loadingLayout;
    this.previewClose = previewClose;
    this.previewClose2 = previewClose2;
    this.captureLayout = captureLayout;
    this.frameImage = frameImage;
    // After this line all fifty fields are set, and a null stays null because nothing here checks
    // the arguments.
    this.settingsButton = settingsButton;
}
}
