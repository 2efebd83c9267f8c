/*
 * Stand-in for the IPTV panel server, which can't be had here. It answers only the calls the app
 * makes, computing each answer from its data file on every request:
 *   GET /player_api.php?username=U&password=P&action=A  (A: get_vod_categories, get_vod_streams,
 *       get_live_categories, get_live_streams) -> a JSON array
 *   GET /xmltv.php?username=U&password=P -> an XMLTV document
 * A user name or password that the data does not hold gets HTTP 401, an unknown action 400.
 * Start it by hand with: java stubs/PanelServer.java PORT [DATAFILE]  (default stubs/panel-data.tsv)
 * The data file has one tab-separated record a line ("#" starts a comment):
 *   user U P | vod_category ID NAME PARENT_ID | live_category ID NAME PARENT_ID
 *   vod_stream ID NAME [CATEGORY_ID] | live_stream ID NAME CATEGORY_ID EPG_CHANNEL_ID
 *   programme START STOP CHANNEL TITLE DESC
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanelServer {

    /** JSON field names of each record kind, in the data file's column order. */
    private static final Map<String, String[]> FIELDS = Map.of(
            "get_vod_categories", new String[]{"category_id", "category_name", "parent_id"},
            "get_live_categories", new String[]{"category_id", "category_name", "parent_id"},
            "get_vod_streams", new String[]{"stream_id", "name", "category_id"},
            "get_live_streams", new String[]{"stream_id", "name", "category_id", "epg_channel_id"});
    private static final Map<String, String> RECORD = Map.of(
            "get_vod_categories", "vod_category", "get_live_categories", "live_category",
            "get_vod_streams", "vod_stream", "get_live_streams", "live_stream");

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/panel-data.tsv"));
        System.out.println("Panel stand-in on http://127.0.0.1:" + args[0]);
    }

    /** Serves the data file on 127.0.0.1:port (0: a free port) until the server is stopped. */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/player_api.php", exchange -> answer(exchange, dataFile, true));
        server.createContext("/xmltv.php", exchange -> answer(exchange, dataFile, false));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path dataFile, boolean playerApi) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        List<String[]> records = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                records.add(line.split("\t", -1));
            }
        }
        boolean known = records.stream().anyMatch(r -> r[0].equals("user")
                && r[1].equals(query.get("username")) && r[2].equals(query.get("password")));
        String action = query.get("action");
        if (!known) {
            send(exchange, 401, "text/plain", "Unauthorized");
        } else if (!playerApi) {
            send(exchange, 200, "application/xml", xmltv(records));
        } else if (action == null || !FIELDS.containsKey(action)) {
            send(exchange, 400, "text/plain", "Unknown action");
        } else {
            send(exchange, 200, "application/json", jsonArray(records, RECORD.get(action), FIELDS.get(action)));
        }
    }

    private static String jsonArray(List<String[]> records, String kind, String[] fields) {
        StringBuilder json = new StringBuilder("[");
        for (String[] record : records) {
            if (!record[0].equals(kind)) {
                continue;
            }
            json.append(json.length() > 1 ? ",{" : "{");
            for (int i = 0; i < fields.length; i++) {
                String value = i + 1 < record.length ? record[i + 1] : "";
                json.append(i > 0 ? "," : "").append('"').append(fields[i]).append("\":")
                        .append(value.isEmpty() ? "null" : '"' + jsonEscape(value) + '"');
            }
            if (kind.endsWith("stream")) {
                json.append(",\"stream_type\":\"").append(kind.startsWith("vod") ? "movie" : "live").append('"');
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    private static String xmltv(List<String[]> records) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        for (String[] r : records) {
            if (r[0].equals("programme")) {
                xml.append("<programme start=\"").append(xmlEscape(r[1])).append("\" stop=\"").append(xmlEscape(r[2]))
                        .append("\" channel=\"").append(xmlEscape(r[3])).append("\"><title>").append(xmlEscape(r[4]))
                        .append("</title><desc>").append(xmlEscape(r.length > 5 ? r[5] : "")).append("</desc></programme>\n");
            }
        }
        return xml.append("</tv>\n").toString();
    }

    private static String jsonEscape(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static String xmlEscape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
