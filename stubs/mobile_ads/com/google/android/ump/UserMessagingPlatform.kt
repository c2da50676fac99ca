// Stand-in for Google's User Messaging Platform (ads consent): no consent form is required here, so the
// form's dismissal is reported at once, with no error, and the app may go on to request ads.
package com.google.android.ump

import android.app.Activity

class FormError(val errorCode: Int, val message: String)

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

object UserMessagingPlatform {
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) = listener.onConsentFormDismissed(null)
}
