/*
 * Compose views for two onboarding pages, both laid out by the shared PageColumn. They only render
 * and report taps through callbacks, leaving page order and the effect of each tap to the caller.
 */
package com.valvorix.features.onboarding.presentation.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvorix.common.common_strings.R
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPage

/** The sign-in page: the app's title, then sign up, Google, Facebook, and log in later. */
@Composable
internal fun OnboardingAuthView(
    onLoginClick: () -> Unit,
    onGoogleAuthClick: () -> Unit,
    onFacebookAuthClick: () -> Unit,
    onRegisterClick: () -> Unit,
    title: String,
    subtitle: String,
) {
    // onRegisterClick drives the first button, and onLoginClick is bound to the later text button
    // at the end.
    PageColumn {
        Text(text = title, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Text(text = subtitle, fontSize = 16.sp)
        Button(onClick = onRegisterClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.onboarding_register)) }
        Button(onClick = onGoogleAuthClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.onboarding_google)) }
        Button(onClick = onFacebookAuthClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.onboarding_facebook)) }
        TextButton(onClick = onLoginClick) { Text(stringResource(R.string.onboarding_later)) }
    }
}

/** The notifications page: what pushes bring, then turn on or later. */
@Composable
internal fun OnboardingPushNotificationsView(
    push: OnboardingPage.PushPage,
    isCurrentPage: Boolean,
    onSkipClick: () -> Unit,
    onEnableNotificationClick: () -> Unit,
) {
    // push.title and push.description arrive as strings the reducer has already resolved from
    // resources.
    PageColumn {
        Text(text = push.title, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Text(text = push.description, fontSize = 16.sp)
        // Both buttons are disabled while this is not the pager's current page, so taps register
        // only on the current page.
        Button(onClick = onEnableNotificationClick, enabled = isCurrentPage, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.onboarding_push_enable))
        }
        TextButton(onClick = onSkipClick, enabled = isCurrentPage) { Text(stringResource(R.string.onboarding_later)) }
    }
}

/**
 * Fills the page with 24dp padding and stacks the children 16dp apart, with the group centred both
 * ways.
 */
@Composable
private fun PageColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}
