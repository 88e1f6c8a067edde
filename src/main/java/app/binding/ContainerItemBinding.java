/*
 * Finds five views under a root, hands three of them to BaseCheckableAvatarBinding and keeps a
 * single dirty flag. The public constructor fills a five-slot array with mapBindings, and the
 * private one casts the slots and requests the first rebind. executeBindings only clears the flag,
 * because no variable or observed field feeds any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.callthemes.dialer.phonecolor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContainerItemBinding extends BaseCheckableAvatarBinding {

    /**
     * Maps four lookup keys to array slots 1 to 4 for mapBindings; slot 0 is not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(2131362327, 2);
        sViewsWithIds.put(2131363037, 3);
        sViewsWithIds.put(2131362047, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ContainerItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ContainerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order differs from slot order: checkBox comes from slot 4, avatar from slot 2
        // and titleText from slot 3.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[4],
                (CircleImageView) bindings[2],
                (TextView) bindings[3]);
        // Views without a field of their own are still type-checked
        ConstraintLayout container = (ConstraintLayout) bindings[1];

        ConstraintLayout checkboxCard = (ConstraintLayout) bindings[0];
        checkboxCard.setTag(null);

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
        // No field is observed, so every change notice is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
