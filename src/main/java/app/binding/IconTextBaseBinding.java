/*
 * Abstract base holding a LinearLayout container, an ImageView and a TextView as final fields,
 * filled by a subclass such as CardIconTextBinding from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    public IconTextBaseBinding(Object _bindingComponent, View _root, LinearLayout container, ImageView iconView, TextView labelView
    ) {
        // Zero local field slots: there are no observable fields or nested bindings.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
