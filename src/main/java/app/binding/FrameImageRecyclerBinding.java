/*
 * Abstract base that exposes a frame container, two AppCompatImageView icons, a RecyclerView and a
 * nested ShimmerAdsSmallBinding header as final fields, each supplied by a subclass from its
 * mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameImageRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerAdsSmallBinding header;

    public FrameImageRecyclerBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, AppCompatImageView leftIcon, AppCompatImageView rightIcon, RecyclerView recyclerView, ShimmerAdsSmallBinding header
    ) {
        // Reserves one local field slot in ViewDataBinding, which a subclass addresses as
        // localFieldId 0.
        super(_bindingComponent, _root, 1);
        this.frameContainer = frameContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
