/*
 * Has the same shape as ShimmerFrameBinding, with one ShimmerFrameLayout field and no observable
 * local fields; it is a separate type, so the two are not interchangeable.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public ShimmerHeaderBinding(Object _bindingComponent, View _root, ShimmerFrameLayout
      shimmerFrame) {
    super(_bindingComponent, _root, 0);
    this.shimmerFrame = shimmerFrame;
  }
}
