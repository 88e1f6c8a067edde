/*
 * Binds a layout rooted at a LinearLayout and passes three of its views to
 * FrameRecyclerBaseBinding: the FrameLayout in slot 1 as frameContainer, the ImageView in slot 3
 * and the RecyclerView in slot 5. mapBindings fills a 6-slot array in which slots 2 to 5 come from
 * view ids and slots 0 and 1 are found by tag. mDirtyFlags is 0x1 after invalidateAll and zero
 * after executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.callthemes.dialer.phonecolor.R;

public final class FrameRecyclerProgressBinding extends FrameRecyclerBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363066, 2);
        sViewsWithIds.put(2131362342, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(2131362790, 5);
    }

    public FrameRecyclerProgressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FrameRecyclerProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // frameContainer and the root have no entry in sViewsWithIds, so their tags are cleared
        // once they are located.
        this.frameContainer.setTag(null);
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
        // No fields are observed, so every change returns false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
