/*
 * Shows the profile settings screen. On attach it injects its dependencies through the profile
 * Dagger component. On view creation it wires click listeners and subscribes to the Orbit view
 * model, which renders each state into the switch, language, subscription and delete-account rows
 * and turns side effects into dialogs, snackbars, store pages and intents. Most clicks are
 * forwarded to the view model, which answers with new state or side effects. Notification toggles
 * first pass a POST_NOTIFICATIONS check, and the pending toggle is kept in a field until the
 * permission result arrives.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.SettingsIntentModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.databinding.LayoutInfoDialogBinding
import com.valvorix.common.common_ui.presentation.extensions.appName
import com.valvorix.common.common_ui.presentation.extensions.createDialog
import com.valvorix.common.common_ui.presentation.extensions.domain.confirmationDialog
import com.valvorix.common.common_ui.presentation.extensions.domain.descriptionDialog
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.DaggerComponentProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.ForcedIncompatibleDarkModeDetector
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.common.common_utils.intent.IntentLauncher
import com.valvorix.feature.feature_profile.R as ProfileR
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentDependencies
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.domain.model.ProfileSettingsModel
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.SubscriptionTextFormatter
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The layout is passed to the Fragment constructor, so the viewBinding delegate only binds the
 * view that is already inflated and does not inflate one itself.
 */
class ProfileSettingsFragment : Fragment(ProfileR.layout.h), BackPressListener {

    companion object {
        fun newInstance(): ProfileSettingsFragment = ProfileSettingsFragment()
    }

    /**
     * Wrapped in dagger.Lazy so the factory is only obtained when the viewModels delegate first
     * reads viewModel, which must happen after onAttach has injected this field.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var hiddenSettingRequestUIController: HiddenSettingRequestUIController

    @Inject
    lateinit var forcedIncompatibleDarkModeDetector: ForcedIncompatibleDarkModeDetector

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    private val binding by viewBinding(FragmentProfileSettingsBinding::bind)

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it is null outside the
     * view's lifetime and the safe call skips launches then.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Holds the view-model action of the last tapped notification toggle; the launcher callback
     * runs it on a granted result, since the result itself carries no hint of which row asked.
     */
    private var enabledToggle: (() -> Unit)? = null


    private val viewModel: ProfileSettingsViewModel by viewModels {
        viewModelFactory.get()
    }

    /**
     * Single slot shared by the info, social description and account dialogs; each of those paths
     * dismisses the old dialog before storing a new one.
     */
    private var dialog: Dialog? = null

    /**
     * Always returns true after delegating the back press to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = ProfileComponentHolder
        // Throws when the fragment has no host activity, because the dependencies are looked up
        // through its application context.
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileComponentDependencies::class.java} $this"
            )
        // The application must implement DaggerComponentProvider and map the
        // ProfileComponentDependencies class to a Provider; any mismatch turns the chain into
        // null.
        val dependenciesProvider = (hostActivity.applicationContext as? DaggerComponentProvider)
            ?.dependencies
            ?.get(ProfileComponentDependencies::class.java) as? Provider<*>
        // A missing provider or a null result ends in IllegalStateException here instead of a
        // later failure on an uninitialised lateinit field.
        val dependencies = dependenciesProvider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileComponentDependencies::class.java} $hostActivity"
            )
        // The holder must be initialised before inject, and injection must finish before anything
        // reads viewModel, because the view-model factory comes from an injected field.
        componentHolder.init(dependencies as ProfileComponentDependencies)
        componentHolder.component().inject(this)
    }

    override fun onDestroy() {
        // Clears the shared component holder that onAttach initialised; the next attach
        // initialises it again.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dialogs are tied to this view's context, so they are dismissed and dropped together with
        // the view.
        dialog?.dismiss()
        dialog = null
        // A new launcher is registered on the next onViewCreated, so this one is unregistered to
        // keep a single registration per view.
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Notifies the view model on every resume, including a return from the app details
        // settings opened by the permission dialog.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.c)
        // Runs before the listeners are set, so the dark mode row is already hidden before it can
        // be tapped.
        updateDarkModeVisibility()
        registerPermissionLauncher()
        setListeners()
        updateHiddenSettingsListener()

        // State and side-effect collection is bound to viewLifecycleOwner, so it stops when the
        // view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    private fun updateDarkModeVisibility() {
        with(binding) {
            // The row is hidden when the detector reports forced dark mode; the separator then
            // reads the row's resulting visibility so both stay in step.
            llDarkMode.setVisibleOrGone(!forcedIncompatibleDarkModeDetector.isDetected())
            bottomLlDarkModeSeparator.setVisibleOrGone(llDarkMode.isVisible)
        }
    }

    private fun updateHiddenSettingsListener() {
        // The controller receives the header view, the view lifecycle and
        // viewModel::hiddenSettingsRequested as the callback to invoke.
        hiddenSettingRequestUIController.setup(
            binding.tvSettingsHeaderOther,
            viewLifecycleOwner,
            viewModel::hiddenSettingsRequested
        )
    }

    private fun registerPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    enabledToggle?.invoke()
                }
            }
    }

    private fun GooglePlayOpen() {
        GooglePlayUtil.openStorePage(requireActivity())
    }

    /**
     * Called for every emitted state; each section is re-applied in full from that state.
     */
    private fun render(state: ProfileSettingsScreenState) {
        renderSubscription(state)
        renderAccountDelete(state)
        renderLanguage(state.appLanguage)
        renderSettings(state.settings)
    }

