/*
 * Builds the small shimmer binding from an inflated root. mapBindings walks the view tree once and
 * fills a seven-slot array: slot 0 is the root, and slots 1 to 6 come from the id table. The
 * public constructor hands that array to the private one, which stores the root as shimmerSmall,
 * tags the root and marks everything dirty. The layout has no variables or observed fields, so a
 * rebind only clears dirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A lightweight class to wrap the binding implementation expected from the data binder.
 */
public final class ShimmerAdsSmallBindingImpl extends ShimmerAdsSmallBinding {

    /**
     * Maps view ids to binding slots. Views whose ids are absent are not stored, and slot 0 is
     * never mapped here, which leaves it for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static
    {
        // These are the same six ids ShimmerButtonBinding maps, but in other slots. For example,
        // 2131361885 is slot 2 here and slot 6 there, so slot numbers are not shared between the
        // two.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131361896, 1);
        viewIds.put(2131361885, 2);
        viewIds.put(2131361883, 3);
        viewIds.put(2131361890, 4);
        viewIds.put(2131361882, 5);
        viewIds.put(2131361884, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * A value of 0 means there is nothing left to bind.
     */
    public long dirtyFlags = -1L;

    public ShimmerAdsSmallBindingImpl(@NonNull View root,
                                      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven is the slot count: the root plus the six mapped ids. A table entry pointing at
        // slot 7 or above would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ShimmerAdsSmallBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The root view is the ShimmerFrameLayout, so slot 0 is passed as shimmerSmall.
        super(bindingComponent,
                root,
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]);

        // Remaining bound views are cast for type checking only.
        TextView textView5 = (TextView) bindings[5];
        ImageView imageView3 = (ImageView) bindings[3];
        TextView textView6 = (TextView) bindings[6];
        Button button2 = (Button) bindings[2];
        TextView textView4 = (TextView) bindings[4];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];

        // shimmerSmall is the root. Its tag is cleared before setRootTag writes the binding onto
        // the same view.
        shimmerSmall.setTag(null);
        setRootTag(root);
        // Queues the first bind. With dirtyFlags at 1, executeBindings only has to clear it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit covers the binding because it has no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting all-ones value, reports pending work until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, since this layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never set flags.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Binding only resets the flags for this layout.
            this.dirtyFlags = 0;
        }
    }
}
