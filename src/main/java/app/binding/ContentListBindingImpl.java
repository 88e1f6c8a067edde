/*
 * The public constructor has mapBindings fill a 13-slot array from the view tree, using
 * viewsWithIds to place each view that has an id. The private constructor passes typed slots to
 * RecyclerBindingBase and keeps the other id views only as locals. invalidateAll sets dirtyFlags,
 * executeBindings clears it and hasPendingBindings reads it; there are no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBindingImpl extends RecyclerBindingBase {

    /**
     * Keys are view ids and values are slots 2 to 12. Slots 0 and 1 are absent and are the two
     * views whose tags are cleared below.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362393, 2);
        viewsWithIds.put(2131362315, 3);
        viewsWithIds.put(2131363007, 4);
        viewsWithIds.put(2131362325, 5);
        viewsWithIds.put(2131362972, 6);
        viewsWithIds.put(2131363002, 7);
        viewsWithIds.put(2131363062, 8);
        viewsWithIds.put(2131362318, 9);
        viewsWithIds.put(2131362783, 10);
        viewsWithIds.put(2131363021, 11);
        viewsWithIds.put(2131362784, 12);
    }

    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ContentListBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 13 is the slot count, so the highest index read below is 12.
        this(view, component, mapBindings(component, view, 13, null, viewsWithIds));
    }

    private ContentListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // A slot whose view type differs from its cast throws ClassCastException here.
        super(component, view, (FrameLayout) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5], (ImageView) bindings[9], (RecyclerView) bindings[10],
                (RecyclerView) bindings[12], (TextView) bindings[7]);

        // Views with ids that have no field in the base binding
        RelativeLayout container = (RelativeLayout) bindings[2];
        RelativeLayout headerLayout = (RelativeLayout) bindings[6];
        TextView previewText = (TextView) bindings[11];
        AppCompatTextView avatarText = (AppCompatTextView) bindings[4];
        LinearLayout labelLayout = (LinearLayout) bindings[8];

        this.container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // Any nonzero value means pending work, whether it is the initial -1 or the 1 set by
            // invalidateAll.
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
