// Part of the stand-in for the app's server (stubs/server, see HrServer).
package com.hr.cloud.server;

import com.hr.cloud.server.HrServer.Req;
import com.hr.cloud.server.HrServer.Route;
import com.hr.cloud.server.Store.*;

import java.util.*;

import static com.hr.cloud.server.HrServer.*;
import static com.hr.cloud.server.Views.map;

/** Recruiter: own profile, company, jobs, talent search, pay-to-view resumes, talent pool, applicants, invitations. */
final class Recruiter {
    private static final Store st = HrServer.store;

    static void register(Map<String, Route> r) {
        r.put("company&companyuinfo", new Route(RECRUITER, Recruiter::saveInfo));
        r.put("company&hruinfo", new Route(RECRUITER, Recruiter::saveInfo));
        r.put("company&createcompany", new Route(RECRUITER, q -> saveCompany(q, "2")));
        r.put("manpowercompany&createhr", new Route(RECRUITER, q -> saveCompany(q, "3")));
        r.put("job&createzhiwei", new Route(RECRUITER, Recruiter::saveJob));
        r.put("job&myjoblist", new Route(RECRUITER, Recruiter::myJobs));
        r.put("job&myjobinfo", new Route(RECRUITER, q -> Views.jobDetail(own(q, q.s("id")), q.user)));
        r.put("job&closejob", new Route(RECRUITER, Recruiter::closeJob));
        r.put("job&canclejob", new Route(RECRUITER, Recruiter::deleteJobs));
        r.put("user&posttop", new Route(RECRUITER, Recruiter::topJob));
        r.put("resume&list", new Route(RECRUITER, Recruiter::talents));
        r.put("resume&resumeinfo", new Route(RECRUITER, q -> resumeInfo(q, st.seekerByEid(q.s("id")), q.s("id"))));
        r.put("user&resumeinfo", new Route(RECRUITER, q -> resumeInfo(q, st.imUser(q.s("imUserId"), true), "")));
        r.put("resume&payresume", new Route(RECRUITER, Recruiter::pay));
        r.put("resume&scresume", new Route(RECRUITER, Recruiter::poolToggle));
        r.put("resume&scresumelist", new Route(RECRUITER, Recruiter::poolList));
        r.put("resume_manage&index", new Route(RECRUITER, Recruiter::applicants));
        r.put("user&createinvite", new Route(RECRUITER, Recruiter::invite));
        r.put("user&myinvitelist", new Route(RECRUITER, Recruiter::invitesSent));
    }

    private static void email(String email) {
        if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw fail("邮箱格式不正确");
    }

    /** company&companyuinfo (enterprise) and company&hruinfo (HR company): the recruiter's own contact profile. */
    private static Object saveInfo(Req q) {
        User u = q.user;
        String name = q.need("name", "请输入姓名"), nick = q.need("nickname", "请输入昵称花名");
        String bm = q.need("bm", "请输入您的部门"), post = q.need("post", "请填写您的真实职位");
        String mobile = q.need("mobile", "请设置电话号码"), mail = q.need("email", "请输入邮箱");
        email(mail);
        u.name = name; u.nickname = nick; u.bm = bm; u.post = post; u.contactMobile = mobile; u.email = mail;
        u.face = q.s("face");
        q.msg = "保存成功";
        return null;
    }

