/*
 * Binds the ad card layout to AdCardBinding. The public constructor maps the inflated tree into a
 * slot array, and the private one casts the slots into the base's view fields and then marks
 * everything dirty. There are no variables or observables, so the rebind cycle only toggles
 * mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvarex.callthemes.dialer.phonecolor.R;

public final class AdCardItemBinding extends AdCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // entries start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362377, 1);
    sViewsWithIds.put(2131362394, 2);
    sViewsWithIds.put(2131362329, 3);
    sViewsWithIds.put(2131362330, 4);
    sViewsWithIds.put(2131363045, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(2131362035, 7);
    sViewsWithIds.put(2131362341, 8);
    sViewsWithIds.put(2131362410, 9);
    sViewsWithIds.put(2131362347, 10);
    sViewsWithIds.put(2131362339, 11);
    sViewsWithIds.put(2131362033, 12);
    sViewsWithIds.put(2131362996, 13);
  }

  public long mDirtyFlags = -1;
  public AdCardItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The slot count 14 must be larger than the highest index in the table, which is 13.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private AdCardItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 3 becomes coverImage, 11
    // badgeImage, 8 iconImage, 10 actionImage, 6 progressBar (the R.id.progressBar entry), 13
    // labelText and 5 moreImage.
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1 and becomes 1 here, so hasPendingBindings is true from construction
    // until the first executeBindings.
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
    // Returns true for any id and stores nothing, because the layout declares no variables.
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
