/*
 * An abstract holder for the DIY fragment's views that have ids. They are kept as final non-null
 * fields, filled once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_diy that have an id: the avatar, icon-call and background rows, their
 * see-all links, the add-image button and the progress bar. NestedScrollListBinding fills them.
 */
public abstract class FragmentDiyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * All three lists are RecyclerViews, so only the field name tells callers which is which.
     */
    @NonNull
    public final RecyclerView avatarList;
    @NonNull
    public final RecyclerView backgroundList;
    @NonNull
    public final RecyclerView iconCallList;
    @NonNull
    public final TextView tvSeeAllAvatar;
    @NonNull
    public final TextView tvSeeAllBackground;
    @NonNull
    public final TextView tvSeeAllIcon;

    /**
     * Parameter order, not type, ties each view to its field, since the three lists and the three
     * see-all texts share types.
     */
    public FragmentDiyBinding(Object bindingComponent, View root, ImageView imageButton,
            ProgressBar progressBar, RecyclerView avatarList, RecyclerView backgroundList,
            RecyclerView iconCallList, TextView tvSeeAllAvatar, TextView tvSeeAllBackground,
            TextView tvSeeAllIcon) {
        // Zero local field slots: this binding tracks no observable data.
        super(bindingComponent, root, 0);
        this.imageButton = imageButton;
        this.progressBar = progressBar;
        this.avatarList = avatarList;
        this.backgroundList = backgroundList;
        this.iconCallList = iconCallList;
        this.tvSeeAllAvatar = tvSeeAllAvatar;
        this.tvSeeAllBackground = tvSeeAllBackground;
        this.tvSeeAllIcon = tvSeeAllIcon;
    }
}
