// Part of the stand-in for the app's server (stubs/server, see HrServer).
package com.hr.cloud.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hr.cloud.server.HrServer.Req;
import com.hr.cloud.server.HrServer.Route;
import com.hr.cloud.server.Store.*;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

import static com.hr.cloud.server.HrServer.*;
import static com.hr.cloud.server.Views.map;

/** Accounts, SMS codes, sessions, roles, profile summary, privacy, uploads, credits and orders, feedback. */
final class Accounts {
    private static final Store st = HrServer.store;
    private static final SecureRandom RND = new SecureRandom();
    private static final List<String> SMS_TYPES = List.of("regcode", "msglogin", "getpass", "modifyphone");

    static void register(Map<String, Route> r) {
        r.put("update_app&android", new Route(PUBLIC, Accounts::updateApp));
        r.put("sms&sendcode", new Route(PUBLIC, Accounts::sendCode));
        r.put("register&index", new Route(PUBLIC, Accounts::register));
        r.put("login&applogin", new Route(PUBLIC, Accounts::login));
        r.put("forgetpw&editpw", new Route(PUBLIC, Accounts::forgetPassword));
        r.put("forgetpw&editmobile", new Route(SESSION, Accounts::changeMobile));
        r.put("index&loginout", new Route(SESSION, q -> { st.sessions.remove(q.s("PHPSESSID")); q.msg = "退出成功"; return null; }));
        r.put("user&modifypw", new Route(SESSION, Accounts::modifyPassword));
        r.put("user&cancel_account", new Route(SESSION, Accounts::cancel));
        r.put("user&hideinfo", new Route(SESSION, Accounts::hide));
        r.put("system&setrole", new Route(SESSION, Accounts::setRole));
        r.put("user&changeroles", new Route(SESSION, Accounts::changeRoles));
        r.put("user&info", new Route(SESSION, Accounts::info));
        r.put("user&companycert", new Route(SESSION, Accounts::companyCert));
        r.put("privacy_config&index", new Route(SESSION, Accounts::privacyIndex));
        r.put("privacy_config&get_config", new Route(SESSION, Accounts::getConfig));
        r.put("privacy_config&set_config", new Route(SESSION, Accounts::setConfig));
        r.put("privacy_config&search_company", new Route(SESSION, Accounts::searchCompany));
        r.put("system&uploadimg", new Route(SESSION, Accounts::upload));
        r.put("user&moneyset", new Route(SESSION, q -> st.seed.get("moneyset")));
        r.put("user&topset", new Route(SESSION, q -> st.seed.get("topset")));
        r.put("user&postopset", new Route(SESSION, q -> st.seed.get("postopset")));
        r.put("user&moneyinfo", new Route(SESSION, q -> map("money", String.valueOf(q.user.money))));
        r.put("user&pindoulist", new Route(SESSION, Accounts::ledger));
        r.put("order&create_order_android", new Route(SESSION, Accounts::createOrder));
        r.put("advice&createadvice", new Route(SESSION, Accounts::advice));
        r.put("job&imreport", new Route(SESSION, Accounts::report));
    }

