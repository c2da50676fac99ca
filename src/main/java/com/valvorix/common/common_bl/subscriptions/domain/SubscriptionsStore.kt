/*
 * An empty interface that carries no functions or properties to implement.
 */
package com.valvorix.common.common_bl.subscriptions.domain

interface SubscriptionsStore
