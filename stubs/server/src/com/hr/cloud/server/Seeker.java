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

/** Job seeker: resume parts, refresh/pin, collections, follows, deliveries, invitations; seen-me and chat bookkeeping. */
final class Seeker {
    private static final Store st = HrServer.store;

    static void register(Map<String, Route> r) {
        r.put("resume&saveresume", new Route(SEEKER, Seeker::saveBase));
        r.put("resume&createpost", new Route(SEEKER, q -> savePost(q, true)));
        r.put("resume&updatepost", new Route(SEEKER, q -> savePost(q, false)));
        r.put("resume&postlist", new Route(SEEKER, Seeker::postList));
        for (String kind : List.of("work", "edu", "project", "training")) {
            r.put("resume&create" + kind, new Route(SEEKER, q -> saveEntry(q, kind, true)));
            r.put("resume&update" + kind, new Route(SEEKER, q -> saveEntry(q, kind, false)));
        }
        r.put("resume&createdescription", new Route(SEEKER, Seeker::description));
        r.put("resume&updatejobstatus", new Route(SEEKER, Seeker::jobStatus));
        r.put("resume&show", new Route(SEEKER, q -> Views.resume(q.user, st.intent(q.user, q.s("eid")))));
        r.put("user&refashresume", new Route(SEEKER, q -> { q.user.resume.updated = System.currentTimeMillis(); q.msg = "刷新成功"; return null; }));
        r.put("user&resumetop", new Route(SEEKER, Seeker::top));
        r.put("job&collectpost", new Route(SEEKER, Seeker::collect));
        r.put("ajax&atncompany", new Route(SEEKER, Seeker::follow));
        r.put("user&sclist", new Route(SEEKER, Seeker::saved));
        r.put("user&toudilist", new Route(SEEKER, Seeker::deliveries));
        r.put("user&invitelist", new Route(SEEKER, Seeker::invitations));
        r.put("job&apply_interview_feedback", new Route(SEEKER, Seeker::inviteReply));
        r.put("user&look_me", new Route(SESSION, Seeker::lookMe));
        r.put("user&del_look_me", new Route(SESSION, Seeker::deleteLook));
        r.put("resume_manage&save_untreated_info", new Route(SESSION, Seeker::untreated));
        r.put("resume_manage&save_improper_info", new Route(SESSION, q -> { pair(q).state = 3; q.msg = "已标记为不合适"; return null; }));
        r.put("job&imapplyjob", new Route(SESSION, q -> { pair(q).applied = true; q.msg = "投递成功"; return null; }));
    }

    private static Object saveBase(Req q) {
        Resume r = q.user.resume;
        String realname = q.need("realname", "请输入姓名"), nickname = q.need("nickname", "请输入昵称");
        String birthday = q.need("birthday", "请选择出生年份"), sex = q.need("sex", "请选择性别");
        String exp = q.need("exp", "请选择工作经验"), living = q.need("living", "请输入现居住地");
        String edu = q.need("edu", "请选择最高学历"), tel = q.need("telphone", "请输入手机号");
        if (!sex.matches("[01]")) throw fail("请选择性别");
        r.realname = realname; r.nickname = nickname; r.birthday = birthday; r.sex = sex; r.exp = exp; r.living = living;
        r.edu = edu; r.telphone = tel; r.face = q.s("face");
        r.updated = System.currentTimeMillis();
        q.msg = "保存成功";
        return null;
    }

    /** Creates an intention (answers its id as eid) or updates the one named by pid (the app sends pid as eid too). */
    private static Object savePost(Req q, boolean create) {
        Intent i;
        if (create) {
            i = new Intent();
        } else {
            String pid = q.s("pid").isEmpty() ? q.s("eid") : q.s("pid");
            i = q.user.resume.intents.stream().filter(x -> x.id.equals(pid)).findFirst().orElse(null);
            if (i == null) throw fail("求职意向不存在");
        }
        String postname = q.need("postname", "请输入期望职位"), min = q.need("minsalary", "请填写期望薪资");
        String max = q.need("maxsalary", "请填写期望薪资"), city = q.need("cityclassid", "请选择工作城市");
        String type = q.need("type", "请选择工作性质"), hy = q.need("hy", "请选择行业");
        String status = q.need("jobstatus", "请选择求职状态"), report = q.need("report", "请选择到岗时间");
        i.postname = postname; i.minsalary = min; i.maxsalary = max; i.cityclassid = city; i.cityid = q.s("cityid");
        i.type = type; i.hy = hy; i.jobstatus = status; i.report = report;
        if (create) { i.id = st.next(); q.user.resume.intents.add(i); }
        q.user.resume.updated = System.currentTimeMillis();
        q.msg = "保存成功";
        return create ? map("eid", i.id) : null;
    }

