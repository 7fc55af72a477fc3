package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in, on loopback, for the three servers the app talks to, which can't be had here:
 * <ul>
 * <li>POST /m/api/queryConfigByKey (form field key): the config server, answering from the data
 * file config.json beside this class (or the file the system property stub.config names) by key;
 * an unknown key gets code 0, and a missing data file an HTTP 500.</li>
 * <li>GET /ip/&lt;address&gt;: the IP lookup, a page whose class="alert" part tells what kind of
 * address it is (loopback, private, public or invalid), worked out from the address.</li>
 * <li>GET /download?size=N&amp;rate=B: the speed-test download, N bytes with Content-Length, sent
 * at B bytes a second.</li>
 * </ul>
 */
public final class StubServer {
    private static final Pattern IPV4 = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");
    private static final AtomicInteger configRequests = new AtomicInteger();
    private static HttpServer server;

    /** Starts the server once, on a free loopback port, and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "stub-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.createContext("/m/api/queryConfigByKey", StubServer::config);
            server.createContext("/ip/", StubServer::ip);
            server.createContext("/download", StubServer::download);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void config(HttpExchange exchange) throws IOException {
        String key = "";
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            if (field.startsWith("key=")) {
                key = URLDecoder.decode(field.substring(4), "UTF-8");
            }
        }
        configRequests.incrementAndGet();
        String file = System.getProperty("stub.config", "stubs/stubserver/config.json");
        JsonObject configs;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            configs = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            send(exchange, 500, "text/plain", "no config data: " + e);
            return;
        }
        JsonElement config = configs.get(key);
        String body = config != null ? config.toString() : "{\"code\":0,\"msg\":\"no config for this key\"}";
        send(exchange, 200, "application/json; charset=utf-8", body);
    }

    /** How many config requests the server has had. */
    public static int configRequests() {
        return configRequests.get();
    }

    private static void ip(HttpExchange exchange) throws IOException {
        String address = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/ip/".length()), "UTF-8");
        String kind = "无效的IP地址";
        Matcher m = IPV4.matcher(address);
        if (m.matches()) {
            byte[] bytes = new byte[4];
            boolean valid = true;
            for (int i = 0; i < 4; i++) {
                int part = Integer.parseInt(m.group(i + 1));
                valid &= part <= 255;
                bytes[i] = (byte) part;
            }
            if (valid) {
                InetAddress ip = InetAddress.getByAddress(bytes);
                kind = ip.isLoopbackAddress() ? "本机回环地址"
                        : ip.isSiteLocalAddress() || ip.isLinkLocalAddress() ? "局域网私有地址" : "公网地址";
            }
        }
        String safe = address.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>IP查询</h1><div class=\"alert\">"
                + "IP：" + safe + "<br>类型：" + kind + "</div></body></html>");
    }

    private static void download(HttpExchange exchange) throws IOException {
        long size = 1 << 20;
        long rate = 1 << 20;
        String query = exchange.getRequestURI().getQuery();
        for (String field : query == null ? new String[0] : query.split("&")) {
            if (field.startsWith("size=")) size = Long.parseLong(field.substring(5));
            if (field.startsWith("rate=")) rate = Long.parseLong(field.substring(5));
        }
        exchange.sendResponseHeaders(200, size);
        byte[] chunk = new byte[8192];
        long start = System.nanoTime();
        try (OutputStream out = exchange.getResponseBody()) {
            for (long sent = 0; sent < size; ) {
                int n = (int) Math.min(chunk.length, size - sent);
                out.write(chunk, 0, n);
                sent += n;
                long due = start + sent * 1_000_000_000L / rate;
                long wait = (due - System.nanoTime()) / 1_000_000;
                if (wait > 0) {
                    Thread.sleep(wait);
                }
            }
        } catch (IOException | InterruptedException e) {
            // The client stopped reading: nothing more to send.
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
