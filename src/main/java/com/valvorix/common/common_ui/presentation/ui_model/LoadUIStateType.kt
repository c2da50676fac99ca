/*
 * A screen's load state: idle, loading or failed.
 */
package com.valvorix.common.common_ui.presentation.ui_model

enum class LoadUIStateType { NONE, LOADING, ERROR }
