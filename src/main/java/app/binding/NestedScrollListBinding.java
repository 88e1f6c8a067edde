/*
 * Binds a scrolling screen rooted at a LinearLayout and passes an ImageView, a ProgressBar, three
 * RecyclerViews and three TextViews to FragmentDiyBinding. mapBindings fills a 10-slot array: slot
 * 0 is the root and slots 1 to 9 come from view ids. The private constructor picks slots out of
 * numeric order to match the base constructor's parameters. No values are bound; mDirtyFlags is
 * 0x1 after invalidateAll and zero after executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.callthemes.dialer.phonecolor.R;

public final class NestedScrollListBinding extends FragmentDiyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363027, 1);
        sViewsWithIds.put(2131362340, 2);
        sViewsWithIds.put(2131362697, 3);
        sViewsWithIds.put(2131362789, 4);
        sViewsWithIds.put(2131363029, 5);
        sViewsWithIds.put(2131362791, 6);
        sViewsWithIds.put(2131363028, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(2131362790, 9);
    }

    public NestedScrollListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 is the highest slot, 9, plus one, so a new view id needs a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private NestedScrollListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds: for example, R.id.progress_bar maps to slot 8,
        // cast to ProgressBar, and the three RecyclerViews come from slots 4, 9 and 6 in that
        // order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change returns false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
