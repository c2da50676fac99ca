package com.valvorix.common.common_main.domain.models

import androidx.fragment.app.Fragment

/**
 * Makes the app's main screen: matchId is the bottom tab to start on, args reach that screen as
 * they are.
 */
interface MainFragmentStarter {
    fun createStartFragment(
        matchId: Int?,
        onlySubscribedMatches: Boolean?,
        matchDateBorder: Long?,
        tileItemUuid: String?,
        args: Any?,
    ): Fragment
}