    private fun renderSettings(settings: ProfileSettingsModel) {
        with(binding) {
            // Switch values come only from state, while the separate btnToggle views receive the
            // taps.
            switchNews.isChecked = settings.newsNotifications
            switchMatchEvents.isChecked = settings.matchEventsNotifications
            switchSocial.isChecked = settings.socialNotifications
            switchDarkMode.isChecked = settings.darkMode
        }
    }

    private fun renderLanguage(appLanguage: LanguageValue?) {
        // A null language hides the row, its line and its header, then returns before any text is
        // set.
        binding.llLanguage.visibility = if (appLanguage == null) View.GONE else View.VISIBLE
        binding.llLanguageLine.visibility = if (appLanguage == null) View.GONE else View.VISIBLE
        binding.tvSettingsHeaderLanguage.visibility = if (appLanguage == null) View.GONE else View.VISIBLE
        if (appLanguage == null) return
        binding.tvLanguageFlag.text = appLanguage.flag
        // This when has no else branch, so adding a LanguageValue entry fails compilation until a
        // string is mapped for it here.
        binding.tvLanguageText.text = when (appLanguage) {
            LanguageValue.BE -> getString(StringsR.string.k0)
            LanguageValue.RU -> getString(StringsR.string.I9)
            LanguageValue.UK -> getString(StringsR.string.Fb)
            LanguageValue.EN -> getString(StringsR.string.K4)
            LanguageValue.DE -> getString(StringsR.string.J4)
            LanguageValue.ES -> getString(StringsR.string.L4)
            LanguageValue.FR -> getString(StringsR.string.M4)
            LanguageValue.IT -> getString(StringsR.string.N4)
            LanguageValue.AR -> getString(StringsR.string.I4)
        }
    }

