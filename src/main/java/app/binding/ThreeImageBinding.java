/*
 * Holds three ImageView references, stored once in final fields; with no observable local fields,
 * it tracks no data changes itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * Every argument is an ImageView, so a swapped order still compiles.
   */
  public ThreeImageBinding(Object _bindingComponent, View _root, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree) {
    super(_bindingComponent, _root, 0);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }
}
