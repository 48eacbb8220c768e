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
 * Maps a layout resource id and the root view's tag to the matching binding class. A layout id not
 * listed here yields null. A listed id whose view has a missing or unexpected tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 means "not
   * our layout" in the lookups below.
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
   * Sized for the eight entries put in the static block. Adding a layout means a new constant, a
   * new put and a new switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  // Layout resource ids mapped to the local layout constants
  static {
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds one mapper, the data binding library's base adapters mapper, so capacity 1
    // fits exactly.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewBinderBase getDataBinder(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id absent from the table reads as 0, skips this block and ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view cannot be told apart from another variant of the layout, so it is rejected
      // rather than guessed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSE: {
          // The tag must equal this string exactly. A matching layout id with any other tag
          // throws, so a layout file and this table must change together.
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
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainScreenBinding(view);
          }
          // activity_main has two variants under one layout id. Only the tag tells them apart, and
          // each gets its own binding class.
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
          if ("layout/activity_sticker_text_0".equals(tag)) {
            // Views of the layout, indexed by their binding slot
            Object[] bindings = ViewBinderBase.mapBindings(view, 129, StickerTextBindingImpl.viewsWithIds);
            // mapBindings is asked for 129 slots, so valid indices are 0 to 128. Each cast throws
            // ClassCastException if the view at that slot is a different widget type. A null slot
            // passes through the cast as null.
            LinearLayout linearLayout124 = (LinearLayout) bindings[124];
            ImageButton imageButton41 = (ImageButton) bindings[41];
            LinearLayout linearLayout110 = (LinearLayout) bindings[110];
            Button button63 = (Button) bindings[63];
            Button button72 = (Button) bindings[72];
            Button button74 = (Button) bindings[74];
            Button button75 = (Button) bindings[75];
            Button button76 = (Button) bindings[76];
            Button button73 = (Button) bindings[73];
            Button button77 = (Button) bindings[77];
            Button button78 = (Button) bindings[78];
            Button button93 = (Button) bindings[93];
            Button button64 = (Button) bindings[64];
            Button button79 = (Button) bindings[79];
            Button button80 = (Button) bindings[80];
            Button button81 = (Button) bindings[81];
            Button button82 = (Button) bindings[82];
            Button button83 = (Button) bindings[83];
            Button button84 = (Button) bindings[84];
            Button button85 = (Button) bindings[85];
            Button button86 = (Button) bindings[86];
            Button button87 = (Button) bindings[87];
            Button button65 = (Button) bindings[65];
            Button button88 = (Button) bindings[88];
            Button button89 = (Button) bindings[89];
            Button button90 = (Button) bindings[90];
            Button button91 = (Button) bindings[91];
            Button button92 = (Button) bindings[92];
            Button button66 = (Button) bindings[66];
            Button button67 = (Button) bindings[67];
            Button button68 = (Button) bindings[68];
            Button button69 = (Button) bindings[69];
            Button button70 = (Button) bindings[70];
            Button button71 = (Button) bindings[71];
            Button button121 = (Button) bindings[121];
            ImageButton imageButton39 = (ImageButton) bindings[39];
            CircleButton circleButton21 = (CircleButton) bindings[21];
            CircleButton circleButton22 = (CircleButton) bindings[22];
            CircleButton circleButton23 = (CircleButton) bindings[23];
            CircleButton circleButton24 = (CircleButton) bindings[24];
            CircleButton circleButton25 = (CircleButton) bindings[25];
            CircleButton circleButton26 = (CircleButton) bindings[26];
            CircleButton circleButton27 = (CircleButton) bindings[27];
            CircleButton circleButton28 = (CircleButton) bindings[28];
            CircleButton circleButton29 = (CircleButton) bindings[29];
            CircleButton circleButton12 = (CircleButton) bindings[12];
            CircleButton circleButton13 = (CircleButton) bindings[13];
            CircleButton circleButton30 = (CircleButton) bindings[30];
            CircleButton circleButton14 = (CircleButton) bindings[14];
            CircleButton circleButton15 = (CircleButton) bindings[15];
            CircleButton circleButton16 = (CircleButton) bindings[16];
            CircleButton circleButton17 = (CircleButton) bindings[17];
            CircleButton circleButton18 = (CircleButton) bindings[18];
            CircleButton circleButton19 = (CircleButton) bindings[19];
            CircleButton circleButton20 = (CircleButton) bindings[20];
            HorizontalScrollView scrollView9 = (HorizontalScrollView) bindings[9];
            CircleButton circleButton11 = (CircleButton) bindings[11];
            CircleButton circleButton45 = (CircleButton) bindings[45];
            RelativeLayout relativeLayout123 = (RelativeLayout) bindings[123];
            Button button128 = (Button) bindings[128];
            Button button127 = (Button) bindings[127];
            FrameLayout frameLayout125 = (FrameLayout) bindings[125];
            HorizontalScrollView scrollView61 = (HorizontalScrollView) bindings[61];
            ImageButton imageButton95 = (ImageButton) bindings[95];
            LinearLayout linearLayout37 = (LinearLayout) bindings[37];
            ImageView imageView6 = (ImageView) bindings[6];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView126 = (TextView) bindings[126];
            TextView textView120 = (TextView) bindings[120];
            ImageButton imageButton40 = (ImageButton) bindings[40];
            LinearLayout linearLayout32 = (LinearLayout) bindings[32];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            LinearLayout linearLayout62 = (LinearLayout) bindings[62];
            LinearLayout linearLayout94 = (LinearLayout) bindings[94];
            LinearLayout linearLayout44 = (LinearLayout) bindings[44];
            RelativeLayout relativeLayout108 = (RelativeLayout) bindings[108];
            RecyclerView recyclerView109 = (RecyclerView) bindings[109];
            TextView textView114 = (TextView) bindings[114];
            ImageButton imageButton113 = (ImageButton) bindings[113];
            ImageView imageView7 = (ImageView) bindings[7];
            RelativeLayout relativeLayout33 = (RelativeLayout) bindings[33];
            RelativeLayout relativeLayout35 = (RelativeLayout) bindings[35];
            ImageButton imageButton3 = (ImageButton) bindings[3];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            ImageButton imageButton38 = (ImageButton) bindings[38];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            TextView textView118 = (TextView) bindings[118];
            ImageButton imageButton117 = (ImageButton) bindings[117];
            SeekBar seekBar34 = (SeekBar) bindings[34];
            CircleButton circleButton46 = (CircleButton) bindings[46];
            CircleButton circleButton55 = (CircleButton) bindings[55];
            CircleButton circleButton56 = (CircleButton) bindings[56];
            CircleButton circleButton57 = (CircleButton) bindings[57];
            CircleButton circleButton58 = (CircleButton) bindings[58];
            CircleButton circleButton59 = (CircleButton) bindings[59];
            CircleButton circleButton60 = (CircleButton) bindings[60];
            CircleButton circleButton47 = (CircleButton) bindings[47];
            CircleButton circleButton48 = (CircleButton) bindings[48];
            CircleButton circleButton49 = (CircleButton) bindings[49];
            CircleButton circleButton50 = (CircleButton) bindings[50];
            CircleButton circleButton51 = (CircleButton) bindings[51];
            CircleButton circleButton52 = (CircleButton) bindings[52];
            CircleButton circleButton53 = (CircleButton) bindings[53];
            CircleButton circleButton54 = (CircleButton) bindings[54];
            HorizontalScrollView scrollView43 = (HorizontalScrollView) bindings[43];
            ImageButton imageButton103 = (ImageButton) bindings[103];
            HorizontalScrollView scrollView31 = (HorizontalScrollView) bindings[31];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView112 = (TextView) bindings[112];
            ImageButton imageButton111 = (ImageButton) bindings[111];
            RelativeLayout relativeLayout105 = (RelativeLayout) bindings[105];
            TabLayout tabLayout106 = (TabLayout) bindings[106];
            TextView textView96 = (TextView) bindings[96];
            TextView textView98 = (TextView) bindings[98];
            TextView textView100 = (TextView) bindings[100];
            TextView textView102 = (TextView) bindings[102];
            TextView textView104 = (TextView) bindings[104];
            ImageButton imageButton97 = (ImageButton) bindings[97];
            ImageButton imageButton99 = (ImageButton) bindings[99];
            ImageButton imageButton101 = (ImageButton) bindings[101];
            SeekBar seekBar36 = (SeekBar) bindings[36];
            TextView textView116 = (TextView) bindings[116];
            ImageButton imageButton115 = (ImageButton) bindings[115];
            ImageButton imageButton42 = (ImageButton) bindings[42];
            ViewPager viewPager107 = (ViewPager) bindings[107];
            Button button122 = (Button) bindings[122];
            RelativeLayout relativeLayout119 = (RelativeLayout) bindings[119];
            TextView textView8 = (TextView) bindings[8];
            // The constructor arguments are positional. Swapping two of the same type compiles but
            // wires the wrong view to a field.
            StickerTextBindingImpl binding = new StickerTextBindingImpl(view, imageButton41, button63, button72,
                button74, button75, button76, button73, button77, button78, button93, button64, button79,
                button80, button81, button82, button83, button84, button85, button86, button87, button65,
                button88, button89, button90, button91, button92, button66, button67, button68, button69,
                button70, button71, button121, imageButton39, scrollView9, relativeLayout123, button128,
                button127, frameLayout125, scrollView61, imageButton95, linearLayout37, imageView6, textView4,
                imageButton40, linearLayout94, relativeLayout108, recyclerView109, textView114, imageButton113,
                imageView7, relativeLayout33, relativeLayout35, imageButton3, relativeLayout2, imageButton38,
                relativeLayout5, textView118, imageButton117, seekBar34, scrollView43, imageButton103,
                relativeLayout0, textView112, imageButton111, relativeLayout105, tabLayout106, textView96,
                textView98, textView100, textView102, textView104, imageButton97, imageButton99,
                imageButton101, seekBar36, textView116, imageButton115, imageButton42, viewPager107,
                button122, relativeLayout119, textView8);
            // The binding's own lock is taken below before the final flag value is set. The value
            // that a rebind sees is the 1L set there, not this -1L.
            binding.dirtyFlags = -1L;
            // The plain tag was already used to pick the layout and binding class above.
            binding.boundView.setTag(null);
            // This is a keyed tag, so it does not touch the plain tag cleared just above. Anyone
            // reading this key from the view gets this binding.
            view.setTag(2131296585, binding);
            // The flag is written under the binding's lock, so code that later reads dirtyFlags
            // under the same lock sees 1L.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // Rebind only after the dirty flag is set, so the requested pass has a pending bit to
            // act on.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_sticker_text is invalid. Received: " + tag);
        }
      }
    }
    // A null here is the normal answer for layouts this mapper does not know.
    return null;
  }

  @Override
  public final ViewBinderBase getDataBinderForViews(View[] views, int layoutId) {
    // This guard keeps views[0] from throwing on an empty array. An empty array gives null
    // whatever the layout id.
    if(views.length == 0) {
      return null;
    }
    // The same table and miss rule as in getDataBinder apply here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this null, including known layout ids with a valid
    // tag.
    return null;
  }
}
