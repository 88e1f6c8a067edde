package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarex.callthemes.dialer.phonecolor.R;

/**
 * Binding for the DIY tab: the avatar row, the icon row and the background grid with their
 * see-all links, the add-image button and the progress bar. No variables.
 */
public final class FragmentDiyBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_see_all_avatar, 1);
    sViewsWithIds.put(R.id.image_button, 2);
    sViewsWithIds.put(R.id.avatar_list, 3);
    sViewsWithIds.put(R.id.tv_see_all_icon, 4);
    sViewsWithIds.put(R.id.icon_call_list, 5);
    sViewsWithIds.put(R.id.tv_see_all_background, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.background_list, 8);
  }

  @NonNull
  public final TextView tvSeeAllAvatar;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final TextView tvSeeAllIcon;

  @NonNull
  public final RecyclerView iconCallList;

  @NonNull
  public final TextView tvSeeAllBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView backgroundList;

  public long mDirtyFlags = -1;

  public FragmentDiyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentDiyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvSeeAllAvatar = (TextView) bindings[1];
    this.imageButton = (ImageView) bindings[2];
    this.avatarList = (RecyclerView) bindings[3];
    this.tvSeeAllIcon = (TextView) bindings[4];
    this.iconCallList = (RecyclerView) bindings[5];
    this.tvSeeAllBackground = (TextView) bindings[6];
    this.progressBar = (ProgressBar) bindings[7];
    this.backgroundList = (RecyclerView) bindings[8];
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
