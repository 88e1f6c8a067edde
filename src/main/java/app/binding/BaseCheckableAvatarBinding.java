/*
 * Abstract binding that holds three views: a checkbox, a circular avatar image and a title text.
 * Each is assigned once in the constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseCheckableAvatarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView titleText;

    public BaseCheckableAvatarBinding(Object bindingComponent, View root,
                                      AppCompatCheckBox checkBox, CircleImageView avatar,
                                      TextView titleText) {
        // Registers zero local fields, so this base watches no observable value.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.titleText = titleText;
    }
}
