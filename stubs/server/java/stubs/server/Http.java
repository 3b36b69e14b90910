// Stands in for the app's backend server (api_url, the small-program H5 API and the H5 pages):
// the HTTP plumbing shared by every handler — the parsed request, the reply envelopes the app's
// beans read, JSON via Gson, and the error that turns into an HTTP status.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Http {
    private Http() {
    }

    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping()
            .create();

    /** A handler: returns a JSON-able object (Map/List/String/...) or a {@link Raw} reply. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON reply (image, PDF, HTML, stored file). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                    + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by handlers; answered as the given HTTP status with a JSON error body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static Fail unauthorized() {
        return new Fail(401, "登录已过期或未登录");
    }

    /** One multipart part. */
    static final class Part {
        String name, filename, contentType;
        byte[] bytes;
    }

    /** A parsed request: query + form fields in {@link #params}, a JSON body in {@link #json}. */
    static final class Req {
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        Object json;
        byte[] body = new byte[0];
        String remote = "";

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? null : v.trim();
        }

        String p(String key, String def) {
            String v = p(key);
            return v == null || v.isEmpty() ? def : v;
        }

        int pi(String key, int def) {
            try {
                return Integer.parseInt(p(key, "" + def));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** The JSON body as a map (empty map when the body is not a JSON object). */
        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            return json instanceof Map ? (Map<String, Object>) json : new LinkedHashMap<>();
        }

        /** A field from the JSON body, else from query/form. */
        String f(String key) {
            Object v = body().get(key);
            if (v != null) return str(v);
            return p(key);
        }

        Part part(String name) {
            for (Part pt : parts) if (name.equals(pt.name)) return pt;
            return parts.isEmpty() ? null : parts.get(0);
        }

        /** The token the app sends: access_token, else Authorization (with or without "Bearer "). */
        String token() {
            String t = p("access_token");
            if (t == null || t.isEmpty()) {
                t = header("authorization");
                if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
            }
            return t == null ? "" : t.trim();
        }
    }

    // ---------------------------------------------------------------- envelopes

    /** Family A: {resp_code, resp_msg, rsp_msg, datas}. */
    static Map<String, Object> a(int code, String msg, Object datas) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resp_code", code);
        m.put("resp_msg", msg);
        m.put("rsp_msg", msg);
        if (datas != null) m.put("datas", datas);
        return m;
    }

    static Map<String, Object> ok(Object datas) {
        return a(0, "成功", datas);
    }

    static Map<String, Object> err(String msg) {
        return a(500, msg, null);
    }

    /** Family A′: resp_code as the String "0". */
    static Map<String, Object> okStr(Object datas) {
        Map<String, Object> m = ok(datas);
        m.put("resp_code", "0");
        return m;
    }

    /** Family B (layui table): {code:0, count, data:[page]} with the page cut by page/limit. */
    static Map<String, Object> table(Req r, List<?> all) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "");
        m.put("count", all.size());
        m.put("data", page(r, all));
        return m;
    }

    /** Family C (small-program API): {code:200, msg, data}. */
    static Map<String, Object> c(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        if (data != null) m.put("data", data);
        return m;
    }

    /** Pages are 1-based; page 0 is taken as the first page too. limit defaults to 10. */
    static <T> List<T> page(Req r, List<T> all) {
        int limit = r.pi("limit", 10);
        int page = r.pi("page", 1);
        if (limit <= 0) limit = 10;
        int from = Math.max(0, (page <= 1 ? 0 : page - 1) * limit);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    // ---------------------------------------------------------------- small helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite())
            return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && str(a).equals(str(b));
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean contains(Object field, String needle) {
        return blank(needle) || (field != null && str(field).contains(needle.trim()));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        if (o instanceof List) return (List<Map<String, Object>>) o;
        return new ArrayList<>();
    }

    static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : new LinkedHashMap<>(m);
    }

    static List<Map<String, Object>> copyAll(Collection<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows) out.add(copy(m));
        return out;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Object parseJson(String s) {
        return GSON.fromJson(s, Object.class);
    }

    static Map<String, Object> parseObject(String s) {
        return GSON.fromJson(s, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    // ---------------------------------------------------------------- body parsing

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k).trim(), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Reads the body by its Content-Type: form, JSON or multipart. */
    static void parseBody(Req r, String contentType) {
        if (r.body.length == 0) return;
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(text, r.params);
        } else if (ct.startsWith("multipart/")) {
            parseMultipart(r, contentType);
        } else {
            String t = text.trim();
            if (t.startsWith("{") || t.startsWith("[") || ct.contains("json")) {
                try {
                    r.json = parseJson(t);
                } catch (RuntimeException e) {
                    throw new Fail(400, "请求体不是合法的JSON");
                }
            }
        }
    }

    private static void parseMultipart(Req r, String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] b = r.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(b, delim, headerEnd + 4);
            if (next < 0) break;
            Part part = new Part();
            String head = new String(b, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2; // strip CRLF before the delimiter
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            bo.write(b, headerEnd + 4, Math.max(0, end - (headerEnd + 4)));
            part.bytes = bo.toByteArray();
            if (part.filename == null && part.name != null) {
                r.params.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            } else {
                r.parts.add(part);
            }
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        String key = name + "=\"";
        int i = line.indexOf("; " + key);
        if (i < 0) i = line.indexOf(";" + key);
        if (i < 0) return null;
        int s = line.indexOf('"', i) + 1;
        int e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
