/*
 * Abstract binding base that stores a non-null shimmer frame layout supplied by its subclass. It
 * declares no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBindingBase extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerFrameBindingBase(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout) {
        // Zero observed fields means subclasses receive no field changes.
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
