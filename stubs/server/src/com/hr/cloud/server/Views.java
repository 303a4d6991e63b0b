// Part of the stand-in for the app's server (stubs/server, see HrServer).
package com.hr.cloud.server;

import com.hr.cloud.server.Store.*;

import java.util.*;

/**
 * JSON shapes shared by several endpoints. Each row carries the keys of every bean that shows it
 * (e.g. a job row fills JobIndexBean, JobSimplePostBean, UserJobListBean, Joblist and JobMyJobListBean);
 * Gson on the app side ignores keys a bean does not have.
 */
final class Views {
    private static final Store st = HrServer.store;

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static String citystr(String... ids) {
        StringJoiner j = new StringJoiner("-");
        for (String id : ids) if (!st.name("city", id).isEmpty()) j.add(st.name("city", id));
        return j.toString();
    }

    static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    /** UserBean: what login, register and changeroles answer. */
    static Map<String, Object> userBean(User u, String sid) {
        boolean seeker = "1".equals(u.role);
        String im = seeker || Store.recruiter(u.role) ? Store.imUserId(u.uid, u.role) : "";
        Company c = st.companies.get(u.uid);
        String shown = seeker ? u.resume.realname : u.name;
        return map("PHPSESSID", sid, "uid", u.uid, "usertype", u.role, "flag", st.flag(u), "eid", st.firstEid(u),
                "imUserId", im, "userImSig", im.isEmpty() ? "" : Store.imSig(im),
                "username", shown.isEmpty() ? u.mobile : shown, "mobile", u.mobile, "moblie", u.mobile,
                "email", u.email, "token", Store.md5(sid + u.uid), "status", u.resume.hidden ? "2" : "1",
                "address", c == null ? "" : c.address, "comname", c == null ? "" : c.name);
    }

    static Map<String, Object> jobRow(Job j) {
        Company c = st.companies.get(j.uid);
        Map<String, Object> m = map("id", j.id, "uid", j.uid, "name", j.name, "jobname", j.name,
                "minsalary", j.minsalary, "maxsalary", j.maxsalary, "job_salary", Store.salary(j.minsalary, j.maxsalary),
                "edu", j.edu, "exp", j.exp, "job_edu", st.name("user_edu", j.edu), "job_exp", st.name("user_word", j.exp),
                "xz", j.xz, "type", j.xz, "job_hy", j.hy, "hy_n", st.name("hy", j.hy), "job_post", j.post, "post", j.post,
                "text", j.text, "description", j.text, "provinceid", j.provinceid, "cityid", j.cityid, "city", j.cityid,
                "three_cityid", j.threeCityid, "citystr", citystr(j.cityid, j.threeCityid),
                "job_city_one", st.name("city", j.provinceid), "job_city_two", st.name("city", j.cityid),
                "job_city_three", st.name("city", j.threeCityid), "sdate", Store.date(j.created),
                "lastupdate", String.valueOf(j.updated / 1000), "lastupdate_date", Store.date(j.updated),
                "lastupdate_n", Store.date(j.updated), "rec", j.topUntil > System.currentTimeMillis() ? "1" : "0",
                "state", String.valueOf(st.state(j)), "state_n", Store.stateName(st.state(j)));
        if (c != null) m.putAll(map("com_name", c.name, "shortname", c.shortname, "comlogo", c.logo, "com_logo", c.logo,
                "logo", c.logo, "pr_n", st.name("job_pr", c.pr), "mun_n", st.name("job_mun", c.mun),
                "welfare", c.welfare, "yyzz_status", c.certflag));
        return m;
    }

