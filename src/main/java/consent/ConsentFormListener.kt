/*
 * Callback contract for one consent step: the screen supplies its activity and receives form,
 * status, success, error or no-consent events. onFormDismissed and onDebugDisabled have empty
 * default bodies, so implementers may leave them out.
 */
package consent

import android.app.Activity
import com.google.android.ump.FormError

/**
 * Events of the consent step that com.google.common.collect.h runs for a screen.
 */
interface ConsentFormListener {
    fun getActivity(): Activity

    fun onFormLoaded()

    /** The consent status read from the consent information (ConsentInformation.ConsentStatus). */
    fun onConsentStatus(status: Int)

    /** A consent form is about to be shown. */
    fun onRequestShowDialog()

    /** The form was answered; canPersonalize tells whether ads may be requested. */
    fun onConsentSuccess(canPersonalize: Boolean)

    fun onConsentError(formError: FormError)

    /** No consent form applies to this user. */
    fun onNotUsingAdConsent()

    fun onFormDismissed() {}

    fun onDebugDisabled() {}
}
