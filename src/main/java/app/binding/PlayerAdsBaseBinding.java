/*
 * Holds the views of a player layout that carries an ad placeholder: a frame, a video player view,
 * five images and a nested shimmer binding. Subclasses find and cast the views, then pass them in.
 * The constructor only stores them. The one observed slot it reserves belongs to the nested
 * binding, so a subclass must register that binding before its changes reach this one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for a player view, five images, a frame and an included shimmer binding.
 */
public abstract class PlayerAdsBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final PlayerView playerView;

    /**
     * A full binding with its own root and its own dirty flags, not a plain view, so it rebinds
     * separately from this binding.
     */
    @NonNull
    public final ShimmerAdsSmallBinding shimmerAdsSmall;

    public PlayerAdsBaseBinding(Object bindingComponent, View root,
                                FrameLayout frameLayout, ImageView imageOne, ImageView imageTwo,
                                ImageView imageThree, ImageView imageFour, ImageView imageFive,
                                PlayerView playerView,
                                ShimmerAdsSmallBinding shimmerAdsSmall) {
        // Reserves one observed field, local id 0, for shimmerAdsSmall. Subclasses must register
        // it with setContainedBinding to receive its changes.
        super(bindingComponent, root, 1);
        this.frameLayout = frameLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.playerView = playerView;
        this.shimmerAdsSmall = shimmerAdsSmall;
    }
}
