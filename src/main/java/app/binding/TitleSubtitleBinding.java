/*
 * Holds final references to a title TextView and a subtitle TextView, set once by a concrete
 * subclass through the constructor. No local fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public TitleSubtitleBinding(Object _bindingComponent, View _root,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
