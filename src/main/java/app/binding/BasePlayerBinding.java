/*
 * Gives typed, non-null access to the views of a player screen: an ExoPlayer PlayerView, its
 * control buttons and layouts, a RecyclerView, a title, a header and the binding of an included
 * shimmer ads layout. A subclass finds every view and passes it in, and the constructor only
 * stores the references. The included part is a binding object, not a view. Its own views and
 * pending work are reached through that object, so the subclass has to forward work to it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class BasePlayerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final ImageView muteButton;

    @NonNull
    public final ImageView replayButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final ImageView forwardButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RecyclerView relatedList;

    /**
     * The subclass registers this binding as contained and forwards rebinds, invalidation and the
     * lifecycle owner to it.
     */
    @NonNull
    public final ShimmerAdsSmallBinding shimmerAdsSmall;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout headerLayout;

    public BasePlayerBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
            ImageView thumbnail, ImageView playButton, ImageView fullscreenButton,
            ImageView muteButton, ImageView replayButton, ImageView closeButton,
            ImageView nextButton, LinearLayout controlsLayout, ImageView forwardButton,
            LinearLayout bottomLayout, PlayerView playerView, RecyclerView relatedList,
            ShimmerAdsSmallBinding shimmerAdsSmall, TextView titleText,
            RelativeLayout headerLayout) {
        // One local field is observed, the included shimmerAdsSmall binding, and PlayerBindingImpl
        // handles its changes as field 0.
        super(_bindingComponent, _root, 1);
        this.frameContainer = frameContainer;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.fullscreenButton = fullscreenButton;
        this.muteButton = muteButton;
        this.replayButton = replayButton;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.forwardButton = forwardButton;
        this.bottomLayout = bottomLayout;
        this.playerView = playerView;
        this.relatedList = relatedList;
        this.shimmerAdsSmall = shimmerAdsSmall;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
    }

}
