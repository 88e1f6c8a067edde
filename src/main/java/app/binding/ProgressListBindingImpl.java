/*
 * Maps a four-slot layout, a root RelativeLayout plus a progress bar, a LinearLayout and a
 * RecyclerView, into BaseProgressListBinding. It tracks a single dirty flag that invalidateAll
 * sets and executeBindings clears, with no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.callthemes.dialer.phonecolor.R;

public final class ProgressListBindingImpl extends BaseProgressListBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots 1 to 3. Slot 0, the root, has no entry.
        viewsWithIds.put(R.id.progress_bar, 1);
        viewsWithIds.put(2131363064, 2);
        viewsWithIds.put(2131362794, 3);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ProgressListBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Four slots: the root at 0 and three views found by id.
        this(view, component, mapBindings(component, view, 4, null, viewsWithIds));
    }

    private ProgressListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 3 is the RecyclerView and slot 2 the LinearLayout, so the arguments are not in slot
        // order.
        super(component, view, (ProgressBar) bindings[1], (RecyclerView) bindings[3],
                (LinearLayout) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and asks for the first rebind.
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
