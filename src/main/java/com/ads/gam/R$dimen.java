/*
 * Declares eleven dimension resource identifiers for the video common alertview, numbered
 * consecutively from 0x7f0705cd in the alphabetical order of their names.
 */
package com.ads.gam;

/** @noinspection ALL */
public final class R$dimen {
    /**
     * Lowest identifier; these ints name size resources and are not sizes, so they must be
     * resolved before being used as a measurement.
     */
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f0705cd;
    public static final int mbridge_video_common_alertview_button_height = 0x7f0705ce;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7f0705cf;
    public static final int mbridge_video_common_alertview_button_radius = 0x7f0705d0;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7f0705d1;
    public static final int mbridge_video_common_alertview_button_width = 0x7f0705d2;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7f0705d3;
    public static final int mbridge_video_common_alertview_content_size = 0x7f0705d4;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0705d5;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f0705d6;
    /**
     * Highest identifier, 0x7f0705d7, which is 0x7f0705cd plus ten and matches eleven names with
     * no gaps.
     */
    public static final int mbridge_video_common_alertview_title_size = 0x7f0705d7;
}
