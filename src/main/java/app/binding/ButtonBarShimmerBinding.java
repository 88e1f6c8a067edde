/*
 * Binds a button-bar layout that embeds a small shimmer layout, and keeps the outer and included
 * bindings in step. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * act on this binding first and then on shimmerAds, so a rebind or a lifecycle change also reaches
 * the included layout. In mDirtyFlags, bit 0x2 marks a full invalidate and bit 0x1 marks a change
 * reported by the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ButtonBarShimmerBinding extends ShimmerButtonBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots. The view in slot 1 hosts the included layout named below, and its binding is
    // placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"ads_shimmer_native_small"},
        new int[] {2},
        new int[] {2131558446});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362008, 3);
    sViewsWithIds.put(2131362007, 4);
  }

  public long mDirtyFlags = -1;
  public ButtonBarShimmerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ButtonBarShimmerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    // Slot 4 becomes buttonBarPrimaryButton and slot 3 becomes buttonBarSecondaryButton, the
    // reverse of their order in the id table. Slot 1 is the container and slot 2 is the included
    // binding.
    super(bindingComponent, root
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (ShimmerFrameBindingBase) bindings[2]
        );
    this.buttonContainer.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers shimmerAds as a child of this binding, so rebind requests from the included layout
    // go through this one.
    setContainedBinding(this.shimmerAds);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The included binding is invalidated as well, so a full rebind redraws both layouts.
    shimmerAds.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (shimmerAds.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is the included shimmer layout; field id 0 means the whole object changed
    if (localFieldId != 0) {
        return false;
    }
    if (fieldId == 0) {
        synchronized(this) {
          // After invalidateAll (2), a whole-object change gives 2 | 1 = 3. hasPendingBindings
          // stays true until executeBindings resets the flags to 0.
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared first, then the included layout's pending bindings run.
    executeBindingsOn(shimmerAds);
  }
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shimmerAds.setLifecycleOwner(lifecycleOwner);
  }
}
