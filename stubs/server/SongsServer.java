/*
 * Stand-in for the app's server, which can't be had here. Answers checkVersion.php: "no" when the
 * asked version code is below the latest one it was started with, else "yes"; and getSongs.php: a
 * JSON array of the songs that songs.csv (beside this file) files under the asked catKey.
 * Run: java stubs/server/SongsServer.java PORT [LATEST]; tests start it in-process.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongsServer {

    private final HttpServer server;
    private final int latest;
    private final Map<String, List<String>> songs = new HashMap<>();

    public SongsServer(int port, int latest) throws IOException {
        this.latest = latest;
        // catKey,movie_id,movie_name after a header line; the name may hold commas
        List<String> lines = Files.readAllLines(Paths.get("stubs/server/songs.csv"), StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            String[] fields = line.split(",", 3);
            songs.computeIfAbsent(fields[0], k -> new ArrayList<>())
                    .add("{\"movie_name\": " + json(fields[2]) + ", \"movie_id\": " + json(fields[1]) + "}");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to set as the app's server_url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String body;
        if (path.endsWith("/checkVersion.php")) {
            body = Integer.parseInt(query.getOrDefault("versioncode", "0")) < latest ? "no" : "yes";
        } else if (path.endsWith("/getSongs.php")) {
            body = "[" + String.join(", ", songs.getOrDefault(query.get("catKey"), List.of())) + "]";
        } else {
            status = 404;
            body = "not found";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    public static void main(String[] args) throws IOException {
        SongsServer server = new SongsServer(Integer.parseInt(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 1);
        System.out.println("SongsServer listening at " + server.url());
    }
}
