/*
 * Binding base with no view fields or observable local fields, exposing only the root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleRootBinding extends ViewDataBinding {

  public SimpleRootBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
