/*
 * Maps layout resource ids to view-binding objects for the app's screens. A layout id is first
 * translated through a static lookup table into a small local constant, and that constant picks a
 * switch branch. The branch then checks the root view's tag string, so that each layout variant
 * gets its own binding class. For most layouts the binding is built straight from the root view.
 * For the sticker-text layout, this class gathers the views itself, builds the binding, stores it
 * on the root view and asks for a first rebind. Lookups for the base adapters library go to a
 * second mapper, which is returned from collectMappers.
 */
package com.dalladex.kidsphotoframes;

import databinding.DataBinderMapper;
import databinding.ViewBinderBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.markushi.ui.CircleButton;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.binding.ShareBindingImpl;
import app.binding.ChooseBindingImpl;
import app.binding.AltMainScreenBinding;
import app.binding.ImageTitleBindingImpl;
import app.binding.EditorViewBindingImpl;
import app.binding.MainScreenBinding;
import app.binding.EditBindingImpl;
import binding.StickerTextBindingImpl;
import app.binding.TabsViewBindingImpl;

/**
 * Each lookup runs in two stages: the resource id is turned into a local constant from 1 to 8, and
 * the tag string then picks a concrete binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray returns 0 for a missing key, and
   * both lookup methods read 0 as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYCHOOSE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEFRAMECATEGORY = 2;

  private static final int LAYOUT_ACTIVITYDUALFRAMES = 3;

  private static final int LAYOUT_ACTIVITYEDIT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSHARE = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSTICKERTEXT = 8;

  /**
   * Filled once by the static block below and only read afterwards. Its capacity of 8 matches the
   * eight constants, one entry per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  // Layout resource ids mapped to the local layout constants
  static {
    // Keys are raw resource ids and values are the local constants above. A key missing from this
    // table makes both lookup methods return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492892, LAYOUT_ACTIVITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492893, LAYOUT_ACTIVITYCHOOSEFRAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492894, LAYOUT_ACTIVITYDUALFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492896, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492897, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492898, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, LAYOUT_ACTIVITYSTICKERTEXT);
  }

  @Override
  public final List<DataBinderMapper> collectMappers() {
    // The capacity is 1 because exactly one delegate mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts that the table above does not cover can be resolved by this library mapper instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single root view, or null when the layout id is unknown. For example,
   * id 2131492896 maps to 5 and lands in the LAYOUT_ACTIVITYMAIN branch. A tag of
   * "layout-large/activity_main_0" there yields an AltMainScreenBinding. Any other tag in a known
   * branch throws IllegalArgumentException and includes the received tag in the message.
   */
  @Override
  public final ViewBinderBase getDataBinder(View view, int layoutId) {
    // An unknown id such as 42 gives the default 0 here, so the method skips to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a variant, so this fails at
      // once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSE: {
          // The tag is compared with equals on the string literal, so a non-String tag simply
          // fails the match and reaches the throw below.
          if ("layout/activity_choose_0".equals(tag)) {
            return new ChooseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFRAMECATEGORY: {
          if ("layout/activity_choose_frame_category_0".equals(tag)) {
            return new TabsViewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_frame_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUALFRAMES: {
          if ("layout/activity_dual_frames_0".equals(tag)) {
            return new EditorViewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_dual_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new EditBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        // This is the only branch with two accepted tags: a default variant and a large-screen
        // variant. Each is bound to a different class.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainScreenBinding(view);
          }
          if ("layout-large/activity_main_0".equals(tag)) {
            return new AltMainScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ShareBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ImageTitleBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTICKERTEXT: {
          // Unlike the other branches, this one collects the views here and passes them to the
          // binding's constructor, instead of handing only the root view over.
          if ("layout/activity_sticker_text_0".equals(tag)) {
            // Views of the layout, indexed by their binding slot
            Object[] bindings = ViewBinderBase.mapBindings(view, 129, StickerTextBindingImpl.viewsWithIds);
            // Each index must match the slot that mapBindings gave that view. The array has 129
            // entries (0 to 128), and the highest index read is 128 for exitNo. Each cast throws
            // ClassCastException if a slot holds a different widget type.
            LinearLayout exitButtons = (LinearLayout) bindings[124];
            ImageButton alignCenter = (ImageButton) bindings[41];
            LinearLayout mainBar = (LinearLayout) bindings[110];
            Button font1 = (Button) bindings[63];
            Button font18 = (Button) bindings[72];
            Button font2 = (Button) bindings[74];
            Button font20 = (Button) bindings[75];
            Button font21 = (Button) bindings[76];
            Button font19 = (Button) bindings[73];
            Button font22 = (Button) bindings[77];
            Button font23 = (Button) bindings[78];
            Button font9 = (Button) bindings[93];
            Button font10 = (Button) bindings[64];
            Button font24 = (Button) bindings[79];
            Button font25 = (Button) bindings[80];
            Button font26 = (Button) bindings[81];
            Button font27 = (Button) bindings[82];
            Button font28 = (Button) bindings[83];
            Button font29 = (Button) bindings[84];
            Button font3 = (Button) bindings[85];
            Button font30 = (Button) bindings[86];
            Button font31 = (Button) bindings[87];
            Button font11 = (Button) bindings[65];
            Button font4 = (Button) bindings[88];
            Button font5 = (Button) bindings[89];
            Button font6 = (Button) bindings[90];
            Button font7 = (Button) bindings[91];
            Button font8 = (Button) bindings[92];
            Button font12 = (Button) bindings[66];
            Button font13 = (Button) bindings[67];
            Button font14 = (Button) bindings[68];
            Button font15 = (Button) bindings[69];
            Button font16 = (Button) bindings[70];
            Button font17 = (Button) bindings[71];
            Button watchButton = (Button) bindings[121];
            ImageButton underline = (ImageButton) bindings[39];
            CircleButton color19 = (CircleButton) bindings[21];
            CircleButton color2 = (CircleButton) bindings[22];
            CircleButton color3 = (CircleButton) bindings[23];
            CircleButton color4 = (CircleButton) bindings[24];
            CircleButton color5 = (CircleButton) bindings[25];
            CircleButton color6 = (CircleButton) bindings[26];
            CircleButton color7 = (CircleButton) bindings[27];
            CircleButton color8 = (CircleButton) bindings[28];
            CircleButton color9 = (CircleButton) bindings[29];
            CircleButton color10 = (CircleButton) bindings[12];
            CircleButton color11 = (CircleButton) bindings[13];
            CircleButton circleButton30 = (CircleButton) bindings[30];
            CircleButton color12 = (CircleButton) bindings[14];
            CircleButton color13 = (CircleButton) bindings[15];
            CircleButton color14 = (CircleButton) bindings[16];
            CircleButton color15 = (CircleButton) bindings[17];
            CircleButton color16 = (CircleButton) bindings[18];
            CircleButton color17 = (CircleButton) bindings[19];
            CircleButton color18 = (CircleButton) bindings[20];
            HorizontalScrollView colorPalette = (HorizontalScrollView) bindings[9];
            CircleButton color1 = (CircleButton) bindings[11];
            CircleButton shadow1 = (CircleButton) bindings[45];
            RelativeLayout exitLayout = (RelativeLayout) bindings[123];
            Button exitNo = (Button) bindings[128];
            Button exitYes = (Button) bindings[127];
            FrameLayout flAdplaceholder = (FrameLayout) bindings[125];
            HorizontalScrollView fontPanel = (HorizontalScrollView) bindings[61];
            ImageButton colorTool = (ImageButton) bindings[95];
            LinearLayout stylePanel = (LinearLayout) bindings[37];
            ImageView photoImage = (ImageView) bindings[6];
            RelativeLayout captureLayout = (RelativeLayout) bindings[1];
            TextView watermarkText = (TextView) bindings[4];
            TextView exitText = (TextView) bindings[126];
            TextView adPromptText = (TextView) bindings[120];
            ImageButton alignLeft = (ImageButton) bindings[40];
            LinearLayout linearLayout32 = (LinearLayout) bindings[32];
            LinearLayout colorRow = (LinearLayout) bindings[10];
            LinearLayout fontRow = (LinearLayout) bindings[62];
            LinearLayout textPanel = (LinearLayout) bindings[94];
            LinearLayout shadowColumn = (LinearLayout) bindings[44];
            RelativeLayout framePanel = (RelativeLayout) bindings[108];
            RecyclerView itemList = (RecyclerView) bindings[109];
            TextView stickerTabText = (TextView) bindings[114];
            ImageButton stickerTab = (ImageButton) bindings[113];
            ImageView overlayImage = (ImageView) bindings[7];
            RelativeLayout colorPanel = (RelativeLayout) bindings[33];
            RelativeLayout alignPanel = (RelativeLayout) bindings[35];
            ImageButton watermarkIcon = (ImageButton) bindings[3];
            RelativeLayout watermarkLayout = (RelativeLayout) bindings[2];
            ImageButton bold = (ImageButton) bindings[38];
            RelativeLayout stickerLayer = (RelativeLayout) bindings[5];
            TextView saveTabText = (TextView) bindings[118];
            ImageButton saveTab = (ImageButton) bindings[117];
            SeekBar sizeBar = (SeekBar) bindings[34];
            CircleButton shadow10 = (CircleButton) bindings[46];
            CircleButton shadow5 = (CircleButton) bindings[55];
            CircleButton shadow6 = (CircleButton) bindings[56];
            CircleButton shadow7 = (CircleButton) bindings[57];
            CircleButton shadow8 = (CircleButton) bindings[58];
            CircleButton shadow9 = (CircleButton) bindings[59];
            CircleButton circleButton60 = (CircleButton) bindings[60];
            CircleButton shadow11 = (CircleButton) bindings[47];
            CircleButton shadow12 = (CircleButton) bindings[48];
            CircleButton shadow13 = (CircleButton) bindings[49];
            CircleButton shadow14 = (CircleButton) bindings[50];
            CircleButton shadow15 = (CircleButton) bindings[51];
            CircleButton shadow2 = (CircleButton) bindings[52];
            CircleButton shadow3 = (CircleButton) bindings[53];
            CircleButton shadow4 = (CircleButton) bindings[54];
            HorizontalScrollView shadowPanel = (HorizontalScrollView) bindings[43];
            ImageButton shadowTool = (ImageButton) bindings[103];
            HorizontalScrollView scrollView31 = (HorizontalScrollView) bindings[31];
            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
            TextView frameTabText = (TextView) bindings[112];
            ImageButton frameTab = (ImageButton) bindings[111];
            RelativeLayout stickerPanel = (RelativeLayout) bindings[105];
            TabLayout tabBar = (TabLayout) bindings[106];
            TextView colorToolText = (TextView) bindings[96];
            TextView fontToolText = (TextView) bindings[98];
            TextView styleToolText = (TextView) bindings[100];
            TextView alignToolText = (TextView) bindings[102];
            TextView shadowToolText = (TextView) bindings[104];
            ImageButton fontTool = (ImageButton) bindings[97];
            ImageButton styleTool = (ImageButton) bindings[99];
            ImageButton alignTool = (ImageButton) bindings[101];
            SeekBar shadowBar = (SeekBar) bindings[36];
            TextView textTabText = (TextView) bindings[116];
            ImageButton textTab = (ImageButton) bindings[115];
            ImageButton alignRight = (ImageButton) bindings[42];
            ViewPager pager = (ViewPager) bindings[107];
            Button cancelButton = (Button) bindings[122];
            RelativeLayout adPromptLayout = (RelativeLayout) bindings[119];
            TextView titleText = (TextView) bindings[8];
            // The constructor arguments are positional. Their order must match the
            // StickerTextBindingImpl constructor exactly, or views end up in the wrong fields
            // while all the types still line up.
            StickerTextBindingImpl binding = new StickerTextBindingImpl(view, alignCenter, font1, font18,
                font2, font20, font21, font19, font22, font23, font9, font10, font24,
                font25, font26, font27, font28, font29, font3, font30, font31, font11,
                font4, font5, font6, font7, font8, font12, font13, font14, font15,
                font16, font17, watchButton, underline, colorPalette, exitLayout, exitNo,
                exitYes, flAdplaceholder, fontPanel, colorTool, stylePanel, photoImage, watermarkText,
                alignLeft, textPanel, framePanel, itemList, stickerTabText, stickerTab,
                overlayImage, colorPanel, alignPanel, watermarkIcon, watermarkLayout, bold,
                stickerLayer, saveTabText, saveTab, sizeBar, shadowPanel, shadowTool,
                rootLayout, frameTabText, frameTab, stickerPanel, tabBar, colorToolText,
                fontToolText, styleToolText, alignToolText, shadowToolText, fontTool, styleTool,
                alignTool, shadowBar, textTabText, textTab, alignRight, pager,
                cancelButton, adPromptLayout, titleText);
            // All bits are set first. The value is then replaced with just the lowest bit under
            // the binding's own lock, right before the rebind request.
            binding.dirtyFlags = -1L;
            // Clears the root view's string tag, which was used above only to choose the variant.
            binding.boundView.setTag(null);
            // Stores the binding on the root view under a keyed tag, separate from the plain tag
            // that was just cleared.
            view.setTag(2131296585, binding);
            // Writing dirtyFlags inside the binding's monitor means a rebind running under the
            // same lock sees a consistent value.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // Schedules the first binding pass so that the views are filled before the caller uses
            // them.
            binding.requestRebind();
            return binding;
          }
          // Reached when the layout id is recognised but the root tag is some other string.
          throw new IllegalArgumentException("The tag for activity_sticker_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. It checks only the tag of the first view
   * and returns null in every case where it does not throw.
   */
  @Override
  public final ViewBinderBase getDataBinderForViews(View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from going
    // out of bounds.
    if(views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as in getDataBinder applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on the first view of a known layout fails the same way as in getDataBinder.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layout ids both end here once the tag check passes.
    return null;
  }
}
