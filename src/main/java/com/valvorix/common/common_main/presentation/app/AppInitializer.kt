/*
 * The application's start-up steps: general setup, the locale and data migrations.
 */
package com.valvorix.common.common_main.presentation.app

import android.app.Application

interface AppInitializer {
    fun init(app: Application, applicationId: String)
    fun initLocale(app: Application)
    fun initMigrations()
}
