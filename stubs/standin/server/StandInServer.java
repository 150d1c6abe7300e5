// Stand-in server for every outside host the app calls, which can't be reached here; the app keeps
// each URL's path and query and sends it to this server instead:
// - the Ergast-style F1 API at https://ergast.com/api/f1/... (ErgastApi);
// - the app's own API: /api/calendar, /api/setting, /api/preseason, /api/livetiming/drivers and
//   /api/livetiming/driver/id/{id};
// - the weather forecast service, /data/2.5/forecast?lat=&lon=, and its icons, /img/w/{icon}.png;
// - the news feeds (RSS 2.0) at the paths of the feed URLs in data/news.json (the BBC and Autosport
//   F1 feeds), and the pages their items link to, and the pages behind the url fields of drivers,
//   constructors, circuits and races (other images are answered with a tiny PNG made in code);
// - the live-timing database of the legacy Firebase client, in its REST form: any other path
//   ending in .json (Database).
// Answers are computed from the small files under data/ and from the clock, which tests and the
// start command can set (setNow). Started in-process by tests (start(0)), or by main(port [, now]).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter CALENDAR_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US).withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DAY_MONTH = DateTimeFormatter.ofPattern("dd/MM", Locale.US).withZone(ZoneOffset.UTC);
    private static final Duration FORECAST_STEP = Duration.ofHours(3);
    private static final int FORECAST_COUNT = 40;

    private final Data data = new Data();
    private final ErgastApi ergast = new ErgastApi(data);
    private final Database database = new Database(data.liveTimingSeed);
    private final Map<String, JsonObject> feedsByPath = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private volatile Instant fixedNow;

    private StandInServer() {
        for (JsonElement feed : data.news.getAsJsonArray("feeds")) {
            feedsByPath.put(URI.create(feed.getAsJsonObject().get("url").getAsString()).getRawPath(), feed.getAsJsonObject());
        }
    }

    /** Starts a server on 127.0.0.1 at the port given (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer();
        standIn.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        standIn.executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        standIn.server.setExecutor(standIn.executor);
        standIn.server.createContext("/", standIn::handle);
        standIn.server.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Fixes the server's clock at the instant given; null goes back to the real clock. */
    public void setNow(Instant now) {
        fixedNow = now;
    }

    public Instant now() {
        Instant now = fixedNow;
        return now != null ? now : Instant.now();
    }

    /** Arguments: the port, and optionally the instant the clock stands at (ISO-8601, e.g. 2026-12-17T12:00:00Z). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer standIn = start(port);
        if (args.length > 1) {
            standIn.setNow(Instant.parse(args[1]));
        }
        System.out.println("Stand-in server at " + standIn.baseUrl() + " (clock " + standIn.now() + ")");
        // The server's dispatcher thread keeps the JVM running.
    }

    // ---- routing ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            Map<String, String> query = query(uri.getRawQuery());
            String method = exchange.getRequestMethod().toUpperCase(Locale.US);
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override == null) {
                override = query.get("x-http-method-override");
            }
            if (method.equals("POST") && override != null) {
                method = override.toUpperCase(Locale.US);
            }
            if (path.startsWith("/api/") || path.startsWith("/data/") || path.startsWith("/img/") || feedsByPath.containsKey(uri.getRawPath())
                    || !path.endsWith(".json")) {
                if (!method.equals("GET")) {
                    send(exchange, 405, "text/plain", bytes("method not allowed"));
                    return;
                }
                get(exchange, uri, path, query);
            } else {
                database(exchange, method, path);
            }
        } catch (ErgastApi.BadRequest | IllegalArgumentException e) {
            sendJson(exchange, 400, error(e.getMessage()));
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(e.toString()));
        } finally {
            exchange.close();
        }
    }

    private void get(HttpExchange exchange, URI uri, String path, Map<String, String> query) throws IOException {
        Instant now = now();
        if (path.startsWith("/api/f1/")) {
            String url = baseUrl() + uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
            sendJson(exchange, 200, ergast.answer(path, query, now, url));
        } else if (path.equals("/api/calendar")) {
            calendar(exchange, query, now);
        } else if (path.equals("/api/setting")) {
            sendJson(exchange, 200, settings(now));
        } else if (path.equals("/api/preseason")) {
            sendJson(exchange, 200, preSeason(now));
        } else if (path.equals("/api/livetiming/drivers")) {
            JsonArray heads = new JsonArray();
            for (String driverId : data.drivers.keySet()) {
                heads.add(driverHead(driverId, now));
            }
            sendJson(exchange, 200, heads);
        } else if (path.startsWith("/api/livetiming/driver/id/")) {
            String driverId = path.substring("/api/livetiming/driver/id/".length());
            if (data.drivers.containsKey(driverId)) {
                sendJson(exchange, 200, driverHead(driverId, now));
            } else {
                sendJson(exchange, 404, error("no driver " + driverId));
            }
        } else if (path.equals("/data/2.5/forecast")) {
            sendJson(exchange, 200, forecast(query, now));
        } else if (feedsByPath.containsKey(uri.getRawPath())) {
            send(exchange, 200, "application/rss+xml; charset=utf-8", bytes(rss(feedsByPath.get(uri.getRawPath()), now)));
        } else if (path.startsWith("/api/") || path.startsWith("/data/")) {
            sendJson(exchange, 404, error("not found: " + path));
        } else {
            String page = page(path, now);
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", bytes(page));
            } else if (path.matches(".*\\.(png|jpg|jpeg|gif)")) {
                send(exchange, 200, "image/png", image(path));
            } else {
                send(exchange, 404, "text/plain", bytes("not found: " + path));
            }
        }
    }

    // ---- the live-timing database (REST form) ----

    private void database(HttpExchange exchange, String method, String path) throws IOException {
        List<String> keys = new ArrayList<>();
        for (String key : path.substring(0, path.length() - ".json".length()).split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        JsonElement body = null;
        if (method.equals("PUT") || method.equals("PATCH") || method.equals("POST")) {
            try {
                body = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                sendJson(exchange, 400, error("Invalid data; couldn't parse JSON object, array, or value."));
                return;
            }
        }
        switch (method) {
            case "GET":
                // The request's query string never reaches the database handler, so GET ignores
                // every query parameter. The Firebase REST API instead acts on parameters such as
                // shallow, orderBy, equalTo, limitToFirst and limitToLast, which shape the answer,
                // and print=silent, which empties it. Here a GET always returns the whole subtree
                // at the path. An auth parameter is not checked either.
                sendJson(exchange, 200, database.get(keys));
                break;
            case "PUT":
                sendJson(exchange, 200, database.put(keys, body));
                break;
            case "PATCH":
                if (!body.isJsonObject()) {
                    sendJson(exchange, 400, error("Invalid data; an update must be an object."));
                    return;
                }
                sendJson(exchange, 200, database.patch(keys, body.getAsJsonObject()));
                break;
            case "POST":
                JsonObject name = new JsonObject();
                name.addProperty("name", database.post(keys, body, now()));
                sendJson(exchange, 200, name);
                break;
            case "DELETE":
                database.put(keys, null);
                sendJson(exchange, 200, JsonNull.INSTANCE);
                break;
            default:
                send(exchange, 405, "text/plain", bytes("method not allowed"));
        }
    }

    // ---- the app's own API ----

    private void calendar(HttpExchange exchange, Map<String, String> query, Instant now) throws IOException {
        String year = query.get("year");
        String round = query.get("race");
        if (year == null && round == null) {
            for (Data.Race race : data.races) {
                if (!race.cancelled && !race.completed(now)) {
                    sendJson(exchange, 200, calendarEntry(race, now));
                    return;
                }
            }
            sendJson(exchange, 404, error("no race to come"));
        } else if (year == null) {
            throw new IllegalArgumentException("race needs a year");
        } else if (round == null) {
            JsonArray list = new JsonArray();
            for (Data.Race race : data.season(number(year))) {
                list.add(calendarEntry(race, now));
            }
            sendJson(exchange, 200, list);
        } else {
            Data.Race race = data.race(number(year), number(round));
            if (race != null) {
                sendJson(exchange, 200, calendarEntry(race, now));
            } else {
                sendJson(exchange, 404, error("no race " + round + " in " + year));
            }
        }
    }

    /** A race as the app's calendar reads it: snake_case keys, 0/1 for booleans, UTC times. */
    private JsonObject calendarEntry(Data.Race race, Instant now) {
        JsonObject circuit = data.circuits.get(race.circuitId);
        JsonObject json = new JsonObject();
        json.addProperty("year", race.season);
        json.addProperty("race_number", race.round);
        json.addProperty("circuit_id", race.circuitId);
        json.addProperty("race_name", race.raceName);
        json.add("country_code", circuit.get("countryCode"));
        json.addProperty("date_text", DAY_MONTH.format(race.fp1) + "-" + DAY_MONTH.format(race.start));
        json.addProperty("fp1_time", CALENDAR_TIME.format(race.fp1));
        json.addProperty("fp2_time", CALENDAR_TIME.format(race.fp2));
        json.addProperty("fp3_time", CALENDAR_TIME.format(race.fp3));
        json.addProperty("qual_time", CALENDAR_TIME.format(race.qual));
        json.addProperty("race_time", CALENDAR_TIME.format(race.start));
        json.addProperty("times_tbc", race.timesTbc ? 1 : 0);
        json.addProperty("completed", race.completed(now) ? 1 : 0);
        json.addProperty("cancelled", race.cancelled ? 1 : 0);
        json.addProperty("in_progress", race.cancelled ? 0 : race.inProgress(now));
        json.add("circuit_name", circuit.get("circuitName"));
        json.add("country", circuit.get("country"));
        json.add("locality", circuit.get("locality"));
        return json;
    }

    /**
     * [{"name":"current_year","value":"2026"},{"name":"pre_season","value":"0"}]: the season the
     * clock is in, and "1" while that season has no race over yet.
     */
    private JsonArray settings(Instant now) {
        int season = Data.currentSeason(now);
        JsonArray settings = new JsonArray();
        settings.add(setting("current_year", String.valueOf(season)));
        settings.add(setting("pre_season", data.lastCompletedRound(season, now) == 0 ? "1" : "0"));
        return settings;
    }

    private static JsonObject setting(String name, String value) {
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        json.addProperty("value", value);
        return json;
    }

    /** The line-ups of the first season from the current one on that has none of its races over yet. */
    private JsonArray preSeason(Instant now) {
        Integer season = null;
        for (int year : data.lineups.keySet()) {
            if (season == null && year >= Data.currentSeason(now) && data.lastCompletedRound(year, now) == 0) {
                season = year;
            }
        }
        if (season == null) {
            season = Data.currentSeason(now);
        }
        JsonArray list = new JsonArray();
        Map<String, List<String>> lineup = data.lineups.get(season);
        if (lineup == null) {
            return list;
        }
        int display = 1;
        for (Map.Entry<String, List<String>> team : lineup.entrySet()) {
            JsonObject constructor = data.constructors.get(team.getKey());
            JsonObject json = new JsonObject();
            json.addProperty("display", display++);
            json.add("engine", constructor.get("engine"));
            json.addProperty("constructorId", team.getKey());
            json.add("constructorName", constructor.get("name"));
            for (int i = 0; i < team.getValue().size() && i < 2; i++) {
                JsonObject driver = data.drivers.get(team.getValue().get(i));
                json.addProperty("driver_" + (i + 1) + "_id", team.getValue().get(i));
                json.addProperty("driver_" + (i + 1) + "_name", driver.get("givenName").getAsString() + " " + driver.get("familyName").getAsString());
            }
            list.add(json);
        }
        return list;
    }

    /** A driver's head for the live-timing board; the team is that of his latest line-up up to now. */
    private JsonObject driverHead(String driverId, Instant now) {
        JsonObject driver = data.drivers.get(driverId);
        String team = null;
        for (int season : data.lineups.keySet()) {
            String t = data.teamOf(season, driverId);
            if (t != null && (team == null || season <= Data.currentSeason(now))) {
                team = t;
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("driverId", driverId);
        json.add("driverCode", driver.get("code"));
        json.add("number", driver.get("permanentNumber"));
        json.addProperty("team", team);
        json.addProperty("imageUrl", "http://formulazone.example/img/drivers/" + driverId + ".png");
        json.addProperty("imageCropX", 0);
        json.addProperty("imageCropY", 2);
        return json;
    }

    // ---- the weather forecast ----

    /**
     * Every 3 hours for 5 days from the 3-hour slot that holds now, ascending. Temperature from
     * latitude, season and local solar time, conditions from a smooth function of place and time:
     * the same request at the same instant always gets the same answer.
     */
    private JsonObject forecast(Map<String, String> query, Instant now) {
        // A request without lat or lon, or with values that do not parse, gets status 400 with a
        // body of the form {"error": message} through handle's catch. The OpenWeatherMap forecast
        // API instead answers a missing place with a body carrying "cod":"400" and
        // "message":"Nothing to geocode".
        if (query.get("lat") == null || query.get("lon") == null) {
            throw new IllegalArgumentException("Nothing to geocode");
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lon = Double.parseDouble(query.get("lon"));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("wrong latitude or longitude");
        }
        // No appid key is read here, so any request is answered. The real forecast service refuses
        // a request without a valid API key with status 401. Only units is read besides lat and
        // lon. Any other query parameter, such as cnt or lang, leaves the answer unchanged: always
        // FORECAST_COUNT items in English.
        String units = query.get("units") == null ? "standard" : query.get("units");
        long step = FORECAST_STEP.getSeconds();
        long first = Math.floorDiv(now.getEpochSecond(), step) * step;
        JsonArray list = new JsonArray();
        for (int i = 0; i < FORECAST_COUNT; i++) {
            long dt = first + i * step;
            ZonedDateTime utc = Instant.ofEpochSecond(dt).atZone(ZoneOffset.UTC);
            double solarHour = ((utc.getHour() + utc.getMinute() / 60.0 + lon / 15.0) % 24 + 24) % 24;
            double slot = dt / (double) step;
            double absLat = Math.abs(lat);
            double mean = 27 - 0.4 * Math.max(0, absLat - 10);
            double seasonal = 0.15 * absLat * Math.cos(2 * Math.PI * (utc.getDayOfYear() - 200) / 365.0) * (lat >= 0 ? 1 : -1);
            double daily = 4.5 * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
            double drift = 2 * Math.sin(slot * 0.37 + lat) + 1.5 * Math.sin(slot * 0.11 + lon * 0.3);
            double celsius = mean + seasonal + daily + drift;
            double temp = units.equals("metric") ? celsius : units.equals("imperial") ? celsius * 9 / 5 + 32 : celsius + 273.15;
            double cloud = (Math.sin(slot * 0.23 + lat * 0.7 + lon * 0.13) + Math.sin(slot * 0.071 + lon * 0.5) + 2) / 4;
            String[] sky = cloud < 0.3 ? new String[]{"800", "Clear", "clear sky", "01"}
                    : cloud < 0.45 ? new String[]{"801", "Clouds", "few clouds", "02"}
                    : cloud < 0.6 ? new String[]{"802", "Clouds", "scattered clouds", "03"}
                    : cloud < 0.72 ? new String[]{"803", "Clouds", "broken clouds", "04"}
                    : cloud < 0.85 ? new String[]{"500", "Rain", "light rain", "10"}
                    : cloud < 0.95 ? new String[]{"501", "Rain", "moderate rain", "10"}
                    : new String[]{"200", "Thunderstorm", "thunderstorm with light rain", "11"};
            // Each item's main block holds only temp and humidity. The real forecast items also
            // carry feels_like, temp_min, temp_max, pressure and sea and ground levels in main.
            // They also carry clouds, wind, visibility, pop and sys blocks, which are absent here,
            // so code reading those fields gets nothing from this server.
            JsonObject main = new JsonObject();
            main.addProperty("temp", Math.round(temp * 100) / 100.0);
            main.addProperty("humidity", (int) Math.round(45 + 50 * cloud));
            JsonObject weather = new JsonObject();
            weather.addProperty("id", Integer.parseInt(sky[0]));
            weather.addProperty("main", sky[1]);
            weather.addProperty("description", sky[2]);
            weather.addProperty("icon", sky[3] + (solarHour >= 6 && solarHour < 18 ? "d" : "n"));
            JsonArray weathers = new JsonArray();
            weathers.add(weather);
            JsonObject item = new JsonObject();
            item.addProperty("dt", dt);
            item.add("main", main);
            item.add("weather", weathers);
            item.addProperty("dt_txt", CALENDAR_TIME.format(Instant.ofEpochSecond(dt)));
            list.add(item);
        }
        JsonObject coord = new JsonObject();
        coord.addProperty("lat", lat);
        coord.addProperty("lon", lon);
        // The city block holds only coord. The real answer also gives the city's id, name,
        // country, population, timezone offset, sunrise and sunset.
        JsonObject city = new JsonObject();
        city.add("coord", coord);
        JsonObject json = new JsonObject();
        json.addProperty("cod", "200");
        json.addProperty("message", 0);
        json.addProperty("cnt", FORECAST_COUNT);
        json.add("list", list);
        json.add("city", city);
        return json;
    }

    // ---- news feeds and pages ----

    /** An RSS 2.0 feed of the items of one feed, newest first, dated back from now. */
    private String rss(JsonObject feed, Instant now) {
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\">\n<channel>\n");
        xml.append("<title>").append(escape(feed.get("title").getAsString())).append("</title>\n");
        xml.append("<link>").append(escape(feed.get("link").getAsString())).append("</link>\n");
        xml.append("<description>").append(escape(feed.get("description").getAsString())).append("</description>\n");
        xml.append("<language>en-gb</language>\n");
        xml.append("<lastBuildDate>").append(rfc822(now)).append("</lastBuildDate>\n");
        xml.append("<image>\n<url>").append(escape(feed.get("image").getAsString())).append("</url>\n");
        xml.append("<title>").append(escape(feed.get("title").getAsString())).append("</title>\n");
        xml.append("<link>").append(escape(feed.get("link").getAsString())).append("</link>\n</image>\n");
        xml.append("<ttl>15</ttl>\n");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.news.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("feed").getAsString().equals(feed.get("id").getAsString())) {
                items.add(e.getAsJsonObject());
            }
        }
        items.sort((a, b) -> a.get("ageMinutes").getAsInt() - b.get("ageMinutes").getAsInt());
        for (JsonObject item : items) {
            String link = item.get("guid").getAsString();
            xml.append("<item>\n");
            xml.append("<title>").append(escape(item.get("title").getAsString())).append("</title>\n");
            xml.append("<description>").append(escape(item.get("description").getAsString())).append("</description>\n");
            xml.append("<link>").append(escape(link)).append("</link>\n");
            xml.append("<guid isPermaLink=\"true\">").append(escape(link)).append("</guid>\n");
            xml.append("<pubDate>").append(rfc822(published(item, now))).append("</pubDate>\n");
            xml.append("<media:thumbnail width=\"240\" height=\"135\" url=\"").append(escape(thumbnail(link))).append("\"/>\n");
            xml.append("</item>\n");
        }
        xml.append("</channel>\n</rss>\n");
        return xml.toString();
    }

    private static Instant published(JsonObject item, Instant now) {
        return now.minus(Duration.ofMinutes(item.get("ageMinutes").getAsLong()));
    }

    /** The item's picture, on the feed's picture host; the server answers it with a PNG. */
    private static String thumbnail(String link) {
        URI uri = URI.create(link);
        String name = uri.getPath().replaceAll("/+$", "").replaceAll(".*/", "");
        return uri.getHost().endsWith("bbc.co.uk")
                ? "https://ichef.bbci.co.uk/news/240/cpsprodpb/" + name + ".jpg"
                : "https://cdn-1.motorsport.com/images/amp/" + name + "/s6/thumbnail.jpg";
    }

    private static String rfc822(Instant instant) {
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(instant.atZone(ZoneOffset.UTC));
    }

    /** A small HTML page for a news item's link or an entity's url, looked up by the URL's (decoded) path. */
    private String page(String path, Instant now) {
        for (JsonElement e : data.news.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (URI.create(item.get("guid").getAsString()).getPath().equals(path)) {
                return html(item.get("title").getAsString(),
                        "<p><em>" + escape(rfc822(published(item, now))) + "</em></p>\n<p>"
                                + escape(item.get("description").getAsString()) + "</p>");
            }
        }
        for (JsonObject driver : data.drivers.values()) {
            if (pathOf(driver).equals(path)) {
                return html(driver.get("givenName").getAsString() + " " + driver.get("familyName").getAsString(),
                        "<p>" + escape(driver.get("nationality").getAsString()) + " racing driver, born "
                                + escape(driver.get("dateOfBirth").getAsString()) + ", car number "
                                + escape(driver.get("permanentNumber").getAsString()) + ".</p>");
            }
        }
        for (JsonObject constructor : data.constructors.values()) {
            if (pathOf(constructor).equals(path)) {
                return html(constructor.get("name").getAsString(),
                        "<p>" + escape(constructor.get("nationality").getAsString()) + " Formula One constructor.</p>");
            }
        }
        for (JsonObject circuit : data.circuits.values()) {
            if (pathOf(circuit).equals(path)) {
                return html(circuit.get("circuitName").getAsString(),
                        "<p>Racing circuit in " + escape(circuit.get("locality").getAsString()) + ", "
                                + escape(circuit.get("country").getAsString()) + ".</p>");
            }
        }
        for (Data.Race race : data.races) {
            if (URI.create(race.url).getPath().equals(path)) {
                return html(race.season + " " + race.raceName,
                        "<p>Round " + race.round + " of the " + race.season + " season, at "
                                + escape(data.circuits.get(race.circuitId).get("circuitName").getAsString())
                                + ", on " + race.date + ".</p>");
            }
        }
        return null;
    }

    private static String pathOf(JsonObject entity) {
        return URI.create(entity.get("url").getAsString()).getPath();
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>\n<body>\n<h1>"
                + escape(title) + "</h1>\n" + body + "\n</body></html>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- images ----

    /** A 16x16 PNG: a disc on a plain ground, coloured from the icon code or the path. */
    private synchronized byte[] image(String path) {
        byte[] png = images.get(path);
        if (png == null) {
            int ground;
            int disc;
            String icon = path.startsWith("/img/w/") ? path.substring("/img/w/".length()) : "";
            if (icon.startsWith("01")) {
                ground = 0x4A90D9;
                disc = 0xFFD23C;
            } else if (icon.startsWith("02") || icon.startsWith("03") || icon.startsWith("04")) {
                ground = 0x9DB4CC;
                disc = 0xF2F2F2;
            } else if (icon.startsWith("09") || icon.startsWith("10") || icon.startsWith("11")) {
                ground = 0x5A6E82;
                disc = 0x2E7BCF;
            } else {
                int hash = path.hashCode();
                ground = hash & 0xFFFFFF;
                disc = ~hash & 0xFFFFFF;
            }
            png = png(16, 16, ground, disc);
            images.put(path, png);
        }
        return png;
    }

    private static byte[] png(int width, int height, int ground, int disc) {
        byte[] raw = new byte[height * (1 + width * 3)];
        int at = 0;
        for (int y = 0; y < height; y++) {
            raw[at++] = 0;
            for (int x = 0; x < width; x++) {
                double dx = x - width / 2.0 + 0.5;
                double dy = y - height / 2.0 + 0.5;
                int rgb = dx * dx + dy * dy <= width * width / 9.0 ? disc : ground;
                raw[at++] = (byte) (rgb >> 16);
                raw[at++] = (byte) (rgb >> 8);
                raw[at++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(body, 0, body.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    // ---- plumbing ----

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            try {
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + text);
        }
    }

    private static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error", message);
        return json;
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", bytes(GSON.toJson(json)));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
