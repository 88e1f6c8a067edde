/*
 * Abstract binding base that holds five non-null view references for a card-like layout.
 * Subclasses pass in the views they cast from their own bindings arrays.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final RelativeLayout rootLayout;

    public CardBindingBase(Object _bindingComponent, View _root, ImageView firstImage,
                              ImageView secondImage, ImageView thirdImage, LinearLayout buttonRow,
                              RelativeLayout rootLayout) {
        // The count of observed local fields is zero, so onFieldChange in subclasses never gets a
        // field id to handle.
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.buttonRow = buttonRow;
        this.rootLayout = rootLayout;
    }
}
