/*
 * Binds a LinearLayout root with one TextView found by id and passes the text view to
 * BaseTextOnlyBinding. mapBindings supplies a two-slot array, and the root at slot 0 has its tag
 * cleared. The only state is a single dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextOnlyBinding extends BaseTextOnlyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // One key maps to slot 1 and slot 0 is left for the root, which gives the array length of
        // 2 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363025, 1);
    }

    public long mDirtyFlags = -1L;

    public TextOnlyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TextOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so every change notice is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
