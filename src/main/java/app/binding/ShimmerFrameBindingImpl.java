/*
 * Binds a layout whose root is a ShimmerFrameLayout holding seven more views with ids, one of them
 * an ads MediaView; only the root is kept as a field. There are no variables, includes or
 * observable fields, so one invalidate-all bit is the only state and executeBindings has no views
 * to update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class ShimmerFrameBindingImpl extends ShimmerFrameBinding {

    /**
     * Seven ids fill slots 1 to 7, and slot 0 is the root; mapBindings is called with 8 slots to
     * match.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        sViewsWithIds.put(2131361896, 1);
        sViewsWithIds.put(2131361883, 2);
        sViewsWithIds.put(2131361890, 3);
        sViewsWithIds.put(2131361882, 4);
        sViewsWithIds.put(2131361884, 5);
        sViewsWithIds.put(2131361891, 6);
        sViewsWithIds.put(2131361885, 7);
    }

    public ShimmerFrameBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShimmerFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so a root of another type than ShimmerFrameLayout fails here with
        // ClassCastException.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // views with ids but no field; the casts check their types
        TextView ad_headline = ((TextView) bindings[4]);
        ImageView adIcon = ((ImageView) bindings[2]);
        TextView ad_body = ((TextView) bindings[5]);
        Button callToAction = ((Button) bindings[7]);
        TextView ad_title1 = ((TextView) bindings[3]);
        MediaView ad_media = ((MediaView) bindings[6]);
        RelativeLayout adViewStableLayout = ((RelativeLayout) bindings[1]);
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.shimmerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag stands for a full rebind, and there is no nested binding to
                // forward to.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can arrive and false is always returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
