/*
 * Abstract binding base for a video player layout. It holds non-null references to its frame,
 * image controls, rows, player view, title text and one nested shimmer binding. Subclasses cast
 * these from their bindings arrays and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView muteIcon;
    @NonNull
    public final ImageView fullscreenIcon;
    @NonNull
    public final ImageView replayIcon;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final LinearLayout controlsRow;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final PlayerView playerView;
    /**
     * A nested binding rather than a view. Subclasses must forward invalidation, lifecycle owner
     * and rebinds to it.
     */
    @NonNull
    public final ShimmerAdsSmallBinding shimmerAdsBinding;
    @NonNull
    public final TextView titleText;

    public PlayerBindingBase(Object _bindingComponent,
                                View _root,
                                FrameLayout contentFrame,
                                ImageView coverImage,
                                ImageView playIcon,
                                ImageView muteIcon,
                                ImageView fullscreenIcon,
                                ImageView replayIcon,
                                ImageView thumbnailImage,
                                LinearLayout controlsRow,
                                LinearLayout footerRow,
                                PlayerView playerView,
                                ShimmerAdsSmallBinding shimmerAdsBinding,
                                TextView titleText) {
        // One observed local field is declared, and PlayerListBinding's onFieldChange handles it
        // as local field id 0.
        super(_bindingComponent, _root, 1);
        this.contentFrame = contentFrame;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.muteIcon = muteIcon;
        this.fullscreenIcon = fullscreenIcon;
        this.replayIcon = replayIcon;
        this.thumbnailImage = thumbnailImage;
        this.controlsRow = controlsRow;
        this.footerRow = footerRow;
        this.playerView = playerView;
        this.shimmerAdsBinding = shimmerAdsBinding;
        this.titleText = titleText;
    }
}
