/*
 * Routes many unrelated callbacks through one object whose owner field holds the thing each
 * callback acts on. Those owners are menu and overflow presenters, a frame category screen
 * unlocked by a rewarded ad, a picker screen loading its picked photo, native ad receivers, a
 * layout manager measured for bounds, a bundle of dependencies turned into a Session, and a small
 * pool of PoolEntry objects. The kind value only matters in onNativeAdLoaded. The no-argument
 * constructor sets up the pool form, where owner is an ArrayDeque that serves both as storage and
 * as the lock for obtainHolder and releaseHolder.
 */
package app.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.kidsphotoframes.ChooseActivity;
import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.MainActivity;
import com.dalladex.kidsphotoframes.StickerTextActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.gms.ads.rewarded.RewardItem;
import consent.ConsentHelper;
import core.Session;
import core.SessionConfig;
import core.SessionStore;
import deps.Dependency;
import javax.inject.Provider;
import pool.PoolEntry;
import recycler.BoundsCallback;
import runnables.ResetActiveTask;
import snackbar.TransientBottomBar;
import widget.DependencyBundle;
import widget.OverflowPresenter;
import widget.StatusListener;
import widget.ToolbarView;

import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * One class serves many callback interfaces. Each method casts owner to the type it expects, and
 * onNativeAdLoaded also switches on kind. So a hub must only be registered for the callbacks that match
 * its owner, or the cast throws ClassCastException.
 */
public class CallbackHub implements ActivityResultCallback, OnUserEarnedRewardListener, NativeAd.OnNativeAdLoadedListener, MenuPresenter.Callback, StatusListener, MenuBuilder.Callback, BoundsCallback, Provider {
    /**
     * Only read by onNativeAdLoaded: 2 selects the main screen's exit ad path and any other value
     * the sticker screen path; the pool constructor sets 15.
     */
    public final int kind;

