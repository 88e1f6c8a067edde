/*
 * Holds the references of a player screen: a frame, five ImageView controls, their LinearLayout
 * bar, a PlayerView, a title TextView and the nested binding of an included layout. Every field is
 * final and set once by the constructor.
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

public abstract class PlayerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final ImageView controlPrev;

  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView controlNext;

  @NonNull
  public final ImageView controlFull;

  @NonNull
  public final ImageView controlClose;

  @NonNull
  public final LinearLayout controlBar;

  /**
   * ExoPlayer's PlayerView shows nothing until a player is attached to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ShimmerAdsSmallBinding includedShimmer;

  @NonNull
  public final TextView titleText;

  public PlayerLayoutBinding(Object _bindingComponent, View _root, FrameLayout playerFrame,
      ImageView controlPrev, ImageView controlPlay, ImageView controlNext, ImageView controlFull,
      ImageView controlClose, LinearLayout controlBar, PlayerView playerView,
      ShimmerAdsSmallBinding includedShimmer, TextView titleText) {
    // The 1 reserves one observable local field for the nested binding. Five parameters share the
    // ImageView type, so a swapped pair still compiles and binds the wrong control.
    super(_bindingComponent, _root, 1);
    this.playerFrame = playerFrame;
    this.controlPrev = controlPrev;
    this.controlPlay = controlPlay;
    this.controlNext = controlNext;
    this.controlFull = controlFull;
    this.controlClose = controlClose;
    this.controlBar = controlBar;
    this.playerView = playerView;
    this.includedShimmer = includedShimmer;
    this.titleText = titleText;
  }
}
