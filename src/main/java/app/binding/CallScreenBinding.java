/*
 * Wraps an inflated call screen rooted at a RelativeLayout. The public constructor has mapBindings
 * scan that tree into a 34-slot array, and the private constructor casts those slots into the view
 * fields of ProfileScreenBinding. Slot 2 holds a nested TileGridBinding included inside slot 1, so
 * invalidation, pending checks, binding execution and the lifecycle owner are all forwarded to it.
 * mDirtyFlags is read and written under the instance lock and records pending work: 0x2 after
 * invalidateAll, 0x1 when the nested binding reports a change, and zero after executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belvarex.callthemes.dialer.phonecolor.R;

public final class CallScreenBinding extends ProfileScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Slot 1, the dialpadWrapper layout, holds one include, dialpad_round, whose binding goes
        // into slot 2; the final array gives that layout's resource id.
        sIncludes.setIncludes(1, new String[] {"dialpad_round"}, new int[] {2}, new int[] {2131558510});
        // Keys are view ids and values are slot indices 3 to 33. Slots 0 and 1 have no entry
        // because they are found by tag, and slot 2 comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362338, 3);
        sViewsWithIds.put(2131363057, 4);
        sViewsWithIds.put(2131362028, 5);
        sViewsWithIds.put(2131362029, 6);
        sViewsWithIds.put(2131362030, 7);
        sViewsWithIds.put(2131362026, 8);
        sViewsWithIds.put(2131362288, 9);
        sViewsWithIds.put(2131362727, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(2131362725, 12);
        sViewsWithIds.put(2131362726, 13);
        sViewsWithIds.put(2131362729, 14);
        sViewsWithIds.put(2131362019, 15);
        sViewsWithIds.put(2131362018, 16);
        sViewsWithIds.put(2131362027, 17);
        sViewsWithIds.put(2131362356, 18);
        sViewsWithIds.put(2131362022, 19);
        sViewsWithIds.put(2131362147, 20);
        sViewsWithIds.put(2131362078, 21);
        sViewsWithIds.put(2131362079, 22);
        sViewsWithIds.put(2131362153, 23);
        sViewsWithIds.put(2131362152, 24);
        sViewsWithIds.put(2131362365, 25);
        sViewsWithIds.put(2131362016, 26);
        sViewsWithIds.put(2131362017, 27);
        sViewsWithIds.put(2131362014, 28);
        sViewsWithIds.put(2131362015, 29);
        sViewsWithIds.put(2131362021, 30);
        sViewsWithIds.put(2131362020, 31);
        sViewsWithIds.put(2131362024, 32);
        sViewsWithIds.put(2131362025, 33);
    }

    public CallScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 34 is the highest slot, 33, plus one, so adding a view means raising it along with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private CallScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so the argument order must follow ProfileScreenBinding's
        // constructor while the indices follow sViewsWithIds and the include; for example, slot 0
        // is the root RelativeLayout and slot 2 is the nested TileGridBinding.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (app.binding.TileGridBinding) bindings[2]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            );
        // Clears the tags of the two views located by tag rather than by id: the root and the
        // include's parent.
        this.rootLayout.setTag(null);
        // Registers the nested binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.dialpadRound);
        this.dialpadWrapper.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a first pass for this layout
        // and the nested one.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested work runs, so a change that
            // arrives meanwhile sets a bit again and is picked up by the next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(dialpadRound);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so hasPendingBindings stays true until it has
        // also executed.
        dialpadRound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialpadRound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dialpadRound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the nested TileGridBinding; any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTilegridPreloadGridListBackground((app.binding.TileGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTilegridPreloadGridListBackground(app.binding.TileGridBinding IncTilegridPreloadGridListBackground, int fieldId) {
        // Only fieldId 0 marks this binding dirty. It ORs in 0x1, so a pending 0x2 is kept, and
        // returns true to ask for a rebind; other field ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
