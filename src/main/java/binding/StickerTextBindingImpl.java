/*
 * Hands the sticker text screen's views to the base binding in one fixed parameter order and keeps
 * a static table from layout view ids to binding slot numbers, filled once when the class loads.
 * The dirty flag word starts with every bit set, so hasPendingBindings reports true until
 * clearDirtyFlags zeroes it; both lock on the binding itself, so threads see each other's writes
 * to the flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.StickerTextBinding;

import com.dalladex.kidsphotoframes.R;

/**
 * Binding of activity_sticker_text. The views go to StickerTextBinding in its constructor order.
 */
public class StickerTextBindingImpl extends StickerTextBinding {
    /** View id to binding slot, slots 1 to 128; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 run from the capture layout through the watermark views, sticker layer, and
        // photo and overlay images to the title text. An id not in this table reads back as 0 from
        // SparseIntArray.get, which is the root slot.
        viewsWithIds.put(R.id.capture_layout, 1);
        viewsWithIds.put(R.id.watermark_layout, 2);
        viewsWithIds.put(R.id.watermark_icon, 3);
        viewsWithIds.put(R.id.watermark_text, 4);
        viewsWithIds.put(R.id.sticker_layer, 5);
        viewsWithIds.put(R.id.photo_image, 6);
        viewsWithIds.put(R.id.overlay_image, 7);
        viewsWithIds.put(R.id.title_text, 8);
        // Slots 9 and 10 are the palette and its row; the swatches take 11 to 29.
        viewsWithIds.put(R.id.color_palette, 9);
        viewsWithIds.put(R.id.color_row, 10);
        // Swatches are ordered by id name as text, so color10 to color19 come before color2:
        // color1 is slot 11, color10 slot 12 and color9 slot 29. Slot numbers follow that text
        // order, not the number in the name.
        viewsWithIds.put(R.id.color1, 11);
        viewsWithIds.put(R.id.color10, 12);
        viewsWithIds.put(R.id.color11, 13);
        viewsWithIds.put(R.id.color12, 14);
        viewsWithIds.put(R.id.color13, 15);
        viewsWithIds.put(R.id.color14, 16);
        viewsWithIds.put(R.id.color15, 17);
        viewsWithIds.put(R.id.color16, 18);
        viewsWithIds.put(R.id.color17, 19);
        viewsWithIds.put(R.id.color18, 20);
        viewsWithIds.put(R.id.color19, 21);
        viewsWithIds.put(R.id.color2, 22);
        viewsWithIds.put(R.id.color3, 23);
        viewsWithIds.put(R.id.color4, 24);
        viewsWithIds.put(R.id.color5, 25);
        viewsWithIds.put(R.id.color6, 26);
        viewsWithIds.put(R.id.color7, 27);
        viewsWithIds.put(R.id.color8, 28);
        viewsWithIds.put(R.id.color9, 29);
        // No id in this table maps to slots 30 to 32; the colour panel starts the tool panels at
        // 33.
        viewsWithIds.put(R.id.color_panel, 33);
        // Slots 34 to 37 are the size bar, the alignment panel, the shadow bar and the style
        // panel.
        viewsWithIds.put(R.id.size_bar, 34);
        viewsWithIds.put(R.id.align_panel, 35);
        viewsWithIds.put(R.id.shadow_bar, 36);
        viewsWithIds.put(R.id.style_panel, 37);
        // The style panel's bold and underline buttons take 38 and 39.
        viewsWithIds.put(R.id.bold, 38);
        viewsWithIds.put(R.id.underline, 39);
        // The three alignment buttons take 40 to 42, in left, centre, right order.
        viewsWithIds.put(R.id.align_left, 40);
        viewsWithIds.put(R.id.align_center, 41);
        viewsWithIds.put(R.id.align_right, 42);
        // The shadow panel and its column take 43 and 44; the fifteen shadow swatches then fill 45
        // to 59 in the same text order, with shadow10 to shadow15 before shadow2.
        viewsWithIds.put(R.id.shadow_panel, 43);
        viewsWithIds.put(R.id.shadow_column, 44);
        viewsWithIds.put(R.id.shadow1, 45);
        viewsWithIds.put(R.id.shadow10, 46);
        viewsWithIds.put(R.id.shadow11, 47);
        viewsWithIds.put(R.id.shadow12, 48);
        viewsWithIds.put(R.id.shadow13, 49);
        viewsWithIds.put(R.id.shadow14, 50);
        viewsWithIds.put(R.id.shadow15, 51);
        viewsWithIds.put(R.id.shadow2, 52);
        viewsWithIds.put(R.id.shadow3, 53);
        viewsWithIds.put(R.id.shadow4, 54);
        viewsWithIds.put(R.id.shadow5, 55);
        viewsWithIds.put(R.id.shadow6, 56);
        viewsWithIds.put(R.id.shadow7, 57);
        viewsWithIds.put(R.id.shadow8, 58);
        viewsWithIds.put(R.id.shadow9, 59);
        // Slot 60 has no entry; the font panel and its row take 61 and 62, and fonts 1 to 31 fill
        // 63 to 93.
        viewsWithIds.put(R.id.font_panel, 61);
        viewsWithIds.put(R.id.font_row, 62);
        viewsWithIds.put(R.id.font1, 63);
        viewsWithIds.put(R.id.font10, 64);
        viewsWithIds.put(R.id.font11, 65);
        viewsWithIds.put(R.id.font12, 66);
        viewsWithIds.put(R.id.font13, 67);
        viewsWithIds.put(R.id.font14, 68);
        viewsWithIds.put(R.id.font15, 69);
        viewsWithIds.put(R.id.font16, 70);
        viewsWithIds.put(R.id.font17, 71);
        viewsWithIds.put(R.id.font18, 72);
        viewsWithIds.put(R.id.font19, 73);
        // Text order puts font2 after font19 and font3 after font29, with font30 and font31 before
        // font4.
        viewsWithIds.put(R.id.font2, 74);
        viewsWithIds.put(R.id.font20, 75);
        viewsWithIds.put(R.id.font21, 76);
        viewsWithIds.put(R.id.font22, 77);
        viewsWithIds.put(R.id.font23, 78);
        viewsWithIds.put(R.id.font24, 79);
        viewsWithIds.put(R.id.font25, 80);
        viewsWithIds.put(R.id.font26, 81);
        viewsWithIds.put(R.id.font27, 82);
        viewsWithIds.put(R.id.font28, 83);
        viewsWithIds.put(R.id.font29, 84);
        viewsWithIds.put(R.id.font3, 85);
        viewsWithIds.put(R.id.font30, 86);
        viewsWithIds.put(R.id.font31, 87);
        viewsWithIds.put(R.id.font4, 88);
        viewsWithIds.put(R.id.font5, 89);
        viewsWithIds.put(R.id.font6, 90);
        viewsWithIds.put(R.id.font7, 91);
        viewsWithIds.put(R.id.font8, 92);
        viewsWithIds.put(R.id.font9, 93);
        // From the text panel on, each tool button is followed by its label: colour at 95 and 96,
        // font at 97 and 98, then style, align and shadow through 104.
        viewsWithIds.put(R.id.text_panel, 94);
        viewsWithIds.put(R.id.color_tool, 95);
        viewsWithIds.put(R.id.color_tool_text, 96);
        viewsWithIds.put(R.id.font_tool, 97);
        viewsWithIds.put(R.id.font_tool_text, 98);
        viewsWithIds.put(R.id.style_tool, 99);
        viewsWithIds.put(R.id.style_tool_text, 100);
        viewsWithIds.put(R.id.align_tool, 101);
        viewsWithIds.put(R.id.align_tool_text, 102);
        viewsWithIds.put(R.id.shadow_tool, 103);
        viewsWithIds.put(R.id.shadow_tool_text, 104);
        // The sticker panel's tab bar and pager are 106 and 107; the frame panel and its item list
        // follow at 108 and 109.
        viewsWithIds.put(R.id.sticker_panel, 105);
        viewsWithIds.put(R.id.tab_bar, 106);
        viewsWithIds.put(R.id.pager, 107);
        viewsWithIds.put(R.id.frame_panel, 108);
        viewsWithIds.put(R.id.item_list, 109);
        // On the main bar, each tab's icon comes just before its label: frame, sticker, text and
        // save, from 111 to 118.
        viewsWithIds.put(R.id.main_bar, 110);
        viewsWithIds.put(R.id.frame_tab, 111);
        viewsWithIds.put(R.id.frame_tab_text, 112);
        viewsWithIds.put(R.id.sticker_tab, 113);
        viewsWithIds.put(R.id.sticker_tab_text, 114);
        viewsWithIds.put(R.id.text_tab, 115);
        viewsWithIds.put(R.id.text_tab_text, 116);
        viewsWithIds.put(R.id.save_tab, 117);
        viewsWithIds.put(R.id.save_tab_text, 118);
        // Slots 119 to 122 are the ad prompt with its text and its watch and cancel buttons.
        viewsWithIds.put(R.id.ad_prompt_layout, 119);
        viewsWithIds.put(R.id.ad_prompt_text, 120);
        viewsWithIds.put(R.id.watch_button, 121);
        viewsWithIds.put(R.id.cancel_button, 122);
        // The exit group closes the table and ends with the yes and no buttons at 127 and 128, the
        // top of the stated range.
        viewsWithIds.put(R.id.exit_layout, 123);
        viewsWithIds.put(R.id.exit_buttons, 124);
        viewsWithIds.put(R.id.fl_adplaceholder, 125);
        viewsWithIds.put(R.id.exit_text, 126);
        viewsWithIds.put(R.id.exit_yes, 127);
        viewsWithIds.put(R.id.exit_no, 128);
    }

    /**
     * Every bit is set, so a new binding counts as having pending bindings until clearDirtyFlags
     * runs.
     */
    public long dirtyFlags = -1L;
    /**
     * The root view given to the constructor, kept beside the views passed up.
     */
    public final View boundView;

