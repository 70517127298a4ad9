// Stand-in for the servers the app calls but which can't be had here: the YKit API (v1/user/*),
// the ads API (api/v1/*), the tracking API (tracking) and the game server (api/play), all on one
// port. It answers from state kept in memory; config, items, rewards, mails, alerts and messages
// come from seed.json beside it. Answers are gzip-compressed when the request accepts gzip.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.GZIPOutputStream;

public class BackendServer implements HttpHandler {

    /** One account; the fields Gson writes are the keys AccountDto reads. */
    public static class Account {
        public int id;
        public String username, birthday, address, cmnd, fullName, email = "", phone = "", language = "vi";
        @SerializedName("time_cmnd")
        public String timeCmnd;
        @SerializedName("location_cmnd")
        public String locationCmnd;
        public boolean activeEmail, activePhone;
        public long coin;
        public int levelUpdate, adsRewardIndex, receivedIdx;
        public transient String password, social;
        public transient long adsLast;
        public final transient Set<String> adsTimes = new HashSet<>();
        public final transient JsonArray mails = new JsonArray();
    }

    private static final String NAME = "[A-Za-z0-9]{5,16}";
    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final HttpServer server;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Set<String> purchaseTokens = new HashSet<>();
    private final List<Map<String, String>> devices = new ArrayList<>();
    private final List<Map<String, String>> tracking = new ArrayList<>();
    private final List<Map<String, String>> payments = new ArrayList<>();
    private final List<Map<String, String>> forgotRequests = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            in = new FileInputStream("stubs/backend/seed.json");
        }
        seed = new JsonParser().parse(new String(read(in), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public Map<Integer, Account> accounts() {
        return accounts;
    }

    /** The config sdk_info answers; a test may change it before the app fetches it. */
    public JsonObject config() {
        return seed.getAsJsonObject("config");
    }

    /** The seed this server answers from; a test may change it (e.g. config.appStatus, functions). */
    public JsonObject seed() {
        return seed;
    }

    /** The form of each device_info request. */
    public List<Map<String, String>> devices() {
        return devices;
    }

    /** The form of each tracking request. */
    public List<Map<String, String>> tracking() {
        return tracking;
    }

    /** The form of each credited payment, with "billId" and "amount" added. */
    public List<Map<String, String>> payments() {
        return payments;
    }

    /** The form of each accepted forgot_password request, with "username" added. */
    public List<Map<String, String>> forgotRequests() {
        return forgotRequests;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), p);
        parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8), p);
        String header = exchange.getRequestHeaders().getFirst("accessToken");
        if (header != null) {
            p.put("accessToken", header);
        }
        String token = p.get("accessToken");
        Account a = token == null ? null : accounts.get(tokens.get(token));
        JsonObject reply;
        try {
            reply = route(exchange, exchange.getRequestURI().getPath(), p, token, a);
        } catch (RuntimeException e) {
            reply = st(new JsonObject(), 0, "bad");
        }
        byte[] body = String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (String.valueOf(exchange.getRequestHeaders().getFirst("Accept-Encoding")).contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                out.write(body);
            }
            body = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject route(HttpExchange exchange, String path, Map<String, String> p, String token, Account a) {
        switch (path) {
            case "/v1/user/register":
                return register(p);
            case "/v1/user/login":
                return login(p);
            case "/v1/user/verify_firebase":
                return "reset_pass".equals(p.get("action")) ? resetPassword(p) : a == null ? expired() : activatePhone(a);
            case "/v1/user/forgot_password":
                return forgotPassword(p);
            case "/v1/user/language":
                return language(p, a);
            case "/v1/user/check_token":
                return a == null ? st(new JsonObject(), 0, "token") : account(a, token, "welcome");
            case "/v1/user/sdk_info":
                JsonElement min = config().get("minVersion");
                return min != null && Integer.parseInt(p.get("version")) < min.getAsInt()
                        ? st(new JsonObject(), 0, "update") : st(config().deepCopy(), 1, "ok");
            case "/v1/user/check_function":
                JsonElement on = seed.getAsJsonObject("functions").get(String.valueOf(p.get("type")));
                return on != null && on.getAsBoolean() ? st(new JsonObject(), 1, "ok") : st(new JsonObject(), 0, "off");
            case "/v1/user/device_info":
                devices.add(p);
                return st(new JsonObject(), 1, "ok");
            case "/tracking":
                tracking.add(p);
                return st(new JsonObject(), 1, "ok");
            case "/api/v1/common/ads-rewards":
                JsonObject list = new JsonObject();
                list.add("items", seed.get("rewards"));
                return code(list, 1, "ok");
            case "/api/v1/ads-notification":
                JsonElement alert = seed.getAsJsonObject("alerts").get(String.valueOf(p.get("position")));
                return alert == null ? code(null, 0, "none") : code(alert, 1, "ok");
            case "/api/play":
                return play(p, token, a);
            default:
                break;
        }
        if (a == null) {
            return path.matches("/v1/user/(get_user_info|update_info|active_email|logout|inbox|payment_3_ewallet)"
                    + "|/api/v1/user-ads") ? expired() : null;
        }
        switch (path) {
            case "/v1/user/get_user_info":
                return account(a, token, "welcome");
            case "/v1/user/update_info":
                return updateInfo(a, token, p);
            case "/v1/user/active_email":
                return activateEmail(a, p.get("email"));
            case "/v1/user/logout":
                tokens.remove(token);
                JsonObject out = st(new JsonObject(), 1, "logout");
                out.addProperty("language", a.language);
                return out;
            case "/v1/user/inbox":
                JsonObject inbox = st(new JsonObject(), 1, "ok");
                JsonArray mails = new JsonArray();
                for (int i = a.mails.size() - 1; i >= 0; i--) {
                    mails.add(a.mails.get(i));
                }
                mails.addAll(seed.getAsJsonArray("mails"));
                inbox.add("mails", mails);
                return inbox;
            case "/v1/user/payment_3_ewallet":
                return pay(a, p);
            case "/api/v1/user-ads":
                if (!String.valueOf(a.id).equals(p.get("userID"))) {
                    return code(null, 0, "bad");
                }
                if ("PUT".equals(exchange.getRequestMethod())) {
                    return claim(a, p);
                }
                return a.adsRewardIndex < seed.getAsJsonArray("rewards").size() ? ads(a, "ACTIVE", null) : ads(a, "DONE", "done");
            default:
                return null;
        }
    }

    private JsonObject register(Map<String, String> p) {
        String name = p.get("loginName");
        String password = password(p.get("password"));
        if (name == null || !name.matches(NAME) || empty(password)) {
            return st(new JsonObject(), 0, "bad");
        }
        if (find(x -> name.equalsIgnoreCase(x.username)) != null) {
            return st(new JsonObject(), 0, "taken");
        }
        Account a = create(name, p);
        a.password = password;
        profile(a, p);
        return account(a, login(a), "registered");
    }

    /** loginType 0: name and password; 3: the device, created on first sight; 4/5: Facebook/Google id, likewise. */
    private JsonObject login(Map<String, String> p) {
        String type = String.valueOf(p.get("loginType"));
        Account a;
        if (type.equals("3") || type.equals("4") || type.equals("5")) {
            String key = type.equals("3") ? p.get("deviceInfo") : p.get("openId");
            if (empty(key)) {
                return st(new JsonObject(), 0, "bad");
            }
            String id = type + ":" + key;
            a = find(x -> id.equals(x.social));
            if (a == null) {
                a = create(null, p);
                a.social = id;
                if (!type.equals("3")) {
                    a.username = (type.equals("4") ? "fb" : "gg") + a.id;
                    a.email = or(p.get("openEmail"), "");
                    a.fullName = decode(p.get("openName"));
                }
            }
        } else {
            String name = p.get("loginName");
            String password = password(p.get("password"));
            a = find(x -> x.username.equals(name));
            if (a == null || a.password == null || !a.password.equals(password)) {
                return st(new JsonObject(), 0, "login");
            }
        }
        return account(a, login(a), "welcome");
    }

    /** Without confirmPass, password is the old one; with it, confirmPass is the old one and password the new. */
    private JsonObject updateInfo(Account a, String token, Map<String, String> p) {
        String password = password(p.get("password"));
        String old = password(p.get("confirmPass"));
        if (a.password != null && !a.password.equals(old != null ? old : password)) {
            return st(new JsonObject(), 0, "oldPass");
        }
        String name = p.get("loginName");
        if (!empty(name) && !name.equals(a.username)) {
            if (a.levelUpdate > 0) {
                return st(new JsonObject(), 0, "once");
            }
            if (!name.matches(NAME) || find(x -> name.equalsIgnoreCase(x.username)) != null) {
                return st(new JsonObject(), 0, "taken");
            }
            a.username = name;
            a.levelUpdate++;
        }
        if (!empty(password) && (a.password == null || old != null)) {
            a.password = password;
        }
        profile(a, p);
        return account(a, token, "updated");
    }

    private JsonObject activateEmail(Account a, String email) {
        if (empty(email) || !email.contains("@")) {
            return st(new JsonObject(), 0, "email");
        }
        if (find(x -> x != a && x.activeEmail && email.equalsIgnoreCase(x.email)) != null) {
            return st(new JsonObject(), 0, "emailUsed");
        }
        a.email = email;
        a.activeEmail = true;
        return st(new JsonObject(), 1, "emailActive");
    }

    private JsonObject activatePhone(Account a) {
        if (empty(a.phone)) {
            return st(new JsonObject(), 0, "phone");
        }
        a.activePhone = true;
        return st(new JsonObject(), 1, "phoneActive");
    }

    /** The phone arrives as "0" + national number beside its country code. */
    private JsonObject resetPassword(Map<String, String> p) {
        String phone = national(p.get("phone"));
        String full = national(p.get("country_code")) + phone;
        String password = password(p.get("pass"));
        Account a = find(x -> national(x.phone).equals(phone) || national(x.phone).equals(full));
        if (a == null || phone.isEmpty() || empty(password)) {
            return st(new JsonObject(), 0, "phone");
        }
        a.password = password;
        return st(new JsonObject(), 1, "reset");
    }

    private JsonObject forgotPassword(Map<String, String> p) {
        String email = p.get("email");
        Account a = empty(email) ? null : find(x -> email.equalsIgnoreCase(x.email));
        if (a == null) {
            return st(new JsonObject(), 0, "noEmail");
        }
        p.put("username", a.username);
        forgotRequests.add(p);
        return st(new JsonObject(), 1, "forgot");
    }

    /** action=get answers the account's language; action=update stores vi or en. Without an account the sent one is echoed. */
    private JsonObject language(Map<String, String> p, Account a) {
        String language = p.get("language");
        if (a != null && "update".equals(p.get("action")) && ("vi".equals(language) || "en".equals(language))) {
            a.language = language;
        }
        JsonObject out = st(new JsonObject(), 1, "ok");
        out.addProperty("language", a != null ? a.language : language);
        return out;
    }

    /** A bill for a purchase token not seen before; the product's price is credited as coin once. */
    private JsonObject pay(Account a, Map<String, String> p) {
        String purchase = p.get("purchaseToken");
        JsonElement price = seed.getAsJsonObject("prices").get(String.valueOf(p.get("productId")));
        if (empty(purchase) || price == null) {
            return st(new JsonObject(), 0, "badBill");
        }
        if (!purchaseTokens.add(purchase)) {
            return st(new JsonObject(), 0, "billUsed");
        }
        a.coin += price.getAsLong();
        p.put("billId", String.valueOf(payments.size() + 1));
        p.put("amount", price.getAsString());
        payments.add(p);
        JsonObject mail = new JsonObject();
        mail.addProperty("title", p.get("productId"));
        mail.addProperty("content", "+" + price.getAsString() + " " + seed.get("currency").getAsString());
        a.mails.add(mail);
        JsonObject bill = st(new JsonObject(), 1, "paid");
        bill.addProperty("id", payments.size());
        bill.add("amount", price);
        bill.add("currency", seed.get("currency"));
        bill.addProperty("type", "google");
        return bill;
    }

    /**
     * A watched ad. sign = md5(accessToken + appId + yyyyMMddHHmm + userID + salt), the minute
     * taken from requestTime (yyyy-MM-dd HH:mm:ss). Each claim counts toward the current step's
     * unit; a full step moves the index on.
     */
    private JsonObject claim(Account a, Map<String, String> p) {
        JsonArray rewards = seed.getAsJsonArray("rewards");
        String time = String.valueOf(p.get("requestTime"));
        String minute = time.replaceAll("\\D", "");
        minute = minute.length() >= 12 ? minute.substring(0, 12) : "";
        String sign = md5(p.get("accessToken") + p.get("appId") + minute + a.id + seed.get("adsSalt").getAsString());
        if (!sign.equals(p.get("sign"))) {
            return ads(a, "CHEAT_BLOCKED", "cheat");
        }
        if (a.adsRewardIndex >= rewards.size()) {
            return ads(a, "DONE", "done");
        }
        long now = System.currentTimeMillis();
        if (now - a.adsLast < seed.get("adsIntervalSec").getAsLong() * 1000) {
            return ads(a, "TOO_FAST", "tooFast");
        }
        if (!a.adsTimes.add(time)) {
            return ads(a, "CHEAT_BLOCKED", "repeated");
        }
        a.adsLast = now;
        if (++a.receivedIdx >= rewards.get(a.adsRewardIndex).getAsJsonObject().get("unit").getAsInt()) {
            a.adsRewardIndex++;
            a.receivedIdx = 0;
        }
        return a.adsRewardIndex >= rewards.size() ? ads(a, "DONE", "done") : ads(a, "ACTIVE", null);
    }

    /** The game's play URL for a token and sign = md5(accessToken + gameId + gameKey), as TextBuilder.signData builds it. */
    private JsonObject play(Map<String, String> p, String token, Account a) {
        JsonObject out = new JsonObject();
        if (a == null || !md5(token + seed.get("gameId").getAsString() + seed.get("gameKey").getAsString()).equals(p.get("sign"))) {
            out.addProperty("success", false);
            out.addProperty("message", a == null ? "invalid token" : "invalid sign");
            return out;
        }
        JsonObject message = new JsonObject();
        message.addProperty("code", 1);
        message.addProperty("url", "//cdn.studio.example/ngutuyet/area.html?token=" + token);
        out.addProperty("success", true);
        out.addProperty("message", message.toString());
        return out;
    }

    private JsonObject ads(Account a, String status, String key) {
        JsonObject data = key == null ? new JsonObject() : st(new JsonObject(), 0, key);
        data.addProperty("status", status);
        data.addProperty("receivedIdx", a.receivedIdx);
        data.addProperty("adsRewardIndex", a.adsRewardIndex);
        return code(data, 1, "ok");
    }

    /** The ads API's envelope: code beside status, the payload under data. */
    private JsonObject code(JsonElement data, int code, String key) {
        JsonObject out = st(new JsonObject(), code, key);
        out.addProperty("code", code);
        out.add("data", data);
        return out;
    }

    private JsonObject account(Account a, String token, String key) {
        JsonObject out = st(gson.toJsonTree(a).getAsJsonObject(), 1, key);
        out.addProperty("accessToken", token);
        out.addProperty("password", a.password == null ? "" : "******");
        return out;
    }

    /** status -1: the app logs out. */
    private JsonObject expired() {
        return st(new JsonObject(), -1, "token");
    }

    /** Sets status and the message pair seed.json holds under msg.key. */
    private JsonObject st(JsonObject out, int status, String key) {
        JsonArray msg = seed.getAsJsonObject("msg").getAsJsonArray(key);
        out.addProperty("status", status);
        out.add("msg", msg.get(0));
        out.add("msgEng", msg.get(1));
        return out;
    }

    private Account create(String name, Map<String, String> p) {
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.username = name != null ? name : "guest" + a.id;
        if ("en".equals(p.get("language"))) {
            a.language = "en";
        }
        accounts.put(a.id, a);
        return a;
    }

    private String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.id);
        return token;
    }

    private Account find(Predicate<Account> test) {
        for (Account a : accounts.values()) {
            if (test.test(a)) {
                return a;
            }
        }
        return null;
    }

    private static void profile(Account a, Map<String, String> p) {
        String email = p.get("mail");
        if (!empty(email) && !email.equals(a.email)) {
            a.email = email;
            a.activeEmail = false;
        }
        String phone = p.get("phone");
        if (!empty(phone) && !phone.equals(a.phone)) {
            a.phone = phone;
            a.activePhone = false;
        }
        a.address = or(p.get("address"), a.address);
        a.birthday = or(p.get("birthday"), a.birthday);
        a.cmnd = or(p.get("cmnd"), a.cmnd);
        a.locationCmnd = or(p.get("location_cmnd"), a.locationCmnd);
        a.timeCmnd = or(p.get("time_cmnd"), a.timeCmnd);
        a.fullName = or(p.get("full_name"), a.fullName);
    }

    /** The app sends five random characters, then the Base64 of the UTF-8 password. */
    static String password(String sent) {
        if (sent == null || sent.length() < 5) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(sent.substring(5)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String national(String phone) {
        return String.valueOf(phone).replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String or(String value, String old) {
        return empty(value) ? old : value;
    }

    /** The app URL-encodes some values itself before the form encoding. */
    private static String decode(String s) {
        try {
            return s == null ? null : URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
