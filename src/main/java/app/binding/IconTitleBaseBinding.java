package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A Base Class to hold variables representing views that have an id in the data binder.
 */
public abstract class IconTitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * The 0 passed to super means no local fields are observed, so subclasses get no field-change
     * callbacks.
     */
    public IconTitleBaseBinding(Object _bindingComponent, View _root, ImageView icon, TextView title) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
    }
}
