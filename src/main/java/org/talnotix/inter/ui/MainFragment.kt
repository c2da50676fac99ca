/*
 * Provides the INTER app's main screen on top of a shared club main-fragment base and takes its
 * app name and code from AppType. The factory packs an optional start position and params into the
 * fragment arguments. When the view is created, any valid stored position goes to setStartPosition
 * before the base class runs its own view setup.
 */
package org.talnotix.inter.ui

import android.os.Bundle
import android.view.View
import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_models.domain.app.AppType
import kotlin.LazyThreadSafetyMode

class MainFragment : BaseClubMainFragment() {

    companion object {
        fun newInstance(startPositionId: Int?, params: Any?): MainFragment {
            val fragment = MainFragment()
            fragment.arguments = BaseClubMainFragment.createArguments(startPositionId, params)
            return fragment
        }
    }

    override val appName: String = AppType.INTER.appName
    override val appCode: String = AppType.INTER.appCode

    // Negative or missing positions are ignored
    private val startPositionId by lazy(LazyThreadSafetyMode.NONE) {
        // getInt returns -1 when the key is absent, and the filter maps that to null. For example,
        // a stored 3 yields 3 and a stored -2 yields null.
        arguments?.getInt("start_position", -1).takeIf { it != null && it >= 0 }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // This runs before super so the position is already set when the base fragment sets up its
        // view.
        startPositionId?.let { setStartPosition(it) }
        super.onViewCreated(view, savedInstanceState)
    }
}
