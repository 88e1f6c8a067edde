/*
 * Binds a RelativeLayout root that hosts one included layout. mapBindings fills a three-slot
 * array, and the constructor casts those slots into the base fields and links the nested binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to that nested
 * binding. mDirtyFlags is their shared state, and each method here reads or writes it under the
 * instance lock.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class FrameIncludeBindingImpl extends FrameIncludeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 is the root, slot 1 is the frame holding the include, and slot 2 is the nested
        // binding; setIncludes(1, …, {2}, …) records that the include sits inside slot 1 and that
        // its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"ads_shimmer_native_large"},
            new int[] {2},
            new int[] {2131558444});
    }

    public FrameIncludeBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No id table is passed, so only the tagged views and the include are found; a slot that
        // mapBindings leaves empty stays null and passes its cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FrameIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ShimmerFrameBaseBinding) bindings[2]
            );
        this.frameContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests are handled by this binding's pass.
        setContainedBinding(this.adsShimmerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: right after construction the flags drop from all
                // ones to 0x2, and any flag 0 set earlier is discarded.
                mDirtyFlags = 0x2L;
        }
        adsShimmerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adsShimmerInclude.hasPendingBindings()) {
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
        adsShimmerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ShimmerFrameBaseBinding binding = (ShimmerFrameBaseBinding) object;
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // A change to all fields of the nested binding sets flag 0; returning true makes
                // the caller request a rebind.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change reported during that pass sets
            // a flag again and shows as pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adsShimmerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adsShimmerInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
