/*
 * Holds nine non-null views of a settings layout: an ImageView, five RelativeLayout rows, two
 * SwitchCompat toggles and a TextView, each set once by the constructor. ViewDataBinding gets the
 * root and binding component with zero local fields, so nothing here is observed. SettingsBinding
 * supplies every argument from its bindings array, in this constructor's parameter order rather
 * than slot order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * A Base Class to hold variables representing views that have an id in the data binder.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout accountRow;
    @NonNull
    public final RelativeLayout notificationsRow;
    @NonNull
    public final RelativeLayout privacyRow;
    @NonNull
    public final RelativeLayout languageRow;
    @NonNull
    public final RelativeLayout aboutRow;
    @NonNull
    public final SwitchCompat soundSwitch;
    @NonNull
    public final SwitchCompat vibrationSwitch;
    @NonNull
    public final TextView versionText;

    /**
     * SettingsBinding passes slots 13, 4, 17, 15 and 11 for the five RelativeLayout parameters, in
     * the order accountRow, notificationsRow, privacyRow, languageRow, aboutRow.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, ImageView imageView,
                               RelativeLayout accountRow, RelativeLayout notificationsRow,
                               RelativeLayout privacyRow, RelativeLayout languageRow, RelativeLayout aboutRow,
                               SwitchCompat soundSwitch, SwitchCompat vibrationSwitch, TextView versionText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.accountRow = accountRow;
        this.notificationsRow = notificationsRow;
        this.privacyRow = privacyRow;
        this.languageRow = languageRow;
        this.aboutRow = aboutRow;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.versionText = versionText;
    }
}
