package model

import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad together with the layout it is shown in.
 */
class AdUnit2(val nativeAd: NativeAd, @LayoutRes val layoutId: Int)
