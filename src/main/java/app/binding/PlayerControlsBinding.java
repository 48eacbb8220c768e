package app.binding;

import android.view.View;

import binder.ViewBinderBase;

/**
 * Holds the player-controls views as public final fields. Each field is assigned exactly once, in
 * the constructor, and cannot be reassigned afterwards, though the views themselves remain
 * mutable. Callers read these fields directly, so renaming or retyping one changes every user.
 */
public abstract class PlayerControlsBinding extends ViewBinderBase {

    /**
     * Declaration order is not numeric: button3 follows button29, button4 follows button39,
     * button5 follows button49, and button6 follows button59. The constructor parameters repeat
     * this exact order.
     */
    public final android.widget.ImageButton button1;
    public final android.widget.Button button21;
    public final android.widget.Button button22;
    public final android.widget.Button button23;
    public final android.widget.Button button24;
    public final android.widget.Button button25;
    public final android.widget.Button button26;
    public final android.widget.Button button27;
    public final android.widget.Button button28;
    public final android.widget.Button button29;
    public final android.widget.Button button3;
    public final android.widget.Button button30;
    public final android.widget.Button button31;
    public final android.widget.Button button32;
    public final android.widget.Button button33;
    public final android.widget.Button button34;
    public final android.widget.Button button35;
    public final android.widget.Button button36;
    public final android.widget.Button button37;
    public final android.widget.Button button38;
    public final android.widget.Button button39;
    public final android.widget.Button button4;
    public final android.widget.Button button40;
    public final android.widget.Button button41;
    public final android.widget.Button button42;
    public final android.widget.Button button43;
    public final android.widget.Button button44;
    public final android.widget.Button button45;
    public final android.widget.Button button46;
    public final android.widget.Button button47;
    /**
     * This button48 is a Button, while AdBannerBinding has a RelativeLayout under the same name,
     * so a field's name does not settle its type across bindings.
     */
    public final android.widget.Button button48;
    public final android.widget.Button button49;
    public final android.widget.Button button5;
    public final android.widget.ImageButton button54;
    public final android.widget.HorizontalScrollView button57;
    public final android.widget.RelativeLayout button59;
    public final android.widget.Button button6;
    public final android.widget.Button button60;
    public final android.widget.FrameLayout button61;
    public final android.widget.HorizontalScrollView button63;
    public final android.widget.ImageButton button65;
    public final android.widget.LinearLayout button66;
    public final android.widget.ImageView button67;
    public final android.widget.TextView button68;
    public final android.widget.ImageButton button69;
    public final android.widget.LinearLayout button81;
    public final android.widget.RelativeLayout button95;
    public final androidx.recyclerview.widget.RecyclerView button96;
    public final android.widget.TextView button98;
    public final android.widget.ImageButton button99;
    public final android.widget.ImageView button100;
    public final android.widget.RelativeLayout button101;
    public final android.widget.RelativeLayout button102;
    public final android.widget.ImageButton button104;
    public final android.widget.RelativeLayout button105;
    public final android.widget.ImageButton button107;
    public final android.widget.RelativeLayout button108;
    public final android.widget.TextView button109;
    public final android.widget.ImageButton button110;
    public final android.widget.SeekBar button111;
    public final android.widget.HorizontalScrollView button112;
    public final android.widget.ImageButton button113;
    public final android.widget.RelativeLayout button114;
    public final android.widget.TextView button115;
    public final android.widget.ImageButton button116;
    public final android.widget.RelativeLayout button117;
    public final com.google.android.material.tabs.TabLayout button118;
    public final android.widget.TextView button119;
    public final android.widget.TextView button120;
    public final android.widget.TextView button121;
    public final android.widget.TextView button122;
    public final android.widget.TextView button123;
    public final android.widget.ImageButton button124;
    public final android.widget.ImageButton button125;
    public final android.widget.ImageButton button126;
    public final android.widget.SeekBar button128;
    public final android.widget.TextView button129;
    public final android.widget.ImageButton button130;
    public final android.widget.ImageButton button131;
    public final androidx.viewpager.widget.ViewPager button132;
    public final android.widget.Button button133;
    public final android.widget.RelativeLayout button134;
    public final android.widget.TextView button135;

