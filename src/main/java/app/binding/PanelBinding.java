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
  public final ImageButton primaryButton;
  
  public final ImageButton secondaryButton;
  
  public final Button confirmButton;
  
  public final RelativeLayout bodyLayout;
  
  public final FrameLayout leftFrame;
  
  public final FrameLayout rightFrame;
  
  public final RelativeLayout loadingView;
  
  public final ImageButton moreButton;
  
  public final RelativeLayout topLayout;
  
  public final Button saveButton;
  
  public final Button deleteButton;
  
  public final ImageButton consentView;

  public View placeholderView;

  /**
   * The three Button and four ImageButton parameters can be swapped at a call site without a
   * compile error.
   */
  public PanelBinding(View view, ImageButton primaryButton, ImageButton secondaryButton, Button confirmButton, RelativeLayout bodyLayout, FrameLayout leftFrame, FrameLayout rightFrame, RelativeLayout bottomLayout, ImageButton moreButton, RelativeLayout topLayout, Button saveButton, Button deleteButton, ImageButton infoButton) {
    super(view);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.confirmButton = confirmButton;
    this.bodyLayout = bodyLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.loadingView = bottomLayout;
    this.moreButton = moreButton;
    this.topLayout = topLayout;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.consentView = infoButton;
}
}
