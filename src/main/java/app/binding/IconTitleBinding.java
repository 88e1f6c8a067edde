/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its icon and title views
 * through IconTitleBaseBinding. The public constructor has mapBindings put the root in slot 0 and
 * the two id-mapped views in slots 1 and 2, and the private constructor casts those slots into the
 * base fields. No variables or observable fields are bound, so invalidateAll, hasPendingBindings
 * and executeBindings only record whether a rebind has been requested and run.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A lightweight class to wrap the binding implementation expected from the data binder.
 */
public final class IconTitleBinding extends IconTitleBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    /**
     * Maps each view id to its slot in the bindings array: the view mapped to 1 becomes icon and
     * the one mapped to 2 becomes title.
     */
    static
    {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362326, 1);
        viewIds.put(2131363036, 2);
    }

    public long dirtyFlags = -1L;

    public IconTitleBinding(@NonNull View root,
                            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private IconTitleBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent,
                root,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);

        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
