// Stand-in for the club's data server (see FootballStubServer): the football data it serves, read
// from stubs/data/football.json, and everything it computes from it.
package footballstub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/** Entities are plain maps as read from the JSON file, looked up by id. */
@SuppressWarnings("unchecked")
final class FootballStore {

    private final Map<String, Object> root;
    private final Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
    /** Each news item's or post's reactions given through the server: the devices that reacted. */
    private final Map<String, java.util.Set<String>> reactions = new ConcurrentHashMap<>();
    /** The reports of news items and posts, as content id and reason. */
    final List<String[]> reports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Each match's poll: the option each device voted for, since the server started. */
    private final Map<String, Map<String, String>> polls = new ConcurrentHashMap<>();
    /** Each comment's votes given through the server: each device's 1 or -1. */
    private final Map<String, Map<String, Integer>> commentVotes = new ConcurrentHashMap<>();

    FootballStore(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            root = new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
        for (String kind : List.of("countries", "tags", "teams", "tournaments", "seasons", "rounds", "matches", "players", "users", "comments", "contents")) {
            for (Map<String, Object> item : list(kind)) byId.put(kind + ":" + item.get("id"), item);
        }
        for (Map<String, Object> item : list("rounds")) for (String key : List.of("startDate", "endDate")) item.put(key, fromToday((String) item.get(key)));
        for (Map<String, Object> match : list("matches")) match.put("scheduledAt", fromToday((String) match.get("scheduledAt")));
        for (Map<String, Object> player : list("players")) {
            for (Map<String, Object> move : (List<Map<String, Object>>) player.getOrDefault("transfers", List.of())) move.put("date", fromToday((String) move.get("date")));
        }
    }

