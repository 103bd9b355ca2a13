/*
 * Stand-in for the Aliyun OSS object storage service that com.webapp.domain.util.AliYunCosUtil reaches through the
 * served client library (com.aliyun.oss:aliyun-sdk-oss; settings oss.endpoint, oss.accessKeyId,
 * oss.accessKeySecret, oss.bucketName). The service cannot be had on this machine; this small HTTP server on
 * 127.0.0.1 answers the object calls the client makes, path style (http://127.0.0.1:<port>/<bucket>/<object>):
 *
 *   PUT    /<bucket>/<object>   stores the body (answers its ETag, the body's MD5)
 *   GET    /<bucket>/<object>   the stored bytes, or 404 with the error code NoSuchKey
 *   HEAD   /<bucket>/<object>   the stored object's size, ETag and time, or 404 (also with ?objectMeta)
 *
 * The request's signature is not checked. Objects are kept in memory until the process ends.
 *
 * Start: java stubs/ObjectStorageStub.java [port, 0 = any free one]   (JDK only, no other classes needed)
 * It prints "ObjectStorageStub listening on http://127.0.0.1:<port>" when ready and runs until killed.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class ObjectStorageStub {

    /** A stored object: its bytes, ETag and time of storing. */
    private static final class StoredObject {
        final byte[] bytes;
        final String etag;
        final String lastModified;

        StoredObject(byte[] bytes, String etag, String lastModified) {
            this.bytes = bytes;
            this.etag = etag;
            this.lastModified = lastModified;
        }
    }

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>(); // "<bucket>/<object>" -> object

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18092;
        HttpServer server = new ObjectStorageStub().start(port);
        System.out.println("ObjectStorageStub listening on http://127.0.0.1:" + server.getAddress().getPort());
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
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().replace("+", "%2B"), "UTF-8");
            String name = path.startsWith("/") ? path.substring(1) : path;
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            StoredObject object = objects.get(name);
            switch (method) {
                case "PUT": {
                    String etag = hex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase();
                    objects.put(name, new StoredObject(body, etag,
                            DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC))));
                    exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
                    exchange.sendResponseHeaders(200, -1);
                    return;
                }
                case "GET":
                case "HEAD": {
                    if (object == null) {
                        error(exchange, method, 404, "NoSuchKey", "The specified key does not exist.", name);
                        return;
                    }
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    exchange.getResponseHeaders().set("ETag", "\"" + object.etag + "\"");
                    exchange.getResponseHeaders().set("Last-Modified", object.lastModified);
                    if ("HEAD".equals(method)) {
                        exchange.getResponseHeaders().set("Content-Length", String.valueOf(object.bytes.length));
                        exchange.sendResponseHeaders(200, -1);
                        return;
                    }
                    exchange.sendResponseHeaders(200, object.bytes.length == 0 ? -1 : object.bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(object.bytes);
                    }
                    return;
                }
                default:
                    error(exchange, method, 405, "MethodNotAllowed", "The method is not allowed.", name);
            }
        } catch (Exception e) {
            error(exchange, "GET", 500, "InternalError", String.valueOf(e), "");
        } finally {
            exchange.close();
        }
    }

    private static void error(HttpExchange exchange, String method, int status, String code, String message, String name)
            throws IOException {
        exchange.getResponseHeaders().set("x-oss-ec", code);
        if ("HEAD".equals(method)) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + escape(message) + "</Message>\n  <RequestId>" + exchange.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n  <Key>" + escape(name) + "</Key>\n</Error>\n";
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
