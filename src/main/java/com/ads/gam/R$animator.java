package com.ads.gam;

/** @noinspection ALL */
public final class R$animator {
}
