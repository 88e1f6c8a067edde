/*
 * Exposes the main screen's views to code as typed final fields, set once in the constructor; a
 * concrete subclass maps the inflated layout onto them. Screen code reads the tabs, settings
 * button, title and pager from here without view lookups of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the main screen: the banner frame, the four tabs (the fourth, btnDeepEdit, opens Used),
 * the settings button, the title and the pager. The parameters follow the views' id order.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frBanner;

    @NonNull
    public final ImageView ivDiy;

    @NonNull
    public final ImageView ivScreenTheme;

    @NonNull
    public final ImageView ivDordaVo;

    /**
     * btnSettings is a bare ImageView, not a tab container, so it has no label field.
     */
    @NonNull
    public final ImageView btnSettings;

    /**
     * ivUsed and tvUsed belong to the fourth tab, whose container is btnDeepEdit rather than a
     * field named after the tab.
     */
    @NonNull
    public final ImageView ivUsed;

    @NonNull
    public final RelativeLayout tabDiy;

    @NonNull
    public final RelativeLayout tabDordaVo;

    @NonNull
    public final RelativeLayout tabScreenTheme;

    @NonNull
    public final RelativeLayout btnDeepEdit;

    @NonNull
    public final TextView tvDiy;

    @NonNull
    public final TextView tvDordaVo;

    @NonNull
    public final TextView tvScreenTheme;

    @NonNull
    public final TextView tvUsed;

    @NonNull
    public final TextView tvTitle;

    /**
     * An androidx ViewPager2, so its pages come from a RecyclerView-based adapter rather than a
     * PagerAdapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores references only; many parameters share a type, so their order is the only thing tying
     * each view to its field.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, FrameLayout frBanner,
            ImageView ivDiy, ImageView ivScreenTheme, ImageView ivDordaVo, ImageView btnSettings,
            ImageView ivUsed, RelativeLayout tabDiy, RelativeLayout tabDordaVo,
            RelativeLayout tabScreenTheme, RelativeLayout btnDeepEdit, TextView tvDiy,
            TextView tvDordaVo, TextView tvScreenTheme, TextView tvUsed, TextView tvTitle,
            ViewPager2 viewPager) {
        // Zero local field slots: this binding observes no observable fields.
        super(_bindingComponent, _root, 0);
        this.frBanner = frBanner;
        this.ivDiy = ivDiy;
        this.ivScreenTheme = ivScreenTheme;
        this.ivDordaVo = ivDordaVo;
        this.btnSettings = btnSettings;
        this.ivUsed = ivUsed;
        this.tabDiy = tabDiy;
        this.tabDordaVo = tabDordaVo;
        this.tabScreenTheme = tabScreenTheme;
        this.btnDeepEdit = btnDeepEdit;
        this.tvDiy = tvDiy;
        this.tvDordaVo = tvDordaVo;
        this.tvScreenTheme = tvScreenTheme;
        this.tvUsed = tvUsed;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
