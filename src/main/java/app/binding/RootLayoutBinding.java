/*
 * Binds a layout made of a single relative-layout root with no other mapped views, includes or
 * variables. The constructor clears the root tag and registers the binding, and the rebind cycle
 * only sets and clears one dirty bit.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class RootLayoutBinding extends SingleViewBindingBase {

    public RootLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot, with null includes and a null id map, because only the root is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }
    private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent class takes no views, so the root is only reached through bindings[0].
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used and marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so resetting the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
