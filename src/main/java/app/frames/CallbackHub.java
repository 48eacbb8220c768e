package app.frames;

import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import activityresult.ResultData;
import activityresult.ResultHandler;
import app.ads.AdCallback;
import ads.LoadedAd;
import com.dalladex.kidsphotoframes.ChooseActivity;
import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.MainActivity;
import com.dalladex.kidsphotoframes.StickerTextActivity;
import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.Qb;
import consent.ConsentHelper;
import core.Session;
import core.SessionConfig;
import core.SessionStore;
import deps.Dependency;
import inject.InstanceSupplier;
import menu.MenuCallback;
import menu.MenuModel;
import menu.NestedMenu;
import menu.PresenterCallback;
import pool.PoolEntry;
import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.ItemsAdapter;
import recycler.ListLayout;
import runnables.DelayedAction;
import state.StateHolder;
import unlock.UnlockListener;
import widget.DependencyBundle;
import widget.OverflowPresenter;
import widget.StatusListener;

import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One class serves many callback interfaces. Each method casts owner to the type it expects, and
 * onAdLoaded also switches on kind. So a hub must only be registered for the callbacks that match
 * its owner, or the cast throws ClassCastException.
 */
public class CallbackHub implements ResultHandler, UnlockListener, AdCallback, PresenterCallback, StatusListener, MenuCallback, BoundsCallback, InstanceSupplier {
    public final int kind;

