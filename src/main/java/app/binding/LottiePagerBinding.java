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

/**
 * Base for a pager screen with a lottie animation, a tab bar of four navigation images, and a
 * shimmer include.
 */
public abstract class LottiePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ViewPager2 pagerView;

  @NonNull
  public final AppCompatImageView navigationImageOne;

  @NonNull
  public final AppCompatImageView navigationImageThree;

  @NonNull
  public final AppCompatImageView navigationImageTwo;

  @NonNull
  public final AppCompatImageView navigationImageZero;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ShimmerFrameBaseBinding2 shimmerAds;

  @NonNull
  public final LinearLayout tabBarLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order. Subclasses must cast in this order: container,
   * banner, animation, tab bar, shimmer, title, images zero to three, pager.
   */
  public LottiePagerBinding(Object _bindingComponent, View _root, FrameLayout rootContainer,
      ImageView bannerImage, LottieAnimationView lottieAnimation, LinearLayout tabBarLayout,
      ShimmerFrameBaseBinding2 shimmerAds, TextView titleText, AppCompatImageView navigationImageZero,
      AppCompatImageView navigationImageOne, AppCompatImageView navigationImageTwo,
      AppCompatImageView navigationImageThree, ViewPager2 pagerView) {
    // Reserves one observable local field for change tracking.
    super(_bindingComponent, _root, 1);
    this.rootContainer = rootContainer;
    this.bannerImage = bannerImage;
    this.lottieAnimation = lottieAnimation;
    this.tabBarLayout = tabBarLayout;
    this.shimmerAds = shimmerAds;
    this.titleText = titleText;
    this.navigationImageZero = navigationImageZero;
    this.navigationImageOne = navigationImageOne;
    this.navigationImageTwo = navigationImageTwo;
    this.navigationImageThree = navigationImageThree;
    this.pagerView = pagerView;
  }
}
