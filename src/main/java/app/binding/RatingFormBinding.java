/*
 * Binds a rating form whose root is a ConstraintLayout, and passes seven of its thirteen id-mapped
 * views to RatingFormBaseBinding. mapBindings fills a 14-slot array from viewIds, with one entry
 * keyed by the R.id.imageView constant, and the private constructor takes slots by index and out
 * of order. It holds no variables, so the dirty-flag cycle only records that a rebind is pending.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.belvarex.callthemes.dialer.phonecolor.R;

/**
 * A lightweight class to wrap the binding implementation expected from the data binder.
 */
public final class RatingFormBinding extends RatingFormBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    /**
     * Slots run from 1 to 13 without gaps, and slots 12 and 13 end up as acceptButton and
     * cancelButton.
     */
    static
    {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362282, 1);
        viewIds.put(2131362283, 2);
        viewIds.put(2131362284, 3);
        viewIds.put(R.id.imageView, 4);
        viewIds.put(2131362317, 5);
        viewIds.put(2131362093, 6);
        viewIds.put(2131363007, 7);
        viewIds.put(2131362997, 8);
        viewIds.put(2131362818, 9);
        viewIds.put(2131362961, 10);
        viewIds.put(2131362179, 11);
        viewIds.put(2131362005, 12);
        viewIds.put(2131362006, 13);
    }

    public long dirtyFlags = -1L;

    public RatingFormBinding(@NonNull View root,
                             @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private RatingFormBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The base constructor's order differs from slot order. For example, commentInput comes
        // from slot 11, starIcon from 5, ratingBar from 9, titleText from 8 and subtitleText from
        // 7.
        super(bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatButton) bindings[12],
                (androidx.appcompat.widget.AppCompatButton) bindings[13],
                (android.widget.EditText) bindings[11],
                (android.widget.ImageView) bindings[5],
                (android.widget.RatingBar) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[7]);

        // Remaining bound views are cast for type checking only.
        CardView cardView6 = (CardView) bindings[6];
        // Slots 1 to 3 must hold Guideline views. If a layout change moved another view type
        // there, construction would fail here with a ClassCastException.
        Guideline guideline1 = (Guideline) bindings[1];
        Guideline guideline2 = (Guideline) bindings[2];
        Guideline guideline3 = (Guideline) bindings[3];
        ImageView imageView4 = (ImageView) bindings[4];
        TextView textView10 = (TextView) bindings[10];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * Reads the flags under the same lock used by invalidateAll and executeBindings, so the check
     * sees their latest write.
     */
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
