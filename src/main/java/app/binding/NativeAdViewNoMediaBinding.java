/*
 * A concrete binding for a native ad layout with one view fewer than NativeAdFullBinding. It maps
 * six ad views by id, checks their types, then keeps none of them and passes only the root up to
 * BaseNativeAdBinding. With no variables, its rebind cycle comes down to setting and clearing one
 * dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad layout rooted at a NativeAdView, with no includes and no observed fields.
 */
public final class NativeAdViewNoMediaBinding extends BaseNativeAdBinding {

    /**
     * Each key is a layout view id, and each value is the slot that view lands in within the array
     * from mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0 and six ad views at 1 to 6. NativeAdFullBinding maps the same
        // ids plus one more.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361896, 1);
        sViewsWithIds.put(2131361883, 2);
        sViewsWithIds.put(2131361890, 3);
        sViewsWithIds.put(2131361882, 4);
        sViewsWithIds.put(2131361884, 5);
        sViewsWithIds.put(2131361885, 6);
    }

    /**
     * -1 sets all 64 bits, so the binding reports pending work from creation until invalidateAll
     * sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public NativeAdViewNoMediaBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 is the slot count: the root plus the six mapped views, up to slot 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NativeAdViewNoMediaBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);

        // Views without a field of their own are still type-checked
        TextView adHeadline = (TextView) bindings[4];
        // Each cast index matches a value in sViewsWithIds; for example, slot 6 must hold an
        // AppCompatButton or the cast throws.
        ImageView adAppIcon = (ImageView) bindings[2];
        TextView adBody = (TextView) bindings[5];
        AppCompatButton adCallToAction = (AppCompatButton) bindings[6];
        TextView adAdvertiser = (TextView) bindings[3];
        RelativeLayout adView = (RelativeLayout) bindings[1];
        // No ad views are passed up; they exist here only as type-checked locals.
        NativeAdView rootNativeAd = (NativeAdView) bindings[0];
        // Because the root is cast to NativeAdView, a layout with a different root type fails here
        // with a ClassCastException.
        rootNativeAd.setTag(null);

        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);

        // Schedules the first, empty bind; hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. invalidateAll sets it and executeBindings clears it.
            mDirtyFlags = 1L;
        }
        // requestRebind schedules the pass instead of binding on the spot.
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
            // Clearing under the same lock as invalidateAll keeps the flag's reads and writes
            // consistent across threads.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
