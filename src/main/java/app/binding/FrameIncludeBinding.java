/*
 * Holds a FrameLayout reference and the nested binding of a layout included in the screen, each
 * final and set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameIncludeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShimmerFrameBaseBinding adsShimmerInclude;

  public FrameIncludeBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
      ShimmerFrameBaseBinding adsShimmerInclude) {
    // The 1 reserves one observable local field, which the subclass uses for the nested binding.
    super(_bindingComponent, _root, 1);
    this.frameContainer = frameContainer;
    this.adsShimmerInclude = adsShimmerInclude;
  }
}
