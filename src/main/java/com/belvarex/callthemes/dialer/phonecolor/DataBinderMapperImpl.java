/*
 * Turns a layout resource id and an inflated view into the matching data-binding object, and turns
 * a root view's tag string back into a layout resource id. Both directions rest on three static
 * tables that must stay in step: INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a small local
 * number, the switch in getDataBinder maps that number to a binding constructor once the view tag
 * checks out, and InnerLayoutIdLookup maps the same tag strings back to R.layout ids. A call with
 * a layout id that is not in the tables yields null rather than an error, while a known id whose
 * view has a missing or different tag throws. Adding or removing a layout means touching all three
 * tables and the constant list together.
 */
package com.belvarex.callthemes.dialer.phonecolor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivitySplashBinding;
import app.binding.AdCardItemBinding;
import app.binding.AdsListBinding;
import app.binding.CallScreenBinding;
import app.binding.CardIconTextBinding;
import app.binding.CardImageBinding;
import app.binding.CardImageItemBinding;
import app.binding.CardListBinding;
import app.binding.CardListBindingImpl;
import app.binding.ButtonBarShimmerBinding;
import app.binding.ContainerItemBinding;
import app.binding.ContentListBindingImpl;
import app.binding.PlayerAdsBinding;
import app.binding.NestedScrollListBinding;
import app.binding.FrameIncludeBindingImpl;
import app.binding.FrameRecyclerProgressBinding;
import app.binding.IconTitleBinding;
import app.binding.InfoRowsBinding;
import app.binding.ImageOverlayBinding;
import app.binding.MainPagerBinding;
import app.binding.NativeAdBinding;
import app.binding.NativeAdFullBinding;
import app.binding.NativeAdShimmerBinding;
import app.binding.NativeAdShimmerCompactBinding;
import app.binding.NativeAdSmallBinding;
import app.binding.NativeAdViewBinding;
import app.binding.NativeAdViewNoMediaBinding;
import app.binding.NativeFullscreenBinding;
import app.binding.NativePermissionBinding;
import app.binding.PlayerBindingImpl;
import app.binding.PlayerLayoutBindingImpl;
import app.binding.PlayerListBinding;
import app.binding.ProgressListBindingImpl;
import app.binding.ProgressRowBinding;
import app.binding.RatingFormBinding;
import app.binding.RecyclerSwitchBinding;
import app.binding.RefreshListBinding;
import app.binding.RelativeTextBindingImpl;
import app.binding.RootLayoutBinding;
import app.binding.ShapeImagePairItemBinding;
import app.binding.ShapedImageBindingImpl;
import app.binding.ShimmerAdsBindingImpl;
import app.binding.ShimmerAdsLayoutBinding;
import app.binding.ShimmerAdsListBinding;
import app.binding.ShimmerButtonBinding;
import app.binding.ShimmerAdsSmallBindingImpl;
import app.binding.ShimmerFrameBindingImpl;
import app.binding.ShimmerLoadingBinding;
import app.binding.SettingsBinding;
import app.binding.SimpleRootBindingImpl;
import app.binding.TextOnlyBinding;
import app.binding.TileGridBindingImpl;
import app.binding.TitleSubtitleItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for the 53 layouts listed below through the DataBinderMapper contract;
 * all of its public methods are stateless reads of the static tables, so one instance can serve
 * every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 53 without gaps; 0 is left unused on purpose because it
     * is what SparseIntArray.get returns for an absent key, and getDataBinder treats 0 as "not one
     * of ours".
     */
    private static final int LAYOUT_ACTIVITYAPPLYTHEME = 1;
    private static final int LAYOUT_ACTIVITYCALL = 2;
    private static final int LAYOUT_ACTIVITYCHOOSEBACKGROUND = 3;
    private static final int LAYOUT_ACTIVITYCHOOSESOUND = 4;
    private static final int LAYOUT_ACTIVITYCREATETHEME = 5;
    private static final int LAYOUT_ACTIVITYDEEPEDIT = 6;
    private static final int LAYOUT_ACTIVITYLANGUAGE = 7;
    private static final int LAYOUT_ACTIVITYMAIN = 8;
    private static final int LAYOUT_ACTIVITYONBOARDING = 9;
    private static final int LAYOUT_ACTIVITYPERMISSION = 10;
    private static final int LAYOUT_ACTIVITYPREVIEWTHEME = 11;
    private static final int LAYOUT_ACTIVITYSETTING = 12;
    private static final int LAYOUT_ACTIVITYSPLASH = 13;
    private static final int LAYOUT_ADSSHIMMERLOADING = 14;
    private static final int LAYOUT_ADSSHIMMERNATIVEFULLSCREEN = 15;
    private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 16;
    private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 17;
    private static final int LAYOUT_ADSSHIMMERNATIVESMALL = 18;
    private static final int LAYOUT_CHOOSEAVATAR = 19;
    private static final int LAYOUT_DEEPEDITBACKGROUNDACTIVITY = 20;
    private static final int LAYOUT_DIALOGALLOWPERMISSION = 21;
    private static final int LAYOUT_DIALOGEXIT = 22;
    private static final int LAYOUT_DIALOGLOADING = 23;
    private static final int LAYOUT_DIALOGNONETWORK = 24;
    private static final int LAYOUT_DIALOGPERMISSION = 25;
    private static final int LAYOUT_DIALOGRATINGAPP = 26;
    private static final int LAYOUT_DIALPADROUND = 27;
    private static final int LAYOUT_FRAGMENTDIY = 28;
    private static final int LAYOUT_FRAGMENTEDGE = 29;
    private static final int LAYOUT_FRAGMENTSCREENTHEME = 30;
    private static final int LAYOUT_FRAGMENTSETTING = 31;
    private static final int LAYOUT_FRAGMENTUSED = 32;
    private static final int LAYOUT_ITEMBACKGROUND = 33;
    private static final int LAYOUT_ITEMCALL = 34;
    private static final int LAYOUT_ITEMCOLOR = 35;
    private static final int LAYOUT_ITEMLANGUAGE = 36;
    private static final int LAYOUT_ITEMNATIVEADSFULLSCREEN = 37;
    private static final int LAYOUT_ITEMONBOARDING = 38;
    private static final int LAYOUT_ITEMUSERBACKGROUND = 39;
    private static final int LAYOUT_ITEMSADS = 40;
    private static final int LAYOUT_ITEMSAVATAR = 41;
    private static final int LAYOUT_ITEMSCATEGORIES = 42;
    private static final int LAYOUT_ITEMSEDGE = 43;
    private static final int LAYOUT_ITEMSSEEMOREAVATAR = 44;
    private static final int LAYOUT_ITEMSSHIMMERADSHOMELIST = 45;
    private static final int LAYOUT_ITEMSSOUND = 46;
    private static final int LAYOUT_ITEMSTHEME = 47;
    private static final int LAYOUT_LAYOUTNATIVEHOMELIST = 48;
    private static final int LAYOUT_LAYOUTNATIVEHOMELIST2 = 49;
    private static final int LAYOUT_LAYOUTNATIVELOADING = 50;
    private static final int LAYOUT_SHIMMERADSSMALL = 51;
    private static final int LAYOUT_SHIMMERADSSMALL50DP = 52;
    /**
     * The largest local number, 53, equals the number of layouts, which is also the initial
     * capacity given to both lookup tables; a new layout would take 54 and the capacities would
     * then only be hints that the collections grow past.
     */
    private static final int LAYOUT_VIEWHEADER = 53;

    /**
     * Keyed by R.layout resource id, valued by the local number above; it is public and mutable,
     * so any writer outside this class could change what getDataBinder resolves.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

    static {
        // Each put links one R.layout id to its local constant; the local value chosen here
        // decides which switch case in getDataBinder runs, so a wrong pairing would build the
        // wrong binding type without any error at this point.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_theme, LAYOUT_ACTIVITYAPPLYTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_background, LAYOUT_ACTIVITYCHOOSEBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_sound, LAYOUT_ACTIVITYCHOOSESOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_theme, LAYOUT_ACTIVITYCREATETHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_edit, LAYOUT_ACTIVITYDEEPEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_theme, LAYOUT_ACTIVITYPREVIEWTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_loading, LAYOUT_ADSSHIMMERLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_fullscreen, LAYOUT_ADSSHIMMERNATIVEFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_small, LAYOUT_ADSSHIMMERNATIVESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_avatar, LAYOUT_CHOOSEAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deep_edit_background_activity, LAYOUT_DEEPEDITBACKGROUNDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_allow_permission, LAYOUT_DIALOGALLOWPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_network, LAYOUT_DIALOGNONETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_app, LAYOUT_DIALOGRATINGAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialpad_round, LAYOUT_DIALPADROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy, LAYOUT_FRAGMENTDIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edge, LAYOUT_FRAGMENTEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_theme, LAYOUT_FRAGMENTSCREENTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used, LAYOUT_FRAGMENTUSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background, LAYOUT_ITEMBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call, LAYOUT_ITEMCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ads_full_screen, LAYOUT_ITEMNATIVEADSFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_background, LAYOUT_ITEMUSERBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_ads, LAYOUT_ITEMSADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_avatar, LAYOUT_ITEMSAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_categories, LAYOUT_ITEMSCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_edge, LAYOUT_ITEMSEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_see_more_avatar, LAYOUT_ITEMSSEEMOREAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_shimmer_ads_homelist, LAYOUT_ITEMSSHIMMERADSHOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_sound, LAYOUT_ITEMSSOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_theme, LAYOUT_ITEMSTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_home_list, LAYOUT_LAYOUTNATIVEHOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_home_list_2, LAYOUT_LAYOUTNATIVEHOMELIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_loading, LAYOUT_LAYOUTNATIVELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_ads_small_50dp, LAYOUT_SHIMMERADSSMALL50DP);
        // After this last entry the table holds 53 pairs, one per constant; a layout id missing
        // from here is silently treated as unknown and getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header, LAYOUT_VIEWHEADER);
    }

    /**
     * Reports the other mappers this one relies on; the data-binding runtime consults them for
     * layout and BR ids this class does not know, so bindings from the library's base adapters
     * still resolve.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized to exactly one element because exactly one dependency, the library base-adapters
        // mapper, is added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding for a single root view in three steps: layout id to local number, a tag
     * check on the view, then construction of the binding class for that number. Worked example:
     * layoutId R.layout.dialog_exit maps to 22, the tag must equal "layout/dialog_exit_0", and a
     * ButtonBarShimmerBinding is returned; an unlisted layoutId maps to 0 and the method returns
     * null without reading the tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get with no default returns 0 when layoutId is absent, so unknown layouts
        // come back as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are local numbers from the table; this check is what sends foreign
        // layout ids straight to the null return at the end.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of ours, so views of
            // foreign layouts may have no tag at all without causing an exception.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to any case, so it fails
            // fast with a RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag with the exact string "layout/<layout
            // name>_0" and, if equal, build the binding from the view and the component; otherwise
            // throw IllegalArgumentException that names the layout and shows the tag received.
            switch(localizedLayoutId) {
                // Example of the shared shape: a view inflated from activity_apply_theme must
                // carry the tag "layout/activity_apply_theme_0"; with that tag a
                // PlayerLayoutBindingImpl is created, with any other non-null tag the exception
                // below is thrown.
                case  LAYOUT_ACTIVITYAPPLYTHEME: {
                    // The literal is placed on the left of equals so that the comparison works for
                    // any tag object; a tag that is not a String never equals it and ends in the
                    // exception.
                    if("layout/activity_apply_theme_0".equals(tag)) {
                        return new PlayerLayoutBindingImpl(view, bindingComponent);
                    }
                    // The message includes the received tag so a mismatch between the layout id
                    // passed in and the view actually supplied can be read off the log.
                    throw new IllegalArgumentException("The tag for activity_apply_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALL: {
                    if("layout/activity_call_0".equals(tag)) {
                        return new CallScreenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSEBACKGROUND: {
                    if("layout/activity_choose_background_0".equals(tag)) {
                        return new FrameRecyclerProgressBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_background is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSESOUND: {
                    if("layout/activity_choose_sound_0".equals(tag)) {
                        return new AdsListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_sound is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCREATETHEME: {
                    if("layout/activity_create_theme_0".equals(tag)) {
                        return new PlayerListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEEPEDIT: {
                    if("layout/activity_deep_edit_0".equals(tag)) {
                        return new PlayerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_deep_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLANGUAGE: {
                    if("layout/activity_language_0".equals(tag)) {
                        return new ShimmerAdsListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainPagerBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARDING: {
                    if("layout/activity_onboarding_0".equals(tag)) {
                        return new ShimmerAdsLayoutBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSION: {
                    if("layout/activity_permission_0".equals(tag)) {
                        return new NativePermissionBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREVIEWTHEME: {
                    if("layout/activity_preview_theme_0".equals(tag)) {
                        return new PlayerAdsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new SettingsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                // Local number 13 from activity_splash; the tag must be exactly
                // "layout/activity_splash_0", and the binding receives the same view and component
                // the caller passed.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERLOADING: {
                    if("layout/ads_shimmer_loading_0".equals(tag)) {
                        return new ShimmerFrameBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVEFULLSCREEN: {
                    if("layout/ads_shimmer_native_fullscreen_0".equals(tag)) {
                        return new NativeAdShimmerBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_fullscreen is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVELARGE: {
                    if("layout/ads_shimmer_native_large_0".equals(tag)) {
                        return new NativeAdShimmerCompactBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
                    if("layout/ads_shimmer_native_permission_0".equals(tag)) {
                        return new NativeAdSmallBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSSHIMMERNATIVESMALL: {
                    if("layout/ads_shimmer_native_small_0".equals(tag)) {
                        return new NativeAdBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
                }
                // Local number 19: layoutId R.layout.choose_avatar leads here and a
                // ContentListBindingImpl is built when the view tag is "layout/choose_avatar_0".
                case  LAYOUT_CHOOSEAVATAR: {
                    if("layout/choose_avatar_0".equals(tag)) {
                        return new ContentListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for choose_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_DEEPEDITBACKGROUNDACTIVITY: {
                    if("layout/deep_edit_background_activity_0".equals(tag)) {
                        return new CardListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for deep_edit_background_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALLOWPERMISSION: {
                    if("layout/dialog_allow_permission_0".equals(tag)) {
                        return new TitleSubtitleItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_allow_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEXIT: {
                    if("layout/dialog_exit_0".equals(tag)) {
                        return new ButtonBarShimmerBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADING: {
                    if("layout/dialog_loading_0".equals(tag)) {
                        return new ShimmerLoadingBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNONETWORK: {
                    if("layout/dialog_no_network_0".equals(tag)) {
                        return new TextOnlyBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSION: {
                    if("layout/dialog_permission_0".equals(tag)) {
                        return new InfoRowsBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRATINGAPP: {
                    if("layout/dialog_rating_app_0".equals(tag)) {
                        return new RatingFormBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
                }
                // Local number 27 for dialpad_round; the tag "layout/dialpad_round_0" yields a
                // TileGridBindingImpl.
                case  LAYOUT_DIALPADROUND: {
                    if("layout/dialpad_round_0".equals(tag)) {
                        return new TileGridBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialpad_round is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIY: {
                    if("layout/fragment_diy_0".equals(tag)) {
                        return new NestedScrollListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_diy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDGE: {
                    if("layout/fragment_edge_0".equals(tag)) {
                        return new RecyclerSwitchBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edge is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCREENTHEME: {
                    if("layout/fragment_screen_theme_0".equals(tag)) {
                        return new RefreshListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_screen_theme is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTING: {
                    if("layout/fragment_setting_0".equals(tag)) {
                        return new RootLayoutBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSED: {
                    if("layout/fragment_used_0".equals(tag)) {
                        return new ProgressListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_used is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBACKGROUND: {
                    if("layout/item_background_0".equals(tag)) {
                        return new ShapedImageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_background is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALL: {
                    if("layout/item_call_0".equals(tag)) {
                        return new ShapeImagePairItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLOR: {
                    if("layout/item_color_0".equals(tag)) {
                        return new CardImageItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANGUAGE: {
                    if("layout/item_language_0".equals(tag)) {
                        return new ContainerItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNATIVEADSFULLSCREEN: {
                    if("layout/item_native_ads_full_screen_0".equals(tag)) {
                        return new NativeFullscreenBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_native_ads_full_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONBOARDING: {
                    if("layout/item_on_boarding_0".equals(tag)) {
                        return new IconTitleBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERBACKGROUND: {
                    if("layout/item_user_background_0".equals(tag)) {
                        return new ProgressRowBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_user_background is invalid. Received: " + tag);
                }
                // Local number 40 for items_ads; only the exact tag "layout/items_ads_0" produces
                // a FrameIncludeBindingImpl, and a tag from a different item layout throws even
                // though the caller may have inflated a similar row.
                case  LAYOUT_ITEMSADS: {
                    if("layout/items_ads_0".equals(tag)) {
                        return new FrameIncludeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for items_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSAVATAR: {
                    if("layout/items_avatar_0".equals(tag)) {
                        return new CardImageBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for items_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSCATEGORIES: {
                    if("layout/items_categories_0".equals(tag)) {
                        return new CardIconTextBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for items_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEDGE: {
                    if("layout/items_edge_0".equals(tag)) {
                        return new ImageOverlayBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for items_edge is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSSEEMOREAVATAR: {
                    if("layout/items_see_more_avatar_0".equals(tag)) {
                        return new CardListBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for items_see_more_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSSHIMMERADSHOMELIST: {
                    if("layout/items_shimmer_ads_homelist_0".equals(tag)) {
                        return new ShimmerAdsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for items_shimmer_ads_homelist is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSSOUND: {
                    if("layout/items_sound_0".equals(tag)) {
                        return new RelativeTextBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for items_sound is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTHEME: {
                    if("layout/items_theme_0".equals(tag)) {
                        return new AdCardItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for items_theme is invalid. Received: " + tag);
                }
                // Local number 48; the tag "layout/layout_native_home_list_0" is checked here,
                // while the layout with the extra "_2" in its name has its own case below.
                case  LAYOUT_LAYOUTNATIVEHOMELIST: {
                    if("layout/layout_native_home_list_0".equals(tag)) {
                        return new NativeAdViewNoMediaBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_native_home_list is invalid. Received: " + tag);
                }
                // Local number 49; because "_0" is appended after the layout name, the tag becomes
                // "layout/layout_native_home_list_2_0", which differs from the tag of case 48 and
                // so equals never confuses the two.
                case  LAYOUT_LAYOUTNATIVEHOMELIST2: {
                    if("layout/layout_native_home_list_2_0".equals(tag)) {
                        return new NativeAdViewBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_native_home_list_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNATIVELOADING: {
                    if("layout/layout_native_loading_0".equals(tag)) {
                        return new NativeAdFullBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for layout_native_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIMMERADSSMALL: {
                    if("layout/shimmer_ads_small_0".equals(tag)) {
                        return new ShimmerAdsSmallBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
                }
                // Local number 52; the name shimmer_ads_small_50dp gives the tag
                // "layout/shimmer_ads_small_50dp_0", distinct from "layout/shimmer_ads_small_0" of
                // case 51 even though one is a prefix of the other, since equals compares whole
                // strings.
                case  LAYOUT_SHIMMERADSSMALL50DP: {
                    if("layout/shimmer_ads_small_50dp_0".equals(tag)) {
                        return new ShimmerButtonBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_ads_small_50dp is invalid. Received: " + tag);
                }
                // Local number 53, the highest value, closes the switch; every local number from 1
                // to 53 has a case, so a positive value from the table always returns a binding or
                // throws before leaving the switch.
                case  LAYOUT_VIEWHEADER: {
                    if("layout/view_header_0".equals(tag)) {
                        return new SimpleRootBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
        // this mapper has no binding for that layout.
        return null;
    }

    /**
     * Variant for layouts whose content is spread over several root views; only the first view's
     * tag is read, and with no cases in the switch, every call that passes the tag check ends at
     * the final return with null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Guards views[0] below: a null or empty array returns null rather than throwing
        // NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method, with 0 again meaning the layout id is not one of
        // the 53 listed.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is consulted; the tags of any further views in the array
            // are not checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view method, a known layout with an untagged first view raises
                // a RuntimeException instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // No local number has a case here, so control always falls through to the final
            // return.
            switch(localizedLayoutId) {
            }
        }
        // Reached for unknown layouts and, as the switch stands, for every known layout whose
        // first view has a tag.
        return null;
    }

    /**
     * Reverse lookup from a view tag to its R.layout id, using InnerLayoutIdLookup; 0 is the
     * result for anything it cannot resolve. Example: "layout/dialog_exit_0" gives
     * R.layout.dialog_exit, while "layout/dialog_exit_1" or any other string absent from the map
     * gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 up front, the same value used for an unmatched tag, so callers need
        // only one check.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, so tmpVal is null for any tag not listed in
        // InnerLayoutIdLookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing; auto-unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a BR variable id to its name through InnerBrLookup; only id 0 is registered, so 0 gives
     * "_all" and every other id gives null, which SparseArray.get returns for absent keys.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the BR id to name table used by convertBrIdToString; a nested class keeps its static
     * initializer from running until the table is first read.
     */
    public static final class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 paired with "_all" is the only variable name this mapper can report; no layout
            // here registers further BR ids.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the tag to layout id table for getLayoutId; it must list the same tags that
     * getDataBinder compares against, or a view could be bound by tag yet not be found by
     * getLayoutId, or the reverse.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Keyed by the exact tag string, valued by the R.layout id boxed as Integer; 53 entries,
         * one per local layout constant.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

        static {
            // Each tag is built as "layout/" plus the layout name plus "_0", the same strings the
            // switch in getDataBinder checks, so both directions agree on every layout.
            sKeys.put("layout/activity_apply_theme_0", R.layout.activity_apply_theme);
            sKeys.put("layout/activity_call_0", R.layout.activity_call);
            sKeys.put("layout/activity_choose_background_0", R.layout.activity_choose_background);
            sKeys.put("layout/activity_choose_sound_0", R.layout.activity_choose_sound);
            sKeys.put("layout/activity_create_theme_0", R.layout.activity_create_theme);
            sKeys.put("layout/activity_deep_edit_0", R.layout.activity_deep_edit);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
            sKeys.put("layout/activity_preview_theme_0", R.layout.activity_preview_theme);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/ads_shimmer_loading_0", R.layout.ads_shimmer_loading);
            sKeys.put("layout/ads_shimmer_native_fullscreen_0", R.layout.ads_shimmer_native_fullscreen);
            sKeys.put("layout/ads_shimmer_native_large_0", R.layout.ads_shimmer_native_large);
            sKeys.put("layout/ads_shimmer_native_permission_0", R.layout.ads_shimmer_native_permission);
            sKeys.put("layout/ads_shimmer_native_small_0", R.layout.ads_shimmer_native_small);
            sKeys.put("layout/choose_avatar_0", R.layout.choose_avatar);
            sKeys.put("layout/deep_edit_background_activity_0", R.layout.deep_edit_background_activity);
            sKeys.put("layout/dialog_allow_permission_0", R.layout.dialog_allow_permission);
            sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_no_network_0", R.layout.dialog_no_network);
            sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
            sKeys.put("layout/dialog_rating_app_0", R.layout.dialog_rating_app);
            sKeys.put("layout/dialpad_round_0", R.layout.dialpad_round);
            sKeys.put("layout/fragment_diy_0", R.layout.fragment_diy);
            sKeys.put("layout/fragment_edge_0", R.layout.fragment_edge);
            sKeys.put("layout/fragment_screen_theme_0", R.layout.fragment_screen_theme);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_used_0", R.layout.fragment_used);
            sKeys.put("layout/item_background_0", R.layout.item_background);
            sKeys.put("layout/item_call_0", R.layout.item_call);
            sKeys.put("layout/item_color_0", R.layout.item_color);
            sKeys.put("layout/item_language_0", R.layout.item_language);
            sKeys.put("layout/item_native_ads_full_screen_0", R.layout.item_native_ads_full_screen);
            sKeys.put("layout/item_on_boarding_0", R.layout.item_on_boarding);
            sKeys.put("layout/item_user_background_0", R.layout.item_user_background);
            sKeys.put("layout/items_ads_0", R.layout.items_ads);
            sKeys.put("layout/items_avatar_0", R.layout.items_avatar);
            sKeys.put("layout/items_categories_0", R.layout.items_categories);
            sKeys.put("layout/items_edge_0", R.layout.items_edge);
            sKeys.put("layout/items_see_more_avatar_0", R.layout.items_see_more_avatar);
            sKeys.put("layout/items_shimmer_ads_homelist_0", R.layout.items_shimmer_ads_homelist);
            sKeys.put("layout/items_sound_0", R.layout.items_sound);
            sKeys.put("layout/items_theme_0", R.layout.items_theme);
            sKeys.put("layout/layout_native_home_list_0", R.layout.layout_native_home_list);
            // The "_2" in the layout name and the "_0" suffix both stay in the key, giving
            // "layout/layout_native_home_list_2_0"; dropping either would map this tag to the
            // wrong layout or to 0.
            sKeys.put("layout/layout_native_home_list_2_0", R.layout.layout_native_home_list_2);
            sKeys.put("layout/layout_native_loading_0", R.layout.layout_native_loading);
            sKeys.put("layout/shimmer_ads_small_0", R.layout.shimmer_ads_small);
            sKeys.put("layout/shimmer_ads_small_50dp_0", R.layout.shimmer_ads_small_50dp);
            // Last of the 53 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP and to the
            // switch also needs its tag here, or getLayoutId returns 0 for it.
            sKeys.put("layout/view_header_0", R.layout.view_header);
        }
    }
}
