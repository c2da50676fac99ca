/*
 * An interface with no members; implementing it adds no methods.
 */
package com.valvorix.common.common_utils.auth.notification

interface AuthorizedStatusInteractor