    private static Object postList(Req q) {
        List<Object> out = new ArrayList<>();
        for (Intent i : q.user.resume.intents) {
            Map<String, Object> m = Views.seekerRow(q.user, null);
            m.putAll(Views.intentRow(q.user, i));
            out.add(m);
        }
        return out;
    }

    /** work: workname (post) / worktitle (company); edu: eduname, eduid, specialty; project, training: name, text. */
    private static Object saveEntry(Req q, String kind, boolean create) {
        Entry e;
        String k = kind.equals("project") ? "xm" : kind.equals("training") ? "tra" : kind;
        if (create) {
            e = new Entry();
        } else {
            e = q.user.resume.entries.stream().filter(x -> x.id.equals(q.s("id")) && x.kind.equals(k)).findFirst().orElse(null);
            if (e == null) throw fail("记录不存在");
        }
        switch (kind) {
            case "work" -> {
                String title = q.need("worktitle", "请输入公司名称"), name = q.need("workname", "请选择岗位名称");
                String s = q.need("worksdate", "请选择入职时间"), end = q.need("workedate", "请选择结束时间");
                String content = q.need("workcontent", "请输入描述");
                e.title = title; e.name = name; e.sdate = s; e.edate = end; e.content = content;
            }
            case "edu" -> {
                String name = q.need("eduname", "请输入您所毕业学校的名称"), edu = q.need("eduid", "请选择最高学历");
                String spec = q.need("specialty", "请输入所学专业"), s = q.need("edusdate", "请输入开始时间");
                String end = q.need("eduedate", "请输入结束时间");
                e.name = name; e.edu = edu; e.title = spec; e.sdate = s; e.edate = end;
            }
            default -> {
                boolean xm = kind.equals("project");
                String name = q.need("name", xm ? "请输入项目名称" : "请输入培训主题");
                String text = q.need("text", xm ? "请输入项目说明" : "请输入培训内容及实践项目");
                String s = q.need("sdate", "请输入开始时间"), end = q.need("edate", "请输入结束时间");
                e.name = name; e.content = text; e.sdate = s; e.edate = end;
            }
        }
        if (create) {
            e.id = st.next(); e.kind = k;
            Intent i = st.intent(q.user, q.s("eid"));
            e.eid = i == null ? q.s("eid") : i.id;
            q.user.resume.entries.add(e);
        }
        q.user.resume.updated = System.currentTimeMillis();
        q.msg = "保存成功";
        return null;
    }

    private static Object description(Req q) {
        q.user.resume.description = q.need("text", "请输入内容");
        q.user.resume.updated = System.currentTimeMillis();
        q.msg = "保存成功";
        return null;
    }

    /** Sets the status of intention pid (all intentions when pid is blank). */
    private static Object jobStatus(Req q) {
        String status = q.s("jobstatus");
        if (st.name("user_jobstatus", status).isEmpty()) throw fail("请选择求职状态");
        boolean found = false;
        for (Intent i : q.user.resume.intents)
            if (q.s("pid").isEmpty() || i.id.equals(q.s("pid"))) { i.jobstatus = status; found = true; }
        if (!found) throw fail("请先填写求职意向");
        q.msg = "求职状态已更新";
        return null;
    }

    /** Pins the resume for addday days at a user_topset price; code 2 when 聘豆 are short. */
    private static Object top(Req q) {
        if (q.user.resume.intents.isEmpty()) throw fail("请先完善简历");
        int days = price(q, "topset");
        Resume r = q.user.resume;
        st.charge(q.user, Store.num(q.s("money")), "简历置顶" + days + "天");
        r.topUntil = Math.max(System.currentTimeMillis(), r.topUntil) + days * Store.DAY;
        q.msg = "置顶成功";
        return null;
    }

