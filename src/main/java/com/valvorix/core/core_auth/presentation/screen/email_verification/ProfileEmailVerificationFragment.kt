package com.valvorix.core.core_auth.presentation.screen.email_verification

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class ProfileEmailVerificationFragment : Fragment() {
    companion object {
        fun newInstance(clearDataPerSession: Boolean, email: String, updateEmail: Boolean) = ProfileEmailVerificationFragment().apply { arguments = bundleOf("clearDataPerSession" to clearDataPerSession, "email" to email, "updateEmail" to updateEmail) }
    }
}
