/*
 * Binds a FrameLayout root that contains one included shimmer layout, and passes the lifecycle
 * owner, invalidation and execution on to the included binding. Dirty state uses two bits:
 * invalidateAll sets bit 1 (value 2), and a change notice from the child on local field 0 sets bit
 * 0 (value 1). hasPendingBindings is true when this binding's flags or the child's are non-zero.
 * executeBindings clears its own flags before running the child.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class NativeFullscreenBinding extends BaseShimmerFullscreenBinding {

    /**
     * The view at slot 0 holds one include, whose binding goes into slot 1 of a two-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"ads_shimmer_native_fullscreen"},
                new int[]{1},
                new int[]{2131558443});
    }

    public long mDirtyFlags = -1L;

    public NativeFullscreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private NativeFullscreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[0],
                (ShimmerHeaderBinding) bindings[1]);

        this.frameLayout.setTag(null);

        // Links the child binding to this one, so that the child's rebind requests are handled
        // through this binding.
        setContainedBinding(this.shimmerFullscreen);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        shimmerFullscreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        if (shimmerFullscreen.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.shimmerFullscreen);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerFullscreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeShimmerFullscreen((ShimmerHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShimmerFullscreen(ShimmerHeaderBinding shimmer, int fieldId) {
        // Only fieldId 0 marks bit 0 dirty; for example, flags of 2 become 3. Any other id returns
        // false and leaves the flags as they are.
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
