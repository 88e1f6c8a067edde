/*
 * Abstract binding with seven final references, all set once by the constructor: a button, two
 * switches, a frame container, a linear content layout, a relative layout and the binding of an
 * included shimmer layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BasePermissionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Unlike the other fields this is a child binding, not a view, so NativePermissionBinding
     * forwards invalidation, pending checks and execution to it.
     */
    @NonNull
    public final ShimmerContentBinding shimmerPermission;

    @NonNull
    public final RelativeLayout permissionLayout;

    @NonNull
    public final SwitchCompat switchFirst;

    @NonNull
    public final SwitchCompat switchSecond;

    public BasePermissionLayoutBinding(Object bindingComponent, View root,
                                       Button button, FrameLayout container,
                                       LinearLayout contentLayout,
                                       ShimmerContentBinding shimmerPermission,
                                       RelativeLayout permissionLayout, SwitchCompat switchFirst,
                                       SwitchCompat switchSecond) {
        // One local field slot is reserved, used as local field 0 for change notices from that
        // child binding.
        super(bindingComponent, root, 1);
        this.button = button;
        this.container = container;
        this.contentLayout = contentLayout;
        this.shimmerPermission = shimmerPermission;
        this.permissionLayout = permissionLayout;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
    }
}
