/*
 * Binds a list screen layout to BaseFrameRecyclerBinding; the layout has a frame, an image, a
 * RecyclerView and an included small shimmer layout. The outer and included bindings are kept in
 * step: invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding first and then on shimmerAds. Field-change callbacks are ignored, so only invalidateAll
 * sets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ShimmerAdsListBinding extends BaseFrameRecyclerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    // The view in slot 1 hosts the ads_shimmer_native_small include, and that include's binding
    // lands in slot 2. INCLUDES and the slot array both have size 8.
    INCLUDES.setIncludes(1,
        new String[] {"ads_shimmer_native_small"},
        new int[] {2},
        new int[] {2131558446});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362411, 3);
    VIEW_IDS.put(2131362976, 4);
    VIEW_IDS.put(2131362380, 5);
    VIEW_IDS.put(2131362780, 6);
    VIEW_IDS.put(2131362800, 7);
  }

  @Nullable
  public final ShimmerFrameBindingBase shimmerAds;

  public long dirtyFlags = -1;

  public ShimmerAdsListBinding(@NonNull View rootView,
      @Nullable DataBindingComponent bindingComponent) {
    this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, INCLUDES, VIEW_IDS));
  }

  // bindings holds the mapped views, index 2 is the included shimmer layout
  private ShimmerAdsListBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    // Slot 1 is the frame, slot 5 the image and slot 6 the RecyclerView, passed in the base
    // constructor's parameter order.
    super(bindingComponent, rootView, (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.frameContainer.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Must be assigned before the invalidateAll call below, because invalidateAll calls
    // shimmerAds.invalidateAll and would throw if the field were still null.
    this.shimmerAds = (ShimmerFrameBindingBase) bindings[2];
    setContainedBinding(this.shimmerAds);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    shimmerAds.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The outer binding counts as pending whenever the included one is, even when dirtyFlags is 0.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Flags are cleared first, then the included layout's pending bindings run.
    ViewDataBinding.executeBindingsOn(shimmerAds);
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shimmerAds.setLifecycleOwner(lifecycleOwner);
  }
}
