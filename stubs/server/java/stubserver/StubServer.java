/*
 * Stand-in for the store-manager back end (and the quake log and flume tracking hosts), which can't be
 * had here. A small HTTP server on this machine, built on the JDK's own HTTP server and Gson.
 * Each call's answer is computed from the request, the call's JSON data file in the data folder
 * (stubs/server/data/<call>.json, editable) and what was sent before: lists are paged by the request's
 * page fields, a login needs the SMS code that sendLoginSmsCode printed, later calls need its token,
 * and what the set and submit calls send is kept for the matching get calls. Searches and picks are
 * answered with the matching rows only: the stores of a typed text (getAreaSelectByUser,
 * getOutStoreInfo, getNewvipOutStoreInfo), the rows of a picked area tab, the stock-out goods of a
 * picked course or typed item number, in the asked time order.
 *
 * What the app sends (data/api/ApiUrlInterceptor, entity/ReqEntity): every store-manager call is a
 * form POST with the fields "data" = the envelope JSON {"token", "deviceId", "version", "timestamp",
 * "body": <the request entity>} (no "token" while nobody is logged in) and "paramsMD5" = the MD5 of
 * "data"; the token travels only in the envelope. The uploads are multipart with the part "userfile",
 * the tracking points go to the flume host's root as the form field "data" = {"list": [...]}, the app
 * logs to app/addAppLog2 on the quake host as appKey, params, sign and timestamp.
 *
 * A data file is {"body": <the answer's body>, "paging": {...}, "byRequest": {...}}, the last two
 * optional. "paging" {"list", "page", "size", "total", "pages", "current", "asString"} names the list
 * to cut, the request's page and size fields, and the answer's fields for the total, the page count
 * and the current page (numbers, or strings with "asString": true). "byRequest" {"field", "bodies"}
 * answers with bodies[<the request's field>] instead of "body" when there is one. In the answer,
 * "${base}" becomes this server's address, "${today}" the date (yyyy-MM-dd), "${now}" the time
 * (HH:mm) and "${name}" the request's field of that name ("" when it has none).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final int SUCCESS = 0, FAIL = 1, TOKEN_INVALID = 13;
    /** Calls that need no login. */
    static final List<String> GUEST = java.util.Arrays.asList(
            "sendLoginSmsCode", "login", "getPrivacyPolicy", "getNewVersion", "addAppLog");
    /** Calls answered by code alone, with no data file of their own. */
    static final List<String> CODE_CALLS = java.util.Arrays.asList(
            "uploadFile", "sendLoginSmsCode", "logout", "addAppLog", "setCid", "setAllRead", "delAllMsg",
            "getMessageCount", "setWorktable", "setDefaultHomePage", "setCommodityShortageWarningSetting",
            "submitOpinionFeedback");
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([A-Za-z0-9_]+)}");
    private static final Pattern FILE_NAME = Pattern.compile("[A-Za-z0-9_-][A-Za-z0-9._-]*");

    private final File dataDir;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    /** mobile -> the last SMS code sent to it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** token -> mobile. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /**
     * What the set, submit, setAllRead and delAllMsg calls sent: the call name (plus "/" and the
     * moduleId or warningType where it is kept per module or type) -> the request body.
     */
    final Map<String, JsonElement> kept = new ConcurrentHashMap<>();
    /** What the app posted to the log and tracking addresses, and the uploaded files. */
    final List<String> appLogs = new ArrayList<>(), trackPoints = new ArrayList<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Every store-manager call and tracking post received, in order: {"call": name or "track", "body"}. */
    public final List<JsonObject> received = java.util.Collections.synchronizedList(new ArrayList<>());

    public StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public StubServer start() { http.start(); return this; }

    public void stop() { http.stop(0); }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer s = new StubServer(port, data).start();
        System.out.println("Stand-in server at " + s.url() + " with data from " + data.getAbsolutePath());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] raw = readAll(ex.getRequestBody());
        JsonObject resp;
        try {
            if (path.startsWith("/files/") || path.startsWith("/pages/")) {
                sendFile(ex, path);
                return;
            }
            Map<String, String> form = parseForm(new String(raw, StandardCharsets.UTF_8));
            if (path.equals("/")) {
                // The flume host: tracking points as data={"list":[...]}.
                synchronized (trackPoints) {
                    trackPoints.add(form.get("data"));
                }
                receive("track", form.containsKey("data") ? JsonParser.parseString(form.get("data")) : JsonNull.INSTANCE);
                resp = ok(JsonNull.INSTANCE);
            } else if (path.endsWith("/addAppLog2")) {
                // The quake host: app logs, answered in its own shape {code, msg, data}.
                synchronized (appLogs) {
                    appLogs.add(form.get("params"));
                }
                resp = new JsonObject();
                resp.addProperty("code", SUCCESS);
                resp.addProperty("msg", "");
            } else if (path.endsWith("/apiurls/1.0")) {
                resp = ok(apiUrls());
            } else {
                String name = path.substring(path.lastIndexOf('/') + 1);
                resp = name.equals("uploadFile")
                        ? ok(upload(raw, ex.getRequestHeaders().getFirst("Content-Type")))
                        : call(name, form);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = error(FAIL, "stand-in error: " + e);
        }
        send(ex, 200, gson.toJson(resp).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    /** Every call name the data folder answers and the calls answered in code, each at this server. */
    private JsonObject apiUrls() {
        JsonObject map = new JsonObject();
        File[] files = dataDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".json")) {
                    String n = f.getName().substring(0, f.getName().length() - 5);
                    map.addProperty(n, url() + "api/" + n);
                }
            }
        }
        for (String n : CODE_CALLS) {
            map.addProperty(n, url() + "api/" + n);
        }
        return map;
    }

    JsonObject call(String name, Map<String, String> form) {
        JsonObject envelope = new JsonObject(), body = new JsonObject();
        if (form.containsKey("data")) {
            envelope = JsonParser.parseString(form.get("data")).getAsJsonObject();
            if (envelope.has("body") && envelope.get("body").isJsonObject()) body = envelope.getAsJsonObject("body");
        }
        String token = str(envelope, "token");
        receive(name, body);
        if (name.equals("addAppLog")) {
            synchronized (trackPoints) {
                trackPoints.add(gson.toJson(body));
            }
            return ok(JsonNull.INSTANCE);
        }
        if (name.equals("sendLoginSmsCode")) {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(String.valueOf(str(body, "eMobile")), code);
            System.out.println("SMS to " + str(body, "eMobile") + ": your code is " + code);
            return ok(JsonNull.INSTANCE);
        }
        if (name.equals("login")) {
            String mobile = String.valueOf(str(body, "eMobile"));
            String code = smsCodes.get(mobile);
            if (code == null || !code.equals(str(body, "verification"))) return error(FAIL, "验证码错误");
            smsCodes.remove(mobile);
            token = UUID.randomUUID().toString();
            tokens.put(token, mobile);
            return ok(fill(user(name, token), body));
        }
        if (!GUEST.contains(name)) {
            if (token == null || !tokens.containsKey(token)) return error(TOKEN_INVALID, "登录已失效，请重新登录");
            if (name.equals("logout")) {
                tokens.remove(token);
                return ok(JsonNull.INSTANCE);
            }
            if (name.equals("getUserByToken")) return ok(fill(user(name, token), body));
        }
        return ok(fill(answer(name, body), body));
    }

    private void receive(String call, JsonElement body) {
        JsonObject r = new JsonObject();
        r.addProperty("call", call);
        r.add("body", body.deepCopy());
        received.add(r);
    }

    /** The user of login and getUserByToken: the call's data with the token and its mobile. */
    private JsonObject user(String name, String token) {
        JsonElement data = dataBody(name, new JsonObject());
        JsonObject user = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        user.addProperty("token", token);
        user.addProperty("eMobile", tokens.get(token));
        return user;
    }

    /** The call's answer from its data file, what was kept, and the request's fields. */
    JsonElement answer(String name, JsonObject req) {
        switch (name) {
            case "setAllRead":
                kept.put(name, new JsonPrimitive(true));
                return JsonNull.INSTANCE;
            case "delAllMsg":
                kept.put(name + "/" + str(req, "warningType"), req);
                return JsonNull.INSTANCE;
            case "setCid":
                kept.put(name, req);
                return JsonNull.INSTANCE;
            case "submitOpinionFeedback": {
                JsonArray sent = kept.containsKey(name) ? kept.get(name).getAsJsonArray() : new JsonArray();
                sent.add(req);
                kept.put(name, sent);
                return dataBody(name, req);
            }
            case "setWorktable":
            case "setDefaultHomePage":
                kept.put(name, req);
                return answer("get" + name.substring(3), new JsonObject());
            case "setCommodityShortageWarningSetting": {
                // The setting goes back as the getter gave it; its iconList.id is the module's id.
                JsonObject module = req.has("iconList") && req.get("iconList").isJsonObject()
                        ? req.getAsJsonObject("iconList") : new JsonObject();
                String moduleId = str(module, "id");
                kept.put(name + "/" + moduleId, req);
                JsonObject get = new JsonObject();
                get.addProperty("moduleId", moduleId);
                return answer("getCommodityShortageWarningSetting", get);
            }
            case "getMessageCount": {
                int count = 0;
                JsonElement center = answer("messageCenter", new JsonObject());
                for (JsonElement icon : array(center, "iconList")) count += intField(icon.getAsJsonObject(), "unreadMsgNum", 0);
                JsonObject body = new JsonObject();
                body.addProperty("messageCount", String.valueOf(count));
                return body;
            }
            default:
                break;
        }
        JsonObject file = dataFile(name);
        if (file == null) return JsonNull.INSTANCE;
        JsonElement body = dataBody(name, req);
        switch (name) {
            case "getWorktable":
            case "getDefaultHomePage":
                overlay(body, kept.get("set" + name.substring(3)));
                break;
            case "getCommodityShortageWarningSetting":
                overlay(body, kept.get("setCommodityShortageWarningSetting/" + str(req, "moduleId")));
                break;
            case "messageCenter":
                // Unread counts less what was read (setAllRead) or deleted (delAllMsg of the type).
                for (JsonElement icon : array(body, "iconList")) {
                    JsonObject o = icon.getAsJsonObject();
                    if (kept.containsKey("setAllRead") || kept.containsKey("delAllMsg/" + str(o, "warningType"))) {
                        o.addProperty("unreadMsgNum", "0");
                    }
                }
                break;
            case "getCommodityShortageWarningMsgList": {
                // Only the messages of the asked warning type, none once they were deleted.
                String type = str(req, "warningType");
                JsonArray mine = new JsonArray();
                if (!kept.containsKey("delAllMsg/" + type)) {
                    for (JsonElement icon : array(body, "iconList")) {
                        if (type != null && type.equals(str(icon.getAsJsonObject(), "warningType"))) mine.add(icon);
                    }
                }
                body.getAsJsonObject().add("iconList", mine);
                break;
            }
            case "getNewVersion": {
                // A version the user put off ("以后再说") is not offered again; with no newer version
                // there are no release notes, so a check by hand says the version is the latest.
                JsonObject v = body.getAsJsonObject();
                String ignored = str(req, "ignoreVersionNo");
                if (ignored != null && ignored.equals(str(v, "latestVersionNo"))) v.addProperty("isLatestVersion", "1");
                if ("1".equals(str(v, "isLatestVersion"))) v.addProperty("content", "");
                break;
            }
            case "getUserWorkbench":
                worktable(body, kept.get("setWorktable"));
                break;
            case "getAreaSelectByUser":
                // A search (queryCondition): only the stores whose name or code holds the text.
                searchStores(body, str(req, "queryCondition"));
                break;
            case "queryFreshStockoutDetailList":
                stockoutGoods(body, req);
                break;
            case "getOutStoreInfo":
            case "getNewvipOutStoreInfo":
                inArea(body, "exceptionStoreList", array(body.getAsJsonObject().get("stores"), "stores"), str(req, "areaCode"));
                holding(body, "exceptionStoreList", str(req, "queryCondition"));
                break;
            case "queryExceptionStore":
                inArea(body, "exceptionStoreList", array(body, "stores"), str(req, "areaCode"));
                break;
            case "queryCalendarInfoForWeek":
                week(body, req);
                break;
            case "queryCalendarInfoForMonth":
                month(body);
                break;
            default:
                break;
        }
        if (file.has("paging") && body.isJsonObject()) page(file.getAsJsonObject("paging"), body.getAsJsonObject(), req);
        return body;
    }

    /** A copy of the data file's body, or of its byRequest body for the request's field. */
    JsonElement dataBody(String name, JsonObject req) {
        JsonObject file = dataFile(name);
        if (file == null) return JsonNull.INSTANCE;
        JsonElement body = file.has("body") ? file.get("body") : JsonNull.INSTANCE;
        if (file.has("byRequest")) {
            JsonObject by = file.getAsJsonObject("byRequest");
            String value = str(req, by.get("field").getAsString());
            JsonObject bodies = by.getAsJsonObject("bodies");
            if (value != null && bodies.has(value)) body = bodies.get(value);
        }
        return body.deepCopy();
    }

    /**
     * The dashboard as the kept worktable (what setWorktable sent) sets it: a module switched off
     * (matched by its moduleName) is left out, and so is a switched-off row (its dataName) of a
     * module's dataList (matched by the row's title).
     */
    static void worktable(JsonElement body, JsonElement set) {
        if (set == null || !body.isJsonObject()) return;
        Map<String, JsonObject> settings = new HashMap<>();
        for (JsonElement m : array(set, "contentList")) settings.put(str(m.getAsJsonObject(), "moduleName"), m.getAsJsonObject());
        JsonArray modules = new JsonArray();
        for (JsonElement m : array(body, "dataList")) {
            JsonElement content = m.getAsJsonObject().get("content");
            JsonObject setting = content != null && content.isJsonObject() ? settings.get(str(content.getAsJsonObject(), "moduleName")) : null;
            if (setting != null && "0".equals(str(setting, "isDisplay"))) continue;
            if (setting != null && content.getAsJsonObject().has("dataList")) {
                java.util.Set<String> off = new java.util.HashSet<>();
                for (JsonElement d : array(setting, "moduleList")) {
                    if ("0".equals(str(d.getAsJsonObject(), "isDisplay"))) off.add(str(d.getAsJsonObject(), "dataName"));
                }
                JsonArray rows = new JsonArray();
                for (JsonElement r : array(content, "dataList")) {
                    String title = str(r.getAsJsonObject(), "title");
                    if (title == null || !off.contains(title)) rows.add(r);
                }
                content.getAsJsonObject().add("dataList", rows);
            }
            modules.add(m);
        }
        body.getAsJsonObject().add("dataList", modules);
    }

    /** Drops the stores (of every storeList group) whose name and code don't hold the text, and emptied groups. */
    static void searchStores(JsonElement body, String text) {
        if (text == null || text.trim().isEmpty() || !body.isJsonObject()) return;
        JsonArray groups = new JsonArray();
        for (JsonElement g : array(body, "storeList")) {
            JsonArray stores = new JsonArray();
            for (JsonElement st : array(g, "stores")) {
                if (holds(st.getAsJsonObject(), text.trim(), "storeName", "storeCode")) stores.add(st);
            }
            if (stores.size() > 0) {
                g.getAsJsonObject().add("stores", stores);
                groups.add(g);
            }
        }
        body.getAsJsonObject().add("storeList", groups);
    }

    /**
     * The stock-out goods of the asked course (courseCode, with its name from getCourseList) and
     * item number (rtNo, part of the number will do), by stock-out time: newest first, or oldest
     * first for sortKey "2".
     */
    void stockoutGoods(JsonElement body, JsonObject req) {
        if (!body.isJsonObject()) return;
        String course = str(req, "courseCode"), rtNo = str(req, "rtNo");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement g : array(body, "storeoutItemList")) {
            JsonObject o = g.getAsJsonObject();
            if (course != null && !course.isEmpty() && !course.equals(str(o, "courseCode"))) continue;
            if (rtNo != null && !rtNo.trim().isEmpty() && !holds(o, rtNo.trim(), "rtHuohao")) continue;
            goods.add(o);
        }
        java.util.Comparator<JsonObject> byTime = java.util.Comparator.comparing(o -> String.valueOf(str(o, "storeoutTime")));
        goods.sort("2".equals(str(req, "sortKey")) ? byTime : byTime.reversed());
        JsonArray list = new JsonArray();
        goods.forEach(list::add);
        body.getAsJsonObject().add("storeoutItemList", list);
        if (course != null && !course.isEmpty()) {
            for (JsonElement c : array(dataBody("getCourseList", new JsonObject()), "courseList")) {
                if (course.equals(str(c.getAsJsonObject(), "courseCode"))) body.getAsJsonObject().add("courseName", c.getAsJsonObject().get("courseName"));
            }
        }
    }

    /** When the request's areaCode is one of the answer's area tabs, only the rows of that area (their areaCode). */
    static void inArea(JsonElement body, String listName, JsonArray areas, String areaCode) {
        boolean tab = false;
        for (JsonElement a : areas) tab |= areaCode != null && areaCode.equals(str(a.getAsJsonObject(), "storeCode"));
        if (!tab) return;
        JsonArray rows = new JsonArray();
        for (JsonElement r : array(body, listName)) {
            if (areaCode.equals(str(r.getAsJsonObject(), "areaCode"))) rows.add(r);
        }
        body.getAsJsonObject().add(listName, rows);
    }

    /** A search (the text): only the rows whose storeName or storeCode holds it. */
    static void holding(JsonElement body, String listName, String text) {
        if (text == null || text.trim().isEmpty()) return;
        JsonArray rows = new JsonArray();
        for (JsonElement r : array(body, listName)) {
            if (holds(r.getAsJsonObject(), text.trim(), "storeName", "storeCode")) rows.add(r);
        }
        body.getAsJsonObject().add(listName, rows);
    }

    private static boolean holds(JsonObject o, String text, String... fields) {
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.toLowerCase().contains(text.toLowerCase())) return true;
        }
        return false;
    }

    /** Lays the fields a set call sent over the same fields of a get call's answer. */
    static void overlay(JsonElement body, JsonElement saved) {
        if (saved == null || !saved.isJsonObject() || !body.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> e : saved.getAsJsonObject().entrySet()) {
            if (body.getAsJsonObject().has(e.getKey())) body.getAsJsonObject().add(e.getKey(), e.getValue());
        }
    }

    /**
     * The week (Monday to Sunday) of the request's currentDate, or of today: the data file's seven
     * days get their date and, as title, the day of the month ("今天" for today).
     */
    static void week(JsonElement body, JsonObject req) {
        LocalDate today = LocalDate.now(), day = today;
        String current = str(req, "currentDate");
        if (current != null && !current.isEmpty()) day = LocalDate.parse(current);
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        JsonArray days = array(body.getAsJsonObject().get("data"), "dataList");
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i).getAsJsonObject();
            LocalDate date = monday.plusDays(i);
            d.addProperty("date", date.toString());
            d.addProperty("dateTitle", date.equals(today) ? "今天" : String.valueOf(date.getDayOfMonth()));
        }
    }

    /**
     * Consecutive months ending with next month, one per group of the data file: each group gets the
     * month as its name and every day of it, each day taking the figures of the group's sample days in
     * turn.
     */
    static void month(JsonElement body) {
        JsonArray groups = array(body.getAsJsonObject().get("data"), "dataList");
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(groups.size() - 2);
        for (int g = 0; g < groups.size(); g++) {
            JsonObject group = groups.get(g).getAsJsonObject();
            LocalDate month = first.plusMonths(g);
            JsonArray samples = array(group, "dateList"), days = new JsonArray();
            for (int i = 0; i < month.lengthOfMonth(); i++) {
                JsonObject d = samples.size() > 0 ? samples.get(i % samples.size()).getAsJsonObject().deepCopy() : new JsonObject();
                d.addProperty("date", month.plusDays(i).toString());
                d.addProperty("dateTitle", String.valueOf(i + 1));
                days.add(d);
            }
            group.addProperty("groupName", month.getYear() + "年" + month.getMonthValue() + "月");
            group.add("dateList", days);
        }
    }

    /** Cuts the list named in the file's "paging" to the page the request asks for, with its totals. */
    void page(JsonObject paging, JsonObject body, JsonObject req) {
        String listName = paging.get("list").getAsString();
        if (!body.has(listName) || !body.get(listName).isJsonArray()) return;
        JsonArray all = body.getAsJsonArray(listName);
        int pageNo = intField(req, paging.has("page") ? paging.get("page").getAsString() : "curPage", 1);
        int size = intField(req, paging.has("size") ? paging.get("size").getAsString() : "pageSize", 10);
        if (size <= 0) size = 10;
        if (pageNo <= 0) pageNo = 1;
        int pages = (all.size() + size - 1) / size;
        JsonArray part = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) part.add(all.get(i));
        body.add(listName, part);
        boolean asString = paging.has("asString") && paging.get("asString").getAsBoolean();
        if (paging.has("total")) put(body, paging.get("total").getAsString(), all.size(), asString);
        if (paging.has("pages")) put(body, paging.get("pages").getAsString(), pages, asString);
        if (paging.has("current")) put(body, paging.get("current").getAsString(), pageNo, asString);
    }

    /** The answer with ${base}, ${today}, ${now} and ${<request field>} filled in its strings. */
    JsonElement fill(JsonElement e, JsonObject req) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(fill(m.getValue(), req));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, fill(a.get(i), req));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("${")) {
            Matcher m = PLACEHOLDER.matcher(e.getAsString());
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                String key = m.group(1), value;
                if (key.equals("base")) value = url();
                else if (key.equals("today")) value = LocalDate.now().toString();
                else if (key.equals("now")) value = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
                else value = req.has(key) && req.get(key).isJsonPrimitive() ? req.get(key).getAsString() : "";
                m.appendReplacement(out, Matcher.quoteReplacement(value));
            }
            m.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return e;
    }

    private static JsonArray array(JsonElement o, String key) {
        if (o != null && o.isJsonObject() && o.getAsJsonObject().has(key) && o.getAsJsonObject().get(key).isJsonArray()) {
            return o.getAsJsonObject().getAsJsonArray(key);
        }
        return new JsonArray();
    }

    private static void put(JsonObject o, String key, int v, boolean asString) {
        if (asString) o.addProperty(key, String.valueOf(v)); else o.addProperty(key, v);
    }

    private static int intField(JsonObject o, String key, int def) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? Integer.parseInt(o.get(key).getAsString()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Keeps the multipart part "userfile" and answers with the address it is served at. */
    private JsonObject upload(byte[] raw, String contentType) {
        byte[] file = raw;
        String ext = ".jpg";
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"userfile\"")) continue;
                Matcher m = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]+)\"").matcher(part.substring(0, head));
                if (m.find()) ext = m.group(1);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        String id = UUID.randomUUID() + ext;
        uploads.put(id, file);
        JsonObject body = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(url() + "files/" + id);
        body.add("imgUrls", urls);
        return body;
    }

    /**
     * /files/NAME: an upload, the stand-in APK (gmaid.apk), or a picture (.png, .jpg) of the data
     * folder; /pages/NAME: a page (.html) of the data folder.
     */
    private void sendFile(HttpExchange ex, String path) throws IOException {
        boolean page = path.startsWith("/pages/");
        String name = path.substring(7);
        byte[] f = page ? null : uploads.get(name);
        String type = page ? "text/html;charset=utf-8" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        if (f == null && name.equals("gmaid.apk") && !page) {
            f = "stand-in apk".getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.android.package-archive";
        }
        boolean allowed = page ? name.endsWith(".html") : name.endsWith(".png") || name.endsWith(".jpg");
        if (f == null && allowed && FILE_NAME.matcher(name).matches() && new File(dataDir, name).isFile()) {
            f = Files.readAllBytes(new File(dataDir, name).toPath());
        }
        send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, type);
    }

    public JsonObject dataFile(String name) {
        File f = new File(dataDir, name + ".json");
        if (!FILE_NAME.matcher(name).matches() || !f.isFile()) return null;
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    JsonObject ok(JsonElement body) {
        JsonObject r = new JsonObject();
        r.addProperty("errorCode", SUCCESS);
        r.addProperty("errorDesc", "");
        r.add("body", body);
        r.addProperty("serverTime", System.currentTimeMillis());
        return r;
    }

    JsonObject error(int code, String desc) {
        JsonObject r = ok(JsonNull.INSTANCE);
        r.addProperty("errorCode", code);
        r.addProperty("errorDesc", desc);
        return r;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            try {
                m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                // Not a form (a multipart upload or an odd body): the field is left out.
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
