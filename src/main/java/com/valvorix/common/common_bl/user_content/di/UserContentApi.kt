/*
 * A bare interface with no declared members and no supertypes.
 */
package com.valvorix.common.common_bl.user_content.di

interface UserContentApi

