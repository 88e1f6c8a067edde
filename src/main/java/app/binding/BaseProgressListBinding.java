/*
 * Stores final references to a progress bar, a RecyclerView and a LinearLayout, which a subclass
 * finds in the inflated layout and passes in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseProgressListBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout container;

    public BaseProgressListBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
            RecyclerView recyclerView, LinearLayout container) {
        // No local fields are observed, so no data change makes this binding rebind.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.container = container;
    }

}
