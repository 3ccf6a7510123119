package deskstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static deskstub.Store.num;
import static deskstub.Store.str;

import deskstub.StubServer.Reply;

/**
 * The service boards of the signed-in organization with their ticket counts by status, over a date range.
 * A ticket belongs to a board of the viewer when its serviceBoardId is the board's and the viewer is the
 * ticket's organization or its customer; it falls in a range by the day it was created (createdDaysAgo).
 */
class BoardApi {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static void register(StubServer s) {
        Store st = s.store;
        s.on("GET", "api/desk/serviceBoardList", c -> {
            LocalDate[] range = range(c);
            JsonArray out = new JsonArray();
            for (JsonObject b : boards(st, c.session.accessId, c.q("serviceBoardTypeId"))) {
                JsonObject o = new JsonObject();
                o.add("serviceBoardId", b.get("serviceBoardId"));
                o.add("name", b.get("name"));
                o.add("accessId", b.get("accessId"));
                o.add("statusList", statusList(st, tickets(st, b, c.session.accessId, range, null), c.session.empId, false));
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.on("GET", "api/desk/serviceBoardMatrix", c -> {
            String type = c.q("serviceBoardTypeId");
            JsonObject board = null;
            for (JsonObject b : boards(st, c.session.accessId, type)) {
                // the internal board when the app names none
                if (c.q("serviceBoardId") == null ? "1".equals(type) : b.get("serviceBoardId").getAsString().equals(c.q("serviceBoardId"))) board = b;
            }
            if (board == null) return Reply.error(404, "No such service board.");
            String loc = c.q("locationIds");
            List<JsonObject> tickets = tickets(st, board, c.session.accessId, range(c), loc == null || loc.isEmpty() ? null : Arrays.asList(loc.split(",")));
            JsonObject p = st.find("permissions", "empId", c.session.empId);
            JsonObject o = new JsonObject();
            o.add("statusList", statusList(st, tickets, c.session.empId, "true".equals(c.q("showUnReadCount"))));
            o.addProperty("avgCloseTime", avgCloseTime(st, tickets));
            o.addProperty("addTicketPermission", p != null && p.get("addTicketPermission").getAsBoolean());
            return Reply.ok(o);
        });
    }

    /** The viewer's boards of a type. */
    static List<JsonObject> boards(Store st, String accessId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.all("boards", "ownerAccessId", accessId)) {
            if (b.get("serviceBoardTypeId").getAsString().equals(type)) out.add(b);
        }
        return out;
    }

    /** The viewer's board of the type with the id; an internal board needs no id (0). */
    static JsonObject board(Store st, String accessId, int type, int id) {
        for (JsonObject b : boards(st, accessId, String.valueOf(type))) {
            if (id > 0 ? b.get("serviceBoardId").getAsInt() == id : type == 1) return b;
        }
        return null;
    }

    /** The tickets of the viewer's board created within the range, if given (and at the locations, if named). */
    static List<JsonObject> tickets(Store st, JsonObject board, String viewer, LocalDate[] range, List<String> locationIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.all("tickets", "serviceBoardId", board.get("serviceBoardId").getAsString())) {
            if (!viewer.equals(str(t, "accessId")) && !viewer.equals(str(t, "customerAccessId"))) continue;
            LocalDate created = LocalDate.now().minusDays(num(t, "createdDaysAgo", 0));
            if (range != null && (created.isBefore(range[0]) || created.isAfter(range[1]))) continue;
            if (locationIds != null && !locationIds.contains(str(t, "locationId"))) continue;
            out.add(t);
        }
        return out;
    }

    /** Every status in its sequence with the count of the tickets in it and, if asked, those the employee has not read. */
    static JsonArray statusList(Store st, List<JsonObject> tickets, String empId, boolean unread) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.table("statuses")) {
            JsonObject status = e.getAsJsonObject().deepCopy();
            int count = 0;
            int unreadCount = 0;
            for (JsonObject t : tickets) {
                if (!str(t, "statusId").equals(status.get("statusId").getAsString())) continue;
                count++;
                if (!t.has("readBy") || !t.getAsJsonArray("readBy").contains(new JsonPrimitive(empId))) unreadCount++;
            }
            status.addProperty("count", count);
            status.addProperty("unReadCount", unread ? unreadCount : 0);
            out.add(status);
        }
        return out;
    }

    /** The mean days from creation to the closing note (a closed ticket's last activity); "" when none closed. */
    static String avgCloseTime(Store st, List<JsonObject> tickets) {
        int sum = 0;
        int n = 0;
        for (JsonObject t : tickets) {
            if (!"3".equals(str(t, "statusId"))) continue;
            Integer closedDaysAgo = null;
            for (JsonObject a : st.all("activities", "ticketId", t.get("id").getAsString())) {
                int d = a.has("daysAgo") ? a.get("daysAgo").getAsInt() : 0;
                closedDaysAgo = closedDaysAgo == null ? d : Math.min(closedDaysAgo, d);
            }
            if (closedDaysAgo == null) continue;
            sum += num(t, "createdDaysAgo", 0) - closedDaysAgo;
            n++;
        }
        if (n == 0) return "";
        double days = (double) sum / n;
        return (days == Math.floor(days) ? String.valueOf((int) days) : String.format(Locale.US, "%.1f", days)) + (days == 1 ? " day" : " days");
    }

    /** The query's startDate and endDate (MM/dd/yyyy). */
    static LocalDate[] range(StubServer.Call c) {
        return new LocalDate[] {LocalDate.parse(c.q("startDate"), DATE), LocalDate.parse(c.q("endDate"), DATE)};
    }
}
