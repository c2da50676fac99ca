package com.valvorix.common.common_bl.settings.di

interface SettingsModuleApi : SettingsApi

