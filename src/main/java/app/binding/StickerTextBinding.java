package app.binding;

import android.view.View;

import databinding.ViewBinderBase;

/**
 * Holds the player-controls views as public final fields. Each field is assigned exactly once, in
 * the constructor, and cannot be reassigned afterwards, though the views themselves remain
 * mutable. Callers read these fields directly, so renaming or retyping one changes every user.
 */
public abstract class StickerTextBinding extends ViewBinderBase {

    /**
     * Declaration order is not numeric: button3 follows button29, button4 follows button39,
     * button5 follows button49, and button6 follows button59. The constructor parameters repeat
     * this exact order.
     * (buttonNN are the generated names; each field now carries the name the screen's code reads,
     * in the same order: button1 is thirtySeventhButton, button21 to button49 and button5 are the
     * font buttons from algerFontButton to rageFontButton and fortyNinthButton, button135 is titleText.)
     */
    public final android.widget.ImageButton thirtySeventhButton;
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
    /**
     * This button48 is a Button, while ShareBinding has a RelativeLayout under the same name,
     * so a field's name does not settle its type across bindings.
     */
    public final android.widget.Button mistralFontButton;
    public final android.widget.Button rageFontButton;
    public final android.widget.Button fortyNinthButton;
    public final android.widget.ImageButton fortyEighthButton;
    public final android.widget.HorizontalScrollView colorPalette;
    public final android.widget.RelativeLayout topLayout;
    public final android.widget.Button fortyFourthButton;
    public final android.widget.Button fortyFifthButton;
    public final android.widget.FrameLayout flAdplaceholder;
    public final android.widget.HorizontalScrollView fontPanel;
    public final android.widget.ImageButton fortySecondButton;
    public final android.widget.LinearLayout stylePanel;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView watermarkText;
    public final android.widget.ImageButton fortiethButton;
    public final android.widget.LinearLayout textPanel;
    public final android.widget.RelativeLayout framePanel;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView twelfthButton;
    public final android.widget.ImageButton thirteenthButton;
    public final android.widget.ImageView badgeImage;
    public final android.widget.RelativeLayout colorPanel;
    public final android.widget.RelativeLayout alignPanel;
    public final android.widget.ImageButton watermarkIcon;
    public final android.widget.RelativeLayout watermarkView;
    public final android.widget.ImageButton backButton;
    public final android.widget.RelativeLayout fourthRowLayout;
    public final android.widget.TextView optionText;
    public final android.widget.ImageButton optionIcon;
    public final android.widget.SeekBar volumeBar;
    public final android.widget.HorizontalScrollView shadowPanel;
    public final android.widget.ImageButton fortySixthButton;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView secondButton;
    public final android.widget.ImageButton thirdButton;
    public final android.widget.RelativeLayout stickerPanel;
    public final com.google.android.material.tabs.TabLayout tabBar;
    public final android.widget.TextView firstToolText;
    public final android.widget.TextView secondToolText;
    public final android.widget.TextView thirdToolText;
    public final android.widget.TextView fourthToolText;
    public final android.widget.TextView fifthToolText;
    public final android.widget.ImageButton fiftyFirstButton;
    public final android.widget.ImageButton leftPanel;
    public final android.widget.ImageButton fortyThirdButton;
    public final android.widget.SeekBar progressBar;
    public final android.widget.TextView textTabLabel;
    public final android.widget.ImageButton textTabIcon;
    public final android.widget.ImageButton thirtyThirdButton;
    public final androidx.viewpager.widget.ViewPager pager;
    public final android.widget.Button fiftiethButton;
    public final android.widget.RelativeLayout adPromptLayout;
    public final android.widget.TextView titleText;

