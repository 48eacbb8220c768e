/*
 * Receives a Glide bitmap and builds the screen that waited for it, with the mode choosing the
 * host. Mode 0 is a CategoryImageTarget whose ChooseFrameCategory gets its tabbed frame pager,
 * mode 1 is a DualFrames screen, and any other mode is an EditActivity. Each branch scales the
 * bitmap to the screen, stores it on the host, and then sizes and wires views that depend on it.
 * Mode 0 passes this target to TabColorListener, which reaches the activity through the target
 * field. Only mode 1 reacts to a failed load.
 */
package app.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.dalladex.kidsphotoframes.DualFrames;
import com.dalladex.kidsphotoframes.EditActivity;
import com.dalladex.kidsphotoframes.R;

import tasks.NoOpTask;

public final class BitmapLoadTarget extends CustomTarget<Bitmap> {
    /**
     * Picks the branch in both callbacks. The cast of target in each branch throws
     * ClassCastException if the host type does not match the mode.
     */
    public final int mode;
    public final Object target;

    public BitmapLoadTarget(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        switch (mode) {
            case 1:
                // falls back to the default background when loading fails
                DualFrames frame = (DualFrames)target;
                frame.sourceBitmap = BitmapFactory.decodeResource(frame.getResources(), 2131165516);
                // The fallback goes through the same scaleToFit() and inflateFrame() path as a
                // loaded bitmap. Subtracting 0.0f keeps the full screen height, which the cast
                // truncates to int.
                frame.sourceBitmap = frame.scaleToFit(frame.sourceBitmap, frame.screenWidth, (int) (frame.screenHeight - 0.0f));
                DualFrames.inflateFrame(frame);
                break;
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        switch (mode) {
            case 0:
                CategoryImageTarget categoryTarget = (CategoryImageTarget)target;
                // The category tabs use a third of the screen as bounds: on a 1080x1920 screen
                // that is 360x640, and the resulting size becomes itemWidth and itemHeight. This
                // replaces the half-size background stored by CategoryImageTarget mode 0.
                categoryTarget.activity.background = categoryTarget.activity.scaleBitmap(bitmap, categoryTarget.activity.screenWidth  / 3, categoryTarget.activity.screenHeight / 3);
                categoryTarget.activity.itemWidth = categoryTarget.activity.background.getWidth();
                categoryTarget.activity.itemHeight = categoryTarget.activity.background.getHeight();
                ViewPager viewPager = categoryTarget.activity.binding.viewPager;
                // A fresh adapter is built on every call. Its three pages and titles are added
                // before setAdapter(), so the pager starts with a count of three.
                categoryTarget.activity.pagerAdapter = new FramePagerAdapter(categoryTarget.activity,categoryTarget.activity.getSupportFragmentManager());
                // The three pages are added in the same order as the three tab views below.
                // TabColorListener mode 0 relies on index 0, 1 and 2 meaning schoolTabText,
                // singleTabText and dualTabText.
                categoryTarget.activity.pagerAdapter.items.add(new FrameListFragment());
                categoryTarget.activity.pagerAdapter.titles.add("School");
                categoryTarget.activity.pagerAdapter.items.add(new FrameListFragment());
                categoryTarget.activity.pagerAdapter.titles.add("Single Frames");
                categoryTarget.activity.pagerAdapter.items.add(new FrameListFragment());
                categoryTarget.activity.pagerAdapter.titles.add("Dual Frames");
                viewPager.setAdapter(categoryTarget.activity.pagerAdapter);
                // setupWithViewPager() creates one tab per pager page, so it has to run before the
                // getTabAt() calls below. Each of those calls swaps a tab's view for an inflated
                // custom label.
                categoryTarget.activity.binding.tabLayout.setupWithViewPager(categoryTarget.activity.binding.viewPager);
                // Each tab inflates its own copy of the same layout. The first label gets a
                // different color resource from the other two, which is the same color
                // TabColorListener mode 0 gives the selected page.
                View schoolTabView = categoryTarget.activity.getLayoutInflater().inflate(2131493016, (ViewGroup) null);
                categoryTarget.activity.schoolTabText = schoolTabView.findViewById(R.id.tabItem);
                categoryTarget.activity.schoolTabText.setText("School");
                categoryTarget.activity.schoolTabText.setTextColor(categoryTarget.activity.getResources().getColor(2131034900));
                categoryTarget.activity.binding.tabLayout.getTabAt(0).setCustomView(schoolTabView);
                View singleTabView = categoryTarget.activity.getLayoutInflater().inflate(2131493016, (ViewGroup) null);
                categoryTarget.activity.singleTabText = singleTabView.findViewById(R.id.tabItem);
                categoryTarget.activity.singleTabText.setText("Single Frames");
                categoryTarget.activity.singleTabText.setTextColor(categoryTarget.activity.getResources().getColor(2131034916));
                categoryTarget.activity.binding.tabLayout.getTabAt(1).setCustomView(singleTabView);
                View dualTabView = categoryTarget.activity.getLayoutInflater().inflate(2131493016, (ViewGroup) null);
                categoryTarget.activity.dualTabText = dualTabView.findViewById(R.id.tabItem);
                categoryTarget.activity.dualTabText.setText("Dual Frames");
                categoryTarget.activity.dualTabText.setTextColor(categoryTarget.activity.getResources().getColor(2131034916));
                categoryTarget.activity.binding.tabLayout.getTabAt(2).setCustomView(dualTabView);
                // Passes this target rather than the activity, because TabColorListener mode 0
                // reaches the activity through target.
                categoryTarget.activity.binding.viewPager.addOnPageChangeListener(new TabColorListener(this, 0));
                break;
            case 1:
                DualFrames frame = (DualFrames)target;
                // The side buttons get listeners only on a successful load. The fallback in onLoadFailed()
                // inflates the frame but does not wire them.
                frame.sourceBitmap = frame.scaleToFit(bitmap, frame.screenWidth, (int) (frame.screenHeight - 0.0f));
                // In both this branch and the fallback, inflateFrame() is called only after
                // sourceBitmap holds the scaled bitmap.
                DualFrames.inflateFrame(frame);
                frame.addLeftButton.setOnClickListener(new SideClickListener(this, 0));
                frame.addRightButton.setOnClickListener(new SideClickListener(this, 1));
                break;
            default:
                EditActivity edit = (EditActivity) target;
                // The editor leaves room below the picture: with density 3.0 and a 1920-pixel
                // screen, the height bound is 1920 - 330 = 1590, and the cast drops any fraction.
                edit.originalBitmap = edit.scaleToFit(bitmap, edit.screenWidth, (int) (edit.screenHeight - (110.0f * edit.density)));
                // captureLayout, frameImage and photoImage all take the scaled bitmap's exact
                // width and height, so the three views share one size.
                edit.binding.captureLayout.getLayoutParams().width = edit.originalBitmap.getWidth();
                edit.binding.captureLayout.getLayoutParams().height = edit.originalBitmap.getHeight();
                edit.binding.frameImage.getLayoutParams().width = edit.originalBitmap.getWidth();
                edit.binding.frameImage.getLayoutParams().height = edit.originalBitmap.getHeight();
                edit.binding.photoImage.getLayoutParams().width = edit.originalBitmap.getWidth();
                edit.binding.photoImage.getLayoutParams().height = edit.originalBitmap.getHeight();
                // Each control gets its own ClickHandler id; ids 23 to 25 are not used in this
                // method.
                edit.binding.exitYes.setOnClickListener(new ClickHandler(edit, 26));
                edit.binding.exitNo.setOnClickListener(new ClickHandler(edit, 27));
                edit.binding.addphotoIcon.setOnClickListener(new ClickHandler(edit, 28));
                edit.binding.framesIcon.setOnClickListener(new ClickHandler(edit, 29));
                edit.binding.flipImage.setOnClickListener(new ClickHandler(edit, 0));
                edit.binding.effectsToggle.setOnClickListener(new ClickHandler(edit, 1));
                edit.binding.nextToggle.setOnClickListener(new ClickHandler(edit, 2));
                // filter1 starts out selected. ClickHandler ids 3 to 22 map to filter1 through
                // filter20 in order.
                edit.selectedButton = edit.binding.filter1;
                edit.selectedButton.setBackgroundResource(2131165797);
                edit.binding.filter1.setOnClickListener(new ClickHandler(edit, 3));
                edit.binding.filter2.setOnClickListener(new ClickHandler(edit, 4));
                edit.binding.filter3.setOnClickListener(new ClickHandler(edit, 5));
                edit.binding.filter4.setOnClickListener(new ClickHandler(edit, 6));
                edit.binding.filter5.setOnClickListener(new ClickHandler(edit, 7));
                edit.binding.filter6.setOnClickListener(new ClickHandler(edit, 8));
                edit.binding.filter7.setOnClickListener(new ClickHandler(edit, 9));
                edit.binding.filter8.setOnClickListener(new ClickHandler(edit, 10));
                edit.binding.filter9.setOnClickListener(new ClickHandler(edit, 11));
                edit.binding.filter10.setOnClickListener(new ClickHandler(edit, 12));
                edit.binding.filter11.setOnClickListener(new ClickHandler(edit, 13));
                edit.binding.filter12.setOnClickListener(new ClickHandler(edit, 14));
                edit.binding.filter13.setOnClickListener(new ClickHandler(edit, 15));
                edit.binding.filter14.setOnClickListener(new ClickHandler(edit, 16));
                edit.binding.filter15.setOnClickListener(new ClickHandler(edit, 17));
                edit.binding.filter16.setOnClickListener(new ClickHandler(edit, 18));
                edit.binding.filter17.setOnClickListener(new ClickHandler(edit, 19));
                edit.binding.filter18.setOnClickListener(new ClickHandler(edit, 20));
                edit.binding.filter19.setOnClickListener(new ClickHandler(edit, 21));
                edit.binding.filter20.setOnClickListener(new ClickHandler(edit, 22));
                String categoryName = edit.category;
                // A switch on a String throws NullPointerException when edit.category is null, so
                // the category must be set before the bitmap arrives.
                switch (categoryName) {
                    case "school":
                        // The server holds ten school frames.
                        edit.frameCount = 10;
                        break;
                    case "kidsframe":
                        edit.frameCount = 20;
                        edit.binding.framesLayout.setVisibility(View.VISIBLE);
                        // Drawable names are the category plus a 1-based index: position 0 (also
                        // the default when the extra is absent) gives kidsframe_1, and position 4
                        // gives kidsframe_5. getIdentifier() returns 0 when no such drawable
                        // exists.
                        edit.position = edit.getIntent().getIntExtra("position", 0);
                        int resId = edit.getResources().getIdentifier("kidsframe" + "_" + (edit.position+1), "drawable", edit.getPackageName());
                        edit.binding.frameImage.setImageResource(resId);
                        break;
                    default:
                        // Other categories show the frame strip as well but leave frameCount
                        // unchanged. They build the name from edit.category itself, so position 2
                        // looks up the category followed by _3.
                        edit.binding.framesLayout.setVisibility(View.VISIBLE);
                        edit.position = edit.getIntent().getIntExtra("position", 0);
                        int resId2 = edit.getResources().getIdentifier(edit.category + "_" +(edit.position+1), "drawable", edit.getPackageName());
                        edit.binding.frameImage.setImageResource(resId2);
                        break;
                }
                edit.adController = new FrameStripAdapter(edit, edit.getApplicationContext());
                edit.binding.framesGrid.setLayoutManager(new LinearLayoutManager(edit, LinearLayoutManager.HORIZONTAL, false));
                edit.binding.framesGrid.setAdapter(edit.adController);
                // The strip scrolls to one before the chosen frame; position 5 scrolls to item 4.
                edit.binding.framesGrid.getLayoutManager().scrollToPosition( edit.position-1 );
                // A Handler made with no arguments binds to the calling thread's Looper, which is
                // the main thread where Glide delivers onResourceReady(). The task runs after 500
                // ms.
                new Handler().postDelayed(new NoOpTask(4), 500L);
                // The editor opens on the frames panel: the title reads Frames, the frames icon
                // and label are highlighted, and the effects panel is hidden.
                edit.binding.titleText.setText("Frames");
                edit.binding.framesIcon.setColorFilter(edit.getResources().getColor(2131034913));
                edit.binding.framesLabel.setTextColor(edit.getResources().getColor(2131034916));
                edit.binding.effectsLayout.setVisibility(View.GONE);
                // originalBitmap is needed here only for its size. It is recycled and cleared
                // after the layout params above have read its width and height, and nothing later
                // in this method touches it.
                edit.originalBitmap.recycle();
                edit.originalBitmap = null;
                break;
        }
    }
}