    /**
     * Each view parameter lines up by position with the base binding's constructor. Swapping two
     * views of the same type, such as two font buttons, still compiles but binds the wrong view.
     */
    public StickerTextBindingImpl(View root, android.widget.ImageButton alignCenterButton, android.widget.Button algerFontButton, android.widget.Button arialFontButton, android.widget.Button showcardFontButton, android.widget.Button sofiaFontButton, android.widget.Button maturaFontButton, android.widget.Button scriptBoldFontButton, android.widget.Button vinerFontButton, android.widget.Button vivaldiFontButton, android.widget.Button broadwayFontButton, android.widget.Button brushScriptFontButton, android.widget.Button vladimirFontButton, android.widget.Button harringtonFontButton, android.widget.Button gigiFontButton, android.widget.Button arizoniaFontButton, android.widget.Button mathleteFontButton, android.widget.Button corsivaFontButton, android.widget.Button niagaraFontButton, android.widget.Button bodoniFontButton, android.widget.Button scriptCapitalsFontButton, android.widget.Button castellarFontButton, android.widget.Button backToBlackFontButton, android.widget.Button bellFontButton, android.widget.Button bellBoldFontButton, android.widget.Button bellItalicFontButton, android.widget.Button bernardFontButton, android.widget.Button dancingScriptFontButton, android.widget.Button forteFontButton, android.widget.Button hugsKissesFontButton, android.widget.Button magnetoFontButton, android.widget.Button mistralFontButton, android.widget.Button rageFontButton, android.widget.Button watchButton, android.widget.ImageButton underlineButton, android.widget.HorizontalScrollView colorPalette, android.widget.RelativeLayout exitLayout, android.widget.Button exitNoButton, android.widget.Button exitYesButton, android.widget.FrameLayout flAdplaceholder, android.widget.HorizontalScrollView fontPanel, android.widget.ImageButton colorTool, android.widget.LinearLayout stylePanel, android.widget.ImageView photoImage, android.widget.TextView watermarkText, android.widget.ImageButton alignLeftButton, android.widget.LinearLayout textPanel, android.widget.RelativeLayout framePanel, androidx.recyclerview.widget.RecyclerView itemList, android.widget.TextView stickerTabLabel, android.widget.ImageButton stickerTabIcon, android.widget.ImageView overlayImage, android.widget.RelativeLayout colorPanel, android.widget.RelativeLayout alignPanel, android.widget.ImageButton watermarkIcon, android.widget.RelativeLayout watermarkView, android.widget.ImageButton boldButton, android.widget.RelativeLayout stickerLayer, android.widget.TextView saveTabLabel, android.widget.ImageButton saveTabIcon, android.widget.SeekBar sizeBar, android.widget.HorizontalScrollView shadowPanel, android.widget.ImageButton shadowTool, android.widget.RelativeLayout contentLayout, android.widget.TextView frameTabLabel, android.widget.ImageButton frameTabIcon, android.widget.RelativeLayout stickerPanel, com.google.android.material.tabs.TabLayout tabBar, android.widget.TextView colorToolText, android.widget.TextView fontToolText, android.widget.TextView styleToolText, android.widget.TextView alignToolText, android.widget.TextView shadowToolText, android.widget.ImageButton fontTool, android.widget.ImageButton styleTool, android.widget.ImageButton alignTool, android.widget.SeekBar shadowBar, android.widget.TextView textTabLabel, android.widget.ImageButton textTabIcon, android.widget.ImageButton alignRightButton, androidx.viewpager.widget.ViewPager pager, android.widget.Button cancelButton, android.widget.RelativeLayout adPromptLayout, android.widget.TextView titleText) {
        super(root, alignCenterButton, algerFontButton, arialFontButton, showcardFontButton, sofiaFontButton, maturaFontButton, scriptBoldFontButton, vinerFontButton, vivaldiFontButton, broadwayFontButton, brushScriptFontButton, vladimirFontButton, harringtonFontButton, gigiFontButton, arizoniaFontButton, mathleteFontButton, corsivaFontButton, niagaraFontButton, bodoniFontButton, scriptCapitalsFontButton, castellarFontButton, backToBlackFontButton, bellFontButton, bellBoldFontButton, bellItalicFontButton, bernardFontButton, dancingScriptFontButton, forteFontButton, hugsKissesFontButton, magnetoFontButton, mistralFontButton, rageFontButton, watchButton, underlineButton, colorPalette, exitLayout, exitNoButton, exitYesButton, flAdplaceholder, fontPanel, colorTool, stylePanel, photoImage, watermarkText, alignLeftButton, textPanel, framePanel, itemList, stickerTabLabel, stickerTabIcon, overlayImage, colorPanel, alignPanel, watermarkIcon, watermarkView, boldButton, stickerLayer, saveTabLabel, saveTabIcon, sizeBar, shadowPanel, shadowTool, contentLayout, frameTabLabel, frameTabIcon, stickerPanel, tabBar, colorToolText, fontToolText, styleToolText, alignToolText, shadowToolText, fontTool, styleTool, alignTool, shadowBar, textTabLabel, textTabIcon, alignRightButton, pager, cancelButton, adPromptLayout, titleText);
        this.boundView = root;
    }

    @Override
    public final void clearDirtyFlags() {
        // Locks on the binding, as hasPendingBindings does, so a flag reset and a check on other
        // threads do not interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means pending work; after clearDirtyFlags this returns false until a bit is
        // set again.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