    private fun setListeners() {
        with(binding) {
            actionbarSettings.setOnClickListener {
                viewModel.onBackClicked()
            }
            cvThemeSettings.setOnClickListener {
                viewModel.onThemeSettingsClicked()
            }
            cvSubscriptionSettings.setOnClickListener {
                viewModel.onSubscriptionSettingsClicked()
            }
            // Each toggle stores its action in enabledToggle before the permission check so the
            // launcher callback can run it later; the passed lambda runs it at once when no
            // request is needed.
            btnToggleNews.setOnClickListener {
                enabledToggle = viewModel::newsNotifications
                requestNotificationPermission { viewModel.newsNotifications() }
            }
            btnToggleBroadcasts.setOnClickListener {
                enabledToggle = viewModel::matchEventsNotifications
                requestNotificationPermission { viewModel.matchEventsNotifications() }
            }
            btnToggleSocial.setOnClickListener {
                enabledToggle = viewModel::socialNotifications
                requestNotificationPermission { viewModel.socialNotifications() }
            }
            llDarkMode.setOnClickListener {
                // Masking keeps only the night bits: a uiMode of 0x21 masks to 0x20, which is
                // UI_MODE_NIGHT_YES, so dark mode is saved as off and the activity switches to the
                // light scheme. The cast throws if the host activity is not an
                // AppColorSchemeSwitcher.
                val uiMode = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (uiMode) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        viewModel.setDarkMode(true)
                        (requireActivity() as AppColorSchemeSwitcher).switchColorScheme(true)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        viewModel.setDarkMode(false)
                        (requireActivity() as AppColorSchemeSwitcher).switchColorScheme(false)
                    }
                    // An undefined night mode leaves both the saved setting and the colour scheme
                    // unchanged.
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
                }
            }
            tvLinkElements.setOnClickListener {
                viewModel.onLinkElementsClicked()
            }
            tvLinkElements2.setOnClickListener {
                viewModel.onSecondLinkElementsClicked()
            }
            llPushSocialDescription.setOnClickListener {
                showInfoDialog()
            }
            llLanguage.setOnClickListener {
                viewModel.onLanguageClicked()
            }
            deleteAccount.setOnClickListener {
                deleteAccountDialog()
                // The row is disabled briefly after the dialog opens, so a quick second tap does
                // not open another one.
                it.singleClickRelease()
            }
            writeToSupport.setOnClickListener {
                viewModel.onWriteToSupportClicked()
                // The same short disable keeps rapid taps from sending repeated support requests.
                it.singleClickRelease()
            }
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    // Disables the view and enables it again after 500 ms, unless it gets detached first.
    private fun View.singleClickRelease() {
        isEnabled = false
        val enableAction = Runnable { isEnabled = true }
        postDelayed(enableAction, 500L)
        if (!isAttachedToWindow) {
            removeCallbacks(enableAction)
        } else {
            addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    // On detach both the listener and the pending runnable are removed, so neither
                    // outlives the view's attachment.
                    override fun onViewDetachedFromWindow(v: View) {
                        removeOnAttachStateChangeListener(this)
                        removeCallbacks(enableAction)
                    }
                }
            )
        }
    }

    private fun showInfoDialog() {
        // Inflated with the fragment's context, so the dialog layout uses this screen's theme.
        val dialogBinding = LayoutInfoDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // Any dialog already in the shared slot is dismissed before it is replaced.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialog?.show()
    }

    private fun requestNotificationPermission(toggle: () -> Unit) {
        // Below API 33 notifications need no runtime permission, so the toggle runs right away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            toggle.invoke()
            return
        }
        val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
        val checkSelfPermission = ContextCompat.checkSelfPermission(requireContext(), notificationPermission)
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            toggle.invoke()
            return
        }
        // When the system asks for a rationale, typically after an earlier denial, the user is
        // pointed to app settings instead. Otherwise the system prompt is shown, and its result
        // reaches the launcher callback.
        if (shouldShowRequestPermissionRationale(notificationPermission)) {
            showDialogToProvidePermissions()
        } else {
            permissionLauncher?.launch(notificationPermission)
        }
    }

    private fun deleteAccountDialog() {
        // The view model's deleteAccount is passed as the dialog's action, and high emphasis is
        // requested for this destructive choice.
        requireContext().confirmationDialog(
            getString(StringsR.string.j2),
            getString(StringsR.string.i2),
            getString(StringsR.string.h2),
            getString(StringsR.string.F0),
            { viewModel.deleteAccount() },
            isHighEmphasis = true
        ).show()
    }

    private fun renderAccountDelete(state: ProfileSettingsScreenState) {
        // The row and its separator follow the same flag, so no separator is left without its row.
        binding.deleteAccount.visibility = if (state.isDeleteAccountVisible) View.VISIBLE else View.GONE
        binding.accountDeleteBottomSeparator.visibility = if (state.isDeleteAccountVisible) View.VISIBLE else View.GONE
    }

    private fun renderSubscription(state: ProfileSettingsScreenState) {
        with(binding) {
            // An empty name skips the formatter and leaves the description blank.
            val subscriptionNameFormatted: CharSequence = if (state.subscriptionName.isNotEmpty()) {
                SubscriptionTextFormatter.format(requireContext(), state.subscriptionName)
            } else {
                ""
            }
            tvSubscriptionSettings.setVisibleOrGone(state.isSubscriptionSettingsVisible)
            vSubscriptionSettings.setVisibleOrGone(state.isSubscriptionSettingsVisible)
            // This listener is set again on every render and replaces the previous one; it opens
            // the store's subscription settings directly, without going through the view model.
            tvSubscriptionSettings.setOnClickListener {
                GooglePlayOpenContext()
            }
            // Only BANNER shows the banner and only MENU shows the menu; any other variant hides
            // both.
            subscriptionBanner.setVisibleOrGone(state.subscriptionVariant == SubscriptionSettingsVariantType.BANNER)
            subscriptionMenu.setVisibleOrGone(state.subscriptionVariant == SubscriptionSettingsVariantType.MENU)
            // The status and title views both show subscriptionTitle.
            tvSubscriptionStatus.text = state.subscriptionTitle
            tvSubscriptionTitle.text = state.subscriptionTitle
            tvSubscriptionDescription.text = subscriptionNameFormatted
        }
    }

    private fun GooglePlayOpenContext() {
        GooglePlayUtil.openSubscriptionSettings(requireContext())
    }

    private fun showDialogToProvidePermissions() {
        val context = requireContext()
        // The app name is inserted into the title's format string.
        val formattedTitle = String.format(getString(StringsR.string.F6), requireContext().appName)
        val text = getString(StringsR.string.E6)
        val positiveButton = getString(StringsR.string.q8)
        val negativeButton = getString(StringsR.string.p8)
        context.confirmationDialog(
            formattedTitle,
            text,
            positiveButton,
            negativeButton,
            {
                // A package URI of the form package:<name> together with
                // ACTION_APPLICATION_DETAILS_SETTINGS opens this app's system settings page, where
                // notifications can be enabled.
                val settingsIntent = Intent()
                    .setData(Uri.fromParts("package", requireActivity().packageName, null))
                    .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                startActivity(settingsIntent)
            },
            isHighEmphasis = true
        ).show()
    }

    private fun showSocialNotificationDescription() {
        dialog?.dismiss()
        // setShowSocialNotificationsDescription is passed to the description dialog as its
        // callback.
        dialog = requireContext().descriptionDialog(
            getString(StringsR.string.la),
            getString(StringsR.string.ka),
            viewModel::setShowSocialNotificationsDescription
        )
        dialog?.show()
    }

    /**
     * The root snackbar is attached to this screen's view, while the window snackbar uses the
     * activity's decor view.
     */
    private fun showSnackbarOnRoot() = Snackbar.make(binding.root, StringsR.string.Gb, Snackbar.LENGTH_LONG).show()

    private fun showSnackbarOnWindow() = Snackbar.make(requireActivity().window.decorView, StringsR.string.k2, Snackbar.LENGTH_LONG).show()

    /**
     * Maps each side effect to one fragment action; OpenIntent hands its SettingsIntentModel to
     * IntentLauncher.
     */
    private fun handleSideEffect(sideEffect: ProfileSettingsSideEffect) {
        when (sideEffect) {
            is ProfileSettingsSideEffect.OpenGooglePlay -> GooglePlayOpen()
            is ProfileSettingsSideEffect.ShowSocialNotificationDescription -> showSocialNotificationDescription()
            is ProfileSettingsSideEffect.OpenIntent -> openCommon(sideEffect.model)
            is ProfileSettingsSideEffect.ShowDialog -> showAccountDialog()
            ProfileSettingsSideEffect.ShowRootSnackbar -> showSnackbarOnRoot()
            ProfileSettingsSideEffect.ShowWindowSnackbar -> showSnackbarOnWindow()
        }
    }

    private fun showAccountDialog() {
        dialog?.dismiss()
        val context = requireContext()
        // The dialog is built from the context alone and stored in the shared slot so that
        // onDestroyView can dismiss it.
        dialog = context.createDialog()
        dialog?.show()
    }

    private fun openCommon(model: SettingsIntentModel) {
        IntentLauncher.launch(requireContext(), model)
    }
}
