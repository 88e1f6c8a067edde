/*
 * Exposes an ad FrameLayout and the binding of an included shimmer layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseShimmerAdsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ShimmerFrameBaseBinding shimmerAdsLarge;

    public BaseShimmerAdsBinding(Object _bindingComponent, View _root, FrameLayout adContainer,
            ShimmerFrameBaseBinding shimmerAdsLarge) {
        // One local field is registered so the subclass can observe the nested shimmerAdsLarge
        // binding as field 0.
        super(_bindingComponent, _root, 1);
        this.adContainer = adContainer;
        this.shimmerAdsLarge = shimmerAdsLarge;
    }

}
