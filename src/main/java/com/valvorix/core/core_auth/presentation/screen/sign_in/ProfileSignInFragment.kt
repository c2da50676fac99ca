package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class ProfileSignInFragment : Fragment() {
    companion object {
        fun newInstance(startedScreen: Boolean, removeSignUp: Boolean, removeMain: Boolean) = ProfileSignInFragment().apply { arguments = bundleOf("startedScreen" to startedScreen, "removeSignUp" to removeSignUp, "removeMain" to removeMain) }
    }
}
