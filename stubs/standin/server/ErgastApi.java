// Stand-in for the Ergast-style F1 API (https://ergast.com/api/f1/...), part of StandInServer: the
// drivers, constructors, circuits, results, qualifying, pit stops and standings lists in their
// MRData envelope. A path is read the Ergast way: an optional season ("current" or a year) and
// round ("last" or a number), then name/value filters (circuits, constructors, drivers, grid,
// results, status, driverStandings, constructorStandings), then the resource asked for. Every
// answer is computed from the data and the clock: what is over by now, limit/offset paging over
// result rows, standings summed from results. Unknown ids give 200 with empty tables.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Turns a request path into a Request, then builds the asked list from the Data it was given and
 * the clock, and wraps it in the MRData envelope. Drivers and constructors come from result rows
 * of races over by now plus season line-ups. Circuits come from those rows or from the calendar.
 * Results, qualifying and pit stops are paged over rows and then regrouped into races. Standings
 * are summed per season from visible results. The Ergast answers are larger than this class in
 * several ways, noted where they apply.
 */
final class ErgastApi {
    /**
     * One points scale for every season and no extra points for fastest lap or sprints, where
     * Ergast gives the points each season's rules awarded (other scales before 2010, bonus points
     * in later years), so points and standings here differ from Ergast for those seasons.
     */
    private static final int[] POINTS = {25, 18, 15, 12, 10, 8, 6, 4, 2, 1};
    private static final int DEFAULT_LIMIT = 30;

    private final Data data;

    ErgastApi(Data data) {
        this.data = data;
    }

    /** A request that can't be read: the server answers 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private static final class Request {
        Integer season;
        Integer round;
        /** The round asked was "last" and no race of the season is over: nothing matches. */
        boolean noRound;
        final Map<String, String> filters = new LinkedHashMap<>();
        String resource;
        int limit = DEFAULT_LIMIT;
        int offset;

        boolean has(String filter) {
            return filters.containsKey(filter);
        }

