/*
 * Runs the settings interactors on Robolectric against real local sources built on the test
 * application context, with a stub in place of the remote config. The tests cover saving the
 * onboarding flag together with the remote activation counter, a remote failure that escapes
 * onboarding, the expiry rule for showing Facebook auth, and the once-a-day rule for the Facebook
 * deprecation notice.
 */
package com.valvorix.common.common_bl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_bl.settings.data.CheckShouldShowFacebookAuthInteractorImpl
import com.valvorix.common.common_bl.settings.data.SaveOnboardingIsShownInteractorImpl
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.settings.data.ShouldIgnoreFacebookDeprecationInteractorImpl
import com.valvorix.common.common_bl.settings.data.UpdateOnboardingActivationCounterInteractorImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.date.DateFormat
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.data.RemoteSettings
import com.valvorix.core.core_settings.data.main_settings.MainSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsInteractorsTest {

    /**
     * JUnit creates a new instance for each test, so local and repository are rebuilt every time.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val local = MainSettingsLocalSource(context)
    private val repository = SettingsRepositoryImpl(UserDataLocalSource(context), local, ResultHandler())

    /**
     * The stub defaults to expiry 0 and counter 0. With fails set, it throws before building
     * RemoteSettings, the way an offline fetch would.
     */
    private fun remote(expiry: Long = 0, counter: Int = 0, fails: Boolean = false) = object : RemoteConfigSource {
        override suspend fun fetchSettings(): RemoteSettings {
            if (fails) throw IllegalStateException("offline")
            return RemoteSettings(facebookAuthExpiry = expiry, onboardingActivationCounter = counter)
        }
    }

    /**
     * The save interactor is wrapped around the counter-update interactor, so one execute() stores
     * the flag and the fetched counter.
     */
    private fun saveOnboarding(remote: RemoteConfigSource) = runBlocking {
        SaveOnboardingIsShownInteractorImpl(repository, UpdateOnboardingActivationCounterInteractorImpl(repository, remote)).execute()
    }

    @Test
    fun onboardingShownStoresTheFlagAndTheRemoteCounter() = runBlocking {
        // With counter 3, the flag is read back as true and the counter as 3.
        assertEquals(OperationResult.Success(Unit), saveOnboarding(remote(counter = 3)))
        assertEquals(OperationResult.Success(true), repository.getOnboardingShownFlag())
        assertEquals(OperationResult.Success(3), repository.getOnboardingActivationCounter())
    }

    /**
     * The fetch exception is not turned into an OperationResult; it propagates out of execute().
     */
    @Test(expected = IllegalStateException::class)
    fun aFailingRemoteCounterFetchIsNotHandled() {
        saveOnboarding(remote(fails = true))
    }

    @Test
    fun facebookAuthShowsWhileExpiryIsZeroOrAheadOrUnknown() = runBlocking {
        // Expiry is compared in seconds since the epoch, so the offsets of 3600 place it one hour
        // ahead of or behind now.
        val now = System.currentTimeMillis() / 1000
        fun check(remote: RemoteConfigSource) = runBlocking { CheckShouldShowFacebookAuthInteractorImpl(remote, ResultHandler()).execute() }
        assertEquals(OperationResult.Success(true), check(remote(expiry = 0)))
        assertEquals(OperationResult.Success(true), check(remote(expiry = now + 3600)))
        assertEquals(OperationResult.Success(false), check(remote(expiry = now - 3600)))
        // Unlike onboarding, a failed fetch here becomes Success(true), so the auth prompt is
        // still shown.
        assertEquals(OperationResult.Success(true), check(remote(fails = true)))
    }

    @Test
    fun facebookDeprecationIsShownOncePerDay() = runBlocking {
        // The first call finds no stored date and returns false, then stores today. The second
        // call, on the same day, returns true. An older stored date makes the next call return
        // false again and overwrite that date.
        val interactor = ShouldIgnoreFacebookDeprecationInteractorImpl(repository, DateFormat())
        assertEquals(OperationResult.Success(false), interactor.execute())
        assertEquals(OperationResult.Success(true), interactor.execute())
        local.setLastShowFBDeprecationDate("01.01.2000")
        assertEquals(OperationResult.Success(false), interactor.execute())
        assertTrue(local.getLastShowFBDeprecationDate() != "01.01.2000")
    }
}
