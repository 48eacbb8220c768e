package app.frames;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Builds sticker grid fragments by position and commits its pending transaction in finishUpdate().
 */
public final class CategoryPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public FragmentTransaction curTransaction = null;
    public Fragment currentPrimary = null;
    public final ArrayList fragments;
    public final ArrayList titles;
    public boolean finishing=false;

    public CategoryPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // A pager without a view id is rejected, because the fragment tags embed that id.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment;

        if (curTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            manager.getClass();
            curTransaction = manager.beginTransaction();
        }
        long itemId = position;
        // Tag format: a container with id 5 at position 2 uses "android:switcher:5:2". A fragment
        // with that tag is reused rather than created.
        fragment = this.fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);

        if (fragment != null) {
            FragmentTransaction transaction = curTransaction;
            transaction.getClass();
            transaction.attach(fragment);
        } else {
            fragment = null;
            // Only positions 0 to 5 produce a fragment, so the page count must not exceed six.
            // This method never reads the fragments list.
            switch (position) {
                case 0:
                    fragment = StickerGridFragment.newInstance("birthday_sticker", 40);
                    break;
                case 1:
                    fragment = StickerGridFragment.newInstance("birds", 30);
                    break;
                case 2:
                    fragment = StickerGridFragment.newInstance("chocolate", 30);
                    break;
                case 3:
                    fragment = StickerGridFragment.newInstance("stuffed_toys", 30);
                    break;
                case 4:
                    fragment = StickerGridFragment.newInstance("tree", 30);
                    break;
                case 5:
                    fragment = StickerGridFragment.newInstance("flower", 30);
                    break;
            }
            curTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }
        // Pages other than the current primary get setMenuVisibility(false) and setUserVisibleHint(false);
        // setPrimaryItem() later sets both to true for the primary page.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment;
        fragment = (Fragment)object;
        if (curTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            manager.getClass();
            curTransaction = manager.beginTransaction();
        }
        FragmentTransaction transaction = curTransaction;
        transaction.getClass();
        FragmentManager owner = fragment.getFragmentManager();
        // A fragment owned by a different manager cannot be detached through this transaction.
        if (owner != null && owner != this.fragmentManager) {

            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.detach(fragment);
        // Forgets the primary page once it is removed, so a stale reference is never compared in
        // setPrimaryItem().
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment)obj;
        if (fragment != currentPrimary) {
            Fragment previous = currentPrimary;
            if (previous != null) {
                previous.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentPrimary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
		FragmentTransaction transaction = this.curTransaction;
		if (transaction != null) {
			// finishing blocks re-entry while the commit runs. The finally block resets it even if
			// a step throws.
			if (!finishing) {
				try {
					finishing = true;
					transaction.commitNowAllowingStateLoss();
				} finally {
					finishing = false;
				}
			}
			// The transaction is dropped after every call, even when the commit was skipped on
			// re-entry, so instantiateItem() always starts a fresh one.
			curTransaction = null;
		}

    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // A page view belongs to the fragment whose getView() is that same view.
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved and restoreState() ignores restore input, so pages are found again by their tags
        // in instantiateItem().
        return null;
    }

    public void addPage(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public int getCount() {
        // The count comes from fragments. addPage fills it together with titles, which keeps
        // indexes passed to getPageTitle() in range.
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence)this.titles.get(position);
    }
}
