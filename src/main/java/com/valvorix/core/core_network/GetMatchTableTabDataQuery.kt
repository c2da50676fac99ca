/*
 * Describes one GraphQL read that fetches a football match's standings-tab data and lets Apollo
 * send the operation and map the JSON reply into nested immutable classes. A caller builds the
 * query with a match id, a tournament id and an optional source. Apollo writes these through the
 * variables adapter and parses the reply with the response adapter into Data. The nested classes
 * follow the selection tree. Each class that pairs __typename with a fragment field holds that
 * fragment's data, parsed from the same JSON object.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetMatchTableTabDataQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetMatchTableTabDataQuery_VariablesAdapter
import com.valvorix.core.core_network.selections.GetMatchTableTabDataQuerySelections
import com.valvorix.core.core_network.type.StatSourceList
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.MatchTeamsTournamentPromotionFragment
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.fragment.TeamSeasonPromotionFragment

/**
 * matchId feeds both stat_match_lite and stat_match, while tournamentId is read only inside the
 * standings fragments, as the season argument of lastFiveSeason. In Apollo, Optional.Absent leaves
 * a variable out, whereas Optional.Present(null) sends an explicit null.
 */
data class GetMatchTableTabDataQuery(
	val matchId: String,
	val tournamentId: String,
	val source: Optional<StatSourceList?> = Optional.Absent,
) : Query<GetMatchTableTabDataQuery.Data> {

	/**
	 * Apollo can send this fixed identifier in place of the document text, so it belongs with
	 * QUERY_DOCUMENT and should change together with it.
	 */
	override fun id(): String = "c3ca5b6226fba5fff4d4bf689f5a434f1f5716d14058e45ab26c7c7445c8c0f5"

	override fun name(): String = "GetMatchTableTabData"

	override fun document(): String = QUERY_DOCUMENT

	override fun adapter(): Adapter<Data> = GetMatchTableTabDataQuery_ResponseAdapter.Data.obj()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = GetMatchTableTabDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

	/**
	 * Gives Apollo the selection tree in parsed form, rooted at the schema's Query type, rather
	 * than as document text.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.valvorix.core.core_network.type.Query.type)
		.selections(selections = GetMatchTableTabDataQuerySelections.__root)
		.build()

	data class Data(
		val stat: Stat,
	) : Query.Data

	data class Stat(
		val football: Football,
	)

	/**
	 * Both fields are nullable, so either one can come back null on its own, and callers must
	 * check each one separately.
	 */
	data class Football(
		val stat_match_lite: Stat_match_lite?,
		val stat_match: Stat_match?,
	)

	data class Stat_match_lite(
		val __typename: String,
		val matchTeams: MatchTeams,
	)

	/**
	 * round and season are required, while home, away and teamsPromotion may be null. A Home or
	 * Away can exist with a null team.
	 */
	data class Stat_match(
		val round: Round,
		val season: Season,
		val home: Home?,
		val away: Away?,
		val teamsPromotion: TeamsPromotion?,
	)

	data class Round(
		val __typename: String,
		val roundFragment: RoundFragment,
	)

	/**
	 * The document selects season twice inside stat_match: once for the dates, tournament and
	 * brackets, and once for __typename with TeamSeasonPromotionFragment. Both selections are
	 * merged into this one class.
	 */
	data class Season(
		val startDate: String,
		val endDate: String,
		val tournament: Tournament,
		val bracketsV2: List<BracketsV2>,
		val __typename: String,
		val teamSeasonPromotionFragment: TeamSeasonPromotionFragment,
	)

	data class Home(
		val team: Team?,
	)

	data class Team(
		val id: String,
	)

	data class Away(
		val team: Team1?,
	)

	/**
	 * Has the same shape as Team but is a separate class for the away side, so Home.team and
	 * Away.team are different types.
	 */
	data class Team1(
		val id: String,
	)

	data class TeamsPromotion(
		val __typename: String,
		val matchTeamsTournamentPromotionFragment: MatchTeamsTournamentPromotionFragment,
	)

	data class Tournament(
		val name: String,
		val id: String,
		val tag: Tag?,
	)

	data class Tag(
		val id: String,
	)

	/**
	 * The list is non-null but may be empty.
	 */
	data class BracketsV2(
		val __typename: String,
		val bracketFragment: BracketFragment,
	)

	companion object {
		// GraphQL document of this query, including all referenced fragments
		val QUERY_DOCUMENT: String
			get() = "query GetMatchTableTabData(\$matchId: ID!, \$tournamentId: ID!, \$source: statSourceList) { stat { football { stat_match_lite(id: \$matchId, source: \$source) { __typename ...MatchTeams } stat_match(id: \$matchId, source: \$source) { round { __typename ...RoundFragment } season { startDate endDate tournament { name id tag { id } } bracketsV2 { __typename ...BracketFragment } } home { team { id } } away { team { id } } teamsPromotion { __typename ...MatchTeamsTournamentPromotionFragment } season { __typename ...TeamSeasonPromotionFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteFragment on statTeamLite { id name logo { main } tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeams on statMatchLite { home { __typename ...MatchTeamLiteFragment } away { __typename ...MatchTeamLiteFragment } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } }  fragment RoundFragment on statTRound { id name startDate endDate teamStanding { __typename ...TeamStandingFragment } }  fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } }  fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename ...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename ...PairTeamFragment } matchStatus }  fragment BracketFragment on statSeasonBracket { layers { round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename ...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }  fragment MatchTeamsTournamentPromotionFragment on statTournamentTeamPromotionByMatch { home { place tourName } away { place tourName } }  fragment TeamSeasonPromotionFragment on statSeason { tournament { name } tours { name number } participants { id } }"
	}
}
