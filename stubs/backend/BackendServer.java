// Stand-in backend (stubs/backend): the app's server, replaced by a small in-memory HTTP server.
//
// The real backend cannot be had. This one runs on the JDK's com.sun.net.httpserver on loopback,
// keeps its state in memory and does the work behind each endpoint (stores, looks up, checks,
// computes). Routes are the paths of com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * The stand-in server. {@code BackendServer.start(0)} starts one on a free loopback port and
 * returns its base URL (ending in {@code /}); point the app at it with the system property
 * {@code ybapp.baseUrl}. {@link #shared()} does both once per class loader (for tests).
 *
 * <p>Envelope {@code {code, msg, data}}: code 0 is success, 1001 a missing or bad token (see
 * {@link ApiError}). Token by header {@code token}, then by param; {@code "null"} is anonymous.
 *
 * <p>Areas: each group of endpoints is a class implementing {@link Area}, listed in {@link #AREAS};
 * it adds routes with {@link #route} and keeps its state in {@link #store}. The account store
 * ({@link #users}) and the SMS codes ({@link #codes}) are shared by all areas.
 */
public final class BackendServer {
    /** The areas every server serves. A new area adds one line here. */
    public static final List<Supplier<Area>> AREAS = List.of(
            AccountApi::new,
            StartApi::new,
            StaticApi::new,
            ImApi::new,
            CirclesApi::new,
            TalentsApi::new,
            GroupsApi::new,
            ChatApi::new,
            MatchApi::new,
            ProfileApi::new,
            PostsApi::new,
            ScreensApi::new,
            AuthApi::new,
            HomeApi::new,
            MineApi::new,
            SocialApi::new,
            SettingsApi::new,
            FeedApi::new,
            WalletApi::new,
            TasksApi::new,
            DiscoveryApi::new,
            GiftsApi::new,
            MessagesApi::new
    );

    /** Print one line per request and the SMS codes (on for {@link #main}). */
    public static volatile boolean verbose = Boolean.getBoolean("ybapp.backend.verbose");

    private static BackendServer shared;

    public final Users users = new Users();
    public final SmsCodes codes = new SmsCodes();
    private final Map<String, Handler> routes = new HashMap<>();
    private final TreeMap<String, Handler> prefixRoutes = new TreeMap<>();
    private final Map<Class<?>, Object> stores = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    public BackendServer() {
        for (Supplier<Area> area : AREAS) area.get().register(this);
    }

    // ---- starting -----------------------------------------------------------------------

    /** Starts a server on loopback (port 0 = any free port) and returns its base URL. */
    public static String start(int port) throws IOException {
        return launch(port).baseUrl();
    }

    /** Starts a server on loopback (port 0 = any free port) and returns it. */
    public static BackendServer launch(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.listen(port);
        return s;
    }

    /**
     * One server per class loader, started on first use, with {@code ybapp.baseUrl} set to it.
     * Call it before the app's classes read the setting (e.g. in {@code @BeforeClass}).
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) shared = launch(0);
        System.setProperty("ybapp.baseUrl", shared.baseUrl());
        return shared;
    }

    private void listen(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** Runs the stand-in alone: {@code [port]} (default 8080, or {@code ybapp.port}). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("ybapp.port", 8080);
        verbose = true;
        BackendServer s = launch(port);
        System.out.println("[backend] stand-in listening at " + s.baseUrl());
        System.out.println("[backend] run the app with -Dybapp.baseUrl=" + s.baseUrl());
    }

    // ---- routes and stores --------------------------------------------------------------

    /** Serves {@code path} (relative, as in BaseNetWorkAllApi) with {@code handler}, any verb. */
    public void route(String path, Handler handler) {
        String p = strip(path);
        if (routes.put(p, handler) != null) throw new IllegalStateException("route twice: " + p);
    }

    /** Serves every path starting with {@code prefix} (e.g. {@code files/}); the longest wins. */
    public void routePrefix(String prefix, Handler handler) {
        prefixRoutes.put(strip(prefix), handler);
    }

    /** An area's own state, made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T store(Class<T> type, Supplier<T> make) {
        return (T) stores.computeIfAbsent(type, k -> make.get());
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private Handler find(String path) {
        Handler h = routes.get(path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : prefixRoutes.descendingMap().entrySet()) {
            if (path.startsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    // ---- serving ------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String path = strip(ex.getRequestURI().getPath());
        try {
            Handler h = find(path);
            if (h == null) {
                reply = Reply.status(404, "no such endpoint: " + path);
            } else {
                Req req = Req.parse(this, ex, path);
                reply = dispatch(h, req);
            }
        } catch (ApiError e) {
            reply = Reply.of(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        if (verbose) System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> "
                + (reply.body != null ? "code " + reply.body.get("code") : "HTTP " + reply.status));
        send(ex, reply);
    }

    /** Runs a route under the server's lock, so routes never see each other half-done. */
    private synchronized Reply dispatch(Handler h, Req req) throws Exception {
        try {
            Object r = h.handle(req);
            return r instanceof Reply ? (Reply) r : Reply.ok(r);
        } catch (ApiError e) {
            return Reply.of(e.code, e.getMessage(), null);
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.raw != null ? reply.raw : Json.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
