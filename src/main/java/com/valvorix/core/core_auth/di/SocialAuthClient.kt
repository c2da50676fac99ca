/*
 * An interface without members; nothing needs implementing to satisfy it.
 */
package com.valvorix.core.core_auth.di

interface SocialAuthClient

