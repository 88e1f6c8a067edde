/*
 * Holds a grid of eleven RelativeLayout tiles, an ImageView and the ConstraintLayout root that
 * contains them, each final and set once by the constructor. ProfileScreenBinding exposes one of
 * these as dialpadRound. The 0 passed to super means it tracks no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TileGridBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout itemOne;

  @NonNull
  public final RelativeLayout itemTwo;

  @NonNull
  public final RelativeLayout itemThree;

  @NonNull
  public final RelativeLayout itemFour;

  @NonNull
  public final RelativeLayout itemFive;

  @NonNull
  public final RelativeLayout itemSix;

  @NonNull
  public final RelativeLayout itemSeven;

  @NonNull
  public final RelativeLayout itemEight;

  @NonNull
  public final RelativeLayout itemNine;

  @NonNull
  public final RelativeLayout itemTen;

  @NonNull
  public final RelativeLayout itemEleven;

  @NonNull
  public final ImageView itemImage;

  /**
   * This is the layout root; the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Eleven RelativeLayout parameters in a row mean a swapped pair compiles cleanly and binds the
   * wrong tile with no error, so callers must keep the positions exact.
   */
  public TileGridBinding(Object _bindingComponent, View _root, RelativeLayout itemOne,
      RelativeLayout itemTwo, RelativeLayout itemThree, RelativeLayout itemFour,
      RelativeLayout itemFive, RelativeLayout itemSix, RelativeLayout itemSeven,
      RelativeLayout itemEight, RelativeLayout itemNine, RelativeLayout itemTen,
      RelativeLayout itemEleven, ImageView itemImage, ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, 0);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.itemTen = itemTen;
    this.itemEleven = itemEleven;
    this.itemImage = itemImage;
    this.itemContainer = itemContainer;
  }
}
