/*
 * Binds the player layout. mapBindings walks the root and fills 21 slots from tagged views, one
 * include and an id table. The constructor casts ten slots into the base fields and type-checks
 * ten more, then links the nested binding and tags the root. The dirty-flag methods keep this
 * binding's own flags under the instance lock and forward invalidation, pending checks, lifecycle
 * owner and execution to the nested binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belvarex.callthemes.dialer.phonecolor.R;

public final class PlayerLayoutBindingImpl extends PlayerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is playerFrame holding the include, and slot 2 receives the
        // include's binding; slots 3 to 20 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_ads_small"},
            new int[] {2},
            new int[] {2131558740});
        // mapBindings stores each view whose id is a key here in the mapped slot; the 18 keys map
        // to distinct slots from 3 to 20, and one key is taken from the R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362748, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(2131362321, 5);
        sViewsWithIds.put(2131363062, 6);
        sViewsWithIds.put(2131362319, 7);
        sViewsWithIds.put(2131362345, 8);
        sViewsWithIds.put(2131363018, 9);
        sViewsWithIds.put(2131363019, 10);
        sViewsWithIds.put(2131362797, 11);
        sViewsWithIds.put(2131363008, 12);
        sViewsWithIds.put(2131362349, 13);
        sViewsWithIds.put(2131362350, 14);
        sViewsWithIds.put(2131363013, 15);
        sViewsWithIds.put(2131362787, 16);
        sViewsWithIds.put(2131362295, 17);
        sViewsWithIds.put(2131362294, 18);
        sViewsWithIds.put(2131362320, 19);
        sViewsWithIds.put(2131362355, 20);
    }

    public PlayerLayoutBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots follow the id table, not field order: for example, slot 18 becomes controlPrev and
        // slot 3 becomes playerView. Changing a slot in the table needs the matching cast changed,
        // since a wrong type fails here with ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[13]
            , (PlayerView) bindings[3]
            , (ShimmerAdsSmallBinding) bindings[2]
            , (TextView) bindings[12]
            );
        // views with ids but no field; the casts check their types
        ImageView firstIcon = ((ImageView) bindings[8]);
        ImageView secondIcon = ((ImageView) bindings[14]);
        ImageView thirdIcon = ((ImageView) bindings[20]);
        ProgressBar progressBar = ((ProgressBar) bindings[4]);
        RecyclerView recyclerView = ((RecyclerView) bindings[16]);
        RelativeLayout layoutOne = ((RelativeLayout) bindings[11]);
        TextView textOne = ((TextView) bindings[15]);
        TextView textTwo = ((TextView) bindings[9]);
        TextView textThree = ((TextView) bindings[10]);
        RelativeLayout layoutTwo = ((RelativeLayout) bindings[6]);
        // Clears the plain tags that placed these views, leaving getTag free for other use;
        // setRootTag then records this binding on the root.
        this.playerFrame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.includedShimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so after construction the flags go from all ones
                // to 0x2 and drop any flag 0.
                mDirtyFlags = 0x2L;
        }
        includedShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ShimmerAdsSmallBinding binding = (ShimmerAdsSmallBinding) object;
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to all fields of the included binding sets flag 0; returning true
                    // makes the caller request a rebind.
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing happens before the nested pass, so a change reported during it marks the
            // binding pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedShimmer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedShimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
