/*
 * Analytics for the transfers tab: opening players, tournaments or news, choosing a period,
 * showing more.
 */
package com.valvorix.features.tags.feature_tag_transfers.domen.analitics

interface TransfersAnalytics {
    fun openPlayer(playerId: String)
    fun openTournament(tournamentId: String)
    fun openNews()
    fun selectPeriod(selectedPeriodId: Int, windowName: String)
    fun showMore()
}