    /** JobPostInfoBean / JobMyJobInfoBean: a job (jobname) with its company (name, uid) and recruiter. */
    static Map<String, Object> jobDetail(Job j, User viewer) {
        Company c = st.companies.get(j.uid);
        User rec = st.users.get(j.uid);
        Map<String, Object> m = jobRow(j);
        m.putAll(map("name", c == null ? "" : c.name, "job_description", j.text, "job_edu_n", st.name("user_edu", j.edu),
                "job_exp_n", st.name("user_word", j.exp), "job_lastupdate", Store.date(j.updated),
                "job_xz", j.xz, "job_xz_n", st.name("user_type", j.xz), "job_hy_n", st.name("hy", j.hy), "hy", j.hy,
                // the edit form (JobMyJobInfoBean) takes job_edu/job_exp as ids and shows job_address in its area field
                "job_edu", j.edu, "job_exp", j.exp, "job_address", String.join(" ", areaNames(j.provinceid, j.cityid, j.threeCityid)),
                "address", c == null ? "" : c.address,
                "jobhits", String.valueOf(j.hits), "fav_job", String.valueOf(contactsFor(j)),
                "status", j.closed ? "1" : "0", "collect", collected(viewer, j) ? "1" : "0",
                "welfare_n", c == null ? List.of() : csv(c.welfare), "hy_n", st.name("hy", c == null ? j.hy : c.hy)));
        if (rec != null) m.putAll(map("linkman", rec.nickname.isEmpty() ? rec.name : rec.nickname, "linkjob", rec.post,
                "imUserId", Store.imUserId(rec.uid, Store.recruiter(rec.role) ? rec.role : rec.recruiterKind)));
        return m;
    }

