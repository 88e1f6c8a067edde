/*
 * Abstract binding base with no view fields and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {
    public SingleViewBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
