/*
 * Stand-in for the online IP lookup service that com.priravo.util.HttpClientUtils.getLocation(ip) calls (setting
 * ip.location.url). The service cannot be had on this machine; this small HTTP server on 127.0.0.1 looks the
 * address up in its own table (default stubs/ip-lookup-ranges.txt) and answers
 *
 *   GET /?ip=<IPv4>   {"code":0,"data":{"country","city_id"}}, or {"code":1,"msg":...} when the address is not
 *                     in the table (or is no IPv4 address)
 *
 * Every path is served alike, so ip.location.url may be http://127.0.0.1:<port>/ or any path below it.
 *
 * Start: java stubs/IpLookupStub.java [port, 0 = any free one] [table file]   (JDK only)
 * It prints "IpLookupStub listening on http://127.0.0.1:<port>/" when ready and runs until killed.
 */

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
import java.util.List;
import java.util.concurrent.Executors;

public class IpLookupStub {

    private final List<String[]> ranges = new ArrayList<>();

    public IpLookupStub(String tableFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(tableFile), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            ranges.add(line.split(",", -1));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18093;
        String table = args.length > 1 ? args[1] : "stubs/ip-lookup-ranges.txt";
        HttpServer server = new IpLookupStub(table).start(port);
        System.out.println("IpLookupStub listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.out.flush();
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String ip = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("ip=")) {
                    ip = URLDecoder.decode(pair.substring(3), "UTF-8");
                }
            }
            send(exchange, lookup(ip));
        } finally {
            exchange.close();
        }
    }

    private String lookup(String ip) {
        long value = ip == null ? -1 : toLong(ip);
        for (String[] range : ranges) {
            if (toLong(range[0]) <= value && value <= toLong(range[1])) {
                return "{\"code\":0,\"data\":{\"country\":\"" + json(range[2]) + "\",\"city_id\":\"" + json(range[3])
                        + "\"}}";
            }
        }
        return "{\"code\":1,\"msg\":\"未查到：" + json(String.valueOf(ip)) + "\"}";
    }

    private static long toLong(String ip) {
        String[] parts = ip.trim().split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = (value << 8) | Integer.parseInt(part);
        }
        return value;
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
