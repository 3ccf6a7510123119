package deskstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import deskstub.StubServer.Reply;

/** Sync, permissions, news counts and file uploads of the stand-in server. */
class CoreApi {
    /** Each synced table: its name, the seed table it comes from, and the seed fields that go into col1, col2... */
    static final String[][] SYNC_TABLES = {
        {"MstOrganization", "organizations", "id", "accessId", "organizationName", "contactPerson", "contactNumber",
            "contactEmail", "status", "maxVideoSize", "currency", "dateFormat", "twelveHoursFormat", "maxPdfSize"},
        {"MstEmployee", "employees", "id", "firstName", "lastName", "managerId", "address", "city", "state", "zip",
            "contactNumber", "title", "isAdmin", "homeLocationId", "titleId", "emailId", "external", "status"},
        {"MstLocation", "locations", "id", "locationName", "locationAbbr", "pcNumber", "address", "locationDesc", "city",
            "state", "email", "status"},
        {"MstEmployeeLocation", "employeeLocations", "id", "empID", "locationID"},
        {"MstAppendix", "appendix", "id", "appId", "appendixName", "url", "sequence", "status"},
        {"MstAppRecord", "appRecords", "id", "appId", "recordTypeId", "record", "sequence", "default"},
    };

    static void register(StubServer s) {
        Store st = s.store;
        s.on("GET", "api/desk/sync", c -> {
            // The organization's rows, numbered in order; a client gets those after its last row number.
            JsonArray rows = syncRows(st, c.session.accessId);
            int last = c.qInt("lastRowNum", 0);
            JsonArray out = new JsonArray();
            for (int i = last; i < rows.size(); i++) out.add(rows.get(i));
            JsonObject end = new JsonObject();
            end.addProperty("tableName", "LastSyncRecNumber");
            end.addProperty("action", "Insert");
            end.addProperty("col1", String.valueOf(Math.max(last, rows.size())));
            out.add(end);
            JsonObject reply = new JsonObject();
            reply.add("syncData", out);
            return Reply.ok(reply);
        });
        s.on("GET", "api/desk/appPermissions", c -> {
            JsonObject p = st.find("permissions", "empId", c.session.empId);
            return p == null ? Reply.error(404, "No permissions for this employee.") : Reply.ok(p);
        });
        s.on("GET", "api/communication/notificationCounts", c -> {
            int unread = 0;
            int critical = 0;
            int criticalId = 0;
            for (JsonObject n : st.all("news", "accessId", c.session.accessId)) {
                if (n.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(c.session.empId))) continue;
                unread++;
                if (n.get("critical").getAsBoolean() && critical++ == 0) criticalId = n.get("id").getAsInt();
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalUnRead", unread);
            o.addProperty("totalCritical", critical);
            o.addProperty("criticalNewsId", criticalId); // the unread critical item the app shows first
            return Reply.ok(o);
        });
        s.on("DELETE", "api/communication/readNotifications", c -> {
            JsonObject n = st.find("news", "id", c.q("communicationId"));
            if (n == null) return Reply.error(404, "No such news item.");
            n.getAsJsonArray("readBy").add(c.q("empId"));
            return Reply.ok(new JsonObject());
        });
        s.on("POST", "api/images", c -> {
            JsonArray out = new JsonArray();
            for (Multipart.Part p : Multipart.parse(c)) {
                String id = st.store(p.fileName, p.contentType, p.bytes);
                JsonObject m = new JsonObject();
                m.addProperty("mediaId", p.name);
                m.addProperty("mediaUploadId", id);
                m.addProperty("mediaUrl", st.uploadUrl(id));
                m.addProperty("fileName", p.fileName);
                m.addProperty("contentType", p.contentType);
                out.add(m);
            }
            return out.size() == 0 ? Reply.error(400, "No file was sent.") : Reply.ok(out);
        });
        // App Center's ingestion: the SDK's log URL points here, so its event logs are kept, not sent away
        s.open("POST", "appcenter/logs", c -> {
            for (JsonElement log : c.json().getAsJsonArray("logs")) st.table("appCenterLogs").add(log);
            return Reply.ok(new JsonObject());
        });
        s.open("GET", "files/*", c -> {
            Store.Upload u = st.uploads.get(c.lastSegment());
            return u == null ? Reply.error(404, "No such file.") : new Reply(200, u.contentType, u.bytes);
        });
    }

    static JsonArray syncRows(Store st, String accessId) {
        JsonArray rows = new JsonArray();
        for (String[] t : SYNC_TABLES) {
            for (JsonElement e : st.table(t[1])) {
                JsonObject src = e.getAsJsonObject();
                if (src.has("accessId") && !src.get("accessId").getAsString().equals(accessId)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("tableName", t[0]);
                row.addProperty("action", "Insert");
                for (int i = 2; i < t.length; i++) {
                    JsonElement v = src.get(t[i]);
                    row.addProperty("col" + (i - 1), v == null || v.isJsonNull() ? null : v.getAsString());
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
