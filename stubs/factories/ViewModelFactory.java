package factories;

import androidx.lifecycle.ViewModelProvider;

/** Glue stand-in (library-internal view-model factory, one kind per model): builds the model asked for. */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public ViewModelFactory(int kind) {
    }
}
