/*
 * A ViewModel whose onCleared empties its sparse array by nulling every used slot and resetting
 * size to 0, which keeps the backing array allocated. FACTORY is built once in a static block with
 * the argument 2.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collection.SparseObjectArray;

import factories.ViewModelFactory;

import java.util.Objects;

/** A view model holding entries in a sparse array, which is emptied when the model is cleared. */
public final class CloseableViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY;
    public final SparseObjectArray closeables;

    static {
        FACTORY = new ViewModelFactory(2);
    }

    {
        this.closeables = new SparseObjectArray();
    }

    @Override
    public final void onCleared() {
        SparseObjectArray closeables = this.closeables;
        int size = closeables.size;
        if (size > 0) {
            Object[] array = closeables.values;
            Objects.requireNonNull(array[0]);
        }
        Object[] values = closeables.values;
        // Only indices 0 to size − 1 are nulled; slots beyond size are left as they are.
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        closeables.size = 0;
    }
}