    /**
     * Besides root, the constructor takes 83 positional arguments, one per field in declaration
     * order. From button21 through button5 there are 32 Button parameters in a row, plus button6,
     * button60 and button133 elsewhere. Swapping any two arguments of the same type compiles
     * without error and silently binds the wrong view. A subclass has to pass views in this order,
     * with types that match each parameter. No argument is checked: a null is stored as is and
     * fails only when that field is later used.
     */
    public PlayerControlsBinding(View root, android.widget.ImageButton button1, android.widget.Button button21, android.widget.Button button22, android.widget.Button button23, android.widget.Button button24, android.widget.Button button25, android.widget.Button button26, android.widget.Button button27, android.widget.Button button28, android.widget.Button button29, android.widget.Button button3, android.widget.Button button30, android.widget.Button button31, android.widget.Button button32, android.widget.Button button33, android.widget.Button button34, android.widget.Button button35, android.widget.Button button36, android.widget.Button button37, android.widget.Button button38, android.widget.Button button39, android.widget.Button button4, android.widget.Button button40, android.widget.Button button41, android.widget.Button button42, android.widget.Button button43, android.widget.Button button44, android.widget.Button button45, android.widget.Button button46, android.widget.Button button47, android.widget.Button button48, android.widget.Button button49, android.widget.Button button5, android.widget.ImageButton button54, android.widget.HorizontalScrollView button57, android.widget.RelativeLayout button59, android.widget.Button button6, android.widget.Button button60, android.widget.FrameLayout button61, android.widget.HorizontalScrollView button63, android.widget.ImageButton button65, android.widget.LinearLayout button66, android.widget.ImageView button67, android.widget.TextView button68, android.widget.ImageButton button69, android.widget.LinearLayout button81, android.widget.RelativeLayout button95, androidx.recyclerview.widget.RecyclerView button96, android.widget.TextView button98, android.widget.ImageButton button99, android.widget.ImageView button100, android.widget.RelativeLayout button101, android.widget.RelativeLayout button102, android.widget.ImageButton button104, android.widget.RelativeLayout button105, android.widget.ImageButton button107, android.widget.RelativeLayout button108, android.widget.TextView button109, android.widget.ImageButton button110, android.widget.SeekBar button111, android.widget.HorizontalScrollView button112, android.widget.ImageButton button113, android.widget.RelativeLayout button114, android.widget.TextView button115, android.widget.ImageButton button116, android.widget.RelativeLayout button117, com.google.android.material.tabs.TabLayout button118, android.widget.TextView button119, android.widget.TextView button120, android.widget.TextView button121, android.widget.TextView button122, android.widget.TextView button123, android.widget.ImageButton button124, android.widget.ImageButton button125, android.widget.ImageButton button126, android.widget.SeekBar button128, android.widget.TextView button129, android.widget.ImageButton button130, android.widget.ImageButton button131, androidx.viewpager.widget.ViewPager button132, android.widget.Button button133, android.widget.RelativeLayout button134, android.widget.TextView button135) {
        // Java requires super(root) to come first, so no field below is set while the base
        // constructor runs. Any base-class code reached from there would see every field as null.
        super(root);
        this.button1 = button1;
        this.button21 = button21;
        this.button22 = button22;
        this.button23 = button23;
        this.button24 = button24;
        this.button25 = button25;
        this.button26 = button26;
        this.button27 = button27;
        this.button28 = button28;
        this.button29 = button29;
        this.button3 = button3;
        this.button30 = button30;
        this.button31 = button31;
        this.button32 = button32;
        this.button33 = button33;
        this.button34 = button34;
        this.button35 = button35;
        this.button36 = button36;
        this.button37 = button37;
        this.button38 = button38;
        this.button39 = button39;
        this.button4 = button4;
        this.button40 = button40;
        this.button41 = button41;
        this.button42 = button42;
        this.button43 = button43;
        this.button44 = button44;
        this.button45 = button45;
        this.button46 = button46;
        this.button47 = button47;
        this.button48 = button48;
        this.button49 = button49;
        this.button5 = button5;
        this.button54 = button54;
        this.button57 = button57;
        this.button59 = button59;
        this.button6 = button6;
        this.button60 = button60;
        this.button61 = button61;
        this.button63 = button63;
        this.button65 = button65;
        this.button66 = button66;
        this.button67 = button67;
        this.button68 = button68;
        this.button69 = button69;
        this.button81 = button81;
        this.button95 = button95;
        this.button96 = button96;
        this.button98 = button98;
        this.button99 = button99;
        this.button100 = button100;
        this.button101 = button101;
        this.button102 = button102;
        this.button104 = button104;
        this.button105 = button105;
        this.button107 = button107;
        this.button108 = button108;
        this.button109 = button109;
        this.button110 = button110;
        this.button111 = button111;
        this.button112 = button112;
        this.button113 = button113;
        this.button114 = button114;
        this.button115 = button115;
        this.button116 = button116;
        this.button117 = button117;
        this.button118 = button118;
        this.button119 = button119;
        this.button120 = button120;
        this.button121 = button121;
        this.button122 = button122;
        this.button123 = button123;
        this.button124 = button124;
        this.button125 = button125;
        this.button126 = button126;
        this.button128 = button128;
        this.button129 = button129;
        this.button130 = button130;
        this.button131 = button131;
        this.button132 = button132;
        this.button133 = button133;
        this.button134 = button134;
        this.button135 = button135;
    }

}
