/*
 * Abstract base holding one ShimmerFrameLayout as a final field; NativeAdShimmerCompactBinding
 * supplies its root view here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBaseBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerFrameBaseBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout
    ) {
        // Zero local field slots: nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
