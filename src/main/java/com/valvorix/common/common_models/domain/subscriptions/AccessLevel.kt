/*
 * Names an access level a subscription grants, by its id alone.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class AccessLevel(val id: String)
