package com.dordanor.steelfliggy.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The stand-in for the app's backend, which can't be had here. An HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver, on a port of its choosing) answers the app's form POSTs under
 * App/...aspx with {"code","message","data"}: code 200 on success, 400 with a Chinese message when
 * a required field is missing or the requestCheck doesn't match. requestCheck is the lower-case
 * hex MD5 of the string the caller signs plus the salt; the table in {@link #routes()} follows the
 * callers, odd ones included (BindState signs id alone, VipPriceList signs "Category.aspx"). It
 * also serves stored images under img/ and the pages app/UserAgreement.aspx and app/about.aspx.
 * <p>
 * State lives in memory; {@link #reset()} restores it from backend-data.json beside this class:
 * the reference data, the account to sign in with (phone 13800000000, password 123456, userId "1")
 * and posts of every kind by userId "2". Balance starts at 0 and only {@link #addBalance} (a
 * test's own call) adds money; only VipBalancePay with enough balance makes a user a member. The
 * Alipay and WeChat signatures make orders that nothing here pays.
 * <p>
 * Where the real backend has a person review, this one decides at once by plain rules:
 * <ul>
 * <li>A verification (CommitVerify, then EditVerify, which keeps the fields it isn't sent) is
 * checked item by item: a name passes with 2 to 20 characters, an enterprise name with at least
 * 4, an ID number with 17 digits and a digit or X, a licence number with 18 letters or digits, a
 * photo when it is a PNG or JPEG picture. 个人 (verifyType other than "1") checks name, ID number
 * and the three ID card photos; 企业 ("1") checks enterprise name, name, licence number, ID
 * number, licence photo and hand-held ID photo. A failed item gets check "0" and the verification
 * is 未通过 ("2"); else an ID number of 15 digits (the old form) needs a person, so it stays
 * 审核中 ("1"); else it is 通过 ("3") and verifyName becomes the name (个人) or the enterprise
 * name (企业).</li>
 * <li>A post (publish or edit) is 未通过 ("3") when its phone isn't 11 digits starting with 1;
 * else it waits for a person, 审核中 ("1"), when its description holds a web address ("http" or
 * "www"); else it is 已通过 ("2"). Public lists, searches and details show passed posts only.</li>
 * </ul>
 */
public class Backend {

    private static final int PAGE_SIZE = 10;

    /**
     * Per infoType 1 to 6: the endpoint stem, the kind's name, then its form rows as the publish
     * screen has them ("?" marks a row that may stay empty).
     */
    private static final String[] KINDS = {"",
            "SeekRent 求租 机型 品牌? 型号? 施工地点 最迟进场 工期(天) 需求数量(辆) 描述? 电话 联系人",
            "Lease 出租 机型 品牌 型号 出厂时间 所在地 描述? 电话 联系人",
            "Sale 出售 机型 品牌 型号 出厂时间 所在地 小时数 价格 描述? 电话 联系人",
            "Buy 求购 机型 品牌? 型号? 所在地 小时数 年限范围 价格区间 描述? 电话 联系人",
            "InviteJob 招聘 标题 机型 工作地点 薪资待遇? 描述? 电话 联系人",
            "SeekJob 求职 标题 机型 驾龄 工作地点 薪资待遇? 描述? 电话 联系人"};

    /**
     * Form row label to the field it is sent and stored as.
     */
    private static final Map<String, String> FIELDS = new LinkedHashMap<>();

    static {
        String[] f = ("机型 categoryId 品牌 brandId 型号 modelId 施工地点 areaId 所在地 areaId 工作地点 areaId "
                + "最迟进场 enterDate 工期(天) dayCount 需求数量(辆) needCount 出厂时间 produceDate 小时数 hourRange "
                + "价格 price 年限范围 ageRange 价格区间 priceRange 标题 title 薪资待遇 moneyRange 驾龄 driveAge "
                + "描述 describe 电话 phone 联系人 contact").split(" ");
        for (int i = 0; i < f.length; i += 2) {
            FIELDS.put(f[i], f[i + 1]);
        }
    }

    /**
     * The items of a verification, as CommitVerify receives them and VerifyResult answers them.
     */
    private static final String[] VERIFY = {"name", "IDCardNumber", "enterpriseName", "licenceNumber",
            "IDCardFrontImg", "IDCardBackImg", "IDCardHandImg", "licenceImg"};

    private final String salt;
    private final String base;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();

    private JSONObject data;
    private Map<String, JSONObject> users;
    private Map<String, JSONObject> posts;
    private Map<String, JSONObject> presets;
    private Map<String, JSONObject> orders;
    private Map<String, byte[]> images;
    private List<JSONObject> feedbacks;
    private List<JSONObject> complaints;
    private int seq;

    /**
     * Starts the server with the salt the app signs with, and loads the data file.
     */
    public Backend(String salt) {
        this.salt = salt;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::serve);
        // The dispatcher thread takes the daemon flag of the thread that starts it, so it never
        // keeps the JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        routes();
        reset();
    }

    /**
     * The base address the app is pointed at, e.g. "http://127.0.0.1:40123/".
     */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Restores the whole state from backend-data.json.
     */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("backend-data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", base));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        users = index(data.remove("users"), "userId");
        posts = index(data.remove("posts"), "id");
        for (JSONObject u : users.values()) {
            for (String k : new String[]{"collect", "browse", "records"}) {
                u.put(k, new JSONArray());
            }
        }
        images = new HashMap<>();
        for (Map.Entry<String, Object> e : data.getJSONObject("images").entrySet()) {
            images.put(e.getKey(), Base64.getDecoder().decode((String) e.getValue()));
        }
        presets = new LinkedHashMap<>();
        orders = new LinkedHashMap<>();
        feedbacks = new ArrayList<>();
        complaints = new ArrayList<>();
        seq = 100;
    }

    // ---- Java API for tests: what no endpoint does, and looks at the state (copies) ----

    /**
     * Adds money to a user's balance, with a "充值" record; the only way money comes in.
     */
    public synchronized void addBalance(String userId, String amount) {
        JSONObject u = users.get(userId);
        BigDecimal add = new BigDecimal(amount);
        u.put("balance", money(new BigDecimal(u.getString("balance")).add(add)));
        record(u, "充值", "1", add);
    }

    /**
     * Moves the end of a user's membership to yesterday, so VipInfo answers "2" (expired).
     */
    public synchronized void expireVip(String userId) {
        JSONObject u = users.get(userId);
        if (!str(u, "vipDate").isEmpty()) {
            u.put("vipDate", LocalDate.now().minusDays(1).toString());
        }
    }

    /**
     * The user as stored (password, payPwd, balance, vipDate, verifyState, verify, verifyResult,
     * collect, browse, records, qq, wx, ...), or null.
     */
    public synchronized JSONObject user(String userId) {
        return copy(users.get(userId));
    }

    /**
     * A user's posts, newest first, as stored (infoType, checkState, the form fields, images).
     */
    public synchronized List<JSONObject> posts(String userId) {
        return copy(newest(posts.values().stream().filter(p -> userId.equals(p.getString("userId"))))
                .collect(Collectors.toList()));
    }

    public synchronized JSONObject post(String infoId) {
        return copy(posts.get(infoId));
    }

    /**
     * A user's presets in the order they were added.
     */
    public synchronized List<JSONObject> presets(String userId) {
        return copy(presets.values().stream().filter(s -> userId.equals(s.getString("userId")))
                .collect(Collectors.toList()));
    }

    /**
     * The last feedback (userId, content, time), or null.
     */
    public synchronized JSONObject lastFeedback() {
        return feedbacks.isEmpty() ? null : copy(feedbacks.get(feedbacks.size() - 1));
    }

    /**
     * Every complaint (userId, infoId, infoType, content, time) in the order received.
     */
    public synchronized List<JSONObject> complaints() {
        return copy(complaints);
    }

    /**
     * A user's VIP orders made by the pay signatures (vipOrderId, vipId, price, payState).
     */
    public synchronized List<JSONObject> orders(String userId) {
        return copy(orders.values().stream().filter(o -> userId.equals(o.getString("userId")))
                .collect(Collectors.toList()));
    }

    /**
     * The bytes of a stored image, by the URL it is served from, or null.
     */
    public synchronized byte[] image(String url) {
        return images.get(url.substring(url.lastIndexOf('/') + 1));
    }

    // ---- The endpoints ----

    private static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }

    private static final class Route {
        final String need;
        final String sign;
        final Function<Req, Object> run;

        Route(String need, String sign, Function<Req, Object> run) {
            this.need = need;
            this.sign = sign;
            this.run = run;
        }
    }

    /**
     * One request's form fields, and the message its answer carries.
     */
    private final class Req {
        final Map<String, String> p;
        String msg = "成功";

        Req(Map<String, String> p) {
            this.p = p;
        }

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        JSONObject user(String k) {
            JSONObject u = users.get(p(k));
            must(u != null, "用户不存在");
            return u;
        }

        /**
         * Answers a String endpoint: the message, also as data.
         */
        String done(String message) {
            msg = message;
            return message;
        }
    }

    /**
     * Adds an endpoint: its path below App/ without ".aspx", the fields it needs (comma list), what
     * its requestCheck signs (fields joined by "+"; a part with a dot is a literal page name).
     */
    private void on(String path, String need, String sign, Function<Req, Object> run) {
        routes.put(path, new Route(need, sign, run));
    }

    private void routes() {
        String idTs = "id,timestamp";
        String signIdTs = "id+timestamp";
        on("Account/Login", "phone,password", "phone+password", r -> {
            JSONObject u = users.values().stream().filter(x -> r.p("phone").equals(x.getString("phone")))
                    .findFirst().orElseThrow(() -> new Fail("用户不存在"));
            must(r.p("password").equals(u.getString("password")), "密码错误");
            u.put("online", true);
            r.msg = "登录成功";
            return userView(u);
        });
        on("Account/UserInfo", idTs, signIdTs, r -> userView(r.user("id")));
        on("Account/Logout", idTs, signIdTs, r -> {
            r.user("id").put("online", false);
            return r.done("退出成功");
        });
        on("Account/VerifyState", idTs, signIdTs, r -> stateView(r.user("id")));
        on("Account/VipInfo", idTs, signIdTs, r -> stateView(r.user("id")));
        on("Account/VerifyResult", idTs, signIdTs, r -> {
            JSONObject u = r.user("id");
            return obj("verifyState", u.get("verifyState"), "verifyType", str(u, "verifyType"),
                    "verifyResult", u.containsKey("verifyResult") ? u.get("verifyResult") : new JSONObject());
        });
        on("Account/CommitVerify", "id", "id", r -> verify(r, false));
        on("Account/EditVerify", "id", "id", r -> verify(r, true));
        on("Account/Balance", idTs, signIdTs, r -> r.user("id").getString("balance"));
        on("Account/BalanceRecord", idTs, signIdTs, r -> r.user("id").getJSONArray("records"));
        on("Account/ModifyUserInfo", "id,name", "id", r -> {
            JSONObject u = r.user("id");
            u.put("name", r.p("name"));
            if (!r.p("header").isEmpty()) {
                u.put("headerUrl", r.p("header"));
            }
            return r.done("修改成功");
        });
        on("Account/ModifyPwd", "id,oldPwd,newPwd", "id+oldPwd+newPwd", r -> {
            JSONObject u = r.user("id");
            must(r.p("oldPwd").equals(u.getString("password")), "原密码错误");
            u.put("password", r.p("newPwd"));
            return r.done("密码修改成功");
        });
        on("Account/BindState", "id", "id", r -> {
            JSONObject u = r.user("id");
            return obj("qq", str(u, "qq").isEmpty() ? "0" : "1", "wx", str(u, "wx").isEmpty() ? "0" : "1");
        });
        on("Account/BindUserId", "id,uid,type", "id", r -> {
            JSONObject u = r.user("id");
            String k = platform(r);
            for (JSONObject o : users.values()) {
                must(o == u || !r.p("uid").equals(o.getString(k)), "该账号已绑定其他用户");
            }
            u.put(k, r.p("uid"));
            return r.done("绑定成功");
        });
        on("Account/BindOff", "id,type", "id", r -> {
            JSONObject u = r.user("id");
            must(u.remove(platform(r)) != null, "尚未绑定");
            return r.done("已解除绑定");
        });

        on("Base/UploadImage", "userId,imgData", "userId", r -> {
            r.user("userId");
            byte[] b = decode(r.p("imgData"));
            must(isPicture(b), "图片格式不支持");
            return store(b);
        });
        on("Base/Area", "", "Area.aspx", r -> data.get("areas"));
        on("Base/BannerList", "", "BannerList.aspx", r -> data.get("banners"));
        on("Base/Category", "", "Category.aspx", r -> data.get("categories"));
        on("Base/VipPriceList", "", "Category.aspx", r -> data.get("vipPrices"));
        on("Base/Model", "", "Model.aspx", r -> list(data.get("models")).stream()
                .filter(m -> same(r, m, "categoryId") && same(r, m, "brandId")).collect(Collectors.toList()));
        on("Base/Brand", "", "Brand.aspx", r -> brands(r.p("categoryId")));
        on("Base/Feedback", "id,content", "id", r -> {
            feedbacks.add(obj("userId", r.user("id").get("userId"), "content", r.p("content"), "time", now()));
            return r.done("感谢您的反馈");
        });

        on("Info/HomeInfoList", "page", "page", r -> page(r, visible(r, r.p("infoType")), false));
        on("Info/SearchInfoList", "page", "page", r -> page(r, visible(r, r.p("infoType")), false));
        on("Info/Sift", "infoType", "infoType", r -> list(data.get("siftGroups")).stream()
                .filter(g -> has(g.getString("types"), r.p("infoType"))).collect(Collectors.toList()));
        on("Info/InfoDetail", "infoId,infoType", "infoType+infoId", this::infoDetail);
        on("Info/InfoCollectAction", "userId,infoId,actionType", "userId", r -> {
            JSONArray collect = r.user("userId").getJSONArray("collect");
            String id = post(r).getString("id");
            collect.remove(id);
            if (r.p("actionType").equals("0")) {
                collect.add(0, id);
                return r.done("收藏成功");
            }
            return r.done("已取消收藏");
        });
        on("Info/MyPublishList", "userId,page", "userId+infoType", r -> {
            String id = r.user("userId").getString("userId");
            return page(r, newest(posts.values().stream().filter(p -> id.equals(p.getString("userId"))
                    && same(r, p, "infoType") && same(r, p, "checkState"))), true);
        });
        on("Info/MyCollectList", "userId,page", "userId+infoType", r -> page(r, kept(r, "collect"), false));
        on("Info/MyBrowseList", "userId,page", "userId+infoType", r -> page(r, kept(r, "browse"), false));
        on("Info/InfoComplainAction", "userId,infoId,content", "userId+infoId", r -> {
            complaints.add(obj("userId", r.user("userId").get("userId"), "infoId", post(r).get("id"),
                    "infoType", r.p("infoType"), "content", r.p("content"), "time", now()));
            return r.done("举报成功，我们会尽快处理");
        });
        on("Info/MyPrepareList", "userId", "userId", r -> {
            String id = r.user("userId").getString("userId");
            return presets.values().stream().filter(s -> id.equals(s.getString("userId")))
                    .map(s -> obj("id", s.get("id"), "title", s.get("title"), "subTitle", subTitle(s)))
                    .collect(Collectors.toList());
        });
        on("Info/MyPrepareDetail", "userId,prepareId", "userId+prepareId", r -> {
            JSONObject s = preset(r);
            return refs(obj("prepateType", str(s, "prepateType"), "title", str(s, "title")), s);
        });
        on("Info/PrepareAdd", "userId,title", "userId+prepareId", r -> prepare(r, null));
        on("Info/PrepareEdit", "userId,prepareId", "userId+prepareId", r -> prepare(r, preset(r)));
        on("Info/PrepareDelete", "userId,prepareId", "userId+prepareId", r -> {
            presets.remove(preset(r).getString("id"));
            return r.done("删除成功");
        });

        for (int k = 1; k < KINDS.length; k++) {
            String type = String.valueOf(k);
            String stem = KINDS[k].split(" ")[0];
            on("Info/" + stem + "InfoList", "page", "page", r -> page(r, visible(r, type), false));
            on("Info/My" + stem + "InfoDetail", "userId,infoId", "userId+infoId", r -> releaseDetail(own(r, type)));
            on("Publish/" + stem + "Info", "userId," + required(k), "userId+infoId", r -> publish(r, type, null));
            on("Publish/" + stem + "InfoEdit", "userId,infoId", "userId+infoId", r -> publish(r, type, own(r, type)));
        }
        on("Publish/DeleteInfo", "userId,infoId", "userId+infoId", r -> {
            String id = own(r, r.p("infoType")).getString("id");
            posts.remove(id);
            r.msg = "删除成功";
            return Collections.singletonList(id);
        });

        on("Payment/IsSetPayPwd", idTs, signIdTs, r -> str(r.user("id"), "payPwd").isEmpty() ? "0" : "1");
        on("Payment/SetPayPwd", "id,payPwd", "id+payPwd", r -> {
            setPayPwd(r.user("id"), r.p("payPwd"));
            return r.done("支付密码设置成功");
        });
        on("Payment/PayPwdVerify", "id,payPwd", "id+payPwd", r -> payPwdOk(r.user("id"), r.p("payPwd")) ? "1" : "0");
        on("Payment/ModifyPayPwd", "id,oldPayPwd,newPayPwd", "id+oldPayPwd+newPayPwd", r -> {
            JSONObject u = r.user("id");
            must(payPwdOk(u, r.p("oldPayPwd")), "原支付密码错误");
            setPayPwd(u, r.p("newPayPwd"));
            return r.done("支付密码修改成功");
        });
        on("Payment/VipBalancePay", "id,vipId,payPwd", "id+vipId+payPwd", this::balancePay);
        // The Alipay caller sends the stored user's id and signs the signed-in id; both are the
        // same account, so the id sent is what is signed.
        on("Payment/VipAliPay/Signature", "id,vipId", "id", r -> {
            JSONObject o = order(r);
            String d = "out_trade_no=\"" + o.get("vipOrderId") + "\"&subject=\"" + o.get("name")
                    + "\"&total_fee=\"" + o.get("price") + "\"";
            return obj("vipOrderId", o.get("vipOrderId"), "payDescription", d, "sign", md5(d + salt));
        });
        on("Payment/VipWeChatPay/Signature", "id,vipId", "id", r -> {
            JSONObject o = order(r);
            JSONObject w = data.getJSONObject("weChat");
            String id = o.getString("vipOrderId");
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            return obj("vipOrderId", id, "appid", w.get("appid"), "partnerid", w.get("partnerid"), "prepayid", "wx" + id,
                    "package", "Sign=WXPay", "noncestr", md5(id).substring(0, 16), "timestamp", time,
                    "sign", md5(w.get("appid") + id + time + salt));
        });
        on("Payment/VipPayState", "id,vipOrderId", "id+vipOrderId", r -> {
            JSONObject o = orders.get(r.p("vipOrderId"));
            must(o != null && o.get("userId").equals(r.user("id").get("userId")), "订单不存在");
            return obj("payState", o.get("payState"), "payMoney", o.get("price"), "paySuccessDate", "");
        });
    }

    // ---- Accounts, verification and payment ----

    private JSONObject stateView(JSONObject u) {
        return obj("verifyState", u.get("verifyState"), "verifyType", str(u, "verifyType"),
                "verifyName", str(u, "verifyName"), "vipState", vipState(u), "vipDate", str(u, "vipDate"));
    }

    private JSONObject userView(JSONObject u) {
        return put(stateView(u), "userId", u.get("userId"), "name", u.get("name"), "headerUrl", str(u, "headerUrl"),
                "phone", u.get("phone"));
    }

    /**
     * "0" never a member, "1" a member up to vipDate (included), "2" expired.
     */
    private static String vipState(JSONObject u) {
        String date = str(u, "vipDate");
        return date.isEmpty() ? "0" : LocalDate.parse(date).isBefore(LocalDate.now()) ? "2" : "1";
    }

    private Object verify(Req r, boolean edit) {
        JSONObject u = r.user("id");
        must(edit != "0".equals(u.getString("verifyState")), edit ? "尚未提交认证" : "认证已提交");
        JSONObject v = edit && u.containsKey("verify") ? u.getJSONObject("verify") : new JSONObject();
        boolean company = "1".equals(r.p("verifyType"));
        v.put("verifyType", company ? "1" : "0");
        for (String k : VERIFY) {
            if (!r.p(k).isEmpty()) {
                v.put(k, k.endsWith("Img") ? store(decode(r.p(k))) : r.p(k));
            }
        }
        // Review, item by item (see the class comment).
        JSONObject result = new JSONObject(true);
        boolean failed = false;
        boolean waits = false;
        for (String k : VERIFY) {
            String value = str(v, k);
            boolean checked = company ? !k.startsWith("IDCardF") && !k.startsWith("IDCardB")
                    : !k.startsWith("enterprise") && !k.startsWith("licence");
            boolean old = checked && k.equals("IDCardNumber") && value.matches("\\d{15}");
            boolean pass = !checked || old || passes(k, value);
            waits |= old;
            failed |= !pass;
            result.put(k, obj("value", k.endsWith("Img") && value.isEmpty() ? base : value, "check", pass ? "1" : "0"));
        }
        String state = failed ? "2" : waits ? "1" : "3";
        put(u, "verify", v, "verifyResult", result, "verifyType", v.get("verifyType"), "verifyState", state,
                "verifyName", state.equals("3") ? v.getString(company ? "enterpriseName" : "name") : "");
        return r.done(failed ? "认证未通过，请修改标红的项目" : waits ? "已提交，等待审核" : "认证通过");
    }

    private boolean passes(String item, String value) {
        switch (item) {
            case "name":
                return value.length() >= 2 && value.length() <= 20;
            case "enterpriseName":
                return value.length() >= 4;
            case "IDCardNumber":
                return value.matches("\\d{17}[\\dXx]");
            case "licenceNumber":
                return value.matches("[0-9A-Za-z]{18}");
            default:
                return !value.isEmpty() && isPicture(image(value));
        }
    }

    private static String platform(Req r) {
        switch (r.p("type")) {
            case "0":
                return "qq";
            case "1":
                return "wx";
            default:
                throw new Fail("参数错误 type");
        }
    }

    private static boolean payPwdOk(JSONObject u, String pwd) {
        return !str(u, "payPwd").isEmpty() && u.getString("payPwd").equals(pwd);
    }

    private static void setPayPwd(JSONObject u, String pwd) {
        must(pwd.matches("\\d{6}"), "支付密码须为6位数字");
        u.put("payPwd", pwd);
    }

    private JSONObject vip(String vipId) {
        return list(data.get("vipPrices")).stream().filter(v -> vipId.equals(v.getString("id"))).findFirst()
                .orElseThrow(() -> new Fail("会员类型不存在"));
    }

    /**
     * Pays a membership from the balance at the price of the list (the vipPrice sent is only
     * shown by the app); the membership runs on from its end, or from today.
     */
    private Object balancePay(Req r) {
        JSONObject u = r.user("id");
        JSONObject v = vip(r.p("vipId"));
        must(payPwdOk(u, r.p("payPwd")), "支付密码错误");
        BigDecimal price = new BigDecimal(v.getString("price"));
        BigDecimal balance = new BigDecimal(u.getString("balance"));
        if (balance.compareTo(price) < 0) {
            r.msg = "余额不足";
            return obj("payState", "2", "payMoney", money(price), "paySuccessDate", "");
        }
        u.put("balance", money(balance.subtract(price)));
        record(u, "购买" + v.getString("name"), "0", price);
        LocalDate from = vipState(u).equals("1") ? LocalDate.parse(u.getString("vipDate")) : LocalDate.now();
        u.put("vipDate", from.plusDays(v.getIntValue("days")).toString());
        r.msg = "支付成功";
        return obj("payState", "1", "payMoney", money(price), "paySuccessDate", now());
    }

    /**
     * An unpaid order for a membership; it stays unpaid ("0").
     */
    private JSONObject order(Req r) {
        JSONObject v = vip(r.p("vipId"));
        JSONObject o = obj("vipOrderId", next(), "userId", r.user("id").get("userId"), "vipId", v.get("id"),
                "name", v.get("name"), "price", money(new BigDecimal(v.getString("price"))), "payState", "0");
        orders.put(o.getString("vipOrderId"), o);
        return o;
    }

    private static void record(JSONObject u, String title, String isIncrease, BigDecimal amount) {
        u.getJSONArray("records").add(0, obj("title", title, "date", now(), "isIncrease", isIncrease, "money", money(amount)));
    }

    // ---- Posts, lists and presets ----

    private static String[] rows(String infoType) {
        String[] k = KINDS[Integer.parseInt(infoType)].split(" ");
        return Arrays.copyOfRange(k, 2, k.length);
    }

    /**
     * The fields a new post of this kind needs; 出售 sends its 小时数 as hourCount.
     */
    private static String required(int kind) {
        return Arrays.stream(rows(String.valueOf(kind))).filter(l -> !l.endsWith("?"))
                .map(l -> kind == 3 && l.equals("小时数") ? "hourCount" : FIELDS.get(l)).collect(Collectors.joining(","));
    }

    private Object publish(Req r, String type, JSONObject old) {
        JSONObject p = old != null ? (JSONObject) old.clone()
                : obj("id", next(), "infoType", type, "userId", r.user("userId").get("userId"), "time", now());
        for (String label : rows(type)) {
            String f = FIELDS.get(label.replace("?", ""));
            String v = f.equals("hourRange") && r.p(f).isEmpty() ? r.p("hourCount") : r.p(f);
            if (!v.isEmpty()) {
                p.put(f, v);
            }
        }
        for (String f : new String[]{"categoryId", "brandId", "modelId", "areaId"}) {
            must(str(p, f).isEmpty() || !shown(p, f).isEmpty(), "参数错误 " + f);
        }
        if (!r.p("machineImg").isEmpty() || !r.p("deleteImg").isEmpty()) {
            JSONArray imgs = new JSONArray();
            if (p.containsKey("images")) {
                imgs.addAll(p.getJSONArray("images"));
            }
            imgs.removeAll(split(r.p("deleteImg")));
            imgs.addAll(split(r.p("machineImg")));
            p.put("images", imgs);
        }
        // Review (see the class comment).
        String describe = str(p, "describe").toLowerCase();
        String state = !str(p, "phone").matches("1\\d{10}") ? "3"
                : describe.contains("http") || describe.contains("www") ? "1" : "2";
        p.put("checkState", state);
        posts.put(p.getString("id"), p);
        r.msg = (old == null ? "发布成功" : "修改成功")
                + (state.equals("3") ? "，未通过审核：电话须为11位手机号" : state.equals("1") ? "，等待审核" : "");
        return null;
    }

    /**
     * The post of the request's infoId (and infoType when sent).
     */
    private JSONObject post(Req r) {
        JSONObject p = posts.get(r.p("infoId"));
        must(p != null && same(r, p, "infoType"), "信息不存在");
        return p;
    }

    /**
     * The signed-in user's own post of the request's infoId, of the given kind when not empty.
     */
    private JSONObject own(Req r, String type) {
        JSONObject p = posts.get(r.p("infoId"));
        must(p != null && p.get("userId").equals(r.user("userId").get("userId"))
                && (type.isEmpty() || type.equals(p.getString("infoType"))), "信息不存在");
        return p;
    }

    private static Stream<JSONObject> newest(Stream<JSONObject> s) {
        return s.sorted(Comparator.comparing((JSONObject p) -> p.getString("time"))
                .thenComparingInt(p -> Integer.parseInt(p.getString("id"))).reversed());
    }

    /**
     * Passed posts of the given kinds (comma list, empty for all), filtered by the request's
     * areaId (a province holds its cities), sift ids (any choice within a group, every group),
     * prepareId (the preset's machine and place) and search text.
     */
    private Stream<JSONObject> visible(Req r, String types) {
        JSONObject preset = r.p("prepareId").isEmpty() ? null : presets.get(r.p("prepareId"));
        must(r.p("prepareId").isEmpty() || preset != null, "预设不存在");
        Map<String, List<JSONObject>> sift = new HashMap<>();
        for (JSONObject g : list(data.get("siftGroups"))) {
            for (JSONObject s : list(g.get("subSift"))) {
                if (has(r.p("sift"), s.getString("siftId"))) {
                    sift.computeIfAbsent(g.getString("siftId"), x -> new ArrayList<>()).add(s);
                }
            }
        }
        String search = r.p("search").toLowerCase();
        return newest(posts.values().stream().filter(p -> "2".equals(p.get("checkState"))
                && (types.isEmpty() || has(types, p.getString("infoType")))
                && inArea(p, r.p("areaId"))
                && (preset == null || inArea(p, str(preset, "areaId")) && Stream.of("categoryId", "brandId", "modelId")
                .allMatch(f -> str(preset, f).isEmpty() || str(preset, f).equals(str(p, f))))
                && sift.values().stream().allMatch(g -> g.stream().anyMatch(s -> s.getString("value").equals(p.get(s.getString("field")))))
                && (title(p) + " " + str(p, "describe") + " " + shown(p, "areaId") + " " + str(p, "contact")).toLowerCase().contains(search)));
    }

    /**
     * The user's collected or browsed posts that still exist, of the request's infoType if sent.
     */
    private Stream<JSONObject> kept(Req r, String key) {
        return r.user("userId").getJSONArray(key).stream().map(posts::get)
                .filter(p -> p != null && same(r, p, "infoType"));
    }

    private List<JSONObject> page(Req r, Stream<JSONObject> s, boolean withState) {
        int page = Math.max(1, r.p("page").matches("\\d+") ? Integer.parseInt(r.p("page")) : 1);
        return s.skip((page - 1L) * PAGE_SIZE).limit(PAGE_SIZE).map(p -> {
            JSONObject o = obj("id", p.get("id"), "title", title(p), "infoDetail", str(p, "describe"),
                    "address", shown(p, "areaId"), "date", LocalDate.parse(p.getString("time").substring(0, 10))
                            .format(DateTimeFormatter.ofPattern("M月d日")), "infoType", p.get("infoType"), "phone", p.get("phone"));
            return withState ? put(o, "checkState", p.get("checkState")) : o;
        }).collect(Collectors.toList());
    }

    private Object infoDetail(Req r) {
        JSONObject p = post(r);
        JSONObject u = users.get(r.p("userId"));
        JSONObject poster = users.get(p.getString("userId"));
        must("2".equals(p.get("checkState")) || u != null && u == poster, "信息不存在");
        JSONArray info = new JSONArray();
        for (String label : rows(p.getString("infoType"))) {
            String key = label.replace("?", "");
            String value = shown(p, FIELDS.get(key));
            // The phone is left to the call button, which asks for membership.
            if (!value.isEmpty() && !key.equals("电话")) {
                info.add(obj("key", key, "value", value));
            }
        }
        JSONArray img = new JSONArray();
        for (String url : strings(p.get("images"))) {
            img.add(obj("url", url));
        }
        String id = p.getString("id");
        if (u != null) {
            u.getJSONArray("browse").remove(id);
            u.getJSONArray("browse").add(0, id);
        }
        return obj("user", put(stateView(poster), "header", str(poster, "headerUrl"), "name", poster.get("name")),
                "info", info, "img", img, "isCollect", u != null && u.getJSONArray("collect").contains(id) ? "1" : "0",
                "phone", p.get("phone"));
    }

    private JSONObject releaseDetail(JSONObject p) {
        JSONObject d = new JSONObject(true);
        for (String f : FIELDS.values()) {
            d.put(f, str(p, f));
        }
        if (p.containsKey("images")) {
            d.put("machineImg", p.get("images"));
        }
        return refs(d, p);
    }

    /**
     * Puts category, brand, model ({id, name}) and area ({areaId, areaName}) of a post or preset.
     */
    private JSONObject refs(JSONObject d, JSONObject p) {
        return put(d, "category", obj("id", str(p, "categoryId"), "name", shown(p, "categoryId")),
                "brand", obj("id", str(p, "brandId"), "name", shown(p, "brandId")),
                "model", obj("id", str(p, "modelId"), "name", shown(p, "modelId")),
                "area", obj("areaId", str(p, "areaId"), "areaName", shown(p, "areaId")));
    }

    private JSONObject preset(Req r) {
        JSONObject s = presets.get(r.p("prepareId"));
        must(s != null && s.get("userId").equals(r.user("userId").get("userId")), "预设不存在");
        return s;
    }

    private Object prepare(Req r, JSONObject old) {
        JSONObject s = old != null ? old : obj("id", next(), "userId", r.user("userId").get("userId"));
        for (String f : new String[]{"title", "prepateType", "categoryId", "brandId", "modelId", "areaId"}) {
            if (!r.p(f).isEmpty()) {
                s.put(f, r.p(f));
            }
        }
        presets.put(s.getString("id"), s);
        return r.done(old == null ? "添加成功" : "修改成功");
    }

    private String subTitle(JSONObject s) {
        return Stream.of("1".equals(s.get("prepateType")) ? "求租" : "出租", shown(s, "categoryId"), shown(s, "brandId"),
                shown(s, "modelId"), shown(s, "areaId")).filter(x -> !x.isEmpty()).collect(Collectors.joining(" "));
    }

    /**
     * A list title: the title of a job post, else the kind with brand, model and machine type.
     */
    private String title(JSONObject p) {
        String type = p.getString("infoType");
        return type.equals("5") || type.equals("6") ? str(p, "title")
                : KINDS[Integer.parseInt(type)].split(" ")[1] + shown(p, "brandId") + shown(p, "modelId") + shown(p, "categoryId");
    }

    /**
     * A field of a post or preset as people read it: names for ids, units for amounts.
     */
    private String shown(JSONObject p, String f) {
        String v = str(p, f);
        if (v.isEmpty()) {
            return v;
        }
        switch (f) {
            case "categoryId":
                return name("categories", v);
            case "brandId":
                return name("brands", v);
            case "modelId":
                return name("models", v);
            case "areaId":
                return areaName(v);
            case "price":
            case "priceRange":
                return v + "万";
            case "ageRange":
                return v + "年";
            default:
                return v;
        }
    }

    private String name(String table, String id) {
        return list(data.get(table)).stream().filter(x -> id.equals(x.getString("id"))).map(x -> x.getString("name"))
                .findFirst().orElse("");
    }

    /**
     * A province's name, or a city's with its province before it; "" when unknown.
     */
    private String areaName(String id) {
        for (JSONObject a : list(data.get("areas"))) {
            if (a.getString("areaId").equals(id)) {
                return a.getString("areaName");
            }
            for (JSONObject s : list(a.get("subArea"))) {
                if (s.getString("areaId").equals(id)) {
                    return a.getString("areaName") + s.getString("areaName");
                }
            }
        }
        return "";
    }

    private boolean inArea(JSONObject p, String areaId) {
        return areaId.isEmpty() || areaId.equals(p.get("areaId"))
                || list(data.get("areas")).stream().anyMatch(a -> areaId.equals(a.getString("areaId"))
                && list(a.get("subArea")).stream().anyMatch(s -> s.get("areaId").equals(p.get("areaId"))));
    }

    /**
     * Brands grouped by acronym; with a categoryId, only brands that have models of it.
     */
    private List<JSONObject> brands(String categoryId) {
        Map<String, JSONObject> groups = new TreeMap<>();
        for (JSONObject b : list(data.get("brands"))) {
            if (categoryId.isEmpty() || list(data.get("models")).stream().anyMatch(m -> categoryId.equals(m.get("categoryId"))
                    && b.get("id").equals(m.get("brandId")))) {
                groups.computeIfAbsent(b.getString("acronym"), a -> obj("acronym", a, "brand", new JSONArray()))
                        .getJSONArray("brand").add(obj("id", b.get("id"), "name", b.get("name")));
            }
        }
        return new ArrayList<>(groups.values());
    }

    // ---- Images ----

    private String store(byte[] bytes) {
        String name = next() + (bytes.length > 1 && bytes[0] == (byte) 0xFF ? ".jpg" : ".png");
        images.put(name, bytes);
        return base + "img/" + name;
    }

    private static byte[] decode(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private static boolean isPicture(byte[] b) {
        return b != null && b.length > 3 && (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8
                || b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> form = form(ex);
        String type = "application/json; charset=utf-8";
        byte[] body;
        synchronized (this) {
            if (path.startsWith("img/")) {
                body = image(path);
                type = path.endsWith(".jpg") ? "image/jpeg" : "image/png";
            } else if (path.startsWith("app/")) {
                String page = data.getJSONObject("pages").getString(path.substring(4).replace(".aspx", ""));
                body = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                Route route = routes.get(path.replaceFirst("^App/", "").replace(".aspx", ""));
                body = route == null ? null : answer(route, new Req(form)).getBytes(StandardCharsets.UTF_8);
            }
        }
        int status = body == null ? 404 : 200;
        if (body == null) {
            body = "Not Found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(Route route, Req r) {
        JSONObject out = new JSONObject(true);
        try {
            for (String k : route.need.split(",")) {
                must(k.isEmpty() || !r.p(k).isEmpty(), "缺少参数 " + k);
            }
            StringBuilder signed = new StringBuilder();
            for (String part : route.sign.split("\\+")) {
                signed.append(part.contains(".") ? part : r.p(part));
            }
            must(md5(signed + salt).equals(r.p("requestCheck")), "签名错误");
            Object result = route.run.apply(r);
            put(out, "code", 200, "message", r.msg, "data", result);
        } catch (Fail f) {
            put(out, "code", 400, "message", f.getMessage(), "data", null);
        } catch (RuntimeException e) {
            put(out, "code", 500, "message", "服务器错误 " + e, "data", null);
        }
        return JSON.toJSONString(out, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    // ---- Small helpers ----

    private static void must(boolean ok, String message) {
        if (!ok) {
            throw new Fail(message);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String str(JSONObject o, String k) {
        String v = o == null ? null : o.getString(k);
        return v == null ? "" : v;
    }

    /**
     * Whether the request's field k is empty or equals the object's.
     */
    private static boolean same(Req r, JSONObject o, String k) {
        return r.p(k).isEmpty() || r.p(k).equals(o.getString(k));
    }

    private static boolean has(String commaList, String value) {
        return Arrays.asList(commaList.split(",")).contains(value);
    }

    private static List<String> split(String commaList) {
        return commaList.isEmpty() ? Collections.emptyList() : Arrays.asList(commaList.split(","));
    }

    private static List<String> strings(Object array) {
        return array == null ? Collections.emptyList() : ((JSONArray) array).toJavaList(String.class);
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> list(Object array) {
        return (List<JSONObject>) (List<?>) array;
    }

    private static JSONObject obj(Object... keysAndValues) {
        return put(new JSONObject(true), keysAndValues);
    }

    private static JSONObject put(JSONObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static Map<String, JSONObject> index(Object array, String key) {
        Map<String, JSONObject> m = new LinkedHashMap<>();
        for (JSONObject o : list(array)) {
            m.put(o.getString(key), o);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T o) {
        return o == null ? null : (T) JSON.parse(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect));
    }
}