    /** Checks addday/money against a price list (topset or postopset) and answers the days. */
    static int price(Req q, String list) {
        for (JsonElement e : st.seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("day").getAsString().equals(q.s("addday")) && o.get("money").getAsString().equals(q.s("money")))
                return Store.num(q.s("addday"));
        }
        throw fail(q.s("addday").isEmpty() ? "请选择置顶天数" : "置顶套餐不存在");
    }

    private static Object collect(Req q) {
        Job j = st.jobs.get(q.s("id"));
        if (j == null) throw fail("职位不存在");
        boolean removed = st.favJobs.removeIf(m -> m.owner.equals(q.user.uid) && m.target.equals(j.id));
        if (!removed) st.favJobs.add(mark(q.user.uid, j.id));
        q.msg = removed ? "已取消收藏" : "收藏成功";
        return null;
    }

    /** type 1 follow, 2 unfollow; id is the company uid. */
    private static Object follow(Req q) {
        Company c = st.companies.get(q.s("id"));
        if (c == null) throw fail("公司不存在");
        st.follows.removeIf(m -> m.owner.equals(q.user.uid) && m.target.equals(c.uid));
        if (!q.s("type").equals("2")) st.follows.add(mark(q.user.uid, c.uid));
        q.msg = q.s("type").equals("2") ? "已取消关注" : "关注成功";
        return null;
    }

    static Mark mark(String owner, String target) {
        Mark m = new Mark();
        m.owner = owner; m.target = target; m.time = System.currentTimeMillis();
        return m;
    }

    /** type 1: collected jobs; type 2: followed companies. Newest first. */
    private static Object saved(Req q) {
        boolean jobs = !q.s("type").equals("2");
        List<Object> rows = new ArrayList<>();
        List<Mark> marks = jobs ? st.favJobs : st.follows;
        for (int i = marks.size() - 1; i >= 0; i--) {
            Mark m = marks.get(i);
            if (!m.owner.equals(q.user.uid)) continue;
            if (jobs && st.jobs.containsKey(m.target)) rows.add(Views.jobRow(st.jobs.get(m.target)));
            if (!jobs && st.companies.containsKey(m.target)) rows.add(Views.companyRow(st.companies.get(m.target), q.user));
        }
        return Store.page(rows, q);
    }

    /** The seeker's communications / deliveries, newest first. */
    private static Object deliveries(Req q) {
        List<Object> rows = new ArrayList<>();
        for (int i = st.contacts.size() - 1; i >= 0; i--) {
            Contact c = st.contacts.get(i);
            if (!c.seekerUid.equals(q.user.uid)) continue;
            Company com = st.companies.get(c.comUid);
            User rec = st.users.get(c.comUid);
            Job j = st.jobs.get(c.jobId);
            boolean seen = st.looks.stream().anyMatch(l -> l.kind.equals("resume") && l.viewerUid.equals(c.comUid)
                    && l.targetUid.equals(c.seekerUid));
            rows.add(map("id", c.id, "uid", c.comUid, "com_id", c.comUid, "com_name", com == null ? "" : com.name,
                    "job_id", c.jobId, "job_name", j == null ? "" : j.name,
                    "job_salary", j == null ? "" : Store.salary(j.minsalary, j.maxsalary),
                    "recruiter_name", rec == null ? "" : rec.nickname.isEmpty() ? rec.name : rec.nickname,
                    "face", rec == null ? "" : rec.face, "datetime", Store.time(c.created), "datetime_n", Store.time(c.created),
                    "eid", st.firstEid(q.user), "type", c.applied ? "1" : "0", "resume_state", String.valueOf(c.state),
                    "is_browse", seen ? "1" : "0", "rongzi", com == null ? "" : st.name("job_rong", com.rz)));
        }
        return Store.page(rows, q);
    }

    private static Object invitations(Req q) {
        List<Object> rows = new ArrayList<>();
        for (int i = st.invites.size() - 1; i >= 0; i--) {
            Invite v = st.invites.get(i);
            if (!v.seekerUid.equals(q.user.uid)) continue;
            Company c = st.companies.get(v.comUid);
            User rec = st.users.get(v.comUid);
            Job j = st.jobs.get(v.jobId);
            rows.add(map("id", v.id, "uid", v.comUid, "fid", v.comUid, "fname", c == null ? "" : c.name,
                    "logo", c == null ? "" : c.logo, "jobid", v.jobId, "jobname", v.jobname,
                    "salary", j == null ? "" : Store.salary(j.minsalary, j.maxsalary), "intertime", v.date + " " + v.intertime,
                    "content", v.content, "linkman", v.linkman, "linktel", v.linktel, "address", v.address,
                    "linkjob", rec == null ? "" : rec.post, "datetime_n", Store.time(v.created), "title", "面试邀请",
                    "eid", st.firstEid(q.user), "status", String.valueOf(v.status)));
        }
        return Store.page(rows, q);
    }

    /** status 1 accept / 2 refuse; id is the invitation id, or (as the chat card sends it) the job id. */
    private static Object inviteReply(Req q) {
        String status = q.s("status"), id = q.s("id");
        if (!status.matches("[12]")) throw fail("参数错误");
        Invite hit = null;
        for (Invite v : st.invites)
            if (v.seekerUid.equals(q.user.uid) && v.id.equals(id)) hit = v;
        for (Invite v : st.invites)
            if (hit == null && v.seekerUid.equals(q.user.uid) && v.jobId.equals(id) && v.status == 0) hit = v;
        if (hit == null) throw fail("面试邀请不存在");
        hit.status = Integer.parseInt(status);
        q.msg = status.equals("1") ? "已接受面试邀请" : "已拒绝面试邀请";
        return null;
    }

    /** Seeker: companies that viewed the resume. Recruiter: seekers that viewed the company's jobs. */
    private static Object lookMe(Req q) {
        boolean seeker = "1".equals(q.user.role);
        List<Object> rows = new ArrayList<>();
        for (int i = st.looks.size() - 1; i >= 0; i--) {
            Look l = st.looks.get(i);
            if (!l.targetUid.equals(q.user.uid) || !l.kind.equals(seeker ? "resume" : "job")) continue;
            if (seeker) {
                Company c = st.companies.get(l.viewerUid);
                if (c == null) continue;
                Contact ct = st.contact(q.user.uid, c.uid);
                Job j = st.jobs.get(ct != null && st.jobs.containsKey(ct.jobId) ? ct.jobId : "");
                if (j == null && !Views.openJobs(c.uid).isEmpty()) j = Views.openJobs(c.uid).get(0);
                rows.add(map("recordid", l.id, "com_id", c.uid, "username", c.name, "datetime", Store.time(l.time),
                        "job_name", j == null ? "" : j.name, "salary", j == null ? "" : Store.salary(j.minsalary, j.maxsalary),
                        "com_address", Views.citystr(c.cityid, c.threeCityid),
                        "exp", j == null ? "" : st.name("user_word", j.exp), "edu", j == null ? "" : st.name("user_edu", j.edu),
                        "is_apply_job", ct != null && ct.applied ? "1" : "0",
                        "job_status", j == null ? "" : Store.stateName(st.state(j)), "photo", c.logo));
            } else {
                User s = st.users.get(l.viewerUid);
                if (s == null) continue;
                Map<String, Object> m = Views.seekerRow(s, st.intent(s, ""));
                m.putAll(map("recordid", l.id, "datetime", Store.time(l.time), "com_id", q.user.uid));
                rows.add(m);
            }
        }
        return Store.page(rows, q);
    }

    private static Object deleteLook(Req q) {
        if (!st.looks.removeIf(l -> l.id.equals(q.s("recordid")) && l.targetUid.equals(q.user.uid)))
            throw fail("记录不存在");
        q.msg = "删除成功";
        return null;
    }

    /** Records that a view happened (one record per viewer, target and kind; a new view moves it to the top). */
    static void look(String viewer, String target, String kind, String jobId) {
        st.looks.removeIf(l -> l.viewerUid.equals(viewer) && l.targetUid.equals(target) && l.kind.equals(kind));
        Look l = new Look();
        l.id = st.next(); l.viewerUid = viewer; l.targetUid = target; l.kind = kind; l.jobId = jobId;
        l.time = System.currentTimeMillis();
        st.looks.add(l);
    }

    /** status "1": the seeker wrote first; "2" reported by the seeker: the recruiter wrote back, so it counts as communicated. */
    private static Object untreated(Req q) {
        Contact c = pair(q);
        c.talked = true;
        if (q.s("status").equals("2") && q.user.uid.equals(c.seekerUid) && c.state == 1) c.state = 2;
        c.updated = System.currentTimeMillis();
        return null;
    }

    /**
     * The contact between the seeker and the recruiter named by imUserId / comImUserId (either order: the IM ids
     * say which is which), created on first use with the job the seeker last viewed at that company.
     */
    static Contact pair(Req q) {
        String a = q.s("imUserId"), b = q.s("comImUserId");
        User seeker = st.imUser(a, true) != null ? st.imUser(a, true) : st.imUser(b, true);
        User rec = st.imUser(b, false) != null ? st.imUser(b, false) : st.imUser(a, false);
        if (seeker == null || rec == null) throw fail("聊天对象不存在");
        if (!q.user.uid.equals(seeker.uid) && !q.user.uid.equals(rec.uid)) throw fail("无权操作");
        return contact(seeker.uid, rec.uid);
    }

    static Contact contact(String seekerUid, String comUid) {
        Contact c = st.contact(seekerUid, comUid);
        if (c != null) return c;
        c = new Contact();
        c.id = st.next(); c.seekerUid = seekerUid; c.comUid = comUid;
        c.created = c.updated = System.currentTimeMillis();
        for (Look l : st.looks)
            if (l.kind.equals("job") && l.viewerUid.equals(seekerUid) && l.targetUid.equals(comUid)) c.jobId = l.jobId;
        if (c.jobId.isEmpty() && !Views.openJobs(comUid).isEmpty()) c.jobId = Views.openJobs(comUid).get(0).id;
        st.contacts.add(c);
        return c;
    }

    private Seeker() { }
}
