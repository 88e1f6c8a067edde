/*
 * Builds a thirteen-slot binding array for a RelativeLayout root holding one included shimmer
 * layout and ten id-mapped views. Seven of these go to BasePermissionLayoutBinding and the rest
 * stay as checked locals. The included ShimmerContentBinding is linked with setContainedBinding
 * and follows this binding's lifecycle owner, invalidation and execution. Bit 1 of the dirty flags
 * marks a full invalidation and bit 0 a child change notice on local field 0; executeBindings
 * clears both, then runs the child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class NativePermissionBinding extends BasePermissionLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 1 and its binding fills slot 2. The ten ids
        // fill slots 3 to 12, which leaves slot 0 for the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"ads_shimmer_native_permission"},
                new int[]{2},
                new int[]{2131558445});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363022, 3);
        sViewsWithIds.put(2131362378, 4);
        sViewsWithIds.put(2131363010, 5);
        sViewsWithIds.put(2131362262, 6);
        sViewsWithIds.put(2131362387, 7);
        sViewsWithIds.put(2131362923, 8);
        sViewsWithIds.put(2131362772, 9);
        sViewsWithIds.put(2131362926, 10);
        sViewsWithIds.put(2131362008, 11);
        sViewsWithIds.put(2131362800, 12);
    }

    public long mDirtyFlags = -1L;

    public NativePermissionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NativePermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order differs from argument order: button is slot 11, container 1, contentLayout 7,
        // the shimmer 2, permissionLayout 9, and the two switches 8 and 10.
        super(bindingComponent, root, (Button) bindings[11], (FrameLayout) bindings[1],
                (LinearLayout) bindings[7], (ShimmerContentBinding) bindings[2],
                (RelativeLayout) bindings[9], (SwitchCompat) bindings[8], (SwitchCompat) bindings[10]);
        // Views without a field of their own are still type-checked
        LinearLayout layoutFirst = (LinearLayout) bindings[6];
        ImageView icon = (ImageView) bindings[4];
        RelativeLayout headerLayout = (RelativeLayout) bindings[12];
        TextView titleText = (TextView) bindings[5];
        TextView messageText = (TextView) bindings[3];

        this.container.setTag(null);

        // This comes after super(), which assigns shimmerPermission, and it ties the child's
        // rebind requests to this binding.
        setContainedBinding(this.shimmerPermission);

        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the child keeps the included shimmer layout in step with a full rebind of
        // this one.
        shimmerPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding's own flags are 0, there is still pending work if the child
        // binding has any.
        return shimmerPermission.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(shimmerPermission);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShimmerPermission((ShimmerContentBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets bit 0, so flags of 2 become 3; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeShimmerPermission(ShimmerContentBinding shimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
