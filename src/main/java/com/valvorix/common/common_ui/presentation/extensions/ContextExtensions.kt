package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context

/** The app's name as the system shows it. */
val Context.appName: String
    get() = applicationInfo.loadLabel(packageManager).toString()
