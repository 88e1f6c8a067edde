/*
 * Binds the card image layout. Its base exposes no views, so the work is to map the tree, clear
 * the root's mapping tag and attach this binding to the root. The dirty flag is the whole rebind
 * state: invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it, and no
 * observable can set it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardImageItemBinding extends CardImageBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 are found by id. With slot 0 taken by the root, the array needs 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362036, 1);
    sViewsWithIds.put(2131362331, 2);
  }

  public long mDirtyFlags = -1;
  public CardImageItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private CardImageItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    super(bindingComponent, root
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable id and stores nothing, because the layout declares no variables.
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
