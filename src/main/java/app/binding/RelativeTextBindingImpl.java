/*
 * Binds a three-slot layout whose root RelativeLayout becomes rootLayout. An ImageView and a
 * TextView found by id are held only as locals. The single dirty flag is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class RelativeTextBindingImpl extends BaseRelativeBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Two id-bearing views take slots 1 and 2. The root at slot 0 has no id entry.
        viewsWithIds.put(2131362328, 1);
        viewsWithIds.put(2131363009, 2);
    }

    /**
     * All bits set, so hasPendingBindings is true until the first rebind runs.
     */
    public long dirtyFlags = -1L;

    public RelativeTextBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Three slots: the root and the two views listed in viewsWithIds.
        this(view, component, mapBindings(component, view, 3, null, viewsWithIds));
    }

    private RelativeTextBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root, so rootLayout and the view passed in are the same layout root.
        super(component, view, (RelativeLayout) bindings[0]);

        // Views with ids that have no field in the base binding
        ImageView backgroundImage = (ImageView) bindings[1];
        TextView labelText = (TextView) bindings[2];

        // The root is not found by id, so it is the tag cleared here.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int check) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

}
