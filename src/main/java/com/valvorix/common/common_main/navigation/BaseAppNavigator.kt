/*
 * Gives every fragment transaction one shared set of animations, and sends a UrlScreen that no
 * installed activity can open to an in-app screen instead. Both are hooks that Cicerone's
 * AppNavigator calls while it applies commands. The class is abstract, so a subclass supplies the
 * activity and the container id.
 */
package com.valvorix.common.common_main.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.navigation.app_screens.UrlActivityScreen
import com.valvorix.common.common_main.navigation.app_screens.UrlScreen
import com.valvorix.common.common_resources.R

abstract class BaseAppNavigator(
    activity: FragmentActivity,
    containerId: Int
) : AppNavigator(activity, containerId) {

    /**
     * AppNavigator calls this for each fragment screen it shows. None of the arguments are read,
     * so every screen gets the same animations.
     */
    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // The four ids are enter, exit, popEnter and popExit, so going back plays the same two
        // animations as going forward.
        fragmentTransaction.setCustomAnimations(
            R.anim.fragment_enter,
            R.anim.fragment_exit,
            R.anim.fragment_enter,
            R.anim.fragment_exit
        )
    }

    // No activity can handle the intent: open the in-app screen instead
    override fun unexistingActivity(screen: ActivityScreen, activityIntent: Intent) {
        // Only UrlScreen has a fallback here. Any other screen that no activity can handle is
        // dropped without navigating.
        if (screen is UrlScreen) {
            // The url goes into a Forward command fed back through applyCommands, so the in-app
            // screen is pushed on top of the current stack.
            applyCommands(arrayOf<Command>(Forward(UrlActivityScreen(screen.url))))
        }
    }
}
