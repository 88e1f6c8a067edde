/*
 * Binds an eight-slot layout whose root slot holds a NativeAdView, and keeps none of its views as
 * fields. The constructor fills the array with mapBindings, casts the seven id-mapped slots to
 * their ad view types, clears the root's tag and calls invalidateAll. One dirty bit is set by
 * invalidateAll and cleared by executeBindings, which has nothing else to bind.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdFullBinding extends BaseEmptyBinding {

    /**
     * mapBindings looks up each key and puts the matching view at the slot given as its value, 1
     * to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the NativeAdView root at 0 and seven ad views. Compared with
        // NativeAdViewNoMediaBinding, one extra id takes slot 6, which moves the button to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361896, 1);
        sViewsWithIds.put(2131361883, 2);
        sViewsWithIds.put(2131361890, 3);
        sViewsWithIds.put(2131361882, 4);
        sViewsWithIds.put(2131361884, 5);
        sViewsWithIds.put(2131361891, 6);
        sViewsWithIds.put(2131361885, 7);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public NativeAdFullBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The length of 8 covers slot 0 plus the seven mapped slots.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NativeAdFullBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);

        // Views without a field of their own are still type-checked
        TextView adHeadline = (TextView) bindings[4];
        ImageView adAppIcon = (ImageView) bindings[2];
        TextView adBody = (TextView) bindings[5];
        AppCompatButton adCallToAction = (AppCompatButton) bindings[7];
        TextView adAdvertiser = (TextView) bindings[3];
        MediaView adMedia = (MediaView) bindings[6];
        RelativeLayout adView = (RelativeLayout) bindings[1];
        // Slot 0 is not in sViewsWithIds, and it is the only view whose tag is cleared here.
        NativeAdView rootNativeAd = (NativeAdView) bindings[0];
        rootNativeAd.setTag(null);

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
        // No field is observed, so change notices are always declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Any variable id gets true and the value is dropped.
        return true;
    }
}