    static User byMobile(String mobile) {
        for (User u : st.users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private static String hash(String password) { return Store.md5("hr|" + password); }

    private static String newSession(User u) {
        byte[] b = new byte[13];
        RND.nextBytes(b);
        String sid = new java.math.BigInteger(1, b).toString(36);
        st.sessions.put(sid, u.uid);
        return sid;
    }

    /** Checks and consumes the code last issued for mobile and type (valid 10 minutes). */
    private static void useCode(String mobile, String type, String code) {
        String[] c = st.smsCodes.get(mobile + "|" + type);
        if (c == null || c[2] != null || System.currentTimeMillis() - Long.parseLong(c[1]) > 10 * 60_000L)
            throw fail("验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw fail("验证码错误");
        c[2] = "used";
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
    }

    private static Object updateApp(Req q) {
        JsonObject o = st.update.deepCopy();
        o.addProperty("url", q.url(o.get("url").getAsString()));
        return o;
    }

    /** token = md5(mobile + "SMS_SALT_PLACEHOLDER" + yyyy-MM-dd), as MobileApi.sms_sendcode computes it. */
    private static Object sendCode(Req q) {
        String mobile = q.s("mobile"), type = q.s("type");
        checkMobile(mobile);
        if (!SMS_TYPES.contains(type)) throw fail("验证码类型错误");
        boolean tokenOk = false;
        for (int d = -1; d <= 1; d++) {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + d * Store.DAY));
            tokenOk |= Store.md5(mobile + "SMS_SALT_PLACEHOLDER" + day).equals(q.s("token"));
        }
        if (!tokenOk) throw fail("非法请求，签名错误");
        User u = byMobile(mobile);
        if (type.equals("regcode") && u != null) throw fail("该手机号已注册，请直接登录");
        if (type.equals("modifyphone") && u != null) throw fail("该手机号已被使用");
        if ((type.equals("msglogin") || type.equals("getpass")) && u == null) throw fail("该手机号未注册");
        String[] old = st.smsCodes.get(mobile + "|" + type);
        if (old != null && old[2] == null && System.currentTimeMillis() - Long.parseLong(old[1]) < 60_000)
            throw fail("验证码已发送，请60秒后再试");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        st.smsCodes.put(mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis()), null});
        // The code is only printed to standard output and is not delivered to the phone, although
        // the reply tells the client the SMS was sent.
        System.out.println("[HrServer] SMS code for " + mobile + " (" + type + "): " + code);
        q.msg = "验证码发送成功";
        return null;
    }

    private static Object register(Req q) {
        String mobile = q.need("mobile", "请输入手机号");
        String code = q.need("dynamiccode", "请输入验证码");
        String password = q.need("password", "请输入密码");
        checkMobile(mobile);
        if (!password.equals(q.s("password2"))) throw fail("两次密码输入不一致");
        if (password.length() < 6) throw fail("密码长度不能少于6位");
        if (byMobile(mobile) != null) throw fail("该手机号已注册，请直接登录");
        useCode(mobile, "regcode", code);
        User u = new User();
        u.uid = st.next(); u.mobile = mobile; u.password = hash(password);
        st.users.put(u.uid, u);
        q.msg = "注册成功";
        return Views.userBean(u, newSession(u));
    }

    /** act_login "1": SMS code in dynamiccode; otherwise ("2") password. */
    private static Object login(Req q) {
        String mobile = q.need("mobile", "请输入手机号");
        User u = byMobile(mobile);
        if ("1".equals(q.s("act_login"))) {
            String code = q.need("dynamiccode", "请输入验证码");
            if (u == null) throw fail("该手机号未注册");
            useCode(mobile, "msglogin", code);
        } else {
            String password = q.need("password", "请输入密码");
            if (u == null) throw fail("该手机号未注册");
            if (!u.password.equals(hash(password))) throw fail("密码错误");
        }
        q.msg = "登录成功";
        return Views.userBean(u, newSession(u));
    }

    private static Object forgetPassword(Req q) {
        String mobile = q.need("mobile", "请输入手机号");
        String code = q.need("dynamiccode", "请输入短信验证码");
        String password = q.need("password", "请输入新密码");
        User u = byMobile(mobile);
        if (u == null) throw fail("该手机号未注册");
        if (password.length() < 6) throw fail("密码长度不能少于6位");
        useCode(mobile, "getpass", code);
        u.password = hash(password);
        q.msg = "密码重置成功";
        return null;
    }

    private static Object changeMobile(Req q) {
        String mobile = q.need("mobile", "请输入手机号");
        String code = q.need("dynamiccode", "请输入短信验证码");
        checkMobile(mobile);
        if (byMobile(mobile) != null) throw fail("该手机号已被使用");
        useCode(mobile, "modifyphone", code);
        q.user.mobile = mobile;
        q.msg = "手机号修改成功";
        return null;
    }

    private static Object modifyPassword(Req q) {
        String old = q.need("oldpassword", "请输入旧密码");
        String password = q.need("password", "请输入新密码");
        if (!q.user.password.equals(hash(old))) throw fail("旧密码错误");
        if (!q.s("password2").isEmpty() && !password.equals(q.s("password2"))) throw fail("两次密码输入不一致");
        if (password.length() < 6) throw fail("密码长度不能少于6位");
        q.user.password = hash(password);
        q.msg = "密码修改成功";
        return null;
    }

    /** Deletes the account and everything it owns; its 聘豆 are forfeited. */
    private static Object cancel(Req q) {
        String uid = q.user.uid;
        st.users.remove(uid);
        st.companies.remove(uid);
        st.sessions.values().removeIf(uid::equals);
        Set<String> gone = new HashSet<>();
        st.jobs.values().removeIf(j -> j.uid.equals(uid) && gone.add(j.id));
        st.contacts.removeIf(c -> c.seekerUid.equals(uid) || c.comUid.equals(uid));
        st.invites.removeIf(i -> i.seekerUid.equals(uid) || i.comUid.equals(uid));
        st.looks.removeIf(l -> l.viewerUid.equals(uid) || l.targetUid.equals(uid));
        for (List<Mark> marks : List.of(st.favJobs, st.follows, st.pool, st.paid))
            marks.removeIf(m -> m.owner.equals(uid) || m.target.equals(uid) || gone.contains(m.target));
        st.ledger.removeIf(l -> l.uid.equals(uid));
        q.msg = "账号已注销";
        return null;
    }

    private static Object hide(Req q) {
        String type = q.need("type", "参数错误");
        q.user.resume.hidden = type.equals("1");
        q.msg = q.user.resume.hidden ? "简历已隐藏" : "简历已公开";
        return null;
    }

    private static Object setRole(Req q) {
        String type = q.s("type");
        if (!List.of("1", "2", "3").contains(type)) throw fail("请选择身份");
        q.user.role = type;
        if (Store.recruiter(type)) q.user.recruiterKind = type;
        String im = Store.imUserId(q.user.uid, type);
        q.msg = "设置成功";
        return map("imUserId", im, "userImSig", Store.imSig(im));
    }

    /** roles "1" seeker; "2" back to the recruiter kind chosen before (2 enterprise or 3 HR company); "3" HR. */
    private static Object changeRoles(Req q) {
        String roles = q.s("roles");
        if (!List.of("1", "2", "3").contains(roles)) throw fail("请选择身份");
        if (roles.equals("3")) q.user.recruiterKind = "3";
        q.user.role = roles.equals("1") ? "1" : q.user.recruiterKind;
        q.msg = "切换成功";
        return Views.userBean(q.user, q.s("PHPSESSID"));
    }

    /** UserInfoBean for the role in usertype (default: the current role). */
    private static Object info(Req q) {
        User u = q.user;
        String role = List.of("1", "2", "3").contains(q.s("usertype")) ? q.s("usertype") : u.role;
        if ("1".equals(role)) {
            Resume r = u.resume;
            long talked = st.contacts.stream().filter(c -> c.seekerUid.equals(u.uid) && c.talked).count();
            long toudi = st.contacts.stream().filter(c -> c.seekerUid.equals(u.uid)).count();
            long invites = st.invites.stream().filter(i -> i.seekerUid.equals(u.uid)).count();
            long saved = st.favJobs.stream().filter(m -> m.owner.equals(u.uid)).count()
                    + st.follows.stream().filter(m -> m.owner.equals(u.uid)).count();
            return map("name", r.realname, "nickname", r.nickname, "sex", r.sex,
                    "sex_n", "1".equals(r.sex) ? "男" : "0".equals(r.sex) ? "女" : "", "edu", r.edu,
                    "edu_n", st.name("user_edu", r.edu), "exp", r.exp, "exp_n", st.name("user_word", r.exp),
                    "photo", r.face, "birthday", r.birthday, "living", r.living,
                    "moblie", r.telphone.isEmpty() ? u.mobile : r.telphone, "age", String.valueOf(Store.age(r.birthday)),
                    "yigoutong", String.valueOf(talked), "mianshi", String.valueOf(invites), "toudi", String.valueOf(toudi),
                    "scgz", String.valueOf(saved), "wanshan", String.valueOf(completeness(u)),
                    "status", r.hidden ? "2" : "1", "top", r.topUntil > System.currentTimeMillis() ? "1" : "0");
        }
        Company c = st.companies.get(u.uid);
        Map<String, Object> m = c == null ? map("certflag", "", "cert", List.of()) : Views.companyRow(c, null);
        if (c != null) m.putAll(map("rz_n", st.name("job_rong", c.rz), "welfare_n", Views.csv(c.welfare), "comemail", c.comemail,
                "linkmail", c.comemail, "registad", c.registad, "yingshou", c.yingshou, "nashui", c.nashui,
                "reason", c.reason, "cert", Views.csv(c.zizhi), "certflag", c.certflag, "certnote", c.certnote,
                // the area as the address form writes it before the street ("北京 北京市 海淀区")
                "citystr", String.join(" ", Views.areaNames(c.provinceid, c.cityid, c.threeCityid))));
        m.putAll(map("membername", u.name, "nickname", u.nickname, "bm", u.bm, "post", u.post, "email", u.email,
                "face", u.face, "moblie", u.contactMobile.isEmpty() ? u.mobile : u.contactMobile,
                "chushi", String.valueOf(st.contacts.stream().filter(x -> x.comUid.equals(u.uid) && x.talked).count()),
                "yaoyue", String.valueOf(st.invites.stream().filter(i -> i.comUid.equals(u.uid)).count()),
                "count_resume_manage", String.valueOf(st.contacts.stream().filter(x -> x.comUid.equals(u.uid)).count()),
                "shoucang", String.valueOf(st.pool.stream().filter(x -> x.owner.equals(u.uid)).count())));
        return m;
    }

    /** Resume completeness in percent: base 30, intention 20, work 15, education 15, self evaluation 10, project 5, training 5. */
    static int completeness(User u) {
        Resume r = u.resume;
        int p = r.realname.isEmpty() ? 0 : 30;
        if (!r.intents.isEmpty()) p += 20;
        if (!r.description.isEmpty()) p += 10;
        for (String[] k : new String[][]{{"work", "15"}, {"edu", "15"}, {"xm", "5"}, {"tra", "5"}})
            if (r.entries.stream().anyMatch(e -> e.kind.equals(k[0]))) p += Integer.parseInt(k[1]);
        return p;
    }

    private static Object companyCert(Req q) {
        Company c = st.companies.get(q.user.uid);
        if (c == null) { q.msg = "尚未提交企业信息"; return map("certflag", "", "certnote", ""); }
        return map("certflag", c.certflag, "certnote", c.certnote);
    }

    private static Object privacyIndex(Req q) {
        String who = st.privacy(q.user, Store.recruiter(q.user.role) ? "WHO_CAN_VIEW_MY_JOB" : "WHO_CAN_VIEW_MY_INFO");
        int blocked = st.blocked(q.user).size();
        return map("WHO_CAN_VIEW_MY_INFO", who.equals("0") ? "所有企业" : "部分企业",
                "SHOW_IDENTITY_NAME", "1".equals(st.privacy(q.user, "SHOW_IDENTITY_NAME")) ? "昵称" : "真实姓名",
                "SHIELDING_ENTERPRISE", blocked == 0 ? "未屏蔽" : "已屏蔽" + blocked + "家");
    }

    /** A stored value ("0" when unset); for SHIELDING_ENTERPRISE the list of blocked companies. */
    private static Object getConfig(Req q) {
        String key = q.s("key").isEmpty() ? q.s("type") : q.s("key");
        if (!key.equals("SHIELDING_ENTERPRISE")) return st.privacy(q.user, key);
        List<Object> out = new ArrayList<>();
        for (String uid : st.blocked(q.user)) {
            Company c = st.companies.get(uid);
            if (c != null) out.add(map("uid", c.uid, "company_id", c.uid, "name", c.name));
        }
        return out;
    }

    private static Object setConfig(Req q) {
        String key = q.need("key", "参数错误"), value = q.s("value");
        if (!key.matches("[A-Z_]+")) throw fail("参数错误");
        switch (key) {
            case "WHO_CAN_VIEW_MY_INFO" -> {
                if (!value.matches("0|[1-4](,[1-4])*")) throw fail("请选择谁可以查看我的简历");
            }
            case "SHOW_IDENTITY_NAME" -> {
                if (!value.matches("[01]")) throw fail("参数错误");
            }
            case "SHIELDING_ENTERPRISE" -> {
                LinkedHashSet<String> ids = new LinkedHashSet<>(Views.csv(value.equals("0") ? "" : value));
                if (ids.size() > 10) throw fail("最多只能屏蔽10家公司");
                for (String id : ids) if (!st.companies.containsKey(id)) throw fail("公司不存在");
                value = ids.isEmpty() ? "0" : String.join(",", ids);
            }
            default -> { if (value.isEmpty()) throw fail("参数错误"); }
        }
        q.user.privacy.put(key, value);
        q.msg = "设置成功";
        return null;
    }

    private static Object searchCompany(Req q) {
        String name = q.s("name");
        List<Object> out = new ArrayList<>();
        for (Company c : st.companies.values())
            if (out.size() < 20 && (c.name.contains(name) || c.shortname.contains(name)))
                out.add(map("uid", c.uid, "company_id", c.uid, "name", c.name));
        return out;
    }

    /** Multipart part "file"; type 1 avatar, 2 logo, 3 licence, 4 report image. */
    private static Object upload(Req q) {
        if (!List.of("1", "2", "3", "4").contains(q.s("type"))) throw fail("图片类型错误");
        if (q.file == null || q.file.length == 0) throw fail("请选择图片");
        String ext = q.fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? q.fileName.substring(q.fileName.lastIndexOf('.'))
                : ".jpg";
        String name = "img" + st.next() + ext.toLowerCase(Locale.ROOT);
        st.uploads.put(name, q.file);
        q.msg = "上传成功";
        return map("imgPath", q.url("upload/" + name));
    }

    /** type 0 all, 1 income, 2 expense; newest first. */
    private static Object ledger(Req q) {
        String type = q.s("type");
        List<Object> rows = new ArrayList<>();
        for (int i = st.ledger.size() - 1; i >= 0; i--) {
            Ledger l = st.ledger.get(i);
            if (!l.uid.equals(q.user.uid) || type.equals("1") && l.amount < 0 || type.equals("2") && l.amount > 0) continue;
            rows.add(map("id", l.id, "uid", l.uid, "content", l.content, "ctime", Store.time(l.time),
                    "jobnum", (l.amount > 0 ? "+" : "") + l.amount, "type", l.amount > 0 ? "1" : "2"));
        }
        return Store.page(rows, q);
    }

    /** An unpaid order; nothing here pays it (see HrServer.markOrderPaid). prepayId is the order id. */
    private static Object createOrder(Req q) {
        JsonObject pack = null;
        for (JsonElement e : st.seed.getAsJsonArray("moneyset"))
            if (e.getAsJsonObject().get("id").getAsString().equals(q.s("payid"))) pack = e.getAsJsonObject();
        if (pack == null) throw fail("请选择充值聘豆数目");
        Order o = new Order();
        o.id = "HR" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + st.next();
        o.uid = q.user.uid; o.payid = q.s("payid"); o.source = q.s("pay_source");
        o.dou = pack.get("dou").getAsInt(); o.money = pack.get("money").getAsString();
        o.created = System.currentTimeMillis();
        st.orders.put(o.id, o);
        String nonce = Store.md5(o.id + o.created).substring(0, 16), ts = String.valueOf(o.created / 1000);
        q.msg = "订单已创建";
        return map("appId", "YOUR_WX_APP_ID", "partnerId", "YOUR_PARTNER_ID", "prepayId", o.id,
                "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", ts,
                "sign", Store.md5(o.id + nonce + ts).toUpperCase(Locale.ROOT));
    }

    private static Object advice(Req q) {
        String content = q.need("content", "请输入内容");
        st.advices.add(Map.of("uid", q.user.uid, "source", q.s("source"), "advice_code", q.s("advice_code"),
                "content", content, "mobile", q.s("mobile").isEmpty() ? q.user.mobile : q.s("mobile")));
        q.msg = "提交成功，感谢您的反馈";
        return null;
    }

    private static Object report(Req q) {
        if (q.s("reason").isEmpty() && q.s("text").isEmpty() && q.s("images").isEmpty())
            throw fail("请选择原因或填写描述");
        st.reports.add(Map.of("uid", q.user.uid, "usertype", q.user.role, "username", q.s("username"), "tid", q.s("tid"),
                "reason", q.s("reason"), "images", q.s("images"), "text", q.s("text")));
        q.msg = "举报成功";
        return null;
    }

    private Accounts() { }
}
