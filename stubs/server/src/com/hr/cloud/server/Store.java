// Part of the stand-in for the app's server (stubs/server, see HrServer).
package com.hr.cloud.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's whole state, in memory. Every access happens while holding the lock of the single
 * Store instance (see HrServer), so the classes below are plain mutable records.
 * Ids of all created things (users, intentions, jobs, invitations, ...) come from one counter,
 * so an id never names two kinds of thing.
 */
final class Store {
    static final long DAY = 24L * 3600 * 1000;

    static final class User {
        String uid, mobile, password, role = "0", recruiterKind = "2";
        int money;
        final Resume resume = new Resume();
        // recruiter's own contact profile (company&companyuinfo / hruinfo)
        String name = "", nickname = "", bm = "", post = "", contactMobile = "", email = "", face = "";
        final Map<String, String> privacy = new HashMap<>();
    }

    static final class Resume {
        String realname = "", nickname = "", birthday = "", telphone = "", living = "", sex = "", edu = "", exp = "",
                face = "", description = "";
        boolean hidden;
        long updated, topUntil;
        final List<Intent> intents = new ArrayList<>();
        final List<Entry> entries = new ArrayList<>();
    }

    /** A job intention (求职意向); its id is the "eid" the app passes around. */
    static final class Intent {
        String id, postname = "", minsalary = "", maxsalary = "", cityclassid = "", cityid = "", jobstatus = "", hy = "",
                type = "", report = "";
    }

    /** A resume entry: kind work (name = post, title = company), edu (title = specialty, edu = degree id), xm, tra. */
    static final class Entry {
        String id, eid, kind, name = "", title = "", sdate = "", edate = "", content = "", edu = "";
    }

    static final class Company {
        String uid, kind, name, shortname, pr, rz, provinceid, cityid, threeCityid, hy, mun, content, welfare,
                linkphone, address, website, logo, zizhi, registad, yingshou, nashui, comemail, reason;
        String certflag = "0", certnote = "";
        long updated;
    }

    static final class Job {
        String id, uid, name, xz, hy, post, text, minsalary, maxsalary, edu, exp, provinceid, cityid, threeCityid;
        boolean closed;
        int hits;
        long created, updated, topUntil;
    }

    /** A seeker-company communication / delivery (沟通/投递); state 1 pending, 2 communicated, 3 not suitable. */
    static final class Contact {
        String id, seekerUid, comUid, jobId = "";
        boolean applied, talked;
        int state = 1;
        long created, updated;
    }

    static final class Invite {
        String id, comUid, seekerUid, jobId, jobname, date, intertime, linkman, linktel, address, content;
        int status; // 0 pending, 1 accepted, 2 refused
        long created;
    }

    /** A view record: kind "resume" = company viewerUid viewed seeker targetUid; "job" = seeker viewed company's job. */
    static final class Look {
        String id, viewerUid, targetUid, kind, jobId = "";
        long time;
    }

    /** A plain pair with a time: job collections, company follows, talent pool, paid resumes. */
    static final class Mark {
        String owner, target, extra = "";
        long time;
    }

    static final class Order {
        String id, uid, payid, source;
        int dou;
        String money;
        boolean paid;
        long created;
    }

    static final class Ledger {
        String id, uid, content;
        int amount;
        long time;
    }

    // ---- state ----
    int seq;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();   // mobile|type -> {code, issuedAtMillis}
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Job> jobs = new LinkedHashMap<>();
    final List<Contact> contacts = new ArrayList<>();
    final List<Invite> invites = new ArrayList<>();
    final List<Look> looks = new ArrayList<>();
    final List<Mark> favJobs = new ArrayList<>(), follows = new ArrayList<>(), pool = new ArrayList<>(),
            paid = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Ledger> ledger = new ArrayList<>();
    final List<Map<String, String>> reports = new ArrayList<>(), advices = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    JsonObject seed, update;
    final Map<String, String> names = new HashMap<>();      // "dict:id" -> name
    final Map<String, String> parents = new HashMap<>();    // "dict:id" -> parent id

