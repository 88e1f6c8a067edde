/*
 * Wires the player layout's 24 slots, including an included shimmer_ads_small layout, into
 * BasePlayerBinding and keeps the included binding in step with this one. mapBindings builds the
 * nested binding in slot 2 from includedLayouts and places the views with ids through
 * viewsWithIds. Invalidation, execution, pending checks and the lifecycle owner all pass through
 * to shimmerAdsSmall. When that binding reports field 0, value 1 is set in dirtyFlags.
 * invalidateAll sets value 2, and executeBindings clears both.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belvarex.callthemes.dialer.phonecolor.R;

public final class PlayerBindingImpl extends BasePlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // 24 is the total slot count. setIncludes means the view in slot 1 includes one layout,
        // shimmer_ads_small, whose binding goes into slot 2 and is inflated from the given layout
        // resource.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(1, new String[] {"shimmer_ads_small"}, new int[] {2}, new int[] {2131558740});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362748, 3);
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(2131362321, 5);
        viewsWithIds.put(2131363072, 6);
        viewsWithIds.put(2131362332, 7);
        viewsWithIds.put(2131362384, 8);
        viewsWithIds.put(2131362323, 9);
        viewsWithIds.put(2131362329, 10);
        viewsWithIds.put(2131363062, 11);
        viewsWithIds.put(2131362319, 12);
        viewsWithIds.put(2131362345, 13);
        viewsWithIds.put(2131363018, 14);
        viewsWithIds.put(2131363019, 15);
        viewsWithIds.put(2131362797, 16);
        viewsWithIds.put(2131363008, 17);
        viewsWithIds.put(2131362349, 18);
        viewsWithIds.put(2131362787, 19);
        viewsWithIds.put(2131362295, 20);
        viewsWithIds.put(2131362294, 21);
        viewsWithIds.put(2131362320, 22);
        viewsWithIds.put(2131362355, 23);
    }

    public long dirtyFlags = -1L;

    public PlayerBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passing includedLayouts makes mapBindings put the nested binding, not a plain view, into
        // slot 2.
        this(view, component, mapBindings(component, view, 24, includedLayouts, viewsWithIds));
    }

    private PlayerBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 2 is the included binding object, so casting it to ShimmerAdsSmallBinding depends
        // on the includedLayouts set up above.
        super(component, view, (FrameLayout) bindings[1], (ImageView) bindings[21],
                (ImageView) bindings[20], (ImageView) bindings[12], (ImageView) bindings[22],
                (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[10],
                (LinearLayout) bindings[7], (ImageView) bindings[13], (LinearLayout) bindings[8],
                (PlayerView) bindings[3], (RecyclerView) bindings[19], (ShimmerAdsSmallBinding) bindings[2],
                (TextView) bindings[17], (RelativeLayout) bindings[11]);

        // Views with ids that have no field in the base binding
        ImageView largePlayButton = (ImageView) bindings[18];
        ImageView loadingMediaImage = (ImageView) bindings[23];
        ProgressBar loadingProgress = (ProgressBar) bindings[4];
        RelativeLayout loadingRoot = (RelativeLayout) bindings[16];
        TextView durationText = (TextView) bindings[14];
        TextView previewText = (TextView) bindings[15];
        RelativeLayout topRightButton = (RelativeLayout) bindings[6];

        this.frameContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the container of shimmerAdsSmall, so the nested binding's rebind
        // requests go through this one.
        setContainedBinding(shimmerAdsSmall);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Running the child after clearing this binding's flags updates both layouts in one pass.
        executeBindingsOn(shimmerAdsSmall);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (shimmerAdsSmall.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation, while value 1 is left for changes from
            // shimmerAdsSmall.
            dirtyFlags = 2L;
        }
        // Invalidating the child too makes a full rebind reach the included layout.
        shimmerAdsSmall.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0 marks this binding dirty. Any other id returns false, which asks for no
     * rebind; true makes the base class request one.
     */
    private boolean onChangeShimmerAdsSmall(ShimmerAdsSmallBinding binding, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        if (changed) return true;
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object observable, int check) {
        // Local field 0 is the included binding, the single local field declared in the base
        // constructor.
        switch (i) {
            case 0 :
                return onChangeShimmerAdsSmall((ShimmerAdsSmallBinding) observable, check);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner component) {
        // Forwarding the owner means both bindings use the same lifecycle owner.
        super.setLifecycleOwner(component);
        shimmerAdsSmall.setLifecycleOwner(component);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

}
