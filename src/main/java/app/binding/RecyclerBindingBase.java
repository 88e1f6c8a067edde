/*
 * Abstract binding base holding non-null references to a frame container, three images, two
 * recycler views and a label. A subclass supplies each view through the constructor after casting
 * it from its bindings array.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final ImageView iconImage;
    /**
     * topList and bottomList are separate RecyclerView instances, each supplied by the subclass.
     */
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final TextView labelText;

    public RecyclerBindingBase(Object _bindingComponent, View _root, FrameLayout container,
                                  AppCompatImageView avatarImage, AppCompatImageView logoImage,
                                  ImageView iconImage, RecyclerView topList, RecyclerView bottomList,
                                  TextView labelText) {
        // Zero observed local fields, so subclasses have no field changes to handle.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.topList = topList;
        this.bottomList = bottomList;
        this.labelText = labelText;
    }
}
