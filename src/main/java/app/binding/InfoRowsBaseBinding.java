/*
 * An abstract view holder for the permission dialog. A concrete binding passes in the rows and
 * texts, which stay fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the permission settings dialog binding: the three permission rows, the close button and
 * the four clickable row texts (default dialer, audio, storage, write settings).
 */
public abstract class InfoRowsBaseBinding extends ViewDataBinding {
  /**
   * rAudioPermission, rChangeSetting and rStoragePermission are the only row containers;
   * defaultDialerRow has no container field.
   */
  @NonNull
  public final RelativeLayout rAudioPermission;

  @NonNull
  public final RelativeLayout rChangeSetting;

  @NonNull
  public final RelativeLayout rStoragePermission;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView defaultDialerRow;

  @NonNull
  public final TextView audioRow;

  @NonNull
  public final TextView storageRow;

  @NonNull
  public final TextView writeSettingsRow;

  /**
   * Four TextView parameters sit side by side at the end, so their order alone decides which text
   * becomes which row.
   */
  public InfoRowsBaseBinding(Object _bindingComponent, View _root,
      RelativeLayout rAudioPermission, RelativeLayout rChangeSetting,
      RelativeLayout rStoragePermission, TextView closeButton, TextView defaultDialerRow,
      TextView audioRow, TextView storageRow, TextView writeSettingsRow) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rAudioPermission = rAudioPermission;
    this.rChangeSetting = rChangeSetting;
    this.rStoragePermission = rStoragePermission;
    this.closeButton = closeButton;
    this.defaultDialerRow = defaultDialerRow;
    this.audioRow = audioRow;
    this.storageRow = storageRow;
    this.writeSettingsRow = writeSettingsRow;
  }
}
