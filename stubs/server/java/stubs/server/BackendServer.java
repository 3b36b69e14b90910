// Stands in for the app's backend server: one HTTP/1.1 server on 127.0.0.1 that answers the paths
// of com.sybera.com.NetUtils.RetrofitService and com.hyphenate.easeui.utils.RetrofitService (the main
// api_url), the small-program H5 API (/public_account, /jydc/health_points) and the H5 pages (/h5/),
// with in-memory state seeded from stubs/server/resources/seed, and WeChat's OAuth code exchange
// (/sns/oauth2/, WeChatApi). Tests and the start runner use it in-process: start(0), baseUrl(),
// captchaCode(uuid), lastSmsCode(phone), wxAuthCode(unionId), stop().
// The socket loop is hand-written on java.net.ServerSocket because the JDK's HttpServer rejects
// request targets that start with "//", and the app asks for {base}/api-…/bornPdf (a double slash).
package stubs.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final ServerSocket socket;
    private final ExecutorService pool;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;
    private final Store store;
    private final Map<String, Http.Route> routes = new HashMap<>();
    /** Prefix routes, longest first. */
    private final TreeMap<String, Http.Route> prefixes = new TreeMap<>((a, b) ->
            a.length() != b.length() ? b.length() - a.length() : a.compareTo(b));

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        store = new Store(this);
        AuthApi.register(this);
        OrgApi.register(this);
        HealthApi.register(this);
        ContentApi.register(this);
        WeChatApi.register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.pool.execute(s::acceptLoop);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind port " + port, e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** e.g. "http://127.0.0.1:PORT/" — the value for SP api_url and small_program_h5_api_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The H5 page base (SP small_program_h5_page_url). */
    public String h5BaseUrl() {
        return baseUrl() + "h5/";
    }

    public void stop() {
        running = false;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        for (Socket c : open) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        pool.shutdownNow();
    }

    /** The text of the image captcha last drawn for this uuid (null if none was requested). */
    public String captchaCode(String uuid) {
        synchronized (store) {
            return store.captchas.get(uuid);
        }
    }

    /** The SMS code last sent to this phone (null if none). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /**
     * The code a WeChat authorisation by the user of this unionId hands the app (what the WeChat app's
     * SendAuth.Resp carries); WeChatApi trades it once for the unionid.
     */
    public String wxAuthCode(String unionId) {
        synchronized (store) {
            String code = Store.hash(unionId + "/" + System.nanoTime()).substring(0, 32);
            store.wxCodes.put(code, unionId);
            return code;
        }
    }

    /** The in-memory data (for tests that want to look at what the app stored). */
    public Store store() {
        return store;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = start(port);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    void on(String path, Http.Route route) {
        routes.put(path, route);
    }

    void onPrefix(String prefix, Http.Route route) {
        prefixes.put(prefix, route);
    }

    Store data() {
        return store;
    }

    /**
     * Normalises the request path: percent-decoding, the literal "PUT /api-…" path of updatePerson,
     * repeated and trailing slashes.
     */
    static String normalize(String rawPath) {
        String p = Http.decode(rawPath == null ? "/" : rawPath);
        int sp = p.lastIndexOf(" /");
        if (sp >= 0) p = p.substring(sp + 1);
        p = p.trim().replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ---------------------------------------------------------------- HTTP/1.1 on a socket

    private void acceptLoop() {
        while (running) {
            try {
                Socket c = socket.accept();
                open.add(c);
                try {
                    pool.execute(() -> connection(c));
                } catch (java.util.concurrent.RejectedExecutionException stopped) {
                    // accepted just as stop() shut the pool down
                    open.remove(c);
                    c.close();
                }
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    /** Serves requests on one connection (keep-alive) until the client closes or asks to close. */
    private void connection(Socket c) {
        try (Socket conn = c) {
            conn.setSoTimeout(60_000);
            InputStream in = new BufferedInputStream(conn.getInputStream());
            OutputStream out = new BufferedOutputStream(conn.getOutputStream());
            String remote = conn.getInetAddress().getHostAddress();
            while (running) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) continue;
                String[] rl = line.split(" ");
                if (rl.length < 3) {
                    write(out, "HTTP/1.1", 400, "text/plain", "bad request line".getBytes(StandardCharsets.UTF_8), false, false);
                    return;
                }
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    // A repeated header name keeps only its last value here. HTTP/1.1 lets a
                    // server join repeated fields into one comma-separated value.
                    if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = readBody(in, headers);
                boolean keep = !"close".equalsIgnoreCase(headers.get("connection")) && !"HTTP/1.0".equals(rl[2]);
                String method = rl[0].toUpperCase(Locale.ROOT);
                Object[] res = handle(method, rl[1], headers, body, remote);
                write(out, "HTTP/1.1", (Integer) res[0], (String) res[1], (byte[]) res[2], keep, "HEAD".equals(method));
                if (!keep) return;
            }
        } catch (IOException ignored) {
            // client went away or timed out
        } finally {
            open.remove(c);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) != -1) {
            if (ch == '\n') break;
            if (ch != '\r') b.write(ch);
            if (b.size() > 65536) throw new IOException("line too long");
        }
        if (ch == -1 && b.size() == 0) return null;
        return b.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) break;
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) {
                        String trailer = readLine(in);
                        if (trailer == null || trailer.isEmpty()) break;
                    }
                    break;
                }
                b.write(in.readNBytes(n));
                readLine(in);
            }
            return b.toByteArray();
        }
        String len = headers.get("content-length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len.trim()));
    }

    private static void write(OutputStream out, String version, int status, String type, byte[] body, boolean keep,
                              boolean head) throws IOException {
        String head1 = version + " " + status + " " + reason(status) + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: " + (keep ? "keep-alive" : "close") + "\r\n\r\n";
        out.write(head1.getBytes(StandardCharsets.ISO_8859_1));
        if (!head) out.write(body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }

    /** Parses and dispatches one request; returns {status, content type, body}. */
    private Object[] handle(String method, String target, Map<String, String> headers, byte[] body, String remote) {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (target.startsWith("http://") || target.startsWith("https://")) {
                int slash = target.indexOf('/', target.indexOf("//") + 2);
                target = slash < 0 ? "/" : target.substring(slash);
            }
            int q = target.indexOf('?');
            String path = normalize(q < 0 ? target : target.substring(0, q));
            Http.Req r = new Http.Req(method, path);
            Http.parseQuery(q < 0 ? null : target.substring(q + 1), r.params);
            r.remote = remote;
            r.headers.putAll(headers);
            r.body = body;
            Http.parseBody(r, r.header("content-type"));
            Http.Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Http.Route> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) throw new Http.Fail(404, "没有这个接口: " + path);
            Object result;
            synchronized (store) {
                result = route.handle(r);
            }
            if (result instanceof Http.Raw) {
                Http.Raw raw = (Http.Raw) result;
                status = raw.status;
                type = raw.contentType;
                out = raw.bytes;
            } else {
                out = Http.GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Http.Fail f) {
            status = f.status;
            out = failBody(f.status, f.getMessage());
        } catch (Exception e) {
            status = 500;
            out = failBody(500, "服务器错误: " + e);
        }
        return new Object[]{status, type, out};
    }

    private static byte[] failBody(int status, String msg) {
        Map<String, Object> m = Http.a(status, msg, null);
        m.put("code", status);
        m.put("msg", msg);
        return Http.GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }
}
