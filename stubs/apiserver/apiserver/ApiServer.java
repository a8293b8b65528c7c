/*
 * Stand-in for the app's API server, which can't be had here. A small HTTP server on this machine
 * that answers the form POSTs the app sends, in the JSON shapes its entities parse. Its state is
 * kept in memory, loaded at start from seed.json beside this folder, and changed by the writes.
 *
 * Run: java apiserver.ApiServer [port] [seed file]   (defaults 8090, stubs/apiserver/seed.json)
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class ApiServer {
    public static final String SUCCESS = "200";
    public static final int PAGE_SIZE = 10;
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private final HttpServer server;
    private final String seedPath;
    private JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId;

    public ApiServer(int port, String seedPath) throws IOException {
        this.seedPath = seedPath;
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        ApiServer api = new ApiServer(port, args.length > 1 ? args[1] : "stubs/apiserver/seed.json");
        api.start();
        System.out.println("API stand-in on http://localhost:" + api.port() + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Loads the seed data again, forgetting every write and every token. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        uploads.clear();
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("uploads").entrySet()) {
            uploads.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        nextId = 1000;
    }

    /** The live state, for a test to arrange a case (e.g. a newer app version). */
    public synchronized JsonObject data() {
        return db;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("uploads/")) {
                byte[] image = uploads.get(path);
                send(exchange, image == null ? 404 : 200, image == null ? new byte[0] : image, "image/png");
                return;
            }
            Map<String, String> p = form(exchange.getRequestURI().getRawQuery());
            p.putAll(form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            JsonObject answer;
            synchronized (this) {
                answer = route(path, p);
            }
            if (answer == null) {
                send(exchange, 404, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
            } else {
                send(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private JsonObject route(String path, Map<String, String> p) {
        if (path.equals("api/login/login")) {
            return login(p);
        }
        // dudaopaishi_create names its user by uid and sends no token.
        String uid = path.equals("api/task/dudaopaishi_create") ? p.get("uid") : tokens.get(p.get("token"));
        JsonObject user = users().stream().filter(u -> u.get("id").getAsString().equals(uid)).findFirst().orElse(null);
        if (user == null) {
            return fail("401", "登录已失效，请重新登录");
        }
        String me = user.get("id").getAsString();
        String jg = p.getOrDefault("jg_id", "");
        switch (path) {
            case "api/index/app_system":
                return appSystem(me, jg, user);
            case "api/index/notice_search":
                return page(notices(me, n -> n.get("jg_id").getAsString().equals(jg) && n.get("title").getAsString().contains(p.getOrDefault("title", ""))), p);
            case "api/notice/notice_list":
                return page(notices(me, n -> n.get("jg_id").getAsString().equals(jg) && n.get("type").getAsString().equals(p.get("type"))), p);
            case "api/notice/notice_detail":
                return noticeDetail(me, p.get("notice_id"));
            case "api/index/change_zuzhi_list":
                return changeZuzhiList(user, jg);
            case "api/index/change_zuzhi":
                return changeZuzhi(user, jg, p.get("defaults"));
            case "api/task/supervise_type":
                return ok("", copy(table("supervise_types")));
            case "api/task/guidance":
                return ok("", copy(table("guidance")));
            case "api/task/supervise_create_select_target":
                return ok("", copy(where("supervise_targets", t -> t.get("jg_id").getAsString().equals(jg) && t.get("status").getAsString().equals(p.get("status")))));
            case "api/task/supervise_create":
                return superviseCreate(me, p);
            case "api/task/supervise_index":
                return page(newestFirst(where("records", r -> r.get("jg_id").getAsString().equals(jg))), p);
            case "api/task/replace_index":
                return page(newestFirst(where("evaluations", r -> r.get("jg_id").getAsString().equals(jg))), p);
            case "api/task/replace_comment":
                return replaceComment(user, p);
            case "api/task/approve_index":
                return page(newestFirst(where("applications", a -> a.get("approver").getAsString().equals(me) && a.get("jg_id").getAsString().equals(jg)
                        && a.get("handled").getAsString().equals("0") == "0".equals(p.get("type")))), p);
            case "api/task/approve_agree":
                return decide(me, p, true);
            case "api/task/approve_refuse":
                return decide(me, p, false);
            case "api/task/authorization_list":
                return page(where("authorizations", a -> a.get("jg_id").getAsString().equals(jg)), p);
            case "api/task/remind_class_open":
                return page(where("courses", a -> a.get("jg_id").getAsString().equals(jg)), p);
            case "api/task/news_dudaoshi":
                return page(where("new_supervisors", a -> a.get("jg_id").getAsString().equals(jg)), p);
            case "api/task/to_supervise_authorization":
                return remind("authorizations", "tixing_sum", me, p);
            case "api/task/to_supervise_open_class":
                return remind("courses", "tixing_sum", me, p);
            case "api/task/to_supervise":
                return remind("new_supervisors", "remind_num", me, p);
            case "api/task/authorization_record":
                return page(reminders("authorizations", p.get("target_id")), p);
            case "api/task/open_class_record":
                return page(reminders("courses", p.get("target_id")), p);
            case "api/task/news_dudaoshi_record":
                return page(reminders("new_supervisors", p.get("target_id")), p);
            case "api/task/dudaopaishi_create":
                return signUp(me, p);
            case "api/user/user_index":
                return ok("", profile(user));
            case "api/user/user_edit":
                return userEdit(user, p);
            case "api/user/income":
                return income(me, p);
            case "api/user/ranking":
                return ranking(p);
            case "api/user/update":
                return ok("", null);
            case "api/myteam/superior_index":
                return page(team(me, jg, true, p.getOrDefault("search_content", "")), p);
            case "api/myteam/subordinate_index":
                return page(team(me, jg, false, p.getOrDefault("search_content", "")), p);
            case "api/myteam/subordinate_pop_ups":
                return popUps(me, jg);
            default:
                return null;
        }
    }

    private JsonObject login(Map<String, String> p) {
        String phone = p.getOrDefault("username", "");
        String password = p.getOrDefault("password", "");
        if (phone.isEmpty() || password.isEmpty()) {
            return fail("400", "请输入手机号和密码");
        }
        JsonObject user = users().stream().filter(u -> u.get("phone").getAsString().equals(phone)).findFirst().orElse(null);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return fail("400", "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        JsonObject org = org(user.get("default_jg").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("id", user.get("id").getAsString());
        data.addProperty("token", token);
        data.addProperty("sub_account_id", user.get("sub_account_id").getAsString());
        data.addProperty("avatar", user.get("avatar").getAsString());
        data.addProperty("level", user.get("level").getAsString());
        data.addProperty("realname", user.get("realname").getAsString());
        data.addProperty("jg_id", org.get("id").getAsString());
        data.addProperty("jg_name", org.get("jg_name").getAsString());
        data.addProperty("jg_type_status", org.get("jg_type_status").getAsString());
        return ok("登录成功", data);
    }

    private JsonObject appSystem(String me, String jg, JsonObject user) {
        JsonObject answer = ok("", null);
        answer.addProperty("dd_level", user.get("level").getAsString());
        answer.add("app_data", db.get("app").deepCopy());
        JsonObject counts = new JsonObject();
        counts.addProperty("station_notice_num", unread(me, jg, "1"));
        counts.addProperty("business_notice_num", unread(me, jg, "2"));
        counts.addProperty("automatic_notice_num", unread(me, jg, "3"));
        answer.add("jg_data", counts);
        JsonObject types = new JsonObject();
        types.addProperty("station_notice", "1");
        types.addProperty("business_notice", "2");
        types.addProperty("automatic_notice", "3");
        answer.add("notice_type", types);
        return answer;
    }

    private int unread(String me, String jg, String type) {
        return (int) notices(me, n -> n.get("jg_id").getAsString().equals(jg) && n.get("type").getAsString().equals(type)).stream()
                .filter(n -> n.get("whether_view").getAsString().equals("0")).count();
    }

    /** The notices that pass the filter, newest first, each with whether_view for this user. */
    private List<JsonObject> notices(String me, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : where("notices", filter)) {
            JsonObject row = n.deepCopy();
            row.remove("read_by");
            row.addProperty("whether_view", n.getAsJsonArray("read_by").contains(new JsonPrimitive(me)) ? "1" : "0");
            found.add(row);
        }
        found.sort(Comparator.comparingLong((JsonObject n) -> n.get("ctime").getAsLong()).reversed());
        return found;
    }

    private JsonObject noticeDetail(String me, String id) {
        JsonObject notice = find("notices", id);
        if (notice == null) {
            return fail("400", "消息不存在");
        }
        JsonArray readBy = notice.getAsJsonArray("read_by");
        if (!readBy.contains(new JsonPrimitive(me))) {
            readBy.add(me);
        }
        JsonObject data = notice.deepCopy();
        data.remove("read_by");
        return ok("", data);
    }

    private JsonObject changeZuzhiList(JsonObject user, String jg) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("orgs")) {
            JsonObject org = org(id.getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("id", id.getAsString());
            row.addProperty("jg_name", org.get("jg_name").getAsString());
            row.addProperty("defaults", id.getAsString().equals(user.get("default_jg").getAsString()) ? "1" : "0");
            row.addProperty("current", id.getAsString().equals(jg) ? "1" : "0");
            rows.add(row);
        }
        return ok("", rows);
    }

    private JsonObject changeZuzhi(JsonObject user, String jg, String defaults) {
        if (!user.getAsJsonArray("orgs").contains(new JsonPrimitive(jg))) {
            return fail("400", "您不属于该机构");
        }
        if ("1".equals(defaults)) {
            user.addProperty("default_jg", jg);
        }
        JsonObject org = org(jg);
        String me = user.get("id").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("jg_id", jg);
        data.addProperty("jg_name", org.get("jg_name").getAsString());
        data.addProperty("jg_type_status", org.get("jg_type_status").getAsString());
        data.addProperty("station_notice_num", String.valueOf(unread(me, jg, "1")));
        data.addProperty("business_notice_num", String.valueOf(unread(me, jg, "2")));
        data.addProperty("automatic_notice_num", String.valueOf(unread(me, jg, "3")));
        return ok("已切换到" + org.get("jg_name").getAsString(), data);
    }

    private JsonObject superviseCreate(String me, Map<String, String> p) {
        if (blank(p, "dd_jg_id", "status", "target_id", "dd_content", "dd_time")) {
            return fail("400", "请填写完整的督导信息");
        }
        JsonObject target = find("supervise_targets", p.get("target_id"));
        if (target == null) {
            return fail("400", "督导对象不存在");
        }
        JsonObject record = newRow();
        record.addProperty("jg_id", p.get("dd_jg_id"));
        record.addProperty("dd_id", me);
        record.addProperty("status", p.get("status"));
        record.addProperty("target_id", p.get("target_id"));
        record.addProperty("target_name", target.get("name").getAsString());
        record.addProperty("dd_content", p.get("dd_content"));
        record.addProperty("dd_time", p.get("dd_time"));
        insert("records", record);
        return ok("录入成功", null);
    }

    private JsonObject replaceComment(JsonObject user, Map<String, String> p) {
        if (blank(p, "jg_id", "evaluation_time", "type", "evaluation_fraction", "evaluation_content")) {
            return fail("400", "请填写完整的评价信息");
        }
        JsonObject row = newRow();
        row.addProperty("jg_id", p.get("jg_id"));
        row.addProperty("realname", user.get("realname").getAsString());
        row.addProperty("type", p.get("type"));
        row.addProperty("evaluation_fraction", p.get("evaluation_fraction"));
        row.addProperty("evaluation_content", p.get("evaluation_content"));
        row.addProperty("evaluation_time", p.get("evaluation_time"));
        insert("evaluations", row);
        return ok("评价成功", null);
    }

    private JsonObject decide(String me, Map<String, String> p, boolean agree) {
        JsonObject app = find("applications", p.get("app_id"));
        if (app == null || !app.get("approver").getAsString().equals(me) || !app.get("handled").getAsString().equals("0")) {
            return fail("400", "该申请无需您审批");
        }
        if (!agree && p.getOrDefault("through_reason", "").isEmpty()) {
            return fail("400", "拒绝理由不可为空");
        }
        app.addProperty("handled", "1");
        app.addProperty("status", agree ? "1" : "2");
        app.addProperty("sl_status", agree ? "1" : "2");
        app.addProperty("through_reason", p.getOrDefault("through_reason", ""));
        return ok(agree ? "已同意" : "已拒绝", null);
    }

    private JsonObject remind(String table, String counter, String me, Map<String, String> p) {
        JsonObject row = find(table, p.get("target_id"));
        if (row == null) {
            return fail("400", "提醒对象不存在");
        }
        if (blank(p, "remind_content")) {
            return fail("400", "提醒内容不可为空");
        }
        JsonObject reminder = newRow();
        reminder.addProperty("kind", table);
        reminder.addProperty("target_id", p.get("target_id"));
        reminder.addProperty("send_id", me);
        reminder.addProperty("remind_content", p.get("remind_content"));
        reminder.addProperty("sms_status", p.getOrDefault("sms_status", "0"));
        insert("reminders", reminder);
        row.addProperty(counter, String.valueOf(Integer.parseInt(row.get(counter).getAsString()) + 1));
        return ok("提醒成功", null);
    }

    private List<JsonObject> reminders(String kind, String target) {
        return newestFirst(where("reminders", r -> r.get("kind").getAsString().equals(kind) && r.get("target_id").getAsString().equals(target)));
    }

    private JsonObject signUp(String me, Map<String, String> p) {
        if (blank(p, "name", "nums")) {
            return fail("400", "请填写名称和人数");
        }
        JsonObject row = newRow();
        row.addProperty("uid", me);
        for (String key : new String[]{"name", "nums", "bak", "list_name", "list_tel", "list_code", "list_money", "list_bak", "list_free"}) {
            row.addProperty(key, p.getOrDefault(key, ""));
        }
        insert("signups", row);
        return ok("报名成功", null);
    }

    private JsonObject profile(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"avatar", "realname", "phone", "email", "personal_profile", "sex"}) {
            data.addProperty(key, user.get(key).getAsString());
        }
        return data;
    }

    private JsonObject userEdit(JsonObject user, Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches("\\d{11}")) {
            return fail("400", "请输入正确的电话");
        }
        String avatar = p.getOrDefault("avatar", "");
        if (avatar.startsWith("data:image")) {
            String path = "uploads/avatar_" + user.get("id").getAsString() + "_" + (nextId++) + ".png";
            uploads.put(path, Base64.getDecoder().decode(avatar.substring(avatar.indexOf(',') + 1)));
            user.addProperty("avatar", path);
        }
        user.addProperty("phone", phone);
        user.addProperty("email", p.getOrDefault("email", ""));
        user.addProperty("personal_profile", p.getOrDefault("personal_profile", ""));
        if (!p.getOrDefault("sex", "").isEmpty()) {
            user.addProperty("sex", p.get("sex"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("avatar", user.get("avatar").getAsString());
        return ok("保存成功", data);
    }

    private boolean inMonth(JsonObject row, Map<String, String> p) {
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochSecond(row.get("by_time").getAsLong()), ZONE);
        return String.valueOf(at.getYear()).equals(p.get("year")) && at.getMonthValue() == Integer.parseInt(p.getOrDefault("month", "0"));
    }

    private JsonObject income(String me, Map<String, String> p) {
        List<JsonObject> rows = where("incomes", r -> r.get("dd_id").getAsString().equals(me) && inMonth(r, p));
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("by_time").getAsLong()).reversed());
        double total = rows.stream().mapToDouble(r -> r.get("income").getAsDouble()).sum();
        JsonObject answer = page(copy(rows), p);
        answer.addProperty("total_income", String.format("%.2f", total));
        return answer;
    }

    private JsonObject ranking(Map<String, String> p) {
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonObject r : where("incomes", r -> r.get("type").getAsString().equals(p.get("type")) && inMonth(r, p))) {
            totals.merge(r.get("dd_id").getAsString(), r.get("income").getAsDouble(), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : totals.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("dd_id", e.getKey());
            row.addProperty("realname", find("users", e.getKey()).get("realname").getAsString());
            row.addProperty("total_income", String.format("%.2f", e.getValue()));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get("total_income").getAsDouble()).reversed());
        return page(rows, p);
    }

    private List<JsonObject> team(String me, String jg, boolean superiors, String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rel : table("team")) {
            String mine = superiors ? "subordinate" : "superior";
            String other = superiors ? "superior" : "subordinate";
            if (!rel.get(mine).getAsString().equals(me) || !rel.get(mine + "_jg").getAsString().equals(jg)) {
                continue;
            }
            JsonObject person = find("users", rel.get(other).getAsString());
            if (!person.get("realname").getAsString().contains(search)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", person.get("id").getAsString());
            row.addProperty("jg_name", org(rel.get(other + "_jg").getAsString()).get("jg_name").getAsString());
            row.addProperty("realname", person.get("realname").getAsString());
            if (superiors) {
                row.addProperty("phone", person.get("phone").getAsString());
            }
            rows.add(row);
        }
        return rows;
    }

    private JsonObject popUps(String me, String id) {
        boolean mine = table("team").stream().anyMatch(rel -> rel.get("superior").getAsString().equals(me) && rel.get("subordinate").getAsString().equals(id));
        if (!mine) {
            return fail("400", "该用户不是您的下级");
        }
        JsonObject person = find("users", id);
        JsonObject data = new JsonObject();
        data.addProperty("phone", person.get("phone").getAsString());
        data.addProperty("scale_content", person.get("personal_profile").getAsString());
        return ok("", data);
    }

    private JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(p.getOrDefault("page_nums", "1")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            data.add(rows.get(i));
        }
        return ok("", data);
    }

    private static List<JsonObject> copy(List<JsonObject> rows) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject row : rows) {
            copies.add(row.deepCopy());
        }
        return copies;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(r.get("id").getAsString())).reversed());
        return rows;
    }

    private JsonObject newRow() {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(nextId++));
        row.addProperty("ctime", String.valueOf(Instant.now().getEpochSecond()));
        return row;
    }

    private static boolean blank(Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (p.getOrDefault(key, "").trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> table(String name) {
        return where(name, r -> true);
    }

    private void insert(String name, JsonObject row) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        db.getAsJsonArray(name).add(row);
    }

    private List<JsonObject> where(String name, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : db.has(name) ? db.getAsJsonArray(name) : new JsonArray()) {
            if (filter.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private JsonObject find(String name, String id) {
        List<JsonObject> rows = where(name, r -> r.get("id").getAsString().equals(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<JsonObject> users() {
        return table("users");
    }

    private JsonObject org(String id) {
        return find("orgs", id);
    }

    private static JsonObject ok(String msg, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("return_code", SUCCESS);
        answer.addProperty("msg", msg);
        if (data instanceof JsonElement) {
            answer.add("data", (JsonElement) data);
        } else if (data instanceof List) {
            JsonArray rows = new JsonArray();
            for (Object row : (List<?>) data) {
                rows.add((JsonElement) row);
            }
            answer.add("data", rows);
        }
        return answer;
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("return_code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