    /** A date given as +N or -N days (and a time after it) from today (the clock the app reads too), as a date; any other as it is. */
    private static String fromToday(String date) {
        java.util.regex.Matcher relative = java.util.regex.Pattern.compile("^([+-]\\d+)(.*)$").matcher(date);
        return relative.matches() ? java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(System.currentTimeMillis()), java.time.ZoneOffset.UTC).plusDays(Long.parseLong(relative.group(1))) + relative.group(2) : date;
    }

    List<Map<String, Object>> list(String kind) {
        return (List<Map<String, Object>>) root.getOrDefault(kind, List.of());
    }

    Map<String, Object> get(String kind, Object id) {
        return id == null ? null : byId.get(kind + ":" + id);
    }

    // Tags

    /** The team, tournament or player that a tag page is about, found by the tag it carries. */
    Object tagObjectId(String tagId) {
        for (String kind : List.of("teams", "tournaments", "players")) {
            for (Map<String, Object> item : list(kind)) if (tagId.equals(item.get("tagId"))) return item.get("id");
        }
        return null;
    }

    /** The web address of a tag page, or of one of its tabs. */
    String shareLink(String tagId, String tab) {
        Map<String, Object> tag = get("tags", tagId);
        if (tag == null) throw new IllegalArgumentException("No tag " + tagId);
        return root.get("site") + "/tag/" + tag.get("hru") + (tab == null ? "" : "/" + tab);
    }

    // Matches

    boolean isPlayed(Map<String, Object> match) {
        return !"NOT_STARTED".equals(match.get("status"));
    }

    Integer score(Map<String, Object> match, String side) {
        Object value = match.get(side + "Score");
        return isPlayed(match) && value != null ? ((Number) value).intValue() : null;
    }

    /** HOME, AWAY or DRAW for a finished match (penalties decide a draw), null before the end. */
    String winner(Map<String, Object> match) {
        if (!"CLOSED".equals(match.get("status"))) return null;
        int diff = score(match, "home") - score(match, "away");
        if (diff == 0 && match.get("homePenaltyScore") != null) {
            diff = ((Number) match.get("homePenaltyScore")).intValue() - ((Number) match.get("awayPenaltyScore")).intValue();
        }
        return diff > 0 ? "HOME" : diff < 0 ? "AWAY" : "DRAW";
    }

    Map<String, Object> winnerTeam(Map<String, Object> match) {
        String winner = winner(match);
        if ("HOME".equals(winner)) return get("teams", match.get("homeTeamId"));
        if ("AWAY".equals(winner)) return get("teams", match.get("awayTeamId"));
        return null;
    }

    /** The team with more goals over all legs; the last leg's penalties decide a level tie. */
    Map<String, Object> seriesWinner(List<Map<String, Object>> legs) {
        if (legs.stream().anyMatch(m -> !"CLOSED".equals(m.get("status")))) return null;
        Map<String, Integer> goals = new LinkedHashMap<>();
        for (Map<String, Object> leg : legs) {
            goals.merge((String) leg.get("homeTeamId"), score(leg, "home"), Integer::sum);
            goals.merge((String) leg.get("awayTeamId"), score(leg, "away"), Integer::sum);
        }
        List<String> sides = new ArrayList<>(goals.keySet());
        int diff = goals.get(sides.get(0)) - goals.get(sides.get(1));
        if (diff != 0) return get("teams", diff > 0 ? sides.get(0) : sides.get(1));
        return winnerTeam(legs.get(legs.size() - 1));
    }

    List<Map<String, Object>> seasonMatches(String seasonId) {
        return list("matches").stream().filter(m -> seasonId.equals(m.get("seasonId"))).collect(Collectors.toList());
    }

    /** The matches of the tournaments of a country, by kick-off time. */
    List<Map<String, Object>> countryMatches(String countryId) {
        return list("matches").stream()
                .filter(m -> countryId.equals(get("tournaments", get("seasons", m.get("seasonId")).get("tournamentId")).get("countryId")))
                .sorted(Comparator.comparing(m -> (String) m.get("scheduledAt")))
                .collect(Collectors.toList());
    }

    /** The matches being played now, by kick-off. */
    List<Map<String, Object>> liveMatches() {
        return list("matches").stream()
                .filter(m -> "LIVE".equals(m.get("status")))
                .sorted(Comparator.comparing(m -> (String) m.get("scheduledAt")))
                .collect(Collectors.toList());
    }

    /** The days (yyyy-MM-dd) that have matches, in order. */
    List<String> matchDays() {
        return list("matches").stream().map(m -> ((String) m.get("scheduledAt")).substring(0, 10)).distinct().sorted().collect(Collectors.toList());
    }

    /** The matches of a day (yyyy-MM-dd), by kick-off. */
    List<Map<String, Object>> matchesOn(String day) {
        return list("matches").stream()
                .filter(m -> ((String) m.get("scheduledAt")).startsWith(day))
                .sorted(Comparator.comparing(m -> (String) m.get("scheduledAt")))
                .collect(Collectors.toList());
    }

    /** Every country by name; recommended ones are those with matches, the most matches first. */
    List<Map<String, Object>> countries(boolean recommended) {
        Comparator<Map<String, Object>> byName = Comparator.comparing(c -> (String) c.get("name"));
        if (!recommended) return list("countries").stream().sorted(byName).collect(Collectors.toList());
        return list("countries").stream()
                .filter(c -> !countryMatches((String) c.get("id")).isEmpty())
                .sorted(Comparator.<Map<String, Object>>comparingInt(c -> -countryMatches((String) c.get("id")).size()).thenComparing(byName))
                .collect(Collectors.toList());
    }

    int roundNumber(Map<String, Object> match) {
        return ((Number) get("rounds", match.get("roundId")).get("number")).intValue();
    }

    // The match page

    /** Statistics and the broadcast once the match has started, the squad once line-ups are in, chat while it is played. */
    List<String> tabs(Map<String, Object> match) {
        List<String> tabs = new ArrayList<>(List.of("MAIN"));
        if (isPlayed(match)) tabs.add("STATISTICS");
        if (!((List<?>) match.getOrDefault("lineups", List.of())).isEmpty()) tabs.add("SQUAD");
        tabs.add("TABLE");
        if (isPlayed(match)) tabs.add("BROADCAST");
        if ("LIVE".equals(match.get("status"))) tabs.add("CHAT");
        return tabs;
    }

    /** The other legs of the bracket tie the match belongs to; none for a single match. */
    List<Map<String, Object>> otherLegs(Map<String, Object> match) {
        for (Map<String, Object> bracket : list("brackets")) {
            for (Map<String, Object> layer : (List<Map<String, Object>>) bracket.get("layers")) {
                for (Map<String, Object> node : (List<Map<String, Object>>) layer.get("nodes")) {
                    List<String> legs = (List<String>) node.getOrDefault("series", List.of());
                    if (legs.contains(match.get("id"))) {
                        return legs.stream().filter(id -> !id.equals(match.get("id"))).map(id -> get("matches", id)).collect(Collectors.toList());
                    }
                }
            }
        }
        return List.of();
    }

    /** The votes for each outcome, and the one the asking device gave. */
    Map<String, Object> poll(String matchId, String deviceId) {
        Map<String, String> votes = polls.getOrDefault(matchId, Map.of());
        Map<String, Object> poll = new LinkedHashMap<>();
        for (String option : List.of("HOME", "DRAW", "AWAY")) {
            poll.put(option.toLowerCase(), (int) votes.values().stream().filter(option::equals).count());
        }
        poll.put("voted", votes.get(deviceId));
        return poll;
    }

    /** Counts a device's vote: one per device, and a finished match's poll is closed. */
    Map<String, Object> vote(String matchId, String option, String deviceId) {
        Map<String, Object> match = get("matches", matchId);
        if (match == null) throw new IllegalArgumentException("No match " + matchId);
        if ("CLOSED".equals(match.get("status"))) throw new IllegalStateException("The poll of match " + matchId + " is closed");
        if (polls.computeIfAbsent(matchId, id -> new ConcurrentHashMap<>()).putIfAbsent(deviceId, option) != null) {
            throw new IllegalStateException("This device has already voted in the poll of match " + matchId);
        }
        return poll(matchId, deviceId);
    }

    // A match's overview

    List<Map<String, Object>> lineups(Map<String, Object> match) {
        return ((List<Map<String, Object>>) match.getOrDefault("lineups", List.of())).stream().map(lineup -> {
            Map<String, Object> player = new LinkedHashMap<>(lineup);
            player.put("player", get("players", lineup.get("playerId")));
            player.put("team", get("teams", lineup.get("teamId")));
            return player;
        }).collect(Collectors.toList());
    }

    /** Per statistic, the home and the away player who did most in the match (more than nothing). */
    List<Map<String, Object>> bestPlayers(Map<String, Object> match) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String type : List.of("goals", "assists", "minutesPlayed")) {
            Map<String, Object> best = new LinkedHashMap<>();
            best.put("type", type);
            for (String side : List.of("home", "away")) {
                lineups(match).stream()
                        .filter(lineup -> match.get(side + "TeamId").equals(lineup.get("teamId")))
                        .map(lineup -> Map.of("player", lineup.get("player"), "value", playerMatchStat((String) lineup.get("playerId"), match).get(type)))
                        .filter(value -> (Integer) value.get("value") > 0)
                        .max(Comparator.comparingInt(value -> (Integer) value.get("value")))
                        .ifPresent(value -> best.put(side, value));
            }
            result.add(best);
        }
        return result;
    }

    Map<String, Object> coach(String teamId) {
        return list("players").stream().filter(p -> "COACH".equals(p.get("type")) && teamId.equals(p.get("teamId"))).findFirst().orElse(null);
    }

    /** The first match after the time [after] of the tag's team, or of its tournament's seasons. */
    Map<String, Object> nextMatchOfTag(String tagId, String after) {
        Object objectId = tagObjectId(tagId);
        if (get("teams", objectId) != null) return nextMatch((String) objectId, after);
        return list("matches").stream()
                .filter(m -> objectId != null && objectId.equals(get("seasons", m.get("seasonId")).get("tournamentId")))
                .filter(m -> ((String) m.get("scheduledAt")).compareTo(after) > 0)
                .min(Comparator.comparing(m -> (String) m.get("scheduledAt")))
                .orElse(null);
    }

    /** The team's first match after the time [after]. */
    Map<String, Object> nextMatch(String teamId, String after) {
        return list("matches").stream()
                .filter(m -> teamId.equals(m.get("homeTeamId")) || teamId.equals(m.get("awayTeamId")))
                .filter(m -> ((String) m.get("scheduledAt")).compareTo(after) > 0)
                .min(Comparator.comparing(m -> (String) m.get("scheduledAt")))
                .orElse(null);
    }

    /** News and posts tagged with the match or one of its teams, newest first, as the asking device sees them. */
    List<Map<String, Object>> contents(Map<String, Object> match, String deviceId) {
        List<Object> tags = List.of(match.get("id"), get("teams", match.get("homeTeamId")).get("tagId"), get("teams", match.get("awayTeamId")).get("tagId"));
        return list("contents").stream()
                .filter(c -> ((List<Object>) c.get("tags")).stream().anyMatch(tags::contains))
                .sorted(Comparator.comparing((Map<String, Object> c) -> (String) c.get("publishedAt")).reversed())
                .map(c -> content(c, deviceId))
                .collect(Collectors.toList());
    }

    /** The news (and posts, unless [newsOnly]) tagged with every one of [tags], newest first, the page (from 0) of [perPage] asked for. */
    List<Map<String, Object>> tagNews(List<String> tags, int page, int perPage, String deviceId, boolean newsOnly) {
        return list("contents").stream()
                .filter(c -> (!newsOnly || "news".equals(c.get("kind"))) && ((List<Object>) c.get("tags")).containsAll(tags))
                .sorted(Comparator.comparing((Map<String, Object> c) -> (String) c.get("publishedAt")).reversed())
                .skip((long) page * perPage).limit(perPage)
                .map(c -> content(c, deviceId))
                .collect(Collectors.toList());
    }

    // Transfers

    /** The moves into or out of the tag's team, or its tournament's teams, dated [from] to [to], each with its player and both teams. */
    List<Map<String, Object>> transfers(String tagId, String from, String to) {
        Object objectId = tagObjectId(tagId);
        java.util.Set<Object> teams = get("teams", objectId) != null ? java.util.Collections.singleton(objectId) : list("matches").stream()
                .filter(m -> Objects.equals(objectId, get("seasons", m.get("seasonId")).get("tournamentId")))
                .flatMap(m -> java.util.stream.Stream.of(m.get("homeTeamId"), m.get("awayTeamId")))
                .collect(Collectors.toSet());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> player : list("players")) {
            Object previous = null;
            for (Map<String, Object> move : (List<Map<String, Object>>) player.getOrDefault("transfers", List.of())) {
                String date = (String) move.get("date");
                if ((teams.contains(move.get("teamId")) || teams.contains(previous)) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    Map<String, Object> transfer = new LinkedHashMap<>(move);
                    transfer.put("player", player);
                    transfer.put("from", get("teams", previous));
                    transfer.put("to", get("teams", move.get("teamId")));
                    result.add(transfer);
                }
                previous = move.get("teamId");
            }
        }
        return result;
    }

    private Map<String, Object> content(Map<String, Object> content, String deviceId) {
        java.util.Set<String> devices = reactions.getOrDefault((String) content.get("id"), java.util.Set.of());
        Map<String, Object> result = new LinkedHashMap<>(content);
        result.put("reactions", ((Number) content.get("reactions")).intValue() + devices.size());
        result.put("reacted", devices.contains(deviceId));
        result.put("commentsCount", (int) list("comments").stream().filter(c -> content.get("id").equals(c.get("contentId"))).count());
        result.put("authorId", list("users").stream().filter(u -> u.get("name").equals(content.get("author"))).findFirst().orElseThrow().get("id"));
        return result;
    }

    Map<String, Object> content(String id, String deviceId) {
        Map<String, Object> content = get("contents", id);
        return content == null ? null : content(content, deviceId);
    }

    // Users, comments and notifications

    /** A user with the posts they wrote, newest first. */
    Map<String, Object> user(String id, String deviceId) {
        Map<String, Object> user = get("users", id);
        if (user == null) return null;
        Map<String, Object> result = new LinkedHashMap<>(user);
        result.put("posts", list("contents").stream().filter(c -> "post".equals(c.get("kind")) && user.get("name").equals(c.get("author")))
                .sorted(Comparator.comparing((Map<String, Object> c) -> (String) c.get("publishedAt")).reversed())
                .map(c -> content(c, deviceId)).collect(Collectors.toList()));
        return result;
    }

    /** A content's parent comments by [sort] (NEW, OLD, POPULAR), each followed by its replies, oldest first. */
    List<Map<String, Object>> comments(String contentId, String sort, String deviceId) {
        List<Map<String, Object>> all = list("comments").stream().filter(c -> contentId.equals(c.get("contentId"))).map(c -> comment(c, deviceId))
                .sorted(Comparator.comparing((Map<String, Object> c) -> (String) c.get("publishedAt"))).collect(Collectors.toList());
        Comparator<Map<String, Object>> order = switch (sort) {
            case "NEW" -> Comparator.comparing((Map<String, Object> c) -> (String) c.get("publishedAt")).reversed();
            case "POPULAR" -> Comparator.comparing((Map<String, Object> c) -> (Integer) c.get("votes")).reversed();
            case "OLD" -> Comparator.comparing((Map<String, Object> c) -> (String) c.get("publishedAt"));
            default -> throw new IllegalArgumentException("No sort " + sort);
        };
        List<Map<String, Object>> result = new ArrayList<>();
        all.stream().filter(c -> c.get("parentId") == null).sorted(order).forEach(parent -> {
            result.add(parent);
            all.stream().filter(c -> parent.get("id").equals(c.get("parentId"))).forEach(result::add);
        });
        return result;
    }

    private Map<String, Object> comment(Map<String, Object> comment, String deviceId) {
        Map<String, Integer> votes = commentVotes.getOrDefault((String) comment.get("id"), Map.of());
        Map<String, Object> result = new LinkedHashMap<>(comment);
        result.put("author", get("users", comment.get("authorId")).get("name"));
        result.put("votes", ((Number) comment.get("votes")).intValue() + votes.values().stream().mapToInt(Integer::intValue).sum());
        result.put("myVote", votes.getOrDefault(deviceId, 0));
        return result;
    }

    /** A device's vote (1 or -1) on a comment; the same vote again takes it back. */
    Map<String, Object> voteComment(String commentId, int vote, String deviceId) {
        Map<String, Object> comment = get("comments", commentId);
        if (comment == null) throw new IllegalArgumentException("No comment " + commentId);
        if (vote != 1 && vote != -1) throw new IllegalArgumentException("A vote is 1 or -1");
        Map<String, Integer> votes = commentVotes.computeIfAbsent(commentId, id -> new ConcurrentHashMap<>());
        if (Integer.valueOf(vote).equals(votes.get(deviceId))) votes.remove(deviceId); else votes.put(deviceId, vote);
        return comment(comment, deviceId);
    }

    /** The replies that are notified, newest first, each with its thread. */
    List<Map<String, Object>> notifications(String deviceId) {
        return list("notifications").stream().map(n -> {
            Map<String, Object> comment = comment(get("comments", n.get("commentId")), deviceId);
            return Map.of("id", n.get("id"), "comment", comment, "thread", content((String) comment.get("contentId"), deviceId));
        }).sorted(Comparator.comparing((Map<String, Object> n) -> (String) ((Map<String, Object>) n.get("comment")).get("publishedAt")).reversed())
                .collect(Collectors.toList());
    }

    /** A device's reaction to a content, or, given again, its taking back. */
    Map<String, Object> react(String contentId, String deviceId) {
        Map<String, Object> content = list("contents").stream().filter(c -> contentId.equals(c.get("id"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No content " + contentId));
        java.util.Set<String> devices = reactions.computeIfAbsent(contentId, id -> ConcurrentHashMap.newKeySet());
        if (!devices.add(deviceId)) devices.remove(deviceId);
        return content(content, deviceId);
    }

    boolean report(String contentId, String reason) {
        if (list("contents").stream().noneMatch(c -> contentId.equals(c.get("id")))) throw new IllegalArgumentException("No content " + contentId);
        if (reason.isBlank()) throw new IllegalArgumentException("A report needs a reason");
        return reports.add(new String[] {contentId, reason});
    }

    // A match's squad tab

    /** Players with a count, most first. */
    private List<Map<String, Object>> ranked(Map<Object, Integer> counts) {
        return counts.entrySet().stream()
                .sorted(Map.Entry.<Object, Integer>comparingByValue().reversed())
                .map(e -> Map.<String, Object>of("player", get("players", e.getKey()), "value", e.getValue()))
                .collect(Collectors.toList());
    }

    List<Map<String, Object>> popularLineup(String teamId) {
        Map<Object, Integer> starts = new LinkedHashMap<>();
        list("matches").stream().filter(m -> "CLOSED".equals(m.get("status")))
                .flatMap(m -> ((List<Map<String, Object>>) m.getOrDefault("lineups", List.of())).stream())
                .filter(l -> teamId.equals(l.get("teamId")) && ((Number) l.get("minuteIn")).intValue() == 0)
                .forEach(l -> starts.merge(l.get("playerId"), 1, Integer::sum));
        return ranked(starts);
    }

    List<Map<String, Object>> topPlayers(String teamId) {
        Map<Object, Integer> goals = new LinkedHashMap<>();
        list("matches").stream().filter(m -> "CLOSED".equals(m.get("status")))
                .flatMap(m -> events(m, "goal", teamId).stream())
                .filter(e -> e.get("playerId") != null)
                .forEach(e -> goals.merge(e.get("playerId"), 1, Integer::sum));
        return ranked(goals);
    }

    /** A season's scorers by goals in its finished matches. */
    List<Map<String, Object>> seasonTopPlayers(String seasonId) {
        Map<Object, Integer> goals = new LinkedHashMap<>();
        seasonMatches(seasonId).stream().filter(m -> "CLOSED".equals(m.get("status")))
                .flatMap(m -> ((List<Map<String, Object>>) m.getOrDefault("events", List.of())).stream())
                .filter(e -> "goal".equals(e.get("type")) && e.get("playerId") != null)
                .forEach(e -> goals.merge(e.get("playerId"), 1, Integer::sum));
        return ranked(goals);
    }

    /** A season's teams by the goals they scored in its finished matches, most first. */
    List<Map<String, Object>> seasonTopTeams(String seasonId) {
        Map<Object, Integer> goals = new LinkedHashMap<>();
        for (Map<String, Object> match : seasonMatches(seasonId)) {
            if (!"CLOSED".equals(match.get("status"))) continue;
            goals.merge(match.get("homeTeamId"), score(match, "home"), Integer::sum);
            goals.merge(match.get("awayTeamId"), score(match, "away"), Integer::sum);
        }
        return goals.entrySet().stream()
                .sorted(Map.Entry.<Object, Integer>comparingByValue().reversed())
                .map(e -> Map.<String, Object>of("team", get("teams", e.getKey()), "value", e.getValue()))
                .collect(Collectors.toList());
    }

    /** A tournament's seasons, the latest first. */
    List<Map<String, Object>> tournamentSeasons(Object tournamentId) {
        return list("seasons").stream().filter(s -> s.get("tournamentId").equals(tournamentId))
                .sorted(Comparator.comparing((Map<String, Object> s) -> (String) s.get("startDate")).reversed()).collect(Collectors.toList());
    }

    // A team's calendar and squad

    /** A team's matches, finished (newest first) or not (soonest first), of a tournament or all, [limit] from [offset], with the next page's offset if any. */
    Map<String, Object> teamMatches(String teamId, boolean finished, String tournamentId, int offset, int limit) {
        Comparator<Map<String, Object>> byKickOff = Comparator.comparing(m -> (String) m.get("scheduledAt"));
        List<Map<String, Object>> matches = list("matches").stream()
                .filter(m -> plays(m, teamId) && "CLOSED".equals(m.get("status")) == finished)
                .filter(m -> tournamentId == null || tournamentId.equals(get("seasons", m.get("seasonId")).get("tournamentId")))
                .sorted(finished ? byKickOff.reversed() : byKickOff)
                .collect(Collectors.toList());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("matches", matches.subList(Math.min(offset, matches.size()), Math.min(offset + limit, matches.size())));
        page.put("next", offset + limit < matches.size() ? offset + limit : null);
        return page;
    }

    /** The tournaments a team plays matches in. */
    List<Map<String, Object>> teamTournaments(String teamId) {
        return list("matches").stream().filter(m -> plays(m, teamId))
                .map(m -> get("tournaments", get("seasons", m.get("seasonId")).get("tournamentId"))).distinct().collect(Collectors.toList());
    }

    /** The tournament's latest season's matches of round [round], by default of the round of its next match, else its last. */
    Map<String, Object> calendar(String tournamentId, Integer round) {
        Map<String, Object> season = list("seasons").stream().filter(s -> tournamentId.equals(s.get("tournamentId")))
                .max(Comparator.comparing(s -> (String) s.get("startDate"))).orElse(null);
        if (season == null) return null;
        List<Map<String, Object>> matches = seasonMatches((String) season.get("id"));
        Comparator<Map<String, Object>> byKickOff = Comparator.comparing(m -> (String) m.get("scheduledAt"));
        int number = round != null ? round : matches.stream().filter(m -> !"CLOSED".equals(m.get("status"))).min(byKickOff)
                .or(() -> matches.stream().max(byKickOff)).map(this::roundNumber).orElse(1);
        Map<String, Object> calendar = new LinkedHashMap<>();
        calendar.put("seasonId", season.get("id"));
        calendar.put("round", number);
        calendar.put("matches", roundMatches((String) season.get("id"), number));
        return calendar;
    }

    /** The stints of a player at a team: from a move into it to his next move, as yyyy-MM-dd pairs ("9999" for no end). */
    private List<String[]> stints(Map<String, Object> player, Object teamId) {
        List<Map<String, Object>> moves = (List<Map<String, Object>>) player.getOrDefault("transfers", List.of());
        List<String[]> stints = new ArrayList<>();
        for (int i = 0; i < moves.size(); i++) {
            if (teamId.equals(moves.get(i).get("teamId"))) stints.add(new String[] {(String) moves.get(i).get("date"), i + 1 < moves.size() ? (String) moves.get(i + 1).get("date") : "9999"});
        }
        return stints;
    }

    /** The years a team has players in, from this year back to the first move into it. */
    List<Integer> rosterYears(String teamId) {
        int thisYear = java.time.Instant.ofEpochMilli(System.currentTimeMillis()).atZone(java.time.ZoneOffset.UTC).getYear();
        int first = list("players").stream().flatMap(p -> stints(p, teamId).stream()).mapToInt(s -> Integer.parseInt(s[0].substring(0, 4))).min().orElse(thisYear);
        List<Integer> years = new ArrayList<>();
        for (int year = thisYear; year >= first; year--) years.add(year);
        return years;
    }

    /** A team's players (not its coach) in [year]: those with a stint at it overlapping that year. */
    List<Map<String, Object>> squad(String teamId, int year) {
        return list("players").stream().filter(p -> "PLAYER".equals(p.get("type")))
                .filter(p -> stints(p, teamId).stream().anyMatch(s -> s[0].compareTo(year + "-12-31") <= 0 && s[1].compareTo(year + "-01-01") >= 0))
                .collect(Collectors.toList());
    }

    /** A season's matches of the round numbered [number], by kick-off time. */
    List<Map<String, Object>> roundMatches(String seasonId, int number) {
        return seasonMatches(seasonId).stream().filter(m -> roundNumber(m) == number)
                .sorted(Comparator.comparing(m -> (String) m.get("scheduledAt"))).collect(Collectors.toList());
    }

    // A match's statistics tab

    /** The finished matches played before [match]. */
    private List<Map<String, Object>> playedBefore(Map<String, Object> match) {
        return list("matches").stream()
                .filter(m -> "CLOSED".equals(m.get("status")) && ((String) m.get("scheduledAt")).compareTo((String) match.get("scheduledAt")) < 0)
                .sorted(Comparator.comparing((Map<String, Object> m) -> (String) m.get("scheduledAt")).reversed())
                .collect(Collectors.toList());
    }

    private static boolean plays(Map<String, Object> match, Object teamId) {
        return teamId.equals(match.get("homeTeamId")) || teamId.equals(match.get("awayTeamId"));
    }

    private static List<Map<String, Object>> events(Map<String, Object> match, String type, Object teamId) {
        return ((List<Map<String, Object>>) match.getOrDefault("events", List.of())).stream()
                .filter(e -> type.equals(e.get("type")) && teamId.equals(e.get("teamId"))).collect(Collectors.toList());
    }

    Map<String, Object> statistics(Map<String, Object> match) {
        Object home = match.get("homeTeamId"), away = match.get("awayTeamId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String type : List.of("goal", "yellow", "red")) {
            rows.add(Map.of("name", type, "home", events(match, type, home).size(), "away", events(match, type, away).size()));
        }
        List<Map<String, Object>> lineups = (List<Map<String, Object>>) match.getOrDefault("lineups", List.of());
        rows.add(Map.of("name", "players", "home", (int) lineups.stream().filter(l -> home.equals(l.get("teamId"))).count(),
                "away", (int) lineups.stream().filter(l -> away.equals(l.get("teamId"))).count()));
        List<Map<String, Object>> lastMatches = new ArrayList<>(), summary = new ArrayList<>(), quarters = new ArrayList<>();
        List<Map<String, Object>> season = playedBefore(match).stream().filter(m -> match.get("seasonId").equals(m.get("seasonId"))).collect(Collectors.toList());
        for (Object teamId : List.of(home, away)) {
            Map<String, Object> team = get("teams", teamId);
            lastMatches.add(Map.of("team", team, "matches", playedBefore(match).stream().filter(m -> plays(m, teamId)).limit(5).collect(Collectors.toList())));
            for (String kind : List.of("TOTAL", "HOME", "AWAY")) {
                int[] record = new int[5];
                season.stream().filter(m -> "HOME".equals(kind) ? teamId.equals(m.get("homeTeamId")) : "AWAY".equals(kind) ? teamId.equals(m.get("awayTeamId")) : plays(m, teamId))
                        .forEach(m -> {
                            String side = teamId.equals(m.get("homeTeamId")) ? "home" : "away", other = "home".equals(side) ? "away" : "home";
                            int scored = score(m, side), conceded = score(m, other);
                            record[scored > conceded ? 0 : scored == conceded ? 1 : 2]++;
                            record[3] += scored;
                            record[4] += conceded;
                        });
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("team", team);
                line.put("kind", kind);
                line.put("played", record[0] + record[1] + record[2]);
                line.put("win", record[0]);
                line.put("draw", record[1]);
                line.put("loss", record[2]);
                line.put("goalsFor", record[3]);
                line.put("goalsAgainst", record[4]);
                summary.add(line);
            }
            int[] goals = new int[6];
            season.forEach(m -> events(m, "goal", teamId).forEach(e -> goals[Math.min(5, (((Number) e.get("minute")).intValue() - 1) / 15)]++));
            quarters.add(Map.of("team", team, "goals", java.util.Arrays.stream(goals).boxed().collect(Collectors.toList())));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("match", rows);
        result.put("meetings", playedBefore(match).stream().filter(m -> plays(m, home) && plays(m, away)).collect(Collectors.toList()));
        result.put("lastMatches", lastMatches);
        result.put("summary", summary);
        result.put("goalsPerQuarter", quarters);
        return result;
    }

    // Standings

    /** One table line before ranking: a team's record over the counted matches. */
    static final class Line {
        final Map<String, Object> team;
        int played, win, draw, loss, goalsFor, goalsAgainst, rank;
        Integer rankChange;
        String outcome;

        Line(Map<String, Object> team) {
            this.team = team;
        }

        int points() {
            return win * 3 + draw;
        }

        int goalDiff() {
            return goalsFor - goalsAgainst;
        }
    }

    /**
     * The table of a season after the given round, counting home games, away games or both
     * ("home", "away", "total"). Finished and live matches count with their current score. Ties
     * are ordered by points, goal difference, goals scored, then name. Rank change is against the
     * table after the round before; the outcome comes from the season's zones.
     */
    List<Line> standings(String seasonId, int uptoRound, String kind) {
        List<Line> lines = rank(seasonId, uptoRound, kind);
        if (uptoRound > 1) {
            Map<Object, Integer> before = new LinkedHashMap<>();
            for (Line line : rank(seasonId, uptoRound - 1, kind)) before.put(line.team.get("id"), line.rank);
            for (Line line : lines) {
                Integer previous = before.get(line.team.get("id"));
                line.rankChange = previous == null ? null : previous - line.rank;
            }
        }
        List<Map<String, Object>> zones = (List<Map<String, Object>>) get("seasons", seasonId).getOrDefault("zones", List.of());
        for (Line line : lines) {
            for (Map<String, Object> zone : zones) {
                if (line.rank >= ((Number) zone.get("from")).intValue() && line.rank <= ((Number) zone.get("to")).intValue()) {
                    line.outcome = (String) zone.get("outcome");
                }
            }
        }
        return lines;
    }

    private List<Line> rank(String seasonId, int uptoRound, String kind) {
        Map<Object, Line> lines = new LinkedHashMap<>();
        for (Map<String, Object> team : participants(seasonId)) lines.put(team.get("id"), new Line(team));
        for (Map<String, Object> match : seasonMatches(seasonId)) {
            if (!isPlayed(match) || roundNumber(match) > uptoRound) continue;
            if (!"away".equals(kind)) count(lines.get(match.get("homeTeamId")), score(match, "home"), score(match, "away"));
            if (!"home".equals(kind)) count(lines.get(match.get("awayTeamId")), score(match, "away"), score(match, "home"));
        }
        List<Line> sorted = new ArrayList<>(lines.values());
        sorted.sort(Comparator.comparingInt(Line::points).reversed()
                .thenComparing(Comparator.comparingInt(Line::goalDiff).reversed())
                .thenComparing(Comparator.comparingInt((Line l) -> l.goalsFor).reversed())
                .thenComparing(l -> (String) l.team.get("name")));
        for (int i = 0; i < sorted.size(); i++) sorted.get(i).rank = i + 1;
        return sorted;
    }

    private static void count(Line line, int scored, int conceded) {
        line.played++;
        line.goalsFor += scored;
        line.goalsAgainst += conceded;
        if (scored > conceded) line.win++;
        else if (scored == conceded) line.draw++;
        else line.loss++;
    }

    List<Map<String, Object>> participants(String seasonId) {
        List<Map<String, Object>> teams = new ArrayList<>();
        for (Map<String, Object> match : seasonMatches(seasonId)) {
            for (String side : List.of("homeTeamId", "awayTeamId")) {
                Map<String, Object> team = get("teams", match.get(side));
                if (!teams.contains(team)) teams.add(team);
            }
        }
        return teams;
    }

    /**
     * A team's last five finished matches of a season, newest first, with its result. The season
     * may be given by its own id or by its tournament's id (then the tournament's latest season).
     */
    List<Map<String, Object>> lastFive(String teamId, String seasonOrTournamentId) {
        String seasonId = get("seasons", seasonOrTournamentId) != null ? seasonOrTournamentId : latestSeason(seasonOrTournamentId);
        if (seasonId == null) return List.of();
        return seasonMatches(seasonId).stream()
                .filter(m -> "CLOSED".equals(m.get("status")))
                .filter(m -> teamId.equals(m.get("homeTeamId")) || teamId.equals(m.get("awayTeamId")))
                .sorted(Comparator.comparing((Map<String, Object> m) -> (String) m.get("scheduledAt")).reversed())
                .limit(5)
                .map(m -> {
                    String winner = winner(m);
                    String side = teamId.equals(m.get("homeTeamId")) ? "HOME" : "AWAY";
                    String result = "DRAW".equals(winner) ? "DRAW" : side.equals(winner) ? "WIN" : "LOSS";
                    Map<String, Object> form = new LinkedHashMap<>();
                    form.put("match", m);
                    form.put("result", result);
                    return form;
                })
                .collect(Collectors.toList());
    }

    String latestSeason(String tournamentId) {
        return list("seasons").stream()
                .filter(s -> tournamentId.equals(s.get("tournamentId")))
                .max(Comparator.comparing(s -> (String) s.get("startDate")))
                .map(s -> (String) s.get("id"))
                .orElse(null);
    }

    // Players

    /** What a player did in a match, from its line-up and events; null when the player did not play. */
    Map<String, Object> playerMatchStat(String playerId, Map<String, Object> match) {
        List<Map<String, Object>> lineups = (List<Map<String, Object>>) match.getOrDefault("lineups", List.of());
        Map<String, Object> lineup = lineups.stream().filter(l -> playerId.equals(l.get("playerId"))).findFirst().orElse(null);
        if (lineup == null) return null;
        List<Map<String, Object>> events = ((List<Map<String, Object>>) match.getOrDefault("events", List.of())).stream()
                .filter(e -> playerId.equals(e.get("playerId"))).collect(Collectors.toList());
        Map<String, Object> stat = new LinkedHashMap<>();
        stat.put("match", match);
        stat.put("team", get("teams", lineup.get("teamId")));
        stat.put("started", ((Number) lineup.get("minuteIn")).intValue() == 0);
        stat.put("minutesPlayed", ((Number) lineup.get("minuteOut")).intValue() - ((Number) lineup.get("minuteIn")).intValue());
        for (String[] kind : new String[][] {{"goal", "goals"}, {"assist", "assists"}, {"yellow", "yellowCards"}, {"red", "redCards"}}) {
            stat.put(kind[1], (int) events.stream().filter(e -> kind[0].equals(e.get("type"))).count());
        }
        return stat;
    }

    /** The player's matches, newest first, each with what the player did in it. */
    List<Map<String, Object>> playerMatchStats(String playerId, String seasonId) {
        return list("matches").stream()
                .filter(m -> seasonId == null || seasonId.equals(m.get("seasonId")))
                .sorted(Comparator.comparing((Map<String, Object> m) -> (String) m.get("scheduledAt")).reversed())
                .map(m -> playerMatchStat(playerId, m))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /** A player's statistic [key] (goals, assists ...) over the season of their latest match, with its matches and minutes. */
    Map<String, Object> keyStat(String playerId, String key) {
        List<Map<String, Object>> stats = playerMatchStats(playerId, null);
        if (stats.isEmpty()) return null;
        Object seasonId = ((Map<String, Object>) stats.get(0).get("match")).get("seasonId");
        List<Map<String, Object>> season = stats.stream().filter(s -> seasonId.equals(((Map<String, Object>) s.get("match")).get("seasonId"))).collect(Collectors.toList());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("seasonId", seasonId);
        result.put("tournamentId", get("seasons", seasonId).get("tournamentId"));
        result.put("matches", season.size());
        result.put("minutes", season.stream().mapToInt(s -> (Integer) s.get("minutesPlayed")).sum());
        result.put("value", season.stream().mapToInt(s -> (Integer) s.getOrDefault(key, 0)).sum());
        return result;
    }

    List<Map<String, Object>> playerSeasons(String playerId) {
        return playerMatchStats(playerId, null).stream()
                .map(stat -> (String) ((Map<String, Object>) stat.get("match")).get("seasonId"))
                .distinct()
                .map(id -> get("seasons", id))
                .collect(Collectors.toList());
    }
}
