package com.valvorix.common.common_main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor
import com.valvorix.common.common_main.domain.interactor.ads.LoadAppOpenAdInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.common.common_main.presentation.screen.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.inter.recordingNavigator
import org.talnotix.inter.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val local = MainSettingsLocalSource(context)
    private val repository = SettingsRepositoryImpl(UserDataLocalSource(context), local, ResultHandler())
    private val opened = mutableListOf<String>()
    private val navigator = recordingNavigator(opened)

    private fun viewModel(settings: SettingsRepository = repository) = MainActivityViewModel(
        navigator,
        object : LoadAppOpenAdInteractor { override suspend fun loadMoreOptional() = Unit },
        MainActivityInteractor(local),
        object : AnalyticsInteractor { override suspend fun setLanguage(isChanged: Boolean) = Unit },
        settings,
    )

    private fun startAndWait(vm: MainActivityViewModel, push: MainActivityViewModel.PushTarget? = null): List<String> {
        vm.start(push)
        assertTrue(waitUntil { opened.isNotEmpty() })
        return opened.toList()
    }

    @Test
    fun firstLaunchOpensTheStartScreen() {
        assertEquals(listOf("start"), startAndWait(viewModel()))
    }

    @Test
    fun laterLaunchesOpenTheMainScreenOrThePushTarget() {
        runBlocking { local.setOnboardingShownFlag(true) }
        val vm = viewModel()
        assertEquals(listOf("main"), startAndWait(vm))
        assertTrue(waitUntil { vm.container.stateFlow.value.isStartupFinished })
        opened.clear()
        val push = MainActivityViewModel.PushTarget(ContentType.CHAT, "c", "t", "room", "msg")
        assertEquals(listOf("chat room msg"), startAndWait(viewModel(), push))
        opened.clear()
        val unknown = MainActivityViewModel.PushTarget(ContentType.UNKNOWN, "c", "t", "o", "m")
        assertEquals(listOf("main"), startAndWait(viewModel(), unknown))
    }

    @Test
    fun aPickedLanguageIsStoredAndAppliedAsALocale() {
        val vm = viewModel()
        val events = mutableListOf<ScreenEvent>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { vm.container.sideEffectFlow.collect { events += it } }
        vm.onLanguageSelected(LanguageValue.IT)
        assertTrue(waitUntil { events.isNotEmpty() })
        job.cancel()
        assertEquals(listOf(ScreenEvent.LocaleChangeEvent(Locale("it", "IT"))), events)
        assertEquals("it", runBlocking { local.getLanguage() })
    }

    @Test
    fun aFailedStartCheckOpensTheFallbackScreen() {
        val failing = object : SettingsRepository by repository {
            override suspend fun getOnboardingShownFlag() = OperationResult.Error(IllegalStateException("no settings"))
        }
        val vm = viewModel(failing)
        assertEquals(listOf("fallback"), startAndWait(vm))
        assertTrue(waitUntil { vm.container.stateFlow.value.isStartupFinished })
    }
}
