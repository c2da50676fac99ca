/*
 * Marker interface; it declares no members for implementers to provide.
 */
package com.valvorix.core.core_auth.presentation.google

interface GoogleAuthPresenter
