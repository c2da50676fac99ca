/*
 * Lets the squad feature refer to the shared render items type locally.
 */
package com.valvorix.features.match.feature_match_squad.presentation.state

typealias RenderItems = com.valvorix.common.common_ui.presentation.ui_model.render.RenderItems
