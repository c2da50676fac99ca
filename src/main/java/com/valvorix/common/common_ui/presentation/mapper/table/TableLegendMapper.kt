/*
 * Maps tournament legend outcomes and rank-change values to the colour, string and drawable
 * resource ids that the table's legend block and position rows show. Each function is a stateless
 * `when` over an enum with no `else`, used as a value, so adding an enum constant breaks
 * compilation until a branch is added here. TableUiMapper resolves the returned string ids through
 * ResourceManager and passes colour and icon ids on unchanged.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R
import compose.ColorPair

/**
 * Holds no state. TableUiMapper takes it as a constructor parameter.
 */
object TableLegendMapper {
    /**
     * Colours are shared by groups of outcomes, one group per branch. For example,
     * CHAMPIONS_LEAGUE and PROMOTION both give color.F, and RELEGATION_PLAY_OFF and
     * RELEGATION_ROUND both give color.L.
     */
    fun getLegendColor(outcome: TournamentLegend) = with(outcome) {
        when (this) {
            TournamentLegend.CHAMPIONS_LEAGUE,
            TournamentLegend.EIGHT_FINALS,
            TournamentLegend.FINAL_TOURNAMENT,
            TournamentLegend.CONMEBOL_LEBERTADORES,
            TournamentLegend.CAF_CHAMPIONS_LEAGUE,
            TournamentLegend.PROMOTION,
            TournamentLegend.AFC_CHAMPIONS_LEAGUE,
            TournamentLegend.CHAMPIONSHIP_ROUND,
            -> color.F
            TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION,
            TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF,
            TournamentLegend.PLAY_OFF,
            TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS,
            TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS,
            -> color.G
            TournamentLegend.EUROPA_LEAGUE,
            TournamentLegend.POSSIBLE_PLAY_OFF,
            TournamentLegend.CONMEBOL_SUDAMERICANA,
            TournamentLegend.CAF_CONFEDERATION_CUP,
            TournamentLegend.PROMOTION_PLAY_OFF,
            -> color.J
            TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
            TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF,
            TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS,
            -> color.K
            TournamentLegend.UEFA_CONFERENCE_LEAGUE,
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS,
            TournamentLegend.MIDDLE_PLAY_OFF,
            -> color.H
            // The only outcome that maps to color.I.
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> color.I
            TournamentLegend.RELEGATION_PLAY_OFF,
            TournamentLegend.RELEGATION_ROUND,
            -> color.L
            // The only outcome that maps to color.M, so it stays distinct from the other
            // relegation outcomes, which use color.L.
            TournamentLegend.RELEGATION -> color.M
        }
    }

    /**
     * Most outcomes have their own title. Only two pairs share one: EUROPA_LEAGUE_QUALIFICATION
     * with UEFA_EUROPA_LEAGUE_PLAY_OFF (r3), and RELEGATION_ROUND with RELEGATION (m9). The result
     * is a string resource id, not text.
     */
    fun getLegendTitle(outcome: TournamentLegend) = with(outcome) {
        when (this) {
            TournamentLegend.CHAMPIONS_LEAGUE -> R.string.Z0
            TournamentLegend.EIGHT_FINALS -> R.string.R3
            TournamentLegend.FINAL_TOURNAMENT -> R.string.A3
            TournamentLegend.CONMEBOL_LEBERTADORES -> R.string.L1
            TournamentLegend.CAF_CHAMPIONS_LEAGUE -> R.string.z0
            TournamentLegend.PROMOTION -> R.string.N8
            TournamentLegend.AFC_CHAMPIONS_LEAGUE -> R.string.l
            TournamentLegend.CHAMPIONSHIP_ROUND -> R.string.b1
            TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION -> R.string.a1
            TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF -> R.string.B3
            TournamentLegend.PLAY_OFF -> R.string.y8
            TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS -> R.string.M1
            TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS -> R.string.m
            TournamentLegend.EUROPA_LEAGUE -> R.string.q3
            TournamentLegend.POSSIBLE_PLAY_OFF -> R.string.E8
            TournamentLegend.CONMEBOL_SUDAMERICANA -> R.string.N1
            TournamentLegend.CAF_CONFEDERATION_CUP -> R.string.A0
            TournamentLegend.PROMOTION_PLAY_OFF -> R.string.P8
            TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
            TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF,
            -> R.string.r3
            TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS -> R.string.O1
            TournamentLegend.UEFA_CONFERENCE_LEAGUE -> R.string.Ab
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS -> R.string.Cb
            TournamentLegend.MIDDLE_PLAY_OFF -> R.string.X5
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> R.string.Bb
            TournamentLegend.RELEGATION_PLAY_OFF -> R.string.n9
            TournamentLegend.RELEGATION_ROUND,
            TournamentLegend.RELEGATION,
            -> R.string.m9
        }
    }

    /**
     * Puts the same colour id in both slots of the ColorPair. Legend rows and position-row colour
     * markers in TableUiMapper both come through here, so they always match for a given outcome.
     */
    fun getLegendColorPair(outcome: TournamentLegend): ColorPair {
        val color = getLegendColor(outcome)
        return ColorPair(color, color)
    }

    /**
     * Returns a string resource id for each of the three values. The caller turns it into text.
     */
    fun getRankChangeTitle(rankChange: TableRankChange) = with(rankChange) {
        when (this) {
            TableRankChange.UP -> R.string.W8
            TableRankChange.DOWN -> R.string.U8
            TableRankChange.STAYED -> R.string.V8
        }
    }

    /**
     * Returns a drawable id. TableUiMapper uses it both in the legend's rank-change entries and as
     * a position row's indicator icon, so the two always show the same image.
     */
    fun getRankChangeIcon(rankChange: TableRankChange) = with(rankChange) {
        when (this) {
            TableRankChange.UP -> drawable.q1
            TableRankChange.DOWN -> drawable.o1
            TableRankChange.STAYED -> drawable.p1
        }
    }
}
