/*
 * Maps a four-slot layout into BaseShapedImageBinding: a RelativeLayout root, a ShapeableImageView
 * and two ImageViews. The only state is the dirty flag, which invalidateAll sets to 1 and
 * executeBindings resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageBindingImpl extends BaseShapedImageBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from view ids. Slot 0, the root, is absent and has its tag cleared in
        // the constructor.
        viewsWithIds.put(2131362343, 1);
        viewsWithIds.put(2131362360, 2);
        viewsWithIds.put(2131362362, 3);
    }

    /**
     * -1 counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public ShapedImageBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 4, null, viewsWithIds));
    }

    private ShapedImageBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // A wrong view type at any slot fails here with ClassCastException.
        super(component, view, (ShapeableImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3]);

        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag and asks for the first rebind.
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
