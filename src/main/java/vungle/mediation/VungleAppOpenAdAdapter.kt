/*
 * App open ad adapter built on the w2.a_2 base. Its constructor forwards the ad configuration, the
 * load callback and the v2.a_2 factory to that base unchanged. It overrides only a and b, and both
 * ignore their arguments: a returns null for any configuration and b has an empty body.
 */
package vungle.mediation

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.c_2

/**
 * Vungle app open ad that takes no string from its configuration and adds nothing to the ad.
 */
internal class VungleAppOpenAdAdapter(
  mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
  mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
  vungleFactory: v2.a_2
) : w2.a_2(
  mediationAppOpenAdConfiguration,
  mediationAdLoadCallback,
  vungleFactory,
) {
  override fun a(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? = null

  override fun b(ad: c_2, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {
  }

}
