@file:JvmName("a")

package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.container

public fun <STATE : Any, SIDE : Any> ViewModel.a(
    initialState: STATE,
    settings: Container.Settings = Container.Settings(),
    onCreate: ((container: Container<STATE, SIDE>) -> Unit)? = null
): Container<STATE, SIDE> {
    // Built on viewModelScope, so the container's coroutines are cancelled when the ViewModel is
    // cleared.
    return container(viewModelScope, initialState, settings, onCreate)
}
