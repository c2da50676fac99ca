/*
 * Runs the onboarding flow as a Compose pager inside a fragment, sending UI callbacks to an Orbit
 * view model and carrying its side effects back to the pager. onAttach looks up dependencies in
 * the application's provider map and injects the view model factory and the Google and Facebook
 * auth services before any view exists. onCreateView stores the composition's coroutine scope and
 * pager state in fields, which side effects and auth callbacks later use to scroll the pager or
 * launch work. The notification permission launcher lives from onViewCreated to onDestroyView, and
 * the component holder is cleared in onDestroy.
 */
package com.valvorix.features.onboarding.presentation.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.adapty.ui.AdaptyUI
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.composeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.core.core_auth.data.facebook.FacebookAuthServices
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServices
import com.valvorix.features.onboarding.di.OnboardingComponentHolder
import com.valvorix.features.onboarding.di.OnboardingDependencies
import com.valvorix.features.onboarding.presentation.screen.compose.OnboardingScreenView
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.view_model.OnboardingViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class OnboardingFragment : Fragment(), BackPressListener {

    /**
     * The viewModels lambda runs only when viewModel is first read, so the factory is fetched
     * after onAttach has injected this field.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    private val viewModel: OnboardingViewModel by viewModels { factoryCreator.get() }

    @Inject
    lateinit var googleAuthServices: GoogleAuthServices

    @Inject
    lateinit var facebookAuthServices: FacebookAuthServices

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * The scope and pager state are set during composition and stay null until then, so code
     * reading them through ?. does nothing before the first composition.
     */
    private var coroutineScope: CoroutineScope? = null
    private var pagerState: PagerState? = null

    companion object {
        fun createFragment() = OnboardingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeView {
        coroutineScope = rememberCoroutineScope()
        val state by viewModel.collectAsState()
        // initialPage is used only when the state is first remembered, so later changes to it do
        // not move the pager; the ScrollToPage side effect does that.
        val newPagerState = rememberPagerState(
            initialPage = state.initialPage,
            pageCount = { state.pages.size }
        )
        // Keyed on the pager state, so the collector restarts only when a new state object is
        // created. snapshotFlow emits the current page when collection starts and then each
        // distinct change, so the view model also sees the initial page.
        LaunchedEffect(newPagerState) {
            snapshotFlow { newPagerState.currentPage }.collect { page ->
                viewModel.onPageSelected(page)
            }
        }
        pagerState = newPagerState
        OnboardingScreenView(
            state = state,
            pagerState = newPagerState,
            onAuthorizeClick = viewModel::onAuthorizeClick,
            onSkipPageClick = viewModel::onSkipPage,
            onPushEnableClick = { checkNotificationPermission() },
            onGoogleAuthClick = { startGoogleAuth() },
            onFacebookAuthClick = { startFacebookAuth() },
            onLoginPageShown = viewModel::onLoginPageShown,
            onNotificationPageShown = viewModel::onNotificationPageShown,
            onPaywallPageShown = viewModel::onPaywallPageShown,
            onPaywallActionPerform = { action -> handleAdaptyAction(action) },
            onSubscriptionPurchaseSuccess = { profileId, product ->
                viewModel.onPurchaseSuccess(profileId, product)
            },
            onProductSelected = { product ->
                viewModel.onProductSelected(product)
            },
            onSubscriptionClick = { product ->
                viewModel.onSubscriptionClick(product)
            },
            onPurchaseFailed = { _, product ->
                viewModel.onPurchaseFailed(product = product)
            },
            onErrorRendering = viewModel::onErrorRetry,
        )
    }

    override fun hasCustomBackHandling(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = OnboardingComponentHolder
        // The host activity is needed to reach the application context, and a missing one fails at
        // once with an explicit message.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    "${OnboardingDependencies::class.java} $this"
            )
        val applicationContext = hostActivity.applicationContext
        // Dependencies are looked up in the application's provider map by the dependencies class
        val dependenciesProvider = (applicationContext as? DaggerComponentProvider)
            ?.dependencies
            ?.get(OnboardingDependencies::class.java) as? Provider<ComponentDependencies>
        // If the application is not a DaggerComponentProvider or has no entry for
        // OnboardingDependencies, attachment fails here rather than later at injection.
        val dependencies = dependenciesProvider?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    "${OnboardingDependencies::class.java} $hostActivity"
            )
        // Dependencies must be set before component() is built, and injection must come before
        // attach, because googleAuthServices is lateinit.
        componentHolder.setDependencies(dependencies as OnboardingDependencies)
        componentHolder.component().inject(this)
        googleAuthServices.attach(this)
    }

    override fun onDestroy() {
        // The auth services are released and the holder cleared, so a later attach builds a fresh
        // component from the provider map.
        facebookAuthServices.destroy()
        googleAuthServices.destroy()
        OnboardingComponentHolder.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onViewDetached()
        // Nulling the launcher makes checkNotificationPermission a no-op until a recreated view
        // registers a new one.
        permissionLauncher?.unregister()
        permissionLauncher = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerPermissionLauncher()
        // Side effects are observed on the view lifecycle, so they are only handled while the view
        // exists and requireView in showSnackbar can succeed.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::onSideEffect)
    }

    private fun handleAdaptyAction(action: AdaptyUI.Action) {
        // Only OpenUrl and Close are acted on. Close is treated like skipping the page, and every
        // other paywall action is ignored.
        when (action) {
            is AdaptyUI.Action.OpenUrl -> {
                viewModel.openUrl(url = action.url)
            }

            AdaptyUI.Action.Close -> {
                viewModel.onSkipPage()
            }

            else -> Unit
        }
    }

    private fun onSideEffect(sideEffect: OnboardingSideEffect) {
        when (sideEffect) {
            is OnboardingSideEffect.ScrollToPage -> {
                // The scroll runs in the composition's scope. If no composition has run yet, both
                // fields are null and the request is dropped.
                coroutineScope?.launch {
                    pagerState?.animateScrollToPage(sideEffect.page)
                }
            }

            OnboardingSideEffect.ShowErrorMessage -> {
                showSnackbar(getString(R.string.error_message))
            }

            else -> Unit
        }
    }

    private fun showSnackbar(message: String) {
        Snackbar
            .make(requireView(), message, Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun startFacebookAuth() {
        // The view model is told first and then the token is awaited in the composition scope. If
        // that composition leaves, the coroutine is cancelled and no token is reported.
        viewModel.onFacebookAuthStarted()
        coroutineScope?.launch {
            val facebookToken = facebookAuthServices.authorize(this@OnboardingFragment)
            viewModel.onFacebookTokenReceived(facebookToken)
        }
    }

    private fun startGoogleAuth() {
        viewModel.onGoogleAuthStarted()
        coroutineScope?.launch {
            val googleToken = googleAuthServices.requestToken()
            viewModel.onGoogleTokenReceived(googleToken)
        }
    }

    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::handlePermissionResult
        )
    }

    private fun handlePermissionResult(permissionMap: Map<String, Boolean>) {
        // A missing key gives null, which counts as denied. When permission is granted, the view
        // model is told in order that notifications are enabled and that the permission was
        // granted.
        if (permissionMap[Manifest.permission.POST_NOTIFICATIONS] == true) {
            viewModel.onNotificationsEnabled()
            viewModel.onNotificationsPermissionGranted()
        } else {
            viewModel.onNotificationsDenied()
        }
    }

    private fun checkNotificationPermission() {
        // Below API 33 (TIRAMISU) notifications need no runtime permission, so that case is
        // treated as already enabled, as is a permission already granted. Only API 33 and above
        // without the grant triggers a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher?.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            viewModel.onNotificationsEnabled()
        }
    }
}
