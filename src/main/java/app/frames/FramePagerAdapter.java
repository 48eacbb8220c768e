package app.frames;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Pages are fragments kept by position. Destroyed pages leave a saved-state entry so they can be
 * rebuilt later.
 */
public final class FramePagerAdapter extends D0.a_2 {
    public final ChooseFrameCategory activity;
    public boolean committing;
    public e0.a_2 curTransaction = null;
    public e0.n_2 currentPrimary = null;
    public final e0.A_2 fragmentManager;
    public final ArrayList fragments = new ArrayList();
    public final ArrayList items;
    public final ArrayList savedStates = new ArrayList();
    public final ArrayList titles;

    @Override
    public final CharSequence d(int i) {
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final void k(ViewGroup viewGroup) {
        // A container without an id cannot work, because e() adds fragments by the container's id.
        if (viewGroup.getId() == -1) {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewPager with adapter ");
            sb.append(this);
            sb.append(" requires a view id");
            throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public final e0.n_2 e(ViewGroup viewGroup, int i) {
        e0.n_2 fragment;
        // An existing fragment at this position is reused instead of building a new one.
        if (this.fragments.size() > i) {
            e0.n_2 existing = (e0.n_2) this.fragments.get(i);
            if (existing != null) {
                return existing;
            }
        }
        // The transaction is created lazily and shared by all calls until b() runs.
        if (this.curTransaction == null) {
            e0.A_2 manager = this.fragmentManager;
            this.curTransaction = new e0.a_2(manager);
        }
        // Only positions 0 to 2 build a page. Position 0 passes padding and pageIndex where the
        // others pass item width and height.
        switch (i) {
            case 0:
                fragment = FrameListFragment.newInstance("school", this.activity.padding, this.activity.pageIndex, 10, 1);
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
        // A saved state stored by a() for this position is put back into the new fragment before
        // it is added.
        if (this.savedStates.size() > i) {
            e0.m_2 savedState = (e0.m_2) this.savedStates.get(i);
            if (savedState != null) {
                if (fragment.x != null) {
                    throw new IllegalStateException("Fragment already added");
                }
                Bundle bundle = savedState.f;
                if (bundle == null) {
                    bundle = null;
                }
                fragment.g = bundle;
            }
        }
        // Pads with nulls so set(i) works for any position.
        while (this.fragments.size() <= i) {
            this.fragments.add(null);
        }
        // A new page starts with both flags false. i() sets them to true once it becomes primary.
        fragment.H(false);
        fragment.I(false);
        this.fragments.set(i, fragment);
        this.curTransaction.e(viewGroup.getId(), fragment, null, 1);
        return fragment;
    }

    @Override
    public final void a(int i, Object obj) {
        e0.n_2 fragment = (e0.n_2) obj;
        if (this.curTransaction == null) {
            this.curTransaction = new e0.a_2(this.fragmentManager);
        }
        while (this.savedStates.size() <= i) {
            this.savedStates.add(null);
        }
        e0.m_2 savedState = null;
        // State is kept only when this check passes. Otherwise the slot stores null and a rebuilt
        // page starts fresh.
        if (fragment.y != null && fragment.q) {
            e0.A_2 manager = this.fragmentManager;
            e0.G_2 stateManager = (e0.G_2) ((HashMap) manager.c.h).get(fragment.k);
            if (stateManager == null || !stateManager.c.equals(fragment)) {
                manager.Y(new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager"));
                throw null;
            }
            if (stateManager.c.f > -1) {
                Bundle state = stateManager.o();
                if (state != null) {
                    savedState = new e0.m_2(state);
                }
            }
        }
        // The state slot is filled and the fragment slot cleared, so e() must rebuild this
        // position next time.
        this.savedStates.set(i, savedState);
        this.fragments.set(i, null);
        this.curTransaction.i(fragment);
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
        // The removal is also queued on a separate transaction from the activity's manager and
        // handed d(true) right away, rather than waiting for b().
        e0.A_2 activityManager = this.activity.u();
        e0.a_2 transaction = new e0.a_2(activityManager);
        transaction.i(fragment);
        transaction.d(true);
    }

    @Override
    public final void i(Object obj) {
        e0.n_2 fragment = (e0.n_2) obj;
        // Does nothing if the fragment is already primary. Otherwise the old primary gets both
        // flags false before the new one gets true.
        if (fragment != this.currentPrimary) {
            e0.n_2 previous = this.currentPrimary;
            if (previous != null) {
                previous.H(false);
                this.currentPrimary.I(false);
            }
            fragment.H(true);
            fragment.I(true);
            this.currentPrimary = fragment;
        }
    }

    @Override
    public final void b() {
        e0.a_2 transaction = this.curTransaction;
        if (transaction != null) {
            // The flag blocks re-entry while a transaction is executing. The finally block resets
            // it even if execution throws.
            if (!this.committing) {
                // Executes the pending transaction right away
                try {
                    this.committing = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    e0.A_2 manager = transaction.p;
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
                        ((HashMap) manager.c.h).values().removeAll(Collections.singleton(null));
                    }
                } finally {
                    this.committing = false;
                }
            }
            // Cleared even when b() is re-entered, so the next e() or a() starts a new
            // transaction.
            this.curTransaction = null;
        }
    }

    @Override
    public final boolean f(View view, Object obj) {
        // A page view belongs to a fragment when the fragment's K field is that same view.
        return ((e0.n_2) obj).K == view;
    }

    @Override
    public final Parcelable h() {
        Bundle bundle = null;
        // The result stays null when there are no saved states and no fragment qualifies.
        if (this.savedStates.size() > 0) {
            bundle = new Bundle();
            e0.m_2[] states = new e0.m_2[this.savedStates.size()];
            this.savedStates.toArray(states);
            bundle.putParcelableArray("states", states);
        }
        for (int i = 0; i < this.fragments.size(); i++) {
            e0.n_2 fragment = (e0.n_2) this.fragments.get(i);
            if (fragment != null && fragment.y != null && fragment.q) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // g() restores by parsing the digits after a leading "f". The key must stay "f"
                // followed by the position, and no other key may start with "f".
                String key = com.google.android.material.datepicker.f_2.g("f", i);
                e0.A_2 manager = this.fragmentManager;
                if (fragment.x != manager) {
                    manager.Y(new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager"));
                    throw null;
                }
                bundle.putString(key, fragment.k);
            }
        }
        return bundle;
    }

    @Override
    public final void g(Parcelable parcelable, ClassLoader classLoader) {
        e0.n_2 fragment;
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            // Both lists are emptied first, so only the restored entries remain.
            this.savedStates.clear();
            this.fragments.clear();
            if (parcelableArray != null) {
                for (Parcelable state : parcelableArray) {
                    this.savedStates.add((e0.m_2) state);
                }
            }
            for (String str : bundle.keySet()) {
                if (str.startsWith("f")) {
                    int parseInt = Integer.parseInt(str.substring(1));
                    e0.A_2 manager = this.fragmentManager;
                    String string = bundle.getString(str);
                    if (string == null) {
                        fragment = null;
                    } else {
                        // A stored id with no matching fragment throws rather than leaving a gap.
                        fragment = manager.c.s(string);
                        if (fragment == null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Fragment no longer exists for key ");
                            sb.append(str);
                            sb.append(": unique id ");
                            sb.append(string);
                            manager.Y(new IllegalStateException(sb.toString()));
                            throw null;
                        }
                    }
                    if (fragment != null) {
                        while (this.fragments.size() <= parseInt) {
                            this.fragments.add(null);
                        }
                        fragment.H(false);
                        this.fragments.set(parseInt, fragment);
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Bad fragment at key ");
                        sb2.append(str);
                        Log.w("FragmentStatePagerAdapt", sb2.toString());
                    }
                }
            }
        }
    }

    /**
     * The page count follows items, while e() builds pages only for positions 0 to 2. titles needs
     * an entry for every position d() is asked about.
     */
    @Override
    public final int c() {
        return this.items.size();
    }

    public FramePagerAdapter(ChooseFrameCategory chooseFrameCategory, e0.A_2 manager) {
        this.activity = chooseFrameCategory;
        this.fragmentManager = manager;
        this.items = new ArrayList();
        this.titles = new ArrayList();
    }
}
