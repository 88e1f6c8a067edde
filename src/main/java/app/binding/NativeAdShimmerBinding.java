/*
 * Binds a placeholder layout rooted at a ShimmerFrameLayout, which goes to ShimmerHeaderBinding as
 * shimmerFrame. mapBindings fills an 8-slot array: slot 0 is the root and slots 1 to 7 come from
 * view ids, though the base class receives only slot 0. No values are bound; mDirtyFlags only
 * marks a pending pass, 0x1 after invalidateAll and zero after executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class NativeAdShimmerBinding extends ShimmerHeaderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361896, 1);
        sViewsWithIds.put(2131361891, 2);
        sViewsWithIds.put(2131361883, 3);
        sViewsWithIds.put(2131361890, 4);
        sViewsWithIds.put(2131361882, 5);
        sViewsWithIds.put(2131361884, 6);
        sViewsWithIds.put(2131361885, 7);
    }

    public NativeAdShimmerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NativeAdShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // The root has no sViewsWithIds entry, so its tag is cleared once it is located.
        this.shimmerFrame.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
