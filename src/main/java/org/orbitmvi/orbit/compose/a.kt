@file:JvmName("a")

package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import org.orbitmvi.orbit.ContainerHost

// Collects the container's state only while the lifecycle owner is at least STARTED.
@Composable
public fun <S : Any> ContainerHost<S, *>.collectAsStateWithLifecycle(): State<S> {
    val stateFlow = container.stateFlow
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the flow and the owner, so the lifecycle-bound flow is rebuilt only when one
    // of them changes, not on every recomposition.
    val stateFlowLifecycleAware = remember(stateFlow, lifecycleOwner) {
        stateFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }
    // Seeding with the current value means the first composition already shows real state before
    // collection starts.
    return stateFlowLifecycleAware.collectAsState(stateFlow.value)
}
