/*
 * Binds a layout with no includes and no variables. It only maps views into the parent class
 * fields and tracks a single dirty bit. mapBindings fills a 14-slot array, the constructor casts
 * five of those slots into the base class, and the rebind cycle does nothing but clear
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.callthemes.dialer.phonecolor.R;

public final class CardListBinding extends CardBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings-array slots 1 through 13. Slot 0 is always the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362394, 1);
        sViewsWithIds.put(2131363065, 2);
        sViewsWithIds.put(2131362329, 3);
        sViewsWithIds.put(2131362330, 4);
        sViewsWithIds.put(2131363045, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(2131362770, 7);
        sViewsWithIds.put(2131362341, 8);
        sViewsWithIds.put(2131362410, 9);
        sViewsWithIds.put(2131362347, 10);
        sViewsWithIds.put(2131362339, 11);
        sViewsWithIds.put(2131362033, 12);
        sViewsWithIds.put(2131362996, 13);
    }

    public CardListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 14 is the root plus the thirteen id-mapped slots. With no includes, sIncludes
        // is passed as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the base class parameter order. For example, buttonRow comes
        // from slot 0, the root, while rootLayout comes from slot 2.
        super(bindingComponent, root
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            );
        // buttonRow is the root here, so this clears the root view's tag that mapBindings used.
        this.buttonRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the base was built with zero observed fields, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole rebind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
