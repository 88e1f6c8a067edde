/*
 * Binds a swipe-to-refresh list layout and an included shimmer binding in its frame container to
 * the parent class fields. The constructor casts eight slots from a ten-slot array, links the
 * include and invalidates everything. Dirty bits in mDirtyFlags are set by invalidateAll and by
 * include changes, read by hasPendingBindings, and cleared by executeBindings before the include
 * is rebound. Lifecycle owner and invalidation are passed on to the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvarex.callthemes.dialer.phonecolor.R;

public final class RefreshListBinding extends SwipeRefreshListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the array built by the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The container in slot 1 holds one include whose binding goes to slot 2.
        sIncludes.setIncludes(
            1, 
            new String[] {"shimmer_ads_small"},
            new int[] {2},
            new int[] {2131558740});
        // Maps view ids to slots 3 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362792, 3);
        sViewsWithIds.put(2131362795, 4);
        sViewsWithIds.put(2131362793, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(2131362759, 7);
        sViewsWithIds.put(2131363067, 8);
        sViewsWithIds.put(2131363025, 9);
    }

    public RefreshListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array holds the root, the container, the include's binding and seven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two different slots are cast to LinearLayout, slot 6 and slot 8, and the two
        // RecyclerViews come from slots 3 and 5.
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (ShimmerAdsSmallBinding) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            );
        // Clears the tags mapBindings read from the container and from the root in slot 0.
        this.frameContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the include so its rebind requests go through this binding.
        setContainedBinding(this.shimmerAdsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits and means a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated together with this binding.
        shimmerAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state is checked outside this binding's lock.
        if (shimmerAdsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner as this binding.
        shimmerAdsBinding.setLifecycleOwner(lifecycleOwner);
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
        // BR._all on the include sets 0x1 and reports the change. Other field ids report no
        // change.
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
        // Flags are reset first, so a change that arrives while the include runs sets a new bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerAdsBinding);
    }

    /**
     * 0x1 means the include changed and 0x2 means a full rebind. The constructor overwrites the
     * all-ones start.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
