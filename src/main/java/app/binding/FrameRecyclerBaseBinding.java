/*
 * Abstract base holding a FrameLayout, an ImageView and a RecyclerView as final fields, which a
 * subclass fills from its mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameRecyclerBaseBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, ImageView imageView, RecyclerView recyclerView
    ) {
        // Zero local field slots, so nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
