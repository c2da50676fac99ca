package com.valvorix.core.core_auth.presentation.screen.reset_password

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class ProfileResetPasswordFragment : Fragment() {
    companion object {
        fun newInstance(clearDataPerSession: Boolean, fingerPrintCheck: Boolean) = ProfileResetPasswordFragment().apply { arguments = bundleOf("clearDataPerSession" to clearDataPerSession, "fingerPrintCheck" to fingerPrintCheck) }
    }
}
