/*
 * Binds a layout whose root is a NativeAdView from the Google Mobile Ads library. The base holds
 * no view fields, so construction maps the tree, clears the root tag, links the binding to the
 * root and marks it dirty. Rebinding only moves mDirtyFlags between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NativeAdViewBinding extends AdNativeBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven ids map to slots 1 to 7. Slot 0 is the NativeAdView root, which the private
    // constructor casts and then clears the tag on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361896, 1);
    sViewsWithIds.put(2131361883, 2);
    sViewsWithIds.put(2131361890, 3);
    sViewsWithIds.put(2131361882, 4);
    sViewsWithIds.put(2131361884, 5);
    sViewsWithIds.put(2131361891, 6);
    sViewsWithIds.put(2131361885, 7);
  }

  public long mDirtyFlags = -1;
  public NativeAdViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 8 slots, matching indexes 0 to 7.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private NativeAdViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    super(bindingComponent, root
        );
    ((com.google.android.gms.ads.nativead.NativeAdView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit this binding uses. hasPendingBindings reads any non-zero value
        // as pending.
        mDirtyFlags = 1;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id without storing it, because the layout declares no variables.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
