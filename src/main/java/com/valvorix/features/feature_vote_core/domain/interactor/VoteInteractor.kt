/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.valvorix.features.feature_vote_core.domain.interactor

interface VoteInteractor
