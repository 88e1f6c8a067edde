/*
 * Holds final references to two ShapeableImageView instances from a layout. A concrete subclass
 * fills them in through the constructor, and no local fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView primaryImage;

  @NonNull
  public final ShapeableImageView secondaryImage;

  public ShapeImagePairBinding(Object _bindingComponent, View _root,
      ShapeableImageView primaryImage, ShapeableImageView secondaryImage) {
    super(_bindingComponent, _root, 0);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }
}
