/*
 * Abstract binding with a single TextView set once in the constructor and no watched fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextOnlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public BaseTextOnlyBinding(Object bindingComponent, View root,
                               TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
