/*
 * Abstract base holding a RecyclerView and a SwitchCompat as final fields, filled by a subclass
 * from its mapped slots.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwitchBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchView;

    public RecyclerSwitchBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwitchCompat switchView
    ) {
        // Zero local field slots: nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.switchView = switchView;
    }
}
