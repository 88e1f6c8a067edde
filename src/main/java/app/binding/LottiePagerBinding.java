/*
 * Holds final references to the views of a paged screen: a ViewPager2, navigation icons, a Lottie
 * animation view, and an ad area with an included shimmer binding. A concrete subclass supplies
 * all of them through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottiePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGetStart;

  @NonNull
  public final LottieAnimationView linerLayoutSwipe;

  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final AppCompatImageView navIconTwo;

  @NonNull
  public final AppCompatImageView navIconFour;

  @NonNull
  public final AppCompatImageView navIconThree;

  @NonNull
  public final AppCompatImageView navIconOne;

  @NonNull
  public final FrameLayout frAds;

  /**
   * This is the binding of an included layout rather than a view, so callers reach that layout's
   * own fields through it.
   */
  @NonNull
  public final ShimmerAdsSmallBinding shimmerAds;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final TextView tvGetStart;

  public LottiePagerBinding(Object _bindingComponent, View _root, FrameLayout frAds,
      ImageView ivGetStart, LottieAnimationView linerLayoutSwipe, LinearLayout llCircle,
      ShimmerAdsSmallBinding shimmerAds, TextView tvGetStart, AppCompatImageView navIconOne,
      AppCompatImageView navIconTwo, AppCompatImageView navIconThree,
      AppCompatImageView navIconFour, ViewPager2 contentPager) {
    // Uses one local observed field slot, unlike the bases without an included layout, which pass
    // 0.
    super(_bindingComponent, _root, 1);
    // Fields are assigned in the constructor's parameter order, which differs from their
    // declaration order. Only the parameter order matters to subclasses.
    this.frAds = frAds;
    this.ivGetStart = ivGetStart;
    this.linerLayoutSwipe = linerLayoutSwipe;
    this.llCircle = llCircle;
    this.shimmerAds = shimmerAds;
    this.tvGetStart = tvGetStart;
    this.navIconOne = navIconOne;
    this.navIconTwo = navIconTwo;
    this.navIconThree = navIconThree;
    this.navIconFour = navIconFour;
    this.contentPager = contentPager;
  }
}
