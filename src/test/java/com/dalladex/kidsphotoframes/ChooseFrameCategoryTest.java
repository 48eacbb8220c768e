/*
 * Drives the frame-category screen under Robolectric on a 411 x 891 dp xxhdpi screen, opening it
 * with a "category" extra and checking what each category shows: a locked grid for baby and
 * birthday (15 frames for baby) and three tabbed lists for kidsframe. Unlocks are read from the
 * "Button_Points" preferences, where each key joins the category and the 1-based frame number, so
 * position 1 of baby is "baby2". Each test first calls start, which builds and resumes the
 * activity and waits until the grid or the tabs exist; the cell and page helpers depend on that.
 * Taps beside the lock on a locked frame must start nothing, while an unlocked frame starts the
 * editor with its position.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.frames.CategoryViewHolder;
import app.frames.FrameListFragment;
import app.frames.FrameListHolder;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ChooseFrameCategoryTest {
    /**
     * Robolectric's application context, used to build intents and to open the preferences the
     * screen reads its unlocks from.
     */
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by start and reused by the tests that pause, resume or recreate the screen.
     */
    ActivityController<ChooseFrameCategory> controller;
    ChooseFrameCategory a;

    @Before
    @After
    public void resetStatics() {
        TestSupport.reset();
    }

    /** Starts the screen as the home screen's category buttons do. */
    ChooseFrameCategory start(String category) throws Exception {
        Intent intent = new Intent(app, ChooseFrameCategory.class).putExtra("category", category).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        controller = Robolectric.buildActivity(ChooseFrameCategory.class, intent).setup();
        a = controller.get();
        // Waits until there is content. kidsframe is ready once its three tabs are added, and any
        // other category once the grid has laid out at least one cell. Before that, cell() returns
        // null.
        TestSupport.waitFor(() -> category.equals("kidsframe") ? a.binding.tabLayout.getTabCount() == 3 : a.binding.categoryRecycler.getChildCount() > 0);
        return a;
    }

    CategoryViewHolder cell(int position) {
        // Returns null for a position the grid has not laid out, so callers that follow a refresh
        // wait for a non-null cell first.
        return (CategoryViewHolder) a.binding.categoryRecycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void babyGridHasFifteenFramesWithTheListedLocks() throws Exception {
        start("baby");
        assertEquals("Baby Frames", a.binding.headerTitle.getText().toString());
        RecyclerView rv = a.binding.categoryRecycler;
        assertEquals(15, rv.getAdapter().getItemCount());
        List<Integer> locked = new ArrayList<>();
        // Creates and binds a fresh holder for every position instead of reading laid-out cells,
        // so all 15 are checked even if some are off screen. A visible lock layer marks a locked
        // frame.
        for (int i = 0; i < 15; i++) {
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(h, i);
            // Stores the 1-based frame number, so the locked list reads like frame labels: index 1
            // becomes 2.
            if (((CategoryViewHolder) h).layout.getVisibility() == View.VISIBLE) locked.add(i + 1);
        }
        assertEquals(Arrays.asList(2, 3, 5, 7, 9, 11, 12), locked);
    }

    @Test
    public void storedUnlockShowsWhenTheScreenResumes() throws Exception {
        start("baby");
        assertEquals(View.VISIBLE, cell(1).layout.getVisibility());
        // A tap beside the lock on a locked frame must neither open the editor nor show the unlock
        // preview.
        TestSupport.tapBesideLock(a.binding.categoryRecycler, cell(1).image);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotEquals(View.VISIBLE, a.binding.popupLayout.getVisibility());
        // Writes the same key the ad reward sets. commit is synchronous, so the value is stored
        // before the resume below.
        app.getSharedPreferences("Button_Points", 0).edit().putBoolean("baby2", true).commit();
        // Pausing and resuming is what this test relies on to make the grid reread the stored
        // unlocks.
        controller.pause().resume();
        TestSupport.waitFor(() -> cell(1) != null && cell(1).layout.getVisibility() != View.VISIBLE);
        // Only frame 2 was unlocked, so frame 3 at position 2 keeps its lock.
        assertEquals(View.VISIBLE, cell(2).layout.getVisibility());
        TestSupport.tapBesideLock(a.binding.categoryRecycler, cell(1).image);
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void tapOnFirstFrameOpensEditor() throws Exception {
        start("baby");
        cell(0).image.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("position", -1));
        assertEquals("baby", next.getStringExtra("category"));
    }

    @Test
    public void lockButtonOpensPreviewAndBackClosesItFirst() throws Exception {
        start("birthday");
        assertEquals("Birthday Frames", a.binding.headerTitle.getText().toString());
        TestSupport.tapBesideLock(a.binding.categoryRecycler, cell(1).image);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotEquals(View.VISIBLE, a.binding.popupLayout.getVisibility());
        // The lock button, unlike a tap beside it, opens the preview popup.
        cell(1).button.performClick();
        assertEquals(View.VISIBLE, a.binding.popupLayout.getVisibility());
        TestSupport.assertWordOn(a.binding.watchAd, "Watch ad");
        TestSupport.assertWordOn(a.findViewById(R.id.preview_close), "Close");
        TestSupport.assertWordOn(a.findViewById(R.id.preview_close2), "Not now");
        assertEquals("birthday", a.defaultCategory);
        assertEquals(2, a.initialPage);
        TestSupport.waitFor(() -> a.binding.lockPreview.getDrawable() != null);
        // The first back press only hides the popup; the second finishes the screen.
        a.onBackPressed();
        assertEquals(View.GONE, a.binding.popupLayout.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void watchingTheAdUnlocksThePreviewedFrame() throws Exception {
        // Grants consent through a test preferences file and enables test ad fill before the
        // screen starts.
        consent.ConsentHelper.preferences = app.getSharedPreferences("consent_test", 0);
        consent.ConsentHelper.preferences.edit().putBoolean("consent", true).commit();
        RewardedAd.setTestFill(true, true);
        start("baby");
        // Waits until the screen has created its banner before it uses the lock popup.
        TestSupport.waitFor(() -> a.bannerAd != null);
        cell(2).button.performClick();
        assertEquals(View.VISIBLE, a.binding.popupLayout.getVisibility());
        a.binding.watchAd.performClick();
        // The reward shows this toast and stores "baby3", because position 2 is frame 3. It also
        // closes the popup and clears the ad-showing flag.
        TestSupport.waitFor(() -> "Lock is removed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.getSharedPreferences("Button_Points", 0).getBoolean("baby3", false));
        assertEquals(View.GONE, a.binding.popupLayout.getVisibility());
        assertFalse(config.AdFlags.adShowing);
        TestSupport.waitFor(() -> cell(2) != null && cell(2).layout.getVisibility() != View.VISIBLE);
        TestSupport.tapBesideLock(a.binding.categoryRecycler, cell(2).image);
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("position", -1));
    }

    /**
     * Moves the pager to index, asks its adapter for the fragment there, and waits until that
     * fragment's list has laid out cells. Indexes 0 to 2 are the School, Single Frames and Dual
     * Frames tabs.
     */
    FrameListFragment page(int index) throws Exception {
        a.binding.viewPager.setCurrentItem(index);
        FrameListFragment f = (FrameListFragment) a.pagerAdapter.instantiateItem(a.binding.viewPager, index);
        TestSupport.waitFor(() -> f.recyclerView != null && f.recyclerView.getChildCount() > 0);
        return f;
    }

    @Test
    public void kidsframeShowsThreeTabsAndUnlockedDualFrameTapOpensDualFrames() throws Exception {
        start("kidsframe");
        // kidsframe hides the grid and shows the tabs instead.
        assertEquals(View.GONE, a.binding.gridLayout.getVisibility());
        assertEquals(Arrays.asList("School", "Single Frames", "Dual Frames"),
                Arrays.asList(a.schoolTabText.getText().toString(), a.singleTabText.getText().toString(), a.dualTabText.getText().toString()));
        FrameListFragment single = page(1);
        // Position 2 on Single Frames and position 1 on Dual Frames are locked, so taps beside
        // their locks start nothing.
        TestSupport.tapBesideLock(single.recyclerView, ((FrameListHolder) single.recyclerView.findViewHolderForAdapterPosition(2)).frameImage);
        assertNull(shadowOf(a).getNextStartedActivity());
        FrameListFragment dual = page(2);
        TestSupport.tapBesideLock(dual.recyclerView, ((FrameListHolder) dual.recyclerView.findViewHolderForAdapterPosition(1)).frameImage);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotEquals(View.VISIBLE, a.binding.popupLayout.getVisibility());
        assertEquals("dualframe", dual.category);
        assertEquals(20, dual.adapter.getItemCount());
        // Selecting a tab highlights its title only.
        assertEquals(a.getResources().getColor(2131034900), a.dualTabText.getCurrentTextColor());
        assertEquals(a.getResources().getColor(2131034916), a.schoolTabText.getCurrentTextColor());
        // Position 0 of Dual Frames is open, and tapping it starts the two-photo screen rather
        // than the single editor.
        TestSupport.tapBesideLock(dual.recyclerView, ((FrameListHolder) dual.recyclerView.findViewHolderForAdapterPosition(0)).frameImage);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DualFrames.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("position", -1));
    }

    @Test
    public void schoolFrameTapWithoutNetworkAsksToConnect() throws Exception {
        start("kidsframe");
        FrameListFragment school = page(0);
        // Marks every network known to the shadow connectivity service as disconnected after the
        // page has loaded, so only the tap runs without a network.
        for (NetworkInfo n : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        ((FrameListHolder) school.recyclerView.findViewHolderForAdapterPosition(0)).frameImage.performClick();
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void kidsframePagesComeBackAfterRecreate() throws Exception {
        start("kidsframe");
        page(1);
        // recreate builds a new activity, so the field must be replaced and the pager waited for
        // again.
        controller.recreate();
        a = controller.get();
        TestSupport.waitFor(() -> a.pagerAdapter != null && a.binding.tabLayout.getTabCount() == 3);
        FrameListFragment single = page(1);
        // After the rebuild, the Single Frames page keeps the kidsframe category and its 20
        // frames.
        assertEquals("kidsframe", single.category);
        assertEquals(20, single.adapter.getItemCount());
    }
}
