/*
 * Binds a layout whose root is a ShimmerFrameLayout, exposed by ShimmerBaseBinding as
 * shimmerLayout, with six id-mapped children. mapBindings fills seven slots, with the root in slot
 * 0 and the children in 1 to 6, but only the root becomes a field. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings just set, test and clear one flag word.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A lightweight class to wrap the binding implementation expected from the data binder.
 */
public final class ShimmerButtonBinding extends ShimmerBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static
    {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131361896, 1);
        viewIds.put(2131361883, 2);
        viewIds.put(2131361890, 3);
        viewIds.put(2131361884, 4);
        viewIds.put(2131361882, 5);
        viewIds.put(2131361885, 6);
    }

    public long dirtyFlags = -1L;

    public ShimmerButtonBinding(@NonNull View root,
                                @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ShimmerButtonBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slot 0 is passed as shimmerLayout, so the root view and the base field are the same
        // object. That is why its tag is cleared through shimmerLayout below.
        super(bindingComponent,
                root,
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]);

        // Remaining bound views are cast for type checking only.
        TextView textView5 = (TextView) bindings[5];
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView4 = (TextView) bindings[4];
        Button button6 = (Button) bindings[6];
        TextView textView3 = (TextView) bindings[3];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];

        shimmerLayout.setTag(null);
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
        // Returns false for every field id, because the base constructor registers zero local
        // fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
