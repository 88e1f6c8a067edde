/*
 * Holds final references to a button bar's two buttons, its frame container and an included
 * shimmer binding. A concrete subclass sets them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBarPrimaryButton;

  @NonNull
  public final Button buttonBarSecondaryButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ShimmerFrameBindingBase shimmerAds;

  public ShimmerButtonBarBinding(Object _bindingComponent, View _root,
      Button buttonBarPrimaryButton, Button buttonBarSecondaryButton, FrameLayout buttonContainer,
      ShimmerFrameBindingBase shimmerAds) {
    // One local observed field. ButtonBarShimmerBinding handles it as local field 0, the included
    // shimmer layout.
    super(_bindingComponent, _root, 1);
    this.buttonBarPrimaryButton = buttonBarPrimaryButton;
    this.buttonBarSecondaryButton = buttonBarSecondaryButton;
    this.buttonContainer = buttonContainer;
    this.shimmerAds = shimmerAds;
  }
}
