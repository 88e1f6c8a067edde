/*
 * Abstract holder for the call screen's view references. The constructor takes 26 references in a
 * fixed order and stores each in a final public field. dialpadRound gives access to the dialpad's
 * own views. The views are located elsewhere and passed in, and nothing here reads or changes
 * them.
 */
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
 * Base for the call screen (activity_call): 25 views plus dialpadRound, which is a nested
 * binding rather than a view.
 */
public abstract class ProfileScreenBinding extends ViewDataBinding {

  @NonNull
  public final ImageView callAccept;

  @NonNull
  public final ImageView callDecline;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ImageView callEnd;

  @NonNull
  public final ImageView callDialpad;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageMuteIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView callStatusLabel;

  @NonNull
  public final ImageView callBackground;

  /**
   * ShapeableImageView draws its image clipped to a shape appearance, unlike the plain ImageView
   * fields.
   */
  @NonNull
  public final ShapeableImageView callerAvatar;

  @NonNull
  public final TextView callerNameLabel;

  @NonNull
  public final TextView callerNumber;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references and one call shows or hides the whole set.
   */
  @NonNull
  public final Group controlsSingleCall;

  /**
   * Uses the same Group mechanism for a second set of referenced views.
   */
  @NonNull
  public final Group controlsTwoCalls;

  @NonNull
  public final ImageView dialpadClose;

  /**
   * Nested binding for the dialpad (dialpad_round). Its views are reached through it, e.g. dialpadRound.itemOne.
   */
  @NonNull
  public final TileGridBinding dialpadRound;

  /**
   * The only EditText among the fields.
   */
  @NonNull
  public final EditText dialpadInput;

  @NonNull
  public final LinearLayout dialpadWrapper;

  @NonNull
  public final ImageView holdButton;

  @NonNull
  public final ImageView imageStarTwo;

  @NonNull
  public final ConstraintLayout incomingCallHolder;

  @NonNull
  public final ConstraintLayout ongoingCallHolder;

  @NonNull
  public final RelativeLayout layoutPlayer;

  /**
   * ExoPlayer's PlayerView shows nothing until a player is attached to it.
   */
  @NonNull
  public final PlayerView playerView;

  public static final int defaultFlag = 0x00;

  public ProfileScreenBinding(Object _bindingComponent, View _root, ImageView callAccept,
      ImageView callDecline, LinearLayout layoutHeader, ImageView callEnd,
      ImageView callDialpad, ImageView imagePlaceholder, RelativeLayout rootLayout,
      ImageView imageMuteIcon, ImageView imageIcon, TextView callStatusLabel, ImageView callBackground,
      ShapeableImageView callerAvatar, TextView callerNameLabel, TextView callerNumber,
      Group controlsSingleCall, Group controlsTwoCalls, ImageView dialpadClose, TileGridBinding dialpadRound,
      EditText dialpadInput, LinearLayout dialpadWrapper, ImageView holdButton,
      ImageView imageStarTwo, ConstraintLayout incomingCallHolder, ConstraintLayout ongoingCallHolder,
      RelativeLayout layoutPlayer, PlayerView playerView) {
    // The 1 reserves one observable local field. dialpadRound is the only nested binding among the
    // fields.
    super(_bindingComponent, _root, 1);
    this.callAccept = callAccept;
    this.callDecline = callDecline;
    this.layoutHeader = layoutHeader;
    this.callEnd = callEnd;
    this.callDialpad = callDialpad;
    this.imagePlaceholder = imagePlaceholder;
    this.rootLayout = rootLayout;
    this.imageMuteIcon = imageMuteIcon;
    this.imageIcon = imageIcon;
    this.callStatusLabel = callStatusLabel;
    this.callBackground = callBackground;
    this.callerAvatar = callerAvatar;
    this.callerNameLabel = callerNameLabel;
    this.callerNumber = callerNumber;
    this.controlsSingleCall = controlsSingleCall;
    this.controlsTwoCalls = controlsTwoCalls;
    this.dialpadClose = dialpadClose;
    this.dialpadRound = dialpadRound;
    this.dialpadInput = dialpadInput;
    this.dialpadWrapper = dialpadWrapper;
    this.holdButton = holdButton;
    this.imageStarTwo = imageStarTwo;
    this.incomingCallHolder = incomingCallHolder;
    this.ongoingCallHolder = ongoingCallHolder;
    this.layoutPlayer = layoutPlayer;
    this.playerView = playerView;
  }
}
