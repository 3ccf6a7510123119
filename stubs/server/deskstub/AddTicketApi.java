package deskstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static deskstub.Store.num;
import static deskstub.Store.str;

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
            if (BoardApi.board(st, c.session.accessId, 3, c.qInt("serviceBoardId", 0)) == null) return Reply.ok(out);
            for (JsonObject cu : st.all("boardCustomers", "serviceBoardId", c.q("serviceBoardId"))) {
                JsonObject o = new JsonObject();
                for (String k : new String[] {"value", "text", "accessId"}) o.add(k, cu.get(k));
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.on("GET", "api/desk/category", c -> {
            JsonObject board = BoardApi.board(st, c.session.accessId, c.qInt("serviceBoardTypeId", 1), c.qInt("serviceBoardId", 0));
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

    static Reply addTicket(Store st, StubServer.Call c) {
        JsonObject r = c.json();
        JsonObject board = BoardApi.board(st, c.session.accessId, num(r, "serviceBoardTypeId", 1), num(r, "serviceBoardId", 0));
        if (board == null) return Reply.error(404, "No such service board.");
        String type = board.get("serviceBoardTypeId").getAsString();
        String boardId = board.get("serviceBoardId").getAsString();
        String customer = "1".equals(type) ? null : "2".equals(type) ? c.session.accessId : str(r, "customerAccessId");
        JsonObject category = st.find("categories", "id", str(r, "taskTypeId"));
        if (str(r, "taskName").trim().isEmpty() || str(r, "taskDesc").trim().isEmpty()) return Reply.error(400, "Title and description are required.");
        if ("3".equals(type) && st.find("boardCustomers", "accessId", customer) == null) return Reply.error(400, "A customer is required.");
        // the customer's location on a published board, else one of the signed-in organization
        JsonObject location = st.find("locations", "id", str(r, "locationId"));
        if (location == null || !location.get("accessId").getAsString().equals("3".equals(type) ? customer : c.session.accessId)) {
            return Reply.error(400, "No such location.");
        }
        if (category == null || !category.get("serviceBoardId").getAsString().equals(boardId)) return Reply.error(400, "No such category on this board.");
        String sub = str(r, "subCategoryId");
        if (!sub.isEmpty() && !str(st.find("subcategories", "id", sub), "categoryId").equals(category.get("id").getAsString())) {
            return Reply.error(400, "No such sub-category in this category.");
        }
        // a subscribed board's provider assigns the ticket; it gets the board's default priority and its due days
        String assignee = "2".equals(type) ? null : str(r, "resEmpID");
        if (assignee != null && st.employee(assignee) == null) return Reply.error(400, "An assignee is required.");
        JsonObject priority = st.find("priorities", "id", str(r, "taskPriorityID"));
        if (priority == null) priority = st.find("priorities", "defaultSelected", "true");
        String due = str(r, "dueDate");
        long dueInDays = due.isEmpty() ? priority.get("defaultDueDays").getAsLong()
                : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(due.substring(0, 10)));
        JsonArray attachments = new JsonArray();
        if (r.has("taskImages") && r.get("taskImages").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("taskImages")) {
                String id = str(e.getAsJsonObject(), "imageId");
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
        t.addProperty("taskName", str(r, "taskName"));
        t.addProperty("taskDesc", str(r, "taskDesc"));
        t.addProperty("statusId", 1);
        t.addProperty("categoryId", category.get("id").getAsInt());
        t.addProperty("subCategoryId", sub.isEmpty() ? null : Integer.valueOf(sub));
        t.addProperty("priorityId", priority.get("id").getAsInt());
        t.addProperty("locationId", Integer.parseInt(str(r, "locationId")));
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