    /** Creates or updates the recruiter's company; either way it goes (back) to review: certflag 0. */
    private static Object saveCompany(Req q, String kind) {
        boolean hr = kind.equals("3");
        Company c = st.companies.getOrDefault(q.user.uid, new Company());
        String name = q.need("name", "请输入企业名称"), shortname = q.need("shortname", "请输入企业简称");
        String pr = q.need("pr", "请选择企业性质"), rz = hr ? q.s("rz") : q.need("rz", "请选择企业融资阶段");
        String province = q.need("provinceid", "请选择企业所在地区"), city = q.need("cityid", "请选择企业所在地区");
        String hy = q.need("hy", "请选择企业所属行业"), mun = q.need("mun", "请选择企业规模");
        String content = q.need("content", "请设置企业介绍"), welfare = q.need("welfare", "请设置企业福利");
        String phone = q.need("linkphone", "请选择企业座机"), address = q.need("address", "请设置办公地址");
        String website = hr ? "" : q.need("website", "请设置企业网址");
        String registad = "", yingshou = "", nashui = "", comemail = "", reason = "";
        if (hr) {
            registad = q.need("registad", "请设置注册地址");
            yingshou = q.need("yingshou", "请输入上一年度营业收入");
            nashui = q.need("nashui", "请输入上一年缴纳税额");
            comemail = q.need("comemail", "请输入邮箱");
            email(comemail);
            reason = q.need("reason", "请选择加入理由");
        }
        c.uid = q.user.uid; c.kind = kind; c.name = name; c.shortname = shortname; c.pr = pr; c.rz = rz;
        c.provinceid = province; c.cityid = city; c.threeCityid = q.s("three_cityid"); c.hy = hy; c.mun = mun;
        c.content = content; c.welfare = welfare; c.linkphone = phone; c.address = address; c.website = website;
        c.logo = q.s("logo"); c.zizhi = q.s("zizhi"); c.registad = registad; c.yingshou = yingshou; c.nashui = nashui;
        c.comemail = comemail; c.reason = reason; c.certflag = "0"; c.certnote = "";
        c.updated = System.currentTimeMillis();
        st.companies.put(c.uid, c);
        q.msg = "提交成功，请您耐心等待，资料审核中";
        return null;
    }

    private static Job own(Req q, String id) {
        Job j = st.jobs.get(id);
        if (j == null || !j.uid.equals(q.user.uid)) throw fail("职位不存在");
        return j;
    }

    /** id "" = new job, else edits the own job id. Its list state follows the company's certification. */
    private static Object saveJob(Req q) {
        if (!st.companies.containsKey(q.user.uid)) throw fail("请先完善企业信息");
        Job j = q.s("id").isEmpty() ? new Job() : own(q, q.s("id"));
        String name = q.need("name", "请输入职位名称"), xz = q.need("xz", "请选择职位性质");
        if (q.s("hy").isEmpty() && q.s("post").isEmpty()) throw fail("请选择职位类别");
        String min = q.need("minsalary", "请输入职位待遇"), max = q.need("maxsalary", "请输入职位待遇");
        String edu = q.need("edu", "请选择学历要求"), exp = q.need("exp", "请选择经验要求");
        String province = q.need("provinceid", "请选择工作地区"), city = q.need("city", "请选择工作地区");
        String text = q.need("text", "请输入描述");
        j.name = name; j.xz = xz; j.hy = q.s("hy"); j.post = q.s("post"); j.minsalary = min; j.maxsalary = max;
        j.edu = edu; j.exp = exp; j.provinceid = province; j.cityid = city; j.threeCityid = q.s("three_cityid");
        j.text = text; j.updated = System.currentTimeMillis();
        if (j.id == null) {
            j.id = st.next(); j.uid = q.user.uid; j.created = j.updated;
            st.jobs.put(j.id, j);
        }
        q.msg = q.s("id").isEmpty() ? "发布成功" : "修改成功";
        return map("id", j.id);
    }

    /** type 8 all; otherwise the list state: 1 open, 0 under review, 3 rejected, 2 closed. Newest first. */
    private static Object myJobs(Req q) {
        List<Object> rows = new ArrayList<>();
        List<Job> all = new ArrayList<>(st.jobs.values());
        Collections.reverse(all);
        for (Job j : all)
            if (j.uid.equals(q.user.uid) && (q.s("type").equals("8") || q.s("type").isEmpty()
                    || q.s("type").equals(String.valueOf(st.state(j))))) rows.add(Views.jobRow(j));
        return Store.page(rows, q);
    }

    /** type "0" opens, "1" closes. */
    private static Object closeJob(Req q) {
        Job j = own(q, q.s("id"));
        if (!q.s("type").matches("[01]")) throw fail("参数错误");
        j.closed = q.s("type").equals("1");
        j.updated = System.currentTimeMillis();
        q.msg = j.closed ? "职位已关闭" : "职位已开启";
        return null;
    }

    private static Object deleteJobs(Req q) {
        List<String> ids = Views.csv(q.s("ids"));
        for (String id : ids) own(q, id);
        for (String id : ids) st.jobs.remove(id);
        if (ids.isEmpty()) throw fail("请选择职位");
        st.favJobs.removeIf(m -> ids.contains(m.target));
        q.msg = "删除成功";
        return null;
    }

