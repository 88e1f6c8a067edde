package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the DIY tab: the add-image button, the avatar row, the icon row and the background grid
 * with their see-all links, and the progress bar.
 */
public abstract class FragmentDiyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageButton;

    @NonNull
    public final ProgressBar progressBar;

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

    public FragmentDiyBinding(Object _bindingComponent, View _root, ImageView imageButton,
            ProgressBar progressBar, RecyclerView avatarList, RecyclerView backgroundList,
            RecyclerView iconCallList, TextView tvSeeAllAvatar, TextView tvSeeAllBackground,
            TextView tvSeeAllIcon) {
        super(_bindingComponent, _root, 0);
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
