package app.frames;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import e0.A_2;
import e0.a_2;
import e0.n_2;
import e0.H_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Builds sticker grid fragments by position and commits its pending transaction in b().
 */
public final class CategoryPagerAdapter extends D0.a_2 {
    public final A_2 fragmentManager;
    public a_2 curTransaction = null;
    public n_2 currentPrimary = null;
    public final ArrayList fragments;
    public final ArrayList titles;
    public boolean finishing=false;

    public CategoryPagerAdapter(A_2 fm) {
        this.fragmentManager = fm;
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    @Override // D0.a_2
    public void k(ViewGroup container) {
        // A pager without a view id is rejected, because the fragment tags embed that id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override // D0.a_2
    public n_2 e(ViewGroup container, int position) {
        n_2 fragment;

        if (curTransaction == null) {
            A_2 manager = this.fragmentManager;
            manager.getClass();
            curTransaction = new a_2(manager);
        }
        long itemId = position;
        // Tag format: a container with id 5 at position 2 uses "android:switcher:5:2". A fragment
        // with that tag is reused rather than created.
        fragment = this.fragmentManager.B("android:switcher:" + container.getId() + ":" + itemId);

        if (fragment != null) {
            a_2 transaction = curTransaction;
            transaction.getClass();
            transaction.b(new H_2(7, fragment));
        } else {
            fragment = null;
            // Only positions 0 to 5 produce a fragment, so the page count must not exceed six.
            // This method never reads the fragments list.
            switch (position) {
                case 0:
                    fragment = FrameGridFragment.newInstance("birthday_sticker", 40);
                    break;
                case 1:
                    fragment = FrameGridFragment.newInstance("birds", 30);
                    break;
                case 2:
                    fragment = FrameGridFragment.newInstance("chocolate", 30);
                    break;
                case 3:
                    fragment = FrameGridFragment.newInstance("stuffed_toys", 30);
                    break;
                case 4:
                    fragment = FrameGridFragment.newInstance("tree", 30);
                    break;
                case 5:
                    fragment = FrameGridFragment.newInstance("flower", 30);
                    break;
            }
            curTransaction.e(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId, 1);
        }
        // Pages other than the current primary get H(false) and I(false); i() later sets both to
        // true for the primary page.
        if (fragment != currentPrimary) {
            fragment.H(false);
            fragment.I(false);
        }
        return fragment;
    }

    @Override // D0.a_2
    public void a(int position, Object object) {
        n_2 fragment;
        fragment = (n_2)object;
        if (curTransaction == null) {
            A_2 manager = this.fragmentManager;
            manager.getClass();
            curTransaction = new a_2(manager);
        }
        a_2 transaction = curTransaction;
        transaction.getClass();
        A_2 m = fragment.x;
        // A fragment owned by a different manager cannot be detached through this transaction.
        if (m != null && m != transaction.p) {

            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new H_2(6, fragment));
        // Forgets the primary page once it is removed, so a stale reference is never compared in
        // i().
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    @Override // D0.a_2
    public void i(Object obj) {
        n_2 fragment = (n_2)obj;
        if (fragment != currentPrimary) {
            n_2 previous = currentPrimary;
            if (previous != null) {
                previous.H(false);
                currentPrimary.I(false);
            }
            fragment.H(true);
            fragment.I(true);
            currentPrimary = fragment;
        }
    }

    @Override // D0.a_2
    public void b() {
		a_2 transaction = this.curTransaction;
		if (transaction != null) {
			// finishing blocks re-entry while the commit runs. The finally block resets it even if
			// a step throws.
			if (!finishing) {
				try {
					finishing = true;
					if (transaction.g) {
						throw new IllegalStateException("This transaction is already being added to the back stack");
					}
					A_2 manager = transaction.p;
					if (manager.n != null && !manager.A) {
						manager.w(true);
						transaction.a(manager.C, manager.D);
						manager.b = true;
						try {
							manager.O(manager.C, manager.D);
						} finally {
							manager.d();
						}
						manager.Z();
						manager.t();
						((HashMap)manager.c.h).values().removeAll(Collections.singleton(null));
					}
				} finally {
					finishing = false;
				}
			}
			// The transaction is dropped after every call, even when skipped because the manager
			// wasn't ready, so e() always starts a fresh one.
			curTransaction = null;
		}

    }

    @Override // D0.a_2
    public boolean f(View view, Object obj) {
        // A page view belongs to the fragment whose K field is that same view.
        return ((n_2) obj).K == view;
    }

    @Override // D0.a_2
    public void g(Parcelable state, ClassLoader loader) {
    }

    @Override // D0.a_2
    public Parcelable h() {
        // No state is saved and g() ignores restore input, so pages are found again by their tags
        // in e().
        return null;
    }

    public void addPage(n_2 fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override // D0.a_2
    public int c() {
        // The count comes from fragments. addPage fills it together with titles, which keeps
        // indexes passed to d() in range.
        return this.fragments.size();
    }

    @Override // D0.a_2
    public CharSequence d(int position) {
        return (CharSequence)this.titles.get(position);
    }
}
