/*
 * Binds a layout whose root is a shimmer frame layout and passes it to the parent class as
 * shimmerNativePer. It maps the same seven view ids as NativeAdBinding, but to slots in a
 * different order. The rebind cycle only sets and clears one dirty bit, since no variables or
 * includes are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdSmallBinding extends ShimmerContentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers differ from NativeAdBinding's. For example, the id mapped to slot 7 there
        // is mapped to slot 2 here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361896, 1);
        sViewsWithIds.put(2131361885, 2);
        sViewsWithIds.put(2131361883, 3);
        sViewsWithIds.put(2131361890, 4);
        sViewsWithIds.put(2131361882, 5);
        sViewsWithIds.put(2131361884, 6);
        sViewsWithIds.put(2131361891, 7);
    }

    public NativeAdSmallBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The eight slots are the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NativeAdSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, must be a ShimmerFrameLayout for the cast to succeed.
        super(bindingComponent, root
            , (ShimmerFrameLayout) bindings[0]
            );
        // Removes the root tag that mapBindings read.
        this.shimmerNativePer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit used, so hasPendingBindings returns true.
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
        // Every variable id is accepted, and nothing is stored.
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
        // Clearing the flags is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