    private static Object topJob(Req q) {
        Job j = own(q, q.s("postid"));
        if (st.state(j) != 1) throw fail("只能置顶招聘中的职位");
        int days = Seeker.price(q, "postopset");
        st.charge(q.user, Store.num(q.s("money")), "职位置顶" + days + "天：" + j.name);
        j.topUntil = Math.max(System.currentTimeMillis(), j.topUntil) + days * Store.DAY;
        q.msg = "置顶成功";
        return null;
    }

    /** A city id for a located city name ("深圳市" finds 深圳), or "" when the dictionary has no such city. */
    static String cityByName(String name) {
        String n = name.replaceAll("[市省]$", "");
        if (n.isEmpty()) return "";
        for (var e : st.names.entrySet())
            if (e.getKey().startsWith("city:") && e.getValue().replaceAll("[市省]$", "").equals(n)) return e.getKey().substring(5);
        return "";
    }

    /** Talent search: visible resumes (privacy, blocked companies, hidden) with city / keyword / postname filters. */
    private static Object talents(Req q) {
        String city = q.s("cityid").equals("0") ? "" : q.s("cityid");
        if (city.isEmpty()) city = cityByName(q.s("getLocationCity"));
        String kw = q.s("keyword"), post = q.s("postname");
        long now = System.currentTimeMillis();
        List<User> found = new ArrayList<>();
        Map<String, Intent> hit = new HashMap<>();
        for (User s : st.users.values()) {
            if (s == q.user || s.resume.realname.isEmpty() || !st.canView(q.user.uid, s)) continue;
            for (Intent i : s.resume.intents) {
                if (!city.isEmpty() && !st.cityChain(i.cityclassid, i.cityid).contains(city)) continue;
                if (!post.isEmpty() && !i.postname.contains(post) && !post.contains(i.postname)) continue;
                if (!kw.isEmpty() && !(i.postname + st.shownName(s) + st.name("hy", i.hy)).contains(kw)
                        && s.resume.entries.stream().noneMatch(e -> e.name.contains(kw))) continue;
                found.add(s);
                hit.put(s.uid, i);
                break;
            }
        }
        Comparator<User> newest = Comparator.comparingLong(s -> -s.resume.updated);
        found.sort(q.s("type").equals("2") ? newest
                : Comparator.<User>comparingInt(s -> s.resume.topUntil > now ? 0 : 1).thenComparing(newest));
        List<Object> rows = new ArrayList<>();
        for (User s : found) rows.add(Views.seekerRow(s, hit.get(s.uid)));
        return Store.page(rows, q);
    }

    static boolean paid(String comUid, String seekerUid) {
        return st.paid.stream().anyMatch(m -> m.owner.equals(comUid) && m.target.equals(seekerUid));
    }

    /** ResumeInfoBean for a company: contact masked until paid (payflag "1" = must pay paymoney; money = balance). */
    private static Object resumeInfo(Req q, User s, String eid) {
        if (s == null) throw fail("简历不存在");
        if (!st.canView(q.user.uid, s)) throw fail("该求职者已设置隐私，暂不可查看");
        Seeker.look(q.user.uid, s.uid, "resume", "");
        boolean paid = paid(q.user.uid, s.uid);
        Map<String, Object> m = Views.resume(s, st.intent(s, eid));
        String tel = s.resume.telphone.isEmpty() ? s.mobile : s.resume.telphone;
        m.putAll(map("name", st.shownName(s), "telphone", paid ? tel : Store.mask(tel), "payflag", paid ? "0" : "1",
                "paymoney", String.valueOf(st.resumePrice()), "money", String.valueOf(q.user.money),
                "talent_pool", st.pool.stream().anyMatch(x -> x.owner.equals(q.user.uid) && x.target.equals(s.uid)) ? "1" : "0",
                "imUserId", Store.imUserId(s.uid, "1")));
        return m;
    }

    private static Object pay(Req q) {
        User s = st.seekerByEid(q.s("id"));
        if (s == null) throw fail("简历不存在");
        if (paid(q.user.uid, s.uid)) { q.msg = "您已支付过该简历"; return null; }
        st.charge(q.user, st.resumePrice(), "查看简历：" + st.shownName(s));
        st.paid.add(Seeker.mark(q.user.uid, s.uid));
        q.msg = "支付成功";
        return null;
    }

