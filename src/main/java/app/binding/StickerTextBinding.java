/*
 * Gives other code one object through which the sticker text screen's views are read as typed
 * fields; root goes to ViewBinderBase through super(root) and the other 83 views stay here. Being
 * abstract, it is created only through a subclass, which gathers the views and passes them to the
 * single constructor. No method reacts to input or changes a view, so all behaviour sits in the
 * code that reads the fields. By type there are 35 Button, 15 ImageButton, 11 TextView, 9
 * RelativeLayout, 3 HorizontalScrollView, 2 each of LinearLayout, ImageView and SeekBar, and one
 * each of FrameLayout, RecyclerView, TabLayout and ViewPager.
 */
package app.binding;

import android.view.View;

import databinding.ViewBinderBase;

/**
 * Holds the sticker-screen views as public final fields. Each field is assigned exactly once, in
 * the constructor, and cannot be reassigned afterwards, though the views themselves remain
 * mutable. Callers read these fields directly, so renaming or retyping one changes every user.
 */
public abstract class StickerTextBinding extends ViewBinderBase {

    /**
     * Fields are named after the views' roles, mostly their layout ids. The constructor parameters repeat
     * this exact order.
     */
    public final android.widget.ImageButton alignCenterButton;
    /**
     * Counting alignCenterButton as position 1, each field's constructor position equals its rank
     * in this list. algerFontButton is position 2, so a field's argument is found by counting down
     * from here.
     */
    public final android.widget.Button algerFontButton;
    public final android.widget.Button arialFontButton;
    public final android.widget.Button showcardFontButton;
    public final android.widget.Button sofiaFontButton;
    public final android.widget.Button maturaFontButton;
    public final android.widget.Button scriptBoldFontButton;
    public final android.widget.Button vinerFontButton;
    public final android.widget.Button vivaldiFontButton;
    public final android.widget.Button broadwayFontButton;
    public final android.widget.Button brushScriptFontButton;
    public final android.widget.Button vladimirFontButton;
    public final android.widget.Button harringtonFontButton;
    public final android.widget.Button gigiFontButton;
    public final android.widget.Button arizoniaFontButton;
    public final android.widget.Button mathleteFontButton;
    public final android.widget.Button corsivaFontButton;
    public final android.widget.Button niagaraFontButton;
    public final android.widget.Button bodoniFontButton;
    public final android.widget.Button scriptCapitalsFontButton;
    public final android.widget.Button castellarFontButton;
    public final android.widget.Button backToBlackFontButton;
    public final android.widget.Button bellFontButton;
    public final android.widget.Button bellBoldFontButton;
    public final android.widget.Button bellItalicFontButton;
    public final android.widget.Button bernardFontButton;
    public final android.widget.Button dancingScriptFontButton;
    public final android.widget.Button forteFontButton;
    public final android.widget.Button hugsKissesFontButton;
    public final android.widget.Button magnetoFontButton;
    public final android.widget.Button mistralFontButton;
    /**
     * rageFontButton is position 32. watchButton after it is also a Button, so the run of
     * same-typed parameters ends one field after the font names, at 33.
     */
    public final android.widget.Button rageFontButton;
    public final android.widget.Button watchButton;
    /**
     * underlineButton at 34 is an ImageButton, which extends ImageView, not Button. A Button
     * passed here, or an ImageButton passed in the run above, fails to compile.
     */
    public final android.widget.ImageButton underlineButton;
    /**
     * colorPalette (35), fontPanel (40) and shadowPanel (61) are the HorizontalScrollView
     * parameters. TabLayout extends HorizontalScrollView, so tabBar's view would also be accepted
     * at any of these three.
     */
    public final android.widget.HorizontalScrollView colorPalette;
    /**
     * exitLayout (36) is the first of nine RelativeLayout parameters: exitLayout, framePanel,
     * colorPanel, alignPanel, watermarkView, stickerLayer, contentLayout, stickerPanel and
     * adPromptLayout. Any of these nine views fits any of their slots.
     */
    public final android.widget.RelativeLayout exitLayout;
    /**
     * exitNoButton and exitYesButton, at 37 and 38, are adjacent Buttons. Passing them in reverse
     * order compiles, and each field then refers to the other's view.
     */
    public final android.widget.Button exitNoButton;
    public final android.widget.Button exitYesButton;
    /**
     * flAdplaceholder (39) is the only FrameLayout parameter. RelativeLayout and LinearLayout do
     * not extend FrameLayout, but HorizontalScrollView does, so any of the three scroll views, or
     * tabBar's view, would also be accepted here.
     */
    public final android.widget.FrameLayout flAdplaceholder;
    public final android.widget.HorizontalScrollView fontPanel;
    public final android.widget.ImageButton colorTool;
    /**
     * stylePanel (42) and textPanel (46) are the two LinearLayout parameters.
     */
    public final android.widget.LinearLayout stylePanel;
    /**
     * photoImage (43) and overlayImage (51) are ImageView parameters. ImageButton extends
     * ImageView, so any of the 15 ImageButton views would also compile here.
     */
    public final android.widget.ImageView photoImage;
    /**
     * Button extends TextView, so at any of the 11 TextView parameters, from watermarkText at 44
     * to titleText at 83, a Button argument would also compile.
     */
    public final android.widget.TextView watermarkText;
    public final android.widget.ImageButton alignLeftButton;
    public final android.widget.LinearLayout textPanel;
    public final android.widget.RelativeLayout framePanel;
    /**
     * itemList (48) uses the androidx RecyclerView type, pager (80) androidx ViewPager and tabBar
     * (67) Material Components TabLayout. Each library must be on the classpath for this class to
     * compile.
     */
    public final androidx.recyclerview.widget.RecyclerView itemList;
    /**
     * Each tab pairs a TextView label with an ImageButton icon, label first: stickerTabLabel and
     * stickerTabIcon at 49 and 50, saveTab at 58 and 59, frameTab at 64 and 65, textTab at 77 and
     * 78. Because the types differ, a pair passed in reverse order fails to compile.
     */
    public final android.widget.TextView stickerTabLabel;
    public final android.widget.ImageButton stickerTabIcon;
    public final android.widget.ImageView overlayImage;
    public final android.widget.RelativeLayout colorPanel;
    public final android.widget.RelativeLayout alignPanel;
    public final android.widget.ImageButton watermarkIcon;
    public final android.widget.RelativeLayout watermarkView;
    public final android.widget.ImageButton boldButton;
    public final android.widget.RelativeLayout stickerLayer;
    public final android.widget.TextView saveTabLabel;
    public final android.widget.ImageButton saveTabIcon;
    /**
     * sizeBar (60) and shadowBar (76) are the two SeekBar parameters.
     */
    public final android.widget.SeekBar sizeBar;
    public final android.widget.HorizontalScrollView shadowPanel;
    /**
     * The five tool ImageButtons are not grouped. colorTool is 41 and shadowTool 62, and fontTool,
     * styleTool and alignTool run from 73 to 75, while the five TextView captions sit together at
     * 68 to 72.
     */
    public final android.widget.ImageButton shadowTool;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView frameTabLabel;
    public final android.widget.ImageButton frameTabIcon;
    public final android.widget.RelativeLayout stickerPanel;
    public final com.google.android.material.tabs.TabLayout tabBar;
    public final android.widget.TextView colorToolText;
    public final android.widget.TextView fontToolText;
    public final android.widget.TextView styleToolText;
    public final android.widget.TextView alignToolText;
    public final android.widget.TextView shadowToolText;
    /**
     * fontTool, styleTool and alignTool are consecutive ImageButtons, so any order among the three
     * compiles.
     */
    public final android.widget.ImageButton fontTool;
    public final android.widget.ImageButton styleTool;
    public final android.widget.ImageButton alignTool;
    public final android.widget.SeekBar shadowBar;
    public final android.widget.TextView textTabLabel;
    public final android.widget.ImageButton textTabIcon;
    /**
     * alignRightButton (79) is far from alignCenterButton (1) and alignLeftButton (45). The three
     * align buttons cannot be checked by reading one stretch of the argument list.
     */
    public final android.widget.ImageButton alignRightButton;
    public final androidx.viewpager.widget.ViewPager pager;
    /**
     * cancelButton (81) is a Button outside the run at 2 to 33. Any of those 32 views, or
     * exitNoButton or exitYesButton, would also compile here.
     */
    public final android.widget.Button cancelButton;
    public final android.widget.RelativeLayout adPromptLayout;
    /**
     * titleText is position 83, the last parameter. Adding a field means adding a parameter at its
     * matching rank and changing every subclass call, because the arity changes.
     */
    public final android.widget.TextView titleText;

