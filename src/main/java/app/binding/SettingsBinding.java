/*
 * Binds a settings layout whose root is a LinearLayout with eighteen id-mapped views, nine of
 * which go to SettingsBaseBinding as fields. mapBindings fills 19 slots, with the root in slot 0
 * and the viewIds entries in slots 1 to 18, and the private constructor picks slots by index.
 * There are no variables or observable fields, so invalidation sets dirtyFlags to 0x1 and
 * executeBindings sets it back to 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A lightweight class to wrap the binding implementation expected from the data binder.
 */
public final class SettingsBinding extends SettingsBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    /**
     * A view with an id listed here is stored at the given slot. For example, the entry mapped to
     * 13 lands in bindings[13], which becomes accountRow.
     */
    static
    {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131363066, 1);
        viewIds.put(2131362342, 2);
        viewIds.put(2131362358, 3);
        viewIds.put(2131362764, 4);
        viewIds.put(2131362312, 5);
        viewIds.put(2131363017, 6);
        viewIds.put(2131362313, 7);
        viewIds.put(2131362927, 8);
        viewIds.put(2131362314, 9);
        viewIds.put(2131362925, 10);
        viewIds.put(2131362775, 11);
        viewIds.put(2131362333, 12);
        viewIds.put(2131362769, 13);
        viewIds.put(2131362352, 14);
        viewIds.put(2131362774, 15);
        viewIds.put(2131362359, 16);
        viewIds.put(2131362773, 17);
        viewIds.put(2131362357, 18);
    }

    public long dirtyFlags = -1L;

    public SettingsBinding(@NonNull View root,
                           @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 is the root plus the eighteen ids, so the highest slot read below is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The switches come from slots 10 and 8 and versionText from slot 6. If a slot's view type
        // does not match its cast, a ClassCastException is thrown here.
        super(bindingComponent,
                root,
                (android.widget.ImageView) bindings[2],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[15],
                (android.widget.RelativeLayout) bindings[11],
                (androidx.appcompat.widget.SwitchCompat) bindings[10],
                (androidx.appcompat.widget.SwitchCompat) bindings[8],
                (android.widget.TextView) bindings[6]);

        // Remaining bound views are cast for type checking only.
        ImageView imageView5 = (ImageView) bindings[5];
        ImageView imageView7 = (ImageView) bindings[7];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView12 = (ImageView) bindings[12];
        ImageView imageView14 = (ImageView) bindings[14];
        ImageView imageView18 = (ImageView) bindings[18];
        ImageView imageView3 = (ImageView) bindings[3];
        ImageView imageView16 = (ImageView) bindings[16];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];

        // Slot 0 is the root. Its tag is cleared after mapping and before setRootTag links the
        // root view to this binding.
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
        // Accepts any variable id and reports it as set, without storing anything or marking the
        // binding dirty.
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
