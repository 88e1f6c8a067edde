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
 * Holds a swipe-refresh list screen, including an included header binding.
 */
public abstract class SwipeRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondaryRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SimpleRootBinding header;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout footerContainer;

    public SwipeRefreshListBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, LinearLayout headerContainer, RecyclerView recyclerView, RecyclerView secondaryRecycler, SwipeRefreshLayout swipeRefresh, SimpleRootBinding header, TextView titleView, LinearLayout footerContainer
    ) {
        // One local field slot, matching the single included binding, header.
        super(_bindingComponent, _root, 1);
        this.frameContainer = frameContainer;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
        this.secondaryRecycler = secondaryRecycler;
        this.swipeRefresh = swipeRefresh;
        // header is a child binding, not a View, so changes to it can be observed through the
        // field slot above.
        this.header = header;
        this.titleView = titleView;
        this.footerContainer = footerContainer;
    }
}
