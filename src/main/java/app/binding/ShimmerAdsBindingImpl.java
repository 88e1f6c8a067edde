/*
 * Binds a FrameLayout root that includes a layout named ads_shimmer_native_large and makes its
 * nested binding a child of this one. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each reach shimmerAdsLarge after handling this binding's dirtyFlags. A change
 * the child reports as field 0 sets value 1, while full invalidation sets value 2.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ShimmerAdsBindingImpl extends BaseShimmerAdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, includes one layout, whose binding goes into slot 1 and is inflated
        // from the given layout resource.
        includedLayouts.setIncludes(0, new String[] {"ads_shimmer_native_large"}, new int[] {1}, new int[] {2131558444});
    }

    public long dirtyFlags = -1L;

    public ShimmerAdsBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The id map is null because the only slots are the root and the included binding.
        this(view, component, mapBindings(component, view, 2, includedLayouts, null));
    }

    private ShimmerAdsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[0], (ShimmerFrameBaseBinding) bindings[1]);

        adContainer.setTag(null);
        // Makes this binding the container of shimmerAdsLarge, so the child's rebind requests go
        // through this one.
        setContainedBinding(shimmerAdsLarge);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The child is executed right after this binding's flags clear, so one pass updates both.
        executeBindingsOn(shimmerAdsLarge);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in the included binding counts as pending here.
        if (shimmerAdsLarge.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks full invalidation, which leaves value 1 for changes reported by
            // shimmerAdsLarge.
            dirtyFlags = 2L;
        }
        shimmerAdsLarge.invalidateAll();
        requestRebind();
    }

    private boolean onChangeShimmerAdsLarge(ShimmerFrameBaseBinding binding, int localFieldId) {
        boolean changed = false;
        // Only field id 0 sets the flag, and returning true makes the base class request a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        if (changed) return true;
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int check) {
        switch (i) {
            case 0 :
                // Local field 0 is the included binding, matching the one local field given to the
                // base constructor.
                return onChangeShimmerAdsLarge((ShimmerFrameBaseBinding) observable, check);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner component) {
        super.setLifecycleOwner(component);
        // Forwarding the owner gives the child the same lifecycle owner as this binding.
        shimmerAdsLarge.setLifecycleOwner(component);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

}
