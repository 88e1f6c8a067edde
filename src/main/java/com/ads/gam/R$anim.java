/*
 * Holds integer identifiers for two animation resources, numbered consecutively.
 */
package com.ads.gam;

/** @noinspection ALL */
public final class R$anim {
    public static final int mbridge_reward_activity_open = 0x7f010027;
    public static final int mbridge_reward_activity_stay = 0x7f010028;
}
