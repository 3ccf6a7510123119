package deskstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static deskstub.Store.num;
import static deskstub.Store.str;

import deskstub.StubServer.Reply;

/**
 * The tickets of the stand-in server: the list (filtered, searched, scoped, paged and counted), the filter lists,
 * details, activity, the actions a ticket's status and the user allow, and each action's change of state.
 * A ticket belongs to the viewer's board when its serviceBoardId is the board's and the viewer's organization is
 * the ticket's or its customer (as BoardApi counts them); dates are relative days (createdDaysAgo, dueInDays,
 * an activity's daysAgo) turned into dates when sent.
 */
class TicketApi {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    static final int OPEN = 1, IN_PROGRESS = 2, CLOSED = 3, EXPIRED = 4;

    static void register(StubServer s) {
        Store st = s.store;
        s.on("POST", "api/desk/v2/ticketlist", c -> list(st, c.session, c.json()));
        s.on("GET", "api/desk/categoryfilter", c -> {
            JsonObject board = BoardApi.board(st, c.session.accessId, c.qInt("serviceBoardTypeId", 1), c.qInt("serviceBoardId", 0));
            if (board == null) return Reply.error(404, "No such service board.");
            JsonArray out = new JsonArray();
            for (JsonObject cat : st.all("categories", "serviceBoardId", str(board, "serviceBoardId"))) {
                out.add(obj("id", cat.get("id"), "name", cat.get("name")));
            }
            return Reply.ok(out);
        });
        s.on("GET", "api/emptitle", c -> Reply.ok(st.table("empTitles")));
        s.on("GET", "api/desk/priorities", c -> {
            List<JsonObject> out = st.all("priorities", null, null);
            out.sort(Comparator.comparingInt(p -> p.get("sequence").getAsInt()));
            JsonArray a = new JsonArray();
            for (JsonObject p : out) {
                JsonObject o = p.deepCopy();
                o.addProperty("defaultSelected", "true".equals(c.q("defaultSelection")) && p.get("defaultSelected").getAsBoolean());
                a.add(o);
            }
            return Reply.ok(a);
        });
        // The customer's locations (the viewer's own by default); an employee of that organization sees his own
        s.on("GET", "api/desk/serviceBoardLocations", c -> {
            String org = c.q("customerAccessId") == null || c.q("customerAccessId").isEmpty() ? c.session.accessId : c.q("customerAccessId");
            JsonObject emp = st.employee(c.q("empId") == null ? c.session.empId : c.q("empId"));
            List<String> own = new ArrayList<>();
            if (emp != null && org.equals(str(emp, "accessId"))) {
                for (JsonObject el : st.all("employeeLocations", "empID", str(emp, "id"))) own.add(str(el, "locationID"));
            }
            JsonArray out = new JsonArray();
            for (JsonObject l : st.all("locations", "accessId", org)) {
                if (!own.isEmpty() && !own.contains(str(l, "id"))) continue;
                JsonObject o = l.deepCopy();
                o.addProperty("name", str(l, "locationName"));
                o.addProperty("status", true);
                if (!"true".equals(c.q("allowRegionInfo"))) o.remove("regionName");
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.on("GET", "api/desk/customersWithLocation", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject bc : st.all("boardCustomers", "serviceBoardId", c.q("serviceBoardId"))) {
                String org = str(bc, "accessId");
                JsonArray locs = new JsonArray();
                List<String> ids = new ArrayList<>();
                for (JsonObject l : st.all("locations", "accessId", org)) {
                    locs.add(obj("id", l.get("id").getAsInt(), "locationAbbr", l.get("locationAbbr"), "pcNumber", l.get("pcNumber")));
                    ids.add(str(l, "id"));
                }
                JsonObject o = st.find("organizations", "accessId", org);
                out.add(obj("orgName", o == null ? bc.get("text") : o.get("organizationName"), "accessId", org,
                        "locationIds", String.join(",", ids), "locations", locs));
            }
            return Reply.ok(out);
        });
        s.on("GET", "api/desk/details/*", c -> {
            JsonObject t = ticket(st, c, c.lastSegment());
            if (t == null) return Reply.error(404, "No such ticket.");
            read(t, c.session.empId, true);
            return Reply.ok(details(st, c.session, t, c.qInt("serviceBoardTypeId", 1)));
        });
        s.on("GET", "api/desk/activity/*", c -> {
            JsonObject t = ticket(st, c, c.lastSegment());
            if (t == null) return Reply.error(404, "No such ticket.");
            JsonArray out = new JsonArray();
            for (JsonObject a : activities(st, t)) out.add(activity(st, c.session, t, a));
            return Reply.ok(out);
        });
        s.on("GET", "api/desk/ticketActions/*", c -> {
            JsonObject t = ticket(st, c, c.lastSegment());
            if (t == null) return Reply.error(404, "No such ticket.");
            return Reply.ok(actions(st, c.session, t, c.qInt("serviceBoardTypeId", 1), "true".equals(c.q("partialList"))));
        });
        s.on("POST", "api/desk/taskReadUnRead", c -> {
            JsonObject b = c.json();
            JsonObject t = ticket(st, c.session, str(b, "taskId"), str(b, "ServiceBoardTypeId"));
            if (t == null) return Reply.error(404, "No such ticket.");
            read(t, c.session.empId, b.get("isRead").getAsBoolean());
            return Reply.ok(new JsonObject());
        });
        s.on("POST", "api/desk/assignpickup", c -> {
            JsonObject b = c.json();
            JsonObject t = ticket(st, c.session, str(b, "taskId"), str(b, "ServiceBoardTypeId"));
            if (t == null) return Reply.error(404, "No such ticket.");
            int type = Integer.parseInt(str(b, "ServiceBoardTypeId"));
            boolean pickup = b.get("actionTypeId").getAsInt() == 2;
            if (!allowed(st, c.session, t, type, pickup ? 10 : 11)) return Reply.error(403, "You cannot assign this ticket.");
            JsonObject emp = st.employee(str(b, "newResUser"));
            if (emp == null || pickup && !str(emp, "id").equals(c.session.empId)) return Reply.error(400, "No such employee.");
            if (!str(t, "resEmpID").equals(str(b, "oldResUser"))) return Reply.error(409, "The ticket was assigned meanwhile.");
            t.addProperty("resEmpID", str(emp, "id"));
            note(st, t, c.session.empId, (pickup ? "Picked up by " : "Assigned to ") + name(emp) + ".", null);
            return Reply.ok(new JsonObject());
        });
        s.on("GET", "api/desk/resperson", c -> {
            JsonObject board = BoardApi.board(st, c.session.accessId, c.qInt("serviceBoardTypeId", 1), c.qInt("serviceBoardId", 0));
            JsonArray out = new JsonArray();
            if (board == null) return Reply.ok(out);
            JsonObject loc = c.q("locationId") == null ? null : st.find("locations", "id", c.q("locationId"));
            for (JsonObject r : st.all("boardResponsibles", "serviceBoardId", str(board, "serviceBoardId"))) {
                JsonObject emp = st.employee(str(r, "empId"));
                // at a location of his own organization only those who work there
                if (loc != null && str(loc, "accessId").equals(str(emp, "accessId"))
                        && st.all("employeeLocations", "empID", str(emp, "id")).stream().noneMatch(l -> str(l, "locationID").equals(str(loc, "id")))) continue;
                out.add(obj("empId", emp.get("id").getAsInt(), "empName", name(emp), "title", emp.get("title"),
                        "imageUrl", emp.get("imageUrl"), "defaultOwner", r.get("defaultOwner")));
            }
            return Reply.ok(out);
        });
        s.on("POST", "api/desk/status", c -> {
            JsonObject b = c.json();
            JsonObject t = ticket(st, c.session, str(b, "taskId"), str(b, "serviceBoardTypeId"));
            if (t == null) return Reply.error(404, "No such ticket.");
            int from = t.get("statusId").getAsInt();
            int to = b.get("newStatus").getAsInt();
            if (!allowed(st, c.session, t, b.get("serviceBoardTypeId").getAsInt(), from == OPEN ? 7 : from == IN_PROGRESS ? 9 : 8))
                return Reply.error(403, "You cannot change this ticket's status.");
            if (from != b.get("oldStatus").getAsInt()) return Reply.error(409, "The ticket's status changed meanwhile.");
            if (to < OPEN || to > CLOSED || to == from || str(b, "notes").isBlank()) return Reply.error(400, "Give a new status and notes.");
            if (to == CLOSED && !str(b, "expense").isEmpty()) t.addProperty("expense", amount(str(b, "expense")));
            if (from >= CLOSED) {
                LocalDate due = parse(str(b, "dueDate"));
                if (due == null) return Reply.error(400, "Give a new due date.");
                t.addProperty("dueInDays", ChronoUnit.DAYS.between(LocalDate.now(), due));
                t.addProperty("reopen", true);
            }
            t.addProperty("statusId", to);
            note(st, t, c.session.empId, "Status changed from " + statusName(st, from) + " to " + statusName(st, to) + ": " + str(b, "notes"), b);
            return Reply.ok(new JsonObject());
        });
        s.on("POST", "api/desk/expense", c -> {
            JsonObject b = c.json();
            JsonObject t = ticket(st, c.session, str(b, "taskId"), str(b, "serviceBoardTypeId"));
            if (t == null) return Reply.error(404, "No such ticket.");
            int type = b.get("serviceBoardTypeId").getAsInt();
            if (!allowed(st, c.session, t, type, 4) && !allowed(st, c.session, t, type, 5)) return Reply.error(403, "You cannot add an expense to this ticket.");
            if (str(b, "expense").isEmpty() || str(b, "notes").isBlank()) return Reply.error(400, "Give an amount and notes.");
            t.addProperty("expense", amount(str(b, "expense")));
            note(st, t, c.session.empId, "Expense " + t.get("expense").getAsString() + ": " + str(b, "notes"), b);
            return Reply.ok(new JsonObject());
        });
        s.on("DELETE", "api/desk/ticket/*", c -> {
            JsonObject t = ticket(st, c, c.lastSegment());
            if (t == null) return Reply.error(404, "No such ticket.");
            if (!allowed(st, c.session, t, c.qInt("serviceBoardTypeId", 1), 12)) return Reply.error(403, "You cannot delete this ticket.");
            st.table("tickets").remove(t);
            return Reply.ok(new JsonObject());
        });
        s.on("POST", "api/desk/sendonmail", c -> {
            JsonObject b = c.json();
            JsonObject t = ticket(st, c.session, str(b, "taskId"), str(b, "serviceBoardTypeId"));
            if (t == null) return Reply.error(404, "No such ticket.");
            JsonArray to = b.has("toEmails") && b.get("toEmails").isJsonArray() ? b.getAsJsonArray("toEmails") : new JsonArray();
            if (to.size() == 0) return Reply.error(400, "Give at least one address.");
            for (JsonElement e : to) if (!e.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(400, "Not an address: " + e.getAsString());
            st.table("mails").add(b);
            return Reply.ok(new JsonObject());
        });
        s.on("POST", "api/note", c -> {
            JsonObject b = c.json();
            JsonObject t = ticket(st, c.session, str(b, "noteActivityID"), str(b, "serviceBoardTypeId"));
            if (t == null) return Reply.error(404, "No such ticket.");
            if (str(b, "notes").isBlank() && str(b, "voiceId").isEmpty()) return Reply.error(400, "Give a note.");
            note(st, t, c.session.empId, str(b, "notes"), b);
            return Reply.ok(new JsonObject());
        });
    }

    /** The page of the viewer's tickets the request asks for, with the counts of both tabs. */
    static Reply list(Store st, Store.Session se, JsonObject r) {
        int type = r.get("serviceBoardTypeId").getAsInt();
        JsonObject board = BoardApi.board(st, se.accessId, type, num(r, "serviceBoardId", 0));
        if (board == null) return Reply.error(404, "No such service board.");
        LocalDate from = parse(str(r, "startDate"));
        LocalDate to = parse(str(r, "endDate"));
        String search = str(r, "searchBy").trim().toLowerCase(Locale.ROOT);
        Double min = r.has("minExpense") ? Double.valueOf(str(r, "minExpense")) : null;
        Double max = r.has("maxExpense") ? Double.valueOf(str(r, "maxExpense")) : null;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : boardTickets(st, se, board)) {
            LocalDate created = LocalDate.now().minusDays(num(t, "createdDaysAgo", 0));
            if (from != null && created.isBefore(from) || to != null && created.isAfter(to)) continue;
            if (!in(r, "statusIds", str(t, "statusId")) || !in(r, "categoryIds", str(t, "categoryId"))
                    || !in(r, "priorityIds", str(t, "priorityId")) || !in(r, "locationIds", str(t, "locationId"))
                    || !in(r, "employeeIds", str(t, "resEmpID"))) continue;
            JsonObject res = st.employee(str(t, "resEmpID"));
            if (!in(r, "titleIds", res == null ? "" : str(res, "titleId"))) continue;
            double expense = str(t, "expense").isEmpty() ? 0 : Double.parseDouble(str(t, "expense"));
            if (min != null && expense < min || max != null && expense > max) continue;
            if (r.has("customers") && r.get("customers").isJsonArray() && !customer(r.getAsJsonArray("customers"), t)) continue;
            if (!search.isEmpty() && !text(st, t).contains(search)) continue;
            all.add(t);
        }
        all.sort(Comparator.comparingInt((JsonObject t) -> num(t, "createdDaysAgo", 0)).thenComparing(t -> -t.get("id").getAsInt()));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : all) if (se.empId.equals(str(t, "resEmpID"))) mine.add(t);
        List<JsonObject> scoped = r.has("scope") && r.get("scope").getAsInt() == 1 ? mine : all;
        int size = r.has("pageSize") && r.get("pageSize").getAsInt() > 0 ? r.get("pageSize").getAsInt() : 20;
        int page = Math.max(1, r.has("pageNo") ? r.get("pageNo").getAsInt() : 1);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(scoped.size(), page * size); i++) items.add(listItem(st, se, scoped.get(i), type));
        return Reply.ok(obj("hasMoreData", page * size < scoped.size(), "allCount", all.size(), "myCount", mine.size(), "ticketList", items));
    }

    /** True when the request names no such filter or the value is among its comma-separated ids. */
    static boolean in(JsonObject r, String key, String value) {
        String ids = str(r, key);
        return ids.isEmpty() || Arrays.asList(ids.split(",")).contains(value);
    }

    /** A published board's ticket of one of the chosen customers, at one of his chosen locations if any. */
    static boolean customer(JsonArray customers, JsonObject t) {
        for (JsonElement e : customers) {
            JsonObject cu = e.getAsJsonObject();
            if (!str(cu, "accessId").equals(str(t, "customerAccessId"))) continue;
            JsonArray ids = cu.has("locationIds") && cu.get("locationIds").isJsonArray() ? cu.getAsJsonArray("locationIds") : new JsonArray();
            if (ids.size() == 0 || ids.contains(new JsonPrimitive(str(t, "locationId")))) return true;
        }
        return false;
    }

    /** What a search looks in: number, title, description, location and customer. */
    static String text(Store st, JsonObject t) {
        JsonObject loc = st.find("locations", "id", str(t, "locationId"));
        JsonObject org = st.find("organizations", "accessId", str(t, "customerAccessId"));
        return (str(t, "id") + " " + str(t, "taskName") + " " + str(t, "taskDesc") + " " + (loc == null ? "" : str(loc, "locationAbbr"))
                + " " + (org == null ? "" : str(org, "organizationName"))).toLowerCase(Locale.ROOT);
    }

    static List<JsonObject> boardTickets(Store st, Store.Session se, JsonObject board) {
        return BoardApi.tickets(st, board, se.accessId, null, null);
    }

    /** The ticket of the id on the viewer's board of the request's query (serviceBoardId, serviceBoardTypeId), or null. */
    static JsonObject ticket(Store st, StubServer.Call c, String id) {
        JsonObject t = ticket(st, c.session, id, c.q("serviceBoardTypeId"));
        return t != null && (c.qInt("serviceBoardId", 0) == 0 || c.q("serviceBoardId").equals(str(t, "serviceBoardId"))) ? t : null;
    }

    static JsonObject ticket(Store st, Store.Session se, String id, String type) {
        JsonObject t = st.find("tickets", "id", id);
        if (t == null || type == null || type.isEmpty()) return null;
        JsonObject board = BoardApi.board(st, se.accessId, Integer.parseInt(type), t.get("serviceBoardId").getAsInt());
        return board != null && boardTickets(st, se, board).contains(t) ? t : null;
    }

    static void read(JsonObject t, String empId, boolean read) {
        JsonArray by = arr(t, "readBy");
        JsonPrimitive me = new JsonPrimitive(empId);
        if (read && !by.contains(me)) by.add(me);
        if (!read) by.remove(me);
    }

    /** Adds an activity by the employee with the request's files (attachments, voiceId, pdfId); the ticket was modified now. */
    static void note(Store st, JsonObject t, String empId, String text, JsonObject req) {
        JsonArray files = new JsonArray();
        if (req != null) {
            if (req.has("attachments") && req.get("attachments").isJsonArray()) files.addAll(req.getAsJsonArray("attachments"));
            for (String k : new String[] {"voiceId", "pdfId"}) if (!str(req, k).isEmpty()) files.add(str(req, k));
        }
        String now = LocalDateTime.now().format(ISO);
        st.table("activities").add(obj("id", st.nextId(), "ticketId", t.get("id"), "empId", empId, "notes", text, "daysAgo", 0,
                "notesDate", now, "attachments", files));
        t.addProperty("lastModified", now);
    }

    static List<JsonObject> activities(Store st, JsonObject t) {
        List<JsonObject> out = st.all("activities", "ticketId", str(t, "id"));
        out.sort(Comparator.comparing(TicketApi::activityDate).thenComparing(a -> a.get("id").getAsInt()));
        return out;
    }

    static String activityDate(JsonObject a) {
        return a.has("notesDate") ? str(a, "notesDate") : LocalDateTime.now().minusDays(num(a, "daysAgo", 0)).format(ISO);
    }

    static JsonObject listItem(Store st, Store.Session se, JsonObject t, int type) {
        JsonObject o = common(st, se, t, type);
        JsonObject loc = st.find("locations", "id", str(t, "locationId"));
        JsonObject res = st.employee(str(t, "resEmpID"));
        JsonObject board = BoardApi.board(st, se.accessId, type, t.get("serviceBoardId").getAsInt());
        int notes = 0;
        int media = arr(t, "attachments").size();
        for (JsonObject a : st.all("activities", "ticketId", str(t, "id"))) {
            notes++;
            media += arr(a, "attachments").size();
        }
        o.addProperty("serviceBoardId", str(t, "serviceBoardId"));
        o.addProperty("serviceBoardTypeId", String.valueOf(type));
        o.add("serviceBoard", obj("id", str(t, "serviceBoardId"), "name", board.get("name"), "serviceBoardTypeId", type,
                "franchiseName", franchise(st, t, board, type)));
        o.add("resEmpEmail", res == null ? JsonNull.INSTANCE : res.get("emailId"));
        o.add("priorityName", priority(st, t).get("priorityName"));
        o.add("categoryName", o.get("taskTypeName"));
        o.add("locationAbbr", loc == null ? JsonNull.INSTANCE : loc.get("locationAbbr"));
        o.addProperty("mediaCount", media);
        o.addProperty("noteCount", notes);
        o.addProperty("createdByID", str(t, "createdByID"));
        o.addProperty("isOwner", se.empId.equals(str(t, "createdByID")));
        o.addProperty("statusId", t.get("statusId").getAsInt());
        o.addProperty("isRead", arr(t, "readBy").contains(new JsonPrimitive(se.empId)));
        o.addProperty("lastModified", t.has("lastModified") ? str(t, "lastModified") : o.get("createdDate").getAsString());
        o.addProperty("reopen", t.has("reopen") && t.get("reopen").getAsBoolean());
        o.addProperty("customerLocationId", str(t, "customerAccessId").isEmpty() ? null : str(t, "locationId"));
        o.addProperty("taskPriorityID", str(t, "priorityId"));
        o.addProperty("canDelete", allowed(st, se, t, type, 12));
        return o;
    }

    static JsonObject details(Store st, Store.Session se, JsonObject t, int type) {
        JsonObject o = common(st, se, t, type);
        JsonObject loc = st.find("locations", "id", str(t, "locationId"));
        JsonObject board = BoardApi.board(st, se.accessId, type, t.get("serviceBoardId").getAsInt());
        o.add("priorityName", priority(st, t).get("priorityName"));
        o.add("location", loc == null ? JsonNull.INSTANCE : obj("locationAbbr", loc.get("locationAbbr")));
        o.add("serviceBoard", obj("name", board.get("name"), "franchiseName", franchise(st, t, board, type)));
        JsonArray files = new JsonArray();
        for (JsonElement id : arr(t, "attachments")) {
            Store.Upload u = st.uploads.get(id.getAsString());
            if (u != null) files.add(obj("contentType", u.contentType, "taskImageUrl", st.uploadUrl(id.getAsString()), "fileName", u.name));
        }
        o.add("attachments", files);
        JsonArray notes = new JsonArray();
        List<JsonObject> acts = activities(st, t);
        for (JsonObject a : acts) {
            if (arr(a, "attachments").size() > 0) notes.add(obj("description", a.get("notes"), "attachments", files(st, a)));
        }
        o.add("notes", notes);
        o.addProperty("activityCount", acts.size());
        return o;
    }

    /** The fields the list and the details share. */
    static JsonObject common(Store st, Store.Session se, JsonObject t, int type) {
        JsonObject cat = st.find("categories", "id", str(t, "categoryId"));
        JsonObject sub = st.find("subcategories", "id", str(t, "subCategoryId"));
        JsonObject loc = st.find("locations", "id", str(t, "locationId"));
        JsonObject res = st.employee(str(t, "resEmpID"));
        JsonObject by = st.employee(str(t, "createdByID"));
        LocalDateTime now = LocalDateTime.now();
        JsonObject o = obj("id", str(t, "id"), "taskName", t.get("taskName"), "taskDesc", t.get("taskDesc"),
                "status", str(t, "statusId"), "statusName", statusName(st, t.get("statusId").getAsInt()),
                "statusColor", st.data.getAsJsonObject("statusColors").get(str(t, "statusId")),
                "priorityColor", priority(st, t).get("priorityColor"),
                "createdDate", now.minusDays(num(t, "createdDaysAgo", 0)).format(ISO),
                "dueDate", LocalDate.now().plusDays(num(t, "dueInDays", 0)).atTime(23, 59, 59).format(ISO),
                "expense", t.get("expense"), "createdByEmpName", by == null ? null : name(by),
                "resEmpName", res == null ? null : name(res), "resEmpID", res == null ? null : str(res, "id"),
                "locationId", str(t, "locationId"), "taskTypeId", str(t, "categoryId"), "taskTypeName", cat == null ? null : cat.get("name"),
                "subCategoryId", str(t, "subCategoryId"), "subCategoryName", sub == null ? null : sub.get("name"),
                "pcNumber", loc == null ? null : loc.get("pcNumber"));
        return o;
    }

    /** For a published board the customer, otherwise the board's organization. */
    static JsonElement franchise(Store st, JsonObject t, JsonObject board, int type) {
        JsonObject org = type == 3 ? st.find("organizations", "accessId", str(t, "customerAccessId")) : null;
        return org != null ? org.get("organizationName") : board.get("franchiseName");
    }

    static JsonObject activity(Store st, Store.Session se, JsonObject t, JsonObject a) {
        JsonObject emp = st.employee(str(a, "empId"));
        String[] colors = {"#1E88E5", "#8E24AA", "#00897B", "#F4511E", "#6D4C41"};
        String org = emp == null ? "" : str(emp, "accessId");
        return obj("notes", a.get("notes"), "notesDate", activityDate(a), "empName", emp == null ? null : name(emp),
                "empImageUrl", emp == null ? null : emp.get("imageUrl"), "noteColor", colors[Math.abs(str(a, "empId").hashCode()) % colors.length],
                "customerId", org.equals(str(t, "customerAccessId")) ? org : null, "myActivity", se.empId.equals(str(a, "empId")),
                "attachments", files(st, a));
    }

    static JsonArray files(Store st, JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(a, "attachments")) {
            Store.Upload u = st.uploads.get(id.getAsString());
            if (u != null) out.add(obj("contentType", u.contentType, "url", st.uploadUrl(id.getAsString()), "name", u.name));
        }
        return out;
    }

    /**
     * The actions the ticket's status and the viewer allow: everybody reads, notes and shares; a customer on a
     * subscribed board works no tickets; the assignee, the creator and an admin change status, expense and
     * assignee; anybody else working the board may pick it up; the creator and an admin delete.
     */
    static JsonArray actions(Store st, Store.Session se, JsonObject t, int type, boolean partial) {
        String[][] all = {
            {"1", "Mark as read", "Show the ticket as read"}, {"2", "Mark as unread", "Show the ticket as unread"},
            {"3", "Add note", "Add a note with files"}, {"4", "Add expense", "Record what the work cost"},
            {"5", "Update expense", "Change the recorded expense"}, {"6", "Share", "Send the ticket by e-mail"},
            {"7", "Change status", "Move the ticket to another status"}, {"8", "Reopen", "Open the ticket again"},
            {"9", "Close", "Close the ticket"}, {"10", "Pick up", "Take the ticket yourself"},
            {"11", "Assign", "Give the ticket to another employee"}, {"12", "Delete", "Remove the ticket"},
        };
        JsonArray out = new JsonArray();
        for (String[] a : all) {
            int id = Integer.parseInt(a[0]);
            if (id <= 2 && !partial || !allowed(st, se, t, type, id)) continue;
            out.add(obj("id", id, "name", a[1], "description", a[2], "sequence", id));
        }
        return out;
    }

    static boolean allowed(Store st, Store.Session se, JsonObject t, int type, int action) {
        int status = t.get("statusId").getAsInt();
        boolean read = arr(t, "readBy").contains(new JsonPrimitive(se.empId));
        boolean works = type != 2;
        boolean admin = "1".equals(str(st.employee(se.empId), "isAdmin"));
        boolean manages = works && (admin || se.empId.equals(str(t, "resEmpID")) || se.empId.equals(str(t, "createdByID")));
        boolean active = status == OPEN || status == IN_PROGRESS;
        boolean expense = !str(t, "expense").isEmpty();
        switch (action) {
            case 1: return !read;
            case 2: return read;
            case 3: case 6: return true;
            case 4: return manages && active && !expense;
            case 5: return manages && active && expense;
            case 7: return manages && status == OPEN;
            case 8: return manages && !active;
            case 9: return manages && status == IN_PROGRESS;
            case 10: return works && active && !se.empId.equals(str(t, "resEmpID"));
            case 11: return manages && active;
            case 12: return admin && works || se.empId.equals(str(t, "createdByID"));
            default: return false;
        }
    }

    static JsonObject priority(Store st, JsonObject t) {
        JsonObject p = st.find("priorities", "id", str(t, "priorityId"));
        return p != null ? p : st.find("priorities", "defaultSelected", "true");
    }

    static String statusName(Store st, int id) {
        JsonObject s = st.find("statuses", "statusId", String.valueOf(id));
        return s == null ? "" : str(s, "statusName");
    }

    static String name(JsonObject emp) {
        return str(emp, "firstName") + " " + str(emp, "lastName");
    }

    /** An amount as the app sends it ("1,234.50") kept with two decimals. */
    static String amount(String s) {
        return String.format(Locale.US, "%.2f", Double.parseDouble(s.replace(",", "").trim()));
    }

    /** A date the app sends (MM/dd/yyyy or yyyy-MM-ddTHH:mm:ss), or null. */
    static LocalDate parse(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return s.contains("T") ? LocalDateTime.parse(s, ISO).toLocalDate() : LocalDate.parse(s, DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The array of the field, added empty when the record has none. */
    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
