/*
 * Abstract binding that pairs a FrameLayout with the binding of an included shimmer layout, both
 * fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameShimmerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ShimmerFrameBinding shimmerLoading;

    public BaseFrameShimmerBinding(Object bindingComponent, View root,
                                   FrameLayout frameLayout,
                                   ShimmerFrameBinding shimmerFrameBinding) {
        // Reserves one local field, which ShimmerLoadingBinding uses as id 0 to receive change
        // notices from the included binding.
        super(bindingComponent, root, 1);
        this.frameLayout = frameLayout;
        this.shimmerLoading = shimmerFrameBinding;
    }
}
