/*
 * Builds the card-list binding from an inflated view tree and tracks whether a rebind is due. The
 * public constructor has mapBindings fill a 15-slot array, and the private constructor casts those
 * slots into the base fields. dirtyFlags is the only state: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it. No variables or observables feed any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.callthemes.dialer.phonecolor.R;

public final class CardListBindingImpl extends BaseCardListBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here; they
     * are the two views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362393, 2);
        viewsWithIds.put(2131362315, 3);
        viewsWithIds.put(2131363007, 4);
        viewsWithIds.put(2131362325, 5);
        viewsWithIds.put(2131363078, 6);
        viewsWithIds.put(2131363002, 7);
        viewsWithIds.put(2131362415, 8);
        viewsWithIds.put(2131362316, 9);
        viewsWithIds.put(2131362329, 10);
        viewsWithIds.put(2131362786, 11);
        viewsWithIds.put(2131363021, 12);
        viewsWithIds.put(R.id.progress_bar, 13);
        viewsWithIds.put(2131362785, 14);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until executeBindings
     * first clears it.
     */
    public long dirtyFlags = -1L;

    public CardListBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings has to run inside the this(...) call, because that call must be the first
        // statement. Size 15 covers slots 0 to 14.
        this(view, component, mapBindings(component, view, 15, null, viewsWithIds));
    }

    private CardListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(component, view, (FrameLayout) bindings[1], (AppCompatImageView) bindings[3],
                (CardView) bindings[9], (AppCompatImageView) bindings[5], (ProgressBar) bindings[13],
                (RecyclerView) bindings[14], (RecyclerView) bindings[11], (TextView) bindings[7]);

        // Views with ids that have no field in the base binding
        ImageView iconFrame = (ImageView) bindings[10];
        RelativeLayout labelLayout = (RelativeLayout) bindings[2];
        LinearLayout headerLayout = (LinearLayout) bindings[8];
        TextView previewText = (TextView) bindings[12];
        AppCompatTextView avatarText = (AppCompatTextView) bindings[4];
        RelativeLayout frameContainer = (RelativeLayout) bindings[6];

        // The this. prefix reaches the base class field, not the RelativeLayout local of the same
        // name declared above.
        this.frameContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so it can be found from the view later.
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
