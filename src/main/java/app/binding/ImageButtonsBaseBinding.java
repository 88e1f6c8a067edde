/*
 * Holds four non-null view references, three ImageViews and a RelativeLayout, each assigned once
 * in the constructor after ViewDataBinding is built with the root and a local field count of zero.
 * ProgressRowBinding fills them from its bindings slots 3, 5, 6 and 0, so there the container is
 * the layout's root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A Base Class to hold variables representing views that have an id in the data binder.
 */
public abstract class ImageButtonsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout container;

    public ImageButtonsBaseBinding(Object _bindingComponent, View _root, ImageView leftIcon,
                                   ImageView centerIcon, ImageView rightIcon,
                                   RelativeLayout container) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.container = container;
    }
}
