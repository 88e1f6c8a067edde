package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a swipe-refresh list screen, including an included shimmer binding.
 */
public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewTheme;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ShimmerAdsSmallBinding shimmerAdsBinding;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout viewInternetError;

    public SwipeRefreshListBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, LinearLayout progressBar, RecyclerView recyclerView, RecyclerView recyclerViewTheme, SwipeRefreshLayout swipeRefresh, ShimmerAdsSmallBinding shimmerAdsBinding, TextView titleView, LinearLayout viewInternetError
    ) {
        // One local field slot, matching the single included binding, shimmerAdsBinding.
        super(_bindingComponent, _root, 1);
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.recyclerViewTheme = recyclerViewTheme;
        this.swipeRefresh = swipeRefresh;
        // shimmerAdsBinding is a child binding, not a View, so changes to it can be observed through the
        // field slot above.
        this.shimmerAdsBinding = shimmerAdsBinding;
        this.titleView = titleView;
        this.viewInternetError = viewInternetError;
    }
}
