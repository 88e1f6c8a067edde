/*
 * Declares six attribute resource identifiers that share the 0x7f04 prefix, numbered consecutively
 * from 0x7f040395 in the alphabetical order of their names.
 */
package com.ads.gam;

/** @noinspection ALL */
public final class R$attr {
    public static final int mbridge_click = 0x7f040395;
    public static final int mbridge_data = 0x7f040396;
    public static final int mbridge_effect = 0x7f040397;
    public static final int mbridge_effect_strategy = 0x7f040398;
    public static final int mbridge_report = 0x7f040399;
    public static final int mbridge_strategy = 0x7f04039a;
}
