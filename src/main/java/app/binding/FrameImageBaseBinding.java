package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * A Base Class to hold variables representing views that have an id in the data binder.
 */
public abstract class FrameImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatImageView image;

    /**
     * The 0 passed to super means no local fields are observed. The frame and image are fixed for
     * the binding's lifetime.
     */
    public FrameImageBaseBinding(Object _bindingComponent, View _root, FrameLayout frame,
                                 AppCompatImageView image) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
        this.image = image;
    }
}
