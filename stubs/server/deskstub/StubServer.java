package deskstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the desk's servers (sign-in service, organization API and web pages): a small HTTP server on
 * 127.0.0.1 that serves every endpoint the app calls from the seed data in stubs/server/seed, keeps its state
 * in memory and changes it as each call asks. Its port is a setting: the first argument, or -Dstub.port, else 8089
 * (the app's @string/server_url points there).
 */
public class StubServer {
    public static final int DEFAULT_PORT = 8089;
    /** The HTTPS port: App Center's SDK sends only over HTTPS (@string/app_center_log_url points there). */
    public static final int TLS_PORT = 8443;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request, as the handlers see it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, List<String>> headers;
        public final byte[] body;
        /** The signed-in employee's session, or null. */
        public Store.Session session;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
            headers = ex.getRequestHeaders();
            boolean gzip = "gzip".equalsIgnoreCase(header("Content-Encoding")); // App Center compresses larger batches
            try (InputStream in = gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()) { body = in.readAllBytes(); }
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        public JsonObject json() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public String q(String name) { return query.get(name); }

        public int qInt(String name, int dflt) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return dflt;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return dflt; }
        }

        /** The last segment of the path, e.g. the id in api/desk/details/12. */
        public String lastSegment() { return path.substring(path.lastIndexOf('/') + 1); }

        private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    }

    /** A reply: status, content type and bytes. */
    public static class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        public Reply(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }

        public static Reply json(int status, Object o) {
            String s = o instanceof JsonElement ? GSON.toJson((JsonElement) o) : GSON.toJson(o);
            return new Reply(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply ok(Object o) { return json(200, o); }

        public static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            return json(status, o);
        }

        public static Reply html(String html) { return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)); }
    }

    public interface Handler { Reply handle(Call call) throws Exception; }

    private static class Route {
        final String method;
        final String pattern; // a path; a trailing "*" matches any rest
        final boolean open;    // served without a session
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method; this.pattern = pattern; this.open = open; this.handler = handler;
        }

        boolean matches(String m, String p) {
            if (!method.equals(m)) return false;
            return pattern.endsWith("*") ? p.startsWith(pattern.substring(0, pattern.length() - 1)) : p.equals(pattern);
        }
    }

    private final List<Route> mRoutes = new ArrayList<>();
    private final HttpServer mServer;
    private final HttpsServer mTlsServer;
    /** The HTTPS port's TLS context, with a certificate made at start; the device stand-in trusts it. */
    public final SSLContext tls;
    public final Store store;
    /** Every request served, "METHOD path?query", for tests that check what the app sent. */
    public final List<String> log = new ArrayList<>();
    public final List<JsonObject> bodies = new ArrayList<>();

    public StubServer(int port, Path seed) throws IOException {
        store = new Store(seed, "http://127.0.0.1:" + port + "/");
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.setExecutor(Executors.newFixedThreadPool(4));
        mServer.createContext("/", this::serve);
        tls = selfSigned();
        mTlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.tlsPort", TLS_PORT)), 0);
        mTlsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        mTlsServer.setExecutor(Executors.newFixedThreadPool(2));
        mTlsServer.createContext("/", this::serve);
        LoginApi.register(this);
        CoreApi.register(this);
        BoardApi.register(this);
        TicketApi.register(this);
        AddTicketApi.register(this);
        WebPages.register(this);
    }

    /** A route that needs a signed-in session (a valid, unexpired token). */
    public void on(String method, String pattern, Handler h) { mRoutes.add(new Route(method, pattern, false, h)); }

    /** A route served to anybody. */
    public void open(String method, String pattern, Handler h) { mRoutes.add(new Route(method, pattern, true, h)); }

    public StubServer start() { mServer.start(); mTlsServer.start(); return this; }

    public void stop() { mServer.stop(0); mTlsServer.stop(0); }

    /** A key pair and certificate for 127.0.0.1, made by the JDK's keytool. */
    static SSLContext selfSigned() throws IOException {
        try {
            Path ks = Files.createTempFile("stub", ".p12");
            Files.delete(ks);
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-alias", "stub", "-keyalg", "RSA", "-keystore", ks.toString(), "-storepass", "stubpass",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "30").redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            char[] pw = "stubpass".toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(ks)) { store.load(in, pw); }
            Files.delete(ks);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pw);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public String url() { return store.baseUrl; }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = new Call(ex);
            synchronized (this) {
                String raw = ex.getRequestURI().getRawQuery();
                log.add(call.method + " " + call.path + (raw == null ? "" : "?" + raw));
                // the app's own request bodies; App Center's logs go to the "appCenterLogs" table
                if (call.body.length > 0 && call.body[0] == '{' && !call.path.startsWith("appcenter/")) bodies.add(call.json());
            }
            reply = dispatch(call);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().add("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(reply.bytes); }
    }

    private Reply dispatch(Call call) throws Exception {
        for (Route r : mRoutes) {
            if (!r.matches(call.method, call.path)) continue;
            synchronized (store) {
                call.session = store.session(call.header("Authorization"));
                if (!r.open && call.session == null) return Reply.error(401, "Your session has expired. Please sign in again.");
                return r.handler.handle(call);
            }
        }
        return Reply.error(404, "No such endpoint: " + call.method + " " + call.path);
    }

    /** Returns the requests served so far whose line starts with the given text. */
    public synchronized List<String> requests(String prefix) {
        List<String> out = new ArrayList<>();
        for (String l : log) if (l.startsWith(prefix)) out.add(l);
        return out;
    }

    public static int port() {
        return Integer.getInteger("stub.port", DEFAULT_PORT);
    }

    public static Path seedPath() {
        return Paths.get(System.getProperty("stub.seed", "stubs/server/seed"));
    }

    /** Starts the stand-in server until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : port();
        StubServer s = new StubServer(port, seedPath()).start();
        System.out.println("stand-in server on " + s.url());
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }

    static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

}
