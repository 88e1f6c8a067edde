/*
 * Binds the player layout to the parent class fields and manages one included shimmer binding
 * inside the content frame. mapBindings fills a 24-slot array, the constructor casts twelve slots
 * into the base class and links the include, and invalidateAll starts the first rebind. Dirty bits
 * in mDirtyFlags are shared by invalidateAll, onFieldChange, hasPendingBindings and
 * executeBindings. Each method that changes this binding's state also passes the change on to the
 * include, so both rebind together.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belvarex.callthemes.dialer.phonecolor.R;

public final class PlayerListBinding extends PlayerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the bindings array built in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 contains one include whose binding goes into slot 2.
        sIncludes.setIncludes(
            1, 
            new String[] {"shimmer_ads_small"},
            new int[] {2},
            new int[] {2131558740});
        // Maps view ids to slots 3 to 23, after the root, the content frame and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362748, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(2131362321, 5);
        sViewsWithIds.put(2131363072, 6);
        sViewsWithIds.put(2131362332, 7);
        sViewsWithIds.put(2131362384, 8);
        sViewsWithIds.put(2131362323, 9);
        sViewsWithIds.put(2131362329, 10);
        sViewsWithIds.put(2131363008, 11);
        sViewsWithIds.put(2131363062, 12);
        sViewsWithIds.put(2131362319, 13);
        sViewsWithIds.put(2131362345, 14);
        sViewsWithIds.put(2131363018, 15);
        sViewsWithIds.put(2131363019, 16);
        sViewsWithIds.put(2131362797, 17);
        sViewsWithIds.put(2131362349, 18);
        sViewsWithIds.put(2131362787, 19);
        sViewsWithIds.put(2131362295, 20);
        sViewsWithIds.put(2131362294, 21);
        sViewsWithIds.put(2131362320, 22);
        sViewsWithIds.put(2131362355, 23);
    }

    public PlayerListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Builds the 24-slot array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PlayerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per field, not in order. For example, coverImage is slot 21, playIcon
        // slot 20 and playerView slot 3.
        super(bindingComponent,
            root,
            (FrameLayout) bindings[1],
            (ImageView) bindings[21],
            (ImageView) bindings[20],
            (ImageView) bindings[13],
            (ImageView) bindings[22],
            (ImageView) bindings[5],
            (ImageView) bindings[10],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[8],
            (PlayerView) bindings[3],
            (ShimmerAdsSmallBinding) bindings[2],
            (TextView) bindings[11]
        );
        // Both tagged views, the content frame and the root in slot 0, have the tags mapBindings
        // used cleared.
        this.contentFrame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the include so its rebind requests are routed through this binding.
        setContainedBinding(this.shimmerAdsBinding);
        setRootTag(root);
        // Sets bit 0x2 and invalidates the include, so the first pass rebinds both.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is absorbed into the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the following rebind refresh it too.
        shimmerAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if the include is pending, even when its own flags are
        // zero.
        if (shimmerAdsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id; no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the include, so both use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAdsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerAdsBinding((ShimmerAdsSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAdsBinding(ShimmerAdsSmallBinding ShimmerAdsBinding, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true. Other field ids leave the flags as
        // they are.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Cleared before the include runs, so changes made during the include's pass are not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this binding's pass.
        executeBindingsOn(shimmerAdsBinding);
    }

    /**
     * 0x1 means the include changed and 0x2 means a full invalidation. The all-ones start is
     * replaced by the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
