/*
 * Stand-in for the drivers' back end that the app calls through modles/api/ApiServer:
 * POST <base>driver/<controller>/<action> with a BaseRequestNew body (token, requestData...),
 * answered with {resultCode, resultMessage, responseData} (1000 success, 1011-1013 session
 * invalid, any other code a failure with its message). Routes by the URL path. Works on the
 * in-memory State; reference data comes from data.json beside this file. Also serves the
 * images it was sent (driver/img/<id>), the payment link of a bill (driver/pay/<payId>) and
 * the order-for-a-customer page (driver/h5/helpOrder).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.State.Driver;
import stubserver.State.Order;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int OK = 1000, FAIL = 1001, WRONG_OLD_PASSWORD = 1004,
            NO_TOKEN = 1011, BAD_TOKEN = 1012, OTHER_LOGIN = 1013;
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("user/userLogin", "user/userRegister",
            "user/userForgetPassword", "commons/getMobileCode", "commons/verifyMobileCode",
            "commons/getAreaCode", "commons/getVersion", "commons/getCountryAndCityAbroad"));
    static final Map<Integer, String> STATUS_TEXT = new HashMap<>();
    static {
        String[] t = {"5", "待接单", "30", "待指派", "6", "待联系", "7", "服务中", "8", "服务中", "9", "服务中",
                "10", "待评价", "11", "已完成", "20", "已取消"};
        for (int i = 0; i < t.length; i += 2) STATUS_TEXT.put(Integer.valueOf(t[i]), t[i + 1]);
    }
    static final List<String> ROW_KEYS = Arrays.asList("orderId", "subType", "subTypeName", "carTypeName",
            "carTypeId", "carCount", "driverPrice", "useTime", "fromAddress", "toAddress", "fromAddressName",
            "toAddressName", "fromCityName", "secondType", "days", "orderStar", "isReward", "orderStatusStr",
            "orderTime", "commentStatus");
    static final String[] FEES = {"overDistanceCost", "overWaitTimeCost", "cleaningCost", "extraStopCost",
            "overTimeCost", "tipCost", "otherCost"};

    private final int wantedPort;
    private final State st;
    private final Random random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;

    public StubServer(int port) {
        wantedPort = port;
        st = new State(loadData());
        for (JsonElement e : st.ref.getAsJsonArray("orders")) addOrder(e.getAsJsonObject().deepCopy());
        // team accounts (role 6) are opened by the back office, not by registration
        for (JsonElement e : st.ref.getAsJsonArray("teamAccounts")) {
            JsonObject t = e.getAsJsonObject();
            Driver d = newDriver(str(t, "areaCode"), str(t, "mobile"), str(t, "password"), 1);
            for (String k : new String[]{"teamName", "contactName"}) d.info.addProperty(k, str(t, k));
            d.info.addProperty("userRoleNew", 6);
            d.info.addProperty("userRole", 2);
            d.info.addProperty("legalizeComplete", 1);
        }
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wantedPort), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The last SMS code generated for this mobile number, or null. */
    public String smsCode(String phone) {
        synchronized (st) {
            return st.lastCodes.get(phone);
        }
    }

    /** The invite code this mobile number registered with, or null. */
    public String inviteCode(String phone) {
        synchronized (st) {
            Driver d = st.driver("", phone);
            return d == null ? null : d.inviteCode;
        }
    }

    /** The release getVersion offers (data.json "appVersion"); a test may change its fields. */
    public JsonObject appVersion() {
        return st.ref.getAsJsonObject("appVersion");
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("stubserver: listening on http://127.0.0.1:" + server.getPort()
                + "/ (API: POST /driver/<controller>/<action>); SMS codes are printed here");
    }

    private static JsonObject loadData() {
        try (InputStream in = dataStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream dataStream() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        return in != null ? in : new FileInputStream("stubs/stubserver/data.json");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int at = path.indexOf("/driver/");
            if (at < 0) {
                reply(ex, 404, "text/plain; charset=utf-8", "not found");
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + path.substring(0, at) + "/driver/";
            String[] seg = path.substring(at + 8).split("/");
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (seg.length == 2 && ("img".equals(seg[0]) || "pay".equals(seg[0]) || "h5".equals(seg[0]))) {
                synchronized (st) {
                    web(ex, seg[0], seg[1], body, base);
                }
            } else if ("POST".equals(ex.getRequestMethod()) && seg.length == 2) {
                reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(call(seg[0], seg[1], body, base)));
            } else {
                reply(ex, 404, "application/json; charset=utf-8", GSON.toJson(envelope(FAIL, "接口不存在", null)));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject env = obj("resultCode", code, "resultMessage", message);
        if (data != null) env.add("responseData", data);
        return env;
    }

    private JsonObject call(String c, String a, String body, String base) {
        try {
            JsonObject req;
            try {
                req = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(FAIL, "请求格式错误");
            }
            synchronized (st) {
                Req r = new Req(req, base);
                String token = str(req, "token");
                r.me = token.isEmpty() ? null : st.byToken.get(token);
                if (r.me == null && !PUBLIC.contains(c + "/" + a)) {
                    if (token.isEmpty()) throw new Fail(NO_TOKEN, "请先登录");
                    throw st.oldTokens.contains(token) ? new Fail(OTHER_LOGIN, "您的账号已在其他设备登录，请重新登录")
                            : new Fail(BAD_TOKEN, "登录已失效，请重新登录");
                }
                JsonElement out = route(c, a, r);
                return envelope(OK, r.msg, out == null ? new JsonObject() : out);
            }
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private JsonElement route(String c, String a, Req r) {
        switch (c) {
            case "user": return user(a, r);
            case "commons": return commons(a, r);
            case "usercenter": return usercenter(a, r);
            case "authentication": return authentication(a, r);
            case "car": return car(a, r);
            case "finance": return finance(a, r);
            case "orderlist": return orderlist(a, r);
            case "orderservice": return orderservice(a, r);
            case "order": return order(a, r);
            case "message": return message(a, r);
            case "driverteam": return driverteam(a, r);
            default: throw unknown();
        }
    }

    // ---------------------------------------------------------------- user, commons

    private JsonElement user(String a, Req r) {
        switch (a) {
            case "userRegister": {
                String area = r.s("areaCode"), mobile = r.s("mobile"), pwd = r.s("password");
                check(!mobile.isEmpty(), "请输入手机号");
                check(st.driver(area, mobile) == null, "该手机号已注册，请直接登录");
                useCode(mobile, r.s("mobileCode"));
                check(pwd.length() >= 6, "密码至少6位");
                Driver d = newDriver(area, mobile, pwd, r.i("isChina", 0));
                d.info.add("serviceCity", serviceCities(r.ids("serviceCity")));
                d.inviteCode = r.s("inviteCode");
                message(d, 1, "欢迎加入", "注册成功，完成司导认证后即可接单。", "");
                r.msg = "注册成功";
                return null;
            }
            case "userLogin": {
                Driver d = st.driver(r.s("areaCode"), r.s("mobile"));
                check(d != null, "该手机号尚未注册");
                check(d.password.equals(r.s("password")), "密码错误");
                if (d.token != null) {
                    st.byToken.remove(d.token);
                    st.oldTokens.add(d.token);
                }
                d.token = UUID.randomUUID().toString().replace("-", "");
                st.byToken.put(d.token, d);
                d.info.addProperty("lastLoginTime", now());
                r.msg = "登录成功";
                return info(d);
            }
            case "userLogout":
                logout(r.me);
                r.msg = "已退出登录";
                return null;
            case "userForgetPassword": {
                Driver d = st.driver(r.s("areaCode"), r.s("mobile"));
                check(d != null, "该手机号尚未注册");
                useCode(d.mobile, r.s("mobileCode"));
                check(r.s("newPassword").length() >= 6, "密码至少6位");
                d.password = r.s("newPassword");
                logout(d);
                r.msg = "密码已重置，请使用新密码登录";
                return null;
            }
            default: throw unknown();
        }
    }

    private JsonElement commons(String a, Req r) {
        switch (a) {
            case "getMobileCode": {
                String mobile = r.s("mobile");
                check(mobile.matches("\\d{5,15}"), "请输入正确的手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                st.codes.put(mobile, code);
                st.lastCodes.put(mobile, code);
                System.out.println("stubserver: SMS code for +" + r.s("areaCode") + " " + mobile + ": " + code);
                r.msg = "验证码已发送";
                return null;
            }
            case "verifyMobileCode": {
                String mobile = r.s("mobile");
                useCode(mobile, r.s("mobileCode"));
                Driver d = r.me != null ? r.me : st.driver(r.s("areaCode"), mobile);
                if (d != null) d.verifiedCode = r.s("mobileCode");
                r.msg = "验证成功";
                return null;
            }
            case "getAreaCode":   // as the data file lists them; the app sorts them under letter headers
                return obj("dataList", st.ref.get("areaCodes"));
            case "getCountryAndCityAbroad":
                return obj("countryList", st.ref.get("countries"), "provinceList", st.ref.get("provinces"),
                        "inSidehotCityList", hotCities("insideHotCityIds"), "outSidehotCityList", hotCities("outsideHotCityIds"));
            case "getVersion": {
                JsonObject v = st.ref.getAsJsonObject("appVersion");
                boolean newer = !str(v, "url").isEmpty() && compareVersions(str(v, "version"), r.s("version")) > 0;
                return newer ? v.deepCopy() : obj("version", str(v, "version"), "url", "", "md5Number", "", "isForce", 0, "about", "");
            }
            case "getiminfo": {
                String user = r.s("userId");
                for (Order o : st.orders) {
                    if (o.takerId != r.me.id) continue;
                    for (JsonElement p : o.d.getAsJsonArray("passengerInfo")) {
                        if (str(p.getAsJsonObject(), "userId").equals(user)) return obj("userId", user);
                    }
                }
                throw new Fail(FAIL, "未找到该乘客");
            }
            default: throw unknown();
        }
    }

    // ---------------------------------------------------------------- usercenter

    private JsonElement usercenter(String a, Req r) {
        Driver me = r.me;
        switch (a) {
            case "getDriverInfo":
                return info(me);
            case "updateDriverInfo": {
                for (String k : new String[]{"wechat", "email", "lifeYear", "education", "guideCard", "job", "realName",
                        "teamName", "qq", "skype", "urgentPerson", "urgentPhone", "urgentAreaCode", "areaCode2"}) {
                    if (r.data.has(k)) me.info.addProperty(k, r.s(k));
                }
                if (r.data.has("realName")) me.info.addProperty("contactName", r.s("realName"));
                if (r.data.has("mobile2")) me.info.addProperty("phone2", r.s("mobile2"));
                if (r.data.has("serviceCity")) me.info.add("serviceCity", serviceCities(r.ids("serviceCity")));
                if (r.data.has("language")) {
                    JsonArray langs = new JsonArray();
                    for (String id : r.ids("language")) langs.add(need(st.find("languages", "id", id), "语言不存在"));
                    me.info.add("language", langs);
                }
                if (r.has("cityId") && !"0".equals(r.s("cityId"))) {
                    me.info.addProperty("cityId", r.i("cityId", 0));
                    me.info.addProperty("cityName", str(need(st.cities.get(r.s("cityId")), "城市不存在"), "name"));
                }
                r.msg = "修改成功";
                return null;
            }
            case "updateDriverFace": {
                String url = image(r, r.s("avatarImage"));
                check(!url.isEmpty(), "请选择头像");
                me.info.addProperty("userFace", url);
                return obj("userFace", url);
            }
            case "getDictionaryValueByKey": {
                JsonElement list = st.ref.getAsJsonObject("dictionary").get(r.s("dicKey"));
                return list != null ? list : new JsonArray();
            }
            case "updateServiceCity":
                me.info.add("serviceCity", serviceCities(r.ids("cities")));
                r.msg = "服务城市已更新";
                return null;
            case "changeDriverArea":
                check("1".equals(r.s("isChina")) || "2".equals(r.s("isChina")), "请选择国内或境外");
                me.info.addProperty("isChina", r.i("isChina", 1));
                return null;
            case "setLoginPassword":
                if (!me.password.equals(r.s("oldPassword"))) throw new Fail(WRONG_OLD_PASSWORD, "原密码输入不正确");
                check(r.s("newPassword").length() >= 6, "密码至少6位");
                me.password = r.s("newPassword");
                logout(me);
                r.msg = "修改成功，请重新登录";
                return null;
            case "initPayPassword":
                check(me.payHash.isEmpty(), "已设置过提现密码");
                check(r.has("payPassword"), "请输入提现密码");
                me.payHash = r.s("payPassword");
                r.msg = "设置成功";
                return null;
            case "setPayPassword":
                check(!me.payHash.isEmpty(), "尚未设置提现密码");
                check(me.payHash.equals(r.s("oldPassword")), "原提现密码错误");
                check(r.has("newPassword"), "请输入新提现密码");
                me.payHash = r.s("newPassword");
                r.msg = "修改成功";
                return null;
            case "forGetPayPasswordDriver":
                check(me.verifiedCode != null && me.verifiedCode.equals(r.s("mobileCode")), "请先验证手机号");
                check(r.has("newPassword"), "请输入新提现密码");
                me.verifiedCode = null;
                me.payHash = r.s("newPassword");
                r.msg = "修改成功";
                return null;
            case "changeMobile": {
                String newArea = r.s("newAreaCode"), newMobile = r.s("newMobile"), newCode = st.codes.get(newMobile);
                check(me.verifiedCode != null && md5(me.verifiedCode + me.areaCode + me.mobile + me.id).equals(r.s("oldPaySum")),
                        "请先验证原手机号");
                check(newCode != null && md5(newCode + newArea + newMobile + me.id).equals(r.s("newPaySum")), "验证码错误");
                check(st.driver(newArea, newMobile) == null, "该手机号已注册");
                st.codes.remove(newMobile);
                me.verifiedCode = null;
                me.areaCode = newArea;
                me.mobile = newMobile;
                me.info.addProperty("areaCode", newArea);
                me.info.addProperty("userName", newMobile);
                r.msg = "修改成功";
                return null;
            }
            case "getDriverClass": {
                JsonObject i = info(me);
                return obj("userFace", str(i, "userFace"), "userName", name(me), "driverClassName", str(i, "driverClassName"),
                        "driverClass", driverClass(points(me)).get("id").getAsInt(), "classList", st.ref.get("driverClasses"));
            }
            case "driverServiceScore": {
                float[] s = scores(me);
                int rank = 1;
                for (Driver d : st.drivers) if (points(d) > points(me)) rank++;
                return obj("rank", rank, "serviceScore", String.format("%.1f", (s[0] + s[1] + s[2]) / 3),
                        "contactScore", s[0], "setOutScore", s[1], "arriveScore", s[2]);
            }
            case "getcommentfordriver":
                // customers rate drivers in the customers' app, which has no stand-in: none arrive
                return obj("carAverage", "5.0", "serviceAverage", "5.0", "commentList", new JsonArray());
            case "getDriverPoints":
                return obj("driverPoints", String.valueOf(points(me)), "pointsList", page(newestFirst(me.points), r));
            case "getDriverCouponKeyList": {
                int status = r.i(r.data.has("Status") ? "Status" : "status", 1);
                BigDecimal amount = r.dec("amount");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : me.coupons) {
                    expire(c);
                    if (c.get("status").getAsInt() != status) continue;
                    if (amount != null && c.get("minConsumption").getAsBigDecimal().compareTo(amount) > 0) continue;
                    list.add(c);
                }
                return obj("allCount", list.size(), "couponKeyList", page(list, r));
            }
            case "activityLink":
                return obj("link", "");
            case "contactUsForDriver":
                check(r.has("content"), "请输入反馈内容");
                System.out.println("stubserver: feedback from driver " + me.id + ": " + r.s("content"));
                r.msg = "提交成功，感谢您的反馈";
                return null;
            default: throw unknown();
        }
    }

    // ---------------------------------------------------------------- authentication

    private JsonElement authentication(String a, Req r) {
        Driver me = r.me;
        switch (a) {
            case "cardTypeList":
                return obj("cardTypeList", st.ref.get("cardTypes"));
            case "driverApplyStep1V2": {
                if (me.auth1 != null) return me.auth1;
                JsonArray cities = new JsonArray();
                for (JsonElement e : me.info.getAsJsonArray("serviceCity")) {
                    JsonObject c = e.getAsJsonObject();
                    cities.add(obj("cityId", str(c, "id"), "cityName", str(c, "city"), "cityNameEn", str(c, "nameEn")));
                }
                int isChina = me.info.get("isChina").getAsInt();
                JsonObject card = isChina == 1 ? st.find("cardTypes", "id", "1") : null;
                return obj("isChina", isChina, "name", "", "birthday", "", "wechat", "", "idCard", "", "female", 0,
                        "cardTypeId", card == null ? "" : str(card, "id"), "idCardName", card == null ? "" : str(card, "name"),
                        "cityId", "", "city", "", "idCardImage", "", "idCardImage_back", "", "idCardImage_facade", "",
                        "serviceCity", cities);
            }
            case "driverApplyStep2V2": {
                check(r.has("name"), "请输入真实姓名");
                check(r.has("idCard"), "请输入证件号码");
                JsonObject card = need(st.find("cardTypes", "id", r.s("cardTypeId")), "请选择证件类型");
                JsonObject city = need(st.cities.get(r.s("cityId")), "请选择居住城市");
                JsonArray services = serviceCities(r.ids("serviceCity"));
                JsonArray cities = new JsonArray();
                for (JsonElement e : services) {
                    JsonObject c = e.getAsJsonObject();
                    cities.add(obj("cityId", str(c, "id"), "cityName", str(c, "city"), "cityNameEn", str(c, "nameEn")));
                }
                me.auth1 = obj("isChina", me.info.get("isChina").getAsInt(), "name", r.s("name"), "birthday", r.s("birthday"),
                        "wechat", r.s("wechat"), "idCard", r.s("idCard"), "female", r.i("female", 0),
                        "cardTypeId", str(card, "id"), "idCardName", str(card, "name"), "cityId", str(city, "id"),
                        "city", str(city, "name"), "idCardImage", image(r, r.s("idCardImage")),
                        "idCardImage_back", image(r, r.s("idCardImage_back")),
                        "idCardImage_facade", image(r, r.s("idCardImage_facade")), "serviceCity", cities);
                JsonObject i = me.info;
                i.addProperty("contactName", r.s("name"));
                i.addProperty("realName", r.s("name"));
                i.addProperty("idCard", r.s("idCard"));
                i.addProperty("cardTypeId", str(card, "id"));
                i.addProperty("cardTypeName", str(card, "name"));
                i.addProperty("female", r.i("female", 0));
                i.addProperty("birthday", r.s("birthday"));
                i.addProperty("wechat", r.s("wechat"));
                i.addProperty("cityId", r.i("cityId", 0));
                i.addProperty("cityName", str(city, "name"));
                if (services.size() > 0) i.add("serviceCity", services);
                return me.licence != null ? me.licence : obj("licenseId", "", "getTime", "", "expireTime", "",
                        "licenseImage_new", "", "licenseImage_back", "");
            }
            case "driverApplyStep3V2": {
                check(me.auth1 != null, "请先提交身份信息");
                check(!me.cars.isEmpty(), "请先添加车辆");
                check(r.has("licenseId"), "请输入驾驶证号");
                me.licence = obj("licenseId", r.s("licenseId"), "getTime", r.s("getTime"), "expireTime", r.s("expireTime"),
                        "licenseImage_new", image(r, r.s("licenseImage_new")),
                        "licenseImage_back", image(r, r.s("licenseImage_back")));
                check(!str(me.licence, "licenseImage_new").isEmpty() && !str(me.licence, "licenseImage_back").isEmpty(),
                        "请上传驾驶证照片");
                // there is no back office to review it: a complete submission is approved at once
                if (me.role() != 6 && me.role() != 7) me.info.addProperty("userRoleNew", 2);
                me.info.addProperty("userRole", 2);
                me.info.addProperty("legalizeComplete", 1);
                me.info.addProperty("refuseReason", "");
                message(me, 1, "认证通过", "您的司导认证已通过，现在可以接单了。", "");
                r.msg = "认证资料已提交";
                return null;
            }
            default: throw unknown();
        }
    }

    // ---------------------------------------------------------------- car

    private JsonElement car(String a, Req r) {
        Driver me = r.me;
        switch (a) {
            case "getSeatType":
                return obj("seatTypeList", st.ref.get("seatTypes"));
            case "getLanguage":
                return obj("languageList", st.ref.get("languages"));
            case "getBrandColorList":
                return obj("brandList", st.ref.get("brands"), "colorList", st.ref.get("colors"));
            case "getColorList":
                return obj("colorList", st.ref.get("colors"));
            case "applyNewBrand": {
                check(r.has("brandName") && r.has("brandVersionName"), "请输入品牌和型号");
                need(st.find("colors", "id", r.s("carColorId")), "请选择颜色");
                JsonObject brand = null;
                for (JsonElement e : st.ref.getAsJsonArray("brands")) {
                    if (str(e.getAsJsonObject(), "name").equals(r.s("brandName"))) brand = e.getAsJsonObject();
                }
                if (brand == null) {
                    brand = obj("id", ++st.seq, "name", r.s("brandName"), "versionList", new JsonArray());
                    st.ref.getAsJsonArray("brands").add(brand);
                }
                for (JsonElement e : brand.getAsJsonArray("versionList")) {
                    if (str(e.getAsJsonObject(), "name").equals(r.s("brandVersionName"))) {
                        r.msg = "该车型已存在";
                        return obj("brandVersion", e.getAsJsonObject().get("id").getAsInt());
                    }
                }
                int id = ++st.seq;
                brand.getAsJsonArray("versionList").add(obj("id", id, "name", r.s("brandVersionName")));
                r.msg = "新车型已添加";
                return obj("brandVersion", id);
            }
            case "addCar": {
                JsonObject brand = null, version = null;
                for (JsonElement b : st.ref.getAsJsonArray("brands")) {
                    for (JsonElement v : b.getAsJsonObject().getAsJsonArray("versionList")) {
                        if (str(v.getAsJsonObject(), "id").equals(r.s("brandVersion"))) {
                            brand = b.getAsJsonObject();
                            version = v.getAsJsonObject();
                        }
                    }
                }
                check(version != null, "请选择车辆品牌型号");
                JsonObject seat = need(st.find("seatTypes", "id", r.s("seatType")), "请选择座位数");
                JsonObject color = need(st.find("colors", "id", r.s("carColorId")), "请选择车身颜色");
                String number = r.s("carnumber").toUpperCase();
                check(!number.isEmpty(), "请输入车牌号");
                for (Driver d : st.drivers) {
                    for (JsonObject c : d.cars) check(!str(c, "carNumber").equals(number), "该车牌号已被添加");
                }
                int driverId = r.i("driverId", 0);
                if (driverId != 0) need(teamDriver(me, driverId), "司导不存在");
                String id = String.valueOf(++st.seq);
                JsonObject car = obj("id", id, "carID", id, "brandName", str(brand, "name"), "brandVersionName", str(version, "name"),
                        "brandVersion", version.get("id").getAsInt(), "carColorName", str(color, "name"), "colorName", str(color, "name"),
                        "carColorValue", str(color, "value"), "carColorID", str(color, "id"), "seatType", str(seat, "id"),
                        "seatTypeName", str(seat, "name"), "carClassName", str(seat, "carClassName"),
                        "carTypeName", str(seat, "carClassName"), "carTypeId", str(seat, "id"), "carTypeID", str(seat, "id"),
                        "maxPassenger", seat.get("maxPassenger").getAsInt(), "maxLuggage", seat.get("maxLuggage").getAsInt(),
                        "carNumber", number, "carOwner", r.s("ownerName"), "regTime", r.s("carRegTime"), "status", "1",
                        // no back office reviews cars: a complete submission is approved at once
                        "applyStatus", 1, "applyStateName", "审核通过", "refuseReason", "", "addTime", now(),
                        "driverId", driverId);
                car.addProperty("carTitle", str(brand, "name") + str(version, "name") + " " + number);
                for (String k : new String[]{"carImage1", "carImage2", "carImage3", "drivingLicenseImage", "insuranceImage", "carInspectexpImage"}) {
                    car.addProperty(k, image(r, r.s(k)));
                }
                car.addProperty("carImage", str(car, "carImage1"));
                carDates(car, r);
                me.cars.add(car);
                return obj("carId", id, "carNameInfo", r.s("carBrandName"));
            }
            case "getCarDetail":
                return myCar(me, r.s("carId"));
            case "getCarList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : me.cars) if (carMatches(c, r)) list.add(c);
                return obj("carList", page(list, r));
            }
            case "updateCar": {
                JsonObject car = myCar(me, r.s("carId"));
                for (String k : new String[]{"carImage1", "carImage2", "carImage3", "drivingLicenseImage", "insuranceImage", "carInspectexpImage"}) {
                    if (r.has(k)) car.addProperty(k, image(r, r.s(k)));
                }
                car.addProperty("carImage", str(car, "carImage1"));
                carDates(car, r);
                r.msg = "修改成功";
                return null;
            }
            case "updateCarStatus":
                myCar(me, r.s("carId")).addProperty("status", r.i("status", 0) == 1 ? "1" : "0");
                r.msg = r.i("status", 0) == 1 ? "车辆已启用" : "车辆已停用";
                return null;
            case "deleteCar": {
                JsonObject car = myCar(me, r.s("carId"));
                for (Order o : st.orders) {
                    check(!(o.takerId == me.id && active(o) && str(o.d, "carId").equals(str(car, "id"))), "该车辆有进行中的订单，无法删除");
                }
                me.cars.remove(car);
                r.msg = "删除成功";
                return null;
            }
            default: throw unknown();
        }
    }

    private static void carDates(JsonObject car, Req r) {
        if (r.has("carDrivingLicenseTime")) car.addProperty("carDrivingLicenseTime", r.s("carDrivingLicenseTime"));
        if (r.has("carInspectexpTime")) car.addProperty("inspectExpireTime", r.s("carInspectexpTime"));
        if (r.has("carInsexpTime")) car.addProperty("insuranceExpireTime", r.s("carInsexpTime"));
    }

    /** Car filters the app sends: capacity, apply status, on/off status, a team driver. */
    private static boolean carMatches(JsonObject c, Req r) {
        if (r.i("maxPassenger", 0) > c.get("maxPassenger").getAsInt() || r.i("maxLuggage", 0) > c.get("maxLuggage").getAsInt()) return false;
        if (r.has("applyStatus") && r.i("applyStatus", -1) != c.get("applyStatus").getAsInt()) return false;
        if (r.has("status") && !r.s("status").equals(str(c, "status"))) return false;
        int driverId = r.i("driverId", 0);
        return driverId == 0 || c.get("driverId").getAsInt() == 0 || c.get("driverId").getAsInt() == driverId;
    }

    private static JsonObject myCar(Driver me, String id) {
        for (JsonObject c : me.cars) if (str(c, "id").equals(id)) return c;
        throw new Fail(FAIL, "车辆不存在");
    }

    // ---------------------------------------------------------------- finance

    private JsonElement finance(String a, Req r) {
        Driver me = r.me;
        switch (a) {
            case "getBankList":
                return obj("bankList", st.ref.get("banks"));
            case "getAccountList":
                return obj("accountList", arr(me.accounts));
            case "addAccount": {
                int type = r.i("type", 0);
                check(type >= 1 && type <= 4, "请选择账户类型");
                check(r.has("name") && r.has("number"), "请填写账户信息");
                paySum(me, r, "addAccount" + r.s("name") + r.s("number") + me.id, "sign-host.example");
                JsonObject bank = type == 3 ? need(st.find("banks", "bankId", r.s("bankId")), "请选择银行") : null;
                String[] types = {"", "支付宝", "微信", "银行卡", "PayPal"};
                me.accounts.add(obj("id", String.valueOf(++st.seq), "type", type, "typeStr", types[type], "name", r.s("name"),
                        "number", r.s("number"), "bank", bank == null ? "" : r.has("bank") ? r.s("bank") : str(bank, "bankName"),
                        "bankId", bank == null ? "0" : str(bank, "bankId"), "thumb", ""));
                r.msg = "添加成功";
                return null;
            }
            case "deleteAccount": {
                JsonObject acc = account(me, r.s("accountId"));
                paySum(me, r, "deleteAccount" + str(acc, "name") + str(acc, "number") + me.id, "melbenix.net");
                me.accounts.remove(acc);
                r.msg = "删除成功";
                return null;
            }
            case "getMoneyInfo":
                return obj("remain", money(me.remain), "unsettled", money(unsettled(me)), "earnestMoney", 0.0,
                        "allMoney", me.income.doubleValue());
            case "drawMoney": {
                JsonObject acc = account(me, r.s("accountId"));
                BigDecimal amount = r.dec("amount");
                check(amount != null && amount.signum() > 0, "请输入提现金额");
                paySum(me, r, "drawMoney" + r.s("accountId") + r.s("amount") + me.id, "payapp.example");
                check(amount.compareTo(me.remain) <= 0, "余额不足");
                JsonObject rec = credit(me, amount.negate(), 2, "提现", "提现到" + str(acc, "typeStr") + " " + str(acc, "number"), null);
                rec.addProperty("accountName", str(acc, "name") + " " + str(acc, "number"));
                rec.addProperty("accountTypeName", str(acc, "typeStr"));
                r.msg = "提现申请已提交";
                return null;
            }
            case "getFinanceWater": {
                String from = day(r.s("addTimeBegin")), to = day(r.s("addTimeEnd"));
                int orderId = r.i("orderId", 0);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject f : newestFirst(me.finance)) {
                    String d = str(f, "addTime").substring(0, 10);
                    if ((from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0)
                            && (orderId == 0 || f.get("orderId").getAsInt() == orderId)) list.add(f);
                }
                return obj("financeList", arr(list));
            }
            case "getFinanceWaterDetail":
                for (JsonObject f : me.finance) if (str(f, "financeId").equals(r.s("financeId"))) return obj("financeList", f);
                throw new Fail(FAIL, "记录不存在");
            case "orderPostPay": {
                Order o = mine(r);
                BigDecimal amount = new BigDecimal(str(o.d, "postPayAmount"));
                check("1".equals(str(o.d, "postPayFinished")) && amount.signum() > 0, "该订单没有待支付的费用");
                check(!o.paid, "该订单已支付");
                if (o.payId == null) {
                    o.payId = "P" + (++st.seq);
                    st.pays.put(o.payId, o);
                }
                // the app shows fullCodeURL, an image; the customer's scan opens codeURL, the pay link
                String url = r.base + "pay/" + o.payId;
                st.images.put("qr" + o.payId, Base64.getDecoder().decode(QR_PLACEHOLDER));
                return obj("payId", o.payId, "codeURL", url, "fullCodeURL", r.base + "img/qr" + o.payId, "prepayId", o.payId,
                        "paySubject", "订单" + str(o.d, "orderSid") + "附加费用 " + money(amount) + "元");
            }
            case "postPayQuery": {
                Order o = need(st.pays.get(r.s("payId")), "支付单不存在");
                return obj("payResult", o.paid ? "1" : "0");
            }
            default: throw unknown();
        }
    }

    /** Checks a paySum: MD5 of the signed text, the withdrawal password hash and the salt. */
    private static void paySum(Driver me, Req r, String text, String salt) {
        check(!me.payHash.isEmpty(), "请先设置提现密码");
        check(md5(text + me.payHash + salt).equals(r.s("paySum")), "提现密码错误");
    }

    private static JsonObject account(Driver me, String id) {
        for (JsonObject acc : me.accounts) if (str(acc, "id").equals(id)) return acc;
        throw new Fail(FAIL, "账户不存在");
    }

    /** Extra fees of finished orders that the customer has not paid yet. */
    private BigDecimal unsettled(Driver me) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : st.orders) {
            if (o.takerId == me.id && o.status() == 10 && !o.paid) sum = sum.add(new BigDecimal(str(o.d, "postPayAmount")));
        }
        return sum;
    }

    /** Adds a money record (amount > 0 in, < 0 out) and changes the balance. */
    private JsonObject credit(Driver d, BigDecimal amount, int actionId, String name, String content, Order o) {
        d.remain = d.remain.add(amount);
        if (amount.signum() > 0) d.income = d.income.add(amount);
        JsonObject rec = obj("financeId", ++st.seq, "actionId", actionId, "finished", 1, "actionName", name, "content", content,
                "addTime", now(), "remain", money(d.remain), "in", money(amount.max(BigDecimal.ZERO)),
                "out", money(amount.min(BigDecimal.ZERO).negate()), "showMoney", (amount.signum() >= 0 ? "+" : "") + money(amount),
                "orderSId", o == null ? "" : str(o.d, "orderSid"), "orderId", o == null ? 0 : Integer.parseInt(o.id()),
                "accountName", "", "accountTypeName", "");
        d.finance.add(rec);
        return rec;
    }

    // ---------------------------------------------------------------- orderlist

    private JsonElement orderlist(String a, Req r) {
        Driver me = r.me;
        switch (a) {
            case "getPendingOrder": {
                Set<String> cities = r.has("serviceCity") ? new HashSet<>(r.ids("serviceCity")) : myCityIds(me);
                int tab = r.i("tabClass", 0);
                List<JsonObject> rows = new ArrayList<>();
                for (Order o : pending(me, cities)) {
                    if (tab == 1 && o.d.get("orderStar").getAsInt() < 4 || tab == 2 && o.d.get("isReward").getAsInt() != 1) continue;
                    if (filtered(o, r)) rows.add(row(me, o));
                }
                return obj("orderList", page(rows, r), "serviceCity", idNames(me), "lastOrderId", lastOrderId(me),
                        "isChina", me.info.get("isChina").getAsInt());
            }
            case "getNewPendingOrder": {
                long last = r.i("lastOrderId", 0);
                int n = 0;
                for (Order o : pending(me, myCityIds(me))) if (Long.parseLong(o.id()) > last) n++;
                return obj("newOrderCount", n);
            }
            case "getOrderDetail": {
                Order o = visible(r);
                me.viewed.add(o.id());
                return o.d.deepCopy();
            }
            case "getOrderFlow":
                return arr(visible(r).flow);
            case "getOrderDriverId":
                return obj("driverId", need(st.order(r.s("orderId")), "订单不存在").takerId);
            case "getRefuseReason":
                return obj("refuseReasonList", st.ref.get("refuseReasons"));
            case "refuseOrder": {
                Order o = need(st.order(r.s("orderId")), "订单不存在");
                check(o.status() == 5, "订单状态已变化");
                check(r.has("refuseReasonId") || r.has("refuseReason"), "请选择不接单的原因");
                me.refused.add(o.id());
                return obj("refuseReasonList", new JsonArray());
            }
            case "driverOrderList":
                return myOrders(me, r, -1);
            default: throw unknown();
        }
    }

    private List<Order> pending(Driver me, Set<String> cities) {
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders) {
            if (o.status() == 5 && !me.refused.contains(o.id()) && cities.contains(str(o.d, "fromCityId"))) list.add(o);
        }
        Collections.reverse(list);
        return list;
    }

    private String lastOrderId(Driver me) {
        long max = 0;
        for (Order o : pending(me, myCityIds(me))) max = Math.max(max, Long.parseLong(o.id()));
        return String.valueOf(max);
    }

    /** An order the driver may open: waiting for a driver, or taken by this driver. */
    private Order visible(Req r) {
        Order o = need(st.order(r.s("orderId")), "订单不存在");
        check(o.status() == 5 || o.takerId == r.me.id, "此订单已被抢接");
        return o;
    }

    /** A plain dark square shown in place of a QR code image. */
    private static final String QR_PLACEHOLDER = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAAAAADhZOFXAAAADElEQVR4nGNgoA4AAABIAAEuuDx+AAAAAElFTkSuQmCC";

    private Order mine(Req r) {
        Order o = need(st.order(r.s("orderId")), "订单不存在");
        check(o.takerId == r.me.id, "订单不存在");
        return o;
    }

    /** The driver's own orders of one tab (orderType), optionally of one team driver. */
    private JsonElement myOrders(Driver me, Req r, int teamDriverId) {
        int type = r.i("orderType", 0);
        // a team driver's lists (driver detail): 2 not finished, 3 finished, as teamView counts them
        List<Integer> statuses = teamDriverId >= 0 ? (type == 2 ? Arrays.asList(6, 7, 8, 9, 30) : type == 3 ? Arrays.asList(10, 11) : null)
                : type == 1 ? Arrays.asList(6) : type == 2 ? Arrays.asList(7, 8, 9) : type == 3 ? Arrays.asList(10)
                : type == 4 ? Arrays.asList(11) : type == 6 ? Arrays.asList(30) : type == 502 ? Arrays.asList(20) : null;
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders) {
            if (o.takerId != me.id || teamDriverId >= 0 && o.teamDriverId != teamDriverId) continue;
            if (type != 0 && (statuses == null || !statuses.contains(o.status()))) continue;
            if (filtered(o, r)) list.add(o);
        }
        list.sort(Comparator.comparing(o -> str(o.d, "useTime")));
        List<JsonObject> rows = new ArrayList<>();
        for (Order o : list) rows.add(row(me, o));
        return obj("orderList", page(rows, r), "serviceCity", idNames(me), "lastOrderId", "", "isChina",
                me.info.get("isChina").getAsInt());
    }

    /** The screen filters: sub types, cities, use-time days, seat types (999 = other). */
    private static boolean filtered(Order o, Req r) {
        if (r.has("subType") && !r.ids("subType").contains(str(o.d, "subType"))) return false;
        if (r.has("serviceCity") && !r.ids("serviceCity").contains(str(o.d, "fromCityId"))) return false;
        String useDay = str(o.d, "useTime").substring(0, 10);
        if (r.has("useTimeBegin") && useDay.compareTo(day(r.s("useTimeBegin"))) < 0) return false;
        if (r.has("useTimeEnd") && useDay.compareTo(day(r.s("useTimeEnd"))) > 0) return false;
        if (!r.has("seatType")) return true;
        String seat = str(o.d, "seatType");
        List<String> seats = r.ids("seatType");
        return seats.contains(seat) || seats.contains("999") && !"4".equals(seat) && !"6".equals(seat);
    }

    private JsonObject row(Driver me, Order o) {
        JsonObject row = new JsonObject();
        for (String k : ROW_KEYS) if (o.d.has(k)) row.add(k, o.d.get(k));
        row.addProperty("orderSId", str(o.d, "orderSid"));
        row.addProperty("oderStatus", String.valueOf(o.status()));
        row.addProperty("estimatedDistance", money(o.d.get("estimatedDistance").getAsBigDecimal().divide(new BigDecimal(1000))));
        row.addProperty("noRead", me.viewed.contains(o.id()) ? "0" : "1");
        long left = time(str(o.d, "useTime")) - System.currentTimeMillis();
        row.addProperty("nearTime", left <= 0 ? "0" : (left / 86400000 > 0 ? left / 86400000 + "天" : "")
                + left / 3600000 % 24 + "小时" + left / 60000 % 60 + "分");
        row.addProperty("completeTime", format(time(str(o.d, "useTime")) + o.d.get("estimatedTime").getAsLong() * 60000, "yyyy-MM-dd HH:mm:ss"));
        return row;
    }

    // ---------------------------------------------------------------- orderservice

    private JsonElement orderservice(String a, Req r) {
        Driver me = r.me;
        switch (a) {
            case "getCarAndCoupon": {
                Order o = visible(r);
                JsonObject car = null;
                for (JsonObject c : me.cars) if (car == null && carMatches(c, r) && fits(c, o)) car = c;
                if (car == null && me.role() != 6) throw new Fail(FAIL, "您尚无可接此单车辆，请先添加车辆");
                JsonObject coupon = null;
                for (JsonObject c : me.coupons) {
                    if (usable(c, o) && (coupon == null || c.get("amount").getAsBigDecimal().compareTo(coupon.get("amount").getAsBigDecimal()) > 0)) coupon = c;
                }
                return obj("carId", car == null ? "" : str(car, "id"), "carTitle", car == null ? "" : str(car, "carTitle"),
                        "couponKey", coupon == null ? "" : str(coupon, "key"), "couponTitle", coupon == null ? "" : str(coupon, "name"),
                        "couponAmount", coupon == null ? "" : str(coupon, "amount"), "change", 0);
            }
            case "acceptOrder": {
                Order o = need(st.order(r.s("orderId")), "订单不存在");
                check(o.status() == 5 && o.takerId == 0, "手慢了，此订单已被抢接");
                int role = me.role();
                check(me.info.get("userRole").getAsInt() == 2 || role == 6, "未通过司导认证，无法进行接单");
                JsonObject car = null;
                if (role != 6) {
                    car = myCar(me, r.s("carId"));
                    check(fits(car, o) && "1".equals(str(car, "status")) && car.get("applyStatus").getAsInt() == 1, "该车辆不能接此订单");
                }
                if (r.has("couponKey")) {
                    JsonObject coupon = null;
                    for (JsonObject c : me.coupons) if (str(c, "key").equals(r.s("couponKey"))) coupon = c;
                    check(coupon != null && usable(coupon, o), "加价券不可用");
                    coupon.addProperty("status", 2);
                    coupon.addProperty("statusDescription", "已使用");
                    o.d.addProperty("driverPrice", o.d.get("driverPrice").getAsBigDecimal().add(coupon.get("amount").getAsBigDecimal()));
                    o.d.addProperty("couponAmountDriver", str(coupon, "amount"));
                }
                o.takerId = me.id;
                o.d.addProperty("driverId", me.id);
                if (car != null) setCar(o, car);
                setStatus(o, role == 6 ? 30 : 6);
                event(me, o, "司导" + name(me) + "已接单");
                r.msg = "抢单成功";
                return null;
            }
            case "cancelOrder":
                return obj("cancelPrice", penalty(cancellable(r)));
            case "cancelOrderConfirm": {
                Order o = cancellable(r);
                check(r.has("reason"), "请输入取消原因");
                BigDecimal penalty = penalty(o);
                if (penalty.signum() > 0) credit(me, penalty.negate(), 3, "违约金", "取消订单" + str(o.d, "orderSid"), o);
                o.d.addProperty("cancelReason", r.s("reason"));
                setStatus(o, 20);
                event(me, o, "司导已取消订单：" + r.s("reason"));
                r.msg = "订单已取消";
                return null;
            }
            case "setOrderStatus": {
                Order o = mine(r);
                advance(me, o, r.i("type", 0), false);
                r.msg = advance(me, o, r.i("type", 0), true);
                return obj("orderId", o.id(), "status", o.status());
            }
            case "batchSetOrderStatus": {
                List<Order> list = new ArrayList<>();
                for (String id : r.ids("orderIds")) {
                    Order o = need(st.order(id), "订单不存在");
                    check(o.takerId == me.id, "订单不存在");
                    advance(me, o, r.i("type", 0), false);
                    list.add(o);
                }
                check(!list.isEmpty(), "请选择订单");
                for (Order o : list) r.msg = advance(me, o, r.i("type", 0), true);
                return null;
            }
            case "changeCar": {
                Order o = mine(r);
                check(active(o), "订单状态已变化");
                JsonObject car = myCar(me, r.s("carId"));
                check(fits(car, o), "该车辆不能接此订单");
                setCar(o, car);
                event(me, o, "已更换车辆 " + str(car, "carNumber"));
                r.msg = "更换成功";
                return null;
            }
            case "contactUserFinished":
            case "getOnFinished": {
                Order o = mine(r);
                String step = a.equals("contactUserFinished") ? "contact" : "getOn";
                check(a.equals("getOnFinished") ? o.status() >= 7 && o.status() <= 9 : o.status() == 6 || o.status() == 7,
                        "订单状态已变化");
                o.d.addProperty(step + "Time", now());
                o.services.add(obj("step", step, "longitude", r.s("longitude"), "latitude", r.s("latitude"), "address", r.s("address")));
                if (a.equals("contactUserFinished") && o.status() == 6) advance(me, o, 1, true);
                if (a.equals("getOnFinished")) event(me, o, "乘客已上车");
                return null;
            }
            case "orderServicesCore": {
                Order o = mine(r);
                float[] s = scores(o);
                JsonObject out = obj("orderScore", String.format("%.1f", (s[0] + s[1] + s[2]) / 3), "contactScore", String.valueOf(s[0]),
                        "setOutScore", String.valueOf(s[1]), "arriveScore", String.valueOf(s[2]));
                for (String step : new String[]{"contact", "setOut", "arrive", "getOn", "reach"}) {
                    out.addProperty(step + "Time", str(o.d, step + "Time"));
                    JsonObject at = null;
                    for (JsonElement e : o.services) if (str(e.getAsJsonObject(), "step").equals(step)) at = e.getAsJsonObject();
                    out.addProperty(step + "Longitude", at == null ? "" : str(at, "longitude"));
                    out.addProperty(step + "Latitude", at == null ? "" : str(at, "latitude"));
                }
                return out;
            }
            case "getTagsForCustomer":
                return obj("tagList", st.ref.get("customerTags"), "tagList_2", st.ref.get("customerAdviceTags"));
            case "addCommentForCustomer": {
                Order o = mine(r);
                check(o.status() == 10 || o.status() == 11, "服务完成后才能评价");
                check(!"1".equals(str(o.d, "commentStatus")), "您已评价过此订单");
                check(r.i("star", 0) >= 1, "请选择评分");
                o.d.addProperty("commentStatus", "1");
                o.d.add("driverComment", obj("star", r.i("star", 0), "tags", r.s("tags"), "content", r.s("content"), "addTime", now()));
                r.msg = "评价成功";
                return null;
            }
            case "getPostPayItems": {
                Order o = mine(r);
                JsonObject out = obj("postPayAmount", str(o.d, "postPayAmount"),
                        "distance", money(o.d.get("estimatedDistance").getAsBigDecimal().divide(new BigDecimal(1000))));
                for (String k : FEES) out.addProperty(k, str(o.d, k));
                String begin = str(o.d, "getOnTime").isEmpty() ? str(o.d, "contactTime") : str(o.d, "getOnTime");
                out.addProperty("takeTime", begin.isEmpty() || str(o.d, "reachTime").isEmpty() ? "0"
                        : new BigDecimal(time(str(o.d, "reachTime")) - time(begin)).divide(new BigDecimal(3600000), 1, RoundingMode.HALF_UP).toPlainString());
                return out;
            }
            case "updatePostPay": {
                Order o = mine(r);
                check(o.status() == 10, "服务完成后才能填写附加费用");
                check(!o.paid && !"1".equals(str(o.d, "postPayFinished")), "附加费用已提交");
                BigDecimal sum = BigDecimal.ZERO;
                for (String k : FEES) {
                    BigDecimal v = r.has(k) ? r.dec(k) : BigDecimal.ZERO;
                    check(v != null && v.signum() >= 0, "请输入正确的金额");
                    o.d.addProperty(k, money(v));
                    sum = sum.add(v);
                }
                o.d.addProperty("postPayAmount", money(sum));
                o.d.addProperty("postPayFinished", "1");
                if (sum.signum() == 0) {
                    setStatus(o, 11);
                    event(me, o, "订单已完成");
                }
                r.msg = "提交成功";
                return null;
            }
            default: throw unknown();
        }
    }

    private Order cancellable(Req r) {
        Order o = mine(r);
        check(active(o), "此订单不能取消");
        return o;
    }

    /** Free more than 24 hours before the use time, else 20% of the driver's price. */
    private static BigDecimal penalty(Order o) {
        long left = time(str(o.d, "useTime")) - System.currentTimeMillis();
        return left >= 24 * 3600000L ? BigDecimal.ZERO.setScale(2)
                : o.d.get("driverPrice").getAsBigDecimal().multiply(new BigDecimal("0.2")).setScale(2, RoundingMode.HALF_UP);
    }

    /** Checks (apply false) or does (apply true) one status step the app sends: 1 contacted, 2 arrived, 3 finished. */
    private String advance(Driver me, Order o, int type, boolean apply) {
        int s = o.status();
        switch (type) {
            case 1:
                check(s == 6, "订单状态已变化，请刷新");
                if (!apply) return null;
                o.d.addProperty("contactTime", now());
                o.d.addProperty("setOutTime", now());
                setStatus(o, 7);
                event(me, o, "司导已联系乘客");
                return "已确认联系乘客";
            case 2:
                check(s == 7, "订单状态已变化，请刷新");
                if (!apply) return null;
                o.d.addProperty("arriveTime", now());
                setStatus(o, 8);
                event(me, o, "司导已到达候客地点");
                return "已到达候客地点";
            case 3:
                check(s == 7 || s == 8 || s == 9, "订单状态已变化，请刷新");
                if (!apply) return null;
                if (str(o.d, "getOnTime").isEmpty()) o.d.addProperty("getOnTime", str(o.d, "arriveTime").isEmpty() ? now() : str(o.d, "arriveTime"));
                o.d.addProperty("reachTime", now());
                setStatus(o, 10);
                credit(me, o.d.get("driverPrice").getAsBigDecimal(), 1, "订单收入", "订单" + str(o.d, "orderSid") + "服务完成", o);
                me.points.add(obj("orderSID", str(o.d, "orderSid"), "points", 10, "addTime", now(), "content", "完成订单"));
                event(me, o, "服务已完成");
                return "服务已完成";
            default:
                throw new Fail(FAIL, "未知的操作");
        }
    }

    private static boolean active(Order o) {
        int s = o.status();
        return s == 6 || s == 7 || s == 8 || s == 9 || s == 30;
    }

    private static boolean fits(JsonObject car, Order o) {
        JsonObject need = o.d.getAsJsonObject("carTypeDetail");
        return car.get("maxPassenger").getAsInt() >= need.get("maxPassenger").getAsInt()
                && car.get("maxLuggage").getAsInt() >= need.get("maxLuggage").getAsInt();
    }

    private boolean usable(JsonObject coupon, Order o) {
        expire(coupon);
        return coupon.get("status").getAsInt() == 1
                && coupon.get("minConsumption").getAsBigDecimal().compareTo(o.d.get("driverPrice").getAsBigDecimal()) <= 0;
    }

    private static void expire(JsonObject coupon) {
        if (coupon.get("status").getAsInt() == 1 && str(coupon, "expireTime").compareTo(now()) < 0) {
            coupon.addProperty("status", 3);
            coupon.addProperty("statusDescription", "已过期");
        }
    }

    private static void setCar(Order o, JsonObject car) {
        o.d.addProperty("carId", car.get("id").getAsInt());
        for (String k : new String[]{"carTitle", "brandName", "brandVersionName", "carNumber"}) o.d.addProperty(k, str(car, k));
        o.d.addProperty("carColor", str(car, "carColorName"));
    }

    private static void setStatus(Order o, int status) {
        o.d.addProperty("status", status);
        o.d.addProperty("orderStatus", status);
        o.d.addProperty("orderStatusStr", STATUS_TEXT.get(status));
    }

    /** Records a step of the order flow and tells the driver in an order message. */
    private void event(Driver d, Order o, String text) {
        o.flow.add(0, obj("msg", text, "time", now()));
        d.viewed.remove(o.id());
        message(d, 3, "订单" + str(o.d, "orderSid"), text, o.id());
    }

    /** Service step scores of one order: contact, set out, arrive (arriving late gives 3). */
    private static float[] scores(Order o) {
        float arrive = str(o.d, "arriveTime").isEmpty() ? 0 : time(str(o.d, "arriveTime")) <= time(str(o.d, "useTime")) ? 5 : 3;
        return new float[]{str(o.d, "contactTime").isEmpty() ? 0 : 5, str(o.d, "setOutTime").isEmpty() ? 0 : 5, arrive};
    }

    /** The driver's average step scores over finished orders; 5 each before the first one. */
    private float[] scores(Driver d) {
        float[] sum = new float[3];
        int n = 0;
        for (Order o : st.orders) {
            if (o.takerId != d.id || o.status() != 10 && o.status() != 11) continue;
            float[] s = scores(o);
            for (int i = 0; i < 3; i++) sum[i] += s[i];
            n++;
        }
        if (n == 0) return new float[]{5, 5, 5};
        for (int i = 0; i < 3; i++) sum[i] = Math.round(sum[i] / n * 10) / 10f;
        return sum;
    }

    // ---------------------------------------------------------------- order (the order-for-a-customer page)

    private JsonElement order(String a, Req r) {
        if (!"getDriverTakeUrl".equals(a)) throw unknown();
        return obj("url", r.base + "h5/helpOrder?t=" + r.me.token + "&lng=" + r.s("longitude") + "&lat=" + r.s("latitude"));
    }

    // ---------------------------------------------------------------- message

    private JsonElement message(String a, Req r) {
        Driver me = r.me;
        switch (a) {
            case "getMessageIndex": {
                JsonObject out = new JsonObject();
                String[] keys = {"", "noticeMsg", "activityMsg", "orderMsg"};
                for (int type = 1; type <= 3; type++) {
                    int unread = 0;
                    JsonObject last = null;
                    for (JsonObject m : me.messages) {
                        if (m.get("msgType").getAsInt() != type) continue;
                        if ("0".equals(str(m, "readTime"))) unread++;
                        last = m;
                    }
                    out.add(keys[type], obj("unreadNum", unread, "lastMsg",
                            last == null ? null : obj("content", str(last, "content"), "sentTime", str(last, "sentTime"))));
                }
                return out;
            }
            case "getMessageList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : newestFirst(me.messages)) if (str(m, "msgType").equals(r.s("msgType"))) list.add(m);
                return obj("dataList", page(list, r));
            }
            case "getMessageDetail": {
                JsonObject m = myMessage(me, r);
                return obj("h5Url", str(m, "h5Url"), "orderId", str(m, "orderId"));
            }
            case "setMessageRead":
                myMessage(me, r).addProperty("readTime", now());
                return null;
            default: throw unknown();
        }
    }

    private static JsonObject myMessage(Driver me, Req r) {
        for (JsonObject m : me.messages) if (str(m, "msgLogId").equals(r.s("msgLogId"))) return m;
        throw new Fail(FAIL, "消息不存在");
    }

    private void message(Driver d, int type, String title, String content, String orderId) {
        d.messages.add(obj("msgLogId", ++st.seq, "msgType", type, "title", title, "content", content, "sentTime", now(),
                "h5Url", "", "readTime", "0", "image", "", "orderId", orderId));
    }

    // ---------------------------------------------------------------- driverteam

    private JsonElement driverteam(String a, Req r) {
        Driver me = r.me;
        switch (a) {
            case "driverList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject t : me.team) list.add(teamView(me, t));
                return obj("dataList", page(list, r));
            }
            case "addDriver":
            case "updateDriver": {
                boolean add = a.equals("addDriver");
                check(r.has("realName"), "请输入司导姓名");
                check(r.has("phone"), "请输入司导手机号");
                JsonObject t = add ? null : need(teamDriver(me, r.i("driverId", 0)), "司导不存在");
                for (JsonObject o : me.team) check(o == t || !str(o, "phone").equals(r.s("phone")), "该手机号已添加");
                if (add) {
                    int id = ++st.seq;
                    t = obj("driverId", id, "driverNumber", "S" + id, "carId", 0);
                    me.team.add(t);
                }
                t.addProperty("contactName", r.s("realName"));
                t.addProperty("phone", r.s("phone"));
                t.addProperty("phone2", r.s("phone2"));
                t.addProperty("wechat", r.s("wechat"));
                relate(me, t, r.s("carId"));
                r.msg = add ? "添加成功" : "修改成功";
                return add ? obj("driverId", t.get("driverId").getAsInt()) : null;
            }
            case "driverDetail": {
                JsonObject t = need(teamDriver(me, r.i("driverId", 0)), "司导不存在");
                JsonObject v = teamView(me, t);
                v.addProperty("mobile", str(t, "phone"));
                v.addProperty("mobile2", str(t, "phone2"));
                return v;
            }
            case "removeDriver": {
                JsonObject t = need(teamDriver(me, r.i("driverId", 0)), "司导不存在");
                int id = t.get("driverId").getAsInt();
                for (Order o : st.orders) check(!(o.takerId == me.id && o.teamDriverId == id && active(o)), "该司导有进行中的订单，无法删除");
                me.team.remove(t);
                me.cars.removeIf(c -> c.get("driverId").getAsInt() == id);
                r.msg = "删除成功";
                return null;
            }
            case "addRelationDriverAndCar":
                relate(me, need(teamDriver(me, r.i("driverId", 0)), "司导不存在"), r.s("carId"));
                return null;
            case "carList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : me.cars) if (carMatches(c, r)) list.add(c);
                Comparator<JsonObject> by = "maxPassenger".equals(r.s("orderColumn"))
                        ? Comparator.comparingInt(c -> c.get("maxPassenger").getAsInt())
                        : Comparator.comparing(c -> str(c, "carClassName"));
                list.sort(r.i("desc", 0) == 1 ? by.reversed() : by);
                return page(list, r);
            }
            case "allotDriver":
            case "changeOrderDriver":
            case "batchAllotDriver": {
                // "自己服务" sends the team account's own user id as the driver
                JsonObject t = r.i("driverId", 0) == me.id ? obj("driverId", me.id, "contactName", name(me))
                        : need(teamDriver(me, r.i("driverId", 0)), "司导不存在");
                JsonObject car = r.has("carId") && !"0".equals(r.s("carId")) ? myCar(me, r.s("carId")) : null;
                List<Order> list = new ArrayList<>();
                for (String id : a.equals("batchAllotDriver") ? r.ids("orderIds") : Collections.singletonList(r.s("orderId"))) {
                    Order o = need(st.order(id), "订单不存在");
                    check(o.takerId == me.id, "订单不存在");
                    check(a.equals("changeOrderDriver") ? o.status() == 6 || o.status() == 7 : o.status() == 30, "订单状态已变化");
                    check(car == null || fits(car, o), "该车辆不能接此订单");
                    list.add(o);
                }
                check(!list.isEmpty(), "请选择订单");
                for (Order o : list) {
                    o.teamDriverId = t.get("driverId").getAsInt();
                    if (car != null) setCar(o, car);
                    if (o.status() == 30) setStatus(o, 6);
                    event(me, o, "已指派司导" + str(t, "contactName"));
                }
                r.msg = a.equals("changeOrderDriver") ? "改派成功" : "指派成功";
                return null;
            }
            case "driverOrderList":
                return myOrders(me, r, r.i("driverId", 0));
            default: throw unknown();
        }
    }

    private static JsonObject teamDriver(Driver me, int id) {
        for (JsonObject t : me.team) if (t.get("driverId").getAsInt() == id) return t;
        return null;
    }

    private static void relate(Driver me, JsonObject t, String carId) {
        int id = t.get("driverId").getAsInt();
        if (carId.isEmpty() || "0".equals(carId)) {
            t.addProperty("carId", 0);
            return;
        }
        JsonObject car = myCar(me, carId);
        check(car.get("driverId").getAsInt() == 0 || car.get("driverId").getAsInt() == id, "该车辆已关联其他司导");
        for (JsonObject c : me.cars) if (c.get("driverId").getAsInt() == id) c.addProperty("driverId", 0);
        car.addProperty("driverId", id);
        t.addProperty("carId", car.get("id").getAsInt());
    }

    private JsonObject teamView(Driver me, JsonObject t) {
        int id = t.get("driverId").getAsInt(), all = 0, done = 0;
        for (Order o : st.orders) {
            if (o.takerId != me.id || o.teamDriverId != id || o.status() == 20) continue;
            all++;
            if (o.status() == 10 || o.status() == 11) done++;
        }
        JsonObject v = t.deepCopy();
        int carId = t.get("carId").getAsInt();
        JsonObject car = null;
        for (JsonObject c : me.cars) if (c.get("id").getAsInt() == carId) car = c;
        v.addProperty("carInfoName", car == null ? "" : str(car, "carTitle"));
        v.addProperty("allOrderNumber", all);
        v.addProperty("finishedOrderNumber", done);
        v.addProperty("noFinishedOrderNumber", all - done);
        return v;
    }

    // ---------------------------------------------------------------- web pages: images, payment link, order for a customer

    private void web(HttpExchange ex, String kind, String name, String body, String base) throws IOException {
        if (kind.equals("img")) {
            byte[] img = st.images.get(name);
            if (img == null) reply(ex, 404, "text/plain", "not found");
            else reply(ex, 200, img.length > 3 && img[0] == (byte) 0x89 && img[1] == 'P' ? "image/png" : "image/jpeg", img);
            return;
        }
        if (kind.equals("pay")) {
            Order o = st.pays.get(name);
            if (o == null) {
                reply(ex, 404, "text/html; charset=utf-8", page("支付", "<p>支付单不存在</p>"));
                return;
            }
            if (!o.paid) {
                o.paid = true;
                setStatus(o, 11);
                Driver d = null;
                for (Driver x : st.drivers) if (x.id == o.takerId) d = x;
                credit(d, new BigDecimal(str(o.d, "postPayAmount")), 4, "附加费用", "订单" + str(o.d, "orderSid") + "附加费用", o);
                event(d, o, "乘客已支付附加费用，订单已完成");
            }
            reply(ex, 200, "text/html; charset=utf-8", page("支付", "<p>订单" + str(o.d, "orderSid") + "已支付 "
                    + str(o.d, "postPayAmount") + " 元</p>"));
            return;
        }
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        q.putAll(form(body));
        Driver me = st.byToken.get(q.get("t"));
        if (me == null || !name.equals("helpOrder")) {
            reply(ex, 403, "text/html; charset=utf-8", page("代客下单", "<p>登录已失效，请重新登录</p>"));
            return;
        }
        String note = "";
        if ("POST".equals(ex.getRequestMethod())) {
            note = helpOrder(me, q);
        }
        StringBuilder cities = new StringBuilder(), seats = new StringBuilder();
        for (JsonElement e : me.info.getAsJsonArray("serviceCity")) {
            JsonObject c = e.getAsJsonObject();
            cities.append("<option value='").append(str(c, "id")).append("'>").append(str(c, "city")).append("</option>");
        }
        for (JsonElement e : st.ref.getAsJsonArray("seatTypes")) {
            JsonObject s = e.getAsJsonObject();
            seats.append("<option value='").append(str(s, "id")).append("'>").append(str(s, "name")).append("</option>");
        }
        reply(ex, 200, "text/html; charset=utf-8", page("代客下单", note + "<form method='post'>"
                + "<input type='hidden' name='t' value='" + me.token + "'>"
                + "<p>城市 <select name='city'>" + cities + "</select></p><p>车型 <select name='seat'>" + seats + "</select></p>"
                + "<p>乘客姓名 <input name='name'></p><p>乘客手机 <input name='phone'></p>"
                + "<p>出发地 <input name='from'></p><p>目的地 <input name='to'></p>"
                + "<p>用车时间 <input name='time' placeholder='yyyy-MM-dd HH:mm'></p><p>价格(元) <input name='price'></p>"
                + "<p><button type='submit'>提交订单</button></p></form>"));
    }

    /** Publishes an order the driver placed for a customer; it waits for a driver like the others. */
    private String helpOrder(Driver me, Map<String, String> q) {
        JsonObject city = st.cities.get(q.get("city"));
        JsonObject seat = st.find("seatTypes", "id", String.valueOf(q.get("seat")));
        String time = String.valueOf(q.get("time")).trim(), price = String.valueOf(q.get("price")).trim();
        if (city == null || seat == null || q.get("name") == null || q.get("name").isEmpty() || q.get("from") == null
                || q.get("from").isEmpty() || q.get("to") == null || q.get("to").isEmpty()
                || !price.matches("\\d+(\\.\\d+)?") || time(time) == 0) {
            return "<p style='color:red'>请完整填写订单信息</p>";
        }
        JsonObject d = obj("subType", "104", "subTypeName", "单次接送", "secondType", 104, "secondTypeName", "单次接送",
                "fromCityId", Integer.parseInt(str(city, "id")), "fromCityName", str(city, "name"),
                "toCityId", Integer.parseInt(str(city, "id")), "useTime", time, "useDuration", "1", "estimatedTime", 60,
                "fromAddressName", q.get("from"), "fromAddress", q.get("from"), "toAddressName", q.get("to"), "toAddress", q.get("to"),
                "estimatedDistance", 0, "driverPrice", new BigDecimal(price), "staffNum", 1, "luggage", 0,
                "seatType", seat.get("id").getAsInt(), "carTypeId", seat.get("id").getAsInt(), "carTypeName", str(seat, "name"),
                "carTypeDetail", obj("carTypeId", seat.get("id").getAsInt(), "imageUrl", "", "name", str(seat, "name"),
                        "carBrands", "", "luggageDescription", "", "maxPassenger", seat.get("maxPassenger").getAsInt(),
                        "maxLuggage", seat.get("maxLuggage").getAsInt()),
                "passengerInfo", arr(Collections.singletonList(obj("userId", "c" + (++st.seq), "name", q.get("name"),
                        "areaCode", me.areaCode, "phone", String.valueOf(q.get("phone")), "overSeasAreaCode", "", "overSeasPhone", "",
                        "wechat", "", "userFace", ""))),
                "remark", "司导" + name(me) + "代客下单");
        Order o = addOrder(d);
        return "<p style='color:green'>下单成功，订单号 " + str(o.d, "orderSid") + "</p>";
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            try {
                m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    private static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + content + "</body></html>";
    }

    // ---------------------------------------------------------------- state helpers

    private Driver newDriver(String area, String mobile, String pwd, int isChina) {
        Driver d = new Driver(st.nextDriverId++, area, mobile, pwd);
        JsonObject first = driverClass(0);
        Object[] fields = {"token", "", "rongCloudToken", "", "hasSecret", 0, "userId", d.id, "areaCode", area,
                "userName", mobile, "userRole", 1, "userRoleNew", 1, "hasPayPassword", 0, "userFace", "", "accountCount", 0,
                "accountRemain", "0.00", "orderCount", 0, "driverClassName", str(first, "name"), "driverPoints", 0,
                "legalizeComplete", 0, "idCard", "", "cardTypeId", "", "cardTypeName", "", "cityId", 0, "cityName", "",
                "signMergeOrder", "0", "imUserId", "im" + d.id, "imPassword", Long.toHexString(random.nextLong()), "teamName", "", "qq", "", "skype", "",
                "urgentPerson", "", "urgentPhone", "", "urgentAreaCode", "", "status", 1, "wechat", "", "email", "",
                "refuseReason", "", "guideCard", "0", "realName", "", "phone2", "", "areaCode2", "", "birthday", "",
                "education", "", "lifeYear", "", "isChina", isChina, "job", "", "female", 0, "language", new JsonArray(),
                "serviceScore", 5.0, "activitystatus", 0, "pagelist", new JsonArray(), "contactName", "",
                "lastLoginTime", "", "authClass", 0, "serviceCity", new JsonArray(), "misdeedTimes", 0};
        for (int i = 0; i < fields.length; i += 2) d.info.add((String) fields[i], tree(fields[i + 1]));
        for (JsonElement e : st.ref.getAsJsonArray("newDriverCoupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            long days = c.remove("validDays").getAsLong();
            c.addProperty("key", "K" + (++st.seq) + String.format("%04d", random.nextInt(10000)));
            c.addProperty("expireTime", format(System.currentTimeMillis() + days * 86400000L, "yyyy-MM-dd HH:mm:ss"));
            c.addProperty("status", 1);
            c.addProperty("statusDescription", "未使用");
            d.coupons.add(c);
        }
        st.drivers.add(d);
        return d;
    }

    /** The driver's profile as the app reads it, with the counters brought up to date. */
    private JsonObject info(Driver d) {
        JsonObject i = d.info;
        int pts = points(d), done = 0;
        for (Order o : st.orders) if (o.takerId == d.id && (o.status() == 10 || o.status() == 11)) done++;
        float[] s = scores(d);
        i.addProperty("token", d.token == null ? "" : d.token);
        i.addProperty("accountRemain", money(d.remain));
        i.addProperty("accountCount", d.accounts.size());
        i.addProperty("driverPoints", pts);
        i.addProperty("driverClassName", str(driverClass(pts), "name"));
        i.addProperty("hasPayPassword", d.payHash.isEmpty() ? 0 : 1);
        i.addProperty("serviceScore", Math.round((s[0] + s[1] + s[2]) / 3 * 10) / 10f);
        i.addProperty("orderCount", done);
        return i.deepCopy();
    }

    private static int points(Driver d) {
        int sum = 0;
        for (JsonObject p : d.points) sum += p.get("points").getAsInt();
        return sum;
    }

    private JsonObject driverClass(int points) {
        JsonObject best = null;
        for (JsonElement e : st.ref.getAsJsonArray("driverClasses")) {
            if (best == null || e.getAsJsonObject().get("minPoints").getAsInt() <= points) best = e.getAsJsonObject();
        }
        return best;
    }

    private static String name(Driver d) {
        String n = str(d.info, "contactName");
        return n.isEmpty() ? d.mobile : n;
    }

    private void logout(Driver d) {
        if (d.token != null) st.byToken.remove(d.token);
        d.token = null;
    }

    private void useCode(String mobile, String code) {
        check(!code.isEmpty(), "请输入验证码");
        check(code.equals(st.codes.get(mobile)), "验证码错误");
        st.codes.remove(mobile);
    }

    private JsonArray serviceCities(List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject c = need(st.cities.get(id), "城市不存在");
            out.add(obj("id", Long.parseLong(id), "city", str(c, "name"), "nameEn", str(c, "nameEn")));
        }
        return out;
    }

    private static Set<String> myCityIds(Driver d) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : d.info.getAsJsonArray("serviceCity")) ids.add(str(e.getAsJsonObject(), "id"));
        return ids;
    }

    private static JsonArray idNames(Driver d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : d.info.getAsJsonArray("serviceCity")) {
            out.add(obj("id", str(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), "city")));
        }
        return out;
    }

    private JsonArray hotCities(String key) {
        JsonArray out = new JsonArray();
        for (JsonElement id : st.ref.getAsJsonArray(key)) out.add(st.cities.get(id.getAsString()));
        return out;
    }

    /** Adds an order waiting for a driver; fills the fields the screens read that it lacks. */
    private Order addOrder(JsonObject d) {
        if (!d.has("orderId")) d.addProperty("orderId", String.valueOf(st.nextOrderId));
        st.nextOrderId = Math.max(st.nextOrderId, Long.parseLong(str(d, "orderId")) + 1);
        if (!d.has("orderSid")) d.addProperty("orderSid", "S" + str(d, "orderId"));
        if (!d.has("useTime")) {
            d.addProperty("useTime", format(System.currentTimeMillis() / 3600000 * 3600000 + d.get("useInHours").getAsLong() * 3600000, "yyyy-MM-dd HH:mm"));
        }
        d.remove("useInHours");
        for (String k : new String[]{"subTypeName", "secondTypeName", "fromAddressName", "fromAddress", "fromLatitude", "fromLongitude",
                "toAddressName", "toAddress", "toLatitude", "toLongitude", "flightNum", "airportCode", "pickupCardName", "remark",
                "driverInfo", "carTypeName", "carTitle", "brandName", "brandVersionName", "carNumber", "carColor", "bookingInfo",
                "feeInclude", "feeExclusive", "orderSet", "orderSetPrice", "contactTime", "setOutTime", "arriveTime", "getOnTime",
                "reachTime", "productType", "useDuration", "cancelReason", "fromCityName"}) {
            if (!d.has(k)) d.addProperty(k, "");
        }
        Object[] defaults = {"days", "1.00", "orderStar", 0, "isReward", 0, "carCount", 1, "adults", 1, "children", 0,
                "estimatedTime", 60, "commentStatus", "0", "postPayFinished", "0", "postPayAmount", "0.00", "driverId", 0, "carId", 0,
                "orderTime", now(), "addTime", now(), "schedule", new JsonArray(), "additionalServiceList", new JsonArray()};
        for (int i = 0; i < defaults.length; i += 2) if (!d.has((String) defaults[i])) d.add((String) defaults[i], tree(defaults[i + 1]));
        for (String k : FEES) if (!d.has(k)) d.addProperty(k, "0.00");
        Order o = new Order(d);
        setStatus(o, 5);
        o.flow.add(obj("msg", "乘客已下单，等待司导接单", "time", str(d, "orderTime")));
        st.orders.add(o);
        return o;
    }

    /** Keeps a URL as it is; stores Base64 image text and returns the URL it is served at. */
    private String image(Req r, String value) {
        if (value.isEmpty() || value.startsWith("http")) return value;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            throw new Fail(FAIL, "图片格式错误");
        }
        check(bytes.length > 0, "图片格式错误");
        String name = (++st.seq) + ".jpg";
        st.images.put(name, bytes);
        return r.base + "img/" + name;
    }

    // ---------------------------------------------------------------- small helpers

    static final class Req {
        final JsonObject data;
        final String base;
        Driver me;
        String msg = "操作成功";

        Req(JsonObject body, String base) {
            this.base = base;
            JsonElement d = body.get("requestData");
            if (d != null && d.isJsonPrimitive() && d.getAsString().trim().startsWith("{")) {
                try {
                    d = JsonParser.parseString(d.getAsString());
                } catch (RuntimeException ignored) {
                    // not an object after all: no keys
                }
            }
            data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        }

        String s(String k) {
            return str(data, k).trim();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        int i(String k, int def) {
            try {
                return new BigDecimal(s(k)).intValue();
            } catch (NumberFormatException e) {
                return def;
            }
        }

        BigDecimal dec(String k) {
            try {
                return new BigDecimal(s(k)).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        List<String> ids(String k) {
            List<String> ids = new ArrayList<>();
            for (String id : s(k).split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            return ids;
        }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    static Fail unknown() {
        return new Fail(FAIL, "接口不存在");
    }

    static void check(boolean ok, String message) {
        if (!ok) throw new Fail(FAIL, message);
    }

    static <T> T need(T value, String message) {
        check(value != null, message);
        return value;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** One page of a list, by the page (from 1) and pageSize (default 10) keys the app sends. */
    static JsonArray page(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), from = (Math.max(1, r.i("page", 1)) - 1) * size;
        return arr(from >= all.size() ? Collections.<JsonObject>emptyList() : all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** Millis of "yyyy-MM-dd HH:mm[:ss]", or 0 when it is no such time. */
    static long time(String s) {
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    /** A date the screens send ("2026-1-5", "2026年01月05日"...) as "yyyy-MM-dd"; "" if none. */
    static String day(String s) {
        String[] p = s.replaceAll("[^0-9]+", " ").trim().split(" ");
        return p.length < 3 ? "" : String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int v = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (u != v) return Integer.compare(u, v);
        }
        return 0;
    }

    /** Upper-case hex MD5 of the UTF-8 text, as the app's utils/MD5 signs requests. */
    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
