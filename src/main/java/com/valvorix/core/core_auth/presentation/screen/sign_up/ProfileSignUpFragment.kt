package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Stand-in screen until its feature is built: it opens empty and keeps the arguments it was
 * opened with.
 */
class ProfileSignUpFragment : Fragment() {
    companion object {
        fun newInstance(startedScreen: Boolean, removeSignUp: Boolean, removeMain: Boolean) = ProfileSignUpFragment().apply { arguments = bundleOf("startedScreen" to startedScreen, "removeSignUp" to removeSignUp, "removeMain" to removeMain) }
    }
}