    private static Object poolToggle(Req q) {
        User s = st.seekerByEid(q.s("eid"));
        if (s == null) s = st.users.get(q.s("euid"));
        if (s == null) throw fail("简历不存在");
        String seeker = s.uid;
        boolean removed = st.pool.removeIf(m -> m.owner.equals(q.user.uid) && m.target.equals(seeker));
        if (!removed) {
            Mark m = Seeker.mark(q.user.uid, seeker);
            m.extra = q.s("eid");
            st.pool.add(m);
        }
        q.msg = removed ? "已取消收藏" : "收藏成功";
        return null;
    }

    private static Object poolList(Req q) {
        List<Object> rows = new ArrayList<>();
        for (int i = st.pool.size() - 1; i >= 0; i--) {
            Mark m = st.pool.get(i);
            User s = st.users.get(m.target);
            if (!m.owner.equals(q.user.uid) || s == null) continue;
            Map<String, Object> row = Views.seekerRow(s, st.intent(s, m.extra));
            row.putAll(map("cuid", q.user.uid, "ctime", Store.time(m.time), "ctime_n", Store.time(m.time),
                    "datetime_n", Store.time(m.time)));
            rows.add(row);
        }
        return Store.page(rows, q);
    }

    /** Seekers who contacted the company: type 1 pending, 2 communicated, 3 not suitable, anything else all. */
    private static Object applicants(Req q) {
        List<Object> rows = new ArrayList<>();
        for (int i = st.contacts.size() - 1; i >= 0; i--) {
            Contact c = st.contacts.get(i);
            User s = st.users.get(c.seekerUid);
            if (!c.comUid.equals(q.user.uid) || s == null) continue;
            if (q.s("type").matches("[123]") && !q.s("type").equals(String.valueOf(c.state))) continue;
            Map<String, Object> row = Views.seekerRow(s, st.intent(s, ""));
            Job j = st.jobs.get(c.jobId);
            row.putAll(map("type", String.valueOf(c.state), "createtime", Store.time(c.created), "time", Store.time(c.updated),
                    "jobid", c.jobId, "jobname", j == null ? "" : j.name, "applied", c.applied ? "1" : "0"));
            rows.add(row);
        }
        return Store.page(rows, q);
    }

    /** tid = the seeker's IM id; answers the new invitation's id (a string). */
    private static Object invite(Req q) {
        User s = st.imUser(q.s("tid"), true);
        if (s == null) throw fail("求职者不存在");
        Job j = st.jobs.get(q.s("jobid"));
        if (j == null || !j.uid.equals(q.user.uid)) throw fail("请选择面试岗位");
        Invite v = new Invite();
        v.date = q.need("date", "请选择面试日期");
        v.intertime = q.need("intertime", "请选择面试时间");
        v.linkman = q.need("linkman", "请输入联系人");
        v.linktel = q.need("linktel", "请输入联系电话");
        v.address = q.need("address", "请输入面试地址");
        v.id = st.next(); v.comUid = q.user.uid; v.seekerUid = s.uid; v.jobId = j.id;
        v.jobname = q.s("jobname").isEmpty() ? j.name : q.s("jobname");
        v.content = q.s("content"); v.created = System.currentTimeMillis();
        st.invites.add(v);
        Contact c = Seeker.contact(s.uid, q.user.uid);
        c.talked = true;
        if (c.state == 1) c.state = 2;
        q.msg = "面试邀请已发送";
        return v.id;
    }

    private static Object invitesSent(Req q) {
        List<Object> rows = new ArrayList<>();
        String today = Store.date(System.currentTimeMillis());
        for (int i = st.invites.size() - 1; i >= 0; i--) {
            Invite v = st.invites.get(i);
            User s = st.users.get(v.seekerUid);
            if (!v.comUid.equals(q.user.uid) || s == null) continue;
            Map<String, Object> row = Views.seekerRow(s, st.intent(s, ""));
            String tel = s.resume.telphone.isEmpty() ? s.mobile : s.resume.telphone;
            row.putAll(map("id", v.id, "jobid", v.jobId, "jobname", v.jobname, "intertime", v.date + " " + v.intertime,
                    "intertime_n", v.date.compareTo(today) < 0, "linkman", v.linkman, "linktel", v.linktel,
                    "address", v.address, "content", v.content, "datetime", Store.time(v.created),
                    "datetime_n", Store.time(v.created), "realname", st.shownName(s),
                    "telphone", paid(q.user.uid, s.uid) ? tel : Store.mask(tel), "status", String.valueOf(v.status)));
            rows.add(row);
        }
        return Store.page(rows, q);
    }

    private Recruiter() { }
}
