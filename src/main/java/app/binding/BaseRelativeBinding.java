/*
 * Exposes a layout's root RelativeLayout as a final field, which a subclass finds and passes to
 * the constructor. No observed fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public BaseRelativeBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
