/*
 * Abstract binding with no view fields; it forwards the root to ViewDataBinding and watches no
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNativeAdBinding extends ViewDataBinding {

    public BaseNativeAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
