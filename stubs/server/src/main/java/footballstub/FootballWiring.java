// Stand-in for the club's data server (see FootballStubServer): how each field of the app's schema
// is answered from FootballStore. Fields with no fetcher here are read from the entity's map.
package footballstub;

import graphql.schema.DataFetcher;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.TypeRuntimeWiring;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class FootballWiring {

    private static final String DEFAULT_LANGUAGE = "it";

    private final FootballStore store;

    FootballWiring(FootballStore store) {
        this.store = store;
    }

    RuntimeWiring build() {
        return RuntimeWiring.newRuntimeWiring()
                .type("Query", t -> t.dataFetcher("stat", env -> Map.of())
                        .dataFetcher("tag", env -> store.get("tags", env.getArgument("id")))
                        .dataFetcher("pageShareLink", env -> store.shareLink(env.getArgument("tagId"), env.getArgument("tab")))
                        .dataFetcher("tag_news", env -> store.tagNews(env.getArgument("tagIds"), env.getArgument("page"), env.getArgument("perPage"), deviceId(env), true))
                        .dataFetcher("content", env -> store.content((String) env.getArgument("id"), deviceId(env)))
                        .dataFetcher("user", env -> store.user(env.getArgument("id"), deviceId(env)))
                        .dataFetcher("comments", env -> store.comments(env.getArgument("contentId"), env.getArgument("sort"), deviceId(env)))
                        .dataFetcher("notifications", env -> store.notifications(deviceId(env))))
                .type("Content", t -> t.dataFetcher("body", env -> source(env).getOrDefault("body", List.of()))
                        .dataFetcher("match", env -> ((List<Object>) source(env).get("tags")).stream().map(tag -> store.get("matches", tag)).filter(java.util.Objects::nonNull).findFirst().orElse(null))
                        .dataFetcher("tags", env -> ((List<Object>) source(env).get("tags")).stream().map(tag -> store.get("tags", tag)).filter(java.util.Objects::nonNull).collect(Collectors.toList())))
                .type("Mutation", t -> t.dataFetcher("vote_match_poll", env -> store.vote(env.getArgument("matchId"), env.getArgument("option"), deviceId(env)))
                        .dataFetcher("react_to_content", env -> store.react(env.getArgument("contentId"), deviceId(env)))
                        .dataFetcher("report_content", env -> store.report(env.getArgument("contentId"), env.getArgument("reason")))
                        .dataFetcher("vote_comment", env -> store.voteComment(env.getArgument("commentId"), env.getArgument("vote"), deviceId(env))))
                .type("Stat", t -> t.dataFetcher("football", env -> Map.of()))
                .type("statFootball", t -> t
                        .dataFetcher("stat_match_lite", env -> store.get("matches", env.getArgument("id")))
                        .dataFetcher("stat_match", env -> store.get("matches", env.getArgument("id")))
                        .dataFetcher("stat_player", env -> store.get("players", env.getArgument("id")))
                        .dataFetcher("stat_team_lite", env -> store.get("teams", env.getArgument("id")))
                        .dataFetcher("stat_country", env -> store.get("countries", env.getArgument("id")))
                        .dataFetcher("stat_countries", env -> store.countries(env.getArgument("recommended")))
                        .dataFetcher("stat_matches_live", env -> store.liveMatches())
                        .dataFetcher("stat_match_days", env -> store.matchDays())
                        .dataFetcher("stat_matches_by_date", env -> store.matchesOn(env.getArgument("date")))
                        .dataFetcher("stat_transfers", env -> store.transfers(env.getArgument("tagId"), env.getArgument("from"), env.getArgument("to")))
                        .dataFetcher("stat_team_matches", env -> store.teamMatches(env.getArgument("teamId"), env.getArgument("finished"), env.getArgument("tournamentId"), env.getArgument("offset"), env.getArgument("limit")))
                        .dataFetcher("stat_tournament_calendar", env -> store.calendar(env.getArgument("tournamentId"), env.getArgument("round")))
                        .dataFetcher("stat_season", env -> store.get("seasons", env.getArgument("id"))))
                .type("statCalendar", t -> t.dataFetcher("tours", env -> rounds((String) source(env).get("seasonId"))))
                .type("statCountry", t -> t.dataFetcher("matches", env -> store.countryMatches((String) source(env).get("id"))))
                .type("statMatchLite", this::matchLite)
                .type("statTeamLite", t -> t
                        .dataFetcher("logo", env -> logo(source(env)))
                        .dataFetcher("tag", env -> store.get("tags", source(env).get("tagId")))
                        .dataFetcher("coach", env -> store.coach(id(env)))
                        .dataFetcher("popularLineup", env -> store.popularLineup(id(env)))
                        .dataFetcher("topPlayers", env -> store.topPlayers(id(env)))
                        .dataFetcher("tournaments", env -> store.teamTournaments(id(env)))
                        .dataFetcher("national", env -> Boolean.TRUE.equals(source(env).get("national")))
                        .dataFetcher("rosterYears", env -> store.rosterYears(id(env)))
                        .dataFetcher("squad", env -> store.squad(id(env), env.getArgument("year"))))
                .type("Tag", t -> t
                        .dataFetcher("title", env -> Map.of("defaultValue", source(env).get("title")))
                        .dataFetcher("logo", env -> Map.of("url", source(env).get("logo")))
                        .dataFetcher("extra", env -> extra(source(env)))
                        .dataFetcher("category", env -> "FOOTBALL_" + String.valueOf(source(env).get("kind")).toUpperCase())
                        .dataFetcher("statObjectId", env -> store.tagObjectId(id(env)))
                        .dataFetcher("contents", env -> store.tagNews(List.of(id(env)), 0, Integer.MAX_VALUE, deviceId(env), false))
                        .dataFetcher("nextMatch", env -> store.nextMatchOfTag(id(env), java.time.Instant.ofEpochMilli(System.currentTimeMillis()).toString()))
                        .dataFetcher("customTabs", env -> source(env).getOrDefault("customTabs", List.of()))
                        .dataFetcher("team", env -> store.get("teams", store.tagObjectId(id(env))))
                        .dataFetcher("seasons", env -> store.tournamentSeasons(store.tagObjectId(id(env)))))
                .type("TagExtra", t -> t.typeResolver(env -> env.getSchema().getObjectType(
                        ((Map<String, Object>) env.getObject()).containsKey("interfaceTitle") ? "TagTeamExtra" : "TagPersonExtra")))
                .type("statMatch", t -> t
                        .dataFetcher("round", env -> store.get("rounds", source(env).get("roundId")))
                        .dataFetcher("season", env -> store.get("seasons", source(env).get("seasonId")))
                        .dataFetcher("home", env -> side(source(env), "home"))
                        .dataFetcher("away", env -> side(source(env), "away"))
                        .dataFetcher("teamsPromotion", env -> teamsPromotion(source(env))))
                .type("statTRound", t -> t.dataFetcher("teamStanding", env -> teamStanding(source(env))))
                .type("statTeam", t -> t
                        .dataFetcher("picture", env -> picture(source(env), env.getArgument("format")))
                        .dataFetcher("tag", env -> store.get("tags", source(env).get("tagId")))
                        .dataFetcher("lastFiveSeason", env -> store.lastFive((String) source(env).get("id"), env.getArgument("season"))))
                .type("statSeason", t -> t
                        .dataFetcher("name", env -> seasonName(source(env)))
                        .dataFetcher("tournament", env -> store.get("tournaments", source(env).get("tournamentId")))
                        .dataFetcher("bracketsV2", env -> brackets((String) source(env).get("id")))
                        .dataFetcher("tours", env -> rounds((String) source(env).get("id")))
                        .dataFetcher("roundMatches", env -> store.roundMatches((String) source(env).get("id"), env.getArgument("number")))
                        .dataFetcher("topPlayers", env -> store.seasonTopPlayers((String) source(env).get("id")))
                        .dataFetcher("topTeams", env -> store.seasonTopTeams((String) source(env).get("id")))
                        .dataFetcher("participants", env -> store.participants((String) source(env).get("id"))))
                .type("statTournament", t -> t
                        .dataFetcher("name", env -> tournamentName(source(env), env.getArgument("language")))
                        .dataFetcher("tag", env -> store.get("tags", source(env).get("tagId"))))
                .type("statBracketNodeValue", t -> t.typeResolver(env -> {
                    Map<String, Object> value = (Map<String, Object>) env.getObject();
                    String type = value.containsKey("items") ? "statMatchSeriesLite"
                            : value.containsKey("scheduledAt") ? "statMatchLite" : "statTeamLite";
                    return env.getSchema().getObjectType(type);
                }))
                .type("statMatchEvent", t -> t
                        .dataFetcher("team", env -> store.get("teams", source(env).get("teamId")))
                        .dataFetcher("player", env -> store.get("players", source(env).get("playerId"))))
                .type("statPlayer", t -> t
                        .dataFetcher("tag", env -> store.get("tags", source(env).get("tagId")))
                        .dataFetcher("team", env -> store.get("teams", source(env).get("teamId")))
                        .dataFetcher("transfers", env -> transfers(source(env)))
                        .dataFetcher("keyStatistic", env -> "PLAYER".equals(source(env).get("type")) ? "goals" : "")
                        .dataFetcher("keyStat", env -> {
                            Map<String, Object> stat = store.keyStat(id(env), env.getArgument("id"));
                            if (stat != null) stat.put("season", tournamentName(store.get("tournaments", stat.get("tournamentId")), null) + " " + seasonName(store.get("seasons", stat.get("seasonId"))));
                            return stat;
                        })
                        .dataFetcher("teams", env -> transfers(source(env)).stream().map(tr -> tr.get("team")).distinct().collect(Collectors.toList()))
                        .dataFetcher("seasons", env -> store.playerSeasons(id(env)))
                        .dataFetcher("seasonMatches", env -> store.playerMatchStats(id(env), env.getArgument("season")))
                        .dataFetcher("lastMatch", env -> store.playerMatchStats(id(env), null).stream()
                                .filter(stat -> "CLOSED".equals(((Map<String, Object>) stat.get("match")).get("status")))
                                .findFirst().orElse(null))
                        .dataFetcher("matchStat", env -> {
                            Map<String, Object> match = store.get("matches", env.getArgument("match"));
                            return match == null ? null : store.playerMatchStat(id(env), match);
                        }))
                .build();
    }

    private static Map<String, Object> source(graphql.schema.DataFetchingEnvironment env) {
        return env.getSource();
    }

    /** The asking device, from the request's X-Device-Id header ("" without one). */
    private static String deviceId(graphql.schema.DataFetchingEnvironment env) {
        return env.getGraphQlContext().getOrDefault("deviceId", "");
    }

    private static String id(graphql.schema.DataFetchingEnvironment env) {
        return (String) source(env).get("id");
    }

    private TypeRuntimeWiring.Builder matchLite(TypeRuntimeWiring.Builder type) {
        DataFetcher<Object> homeTeam = env -> store.get("teams", source(env).get("homeTeamId"));
        DataFetcher<Object> awayTeam = env -> store.get("teams", source(env).get("awayTeamId"));
        return type
                .dataFetcher("winner", env -> store.winner(source(env)))
                .dataFetcher("home", homeTeam)
                .dataFetcher("away", awayTeam)
                .dataFetcher("homeScore", env -> store.score(source(env), "home"))
                .dataFetcher("awayScore", env -> store.score(source(env), "away"))
                .dataFetcher("matchStatus", env -> source(env).get("status"))
                .dataFetcher("tournament", env -> store.get("tournaments", store.get("seasons", source(env).get("seasonId")).get("tournamentId")))
                .dataFetcher("round", env -> store.get("rounds", source(env).get("roundId")))
                .dataFetcher("tabs", env -> store.tabs(source(env)))
                .dataFetcher("events", env -> source(env).getOrDefault("events", List.of()))
                .dataFetcher("otherLegs", env -> store.otherLegs(source(env)))
                .dataFetcher("poll", env -> store.poll(id(env), deviceId(env)))
                .dataFetcher("lineups", env -> store.lineups(source(env)))
                .dataFetcher("broadcast", env -> source(env).getOrDefault("broadcast", List.of()))
                .dataFetcher("bestPlayers", env -> store.bestPlayers(source(env)))
                .dataFetcher("odds", env -> source(env).getOrDefault("odds", List.of()))
                .dataFetcher("contents", env -> store.contents(source(env), deviceId(env)))
                .dataFetcher("homeNextMatch", env -> store.nextMatch((String) source(env).get("homeTeamId"), (String) source(env).get("scheduledAt")))
                .dataFetcher("awayNextMatch", env -> store.nextMatch((String) source(env).get("awayTeamId"), (String) source(env).get("scheduledAt")))
                .dataFetcher("statistics", env -> store.statistics(source(env)));
    }

    private static Map<String, Object> logo(Map<String, Object> team) {
        String base = "https://img.example/teams/" + team.get("id");
        return Map.of("main", base + ".png", "webp", base + ".webp");
    }

    private static Map<String, Object> picture(Map<String, Object> team, Object format) {
        String base = "https://img.example/teams/" + team.get("id") + "/" + String.valueOf(format).toLowerCase();
        return Map.of("main", base + ".png", "webp", base + ".webp");
    }

    private static Object extra(Map<String, Object> tag) {
        return "team".equals(tag.get("kind"))
                ? Map.of("interfaceTitle", Map.of("defaultValue", tag.get("interfaceTitle")))
                : null;
    }

    private Map<String, Object> side(Map<String, Object> match, String side) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("team", store.get("teams", match.get(side + "TeamId")));
        result.put("score", store.score(match, side));
        return result;
    }

    private boolean isLeague(Map<String, Object> season) {
        return "league".equals(store.get("tournaments", season.get("tournamentId")).get("kind"));
    }

    private Map<String, Object> teamStanding(Map<String, Object> round) {
        String seasonId = (String) round.get("seasonId");
        if (!isLeague(store.get("seasons", seasonId))) return null;
        int number = ((Number) round.get("number")).intValue();
        Map<String, Object> standing = new LinkedHashMap<>();
        for (String kind : List.of("home", "away", "total")) {
            standing.put(kind, store.standings(seasonId, number, kind).stream().map(FootballWiring::line).collect(Collectors.toList()));
        }
        return standing;
    }

    private static Map<String, Object> line(FootballStore.Line line) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("current_outcome", line.outcome);
        map.put("rankChange", line.rankChange);
        map.put("played", line.played);
        map.put("points", line.points());
        map.put("rank", line.rank);
        map.put("goalDiff", line.goalDiff());
        map.put("goalsAgainst", line.goalsAgainst);
        map.put("goalsFor", line.goalsFor);
        map.put("win", line.win);
        map.put("loss", line.loss);
        map.put("draw", line.draw);
        map.put("team", line.team);
        return map;
    }

    /** Each side's place and zone in the league table at the match's round; none in a cup. */
    private Map<String, Object> teamsPromotion(Map<String, Object> match) {
        String seasonId = (String) match.get("seasonId");
        if (!isLeague(store.get("seasons", seasonId))) return null;
        List<FootballStore.Line> table = store.standings(seasonId, store.roundNumber(match), "total");
        Map<String, Object> result = new LinkedHashMap<>();
        for (String side : List.of("home", "away")) {
            Object teamId = match.get(side + "TeamId");
            table.stream().filter(l -> teamId.equals(l.team.get("id"))).findFirst().ifPresent(l -> {
                Map<String, Object> promotion = new LinkedHashMap<>();
                promotion.put("place", l.rank);
                promotion.put("tourName", l.outcome);
                result.put(side, promotion);
            });
        }
        return result;
    }

    private static String seasonName(Map<String, Object> season) {
        return ((String) season.get("startDate")).substring(0, 4) + "/" + ((String) season.get("endDate")).substring(2, 4);
    }

    private static String tournamentName(Map<String, Object> tournament, String language) {
        Map<String, Object> names = (Map<String, Object>) tournament.get("names");
        Object name = names.get(language == null ? DEFAULT_LANGUAGE : language);
        return (String) (name != null ? name : names.get(DEFAULT_LANGUAGE));
    }

    private List<Map<String, Object>> rounds(String seasonId) {
        return store.list("rounds").stream()
                .filter(r -> seasonId.equals(r.get("seasonId")))
                .sorted(Comparator.comparingInt(r -> ((Number) r.get("number")).intValue()))
                .collect(Collectors.toList());
    }

    /** The season's bracket with each node resolved to its series, match or (winner) team. */
    private List<Map<String, Object>> brackets(String seasonId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> bracket : store.list("brackets")) {
            if (!seasonId.equals(bracket.get("seasonId"))) continue;
            List<Map<String, Object>> layers = new ArrayList<>();
            for (Map<String, Object> layer : (List<Map<String, Object>>) bracket.get("layers")) {
                List<Map<String, Object>> nodes = new ArrayList<>();
                for (Map<String, Object> node : (List<Map<String, Object>>) layer.get("nodes")) {
                    nodes.add(Map.of("value", nodeValue(node)));
                }
                layers.add(Map.of("round", store.get("rounds", layer.get("roundId")), "nodes", nodes));
            }
            result.add(Map.of("layers", layers));
        }
        return result;
    }

    private Object nodeValue(Map<String, Object> node) {
        if (node.containsKey("series")) {
            List<Map<String, Object>> legs = ((List<String>) node.get("series")).stream()
                    .map(id -> store.get("matches", id)).collect(Collectors.toList());
            Map<String, Object> series = new LinkedHashMap<>();
            series.put("winner", store.seriesWinner(legs));
            series.put("items", legs);
            return series;
        }
        if (node.containsKey("winnerOf")) return store.winnerTeam(store.get("matches", node.get("winnerOf")));
        return store.get("matches", node.get("match"));
    }

    /** The player's moves, newest first, each with the club joined. */
    private List<Map<String, Object>> transfers(Map<String, Object> player) {
        return ((List<Map<String, Object>>) player.getOrDefault("transfers", List.of())).stream()
                .sorted(Comparator.comparing((Map<String, Object> t) -> (String) t.get("date")).reversed())
                .map(t -> {
                    Map<String, Object> transfer = new LinkedHashMap<>(t);
                    transfer.put("team", store.get("teams", t.get("teamId")));
                    return transfer;
                })
                .collect(Collectors.toList());
    }
}
