/*
 * Stand-in for the HR app's server (the backend behind mobile/index.php?c=<c>&a=<a>), written from the
 * app's calls (MobileApiInterface / MobileApi and the beans it reads). Plain JDK HttpServer + Gson; all data
 * lives in memory: seed dictionaries, articles, price lists and the update record come from seed.json,
 * everything else (accounts, resumes, companies, jobs, credits, ...) is created through the API and lost on
 * reset() or exit. Runs standalone (main, default port 8090) or in-process for the app's tests, on loopback.
 *
 * Envelope: {"code":200,"msg":..,"data":..}; code 2 = 聘豆 short; 401 = no or bad PHPSESSID; 400 = refused.
 */
package com.hr.cloud.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HrServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The one state; every request and admin call runs while holding its lock. */
    static final Store store = new Store();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer http;
    private static ExecutorService pool;

    static final int PUBLIC = 0, SESSION = 1, SEEKER = 2, RECRUITER = 3;

    interface Api { Object call(Req q); }

    record Route(int auth, Api api) { }

    /** A refusal: becomes {"code":code,"msg":msg}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(400, msg); }

    /** One API request: its parameters (query + form), the session user, the uploaded file, the answer's msg. */
    static final class Req {
        final Map<String, String> p;
        final String base;
        Store.User user;
        byte[] file;
        String fileName = "", msg = "成功";

        Req(Map<String, String> p, String base) { this.p = p; this.base = base; }

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        /** A required parameter; blank ones are refused with msg. */
        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw fail(msg);
            return v;
        }

        /** An absolute URL on this server for a path like "upload/x.png" (left alone if already absolute). */
        String url(String path) {
            return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : base + path;
        }
    }

    static {
        store.load();
        Accounts.register(ROUTES);
        Seeker.register(ROUTES);
        Recruiter.register(ROUTES);
        Browse.register(ROUTES);
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts (or restarts) the server on loopback; port 0 picks a free port. Returns the port. */
    public static synchronized int start(int port) {
        stop();
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "hr-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", HrServer::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) { http.stop(0); pool.shutdownNow(); http = null; }
    }

    /** Back to the seed state: no accounts, sessions, codes, companies, jobs, orders. */
    public static void reset() { synchronized (store) { store.load(); } }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("HR server stand-in listening on http://localhost:" + port + "/ (data in memory)");
    }

    // ---------------------------------------------------------------- administrative calls (tests only)

    /** The last SMS code issued for mobile and type (regcode, msglogin, getpass, modifyphone), or null. */
    public static String smsCode(String mobile, String type) {
        synchronized (store) {
            String[] c = store.smsCodes.get(mobile + "|" + type);
            return c == null ? null : c[0];
        }
    }

    /** Marks an order (its id = CreateOrderBean.prepayId) paid and credits its 聘豆; false if unknown or paid. */
    public static boolean markOrderPaid(String orderId) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderId);
            Store.User u = o == null ? null : store.users.get(o.uid);
            if (o == null || o.paid || u == null) return false;
            o.paid = true;
            store.credit(u, o.dou, "充值" + o.dou + "聘豆");
            return true;
        }
    }

    /** Sets a company's certification: 0 under review, 1 certified, 2 rejected (note shown to the recruiter). */
    public static void setCompanyCert(String uid, int certflag, String note) {
        synchronized (store) {
            Store.Company c = store.companies.get(uid);
            if (c == null) throw new IllegalArgumentException("no company for uid " + uid);
            c.certflag = String.valueOf(certflag);
            c.certnote = note == null ? "" : note;
        }
    }

    /** The feedback stored so far (advice&createadvice): uid, source, advice_code, content, mobile. */
    public static List<Map<String, String>> advices() {
        synchronized (store) {
            return new ArrayList<>(store.advices);
        }
    }

    /** Changes what update_app announces. */
    public static void setUpdate(int versionCode, String versionName, String des, boolean forced) {
        synchronized (store) {
            store.update.addProperty("versionCode", versionCode);
            store.update.addProperty("versionName", versionName);
            store.update.addProperty("des", des);
            store.update.addProperty("isForced", forced ? "1" : "0");
        }
    }

    /** The reports received (imreport): uid, usertype, username, tid, reason, images, text. */
    public static java.util.List<java.util.Map<String, String>> reports() {
        synchronized (store) { return new java.util.ArrayList<>(store.reports); }
    }

    /** An interview invitation's state: 0 pending, 1 accepted, 2 refused; -1 if unknown. */
    public static int inviteStatus(String id) {
        synchronized (store) {
            for (Store.Invite v : store.invites) if (v.id.equals(id)) return v.status;
            return -1;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "localhost:" + http.getAddress().getPort() : host) + "/";
            if (path.equals("/mobile/index.php")) {
                api(ex, base);
            } else if (path.startsWith("/upload/")) {
                byte[] b;
                synchronized (store) { b = store.uploads.get(path.substring(8)); }
                send(ex, b == null ? 404 : 200, guessType(path), b == null ? new byte[0] : b);
            } else if (path.equals("/download/hrcloud.apk")) {
                byte[] apk = ("PK\u0003\u0004 hrcloud.apk stand-in " + Store.time(System.currentTimeMillis()))
                        .getBytes(StandardCharsets.ISO_8859_1);
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/article/")) {
                String html = Browse.articleHtml(path.replaceAll("\\D", ""));
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "not found" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void api(HttpExchange ex, String base) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        Req q = new Req(p, base);
        if (type.startsWith("multipart/form-data")) parseMultipart(body, type, q);
        else parseForm(new String(body, StandardCharsets.UTF_8), p);
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Route r = ROUTES.get(q.s("c") + "&" + q.s("a"));
            if (r == null) throw new Fail(404, "接口不存在: c=" + q.s("c") + "&a=" + q.s("a"));
            Object data;
            synchronized (store) {
                if (r.auth() != PUBLIC) {
                    String uid = store.sessions.get(q.s("PHPSESSID"));
                    q.user = uid == null ? null : store.users.get(uid);
                    if (q.user == null) throw new Fail(401, "登录已失效，请重新登录");
                    if (r.auth() == SEEKER && !"1".equals(q.user.role)) throw fail("请先切换到求职者身份");
                    if (r.auth() == RECRUITER && !Store.recruiter(q.user.role)) throw fail("请先切换到招聘者身份");
                }
                data = r.api().call(q);
            }
            out.put("code", 200);
            out.put("msg", q.msg);
            out.put("data", data);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", 500);
            out.put("msg", "服务器错误：" + e);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private static String guessType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".png") ? "image/png" : p.endsWith(".gif") ? "image/gif" : p.endsWith(".webp") ? "image/webp"
                : "image/jpeg";
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads the text parts into the parameters and the part named "file" into q.file / q.fileName. */
    private static void parseMultipart(byte[] body, String contentType, Req q) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = head.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                q.fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                if (name.equals("file")) q.file = content;
            } else {
                q.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private HrServer() { }
}
