@file:JvmName("a")

package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.container

public fun <STATE : Any, SIDE : Any> ViewModel.a(
    initialState: STATE,
    buildSettings: SettingsBuilder.() -> Unit = {},
    onCreate: (suspend Syntax<STATE, SIDE>.() -> Unit)? = null
): Container<STATE, SIDE> {
    return viewModelScope.container(initialState, buildSettings, onCreate)
}