    /** Names of a province, city and district, e.g. [北京, 北京市, 东城区]. */
    static List<String> areaNames(String... ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) if (!st.name("city", id).isEmpty()) out.add(st.name("city", id));
        return out;
    }

    static long contactsFor(Job j) { return st.contacts.stream().filter(x -> j.id.equals(x.jobId)).count(); }

    static boolean collected(User u, Job j) {
        return u != null && st.favJobs.stream().anyMatch(x -> x.owner.equals(u.uid) && x.target.equals(j.id));
    }

    static List<Job> openJobs(String comUid) {
        List<Job> out = new ArrayList<>();
        for (Job j : st.jobs.values()) if (j.uid.equals(comUid) && st.state(j) == 1) out.add(j);
        return out;
    }

    /** CompanyListBean / UserCompanyListBean / UnShowCompanyBean / CompanyInfoBean keys. */
    static Map<String, Object> companyRow(Company c, User viewer) {
        List<Job> open = openJobs(c.uid);
        List<String> jobnames = new ArrayList<>();
        for (Job j : open) jobnames.add(j.name);
        User rec = st.users.get(c.uid);
        boolean follows = viewer != null && st.follows.stream().anyMatch(x -> x.owner.equals(viewer.uid) && x.target.equals(c.uid));
        return map("uid", c.uid, "id", c.uid, "company_id", c.uid, "name", c.name, "com_name", c.name,
                "shortname", c.shortname, "logo", c.logo, "content", c.content, "address", c.address,
                "provinceid", c.provinceid, "cityid", c.cityid, "three_cityid", c.threeCityid,
                "citystr", citystr(c.cityid, c.threeCityid), "job_city_one", st.name("city", c.provinceid),
                "job_city_two", st.name("city", c.cityid), "job_city_three", st.name("city", c.threeCityid),
                "hy", c.hy, "hy_n", st.name("hy", c.hy), "pr", c.pr, "pr_n", st.name("job_pr", c.pr),
                "mun", c.mun, "mun_n", st.name("job_mun", c.mun), "rz", c.rz, "rongzi", st.name("job_rong", c.rz),
                "welfare", c.welfare, "welfare_n", csv(c.welfare), "linkphone", c.linkphone, "website", c.website,
                "linkman", rec == null ? "" : rec.nickname.isEmpty() ? rec.name : rec.nickname,
                "linkjob", rec == null ? "" : rec.post, "linktel", c.linkphone,
                "jobnum", open.size(), "jobname", jobnames, "yyzz_status", c.certflag,
                "hot", open.size() >= 3 ? "1" : "0", "is_rlzy", "3".equals(c.kind) ? "1" : "0",
                "collect", follows ? "1" : "0", "isfollow", follows ? "1" : "0",
                "lastupdate", Store.date(c.updated), "isSelect", false);
    }

    /** Seeker summary for a company's lists (ResumeListBean, ResumeManageBean, talent pool, seen-me, invitations). */
    static Map<String, Object> seekerRow(User s, Intent i) {
        Resume r = s.resume;
        int age = Store.age(r.birthday);
        Map<String, Object> m = map("uid", s.uid, "eid", i == null ? "" : i.id, "id", i == null ? "" : i.id,
                "name", st.shownName(s), "username", st.shownName(s), "uname", st.shownName(s),
                "photo", r.face, "sex", "1".equals(r.sex) ? "男" : "0".equals(r.sex) ? "女" : "",
                "sex_n", "1".equals(r.sex) ? "男" : "0".equals(r.sex) ? "女" : "", "age", age, "age_n", age + "岁",
                "edu", st.name("user_edu", r.edu), "edu_n", st.name("user_edu", r.edu),
                "exp", st.name("user_word", r.exp), "exp_n", st.name("user_word", r.exp),
                "lastupdate", Store.date(r.updated), "status", r.hidden ? "2" : "1", "open", r.hidden ? "0" : "1",
                "top", r.topUntil > System.currentTimeMillis() ? "1" : "0", "topdate", Store.date(r.topUntil));
        if (i != null) m.putAll(intentRow(s, i));
        if (i != null) m.putAll(map("hy", st.name("hy", i.hy), "name", st.shownName(s)));  // lists show names
        return m;
    }

    /** ResumePostListBean: one intention (plus the seeker's base facts). */
    static Map<String, Object> intentRow(User s, Intent i) {
        return map("id", i.id, "eid", i.id, "uid", s.uid, "name", i.postname, "r_name", i.postname,
                "customjob", i.postname, "hope_jobs_name", i.postname, "rname", i.postname, "job_name", i.postname,
                "minsalary", i.minsalary, "maxsalary", i.maxsalary, "salary", Store.salary(i.minsalary, i.maxsalary),
                "city_classid", i.cityclassid, "cityid", i.cityid, "city_classname", String.join(" ", expectCity(i)),
                "hy", i.hy, "hy_n", st.name("hy", i.hy),
                "jobstatus", i.jobstatus, "jobstatus_n", st.name("user_jobstatus", i.jobstatus),
                "job_status", st.name("user_jobstatus", i.jobstatus), "report", i.report,
                "report_n", st.name("user_report", i.report), "type", i.type, "type_n", st.name("user_type", i.type));
    }

    /** Names of the intention's city and district, e.g. ["深圳", "南山区"]. */
    static List<String> expectCity(Intent i) {
        List<String> out = new ArrayList<>();
        for (String id : new LinkedHashSet<>(List.of(i.cityid, i.cityclassid))) if (!st.name("city", id).isEmpty()) out.add(st.name("city", id));
        return out;
    }

    /** ResumeShowBean / ResumeInfoBean: the whole resume for one intention. */
    static Map<String, Object> resume(User s, Intent i) {
        Resume r = s.resume;
        Map<String, Object> m = seekerRow(s, i);
        m.putAll(map("name", r.realname, "nickname", r.nickname, "birthday", r.birthday, "living", r.living,
                "cityname", r.living, "telphone", r.telphone.isEmpty() ? s.mobile : r.telphone, "sex", r.sex,
                "edu", r.edu, "exp", r.exp, "description", r.description, "euid", s.uid,
                "user_exp", st.name("user_word", r.exp), "useredu", st.name("user_edu", r.edu)));
        if (i != null) m.putAll(map("hy", i.hy, "expectcity", expectCity(i), "expectjob", List.of(i.postname)));
        else m.putAll(map("expectcity", List.of(), "expectjob", List.of()));
        for (String kind : List.of("work", "edu", "xm", "tra")) {
            List<Object> list = new ArrayList<>();
            for (Entry e : r.entries) if (e.kind.equals(kind)) list.add(map("id", e.id, "eid", e.eid, "uid", s.uid,
                    "name", e.name, "title", e.title, "content", e.content, "sdate", e.sdate, "edate", e.edate,
                    "sdate_n", e.sdate, "edate_n", e.edate, "date_n", e.sdate + " - " + e.edate,
                    "time_n", e.sdate + " - " + e.edate, "specialty", e.title, "education", e.edu,
                    "education_n", st.name("user_edu", e.edu)));
            m.put("user_" + kind, list);
        }
        return m;
    }

    private Views() { }
}
