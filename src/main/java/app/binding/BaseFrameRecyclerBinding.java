/*
 * Keeps final references to a layout's frame container, image and RecyclerView, which a subclass
 * finds and hands to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFrameRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public BaseFrameRecyclerBinding(Object _bindingComponent, View _root,
            FrameLayout frameContainer, ImageView imageView, RecyclerView recyclerView) {
        // Passes zero local fields, so nothing is watched through this binding.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
