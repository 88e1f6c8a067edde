/*
 * Holds seven non-null views of a rating form: two AppCompatButtons, an EditText, an ImageView, a
 * RatingBar and two TextViews, each assigned once in the constructor. The root and binding
 * component go to ViewDataBinding with a local field count of zero, so the class observes nothing
 * itself. RatingFormBinding supplies the views from its bindings slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * A Base Class to hold variables representing views that have an id in the data binder.
 */
public abstract class RatingFormBaseBinding extends ViewDataBinding {

    /**
     * RatingFormBinding fills acceptButton from slot 12 and cancelButton from slot 13.
     */
    @NonNull
    public final AppCompatButton acceptButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public RatingFormBaseBinding(Object _bindingComponent, View _root,
                                 AppCompatButton acceptButton, AppCompatButton cancelButton,
                                 EditText commentInput, ImageView starIcon, RatingBar ratingBar,
                                 TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.commentInput = commentInput;
        this.starIcon = starIcon;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
