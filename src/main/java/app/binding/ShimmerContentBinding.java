/*
 * Abstract base holding a single ShimmerFrameLayout, shimmerNativePer, as a final field supplied
 * by a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerContentBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerNativePer;

    public ShimmerContentBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerNativePer
    ) {
        // Zero local field slots: nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.shimmerNativePer = shimmerNativePer;
    }
}
