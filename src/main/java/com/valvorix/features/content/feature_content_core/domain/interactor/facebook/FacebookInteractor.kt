/*
 * Declares an interface adding nothing beyond the Facebook card's title and description getters.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

interface FacebookInteractor : FacebookDataProvider
