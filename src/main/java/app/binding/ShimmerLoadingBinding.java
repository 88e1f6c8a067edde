/*
 * Binds a LinearLayout root containing a FrameLayout with one included loading shimmer layout,
 * plus a Lottie animation view found by id. The constructor maps four slots, hands the frame and
 * child binding to BaseFrameShimmerBinding, clears the mapped tags and links the child.
 * Invalidation, pending checks, execution and the lifecycle owner are each passed on to the child
 * binding. This binding's own two dirty bits mark a full invalidation (2) or a child change notice
 * (1).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

public final class ShimmerLoadingBinding extends BaseFrameShimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Four slots: the root at 0, the frame at 1 holding the include whose binding fills slot
        // 2, and one id-mapped view at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"ads_shimmer_loading"},
                new int[]{2},
                new int[]{2131558442});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362422, 3);
    }

    public ShimmerLoadingBinding(@NonNull View root,
                                 @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                ShimmerLoadingBinding.sIncludes, ShimmerLoadingBinding.sViewsWithIds));
    }

    private ShimmerLoadingBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (ShimmerFrameBinding) bindings[2]);
        // Views without a field of their own are still type-checked
        LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[3];
        this.frameLayout.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        // This runs before invalidateAll, so the child is already linked when its first rebind
        // request is made.
        this.setContainedBinding(this.shimmerLoading);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        shimmerLoading.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // The child is checked outside this binding's lock, so the child's own synchronization
        // governs its state.
        if (shimmerLoading.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.shimmerLoading);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeShimmerLoading((ShimmerFrameBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets bit 0; for example, flags are 2 after construction and become 3. Other ids
     * return false.
     */
    private boolean onChangeShimmerLoading(ShimmerFrameBinding shimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
