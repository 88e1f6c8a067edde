/*
 * Binds a title-and-subtitle layout to TitleSubtitleBinding. It maps the tree into three slots,
 * passes the two text views to the base, clears the root's tag and attaches itself to the root.
 * There are no variables or observables, so rebinding only sets mDirtyFlags in invalidateAll and
 * clears it in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleSubtitleItemBinding extends TitleSubtitleBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 and 2. Slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363011, 1);
    sViewsWithIds.put(2131363030, 2);
  }

  public long mDirtyFlags = -1;
  public TitleSubtitleItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TitleSubtitleItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    // Slot 1 goes to subtitleText and slot 2 to titleText, matching the base constructor's
    // parameter order.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set to 1 before requestRebind, so hasPendingBindings already reports true while the
        // rebind is waiting.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
