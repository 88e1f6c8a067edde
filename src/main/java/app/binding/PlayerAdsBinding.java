/*
 * Binds a player layout that includes a shimmer_ads_small layout, and exposes a FrameLayout, five
 * ImageViews, an ExoPlayer PlayerView and the included ShimmerAdsSmallBinding through
 * PlayerAdsBaseBinding. mapBindings uses both includes and viewIds to fill 13 slots, and slot 2
 * holds the included binding instead of a view. Invalidation, pending-binding checks, execution
 * and the lifecycle owner are all passed on to that child. This binding also marks itself dirty
 * when the child reports a change.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lightweight class to wrap the binding implementation expected from the data binder.
 */
public final class PlayerAdsBinding extends PlayerAdsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        // 13 matches the slot count given to mapBindings: root, frame, the include and the ten
        // id-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The included layout sits inside the view in slot 1, and its binding fills slot 2, which
        // the constructor casts to ShimmerAdsSmallBinding.
        includes.setIncludes(
                1,
                new String[]{"shimmer_ads_small"},
                new int[]{2},
                new int[]{2131558740});

        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362747, 3);
        viewIds.put(2131362321, 4);
        viewIds.put(2131363062, 5);
        viewIds.put(2131362319, 6);
        viewIds.put(2131363018, 7);
        viewIds.put(2131363019, 8);
        viewIds.put(2131362295, 9);
        viewIds.put(2131362294, 10);
        viewIds.put(2131362320, 11);
        viewIds.put(2131363007, 12);
    }

    public long dirtyFlags = -1L;

    public PlayerAdsBinding(@NonNull View root,
                            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private PlayerAdsBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        super(bindingComponent,
                root,
                (android.widget.FrameLayout) bindings[1],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[4],
                (com.google.android.exoplayer2.ui.PlayerView) bindings[3],
                (ShimmerAdsSmallBinding) bindings[2]);

        // Remaining bound views are cast for type checking only.
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        TextView textView12 = (TextView) bindings[12];
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];

        this.frameLayout.setTag(null);

        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        // Makes this binding the container of the included one before invalidateAll runs, so
        // rebind requests from the child are routed through this binding.
        setContainedBinding(shimmerAdsSmall);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind of this binding, while bit 0x1 is set only by
            // onChangeShimmerAdsSmall for changes reported by the included binding.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call marks both bindings dirty before a single
        // rebind is requested.
        shimmerAdsSmall.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when dirtyFlags is 0,
        // because executeBindings runs the child as well.
        if (shimmerAdsSmall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner as this one.
        shimmerAdsSmall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerAdsSmall((ShimmerAdsSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerAdsSmall(ShimmerAdsSmallBinding ShimmerAdsSmall, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            // A whole-object change from the child sets bit 0x1, so hasPendingBindings turns true.
            // A change to a single property returns false and leaves the flags alone.
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's flags are cleared first and then the child's pending bindings run; with
        // flags at 0x3, both bits are dropped at once.
        executeBindingsOn(shimmerAdsSmall);
    }
}