        boolean raceMatches(Data.Race race) {
            return !noRound && (season == null || race.season == season) && (round == null || race.round == round)
                    && (!has("circuits") || race.circuitId.equals(filters.get("circuits")));
        }
    }

    /**
     * @param path  the request path, starting with /api/f1/
     * @param query the query parameters
     * @param url   the request URL, echoed in MRData.url
     */
    JsonObject answer(String path, Map<String, String> query, Instant now, String url) {
        Request request = parse(path, query, now);
        // Only these eight resources are served; anything else, including seasons, races, laps,
        // status and sprint that Ergast offers, ends in BadRequest (400). A path of a season
        // alone, such as current.json, has no resource here and is also a 400, where Ergast
        // answers with that season's schedule.
        switch (request.resource) {
            case "drivers":
                return drivers(request, now, url);
            case "constructors":
                return constructors(request, now, url);
            case "circuits":
                return circuits(request, now, url);
            case "results":
                return raceRows(request, now, url, "Results");
            case "qualifying":
                return raceRows(request, now, url, "QualifyingResults");
            case "pitstops":
                return raceRows(request, now, url, "PitStops");
            case "driverStandings":
                return standings(request, now, url, true);
            case "constructorStandings":
                return standings(request, now, url, false);
            default:
                throw new BadRequest("unknown resource: " + request.resource);
        }
    }

    private Request parse(String path, Map<String, String> query, Instant now) {
        String rest = path.substring("/api/f1/".length());
        // Ergast answers XML when the path has no extension and JSON for .json; here every path
        // without .json is refused with a 400.
        if (!rest.endsWith(".json")) {
            throw new BadRequest("only .json is served");
        }
        String[] segments = rest.substring(0, rest.length() - ".json".length()).split("/");
        Request request = new Request();
        int i = 0;
        if (i < segments.length && (segments[i].equals("current") || segments[i].matches("\\d{4}"))) {
            request.season = segments[i].equals("current") ? Data.currentSeason(now) : Integer.parseInt(segments[i]);
            i++;
            if (i < segments.length && (segments[i].equals("last") || segments[i].matches("\\d{1,2}"))) {
                if (segments[i].equals("last")) {
                    int last = data.lastCompletedRound(request.season, now);
                    request.round = last;
                    request.noRound = last == 0;
                } else {
                    request.round = Integer.parseInt(segments[i]);
                }
                i++;
            }
        }
        while (i < segments.length) {
            String name = segments[i];
            if (name.isEmpty()) {
                throw new BadRequest("empty path segment");
            }
            if (i + 1 < segments.length) {
                request.filters.put(name, segments[i + 1]);
            }
            request.resource = name;
            i += 2;
        }
        if (request.resource == null) {
            throw new BadRequest("no resource in " + path);
        }
        // No upper bound is put on limit, while Ergast caps it at 1000 however large the value
        // asked.
        request.limit = intParam(query, "limit", DEFAULT_LIMIT);
        request.offset = intParam(query, "offset", 0);
        return request;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            int n = Integer.parseInt(value);
            if (n < 0) {
                throw new BadRequest(name + " must not be negative");
            }
            return n;
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " is not a number: " + value);
        }
    }

    // ---- who took part where: the source of the drivers, constructors and circuits lists ----

    /** One driver in one race (round > 0), or in a season's line-up (round 0). */
    private static final class Entry {
        final int season;
        final int round;
        final String circuitId;
        final String driverId;
        final String constructorId;
        final JsonObject row;
        final int position;

        Entry(int season, int round, String circuitId, String driverId, String constructorId, JsonObject row, int position) {
            this.season = season;
            this.round = round;
            this.circuitId = circuitId;
            this.driverId = driverId;
            this.constructorId = constructorId;
            this.row = row;
            this.position = position;
        }
    }

    /** Result rows of the races that are over by now, in season, round and position order. */
    private List<Entry> resultEntries(Instant now) {
        List<Entry> entries = new ArrayList<>();
        for (Data.Race race : data.races) {
            JsonArray rows = race.visibleResults(now);
            if (rows == null) {
                continue;
            }
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                String driverId = row.get("driverId").getAsString();
                entries.add(new Entry(race.season, race.round, race.circuitId, driverId, data.teamOf(race.season, driverId), row, i + 1));
            }
        }
        return entries;
    }

    /** Result rows plus the line-ups (round 0), for the people lists. */
    private List<Entry> participation(Request request, Instant now) {
        List<Entry> entries = new ArrayList<>();
        for (Entry e : resultEntries(now)) {
            if (entryMatches(request, e)) {
                entries.add(e);
            }
        }
        if (request.round == null && !request.noRound && !request.has("circuits") && onlyPeopleFilters(request)) {
            for (Map.Entry<Integer, Map<String, List<String>>> season : data.lineups.entrySet()) {
                for (Map.Entry<String, List<String>> team : season.getValue().entrySet()) {
                    for (String driverId : team.getValue()) {
                        Entry e = new Entry(season.getKey(), 0, null, driverId, team.getKey(), null, 0);
                        if (entryMatches(request, e)) {
                            entries.add(e);
                        }
                    }
                }
            }
        }
        return entries;
    }

    private static boolean onlyPeopleFilters(Request request) {
        for (String filter : request.filters.keySet()) {
            if (!filter.equals("drivers") && !filter.equals("constructors")) {
                return false;
            }
        }
        return true;
    }

    private boolean entryMatches(Request request, Entry e) {
        if (request.noRound || (request.season != null && e.season != request.season)
                || (request.round != null && e.round != request.round)) {
            return false;
        }
        for (Map.Entry<String, String> filter : request.filters.entrySet()) {
            String value = filter.getValue();
            switch (filter.getKey()) {
                case "drivers":
                    if (!value.equals(e.driverId)) return false;
                    break;
                case "constructors":
                    if (!value.equals(e.constructorId)) return false;
                    break;
                case "circuits":
                    if (!value.equals(e.circuitId)) return false;
                    break;
                case "grid":
                    if (e.row == null || !value.equals(e.row.get("grid").getAsString())) return false;
                    break;
                case "results":
                    if (e.row == null || !value.equals(String.valueOf(e.position))) return false;
                    break;
                case "status":
                    if (e.row == null || !value.equalsIgnoreCase(e.row.get("status").getAsString())) return false;
                    break;
                default:
                    // Standings filters are read by the standings resource.
                    break;
            }
        }
        return true;
    }

    private boolean unfiltered(Request request) {
        return request.season == null && request.filters.isEmpty();
    }

    /** Only the resource's own id is asked for, e.g. drivers/{id}.json: the item itself. */
    private static boolean byOwnId(Request request) {
        return request.season == null && !request.noRound && request.filters.size() == 1 && request.has(request.resource);
    }

    private JsonObject drivers(Request request, Instant now, String url) {
        Set<String> ids = new LinkedHashSet<>();
        if (unfiltered(request)) {
            ids.addAll(data.drivers.keySet());
        } else if (byOwnId(request)) {
            ids.add(request.filters.get("drivers"));
        } else {
            for (Entry e : participation(request, now)) {
                ids.add(e.driverId);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            if (data.drivers.containsKey(id)) {
                list.add(data.drivers.get(id));
            }
        }
        list.sort(Comparator.comparing((JsonObject d) -> d.get("familyName").getAsString())
                .thenComparing(d -> d.get("givenName").getAsString()));
        JsonArray array = new JsonArray();
        for (JsonObject d : page(list, request)) {
            array.add(driverJson(d.get("driverId").getAsString()));
        }
        JsonObject table = table(request);
        table.add("Drivers", array);
        return envelope(url, request, list.size(), "DriverTable", table);
    }

    private JsonObject constructors(Request request, Instant now, String url) {
        Set<String> ids = new LinkedHashSet<>();
        if (unfiltered(request)) {
            ids.addAll(data.constructors.keySet());
        } else if (byOwnId(request)) {
            ids.add(request.filters.get("constructors"));
        } else {
            for (Entry e : participation(request, now)) {
                if (e.constructorId != null) {
                    ids.add(e.constructorId);
                }
            }
        }
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            if (data.constructors.containsKey(id)) {
                list.add(id);
            }
        }
        list.sort(Comparator.comparing(id -> data.constructors.get(id).get("name").getAsString()));
        JsonArray array = new JsonArray();
        for (String id : page(list, request)) {
            array.add(constructorJson(id));
        }
        JsonObject table = table(request);
        table.add("Constructors", array);
        return envelope(url, request, list.size(), "ConstructorTable", table);
    }

    private JsonObject circuits(Request request, Instant now, String url) {
        Set<String> ids = new TreeSet<>();
        if (unfiltered(request)) {
            ids.addAll(data.circuits.keySet());
        } else if (byOwnId(request)) {
            ids.add(request.filters.get("circuits"));
        } else if (request.has("drivers") || request.has("constructors") || request.has("grid")
                || request.has("results") || request.has("status")) {
            for (Entry e : resultEntries(now)) {
                if (entryMatches(request, e)) {
                    ids.add(e.circuitId);
                }
            }
        } else {
            // A season's circuits are those of its calendar, races to come included.
            for (Data.Race race : data.races) {
                if (request.raceMatches(race)) {
                    ids.add(race.circuitId);
                }
            }
        }
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            if (data.circuits.containsKey(id)) {
                list.add(id);
            }
        }
        JsonArray array = new JsonArray();
        for (String id : page(list, request)) {
            array.add(circuitJson(id));
        }
        JsonObject table = table(request);
        table.add("Circuits", array);
        return envelope(url, request, list.size(), "CircuitTable", table);
    }

    /**
     * Results, qualifying or pit stops: rows of every matching race, paged over the rows (a race
     * cut by the window carries only the rows inside it), then grouped back into races.
     */
    private JsonObject raceRows(Request request, Instant now, String url, String key) {
        List<Data.Race> rowRace = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (Data.Race race : data.races) {
            if (!request.raceMatches(race)) {
                continue;
            }
            JsonArray source = key.equals("Results") ? race.visibleResults(now)
                    : key.equals("QualifyingResults") ? race.visibleQualifying(now) : race.visiblePitStops(now);
            if (source == null) {
                continue;
            }
            for (int i = 0; i < source.size(); i++) {
                JsonObject row = source.get(i).getAsJsonObject();
                String driverId = row.get("driverId").getAsString();
                Entry e = new Entry(race.season, race.round, race.circuitId, driverId, data.teamOf(race.season, driverId),
                        key.equals("PitStops") ? null : row, i + 1);
                if (!entryMatches(request, e)) {
                    continue;
                }
                rowRace.add(race);
                rows.add(key.equals("Results") ? resultJson(race, row, i + 1)
                        : key.equals("QualifyingResults") ? qualifyingJson(race, row, i + 1) : pitStopJson(row));
            }
        }
        JsonArray races = new JsonArray();
        Data.Race current = null;
        JsonArray currentRows = null;
        int end = (int) Math.min((long) request.offset + request.limit, rows.size());
        for (int i = request.offset; i < end; i++) {
            if (rowRace.get(i) != current) {
                current = rowRace.get(i);
                JsonObject race = raceJson(current);
                currentRows = new JsonArray();
                race.add(key, currentRows);
                races.add(race);
            }
            currentRows.add(rows.get(i));
        }
        JsonObject table = table(request);
        table.add("Races", races);
        return envelope(url, request, rows.size(), "RaceTable", table);
    }

    // ---- standings, summed from the results that are over by now ----

    private static final class Tally {
        final String id;
        float points;
        int wins;
        final int[] finishes = new int[64];
        final Set<String> constructors = new LinkedHashSet<>();
        final Set<String> drivers = new LinkedHashSet<>();

        Tally(String id) {
            this.id = id;
        }
    }

    private static final Comparator<Tally> ORDER = (a, b) -> {
        int c = Float.compare(b.points, a.points);
        if (c != 0) return c;
        for (int i = 0; i < a.finishes.length; i++) {
            if (a.finishes[i] != b.finishes[i]) return b.finishes[i] - a.finishes[i];
        }
        return a.id.compareTo(b.id);
    };

    /** Standings of a season after a round, best first; empty when no race of it is over. */
    private List<Tally> table(int season, int round, boolean drivers, Instant now) {
        Map<String, Tally> tallies = new LinkedHashMap<>();
        for (Data.Race race : data.season(season)) {
            JsonArray rows = race.visibleResults(now);
            if (rows == null || race.round > round) {
                continue;
            }
            for (int i = 0; i < rows.size(); i++) {
                String driverId = rows.get(i).getAsJsonObject().get("driverId").getAsString();
                String constructorId = data.teamOf(season, driverId);
                String id = drivers ? driverId : constructorId;
                Tally tally = tallies.get(id);
                if (tally == null) {
                    tally = new Tally(id);
                    tallies.put(id, tally);
                }
                tally.points += i < POINTS.length ? POINTS[i] : 0;
                tally.wins += i == 0 ? 1 : 0;
                tally.finishes[Math.min(i, tally.finishes.length - 1)]++;
                tally.constructors.add(constructorId);
                tally.drivers.add(driverId);
            }
        }
        List<Tally> list = new ArrayList<>(tallies.values());
        list.sort(ORDER);
        return list;
    }

    private JsonObject standings(Request request, Instant now, String url, boolean drivers) {
        String resourceFilter = drivers ? "driverStandings" : "constructorStandings";
        List<Integer> seasons = new ArrayList<>();
        if (request.season != null) {
            seasons.add(request.season);
        } else {
            for (Data.Race race : data.races) {
                if (!seasons.contains(race.season)) {
                    seasons.add(race.season);
                }
            }
        }
        // Rows of every season, each with the season and round it belongs to.
        List<int[]> rowSeason = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (int season : seasons) {
            if (request.noRound) {
                continue;
            }
            int round = request.round != null ? request.round : data.lastCompletedRound(season, now);
            List<Tally> list = table(season, round, drivers, now);
            if (list.isEmpty()) {
                continue;
            }
            int lastRound = 0;
            for (Data.Race race : data.season(season)) {
                if (race.round <= round && race.visibleResults(now) != null) {
                    lastRound = race.round;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                Tally t = list.get(i);
                String position = String.valueOf(i + 1);
                if (request.has(resourceFilter) && !request.filters.get(resourceFilter).equals(position)) continue;
                if (request.has("drivers") && !t.drivers.contains(request.filters.get("drivers"))) continue;
                if (request.has("constructors") && !t.constructors.contains(request.filters.get("constructors"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("position", position);
                row.addProperty("positionText", position);
                row.addProperty("points", number(t.points));
                row.addProperty("wins", String.valueOf(t.wins));
                if (drivers) {
                    row.add("Driver", driverJson(t.id));
                    JsonArray constructors = new JsonArray();
                    for (String c : t.constructors) {
                        constructors.add(constructorJson(c));
                    }
                    row.add("Constructors", constructors);
                } else {
                    row.add("Constructor", constructorJson(t.id));
                }
                rowSeason.add(new int[]{season, lastRound});
                rows.add(row);
            }
        }
        JsonArray lists = new JsonArray();
        int[] current = null;
        JsonArray currentRows = null;
        int end = (int) Math.min((long) request.offset + request.limit, rows.size());
        for (int i = request.offset; i < end; i++) {
            if (current == null || current[0] != rowSeason.get(i)[0]) {
                current = rowSeason.get(i);
                JsonObject list = new JsonObject();
                list.addProperty("season", String.valueOf(current[0]));
                list.addProperty("round", String.valueOf(current[1]));
                currentRows = new JsonArray();
                list.add(drivers ? "DriverStandings" : "ConstructorStandings", currentRows);
                lists.add(list);
            }
            currentRows.add(rows.get(i));
        }
        JsonObject table = table(request);
        if (request.has(resourceFilter)) {
            table.addProperty(resourceFilter, request.filters.get(resourceFilter));
        }
        // An empty list beside a season makes the app's reader invent a season from the
        // constructorId, so the season goes unless a constructorId stands beside it.
        if (lists.size() == 0 && !table.has("constructorId")) {
            table.remove("season");
            table.remove("round");
        }
        table.add("StandingsLists", lists);
        return envelope(url, request, rows.size(), "StandingsTable", table);
    }

    // ---- JSON shapes ----

    private static <T> List<T> page(List<T> list, Request request) {
        int from = Math.min(request.offset, list.size());
        int to = (int) Math.min((long) request.offset + request.limit, list.size());
        return list.subList(from, to);
    }

    /** The criteria of the request, as Ergast echoes them in a table. */
    private static JsonObject table(Request request) {
        JsonObject table = new JsonObject();
        if (request.season != null) {
            table.addProperty("season", String.valueOf(request.season));
        }
        if (request.round != null && !request.noRound) {
            table.addProperty("round", String.valueOf(request.round));
        }
        String[][] keys = {{"circuits", "circuitId"}, {"constructors", "constructorId"}, {"drivers", "driverId"},
                {"grid", "grid"}, {"results", "position"}, {"status", "status"}};
        for (String[] key : keys) {
            if (request.has(key[0])) {
                table.addProperty(key[1], request.filters.get(key[0]));
            }
        }
        return table;
    }

    private static JsonObject envelope(String url, Request request, int total, String tableName, JsonObject table) {
        JsonObject mrData = new JsonObject();
        mrData.addProperty("xmlns", "http://ergast.com/mrd/1.5");
        mrData.addProperty("series", "f1");
        mrData.addProperty("url", url);
        mrData.addProperty("limit", String.valueOf(request.limit));
        mrData.addProperty("offset", String.valueOf(request.offset));
        mrData.addProperty("total", String.valueOf(total));
        mrData.add(tableName, table);
        JsonObject root = new JsonObject();
        root.add("MRData", mrData);
        return root;
    }

    private JsonObject driverJson(String id) {
        JsonObject d = data.drivers.get(id);
        JsonObject json = new JsonObject();
        for (String key : new String[]{"driverId", "permanentNumber", "code", "url", "givenName", "familyName", "dateOfBirth", "nationality"}) {
            if (d.has(key)) {
                json.add(key, d.get(key));
            }
        }
        return json;
    }

    private JsonObject constructorJson(String id) {
        JsonObject c = data.constructors.get(id);
        JsonObject json = new JsonObject();
        for (String key : new String[]{"constructorId", "url", "name", "nationality"}) {
            json.add(key, c.get(key));
        }
        return json;
    }

    private JsonObject circuitJson(String id) {
        JsonObject c = data.circuits.get(id);
        JsonObject json = new JsonObject();
        json.add("circuitId", c.get("circuitId"));
        json.add("url", c.get("url"));
        json.add("circuitName", c.get("circuitName"));
        JsonObject location = new JsonObject();
        location.addProperty("lat", c.get("lat").getAsString());
        location.addProperty("long", c.get("long").getAsString());
        location.add("locality", c.get("locality"));
        location.add("country", c.get("country"));
        json.add("Location", location);
        return json;
    }

    private JsonObject raceJson(Data.Race race) {
        JsonObject json = new JsonObject();
        json.addProperty("season", String.valueOf(race.season));
        json.addProperty("round", String.valueOf(race.round));
        json.addProperty("url", race.url);
        json.addProperty("raceName", race.raceName);
        json.add("Circuit", circuitJson(race.circuitId));
        json.addProperty("date", race.date);
        json.addProperty("time", race.time);
        return json;
    }

    private JsonObject resultJson(Data.Race race, JsonObject row, int position) {
        String driverId = row.get("driverId").getAsString();
        String status = row.get("status").getAsString();
        // A result whose status is neither Finished nor starts with "+" gets positionText "R".
        // Ergast uses other letters for some outcomes, such as D for disqualified and W for
        // withdrawn, and keeps a number for a retiree who was still classified.
        boolean retired = !status.equals("Finished") && !status.startsWith("+");
        JsonObject json = new JsonObject();
        json.add("number", data.drivers.get(driverId).get("permanentNumber"));
        json.addProperty("position", String.valueOf(position));
        json.addProperty("positionText", retired ? "R" : String.valueOf(position));
        json.addProperty("points", String.valueOf(position <= POINTS.length ? POINTS[position - 1] : 0));
        json.add("Driver", driverJson(driverId));
        json.add("Constructor", constructorJson(data.teamOf(race.season, driverId)));
        json.addProperty("grid", row.get("grid").getAsString());
        json.addProperty("laps", row.get("laps").getAsString());
        json.addProperty("status", status);
        if (row.has("time")) {
            JsonObject time = new JsonObject();
            time.add("time", row.get("time"));
            json.add("Time", time);
        }
        return json;
    }

    private JsonObject qualifyingJson(Data.Race race, JsonObject row, int position) {
        String driverId = row.get("driverId").getAsString();
        JsonObject json = new JsonObject();
        json.add("number", data.drivers.get(driverId).get("permanentNumber"));
        json.addProperty("position", String.valueOf(position));
        json.add("Driver", driverJson(driverId));
        json.add("Constructor", constructorJson(data.teamOf(race.season, driverId)));
        for (String q : new String[]{"q1", "q2", "q3"}) {
            if (row.has(q)) {
                json.add(q.toUpperCase(), row.get(q));
            }
        }
        return json;
    }

    private static JsonObject pitStopJson(JsonObject row) {
        JsonObject json = new JsonObject();
        json.add("driverId", row.get("driverId"));
        json.addProperty("lap", row.get("lap").getAsString());
        json.addProperty("stop", row.get("stop").getAsString());
        json.add("time", row.get("time"));
        json.add("duration", row.get("duration"));
        return json;
    }

    private static String number(float points) {
        return points == Math.rint(points) ? String.valueOf((long) points) : String.valueOf(points);
    }
}
