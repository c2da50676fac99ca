/*
 * Declares an empty marker interface that implementers need not fill.
 */
package com.valvorix.core.core_navigation_api.inner

interface InnerNavigation
