/*
 * Holds final, non-null references to the views of a card layout: a cover image, a badge, a title,
 * a progress bar, a card and two RecyclerViews, so callers reach them without looking them up. A
 * subclass finds the views and passes them to the constructor, which only stores them. Because the
 * fields are final, the set of views cannot change while the binding lives.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCardListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final TextView titleText;

    public BaseCardListBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
            AppCompatImageView coverImage, CardView cardView, AppCompatImageView badgeImage,
            ProgressBar progressBar, RecyclerView itemList, RecyclerView secondaryList,
            TextView titleText) {
        // Zero local fields are observed, so this layout watches no observable data.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.coverImage = coverImage;
        this.cardView = cardView;
        this.badgeImage = badgeImage;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
    }

}
