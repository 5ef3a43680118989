// Stand-in for the app's REST backend: HTTP on 127.0.0.1, dispatch on the last path segment, credentials.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every answer to a POST is HTTP 200 with a JSON object. Post-login services need the credentials the
 * app merges into each body: {"token": <from signin>, "tokenPersonID": <personID>}; a bad or missing
 * token answers {"Description":"invalid Token"}. GET /files/NAME serves uploaded and seeded images.
 */
public final class BackendServer {
    interface Api {
        JSONObject call(JSONObject in, JSONObject me) throws Exception;
    }

    private enum Auth {NONE, OPTIONAL, REQUIRED}

    private record Route(Auth auth, Api api) {
    }

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private BackendServer(int port, String dataFile) throws IOException {
        store = new Store(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        new People(this).register();
        new Groups(this).register();
        new Places(this).register();
        new Tasks(this).register();
        new Reports(this).register();
    }

    /** Binds 127.0.0.1:port (0 = any free port), loads dataFile and starts serving on daemon threads. */
    public static BackendServer start(int port, String dataFile) {
        try {
            BackendServer b = new BackendServer(port, dataFile);
            b.store.reset();
            // the dispatcher thread inherits the daemon flag of the thread that starts the server
            Thread starter = new Thread(b.http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Back to the initial state: everything cleared, the data file loaded again. */
    public synchronized void reset() {
        store.reset();
    }

    /** All stores as JSON, for checking server-side effects. */
    public synchronized JSONObject dump() {
        return store.dump();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    String fileUrl(String name) {
        return name.startsWith("http") ? name : "http://127.0.0.1:" + port() + "/files/" + name;
    }

    void open(String name, Api api) {
        routes.put(name.toLowerCase(Locale.ROOT), new Route(Auth.NONE, api));
    }

    void auth(String name, Api api) {
        routes.put(name.toLowerCase(Locale.ROOT), new Route(Auth.REQUIRED, api));
    }

    /** Credentials are checked only when the body carries a token. */
    void optional(String name, Api api) {
        routes.put(name.toLowerCase(Locale.ROOT), new Route(Auth.OPTIONAL, api));
    }

    /** The caller's person row, or null when the token is unknown or belongs to someone else. */
    private JSONObject caller(JSONObject in) {
        Integer id = store.sessions.get(Util.str(in, "token"));
        if (id == null || (in.has("tokenPersonID") && Util.id(in, "tokenPersonID") != id))
            return null;
        return store.persons.get(id);
    }

    synchronized JSONObject answer(String name, String body) {
        Route route = routes.get(name.toLowerCase(Locale.ROOT));
        if (route == null)
            return Util.failed("unknown service " + name);
        try {
            JSONObject in = body.isBlank() ? new JSONObject() : new JSONObject(body);
            JSONObject me = null;
            if (route.auth == Auth.REQUIRED || (route.auth == Auth.OPTIONAL && in.has("token"))) {
                me = caller(in);
                if (me == null)
                    return Util.obj("Description", "invalid Token");
            }
            return route.api.call(in, me);
        } catch (Exception e) {
            return Util.failed(String.valueOf(e));
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET") && path.contains("/files/")) {
                byte[] file;
                synchronized (this) {
                    file = store.files.get(path.substring(path.lastIndexOf("/files/") + 7));
                }
                if (file == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    boolean png = file.length > 1 && file[0] == (byte) 0x89 && file[1] == 'P';
                    ex.getResponseHeaders().set("Content-Type", png ? "image/png" : "image/jpeg");
                    ex.sendResponseHeaders(200, file.length);
                    ex.getResponseBody().write(file);
                }
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = answer(path.substring(path.lastIndexOf('/') + 1), body).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }
}
