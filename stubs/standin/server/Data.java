// Stand-in for the data behind the outside servers the app calls (the Ergast-style F1 API, the
// app's own calendar API, the news feeds, the live-timing database), part of StandInServer. It
// reads the small JSON files under data/ from the class path once, and answers the questions the
// handlers ask: the races of a season, the session times of a race, what of a race is over at a
// given instant, the line-ups.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {
    static final Duration RACE_LENGTH = Duration.ofHours(2);
    static final Duration SESSION_LENGTH = Duration.ofHours(1);
    /** Q2 and Q3 start this long after qualifying starts (Q1 18 min + break, Q2 15 min + break). */
    static final Duration Q2_START = Duration.ofMinutes(25);
    static final Duration Q3_START = Duration.ofMinutes(47);

    final Map<String, JsonObject> circuits = new LinkedHashMap<>();
    final Map<String, JsonObject> constructors = new LinkedHashMap<>();
    final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    /** Every race of every season, ordered by season, then round. */
    final List<Race> races = new ArrayList<>();
    /** season -> constructorId -> its drivers, in the order of the file. */
    final Map<Integer, Map<String, List<String>>> lineups = new LinkedHashMap<>();
    final JsonObject news;
    final JsonElement liveTimingSeed;

    static final class Race {
        final int season;
        final int round;
        final String raceName;
        final String circuitId;
        final String url;
        final String date;
        final String time;
        final boolean timesTbc;
        final boolean cancelled;
        final Instant start;
        final Instant fp1;
        final Instant fp2;
        final Instant fp3;
        final Instant qual;
        /** Rows in classification order; null when the data holds none. */
        final JsonArray results;
        final JsonArray qualifying;
        final JsonArray pitStops;

        Race(int season, JsonObject o, JsonObject outcome) {
            this.season = season;
            round = o.get("round").getAsInt();
            raceName = o.get("raceName").getAsString();
            circuitId = o.get("circuitId").getAsString();
            url = o.get("url").getAsString();
            date = o.get("date").getAsString();
            time = o.get("time").getAsString();
            timesTbc = o.has("timesTbc") && o.get("timesTbc").getAsBoolean();
            cancelled = o.has("cancelled") && o.get("cancelled").getAsBoolean();
            start = LocalDate.parse(date).atTime(LocalTime.parse(time.replace("Z", ""))).toInstant(ZoneOffset.UTC);
            // A weekend as the calendar shows it: practice on Friday, Saturday morning, qualifying
            // on Saturday at the race's hour, the race on Sunday.
            fp1 = start.minus(Duration.ofDays(2)).minus(Duration.ofMinutes(210));
            fp2 = start.minus(Duration.ofDays(2));
            fp3 = start.minus(Duration.ofDays(1)).minus(Duration.ofHours(3));
            qual = start.minus(Duration.ofDays(1));
            results = outcome != null && outcome.has("results") ? outcome.getAsJsonArray("results") : null;
            qualifying = outcome != null && outcome.has("qualifying") ? outcome.getAsJsonArray("qualifying") : null;
            pitStops = outcome != null && outcome.has("pitStops") ? outcome.getAsJsonArray("pitStops") : null;
        }

        Instant end() {
            return start.plus(RACE_LENGTH);
        }

        boolean completed(Instant now) {
            return !now.isBefore(end());
        }

        /** The race's results and pit stops exist once the race is over. */
        JsonArray visibleResults(Instant now) {
            return completed(now) ? results : null;
        }

        JsonArray visiblePitStops(Instant now) {
            return completed(now) ? pitStops : null;
        }

        /** Qualifying results exist once qualifying is over. */
        JsonArray visibleQualifying(Instant now) {
            return !now.isBefore(qual.plus(SESSION_LENGTH)) ? qualifying : null;
        }

        /**
         * The latest session of the weekend that has started by now: 1-3 FP1-FP3, 4-6 Q1-Q3,
         * 7 the race; 0 before the weekend and once the race is over.
         */
        int inProgress(Instant now) {
            if (completed(now) || now.isBefore(fp1)) {
                return 0;
            }
            Instant[] starts = {fp1, fp2, fp3, qual, qual.plus(Q2_START), qual.plus(Q3_START), start};
            int session = 0;
            for (int i = 0; i < starts.length; i++) {
                if (!now.isBefore(starts[i])) {
                    session = i + 1;
                }
            }
            return session;
        }
    }

    Data() {
        for (JsonElement e : read("circuits.json").getAsJsonArray()) {
            circuits.put(e.getAsJsonObject().get("circuitId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : read("constructors.json").getAsJsonArray()) {
            constructors.put(e.getAsJsonObject().get("constructorId").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : read("drivers.json").getAsJsonArray()) {
            drivers.put(e.getAsJsonObject().get("driverId").getAsString(), e.getAsJsonObject());
        }
        JsonObject results = read("results.json").getAsJsonObject();
        JsonObject seasons = read("seasons.json").getAsJsonObject();
        List<Integer> years = new ArrayList<>();
        for (String key : seasons.keySet()) {
            years.add(Integer.parseInt(key));
        }
        Collections.sort(years);
        for (int year : years) {
            JsonObject season = seasons.getAsJsonObject(String.valueOf(year));
            JsonObject outcomes = results.has(String.valueOf(year)) ? results.getAsJsonObject(String.valueOf(year)) : new JsonObject();
            List<Race> seasonRaces = new ArrayList<>();
            for (JsonElement e : season.getAsJsonArray("races")) {
                String round = e.getAsJsonObject().get("round").getAsString();
                seasonRaces.add(new Race(year, e.getAsJsonObject(), outcomes.has(round) ? outcomes.getAsJsonObject(round) : null));
            }
            seasonRaces.sort((a, b) -> a.round - b.round);
            races.addAll(seasonRaces);
            if (season.has("lineup")) {
                Map<String, List<String>> lineup = new LinkedHashMap<>();
                for (JsonElement e : season.getAsJsonArray("lineup")) {
                    List<String> ids = new ArrayList<>();
                    for (JsonElement d : e.getAsJsonObject().getAsJsonArray("drivers")) {
                        ids.add(d.getAsString());
                    }
                    lineup.put(e.getAsJsonObject().get("constructorId").getAsString(), ids);
                }
                lineups.put(year, lineup);
            }
        }
        news = read("news.json").getAsJsonObject();
        liveTimingSeed = read("livetiming.json");
    }

    List<Race> season(int year) {
        List<Race> list = new ArrayList<>();
        for (Race race : races) {
            if (race.season == year) {
                list.add(race);
            }
        }
        return list;
    }

    Race race(int year, int round) {
        for (Race race : races) {
            if (race.season == year && race.round == round) {
                return race;
            }
        }
        return null;
    }

    /** The constructor a driver drives for in a season's line-up, or null. */
    String teamOf(int season, String driverId) {
        Map<String, List<String>> lineup = lineups.get(season);
        if (lineup != null) {
            for (Map.Entry<String, List<String>> team : lineup.entrySet()) {
                if (team.getValue().contains(driverId)) {
                    return team.getKey();
                }
            }
        }
        return null;
    }

    /** The season the clock is in: the current year in UTC. */
    static int currentSeason(Instant now) {
        return now.atZone(ZoneOffset.UTC).getYear();
    }

    /** The last round of a season that is over by now, or 0 when none is. */
    int lastCompletedRound(int season, Instant now) {
        int last = 0;
        for (Race race : season(season)) {
            if (!race.cancelled && race.completed(now)) {
                last = race.round;
            }
        }
        return last;
    }

    private static JsonElement read(String name) {
        InputStream in = Data.class.getResourceAsStream("data/" + name);
        if (in == null) {
            throw new IllegalStateException("stand-in data file missing from the class path: standin/server/data/" + name);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read standin/server/data/" + name, e);
        }
    }
}
