/*
 * Binds the main screen layout to ActivityMainBinding. Slots 2 to 19 are resolved from the id
 * table, slot 1 has no id entry and is filled from the view's binding tag, and the private
 * constructor casts sixteen slots into the base's fields. There are no variables or observables,
 * so the rebind cycle is only the dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MainPagerBinding extends ActivityMainBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Numbering starts at 2 because slot 0 is the root and slot 1 is the tagged frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363066, 2);
    sViewsWithIds.put(2131362361, 3);
    sViewsWithIds.put(2131363036, 4);
    sViewsWithIds.put(2131362358, 5);
    sViewsWithIds.put(2131363070, 6);
    sViewsWithIds.put(2131363063, 7);
    sViewsWithIds.put(2131362388, 8);
    sViewsWithIds.put(2131362344, 9);
    sViewsWithIds.put(2131363026, 10);
    sViewsWithIds.put(2131362385, 11);
    sViewsWithIds.put(2131362324, 12);
    sViewsWithIds.put(2131363012, 13);
    sViewsWithIds.put(2131362386, 14);
    sViewsWithIds.put(2131362351, 15);
    sViewsWithIds.put(2131363014, 16);
    sViewsWithIds.put(2131362389, 17);
    sViewsWithIds.put(2131362363, 18);
    sViewsWithIds.put(2131363030, 19);
  }

  public long mDirtyFlags = -1;
  public MainPagerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 20 slots, one more than the highest index, 19.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private MainPagerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    // Arguments follow the base constructor's parameter order: the frame from slot 1 comes first,
    // then five ImageViews, four RelativeLayouts, five TextViews, and the ViewPager2 from slot 6.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    // Clears the binding tags used to find slot 1 and the root. setRootTag then links this binding
    // to the root view.
    this.frBanner.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 marks everything dirty. requestRebind then schedules executeBindings, which resets the
        // flag to 0.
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
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always reports no change, since no observable field is tracked.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