    /**
     * Final and set once by a constructor; in pool form it is the ArrayDeque of spare entries,
     * otherwise the object that the registered callback casts it to.
     */
    public final Object owner;

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        // Casting fails if owner is not a Toolbar, and getClass() throws if it is null; otherwise
        // the item is reported as not handled by returning false.
        Toolbar toolbar = (Toolbar) this.owner;
        toolbar.getClass();
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuModel, boolean allMenusAreClosing) {
        // Closing a submenu also closes the root menu it belongs to, before the close is passed
        // on.
        if (menuModel instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuModel).getRootMenu().close(false);
        }
        // The close is forwarded only when the presenter has a callback set; with a null callback
        // nothing happens past the root close.
        MenuPresenter.Callback presenterCallback = ((OverflowPresenter) this.owner).callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menuModel, allMenusAreClosing);
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Runs when the user finishes a rewarded ad: hides the popup, saves button state for
        // initialPage, redraws the visible frame list so locked items refresh, then shows a toast.
        ChooseFrameCategory chooseFrameCategory = (ChooseFrameCategory) this.owner;
        chooseFrameCategory.binding.popupLayout.setVisibility(View.GONE);
        chooseFrameCategory.saveButtonState(chooseFrameCategory.initialPage);
        PrintStream printStream = System.out;
        printStream.println("!@@@@@@@@@@@@@@@#@@@@@@@@@@##@#@##@ cat:" + chooseFrameCategory.category);
        String str = chooseFrameCategory.category;
        str.getClass();
        // Any category other than "kidsframe" redraws the screen's own frameAdapter; "kidsframe"
        // reaches the adapter of the pager's current page instead. A null adapter in either branch
        // skips the redraw.
        if (!str.equals("kidsframe")) {
            RecyclerView.Adapter itemsAdapter = chooseFrameCategory.frameAdapter;
            if (itemsAdapter != null) {
                itemsAdapter.notifyDataSetChanged();
            }
        } else {
            // Asks the pager adapter for the item at the viewPager's current position and casts it
            // to FrameListFragment, so that page must hold one.
            FrameListFragment frameListFragment = (FrameListFragment) chooseFrameCategory.pagerAdapter.instantiateItem(chooseFrameCategory.binding.viewPager, chooseFrameCategory.binding.viewPager.getCurrentItem());
            printStream.println("!@@@@@@@@@@@@@@@#@@@@@@@@@@##@#@##@ cat is ente:" + frameListFragment);
            RecyclerView.Adapter fragmentAdapter = frameListFragment.adapter;
            if (fragmentAdapter != null) {
                fragmentAdapter.notifyDataSetChanged();
            }
        }
        // Duration 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(chooseFrameCategory, "Lock is removed", 0).show();
    }

    /**
     * Status updates are accepted and ignored.
     */
    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public int getParentEnd() {
        // The end bound is the width less end padding; for a width of 1080 and end padding 16 it
        // is 1064.
        RecyclerView.LayoutManager listLayout = (RecyclerView.LayoutManager) this.owner;
        return listLayout.getWidth() - listLayout.getPaddingEnd();
    }

    @Override
    public int getChildStart(View view) {
        // Measured on the vertical axis: the decorated top less the top margin, so a top of 200
        // with a margin of 8 gives 192.
        RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.owner).getClass();
        return ((RecyclerView.LayoutManager) this.owner).getDecoratedTop(view) - itemLayoutParams.topMargin;
    }

    @Override
    public Object get() {
        // Builds a new Session on every call from the bundle's seven fields, each cast to the type
        // the constructor needs, so a mistyped field throws ClassCastException here. The argument
        // order differs from the field order: the four dependencies come first, then config, store
        // and the consent helper.
        DependencyBundle dependencyBundle = (DependencyBundle) this.owner;
        Dependency firstDependency = (Dependency) dependencyBundle.firstDependency;
        SessionConfig config = (SessionConfig) dependencyBundle.config;
        SessionStore store = (SessionStore) dependencyBundle.store;
        Dependency secondDependency = (Dependency) dependencyBundle.secondDependency;
        Dependency thirdDependency = (Dependency) dependencyBundle.thirdDependency;
        Dependency fourthDependency = (Dependency) dependencyBundle.fourthDependency;
        ConsentHelper consentHelper = (ConsentHelper) dependencyBundle.consentHelper;
        return new Session(firstDependency, secondDependency, thirdDependency, fourthDependency, config, store, consentHelper);
    }

    @Override
    public void onValueChanged(int value) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuModel) {
        // Returns false for the presenter's own root menu; any other menu must be a SubMenuBuilder
        // and is passed to the presenter's callback, with false when none is set.
        OverflowPresenter overflowPresenter = (OverflowPresenter) this.owner;
        MenuBuilder presenterMenu = overflowPresenter.menu;
        if (menuModel == presenterMenu) {
            return false;
        }
        ((SubMenuBuilder) menuModel).getItem().getClass();
        overflowPresenter.getClass();
        MenuPresenter.Callback presenterCallback = overflowPresenter.callback;
        return presenterCallback != null ? presenterCallback.onOpenSubMenu(menuModel) : false;
    }

    @Override
    public void onActivityResult(Object result) {
        // Only a RESULT_OK result loads picUri, but the delayed action below is
        // posted for every result.
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            ChooseActivity chooseActivity = (ChooseActivity) this.owner;
            Uri uri = chooseActivity.picUri;
            if (uri != null) {
                // Glide decodes the URI straight to a Bitmap; android.resource URIs also get a
                // resource signature added to the request's cache key.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(chooseActivity).asBitmap();
                RequestBuilder<Bitmap> loadRequest = requestBuilder.load(uri);
                if ("android.resource".equals(uri.getScheme())) {
                    loadRequest = loadRequest.signature(AndroidResourceSignature.obtain(chooseActivity));
                }
                // Mode 0 sends the result to the picker screen's crop view and keeps the URI as
                // extra, so a failed load can reopen it through the content resolver.
                loadRequest.into(new ImageLoadTarget(this, 0, uri));
            }
        }
        // new Handler() binds to the calling thread's Looper, so the task runs on that thread 4000
        // ms later.
        new Handler().postDelayed(new ResetActiveTask(1), 4000);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Kind 2: owner is a MainStartupTask and the ad becomes the main screen's exit ad, with
        // the old one destroyed first. Any other kind: owner is an ExecutorTask whose owner is a
        // StickerTextActivity, handled the same way. Each path then hands the display work to a
        // task on the UI thread.
        switch (this.kind) {
            case 2:
                MainStartupTask mainStartupTask = (MainStartupTask) this.owner;
                mainStartupTask.activity.exitAdLoader.isLoading();
                MainActivity mainActivity = mainStartupTask.activity;
                NativeAd previousAd = mainActivity.exitNativeAd;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                mainActivity.exitNativeAd = ad;
                mainActivity.runOnUiThread(new ExecutorTask(this, ad, 15, false));
                return;
            default:
                ExecutorTask loadTask = (ExecutorTask) this.owner;
                NativeAd previousStickerAd = ((StickerTextActivity) loadTask.owner).nativeAd;
                if (previousStickerAd != null) {
                    previousStickerAd.destroy();
                }
                ((StickerTextActivity) loadTask.owner).nativeAd = ad;
                ((StickerTextActivity) loadTask.owner).runOnUiThread(new FrameTask(this, 10));
                return;
        }
    }

    /**
     * Pool form only: takes a spare entry under the deque's lock, or makes a new one when the pool
     * is empty, so the result is never null.
     */
    public PoolEntry obtainHolder() {
        PoolEntry poolEntry;
        synchronized (this.owner) {
            poolEntry = (PoolEntry) ((ArrayDeque) this.owner).poll();
        }
        return poolEntry == null ? new PoolEntry() : poolEntry;
    }

    /**
     * Pool form only; entries offered once 10 are held are dropped. There is no duplicate check,
     * so each entry should be released once.
     */
    public void releaseHolder(PoolEntry poolEntry) {
        synchronized (this.owner) {
            // Keep at most 10 entries for reuse
            if (((ArrayDeque) this.owner).size() < 10) {
                ((ArrayDeque) this.owner).offer(poolEntry);
            }
        }
    }

    /**
     * Reports DISMISS_EVENT_SWIPE to the bar's dismiss handling after the visibility check.
     */
    public void hideView(View view) {
        // Only a view that still has a parent is hidden, but the bar is dismissed either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((TransientBottomBar) this.owner).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuModel) {
        ToolbarView toolbar = (ToolbarView) this.owner;
        OverflowPresenter overflowPresenter = toolbar.menuView.presenter;
        // Providers are only consulted when there is no overflow presenter or its overflow menu is
        // not showing.
        if (overflowPresenter == null || !overflowPresenter.isOverflowMenuShowing()) {
            Iterator it = toolbar.menuHostHelper.menuProviders.iterator();
            if (it.hasNext()) {
                java.util.Objects.requireNonNull(it.next());
                throw null;
            }
        }
    }

    @Override
    public View getChildAt(int index) {
        // Delegates to the layout manager's child at that index.
        return ((RecyclerView.LayoutManager) this.owner).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        // The start bound is just the start padding, matching getParentEnd's use of end padding.
        return ((RecyclerView.LayoutManager) this.owner).getPaddingStart();
    }

    @Override
    public int getChildEnd(View view) {
        // The decorated bottom plus the bottom margin; with getChildStart this spans the item's
        // full height including margins, for example 192 to 408.
        RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.owner).getClass();
        return ((RecyclerView.LayoutManager) this.owner).getDecoratedBottom(view) + itemLayoutParams.bottomMargin;
    }

    /**
     * Pool form: kind 15 and an empty ArrayDeque, used only through obtainHolder and
     * releaseHolder.
     */
    public CallbackHub() {
        this.kind = 15;
        this.owner = new ArrayDeque();
    }

    /**
     * Callback form: owner must match whatever callbacks this hub is registered for.
     */
    public CallbackHub(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
