package app.frames;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;

import java.util.ArrayList;

/**
 * Pages are fragments kept by position. Destroyed pages leave a saved-state entry so they can be
 * rebuilt later.
 */
public final class FramePagerAdapter extends PagerAdapter {
    public final ChooseFrameCategory activity;
    public boolean committing;
    public FragmentTransaction curTransaction = null;
    public Fragment currentPrimary = null;
    public final FragmentManager fragmentManager;
    public final ArrayList fragments = new ArrayList();
    public final ArrayList items;
    public final ArrayList savedStates = new ArrayList();
    public final ArrayList titles;

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // A container without an id cannot work, because instantiateItem() adds fragments by the container's id.
        if (viewGroup.getId() == View.NO_ID) {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewPager with adapter ");
            sb.append(this);
            sb.append(" requires a view id");
            throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public final Fragment instantiateItem(ViewGroup viewGroup, int position) {
        Fragment fragment;
        // An existing fragment at this position is reused instead of building a new one.
        if (this.fragments.size() > position) {
            Fragment existing = (Fragment) this.fragments.get(position);
            if (existing != null) {
                return existing;
            }
        }
        // The transaction is created lazily and shared by all calls until finishUpdate() runs.
        if (this.curTransaction == null) {
            this.curTransaction = fragmentManager.beginTransaction();
        }
        // Only positions 0 to 2 build a page. Position 0 passes frameWidth and frameHeight where the
        // others pass item width and height.
        switch (position) {
            case 0:
                fragment = FrameListFragment.newInstance("school", this.activity.frameWidth, this.activity.frameHeight, 10, 1);
                break;
            case 1:
                fragment = FrameListFragment.newInstance("kidsframe", this.activity.itemWidth, this.activity.itemHeight, 20, 1);
                break;
            case 2:
                fragment = FrameListFragment.newInstance("dualframe", this.activity.itemWidth, this.activity.itemHeight, 20, 2);
                break;
            default:
                fragment = null;
                break;
        }
        // A saved state stored by destroyItem() for this position is put back into the new fragment before
        // it is added.
        if (this.savedStates.size() > position) {
            Fragment.SavedState savedState = (Fragment.SavedState) this.savedStates.get(position);
            if (savedState != null) {
                if (fragment.isAdded()) {
                    throw new IllegalStateException("Fragment already added");
                }
                fragment.setInitialSavedState(savedState);
            }
        }
        // Pads with nulls so set(position) works for any position.
        while (this.fragments.size() <= position) {
            this.fragments.add(null);
        }
        // A new page starts with both flags false. setPrimaryItem() sets them to true once it becomes primary.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        this.fragments.set(position, fragment);
        this.curTransaction.add(viewGroup.getId(), fragment);
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }
        while (this.savedStates.size() <= position) {
            this.savedStates.add(null);
        }
        Fragment.SavedState savedState = null;
        // State is kept only when this check passes. Otherwise the slot stores null and a rebuilt
        // page starts fresh.
        if (fragment.isAdded()) {
            savedState = this.fragmentManager.saveFragmentInstanceState(fragment);
        }
        // The state slot is filled and the fragment slot cleared, so instantiateItem() must rebuild this
        // position next time.
        this.savedStates.set(position, savedState);
        this.fragments.set(position, null);
        this.curTransaction.remove(fragment);
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
        // The removal is also queued on a separate transaction from the activity's manager and
        // committed with commitAllowingStateLoss() right away, rather than waiting for finishUpdate().
        FragmentManager activityManager = this.activity.getSupportFragmentManager();
        FragmentTransaction transaction = activityManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        // Does nothing if the fragment is already primary. Otherwise the old primary gets both
        // flags false before the new one gets true.
        if (fragment != this.currentPrimary) {
            Fragment previous = this.currentPrimary;
            if (previous != null) {
                previous.setMenuVisibility(false);
                this.currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.curTransaction;
        if (transaction != null) {
            // The flag blocks re-entry while a transaction is executing. The finally block resets
            // it even if execution throws.
            if (!this.committing) {
                // Executes the pending transaction right away
                try {
                    this.committing = true;
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.committing = false;
                }
            }
            // Cleared even when finishUpdate() is re-entered, so the next instantiateItem() or destroyItem() starts a new
            // transaction.
            this.curTransaction = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // A page view belongs to a fragment when the fragment's view field is that same view.
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle = null;
        // The result stays null when there are no saved states and no fragment qualifies.
        if (this.savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] states = new Fragment.SavedState[this.savedStates.size()];
            this.savedStates.toArray(states);
            bundle.putParcelableArray("states", states);
        }
        for (int i = 0; i < this.fragments.size(); i++) {
            Fragment fragment = (Fragment) this.fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // restoreState() restores by parsing the digits after a leading "f". The key must stay "f"
                // followed by the position, and no other key may start with "f".
                String key = "f" + i;
                this.fragmentManager.putFragment(bundle, key, fragment);
            }
        }
        return bundle;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        Fragment fragment;
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // Both lists are emptied first, so only the restored entries remain.
            this.savedStates.clear();
            this.fragments.clear();
            if (parcelableArray != null) {
                for (Parcelable state : parcelableArray) {
                    this.savedStates.add((Fragment.SavedState) state);
                }
            }
            for (String key : bundle.keySet()) {
                if (key.startsWith("f")) {
                    int position = Integer.parseInt(key.substring(1));
                    String uniqueId = bundle.getString(key);
                    if (uniqueId == null) {
                        fragment = null;
                    } else {
                        // A stored id with no matching fragment throws rather than leaving a gap.
                        fragment = fragmentManager.getFragment(bundle, key);
                        if (fragment == null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Fragment no longer exists for key ");
                            sb.append(key);
                            sb.append(": unique id ");
                            sb.append(uniqueId);
                            throw new IllegalStateException(sb.toString());
                        }
                    }
                    if (fragment != null) {
                        while (this.fragments.size() <= position) {
                            this.fragments.add(null);
                        }
                        fragment.setMenuVisibility(false);
                        this.fragments.set(position, fragment);
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Bad fragment at key ");
                        sb2.append(key);
                        Log.w("FragmentStatePagerAdapt", sb2.toString());
                    }
                }
            }
        }
    }

    /**
     * The page count follows items, while instantiateItem() builds pages only for positions 0 to 2. titles needs
     * an entry for every position getPageTitle() is asked about.
     */
    @Override
    public final int getCount() {
        return this.items.size();
    }

    public FramePagerAdapter(ChooseFrameCategory chooseFrameCategory, FragmentManager manager) {
        this.activity = chooseFrameCategory;
        this.fragmentManager = manager;
        this.items = new ArrayList();
        this.titles = new ArrayList();
    }
}