    /**
     * Besides root, the constructor takes 83 positional arguments, one per field in declaration
     * order. From algerFontButton through watchButton there are 32 Button parameters in a row, plus cancelButton,
     * exitNoButton and exitYesButton elsewhere. Swapping any two arguments of the same type compiles
     * without error and silently binds the wrong view. A subclass has to pass views in this order,
     * with types that match each parameter. No argument is checked: a null is stored as is and
     * fails only when that field is later used.
     */
    public StickerTextBinding(View root, android.widget.ImageButton alignCenterButton, android.widget.Button algerFontButton, android.widget.Button arialFontButton, android.widget.Button showcardFontButton, android.widget.Button sofiaFontButton, android.widget.Button maturaFontButton, android.widget.Button scriptBoldFontButton, android.widget.Button vinerFontButton, android.widget.Button vivaldiFontButton, android.widget.Button broadwayFontButton, android.widget.Button brushScriptFontButton, android.widget.Button vladimirFontButton, android.widget.Button harringtonFontButton, android.widget.Button gigiFontButton, android.widget.Button arizoniaFontButton, android.widget.Button mathleteFontButton, android.widget.Button corsivaFontButton, android.widget.Button niagaraFontButton, android.widget.Button bodoniFontButton, android.widget.Button scriptCapitalsFontButton, android.widget.Button castellarFontButton, android.widget.Button backToBlackFontButton, android.widget.Button bellFontButton, android.widget.Button bellBoldFontButton, android.widget.Button bellItalicFontButton, android.widget.Button bernardFontButton, android.widget.Button dancingScriptFontButton, android.widget.Button forteFontButton, android.widget.Button hugsKissesFontButton, android.widget.Button magnetoFontButton, android.widget.Button mistralFontButton, android.widget.Button rageFontButton, android.widget.Button watchButton, android.widget.ImageButton underlineButton, android.widget.HorizontalScrollView colorPalette, android.widget.RelativeLayout exitLayout, android.widget.Button exitNoButton, android.widget.Button exitYesButton, android.widget.FrameLayout flAdplaceholder, android.widget.HorizontalScrollView fontPanel, android.widget.ImageButton colorTool, android.widget.LinearLayout stylePanel, android.widget.ImageView photoImage, android.widget.TextView watermarkText, android.widget.ImageButton alignLeftButton, android.widget.LinearLayout textPanel, android.widget.RelativeLayout framePanel, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView stickerTabLabel, android.widget.ImageButton stickerTabIcon, android.widget.ImageView overlayImage, android.widget.RelativeLayout colorPanel, android.widget.RelativeLayout alignPanel, android.widget.ImageButton watermarkIcon, android.widget.RelativeLayout watermarkView, android.widget.ImageButton boldButton, android.widget.RelativeLayout stickerLayer, android.widget.TextView saveTabLabel, android.widget.ImageButton saveTabIcon, android.widget.SeekBar sizeBar, android.widget.HorizontalScrollView shadowPanel, android.widget.ImageButton shadowTool, android.widget.RelativeLayout contentLayout, android.widget.TextView frameTabLabel, android.widget.ImageButton frameTabIcon, android.widget.RelativeLayout stickerPanel, com.google.android.material.tabs.TabLayout tabBar, android.widget.TextView colorToolText, android.widget.TextView fontToolText, android.widget.TextView styleToolText, android.widget.TextView alignToolText, android.widget.TextView shadowToolText, android.widget.ImageButton fontTool, android.widget.ImageButton styleTool, android.widget.ImageButton alignTool, android.widget.SeekBar shadowBar, android.widget.TextView textTabLabel, android.widget.ImageButton textTabIcon, android.widget.ImageButton alignRightButton, androidx.viewpager.widget.ViewPager pager, android.widget.Button cancelButton, android.widget.RelativeLayout adPromptLayout, android.widget.TextView titleText) {
        // Java requires super(root) to come first, so no field below is set while the base
        // constructor runs. Any base-class code reached from there would see every field as null.
        super(root);
        // The this. prefix is needed because each parameter shadows its field. A bare x = x would
        // assign the parameter to itself and leave the final field unassigned, which is a compile
        // error.
        this.alignCenterButton = alignCenterButton;
        // A final field that is never assigned, or assigned twice, fails to compile. A swapped
        // right-hand side, such as this.algerFontButton = arialFontButton, still compiles because
        // both are Button.
        this.algerFontButton = algerFontButton;
        this.arialFontButton = arialFontButton;
        this.showcardFontButton = showcardFontButton;
        this.sofiaFontButton = sofiaFontButton;
        this.maturaFontButton = maturaFontButton;
        this.scriptBoldFontButton = scriptBoldFontButton;
        this.vinerFontButton = vinerFontButton;
        this.vivaldiFontButton = vivaldiFontButton;
        this.broadwayFontButton = broadwayFontButton;
        this.brushScriptFontButton = brushScriptFontButton;
        this.vladimirFontButton = vladimirFontButton;
        this.harringtonFontButton = harringtonFontButton;
        this.gigiFontButton = gigiFontButton;
        this.arizoniaFontButton = arizoniaFontButton;
        this.mathleteFontButton = mathleteFontButton;
        this.corsivaFontButton = corsivaFontButton;
        this.niagaraFontButton = niagaraFontButton;
        this.bodoniFontButton = bodoniFontButton;
        this.scriptCapitalsFontButton = scriptCapitalsFontButton;
        this.castellarFontButton = castellarFontButton;
        this.backToBlackFontButton = backToBlackFontButton;
        this.bellFontButton = bellFontButton;
        this.bellBoldFontButton = bellBoldFontButton;
        this.bellItalicFontButton = bellItalicFontButton;
        this.bernardFontButton = bernardFontButton;
        this.dancingScriptFontButton = dancingScriptFontButton;
        this.forteFontButton = forteFontButton;
        this.hugsKissesFontButton = hugsKissesFontButton;
        this.magnetoFontButton = magnetoFontButton;
        this.mistralFontButton = mistralFontButton;
        this.rageFontButton = rageFontButton;
        this.watchButton = watchButton;
        this.underlineButton = underlineButton;
        this.colorPalette = colorPalette;
        this.exitLayout = exitLayout;
        this.exitNoButton = exitNoButton;
        this.exitYesButton = exitYesButton;
        this.flAdplaceholder = flAdplaceholder;
        this.fontPanel = fontPanel;
        this.colorTool = colorTool;
        this.stylePanel = stylePanel;
        this.photoImage = photoImage;
        this.watermarkText = watermarkText;
        this.alignLeftButton = alignLeftButton;
        this.textPanel = textPanel;
        this.framePanel = framePanel;
        this.itemList = itemList;
        this.stickerTabLabel = stickerTabLabel;
        this.stickerTabIcon = stickerTabIcon;
        this.overlayImage = overlayImage;
        this.colorPanel = colorPanel;
        this.alignPanel = alignPanel;
        this.watermarkIcon = watermarkIcon;
        this.watermarkView = watermarkView;
        this.boldButton = boldButton;
        this.stickerLayer = stickerLayer;
        this.saveTabLabel = saveTabLabel;
        this.saveTabIcon = saveTabIcon;
        this.sizeBar = sizeBar;
        this.shadowPanel = shadowPanel;
        this.shadowTool = shadowTool;
        this.contentLayout = contentLayout;
        this.frameTabLabel = frameTabLabel;
        this.frameTabIcon = frameTabIcon;
        this.stickerPanel = stickerPanel;
        this.tabBar = tabBar;
        this.colorToolText = colorToolText;
        this.fontToolText = fontToolText;
        this.styleToolText = styleToolText;
        this.alignToolText = alignToolText;
        this.shadowToolText = shadowToolText;
        this.fontTool = fontTool;
        this.styleTool = styleTool;
        this.alignTool = alignTool;
        this.shadowBar = shadowBar;
        this.textTabLabel = textTabLabel;
        this.textTabIcon = textTabIcon;
        this.alignRightButton = alignRightButton;
        this.pager = pager;
        this.cancelButton = cancelButton;
        this.adPromptLayout = adPromptLayout;
        // After this last store every field is set. A subclass constructor body runs only after
        // this constructor returns, so it can read any field.
        this.titleText = titleText;
    }

}
