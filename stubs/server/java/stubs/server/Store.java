// Stands in for the app's backend server: its in-memory database. Tables are lists of JSON-like
// rows (seeded at start from seed/*.json on the class path or under stubs/server/resources/seed),
// plus accounts with hashed passwords, login tokens, image-captcha and SMS codes, and stored files.
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    /** The seed files, each a JSON object of table name to rows. */
    static final String[] SEED_FILES = {"accounts", "records", "orgs", "content", "dicts"};
    static final long TOKEN_SECONDS = 7 * 24 * 3600;

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private long seq = 10000;

    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Object> config = new LinkedHashMap<>();
    /** captcha uuid -> text; phone -> last SMS code. */
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** WeChat authorisation code -> unionId (one-time; see WeChatApi). */
    final Map<String, String> wxCodes = new HashMap<>();
    /** login token -> account id / expiry millis; small-program token -> account id. */
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<String, Long> smallTokens = new HashMap<>();
    /** stored uploads: id -> {name, contentType, bytes}. */
    final Map<String, Object[]> files = new LinkedHashMap<>();

    Store(BackendServer server) {
        this.server = server;
        for (String f : SEED_FILES) load(f);
        for (Map<String, Object> acc : rows("accounts")) {
            Object pw = acc.remove("password");
            acc.put("_pwd", hash(pw == null ? "" : Http.str(pw)));
        }
    }

    // ---------------------------------------------------------------- seed

    @SuppressWarnings("unchecked")
    private void load(String name) {
        String text = readSeed(name + ".json");
        if (text == null) throw new IllegalStateException("seed file seed/" + name + ".json not found");
        Map<String, Object> m = Http.parseObject(text);
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = withBase(e.getValue());
            if (v instanceof List) tables.put(e.getKey(), (List<Map<String, Object>>) v);
            else config.put(e.getKey(), v);
        }
    }

    /** Reads a seed file from the class path (seed/…), else from stubs/server/resources/seed. */
    private static String readSeed(String file) {
        try (InputStream in = Store.class.getResourceAsStream("/seed/" + file)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
        List<Path> starts = new ArrayList<>();
        String dir = System.getProperty("backend.seed.dir");
        if (dir != null) starts.add(Paths.get(dir).resolve(file));
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException | RuntimeException ignored) {
        }
        for (Path start : starts) {
            if (Files.isRegularFile(start)) return read(start);
            for (Path p = start; p != null; p = p.getParent()) {
                Path f = p.resolve("stubs/server/resources/seed").resolve(file);
                if (Files.isRegularFile(f)) return read(f);
            }
        }
        return null;
    }

    private static String read(Path p) {
        try {
            return Files.readString(p, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seed strings may name the server as {BASE}; it becomes the real base URL. */
    @SuppressWarnings("unchecked")
    private Object withBase(Object v) {
        if (v instanceof String) return ((String) v).replace("{BASE}", server.baseUrl());
        if (v instanceof List) {
            List<Object> l = (List<Object>) v;
            for (int i = 0; i < l.size(); i++) l.set(i, withBase(l.get(i)));
        } else if (v instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) e.setValue(withBase(e.getValue()));
        }
        return v;
    }

    // ---------------------------------------------------------------- tables

    public List<Map<String, Object>> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> m : rows(table)) if (Http.same(m.get(key), value)) return m;
        return null;
    }

    List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows(table)) if (Http.same(m.get(key), value)) out.add(m);
        return out;
    }

    boolean delete(String table, String key, Object value) {
        for (Iterator<Map<String, Object>> it = rows(table).iterator(); it.hasNext(); ) {
            if (Http.same(it.next().get(key), value)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    long nextId() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---------------------------------------------------------------- accounts and tokens

    Map<String, Object> accountByPhone(String phoneOrAccount) {
        if (Http.blank(phoneOrAccount)) return null;
        for (Map<String, Object> a : rows("accounts")) {
            if (Http.same(a.get("phone"), phoneOrAccount.trim()) || Http.same(a.get("account"), phoneOrAccount.trim()))
                return a;
        }
        return null;
    }

    Map<String, Object> accountById(Object id) {
        return find("accounts", "id", id);
    }

    boolean passwordMatches(Map<String, Object> acc, String password) {
        return acc != null && password != null && hash(password).equals(acc.get("_pwd"));
    }

    void setPassword(Map<String, Object> acc, String password) {
        acc.put("_pwd", hash(password));
        acc.put("updateTime", now());
    }

    Map<String, Object> createAccount(String phone, String password) {
        Map<String, Object> acc = new LinkedHashMap<>();
        long id = nextId();
        acc.put("id", id);
        acc.put("phone", phone);
        acc.put("account", phone);
        acc.put("imAccount", "im" + phone);
        acc.put("status", 1);
        acc.put("createTime", now());
        acc.put("updateTime", now());
        acc.put("origin", 0);
        acc.put("healthCurrency", 0L);
        acc.put("integral", 0L);
        acc.put("phoneVerifyState", 1L);
        acc.put("_pwd", hash(password));
        rows("accounts").add(acc);
        return acc;
    }

    /** Issues a login token (a fresh random string), valid for TOKEN_SECONDS. */
    String issueToken(Map<String, Object> acc) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, ((Number) acc.get("id")).longValue());
        tokenExpiry.put(t, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        return t;
    }

    /** The account of a valid token, else null. */
    Map<String, Object> accountOfToken(String token) {
        if (Http.blank(token)) return null;
        Long id = tokens.get(token);
        if (id == null) return null;
        Long exp = tokenExpiry.get(token);
        if (exp != null && exp < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return accountById(id);
    }

    /** The caller's account; HTTP 401 when the token is absent, unknown or expired. */
    Map<String, Object> user(Http.Req r) {
        Map<String, Object> acc = accountOfToken(r.token());
        if (acc == null) throw Http.unauthorized();
        return acc;
    }

    void revokeTokens(Object accountId) {
        tokens.values().removeIf(v -> Http.same(v, accountId));
        smallTokens.values().removeIf(v -> Http.same(v, accountId));
    }

    /** The caller of the small-program API (raw token in the authorization header). */
    Map<String, Object> smallProgramUser(Http.Req r) {
        String t = r.header("authorization");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        Long id = t == null ? null : smallTokens.get(t.trim());
        if (id == null) throw Http.unauthorized();
        return accountById(id);
    }

    String issueSmallProgramToken(Map<String, Object> acc) {
        String t = "sp-" + UUID.randomUUID();
        smallTokens.put(t, ((Number) acc.get("id")).longValue());
        return t;
    }

    /** The account as LoginUser.DatasBean: every field except internal ones and the password hash. */
    static Map<String, Object> userView(Map<String, Object> acc) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : acc.entrySet()) if (!e.getKey().startsWith("_")) m.put(e.getKey(), e.getValue());
        m.put("passWord", "");
        return m;
    }

    // ---------------------------------------------------------------- codes

    /** Draws a new 4-character captcha text for uuid. */
    String newCaptcha(String uuid) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        captchas.put(uuid, sb.toString());
        return sb.toString();
    }

    /** Checks (case-insensitively) and uses up the captcha of uuid. */
    boolean takeCaptcha(String uuid, String code) {
        String want = uuid == null ? null : captchas.get(uuid);
        if (want == null || code == null || !want.equalsIgnoreCase(code.trim())) return false;
        captchas.remove(uuid);
        return true;
    }

    String newSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Checks and uses up the SMS code last sent to phone. */
    boolean takeSms(String phone, String code) {
        String want = phone == null ? null : smsCodes.get(phone);
        if (want == null || code == null || !want.equals(code.trim())) return false;
        smsCodes.remove(phone);
        return true;
    }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stand-in:" + s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- files

    /** Stores an upload and returns its public URL (served by GET /api-file/files/{id}). */
    String storeFile(String name, String contentType, byte[] bytes) {
        String ext = "";
        if (name != null && name.lastIndexOf('.') > 0) ext = name.substring(name.lastIndexOf('.'));
        String id = "f" + nextId() + ext;
        files.put(id, new Object[]{name, contentType == null ? "application/octet-stream" : contentType, bytes});
        return id;
    }

    String fileUrl(String id) {
        return server.baseUrl() + "api-file/files/" + id;
    }

    String baseUrl() {
        return server.baseUrl();
    }
}
