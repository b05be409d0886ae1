package com.alrono.youth.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stand-in server's state, in memory: tables of JSON rows seeded from seed/*.json (beside the server's sources),
 * the tokens of logged-in users, the SMS codes it "sent", and the files it serves. Part of the server stand-in.
 * Its lookups hold the store's lock, as the server does while it answers, so a test may read while the app calls;
 * the files are served outside that lock, so their map is a concurrent one.
 */
public class Store {

    /** The guest token the app sends before login (AppConstants.tokenYouke). */
    public static final String GUEST_TOKEN = "youke";
    static final String[] SEEDS = {"content", "account", "shop", "checkin"};

    /** A file or page served by GET. */
    public static class Page {
        public final String type;
        public final byte[] bytes;

        public Page(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final Map<String, List<JSONObject>> tables = new HashMap<>();
    public final Map<String, JSONObject> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Page> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(20000);
    /** Set when the server listens: the address the app reaches it at. */
    public String baseUrl = "";

    public static Store seeded() throws IOException {
        Store store = new Store();
        for (String seed : SEEDS) {
            try (InputStream in = Store.class.getResourceAsStream("/seed/" + seed + ".json")) {
                if (in == null) {
                    continue;
                }
                JSONObject data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (String name : data.keySet()) {
                    JSONArray rows = data.getJSONArray(name);
                    for (int i = 0; i < rows.size(); i++) {
                        store.table(name).add(rows.getJSONObject(i));
                    }
                }
            }
        }
        return store;
    }

    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The row of a table whose "id" is id (compared as text), or null. */
    public JSONObject byId(String table, Object id) {
        return first(table, "id", id);
    }

    /** The first row whose key equals value (compared as text), or null. */
    public synchronized JSONObject first(String table, String key, Object value) {
        for (JSONObject row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose key equals value (compared as text), in table order. */
    public synchronized List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Logs a user in: a new token for them. */
    public String login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** The SMS code last sent to a phone (the SMS gateway is outside, so the server keeps and logs it). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Stores a file and answers the path it is served at. */
    public String putFile(String name, String type, byte[] bytes) {
        String path = "/files/" + nextId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, new Page(type, bytes));
        return path;
    }

    /** The full address of a served path. */
    public String url(String path) {
        return baseUrl + path;
    }

    /** What GET answers for a path: a stored file, or a web page the app opens (share, points store, service). */
    Page page(String path) {
        Page file = files.get(path);
        if (file != null) {
            return file;
        }
        if (path.startsWith("/media/")) {
            // media addresses of chapters: the player stand-in decodes nothing, so any bytes do
            return new Page("application/octet-stream", path.getBytes(StandardCharsets.UTF_8));
        }
        for (String web : new String[]{"/share", "/jf", "/kefu"}) {
            if (path.startsWith(web)) {
                String html = "<html><head><title>" + web.substring(1) + "</title></head><body>" + path + "</body></html>";
                return new Page("text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return null;
    }
}
