// Second name under which some generated bindings import the data binding base class: a thin
// subclass of databinding.ViewBinderBase (the one implementation), so their imports stay as written.
package binder;

import android.view.View;

public abstract class ViewBinderBase extends databinding.ViewBinderBase {
    protected ViewBinderBase(View root) {
        super(root);
    }
}
