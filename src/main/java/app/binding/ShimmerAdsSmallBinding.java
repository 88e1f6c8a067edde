/*
 * Exposes the single shimmer container of a small ad placeholder layout to implementations that
 * find it and hand it to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A Base Class to hold variables representing views that have an id in the data binder.
 */
public abstract class ShimmerAdsSmallBinding extends ViewDataBinding {

    /**
     * Also the layout's root view, since the implementation passes slot 0 here.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerSmall;

    /**
     * The 0 passed to super means no local fields are observed, so no field-change listeners exist
     * for this layout.
     */
    public ShimmerAdsSmallBinding(Object _bindingComponent, View _root,
                                  ShimmerFrameLayout shimmerSmall) {
        super(_bindingComponent, _root, 0);
        this.shimmerSmall = shimmerSmall;
    }
}
