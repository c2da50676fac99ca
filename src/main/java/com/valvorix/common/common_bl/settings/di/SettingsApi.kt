/*
 * An empty interface; SettingsModuleApi extends it and adds the members.
 */
package com.valvorix.common.common_bl.settings.di

interface SettingsApi

