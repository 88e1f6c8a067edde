/*
 * Binds a layout whose root RelativeLayout serves as the container of ImageButtonsBaseBinding,
 * with three ImageViews placed as leftIcon, centerIcon and rightIcon. mapBindings fills seven
 * slots, with the root in slot 0 and six id-mapped views after it. One of those views is keyed by
 * the R.id.progressBar constant rather than a literal. No variables are bound, so rebinding only
 * resets dirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.belvarex.callthemes.dialer.phonecolor.R;

/**
 * A lightweight class to wrap the binding implementation expected from the data binder.
 */
public final class ProgressRowBinding extends ImageButtonsBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static
    {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362394, 1);
        viewIds.put(R.id.progressBar, 2);
        viewIds.put(2131362329, 3);
        viewIds.put(2131363045, 4);
        viewIds.put(2131362348, 5);
        viewIds.put(2131362360, 6);
    }

    public long dirtyFlags = -1L;

    public ProgressRowBinding(@NonNull View root,
                              @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six ids in viewIds. Slots 3, 5 and 6 become the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ProgressRowBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent,
                root,
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.RelativeLayout) bindings[0]);

        // Remaining bound views are cast for type checking only.
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        ProgressBar progressBar2 = (ProgressBar) bindings[2];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];

        // The container is slot 0, the root itself, so clearing its tag here takes the place of
        // the separate rootLayout step that the other bindings use.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings report true until executeBindings has reset the
            // flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
