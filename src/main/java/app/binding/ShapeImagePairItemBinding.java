/*
 * Binds a two-image layout to ShapeImagePairBinding. The id table puts both images in slots 1 and
 * 2 of a three-slot array; the private constructor hands them to the base, clears the root's tag,
 * and registers the binding on the root. Its rebind cycle only sets and clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShapeImagePairItemBinding extends ShapeImagePairBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362354, 1);
    sViewsWithIds.put(2131362353, 2);
  }

  public long mDirtyFlags = -1;
  public ShapeImagePairItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ShapeImagePairItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    // The order is crossed: slot 2 becomes primaryImage and slot 1 becomes secondaryImage, so the
    // first id in the table feeds secondaryImage.
    super(bindingComponent, root
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
        // Non-zero until executeBindings runs. It starts at -1 and is set to 1 by the
        // constructor's call to invalidateAll.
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
