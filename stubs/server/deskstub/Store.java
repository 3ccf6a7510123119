package deskstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The stand-in server's state: the seed data, changed in memory by each call, the sessions and the uploads. */
public class Store {
    /** A signed-in employee. */
    public static class Session {
        public final String token;
        public final String empId;
        public final String accessId;
        public long expiresAt;

        Session(String token, String empId, String accessId, long expiresAt) {
            this.token = token; this.empId = empId; this.accessId = accessId; this.expiresAt = expiresAt;
        }
    }

    /** An uploaded file. */
    public static class Upload {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) { this.name = name; this.contentType = contentType; this.bytes = bytes; }
    }

    public final String baseUrl;
    public final JsonObject data = new JsonObject();
    private final Path mSeedDir;
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, Upload> uploads = new HashMap<>();
    /** How long a token lasts; tests shorten it to see the app renew its session. */
    public long sessionMillis;
    private int mNextId = 1000;

    /** Reads every seed file of the folder (one per area) into one set of tables. */
    Store(Path seedDir, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        mSeedDir = seedDir;
        reset();
    }

    /** Back to the seed data, with no sessions and no uploads. */
    public void reset() throws IOException {
        for (String k : new ArrayList<>(data.keySet())) data.remove(k);
        sessions.clear();
        uploads.clear();
        mNextId = 1000;
        try (Stream<Path> files = Files.list(mSeedDir)) {
            for (Path f : files.filter(x -> x.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(Files.readString(f)).getAsJsonObject().entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        sessionMillis = data.get("sessionHours").getAsLong() * 3600_000L;
    }

    public JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first row of the table whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** Every row of the table whose field equals the value. */
    public List<JsonObject> all(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    public int nextId() { return mNextId++; }

    public Session signIn(String empId, String accessId) {
        Session s = new Session(UUID.randomUUID().toString(), empId, accessId, System.currentTimeMillis() + sessionMillis);
        sessions.put(s.token, s);
        return s;
    }

    /** The session of a "Bearer <token>" header that has not expired, or null. */
    public Session session(String authorization) {
        if (authorization == null) return null;
        Session s = sessions.get(authorization.replaceFirst("(?i)^Bearer\\s+", "").trim());
        return s != null && s.expiresAt > System.currentTimeMillis() ? s : null;
    }

    public String store(String name, String contentType, byte[] bytes) {
        String id = String.valueOf(nextId());
        uploads.put(id, new Upload(name, contentType, bytes));
        return id;
    }

    public String uploadUrl(String id) { return baseUrl + "files/" + id; }

    public JsonObject employee(String empId) { return find("employees", "id", empId); }

    /** A field of a record as a whole number, the default when it is missing, null or empty. */
    static int num(JsonObject o, String k, int dflt) {
        String v = str(o, k).trim();
        return v.isEmpty() ? dflt : Integer.parseInt(v);
    }

    /** A field of a record as text, "" when the record or the field is missing or null. */
    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
