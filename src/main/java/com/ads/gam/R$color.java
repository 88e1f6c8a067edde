/*
 * Maps each color resource name to a fixed integer identifier, so other code can name a color by
 * constant instead of by string. Every value is a compile-time constant, which Java copies into
 * each class that reads it, so changing a value here reaches those classes only when they are
 * recompiled. Identifiers rise with the alphabetical order of the names.
 */
package com.ads.gam;

/** @noinspection ALL */
public final class R$color {
    /**
     * First and lowest entry; every identifier in this class falls between 0x7f0603a2 and
     * 0x7f0603dd and shares the 0x7f06 upper half.
     */
    public static final int mbridge_black = 0x7f0603a2;
    public static final int mbridge_black_66 = 0x7f0603a3;
    public static final int mbridge_black_alpha_50 = 0x7f0603a4;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0603a5;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0603a6;
    public static final int mbridge_color_999999 = 0x7f0603a7;
    public static final int mbridge_color_cc000000 = 0x7f0603a8;
    /**
     * Its name differs from the line above only by a trailing 1, yet it is a separate constant
     * whose identifier is one higher; choosing the wrong one still compiles.
     */
    public static final int mbridge_color_cc0000001 = 0x7f0603a9;
    public static final int mbridge_common_white = 0x7f0603aa;
    public static final int mbridge_cpb_blue = 0x7f0603ab;
    public static final int mbridge_cpb_blue_dark = 0x7f0603ac;
    public static final int mbridge_cpb_green = 0x7f0603ad;
    public static final int mbridge_cpb_green_dark = 0x7f0603ae;
    public static final int mbridge_cpb_grey = 0x7f0603af;
    public static final int mbridge_cpb_red = 0x7f0603b0;
    public static final int mbridge_cpb_red_dark = 0x7f0603b1;
    public static final int mbridge_cpb_white = 0x7f0603b2;
    public static final int mbridge_dd_grey = 0x7f0603b3;
    public static final int mbridge_ee_grey = 0x7f0603b4;
    /**
     * Identifiers jump here from 0x7f0603b4 to 0x7f0603b7, skipping two values, so never compute
     * an identifier by adding an offset to a neighbouring constant; read each one by name.
     */
    public static final int mbridge_more_offer_list_bg = 0x7f0603b7;
    public static final int mbridge_nativex_cta_txt_nor = 0x7f0603b8;
    public static final int mbridge_nativex_cta_txt_pre = 0x7f0603b9;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7f0603ba;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7f0603bb;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7f0603bc;
    /**
     * R$drawable has a constant with this same name but a different identifier, so the class
     * qualifier decides which resource type is meant.
     */
    public static final int mbridge_nativex_sound_bg = 0x7f0603bd;
    public static final int mbridge_purple_200 = 0x7f0603be;
    public static final int mbridge_purple_500 = 0x7f0603bf;
    public static final int mbridge_purple_700 = 0x7f0603c0;
    public static final int mbridge_reward_black = 0x7f0603c1;
    public static final int mbridge_reward_cta_bg = 0x7f0603c2;
    public static final int mbridge_reward_desc_textcolor = 0x7f0603c3;
    public static final int mbridge_reward_endcard_hor_bg = 0x7f0603c4;
    public static final int mbridge_reward_endcard_land_bg = 0x7f0603c5;
    public static final int mbridge_reward_endcard_line_bg = 0x7f0603c6;
    public static final int mbridge_reward_endcard_vast_bg = 0x7f0603c7;
    public static final int mbridge_reward_kiloo_background = 0x7f0603c8;
    public static final int mbridge_reward_layer_text_bg = 0x7f0603c9;
    public static final int mbridge_reward_minicard_bg = 0x7f0603ca;
    /**
     * The three transparent variants differ only by no suffix, 1 and 2, and take consecutive
     * identifiers in that order.
     */
    public static final int mbridge_reward_six_black_transparent = 0x7f0603cb;
    public static final int mbridge_reward_six_black_transparent1 = 0x7f0603cc;
    public static final int mbridge_reward_six_black_transparent2 = 0x7f0603cd;
    public static final int mbridge_reward_title_textcolor = 0x7f0603ce;
    public static final int mbridge_reward_white = 0x7f0603cf;
    public static final int mbridge_splash_count_time_skip_text_color = 0x7f0603d0;
    public static final int mbridge_teal_200 = 0x7f0603d1;
    public static final int mbridge_teal_700 = 0x7f0603d2;
    /**
     * The alertview group runs from here to 0x7f0603dc, with a default and a pressed entry for
     * each button background and a separate text color for each button.
     */
    public static final int mbridge_video_common_alertview_bg = 0x7f0603d3;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0603d4;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0603d5;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f0603d6;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f0603d7;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f0603d8;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f0603d9;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f0603da;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f0603db;
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f0603dc;
    /**
     * Last and highest color identifier: 0x7f0603a2 through 0x7f0603dd spans 60 values for 58
     * constants, the two unused values being the gap noted above.
     */
    public static final int mbridge_white = 0x7f0603dd;
}
