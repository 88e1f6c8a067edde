/*
 * Holds one ShimmerFrameLayout, which animates a shimmer over its children; the 0 passed to super
 * means no observable local fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public ShimmerFrameBinding(Object _bindingComponent, View _root, ShimmerFrameLayout
      shimmerFrame) {
    super(_bindingComponent, _root, 0);
    this.shimmerFrame = shimmerFrame;
  }
}
