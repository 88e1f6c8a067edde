/*
 * Holds final references to a Material ShapeableImageView and two plain ImageViews, which a
 * subclass maps from the inflated view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseShapedImageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView bottomImage;

    public BaseShapedImageBinding(Object _bindingComponent, View _root,
            ShapeableImageView avatarImage, ImageView topImage, ImageView bottomImage) {
        // Zero local fields are watched, so nothing here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }

}
