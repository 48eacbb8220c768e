package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.collection.SparseArrayCompat;

import com.google.android.material.datepicker.f_2;


/** A view model holding entries in a sparse array, which is emptied when the model is cleared. */
public final class CloseableViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY;
    public final SparseArrayCompat closeables;

    static {
        // Built once when the class loads and shared by every caller that needs a factory.
        FACTORY = new ViewModelProvider.NewInstanceFactory();
    }

    {
        this.closeables = new SparseArrayCompat();
    }

    @Override
    public final void onCleared() {
        SparseArrayCompat closeables = this.closeables;
        int mSize = closeables.size();
        if (mSize > 0) {
            Object mArray = closeables.valueAt(0);
            f_2.q(mArray);
            throw null;
        }
        for (int i = 0; i < mSize; i++) {
            closeables.setValueAt(i, null);
        }
        closeables.clear();
    }
}