    /**
     * Besides root, the constructor takes 83 positional arguments, one per field in declaration
     * order. From button21 through button5 there are 32 Button parameters in a row, plus button6,
     * button60 and button133 elsewhere. Swapping any two arguments of the same type compiles
     * without error and silently binds the wrong view. A subclass has to pass views in this order,
     * with types that match each parameter. No argument is checked: a null is stored as is and
     * fails only when that field is later used.
     */
    public StickerTextBinding(View root, android.widget.ImageButton thirtySeventhButton, android.widget.Button algerFontButton, android.widget.Button arialFontButton, android.widget.Button showcardFontButton, android.widget.Button sofiaFontButton, android.widget.Button maturaFontButton, android.widget.Button scriptBoldFontButton, android.widget.Button vinerFontButton, android.widget.Button vivaldiFontButton, android.widget.Button broadwayFontButton, android.widget.Button brushScriptFontButton, android.widget.Button vladimirFontButton, android.widget.Button harringtonFontButton, android.widget.Button gigiFontButton, android.widget.Button arizoniaFontButton, android.widget.Button mathleteFontButton, android.widget.Button corsivaFontButton, android.widget.Button niagaraFontButton, android.widget.Button bodoniFontButton, android.widget.Button scriptCapitalsFontButton, android.widget.Button castellarFontButton, android.widget.Button backToBlackFontButton, android.widget.Button bellFontButton, android.widget.Button bellBoldFontButton, android.widget.Button bellItalicFontButton, android.widget.Button bernardFontButton, android.widget.Button dancingScriptFontButton, android.widget.Button forteFontButton, android.widget.Button hugsKissesFontButton, android.widget.Button magnetoFontButton, android.widget.Button mistralFontButton, android.widget.Button rageFontButton, android.widget.Button fortyNinthButton, android.widget.ImageButton fortyEighthButton, android.widget.HorizontalScrollView colorPalette, android.widget.RelativeLayout topLayout, android.widget.Button fortyFourthButton, android.widget.Button fortyFifthButton, android.widget.FrameLayout flAdplaceholder, android.widget.HorizontalScrollView fontPanel, android.widget.ImageButton fortySecondButton, android.widget.LinearLayout stylePanel, android.widget.ImageView logoImage, android.widget.TextView watermarkText, android.widget.ImageButton fortiethButton, android.widget.LinearLayout textPanel, android.widget.RelativeLayout framePanel, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView twelfthButton, android.widget.ImageButton thirteenthButton, android.widget.ImageView badgeImage, android.widget.RelativeLayout colorPanel, android.widget.RelativeLayout alignPanel, android.widget.ImageButton watermarkIcon, android.widget.RelativeLayout watermarkView, android.widget.ImageButton backButton, android.widget.RelativeLayout fourthRowLayout, android.widget.TextView optionText, android.widget.ImageButton optionIcon, android.widget.SeekBar volumeBar, android.widget.HorizontalScrollView shadowPanel, android.widget.ImageButton fortySixthButton, android.widget.RelativeLayout contentLayout, android.widget.TextView secondButton, android.widget.ImageButton thirdButton, android.widget.RelativeLayout stickerPanel, com.google.android.material.tabs.TabLayout tabBar, android.widget.TextView firstToolText, android.widget.TextView secondToolText, android.widget.TextView thirdToolText, android.widget.TextView fourthToolText, android.widget.TextView fifthToolText, android.widget.ImageButton fiftyFirstButton, android.widget.ImageButton leftPanel, android.widget.ImageButton fortyThirdButton, android.widget.SeekBar progressBar, android.widget.TextView textTabLabel, android.widget.ImageButton textTabIcon, android.widget.ImageButton thirtyThirdButton, androidx.viewpager.widget.ViewPager pager, android.widget.Button fiftiethButton, android.widget.RelativeLayout adPromptLayout, android.widget.TextView titleText) {
        // Java requires super(root) to come first, so no field below is set while the base
        // constructor runs. Any base-class code reached from there would see every field as null.
        super(root);
        this.thirtySeventhButton = thirtySeventhButton;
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
        this.fortyNinthButton = fortyNinthButton;
        this.fortyEighthButton = fortyEighthButton;
        this.colorPalette = colorPalette;
        this.topLayout = topLayout;
        this.fortyFourthButton = fortyFourthButton;
        this.fortyFifthButton = fortyFifthButton;
        this.flAdplaceholder = flAdplaceholder;
        this.fontPanel = fontPanel;
        this.fortySecondButton = fortySecondButton;
        this.stylePanel = stylePanel;
        this.logoImage = logoImage;
        this.watermarkText = watermarkText;
        this.fortiethButton = fortiethButton;
        this.textPanel = textPanel;
        this.framePanel = framePanel;
        this.itemList = itemList;
        this.twelfthButton = twelfthButton;
        this.thirteenthButton = thirteenthButton;
        this.badgeImage = badgeImage;
        this.colorPanel = colorPanel;
        this.alignPanel = alignPanel;
        this.watermarkIcon = watermarkIcon;
        this.watermarkView = watermarkView;
        this.backButton = backButton;
        this.fourthRowLayout = fourthRowLayout;
        this.optionText = optionText;
        this.optionIcon = optionIcon;
        this.volumeBar = volumeBar;
        this.shadowPanel = shadowPanel;
        this.fortySixthButton = fortySixthButton;
        this.contentLayout = contentLayout;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.stickerPanel = stickerPanel;
        this.tabBar = tabBar;
        this.firstToolText = firstToolText;
        this.secondToolText = secondToolText;
        this.thirdToolText = thirdToolText;
        this.fourthToolText = fourthToolText;
        this.fifthToolText = fifthToolText;
        this.fiftyFirstButton = fiftyFirstButton;
        this.leftPanel = leftPanel;
        this.fortyThirdButton = fortyThirdButton;
        this.progressBar = progressBar;
        this.textTabLabel = textTabLabel;
        this.textTabIcon = textTabIcon;
        this.thirtyThirdButton = thirtyThirdButton;
        this.pager = pager;
        this.fiftiethButton = fiftiethButton;
        this.adPromptLayout = adPromptLayout;
        this.titleText = titleText;
    }

}
