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
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String header = exchange.getRequestHeaders().getFirst("accessToken");
        if (header != null) {
            params.put("accessToken", header);
        }
        String token = params.get("accessToken");
        Account account = token == null ? null : accounts.get(tokens.get(token));
        JsonObject reply;
        try {
            reply = route(exchange, exchange.getRequestURI().getPath(), params, token, account);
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

    private JsonObject route(HttpExchange exchange, String path, Map<String, String> params, String token, Account account) {
        switch (path) {
            case "/v1/user/register":
                return register(params);
            case "/v1/user/login":
                return login(params);
            case "/v1/user/verify_firebase":
                return "reset_pass".equals(params.get("action")) ? resetPassword(params) : account == null ? expired() : activatePhone(account);
            case "/v1/user/forgot_password":
                return forgotPassword(params);
            case "/v1/user/language":
                return language(params, account);
            case "/v1/user/check_token":
                return account == null ? st(new JsonObject(), 0, "token") : account(account, token, "welcome");
            case "/v1/user/sdk_info":
                JsonElement min = config().get("minVersion");
                return min != null && Integer.parseInt(params.get("version")) < min.getAsInt()
                        ? st(new JsonObject(), 0, "update") : st(config().deepCopy(), 1, "ok");
            case "/v1/user/check_function":
                JsonElement on = seed.getAsJsonObject("functions").get(String.valueOf(params.get("type")));
                return on != null && on.getAsBoolean() ? st(new JsonObject(), 1, "ok") : st(new JsonObject(), 0, "off");
            case "/v1/user/device_info":
                devices.add(params);
                return st(new JsonObject(), 1, "ok");
            case "/tracking":
                tracking.add(params);
                return st(new JsonObject(), 1, "ok");
            case "/api/v1/common/ads-rewards":
                JsonObject list = new JsonObject();
                list.add("items", seed.get("rewards"));
                return code(list, 1, "ok");
            case "/api/v1/ads-notification":
                JsonElement alert = seed.getAsJsonObject("alerts").get(String.valueOf(params.get("position")));
                return alert == null ? code(null, 0, "none") : code(alert, 1, "ok");
            case "/api/play":
                return play(params, token, account);
            default:
                break;
        }
        if (account == null) {
            return path.matches("/v1/user/(get_user_info|update_info|active_email|logout|inbox|payment_3_ewallet)"
                    + "|/api/v1/user-ads") ? expired() : null;
        }
        switch (path) {
            case "/v1/user/get_user_info":
                return account(account, token, "welcome");
            case "/v1/user/update_info":
                return updateInfo(account, token, params);
            case "/v1/user/active_email":
                return activateEmail(account, params.get("email"));
            case "/v1/user/logout":
                tokens.remove(token);
                JsonObject out = st(new JsonObject(), 1, "logout");
                out.addProperty("language", account.language);
                return out;
            case "/v1/user/inbox":
                JsonObject inbox = st(new JsonObject(), 1, "ok");
                JsonArray mails = new JsonArray();
                for (int i = account.mails.size() - 1; i >= 0; i--) {
                    mails.add(account.mails.get(i));
                }
                mails.addAll(seed.getAsJsonArray("mails"));
                inbox.add("mails", mails);
                return inbox;
            case "/v1/user/payment_3_ewallet":
                return pay(account, params);
            case "/api/v1/user-ads":
                if (!String.valueOf(account.id).equals(params.get("userID"))) {
                    return code(null, 0, "bad");
                }
                if ("PUT".equals(exchange.getRequestMethod())) {
                    return claim(account, params);
                }
                return account.adsRewardIndex < seed.getAsJsonArray("rewards").size() ? ads(account, "ACTIVE", null) : ads(account, "DONE", "done");
            default:
                return null;
        }
    }

    private JsonObject register(Map<String, String> params) {
        String name = params.get("loginName");
        String password = password(params.get("password"));
        if (name == null || !name.matches(NAME) || empty(password)) {
            return st(new JsonObject(), 0, "bad");
        }
        if (find(x -> name.equalsIgnoreCase(x.username)) != null) {
            return st(new JsonObject(), 0, "taken");
        }
        Account account = create(name, params);
        account.password = password;
        profile(account, params);
        return account(account, login(account), "registered");
    }

    /** loginType 0: name and password; 3: the device, created on first sight; 4/5: Facebook/Google id, likewise. */
    private JsonObject login(Map<String, String> params) {
        String type = String.valueOf(params.get("loginType"));
        Account account;
        if (type.equals("3") || type.equals("4") || type.equals("5")) {
            String key = type.equals("3") ? params.get("deviceInfo") : params.get("openId");
            if (empty(key)) {
                return st(new JsonObject(), 0, "bad");
            }
            String id = type + ":" + key;
            account = find(x -> id.equals(x.social));
            if (account == null) {
                account = create(null, params);
                account.social = id;
                if (!type.equals("3")) {
                    account.username = (type.equals("4") ? "fb" : "gg") + account.id;
                    account.email = or(params.get("openEmail"), "");
                    account.fullName = decode(params.get("openName"));
                }
            }
        } else {
            String name = params.get("loginName");
            String password = password(params.get("password"));
            account = find(x -> x.username.equals(name));
            if (account == null || account.password == null || !account.password.equals(password)) {
                return st(new JsonObject(), 0, "login");
            }
        }
        return account(account, login(account), "welcome");
    }

    /** Without confirmPass, password is the old one; with it, confirmPass is the old one and password the new. */
    private JsonObject updateInfo(Account account, String token, Map<String, String> params) {
        String password = password(params.get("password"));
        String old = password(params.get("confirmPass"));
        if (account.password != null && !account.password.equals(old != null ? old : password)) {
            return st(new JsonObject(), 0, "oldPass");
        }
        String name = params.get("loginName");
        if (!empty(name) && !name.equals(account.username)) {
            if (account.levelUpdate > 0) {
                return st(new JsonObject(), 0, "once");
            }
            if (!name.matches(NAME) || find(x -> name.equalsIgnoreCase(x.username)) != null) {
                return st(new JsonObject(), 0, "taken");
            }
            account.username = name;
            account.levelUpdate++;
        }
        if (!empty(password) && (account.password == null || old != null)) {
            account.password = password;
        }
        profile(account, params);
        return account(account, token, "updated");
    }

    private JsonObject activateEmail(Account account, String email) {
        if (empty(email) || !email.contains("@")) {
            return st(new JsonObject(), 0, "email");
        }
        if (find(x -> x != account && x.activeEmail && email.equalsIgnoreCase(x.email)) != null) {
            return st(new JsonObject(), 0, "emailUsed");
        }
        account.email = email;
        account.activeEmail = true;
        return st(new JsonObject(), 1, "emailActive");
    }

    private JsonObject activatePhone(Account account) {
        if (empty(account.phone)) {
            return st(new JsonObject(), 0, "phone");
        }
        account.activePhone = true;
        return st(new JsonObject(), 1, "phoneActive");
    }

    /** The phone arrives as "0" + national number beside its country code. */
    private JsonObject resetPassword(Map<String, String> params) {
        String phone = national(params.get("phone"));
        String full = national(params.get("country_code")) + phone;
        String password = password(params.get("pass"));
        Account account = find(x -> national(x.phone).equals(phone) || national(x.phone).equals(full));
        if (account == null || phone.isEmpty() || empty(password)) {
            return st(new JsonObject(), 0, "phone");
        }
        account.password = password;
        return st(new JsonObject(), 1, "reset");
    }

    private JsonObject forgotPassword(Map<String, String> params) {
        String email = params.get("email");
        Account account = empty(email) ? null : find(x -> email.equalsIgnoreCase(x.email));
        if (account == null) {
            return st(new JsonObject(), 0, "noEmail");
        }
        params.put("username", account.username);
        forgotRequests.add(params);
        return st(new JsonObject(), 1, "forgot");
    }

    /** action=get answers the account's language; action=update stores vi or en. Without an account the sent one is echoed. */
    private JsonObject language(Map<String, String> params, Account account) {
        String language = params.get("language");
        if (account != null && "update".equals(params.get("action")) && ("vi".equals(language) || "en".equals(language))) {
            account.language = language;
        }
        JsonObject out = st(new JsonObject(), 1, "ok");
        out.addProperty("language", account != null ? account.language : language);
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
    private JsonObject claim(Account account, Map<String, String> params) {
        JsonArray rewards = seed.getAsJsonArray("rewards");
        String time = String.valueOf(params.get("requestTime"));
        String minute = time.replaceAll("\\D", "");
        minute = minute.length() >= 12 ? minute.substring(0, 12) : "";
        String sign = md5(params.get("accessToken") + params.get("appId") + minute + account.id + seed.get("adsSalt").getAsString());
        if (!sign.equals(params.get("sign"))) {
            return ads(account, "CHEAT_BLOCKED", "cheat");
        }
        if (account.adsRewardIndex >= rewards.size()) {
            return ads(account, "DONE", "done");
        }
        long now = System.currentTimeMillis();
        if (now - account.adsLast < seed.get("adsIntervalSec").getAsLong() * 1000) {
            return ads(account, "TOO_FAST", "tooFast");
        }
        if (!account.adsTimes.add(time)) {
            return ads(account, "CHEAT_BLOCKED", "repeated");
        }
        account.adsLast = now;
        if (++account.receivedIdx >= rewards.get(account.adsRewardIndex).getAsJsonObject().get("unit").getAsInt()) {
            account.adsRewardIndex++;
            account.receivedIdx = 0;
        }
        return account.adsRewardIndex >= rewards.size() ? ads(account, "DONE", "done") : ads(account, "ACTIVE", null);
    }

    /** The game's play URL for a token and sign = md5(accessToken + gameId + gameKey), as TextBuilder.signData builds it. */
    private JsonObject play(Map<String, String> params, String token, Account account) {
        JsonObject out = new JsonObject();
        if (account == null || !md5(token + seed.get("gameId").getAsString() + seed.get("gameKey").getAsString()).equals(params.get("sign"))) {
            out.addProperty("success", false);
            out.addProperty("message", account == null ? "invalid token" : "invalid sign");
            return out;
        }
        JsonObject message = new JsonObject();
        message.addProperty("code", 1);
        message.addProperty("url", "//cdn.studio.example/ngutuyet/area.html?token=" + token);
        out.addProperty("success", true);
        out.addProperty("message", message.toString());
        return out;
    }

    private JsonObject ads(Account account, String status, String key) {
        JsonObject data = key == null ? new JsonObject() : st(new JsonObject(), 0, key);
        data.addProperty("status", status);
        data.addProperty("receivedIdx", account.receivedIdx);
        data.addProperty("adsRewardIndex", account.adsRewardIndex);
        return code(data, 1, "ok");
    }

    /** The ads API's envelope: code beside status, the payload under data. */
    private JsonObject code(JsonElement data, int code, String key) {
        JsonObject out = st(new JsonObject(), code, key);
        out.addProperty("code", code);
        out.add("data", data);
        return out;
    }

    private JsonObject account(Account account, String token, String key) {
        JsonObject out = st(gson.toJsonTree(account).getAsJsonObject(), 1, key);
        out.addProperty("accessToken", token);
        out.addProperty("password", account.password == null ? "" : "******");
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

    private Account create(String name, Map<String, String> params) {
        Account account = new Account();
        account.id = accounts.size() + 1;
        account.username = name != null ? name : "guest" + account.id;
        if ("en".equals(params.get("language"))) {
            account.language = "en";
        }
        accounts.put(account.id, account);
        return account;
    }

    private String login(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.id);
        return token;
    }

    private Account find(Predicate<Account> test) {
        for (Account account : accounts.values()) {
            if (test.test(account)) {
                return account;
            }
        }
        return null;
    }

    private static void profile(Account account, Map<String, String> params) {
        String email = params.get("mail");
        if (!empty(email) && !email.equals(account.email)) {
            account.email = email;
            account.activeEmail = false;
        }
        String phone = params.get("phone");
        if (!empty(phone) && !phone.equals(account.phone)) {
            account.phone = phone;
            account.activePhone = false;
        }
        account.address = or(params.get("address"), account.address);
        account.birthday = or(params.get("birthday"), account.birthday);
        account.cmnd = or(params.get("cmnd"), account.cmnd);
        account.locationCmnd = or(params.get("location_cmnd"), account.locationCmnd);
        account.timeCmnd = or(params.get("time_cmnd"), account.timeCmnd);
        account.fullName = or(params.get("full_name"), account.fullName);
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

    private static void parse(String s, Map<String, String> params) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                params.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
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
