/*
 * Runs the User Messaging Platform consent flow for the listener's activity and reports each step
 * back to the listener; a keeps the latest consent information for other code to read.
 */
package com.google.common.collect

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentFormListener

/**
 * The app's consent step (minified name): d(listener) reads the consent information, shows the
 * consent form when one is required, and reports to listener; a is the consent information read.
 */
object h {
    @JvmField
    var a: ConsentInformation? = null

    @JvmStatic
    fun d(listener: ConsentFormListener) {
        val activity = listener.getActivity()
        val info = UserMessagingPlatform.getConsentInformation(activity)
        // Stored before the request, so a is set even when the update fails; each call replaces
        // it.
        a = info
        info.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            listener.onConsentStatus(info.consentStatus)
            // When no form is available or consent is not required, the flow ends after the status
            // is reported and no form is shown.
            if (!info.isConsentFormAvailable ||
                info.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
            ) {
                listener.onNotUsingAdConsent()
                return@requestConsentInfoUpdate
            }
            // Reported before the form loads. The closing callback reports the dismissal first,
            // then either the form error or whether ads may be requested.
            listener.onFormLoaded()
            listener.onRequestShowDialog()
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                listener.onFormDismissed()
                if (formError != null) {
                    listener.onConsentError(formError)
                } else {
                    listener.onConsentSuccess(info.canRequestAds())
                }
            }
        }, { formError ->
            Log.w("ConsentManager", "consent info update failed: ${formError.message}")
            listener.onConsentError(formError)
        })
    }
}
