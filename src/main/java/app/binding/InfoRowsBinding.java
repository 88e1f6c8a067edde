/*
 * Binds a layout whose root is a LinearLayout holding sixteen id-mapped views, and hands three
 * RelativeLayouts and five TextViews to InfoRowsBaseBinding. mapBindings fills a 17-slot array,
 * with slot 0 for the root and slots 1 to 16 from viewIds, and the private constructor picks slots
 * by index rather than in order. Binding state is one dirtyFlags word guarded by the object's
 * lock. No variable is set and no field is observed, so a rebind only clears that word.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A lightweight class to wrap the binding implementation expected from the data binder.
 */
public final class InfoRowsBinding extends InfoRowsBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    /**
     * Each entry sends a view id to a fixed slot, and the constructor reads those slots by number,
     * so changing a slot here means changing the matching cast below.
     */
    static
    {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131363032, 1);
        viewIds.put(2131363003, 2);
        viewIds.put(2131362998, 3);
        viewIds.put(2131362766, 4);
        viewIds.put(2131363033, 5);
        viewIds.put(2131363004, 6);
        viewIds.put(2131362999, 7);
        viewIds.put(2131362776, 8);
        viewIds.put(2131363034, 9);
        viewIds.put(2131363005, 10);
        viewIds.put(2131363000, 11);
        viewIds.put(2131362767, 12);
        viewIds.put(2131363035, 13);
        viewIds.put(2131363006, 14);
        viewIds.put(2131363001, 15);
        viewIds.put(2131363015, 16);
    }

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll narrows it to 0x1
     * straight away.
     */
    public long dirtyFlags = -1L;

    public InfoRowsBinding(@NonNull View root,
                           @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is the slot count: one slot for the root plus the sixteen ids above, so bindings[16]
        // is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private InfoRowsBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 is the first
        // RelativeLayout, slot 12 the second and slot 8 the third.
        super(bindingComponent,
                root,
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[12],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[13]);

        // Remaining bound views are cast for type checking only.
        TextView textView3 = (TextView) bindings[3];
        TextView textView7 = (TextView) bindings[7];
        TextView textView11 = (TextView) bindings[11];
        TextView textView15 = (TextView) bindings[15];
        TextView textView2 = (TextView) bindings[2];
        TextView textView6 = (TextView) bindings[6];
        TextView textView10 = (TextView) bindings[10];
        TextView textView14 = (TextView) bindings[14];

        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
