package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import databinding.ViewBinderBase;

/**
 * Holds twelve views as final fields, assigned once by the constructor in declaration order. A
 * subclass supplies them positionally, and a null is stored unchecked.
 * placeholderView (the more-apps placeholder) is set by the subclass after the constructor.
 */
public abstract class PanelBinding extends ViewBinderBase
{
  public final ImageButton babyButton;
  
  public final ImageButton birthdayButton;
  
  public final Button confirmButton;
  
  public final RelativeLayout exitDialog;
  
  public final FrameLayout adPlaceholder;
  
  public final FrameLayout exitAdPlaceholder;
  
  public final RelativeLayout loadingView;
  
  public final ImageButton kidsframeButton;
  
  public final RelativeLayout rootLayout;
  
  public final Button stayButton;
  
  public final Button privacyPolicyButton;
  
  public final ImageButton consentView;

  public View placeholderView;

  /**
   * The three Button and four ImageButton parameters can be swapped at a call site without a
   * compile error.
   */
  public PanelBinding(View view, ImageButton babyButton, ImageButton birthdayButton, Button confirmButton, RelativeLayout exitDialog, FrameLayout adPlaceholder, FrameLayout exitAdPlaceholder, RelativeLayout loadingView, ImageButton kidsframeButton, RelativeLayout rootLayout, Button stayButton, Button privacyPolicyButton, ImageButton consentView) {
    super(view);
    this.babyButton = babyButton;
    this.birthdayButton = birthdayButton;
    this.confirmButton = confirmButton;
    this.exitDialog = exitDialog;
    this.adPlaceholder = adPlaceholder;
    this.exitAdPlaceholder = exitAdPlaceholder;
    this.loadingView = loadingView;
    this.kidsframeButton = kidsframeButton;
    this.rootLayout = rootLayout;
    this.stayButton = stayButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.consentView = consentView;
}
}
