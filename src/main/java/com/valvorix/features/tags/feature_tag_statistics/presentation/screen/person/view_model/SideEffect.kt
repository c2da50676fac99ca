/*
 * Holds the only side effect kind, a text message.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

internal sealed class SideEffect {
    data class Message(val text: String) : SideEffect()
}
