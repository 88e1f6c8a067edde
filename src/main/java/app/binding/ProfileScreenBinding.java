package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the profile screen: 25 views plus tileGrid, which is a nested binding rather than a
 * view.
 */
public abstract class ProfileScreenBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ImageView imageBadge1;

  @NonNull
  public final ImageView imageBadge2;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final RelativeLayout layoutOverlay;

  @NonNull
  public final ImageView imageMuteIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ShapeableImageView imageShaped;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDescription;

  /**
   * ConstraintLayout Groups apply their visibility to every referenced view, so toggling one shows
   * or hides several views at once.
   */
  @NonNull
  public final Group groupPrimary;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final ImageView imageArrow;

  /**
   * Nested binding for the tile grid. Its views are reached through it, e.g. tileGrid.itemOne.
   */
  @NonNull
  public final TileGridBinding tileGrid;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ImageView imageStarOne;

  @NonNull
  public final ImageView imageStarTwo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutPlayer;

  @NonNull
  public final PlayerView playerView;

  public static final int defaultFlag = 0x00;

  /**
   * Arguments are passed by position, and many share a type, e.g. eleven plain ImageViews. Keep
   * callers in this order or views swap without an error.
   */
  public ProfileScreenBinding(Object _bindingComponent, View _root, ImageView imageCover,
      ImageView imageAvatar, LinearLayout layoutHeader, ImageView imageBadge1,
      ImageView imageBadge2, ImageView imagePlaceholder, RelativeLayout layoutOverlay,
      ImageView imageMuteIcon, ImageView imageIcon, TextView textTitle, ImageView imageBanner,
      ShapeableImageView imageShaped, TextView textSubtitle, TextView textDescription,
      Group groupPrimary, Group groupSecondary, ImageView imageArrow, TileGridBinding tileGrid,
      EditText inputEdit, LinearLayout layoutFooter, ImageView imageStarOne,
      ImageView imageStarTwo, ConstraintLayout layoutContent, ConstraintLayout layoutRoot,
      RelativeLayout layoutPlayer, PlayerView playerView) {
    // The 1 reserves one observable local field. tileGrid is the only nested binding among the
    // fields.
    super(_bindingComponent, _root, 1);
    this.imageCover = imageCover;
    this.imageAvatar = imageAvatar;
    this.layoutHeader = layoutHeader;
    this.imageBadge1 = imageBadge1;
    this.imageBadge2 = imageBadge2;
    this.imagePlaceholder = imagePlaceholder;
    this.layoutOverlay = layoutOverlay;
    this.imageMuteIcon = imageMuteIcon;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.imageBanner = imageBanner;
    this.imageShaped = imageShaped;
    this.textSubtitle = textSubtitle;
    this.textDescription = textDescription;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.imageArrow = imageArrow;
    this.tileGrid = tileGrid;
    this.inputEdit = inputEdit;
    this.layoutFooter = layoutFooter;
    this.imageStarOne = imageStarOne;
    this.imageStarTwo = imageStarTwo;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.layoutPlayer = layoutPlayer;
    this.playerView = playerView;
  }
}
