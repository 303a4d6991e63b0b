// Part of the stand-in for the app's server (stubs/server, see HrServer).
package com.hr.cloud.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hr.cloud.server.HrServer.Req;
import com.hr.cloud.server.HrServer.Route;
import com.hr.cloud.server.Store.*;

import java.util.*;

import static com.hr.cloud.server.HrServer.*;
import static com.hr.cloud.server.Views.map;

/** Dictionaries, articles, banners, job and company search and detail. */
final class Browse {
    private static final Store st = HrServer.store;

    static void register(Map<String, Route> r) {
        r.put("system&city", new Route(PUBLIC, q -> st.seed.get("city")));
        r.put("system&hy", new Route(PUBLIC, q -> st.seed.get("hy")));
        r.put("system&post", new Route(PUBLIC, q -> st.seed.get("post")));
        r.put("system&comlist", new Route(PUBLIC, q -> dict("comlist", q.s("type"))));
        r.put("system&setlist", new Route(PUBLIC, q -> dict("setlist", q.s("type"))));
        r.put("article&index", new Route(SESSION, Browse::articles));
        r.put("index&banner", new Route(SESSION, Browse::banners));
        r.put("job&index", new Route(SESSION, Browse::searchJobs));
        r.put("job&postinfo", new Route(SESSION, Browse::jobInfo));
        r.put("job&simplepost", new Route(SESSION, Browse::similar));
        r.put("company&list", new Route(SESSION, Browse::searchCompanies));
        r.put("company&companyinfo", new Route(SESSION, Browse::companyInfo));
    }

    private static Object dict(String group, String type) {
        JsonElement list = st.seed.getAsJsonObject(group).get(type);
        if (list == null) throw fail("类型错误：" + type);
        return list;
    }

    /** type 1 园区快讯, 2 政策快讯; details_url is a page on this server. */
    private static Object articles(Req q) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (!q.s("type").isEmpty() && !a.get("type").getAsString().equals(q.s("type"))) continue;
            String id = a.get("id").getAsString();
            rows.add(map("id", id, "title", a.get("title").getAsString(), "description", a.get("description").getAsString(),
                    "pic", q.url(a.get("pic").getAsString()), "datetime", a.get("datetime").getAsString(),
                    "details_url", q.url("article/" + id + ".html")));
        }
        return Store.page(rows, q);
    }

    static String articleHtml(String id) {
        synchronized (st) {
            for (JsonElement e : st.seed.getAsJsonArray("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id").getAsString().equals(id))
                    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a.get("title").getAsString()
                            + "</title></head><body><h1>" + a.get("title").getAsString() + "</h1><p>"
                            + a.get("datetime").getAsString() + "</p><p>" + a.get("content").getAsString() + "</p></body></html>";
            }
            return null;
        }
    }

    private static Object banners(Req q) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            rows.add(map("id", b.get("id").getAsString(), "ad_name", b.get("ad_name").getAsString(),
                    "pic_url", q.url(b.get("pic_url").getAsString())));
        }
        return rows;
    }

    private static boolean given(String v) { return !v.isEmpty() && !v.equals("0"); }

    /** Open jobs; filters city (any level), located city name, edu, worktime (exp), gs (scale), rong, keyword. */
    private static Object searchJobs(Req q) {
        String city = given(q.s("city")) ? q.s("city") : Recruiter.cityByName(q.s("getLocationCity"));
        List<String> blocked = "1".equals(q.user.role) ? st.blocked(q.user) : List.of();
        long now = System.currentTimeMillis();
        List<Job> found = new ArrayList<>();
        for (Job j : st.jobs.values()) {
            Company c = st.companies.get(j.uid);
            if (st.state(j) != 1 || c == null || blocked.contains(j.uid)) continue;
            if (!city.isEmpty() && !st.cityChain(j.threeCityid, j.cityid, j.provinceid).contains(city)) continue;
            if (given(q.s("edu")) && !q.s("edu").equals(j.edu)) continue;
            if (given(q.s("worktime")) && !q.s("worktime").equals(j.exp)) continue;
            if (given(q.s("gs")) && !q.s("gs").equals(c.mun)) continue;
            if (given(q.s("rong")) && !q.s("rong").equals(c.rz)) continue;
            String kw = q.s("keyword");
            if (!kw.isEmpty() && !(j.name + c.name + c.shortname + st.name("hy", j.hy)).contains(kw)) continue;
            found.add(j);
        }
        found.sort(Comparator.<Job>comparingInt(j -> j.topUntil > now ? 0 : 1).thenComparingLong(j -> -j.updated));
        List<Object> rows = new ArrayList<>();
        for (Job j : found) rows.add(Views.jobRow(j));
        return Store.page(rows, q);
    }

    /** An open job (or the viewer's own); a seeker's view counts a hit and a seen-me record for the company. */
    private static Object jobInfo(Req q) {
        Job j = st.jobs.get(q.s("id"));
        if (j == null || (st.state(j) != 1 && !j.uid.equals(q.user.uid))) throw fail("职位不存在或已下线");
        if ("1".equals(q.user.role) && !j.uid.equals(q.user.uid)) {
            j.hits++;
            Seeker.look(q.user.uid, j.uid, "job", j.id);
        }
        return Views.jobDetail(j, q.user);
    }

    /** Other open jobs of the same post category or industry. */
    private static Object similar(Req q) {
        List<Object> rows = new ArrayList<>();
        for (Job j : st.jobs.values()) {
            if (rows.size() >= 10 || j.id.equals(q.s("postid")) || st.state(j) != 1) continue;
            if (Store.eq(q.s("job_post"), j.post) || Store.eq(q.s("industry_id"), j.hy)) rows.add(Views.jobRow(j));
        }
        return rows;
    }

    /** Certified companies; filters provinceid / city / three_cityid, located city, hy, xz (nature), gs (scale), keyword. */
    private static Object searchCompanies(Req q) {
        String city = given(q.s("three_cityid")) ? q.s("three_cityid") : given(q.s("city")) ? q.s("city")
                : given(q.s("provinceid")) ? q.s("provinceid") : Recruiter.cityByName(q.s("getLocationCity"));
        List<Object> rows = new ArrayList<>();
        List<Company> all = new ArrayList<>(st.companies.values());
        Collections.reverse(all);
        for (Company c : all) {
            if (!c.certflag.equals("1")) continue;
            if (!city.isEmpty() && !st.cityChain(c.threeCityid, c.cityid, c.provinceid).contains(city)) continue;
            if (given(q.s("hy")) && !q.s("hy").equals(c.hy) && !q.s("hy").equals(st.parent("hy", c.hy))) continue;
            if (given(q.s("xz")) && !q.s("xz").equals(c.pr)) continue;
            if (given(q.s("gs")) && !q.s("gs").equals(c.mun)) continue;
            if (!q.s("keyword").isEmpty() && !(c.name + c.shortname).contains(q.s("keyword"))) continue;
            rows.add(Views.companyRow(c, q.user));
        }
        return Store.page(rows, q);
    }

    private static Object companyInfo(Req q) {
        Company c = st.companies.get(q.s("comid"));
        if (c == null) throw fail("公司不存在");
        Map<String, Object> m = Views.companyRow(c, q.user);
        List<Object> jobs = new ArrayList<>();
        for (Job j : Views.openJobs(c.uid)) jobs.add(Views.jobRow(j));
        m.put("joblist", jobs);
        return m;
    }

    private Browse() { }
}
