/*
 * Holds final references to the views of an ad card so callers can reach them without lookups. A
 * concrete subclass resolves the views from an inflated layout and passes them in through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AdCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ProgressBar progressBar;

  public AdCardBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView coverImage, ImageView badgeImage, ImageView iconImage,
      ImageView actionImage, ProgressBar progressBar, TextView labelText, ImageView moreImage) {
    // The 0 means no local observed fields: no observable object or included binding is tracked,
    // so there are no field-change callbacks to report.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.actionImage = actionImage;
    this.progressBar = progressBar;
    this.labelText = labelText;
    this.moreImage = moreImage;
  }
}
