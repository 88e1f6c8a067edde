/*
 * Abstract base holding only the root RelativeLayout as a final field, filled by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootRelativeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public RootRelativeBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout
    ) {
        // Zero local field slots, so there is nothing to observe.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