    public final Object owner;

    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        Toolbar toolbar = (Toolbar) this.owner;
        toolbar.getClass();
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menuModel, boolean z10) {
        if (menuModel instanceof NestedMenu) {
            ((NestedMenu) menuModel).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback presenterCallback = ((OverflowPresenter) this.owner).callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menuModel, z10);
        }
    }

    @Override
    public void onUnlocked() {
        // Runs after an unlock. It hides the lock overlay, saves the state for initialPage,
        // refreshes the visible frame list and confirms with a toast.
        ChooseFrameCategory chooseFrameCategory = (ChooseFrameCategory) this.owner;
        chooseFrameCategory.binding.lockLayout.setVisibility(View.GONE);
        chooseFrameCategory.saveButtonState(chooseFrameCategory.initialPage);
        PrintStream printStream = System.out;
        printStream.println("!@@@@@@@@@@@@@@@#@@@@@@@@@@##@#@##@ cat:" + chooseFrameCategory.category);
        String str = chooseFrameCategory.category;
        str.getClass();
        // For "kidsframe" the frames live in the current pager fragment, so that fragment's
        // adapter is refreshed. Other categories refresh frameAdapter.
        if (!str.equals("kidsframe")) {
            ItemsAdapter itemsAdapter = chooseFrameCategory.frameAdapter;
            if (itemsAdapter != null) {
                itemsAdapter.refresh();
            }
        } else {
            FrameListFragment frameListFragment = (FrameListFragment) chooseFrameCategory.pagerAdapter.getFragment(chooseFrameCategory.binding.viewPager, chooseFrameCategory.binding.viewPager.getCurrentItem());
            printStream.println("!@@@@@@@@@@@@@@@#@@@@@@@@@@##@#@##@ cat is ente:" + frameListFragment);
            ItemsAdapter fragmentAdapter = frameListFragment.adapter;
            if (fragmentAdapter != null) {
                fragmentAdapter.refresh();
            }
        }
        Toast.makeText(chooseFrameCategory, "Lock is removed", 0).show();
    }

    @Override
    public void onStatusChanged(int i10) {
    }

    @Override
    public int getParentEnd() {
        ListLayout listLayout = (ListLayout) this.owner;
        // Example: width 1080 with end padding 24 gives an end of 1056.
        return listLayout.width - listLayout.getEndPadding();
    }

    @Override
    public int getChildStart(View view) {
        ItemLayoutParams itemLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ListLayout) this.owner).getClass();
        // The child's start includes its decoration inset and top margin. Example: top 100, inset
        // 8 and margin 4 give 88.
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - itemLayoutParams.topMargin;
    }

    @Override
    public Object get() {
        // Builds a new Session on every call; nothing is cached here.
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
    public void onValueChanged(int i10) {
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menuModel) {
        OverflowPresenter overflowPresenter = (OverflowPresenter) this.owner;
        MenuModel presenterMenu = overflowPresenter.menu;
        // Opening the presenter's own menu does not count as a submenu, so this returns false
        // without notifying the callback.
        if (menuModel == presenterMenu) {
            return false;
        }
        ((NestedMenu) menuModel).item.getClass();
        overflowPresenter.getClass();
        PresenterCallback presenterCallback = overflowPresenter.callback;
        return presenterCallback != null ? presenterCallback.onOpenSubMenu(menuModel) : false;
    }

    @Override
    public void onResult(Object obj) {
        // -1 is Activity.RESULT_OK. Only then is picUri loaded, but the delayed action below is
        // posted for every result.
        if (((ResultData) obj).resultCode == -1) {
            ChooseActivity chooseActivity = (ChooseActivity) this.owner;
            Uri uri = chooseActivity.picUri;
            if (uri != null) {
                com.bumptech.glide.k_2 requestBuilder = com.bumptech.glide.b_2.b(chooseActivity).c(chooseActivity).k();
                com.bumptech.glide.k_2 loadRequest = requestBuilder.A(uri);
                if ("android.resource".equals(uri.getScheme())) {
                    loadRequest = requestBuilder.u(loadRequest);
                }
                // Mode 0 with this hub as owner lets ImageLoadTarget reach ChooseActivity through
                // owner. The Uri goes along for its fallback decode.
                loadRequest.x(new ImageLoadTarget(this, 0, uri), loadRequest);
            }
        }
        new Handler().postDelayed(new DelayedAction(1), 4000);
    }

    @Override
    public void onAdLoaded(Qb qb) {
        switch (this.kind) {
            case 2:
                MainStartupTask mainStartupTask = (MainStartupTask) this.owner;
                // The ad held before is destroyed before the new one replaces it, so the activity
                // keeps only one.
                mainStartupTask.activity.nativeAd.stop();
                MainActivity mainActivity = mainStartupTask.activity;
                LoadedAd previousAd = mainActivity.rewardedAd;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                mainActivity.rewardedAd = qb;
                mainActivity.runOnUiThread(new Ct(this, qb, 15, false));
                return;
            // Every kind other than 2 does the same swap for StickerTextActivity's ad, then posts
            // its UI update.
            default:
                Ct adLoader = (Ct) this.owner;
                LoadedAd previousStickerAd = ((StickerTextActivity) adLoader.h).adLoader;
                if (previousStickerAd != null) {
                    previousStickerAd.destroy();
                }
                ((StickerTextActivity) adLoader.h).adLoader = qb;
                ((StickerTextActivity) adLoader.h).runOnUiThread(new FrameTask(this, 10));
                return;
        }
    }

    /**
     * Takes an entry from the deque created by the no-argument constructor. When the pool is
     * empty, a new entry is created instead.
     */
    public PoolEntry obtainHolder() {
        PoolEntry poolEntry;
        // Locks on the deque itself because ArrayDeque is not thread-safe. Obtain and release must
        // both hold this lock.
        synchronized (this.owner) {
            poolEntry = (PoolEntry) ((ArrayDeque) this.owner).poll();
        }
        return poolEntry == null ? new PoolEntry() : poolEntry;
    }

    /**
     * An entry released while the pool already holds 10 is dropped.
     */
    public void releaseHolder(PoolEntry poolEntry) {
        synchronized (this.owner) {
            // Keep at most 10 entries for reuse
            if (((ArrayDeque) this.owner).size() < 10) {
                ((ArrayDeque) this.owner).offer(poolEntry);
            }
        }
    }

    public void hideView(View view) {
        // Only a view that still has a parent is hidden, but the state is updated to 0 either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((StateHolder) this.owner).update(0);
    }

    @Override
    public void onMenuModeChange(MenuModel menuModel) {
        Toolbar toolbar = (Toolbar) this.owner;
        OverflowPresenter overflowPresenter = toolbar.f_3.presenter;
        if (overflowPresenter == null || !overflowPresenter.isShowing()) {
            Iterator it = ((CopyOnWriteArrayList) toolbar.L.g).iterator();
            if (it.hasNext()) {
                com.google.android.material.datepicker.f_2.q(it.next());
                throw null;
            }
        }
    }

    @Override
    public View getChildAt(int i10) {
        return ((ListLayout) this.owner).getChildAt(i10);
    }

    @Override
    public int getParentStart() {
        return ((ListLayout) this.owner).getStartPadding();
    }

    @Override
    public int getChildEnd(View view) {
        ItemLayoutParams itemLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ListLayout) this.owner).getClass();
        // Mirrors getChildStart at the bottom edge. Example: bottom 300, inset 8 and margin 4 give
        // 312.
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + itemLayoutParams.bottomMargin;
    }

    /**
     * Pool form: kind 15 with an empty ArrayDeque as owner, for obtainHolder and releaseHolder.
     */
    public CallbackHub() {
        this.kind = 15;
        this.owner = new ArrayDeque();
    }

    public CallbackHub(Object obj, int i10) {
        this.kind = i10;
        this.owner = obj;
    }
}
