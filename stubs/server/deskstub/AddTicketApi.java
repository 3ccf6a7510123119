package deskstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import deskstub.StubServer.Reply;

/**
 * The add-ticket form's lists (customers, categories, sub-categories) and the new ticket, stored in the tickets table
 * with its attachments as api/images upload ids.
 */
class AddTicketApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.on("GET", "api/desk/getCustomerList", c -> {
            JsonArray out = new JsonArray();
            if (board(st, c.session.accessId, c.q("serviceBoardId"), "3") == null) return Reply.ok(out);
            for (JsonObject cu : st.all("boardCustomers", "serviceBoardId", c.q("serviceBoardId"))) {
                JsonObject o = new JsonObject();
                for (String k : new String[] {"value", "text", "accessId"}) o.add(k, cu.get(k));
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.on("GET", "api/desk/category", c -> {
            JsonObject board = board(st, c.session.accessId, c.q("serviceBoardId"), c.q("serviceBoardTypeId"));
            JsonArray out = new JsonArray();
            if (board == null) return Reply.ok(out);
            for (JsonObject cat : st.all("categories", "serviceBoardId", board.get("serviceBoardId").getAsString())) {
                if (!cat.get("active").getAsBoolean() && !"true".equals(c.q("showInactive"))) continue;
                JsonObject o = new JsonObject();
                o.add("id", cat.get("id"));
                o.add("name", cat.get("name"));
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.on("GET", "api/desk/subcategory", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject sub : st.all("subcategories", "categoryId", c.q("categoryId"))) out.add(sub.deepCopy());
            return Reply.ok(out);
        });
        s.on("POST", "api/desk/ticket", c -> addTicket(st, c));
    }

    /** The signed-in organization's board of the type (internal when none is sent) with the id; an internal board needs no id. */
    static JsonObject board(Store st, String accessId, String id, String type) {
        String t = type == null || type.isEmpty() ? "1" : type;
        for (JsonObject b : BoardApi.boards(st, accessId, t)) {
            if ("1".equals(t) && (id == null || id.isEmpty() || id.equals("0")) || b.get("serviceBoardId").getAsString().equals(id)) return b;
        }
        return null;
    }

    static Reply addTicket(Store st, StubServer.Call c) {
        JsonObject r = c.json();
        String type = WebPages.str(r, "serviceBoardTypeId");
        JsonObject board = board(st, c.session.accessId, WebPages.str(r, "serviceBoardId"), type);
        if (board == null) return Reply.error(404, "No such service board.");
        type = board.get("serviceBoardTypeId").getAsString();
        String boardId = board.get("serviceBoardId").getAsString();
        String customer = "1".equals(type) ? null : "2".equals(type) ? c.session.accessId : WebPages.str(r, "customerAccessId");
        JsonObject category = st.find("categories", "id", WebPages.str(r, "taskTypeId"));
        if (WebPages.str(r, "taskName").trim().isEmpty() || WebPages.str(r, "taskDesc").trim().isEmpty()) return Reply.error(400, "Title and description are required.");
        if ("3".equals(type) && st.find("boardCustomers", "accessId", customer) == null) return Reply.error(400, "A customer is required.");
        // the customer's location on a published board, else one of the signed-in organization
        JsonObject location = st.find("locations", "id", WebPages.str(r, "locationId"));
        if (location == null || !location.get("accessId").getAsString().equals("3".equals(type) ? customer : c.session.accessId)) {
            return Reply.error(400, "No such location.");
        }
        if (category == null || !category.get("serviceBoardId").getAsString().equals(boardId)) return Reply.error(400, "No such category on this board.");
        String sub = WebPages.str(r, "subCategoryId");
        if (!sub.isEmpty() && !WebPages.str(st.find("subcategories", "id", sub), "categoryId").equals(category.get("id").getAsString())) {
            return Reply.error(400, "No such sub-category in this category.");
        }
        // a subscribed board's provider assigns the ticket; it gets the board's default priority and its due days
        String assignee = "2".equals(type) ? null : WebPages.str(r, "resEmpID");
        if (assignee != null && st.employee(assignee) == null) return Reply.error(400, "An assignee is required.");
        JsonObject priority = st.find("priorities", "id", WebPages.str(r, "taskPriorityID"));
        if (priority == null) priority = st.find("priorities", "defaultSelected", "true");
        String due = WebPages.str(r, "dueDate");
        long dueInDays = due.isEmpty() ? priority.get("defaultDueDays").getAsLong()
                : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(due.substring(0, 10)));
        JsonArray attachments = new JsonArray();
        if (r.has("taskImages") && r.get("taskImages").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("taskImages")) {
                String id = WebPages.str(e.getAsJsonObject(), "imageId");
                if (!st.uploads.containsKey(id)) return Reply.error(400, "No such upload: " + id);
                attachments.add(id);
            }
        }
        int id = 0;
        for (JsonElement e : st.table("tickets")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject t = new JsonObject();
        t.addProperty("id", ++id);
        t.addProperty("serviceBoardId", board.get("serviceBoardId").getAsInt());
        t.addProperty("serviceBoardTypeId", Integer.parseInt(type));
        t.addProperty("accessId", board.get("accessId").getAsString());
        t.addProperty("customerAccessId", customer);
        t.addProperty("taskName", WebPages.str(r, "taskName"));
        t.addProperty("taskDesc", WebPages.str(r, "taskDesc"));
        t.addProperty("statusId", 1);
        t.addProperty("categoryId", category.get("id").getAsInt());
        t.addProperty("subCategoryId", sub.isEmpty() ? null : Integer.valueOf(sub));
        t.addProperty("priorityId", priority.get("id").getAsInt());
        t.addProperty("locationId", Integer.parseInt(WebPages.str(r, "locationId")));
        t.addProperty("resEmpID", assignee);
        t.addProperty("createdByID", c.session.empId);
        t.addProperty("createdDaysAgo", 0);
        t.addProperty("dueInDays", dueInDays);
        t.add("expense", null);
        JsonArray readBy = new JsonArray();
        readBy.add(c.session.empId);
        t.add("readBy", readBy);
        t.add("attachments", attachments);
        st.table("tickets").add(t);
        JsonObject o = new JsonObject();
        o.addProperty("taskId", String.valueOf(id));
        return Reply.ok(o);
    }
}
