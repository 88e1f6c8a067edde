/*
 * Binds a ConstraintLayout root holding a ViewPager2, a Lottie animation, an image, four
 * AppCompatImageViews, text views and a frame with one included small shimmer layout. Eleven of
 * these are passed to LottiePagerBinding. The included ShimmerAdsSmallBinding is attached with
 * setContainedBinding and receives this binding's lifecycle owner, invalidation and execution. Bit
 * 1 of mDirtyFlags marks a full invalidation, and bit 0 a change notice from the child on local
 * field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public final class ShimmerAdsLayoutBinding extends LottiePagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: the include inside the frame at slot 1 fills slot 2, the ten ids fill
        // slots 3 to 12, and slot 0 is left for the root container.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"shimmer_ads_small"},
                new int[]{2},
                new int[]{2131558740});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363070, 3);
        sViewsWithIds.put(2131362419, 4);
        sViewsWithIds.put(2131363058, 5);
        sViewsWithIds.put(2131363059, 6);
        sViewsWithIds.put(2131363060, 7);
        sViewsWithIds.put(2131363061, 8);
        sViewsWithIds.put(2131363016, 9);
        sViewsWithIds.put(2131362381, 10);
        sViewsWithIds.put(2131362412, 11);
        sViewsWithIds.put(2131363031, 12);
    }

    public long mDirtyFlags = -1L;

    public ShimmerAdsLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShimmerAdsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument-to-slot mapping: frame 1, image 10, animation 11, linear layout 4, shimmer 2,
        // text 9, the four AppCompatImageViews 5 to 8 in order, and the pager 3.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[10],
                (LottieAnimationView) bindings[11], (LinearLayout) bindings[4],
                (ShimmerAdsSmallBinding) bindings[2], (TextView) bindings[9],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8],
                (ViewPager2) bindings[3]);
        // These locals read the same slots 1 and 2 that were passed to super, so they refer to the
        // same objects the superclass received.
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        ShimmerAdsSmallBinding shimmerAds = (ShimmerAdsSmallBinding) bindings[2];
        // Views without a field of their own are still type-checked
        TextView titleTab = (TextView) bindings[12];

        frameLayout.setTag(null);

        ConstraintLayout lottiePagerContainer = (ConstraintLayout) bindings[0];
        lottiePagerContainer.setTag(null);

        // Links the child binding from slot 2 so that its rebind requests are routed through this
        // binding.
        setContainedBinding(shimmerAds);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.shimmerAds.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when this binding's flags are non-zero or the child still has
        // pending bindings.
        return this.shimmerAds.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.shimmerAds);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeShimmerAds((ShimmerAdsSmallBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 ORs in bit 0, so 2 becomes 3 and 0 becomes 1; other ids return false.
     */
    private boolean onChangeShimmerAds(ShimmerAdsSmallBinding shimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
