/*
 * Stand-in server (not the app's code): a small replacement for the web services the app calls,
 * which can't be had here. It answers over HTTPS on 127.0.0.1:443 under the host names the code
 * names (stubs/hosts maps them there), works from its data file standin/dictionary.tsv
 * (stubs/server/data) and dispatches by Host header and path. Key store and trust store are made by
 * the build (target/standin-*.p12) and named by the javax.net.ssl.* properties.
 * Tests start it through Listener (surefire's configuration); a program calls start() and stop().
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.conscrypt.Conscrypt;
import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

public final class StandInServer {

    record Entry(String word, String pos, String arpabet, String thai, String reading) {}

    record Sentence(String thai, String english) {}

    record Post(int id, boolean sticky, String date, String slug, String title) {}

    record Account(String password, int uid) {}

    private static final List<Entry> entries = new ArrayList<>();
    private static final List<Sentence> sentences = new ArrayList<>();
    private static final List<Post> posts = new ArrayList<>();
    /** Sign-in accounts by e-mail; they last while the server runs. */
    private static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private static final Gson gson = new Gson();
    private static byte[] offlineDb;
    private static HttpsServer server;

    /** Runs the server while surefire's test JVM runs its tests. */
    public static class Listener extends RunListener {
        @Override
        public void testRunStarted(Description description) throws Exception {
            start();
        }

        @Override
        public void testRunFinished(Result result) {
            stop();
        }
    }

    public static synchronized void start() throws Exception {
        if (server != null) return;
        if (entries.isEmpty()) load();
        char[] pass = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        // Conscrypt's TLS, as the JDK's fails once Robolectric puts Conscrypt first among the
        // security providers.
        SSLContext ssl = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        ssl.init(kmf.getKeyManagers(), null, null);
        // Another test JVM on this machine may hold the port for a while: wait for it.
        for (int tries = 0; server == null; tries++) {
            try {
                server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            } catch (BindException e) {
                if (tries == 600) throw e;
                Thread.sleep(1000);
            }
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void load() throws Exception {
        try (InputStream in = StandInServer.class.getResourceAsStream("dictionary.tsv")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String[] f = line.split("\t");
                switch (f[0]) {
                    case "word" -> entries.add(new Entry(f[1], f[2], f[3], f[4], f[5]));
                    case "sentence" -> sentences.add(new Sentence(f[1], f[2]));
                    case "post" -> posts.add(new Post(Integer.parseInt(f[1]), Boolean.parseBoolean(f[2]), f[3], f[4], f[5]));
                    default -> { }
                }
            }
        }
        offlineDb = buildOfflineDb();
    }

    private static void handle(HttpExchange x) throws IOException {
        try (x) {
            String host = x.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            Map<String, String> q = params(x.getRequestURI().getRawQuery());
            if (x.getRequestMethod().equals("POST")) {
                q.putAll(params(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            switch (host + x.getRequestURI().getPath()) {
                case "dict.example/mobile.php", "dict.synera.com/mobile.php" ->
                        send(x, "text/html", page(q.getOrDefault("search", "")).getBytes(StandardCharsets.UTF_8));
                case "dict.example/wordoftheday.php" ->
                        send(x, "text/plain", dayWord(LocalDate.now(ZoneOffset.UTC).toEpochDay()).word().getBytes(StandardCharsets.UTF_8));
                case "dictionary.example/ws-frontend/random-word/get/event-word" -> {
                    Entry e = dayWord(Math.floorDiv(Long.parseLong(q.get("generate_date")), 86_400_000L));
                    json(x, Map.of("word", e.word(), "pos", e.pos(), "reading", Map.of("arpabet", e.arpabet())));
                }
                case "search.synera.com/BWTSearch/HeadSearch", "search.example/BWTSearch/HeadSearch" ->
                        json(x, suggest(q.getOrDefault("key", ""), Integer.parseInt(q.getOrDefault("num", "20"))));
                case "dict.synera.com/blog/wp-json/wp/v2/posts" -> json(x, posts(q.get("sticky")));
                case "words.example/service/popthai" ->
                        json(x, Map.of("data", popThai(q.getOrDefault("search", ""), q.getOrDefault("language", "auto"))));
                case "www.dict-service.example/ajax/app/login" -> json(x, login(q));
                case "www.dict-service.example/ajax/app/register" -> json(x, register(q.get("uname"), q.get("pwd")));
                case "www.dict-service.example/ajax/app/resetpassword" -> json(x, reset(q.get("uname")));
                // The offline database is built once, when the dictionary is loaded, and holds
                // only the words from dictionary.tsv.
                case "downloads.example/dict/EN.db.gz" -> send(x, "application/gzip", offlineDb);
                default -> x.sendResponseHeaders(404, -1);
            }
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void send(HttpExchange x, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type.startsWith("text/") ? type + "; charset=utf-8" : type);
        x.sendResponseHeaders(200, body.length);
        x.getResponseBody().write(body);
    }

    private static void json(HttpExchange x, Object value) throws IOException {
        send(x, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Entries whose English word (any case) or Thai meaning is the search term. */
    private static List<Entry> find(String term) {
        String t = term.trim();
        return entries.stream().filter(e -> e.word().equalsIgnoreCase(t) || e.thai().equals(t)).toList();
    }

    /** The meaning page: count markers, one row per entry, and example sentences using them. */
    private static String page(String search) {
        List<Entry> found = find(search);
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><style type=\"text/css\"></style></head><body>")
                .append("<div style=\"display:none\"><span id=\"count-result\">").append(found.size()).append("</span></div>")
                .append("Found <font color=blue>").append(found.size()).append("</font> entries <br>");
        if (!found.isEmpty()) {
            b.append("<b>English-Thai Dictionary</b><table class=\"result-table\">");
            for (Entry e : found) {
                b.append("<tr><td><a href=\"/mobile.php?search=").append(enc(e.word())).append("\">").append(e.word())
                        .append("</a> [").append(e.arpabet()).append("]</td><td>(").append(e.pos()).append(") <a href=\"/mobile.php?search=")
                        .append(enc(e.thai())).append("\">").append(e.thai()).append("</a> [").append(e.reading()).append("]</td></tr>");
            }
            b.append("</table>");
            List<Sentence> examples = sentences.stream().filter(s -> found.stream().anyMatch(e -> s.thai().contains(e.thai()))).toList();
            if (!examples.isEmpty()) {
                b.append("<br><b>Examples</b><table class=\"result-table\">");
                for (Sentence s : examples) {
                    b.append("<tr><td><a href=\"https://words.example/service/popthai?mode=popthai&search=").append(enc(s.thai()))
                            .append("\">").append(s.thai()).append("</a></td><td>").append(s.english()).append("</td></tr>");
                }
                b.append("</table>");
            }
        }
        return b.append("</body></html>").toString();
    }

    /** The day's word: the English words in file order, one a day. */
    private static Entry dayWord(long epochDay) {
        List<String> words = new ArrayList<>(new LinkedHashSet<>(entries.stream().map(Entry::word).toList()));
        return find(words.get((int) Math.floorMod(epochDay, words.size()))).get(0);
    }

    private static Map<String, Object> suggest(String key, int num) {
        String k = key.trim().toLowerCase();
        Set<String> heads = new TreeSet<>();
        for (Entry e : entries) {
            if (e.word().toLowerCase().startsWith(k)) heads.add(e.word());
            if (e.thai().startsWith(k)) heads.add(e.thai());
        }
        List<Map<String, String>> list = heads.stream().limit(num).map(w -> Map.of("w", w)).toList();
        return Map.of("count", heads.size(), "data", list);
    }

    private static List<Object> posts(String sticky) {
        return posts.stream()
                .filter(p -> sticky == null || p.sticky() == Boolean.parseBoolean(sticky))
                .sorted(Comparator.comparing(Post::date).reversed())
                .<Object>map(p -> Map.of("id", p.id(), "date", p.date(), "sticky", p.sticky(),
                        "link", "https://dict.synera.com/blog/" + p.slug() + "/", "title", Map.of("rendered", p.title())))
                .toList();
    }

    /**
     * Splits the text at spaces, then each piece into the longest known words (Thai or English);
     * letters between known words form one unknown word with no reading or meaning. Meanings are
     * English for Thai words and Thai for English words, kept when the language asked for is
     * "auto" or theirs.
     */
    private static List<Object> popThai(String text, String language) {
        Map<String, List<Entry>> words = new HashMap<>();
        for (Entry e : entries) {
            words.computeIfAbsent(e.thai(), k -> new ArrayList<>()).add(e);
            words.computeIfAbsent(e.word().toLowerCase(), k -> new ArrayList<>()).add(e);
        }
        List<Object> data = new ArrayList<>();
        for (String piece : text.trim().split("\\s+")) {
            String lower = piece.toLowerCase();
            int unknown = 0;
            for (int i = 0; i < piece.length(); ) {
                int end = piece.length();
                while (end > i && !words.containsKey(lower.substring(i, end))) end--;
                if (end == i) {
                    i++;
                    continue;
                }
                if (unknown < i) data.add(chip(piece.substring(unknown, i), List.of(), List.of()));
                String word = lower.substring(i, end);
                boolean thai = words.get(word).get(0).thai().equals(word);
                List<Object> readings = new ArrayList<>();
                List<Object> meanings = new ArrayList<>();
                for (Entry e : words.get(word)) {
                    String reading = thai ? e.reading() : e.arpabet();
                    if (readings.isEmpty()) readings.add(Map.of("type", thai ? "th" : "arpabet", "text", reading, "list", List.of(reading)));
                    if (language.equals("auto") || language.equals(thai ? "en" : "th")) {
                        meanings.add(Map.of("dict", thai ? "Thai-English" : "English-Thai",
                                "text", "(" + e.pos() + ") " + (thai ? e.word() : e.thai())));
                    }
                }
                data.add(chip(piece.substring(i, end), readings, meanings));
                i = unknown = end;
            }
            if (unknown < piece.length()) data.add(chip(piece.substring(unknown), List.of(), List.of()));
        }
        return data;
    }

    private static Object chip(String word, List<Object> readings, List<Object> meanings) {
        return Map.of("text", List.of(Map.of("word", word, "reading", readings)), "meaning", meanings);
    }

    /** The sign-in service's reply: status block, error code and message, and the data. */
    private static Map<String, Object> reply(int code, String error, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", Map.of("code", code, "error_code", error, "text", message));
        m.put("error_code", error);
        m.put("error_msg", message);
        m.put("text", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> login(Map<String, String> q) {
        boolean social = q.get("socialtoken") != null && !q.get("socialtoken").isBlank();
        String email = String.valueOf(social ? q.get("email") : q.get("username")).trim().toLowerCase();
        Account account = accounts.get(email);
        if (account == null || (!social && !account.password().equals(q.get("pass")))) {
            return reply(401, "login_failed", "Wrong e-mail or password.", null);
        }
        // The user token is a fresh random UUID on each sign-in, and nothing later reads or checks
        // it.
        return reply(200, "200", "Signed in.", Map.of("uid", account.uid(),
                "display_name", email.replaceFirst("@.*", ""), "longdousertoken", UUID.randomUUID().toString()));
    }

    private static Map<String, Object> register(String email, String password) {
        if (email == null || email.isBlank() || password == null || password.isBlank()) {
            return reply(400, "regist_invalid", "E-mail and password are required.", null);
        }
        // Accounts are kept only in memory, and user ids are handed out in registration order
        // starting from 1.
        if (accounts.putIfAbsent(email.trim().toLowerCase(), new Account(password, accounts.size() + 1)) != null) {
            return reply(409, "regist_exists:email", "This e-mail is already registered.", null);
        }
        return reply(200, "200", "Registered.", null);
    }

    private static Map<String, Object> reset(String email) {
        if (email == null || !accounts.containsKey(email.trim().toLowerCase())) {
            return reply(404, "reset_not_found", "No account has this e-mail.", null);
        }
        // No e-mail is sent here, even though the reply says a link was sent; the only check is
        // that the account exists.
        return reply(200, "200", "A link to set a new password was sent to this e-mail.", null);
    }

    /** EN.db gzipped: table word(headword, definition) with each searchable word's page gzipped. */
    private static byte[] buildOfflineDb() throws Exception {
        Path file = Files.createTempFile("standin-EN", ".db");
        try {
            Files.delete(file);
            try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file)) {
                db.createStatement().execute("CREATE TABLE word (headword TEXT, definition BLOB)");
                PreparedStatement insert = db.prepareStatement("INSERT INTO word (headword, definition) VALUES (?, ?)");
                Set<String> heads = new LinkedHashSet<>();
                for (Entry e : entries) {
                    heads.add(e.word().toLowerCase());
                    heads.add(e.thai());
                }
                for (String head : heads) {
                    insert.setString(1, head);
                    insert.setBytes(2, gzip(page(head).getBytes(StandardCharsets.UTF_8)));
                    insert.executeUpdate();
                }
            }
            return gzip(Files.readAllBytes(file));
        } finally {
            Files.deleteIfExists(file);
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        }
        return out.toByteArray();
    }
}
