/*
 * Abstract binding that holds a FrameLayout and the binding of an included shimmer header layout,
 * both fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseShimmerFullscreenBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ShimmerHeaderBinding shimmerFullscreen;

    public BaseShimmerFullscreenBinding(Object bindingComponent, View root,
                                        FrameLayout frameLayout,
                                        ShimmerHeaderBinding shimmerHeaderBinding) {
        // One local field is reserved, and NativeFullscreenBinding maps id 0 of it to change
        // notices from the included binding.
        super(bindingComponent, root, 1);
        this.frameLayout = frameLayout;
        this.shimmerFullscreen = shimmerHeaderBinding;
    }
}