    /** Throws away everything and loads seed.json again. */
    void load() {
        seq = 1000;
        for (Collection<?> c : List.of(users.values(), companies.values(), jobs.values(), orders.values(), contacts,
                invites, looks, favJobs, follows, pool, paid, ledger, reports, advices)) c.clear();
        sessions.clear(); smsCodes.clear(); uploads.clear(); names.clear(); parents.clear();
        try (var in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        update = seed.getAsJsonObject("update_app").deepCopy();
        index("city", seed.getAsJsonArray("city"), null);
        index("hy", seed.getAsJsonArray("hy"), null);
        index("post", seed.getAsJsonArray("post"), null);
        for (String group : List.of("comlist", "setlist"))
            for (var e : seed.getAsJsonObject(group).entrySet()) index(e.getKey(), e.getValue().getAsJsonArray(), null);
        uploads.put("seed.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
    }

    /** Records names and parent ids of a dictionary tree and writes "pid" into every node. */
    private void index(String dict, JsonArray nodes, String pid) {
        for (JsonElement el : nodes) {
            JsonObject o = el.getAsJsonObject();
            String id = o.get("id").getAsString();
            o.addProperty("pid", pid == null ? "0" : pid);
            names.put(dict + ":" + id, o.get("name").getAsString());
            if (pid != null) parents.put(dict + ":" + id, pid);
            if (o.has("parent")) index(dict, o.getAsJsonArray("parent"), id);
        }
    }

    String next() { return String.valueOf(++seq); }

    /** Name of a dictionary entry ("" when unknown or blank). dict: city, hy, post, job_pr, user_edu, ... */
    String name(String dict, String id) {
        return id == null ? "" : names.getOrDefault(dict + ":" + id, "");
    }

    String parent(String dict, String id) { return parents.getOrDefault(dict + ":" + id, ""); }

    /** The first-level industry of an industry id. */
    String topHy(String id) { return parent("hy", id).isEmpty() ? id : parent("hy", id); }

    /** Ids of city nodes and of all their ancestors (district -> city -> province). */
    Set<String> cityChain(String... ids) {
        Set<String> out = new HashSet<>();
        for (String id : ids) for (String x = id; x != null && !x.isEmpty(); x = parent("city", x)) out.add(x);
        return out;
    }

    int resumePrice() { return seed.get("resume_price").getAsInt(); }

    // ---- IM identities: "hr<uid>_<role>", role 1 seeker, 2 enterprise, 3 HR-service company ----
    static String imUserId(String uid, String role) { return "hr" + uid + "_" + role; }

    static String imSig(String imUserId) { return "sig_" + md5(imUserId + "|hrcloud-im"); }

    private static final Pattern IM = Pattern.compile("hr(\\d+)_([123])");

    /** The user behind an IM id, if it names a seeker (wantSeeker) or a recruiter identity. */
    User imUser(String imUserId, boolean wantSeeker) {
        Matcher m = IM.matcher(imUserId == null ? "" : imUserId.trim());
        if (!m.matches() || m.group(2).equals("1") != wantSeeker) return null;
        return users.get(m.group(1));
    }

    // ---- profile rules ----
    static boolean recruiter(String role) { return "2".equals(role) || "3".equals(role); }

    /** "1" when the current role's profile is complete (seeker: base info + an intention; recruiter: info + company). */
    String flag(User u) {
        if ("1".equals(u.role)) return !u.resume.realname.isEmpty() && !u.resume.intents.isEmpty() ? "1" : "0";
        if (recruiter(u.role)) return !u.name.isEmpty() && companies.containsKey(u.uid) ? "1" : "0";
        return "0";
    }

    String firstEid(User u) { return u.resume.intents.isEmpty() ? "" : u.resume.intents.get(0).id; }

    Intent intent(User u, String eid) {
        for (Intent i : u.resume.intents) if (i.id.equals(eid)) return i;
        return u.resume.intents.isEmpty() ? null : u.resume.intents.get(0);
    }

    /** The seeker owning an intention id (eid). */
    User seekerByEid(String eid) {
        for (User u : users.values()) for (Intent i : u.resume.intents) if (i.id.equals(eid)) return u;
        return null;
    }

    String privacy(User u, String key) { return u.privacy.getOrDefault(key, "0"); }

    List<String> blocked(User seeker) {
        String v = privacy(seeker, "SHIELDING_ENTERPRISE");
        List<String> out = new ArrayList<>();
        if (!v.equals("0")) for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /** Seeker's name as a company sees it: the nickname when SHOW_IDENTITY_NAME is "1". */
    String shownName(User seeker) {
        Resume r = seeker.resume;
        return "1".equals(privacy(seeker, "SHOW_IDENTITY_NAME")) && !r.nickname.isEmpty() ? r.nickname : r.realname;
    }

    Contact contact(String seekerUid, String comUid) {
        for (Contact c : contacts) if (c.seekerUid.equals(seekerUid) && c.comUid.equals(comUid)) return c;
        return null;
    }

    /**
     * Whether company comUid may see seeker's resume: always after the seeker contacted it; otherwise not when
     * the resume is hidden or the company blocked, and only for the groups of WHO_CAN_VIEW_MY_INFO
     * ("0" all; 1 same industry, 2 salary fits one of its open jobs, 3 same city, 4 companies already contacted).
     */
    boolean canView(String comUid, User seeker) {
        if (contact(seeker.uid, comUid) != null) return true;
        if (seeker.resume.hidden || blocked(seeker).contains(comUid)) return false;
        String who = privacy(seeker, "WHO_CAN_VIEW_MY_INFO");
        if (who.isBlank() || who.equals("0")) return true;
        Company c = companies.get(comUid);
        if (c == null) return false;
        for (String g : who.split(","))
            for (Intent i : seeker.resume.intents) {
                if (g.trim().equals("1") && eq(topHy(i.hy), topHy(c.hy))) return true;
                if (g.trim().equals("3") && cityChain(i.cityclassid, i.cityid).contains(c.cityid)) return true;
                if (g.trim().equals("2")) for (Job j : jobs.values())
                    if (j.uid.equals(comUid) && state(j) == 1 && num(j.maxsalary) >= num(i.minsalary)
                            && num(j.minsalary) <= num(i.maxsalary)) return true;
            }
        return false;
    }

    /** Job list state: 2 closed, else from the company's certification: 1 open, 0 under review, 3 rejected. */
    int state(Job j) {
        if (j.closed) return 2;
        Company c = companies.get(j.uid);
        String f = c == null ? "0" : c.certflag;
        return f.equals("1") ? 1 : f.equals("2") ? 3 : 0;
    }

    static String stateName(int s) {
        return switch (s) { case 1 -> "招聘中"; case 2 -> "已关闭"; case 3 -> "审核未通过"; default -> "审核中"; };
    }

    // ---- credits ----
    void credit(User u, int amount, String content) {
        u.money += amount;
        Ledger l = new Ledger();
        l.id = next(); l.uid = u.uid; l.amount = amount; l.content = content; l.time = System.currentTimeMillis();
        ledger.add(l);
    }

    /** Deducts amount or answers code 2 when the balance is short. */
    void charge(User u, int amount, String content) {
        if (u.money < amount) throw new HrServer.Fail(2, "聘豆不足，请先充值");
        credit(u, -amount, content);
    }

    // ---- small helpers ----
    static boolean eq(String a, String b) { return a != null && !a.isBlank() && a.equals(b); }

    static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    static String time(long ms) { return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms)); }

    static String date(long ms) { return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }

    static String salary(String min, String max) {
        if (num(max) == 0 && num(min) == 0) return "面议";
        return num(min) >= 100 ? "100k以上" : num(min) + "-" + num(max) + "k";
    }

    static int age(String birthday) {
        if (birthday == null || birthday.length() < 4) return 0;
        int y = num(birthday.substring(0, 4));
        return y == 0 ? 0 : Calendar.getInstance().get(Calendar.YEAR) - y;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 7 ? "****" : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** 1-based page of a list; a page past the end is empty. */
    static <T> List<T> page(List<T> all, HrServer.Req q) {
        int page = Math.max(1, num(q.s("page"))), limit = num(q.s("limit"));
        if (limit <= 0) limit = 10;
        int from = (page - 1) * limit;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + limit));
    }
}
