/*
 * Binds a layout whose container view holds one included shimmer layout, and keeps the include in
 * step with this binding. The constructor collects the views through mapBindings, passes them to
 * the parent class, links the include, and then marks everything dirty. Dirty bits in mDirtyFlags
 * are the shared state: invalidateAll and include changes set them, hasPendingBindings reads them,
 * and executeBindings clears them before rebinding the include. No variables are bound, so each
 * rebind pass only clears the flags and runs the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class AdsListBinding extends FrameImageRecyclerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the bindings array that mapBindings fills in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view stored at index 1 holds one include, and its binding is stored at index 2 of
        // the bindings array.
        sIncludes.setIncludes(
            1, 
            new String[] {"shimmer_ads_small"},
            new int[] {2},
            new int[] {2131558740});
        // Each entry maps a view id to its slot in the bindings array; slots 3 to 7 follow the two
        // slots used by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362393, 3);
        sViewsWithIds.put(2131362315, 4);
        sViewsWithIds.put(2131363007, 5);
        sViewsWithIds.put(2131362325, 6);
        sViewsWithIds.put(2131362782, 7);
    }

    public AdsListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns an eight-slot array. Slot 0 is the root, slot 1 the container, slot
        // 2 the include's binding, and slots 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ShimmerAdsSmallBinding) bindings[2]
            );
        // mapBindings locates views by their tags, so those tags are cleared once the views have
        // been found.
        this.frameContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the include to this binding, so rebind requests from the include go through this
        // parent.
        setContainedBinding(this.header);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with the single
        // full-invalidation bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than adding to them, so a pending include
                // change (0x1) becomes a full rebind (0x2).
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after this binding's lock is released, so the two locks are never
        // held together.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing. The result is true for every input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerAdsBinding((ShimmerAdsSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAdsBinding(ShimmerAdsSmallBinding ShimmerAdsBinding, int fieldId) {
        // Only BR._all counts as a change. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change that arrives during that
            // pass sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    /**
     * Bit 0x1 records an include change and 0x2 a full invalidation. The all-ones start value is
     * overwritten at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
