/*
 * Assigns a fixed integer identifier to each drawable resource name, so other code can refer to
 * images and shapes by constant. Identifiers run from 0x7f0802c8 to 0x7f080362 in the alphabetical
 * order of the names, with one gap. Many names form state families such as nor, pressed, selected
 * and disabled, or land and por pairs. Each member of a family has its own identifier, and nothing
 * in the constants ties the members together except their names.
 */
package com.ads.gam;

/** @noinspection ALL */
public final class R$drawable {
    /**
     * Lowest identifier in the class, 0x7f0802c8; every entry shares the 0x7f08 upper half, unlike
     * the colors at 0x7f06, so a drawable constant and a color constant here never hold equal
     * values.
     */
    public static final int mbridge_arrow_down_white = 0x7f0802c8;
    public static final int mbridge_arrow_down_white_blackbg = 0x7f0802c9;
    public static final int mbridge_arrow_up_black = 0x7f0802ca;
    public static final int mbridge_arrow_up_white = 0x7f0802cb;
    public static final int mbridge_banner_close = 0x7f0802cc;
    public static final int mbridge_bottom_media_control = 0x7f0802cd;
    /**
     * The alertview cancel and confirm backgrounds each appear three times, as a bare name and as
     * _nor and _pressed forms, and each form has its own identifier.
     */
    public static final int mbridge_cm_alertview_bg = 0x7f0802ce;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7f0802cf;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0802d0;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0802d1;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7f0802d2;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0802d3;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0802d4;
    /**
     * The backward, exits, forward and refresh icons each come as bare, _nor and _selected forms,
     * but only backward and forward add a _disabled form; code that greys out a control has no
     * such constant for exits or refresh.
     */
    public static final int mbridge_cm_backward = 0x7f0802d5;
    public static final int mbridge_cm_backward_disabled = 0x7f0802d6;
    public static final int mbridge_cm_backward_nor = 0x7f0802d7;
    public static final int mbridge_cm_backward_selected = 0x7f0802d8;
    public static final int mbridge_cm_browser = 0x7f0802d9;
    public static final int mbridge_cm_btn_shake = 0x7f0802da;
    public static final int mbridge_cm_circle_50black = 0x7f0802db;
    public static final int mbridge_cm_end_animation = 0x7f0802dc;
    public static final int mbridge_cm_exits = 0x7f0802dd;
    public static final int mbridge_cm_exits_nor = 0x7f0802de;
    public static final int mbridge_cm_exits_selected = 0x7f0802df;
    public static final int mbridge_cm_feedback_btn_bg = 0x7f0802e0;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0802e1;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0802e2;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0802e3;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0802e4;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0802e5;
    public static final int mbridge_cm_forward = 0x7f0802e6;
    public static final int mbridge_cm_forward_disabled = 0x7f0802e7;
    public static final int mbridge_cm_forward_nor = 0x7f0802e8;
    public static final int mbridge_cm_forward_selected = 0x7f0802e9;
    public static final int mbridge_cm_head = 0x7f0802ea;
    public static final int mbridge_cm_highlight = 0x7f0802eb;
    public static final int mbridge_cm_progress = 0x7f0802ec;
    public static final int mbridge_cm_progress_drawable = 0x7f0802ed;
    public static final int mbridge_cm_progress_icon = 0x7f0802ee;
    public static final int mbridge_cm_refresh = 0x7f0802ef;
    public static final int mbridge_cm_refresh_nor = 0x7f0802f0;
    public static final int mbridge_cm_refresh_selected = 0x7f0802f1;
    public static final int mbridge_cm_tail = 0x7f0802f2;
    public static final int mbridge_demo_star_nor = 0x7f0802f3;
    public static final int mbridge_demo_star_sel = 0x7f0802f4;
    public static final int mbridge_download_message_dialog_star_sel = 0x7f0802f5;
    /**
     * Pairs with the entry above, but the middle word is spelled differently, so this name cannot
     * be built by swapping sel for nor; it sorts after the other spelling because a comes before
     * l.
     */
    public static final int mbridge_download_message_dilaog_star_nor = 0x7f0802f6;
    public static final int mbridge_finger_media_control = 0x7f0802f7;
    public static final int mbridge_icon_click_circle = 0x7f0802f8;
    public static final int mbridge_icon_click_hand = 0x7f0802f9;
    public static final int mbridge_icon_play_bg = 0x7f0802fa;
    /**
     * Identifiers jump from 0x7f0802fa to 0x7f0802fd here, leaving two unused values, so
     * neighbouring constants cannot be reached by adding an offset.
     */
    public static final int mbridge_native_bg_loading_camera = 0x7f0802fd;
    public static final int mbridge_nativex_close = 0x7f0802fe;
    public static final int mbridge_nativex_cta_land_nor = 0x7f0802ff;
    public static final int mbridge_nativex_cta_land_pre = 0x7f080300;
    public static final int mbridge_nativex_cta_por_nor = 0x7f080301;
    public static final int mbridge_nativex_cta_por_pre = 0x7f080302;
    public static final int mbridge_nativex_full_land_close = 0x7f080303;
    public static final int mbridge_nativex_full_protial_close = 0x7f080304;
    public static final int mbridge_nativex_fullview_background = 0x7f080305;
    public static final int mbridge_nativex_pause = 0x7f080306;
    public static final int mbridge_nativex_play = 0x7f080307;
    public static final int mbridge_nativex_play_bg = 0x7f080308;
    public static final int mbridge_nativex_play_progress = 0x7f080309;
    /**
     * sound1 to sound8 take identifiers 0x7f08030a to 0x7f080311, since 0x7f08030a plus 7 is
     * 0x7f080311, but nothing here promises that spacing; code stepping through these frames
     * should list the eight constants explicitly instead of adding an index to sound1.
     */
    public static final int mbridge_nativex_sound1 = 0x7f08030a;
    public static final int mbridge_nativex_sound2 = 0x7f08030b;
    public static final int mbridge_nativex_sound3 = 0x7f08030c;
    public static final int mbridge_nativex_sound4 = 0x7f08030d;
    public static final int mbridge_nativex_sound5 = 0x7f08030e;
    public static final int mbridge_nativex_sound6 = 0x7f08030f;
    public static final int mbridge_nativex_sound7 = 0x7f080310;
    public static final int mbridge_nativex_sound8 = 0x7f080311;
    public static final int mbridge_nativex_sound_animation = 0x7f080312;
    /**
     * R$color has a constant with this same name at 0x7f0603bd; the two are different resources,
     * so the class prefix must match the resource type the caller expects.
     */
    public static final int mbridge_nativex_sound_bg = 0x7f080313;
    public static final int mbridge_nativex_sound_close = 0x7f080314;
    public static final int mbridge_nativex_sound_open = 0x7f080315;
    public static final int mbridge_order_layout_list_bg = 0x7f080316;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080317;
    public static final int mbridge_reward_close = 0x7f080318;
    public static final int mbridge_reward_close_ec = 0x7f080319;
    public static final int mbridge_reward_end_card_shape_bg = 0x7f08031a;
    public static final int mbridge_reward_end_close_shape_oval = 0x7f08031b;
    public static final int mbridge_reward_end_land_shape = 0x7f08031c;
    public static final int mbridge_reward_end_pager_logo = 0x7f08031d;
    public static final int mbridge_reward_end_shape_oval = 0x7f08031e;
    public static final int mbridge_reward_flag_cn = 0x7f08031f;
    public static final int mbridge_reward_flag_en = 0x7f080320;
    public static final int mbridge_reward_more_offer_default_bg = 0x7f080321;
    public static final int mbridge_reward_notice = 0x7f080322;
    public static final int mbridge_reward_popview_close = 0x7f080323;
    public static final int mbridge_reward_shape_choice = 0x7f080324;
    public static final int mbridge_reward_shape_choice_rl = 0x7f080325;
    public static final int mbridge_reward_shape_end_pager = 0x7f080326;
    public static final int mbridge_reward_shape_mf_selector = 0x7f080327;
    public static final int mbridge_reward_shape_mof_like_normal = 0x7f080328;
    public static final int mbridge_reward_shape_mof_like_pressed = 0x7f080329;
    public static final int mbridge_reward_shape_order = 0x7f08032a;
    public static final int mbridge_reward_shape_order_history = 0x7f08032b;
    public static final int mbridge_reward_shape_progress = 0x7f08032c;
    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f08032d;
    public static final int mbridge_reward_sound_close = 0x7f08032e;
    public static final int mbridge_reward_sound_open = 0x7f08032f;
    /**
     * Localised title images come as _land and _por pairs for arabia, en, france, germany, japan,
     * korea and russian, while zh and zh_trad below have one entry each with no orientation
     * suffix, so code that picks by orientation needs a separate case for those two.
     */
    public static final int mbridge_reward_two_title_arabia_land = 0x7f080330;
    public static final int mbridge_reward_two_title_arabia_por = 0x7f080331;
    public static final int mbridge_reward_two_title_en_land = 0x7f080332;
    public static final int mbridge_reward_two_title_en_por = 0x7f080333;
    public static final int mbridge_reward_two_title_france_land = 0x7f080334;
    public static final int mbridge_reward_two_title_france_por = 0x7f080335;
    public static final int mbridge_reward_two_title_germany_land = 0x7f080336;
    public static final int mbridge_reward_two_title_germany_por = 0x7f080337;
    public static final int mbridge_reward_two_title_japan_land = 0x7f080338;
    public static final int mbridge_reward_two_title_japan_por = 0x7f080339;
    public static final int mbridge_reward_two_title_korea_land = 0x7f08033a;
    public static final int mbridge_reward_two_title_korea_por = 0x7f08033b;
    public static final int mbridge_reward_two_title_russian_land = 0x7f08033c;
    public static final int mbridge_reward_two_title_russian_por = 0x7f08033d;
    public static final int mbridge_reward_two_title_zh = 0x7f08033e;
    public static final int mbridge_reward_two_title_zh_trad = 0x7f08033f;
    public static final int mbridge_reward_user = 0x7f080340;
    public static final int mbridge_reward_vast_end_close = 0x7f080341;
    public static final int mbridge_reward_vast_end_ok = 0x7f080342;
    public static final int mbridge_reward_video_icon = 0x7f080343;
    /**
     * These two names differ only by progress versus progressbar; they are separate identifiers,
     * one apart.
     */
    public static final int mbridge_reward_video_progress_bg = 0x7f080344;
    public static final int mbridge_reward_video_progressbar_bg = 0x7f080345;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7f080346;
    public static final int mbridge_shape_btn = 0x7f080347;
    public static final int mbridge_shape_corners_bg = 0x7f080348;
    public static final int mbridge_shape_line = 0x7f080349;
    public static final int mbridge_shape_splash_circle_14 = 0x7f08034a;
    public static final int mbridge_shape_splash_corners_14 = 0x7f08034b;
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f08034c;
    public static final int mbridge_slide_hand = 0x7f08034d;
    public static final int mbridge_slide_rightarrow = 0x7f08034e;
    /**
     * The right-bottom corner badge has only en and zh variants; the pop_ad pair below likewise
     * has only a bare form and an _en form.
     */
    public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f08034f;
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f080350;
    public static final int mbridge_splash_btn_arrow_right = 0x7f080351;
    public static final int mbridge_splash_btn_circle = 0x7f080352;
    public static final int mbridge_splash_btn_finger = 0x7f080353;
    public static final int mbridge_splash_btn_go = 0x7f080354;
    public static final int mbridge_splash_btn_light = 0x7f080355;
    public static final int mbridge_splash_button_bg_gray = 0x7f080356;
    public static final int mbridge_splash_button_bg_gray_55 = 0x7f080357;
    public static final int mbridge_splash_button_bg_green = 0x7f080358;
    public static final int mbridge_splash_close_bg = 0x7f080359;
    public static final int mbridge_splash_m_circle = 0x7f08035a;
    public static final int mbridge_splash_notice = 0x7f08035b;
    public static final int mbridge_splash_pop_ad = 0x7f08035c;
    public static final int mbridge_splash_pop_ad_en = 0x7f08035d;
    public static final int mbridge_splash_popview_close = 0x7f08035e;
    public static final int mbridge_splash_popview_default = 0x7f08035f;
    /**
     * The last three identifiers end at 0x7f080362: from 0x7f0802c8 that spans 155 values for 153
     * constants, the difference being the two-value gap noted earlier.
     */
    public static final int mbridge_video_common_full_star = 0x7f080360;
    public static final int mbridge_video_common_full_while_star = 0x7f080361;
    public static final int mbridge_video_common_half_star = 0x7f080362;
}
