package deskstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.TreeMap;

import static deskstub.Store.str;

import deskstub.StubServer.Reply;

/** The plain web pages the app opens in its web views, under web/<accessId>/, for a signed-in employee (auth header). */
class WebPages {
    static void register(StubServer s) {
        Store st = s.store;
        s.on("GET", "web/*", c -> {
            String[] parts = c.path.split("/", 3); // web, accessId, page
            String accessId = parts.length > 1 ? parts[1] : "";
            String page = parts.length > 2 ? parts[2] : "";
            String empId = c.q("empid");
            if (page.equals("content/html/apps/desk/faq.html")) {
                return page("Help", "<h3>How do I raise a ticket?</h3><p>Open a board, then tap the add button.</p>"
                        + "<h3>How do I sync?</h3><p>Open the menu and tap Sync all.</p>");
            }
            if (page.equals("content/html/apps/desk/android/releases.html")) {
                return page("What's new", "<h3>1.2.1</h3><p>Date ranges, filters and voice notes.</p>");
            }
            if (page.startsWith("appendix/view/")) {
                JsonObject a = st.find("appendix", "id", c.lastSegment());
                return a == null ? Reply.error(404, "No such page.") : page(str(a, "appendixName"), "<p>" + str(a, "url") + "</p>");
            }
            if (page.startsWith("knowledge/helplink/")) {
                JsonElement text = st.data.getAsJsonObject("helpSections").get(c.lastSegment());
                return text == null ? Reply.error(404, "No such help page.") : page("Help", "<p>" + text.getAsString() + "</p>");
            }
            if (page.equals("desk/DefaultSetting")) {
                JsonObject p = st.find("permissions", "empId", empId);
                StringBuilder b = new StringBuilder("<p>Pick the screen the app opens first.</p><ul>");
                String[][] choices = {{"1", "Internal"}, {"2", "Subscribed"}, {"3", "Published"}, {"4", "Reports"}};
                for (String[] ch : choices) {
                    b.append("<li><a href=\"DefaultSetting/set?empid=").append(empId).append("&type=").append(ch[0]).append("\">")
                            .append(ch[1]).append("</a></li>");
                }
                String current = p == null ? "0" : p.get("defaultServiceBoardTypeId").getAsString();
                return page("Default service board", b.append("</ul><p>Now: ").append(current).append("</p>").toString());
            }
            if (page.equals("desk/DefaultSetting/set")) {
                JsonObject p = st.find("permissions", "empId", empId);
                if (p == null) return Reply.error(404, "No such employee.");
                p.addProperty("defaultServiceBoardTypeId", c.qInt("type", 0));
                return page("Default service board", "<p>Saved.</p>");
            }
            if (page.equals("admin/users")) {
                StringBuilder b = new StringBuilder("<ul>");
                for (JsonObject e : st.all("employees", "accessId", accessId)) {
                    b.append("<li>").append(str(e, "firstName")).append(' ').append(str(e, "lastName"))
                            .append(" (").append(str(e, "title")).append(")</li>");
                }
                return page("Manage users", b.append("</ul>").toString());
            }
            if (page.equals("employee/notification")) {
                JsonObject e = st.employee(empId);
                return page("Notifications", "<p>Notifications for " + (e == null ? "" : str(e, "firstName"))
                        + " are sent for new, assigned and closed tickets.</p>");
            }
            if (page.equals("news")) {
                // the news shown count as read; a critical item waits for its acknowledgement
                StringBuilder b = new StringBuilder();
                for (JsonObject n : st.all("news", "accessId", accessId)) {
                    b.append("<h3>").append(str(n, "title")).append("</h3><p>").append(str(n, "body")).append("</p>");
                    JsonPrimitive reader = new JsonPrimitive(c.session.empId);
                    if (!n.get("critical").getAsBoolean() && !n.getAsJsonArray("readBy").contains(reader)) n.getAsJsonArray("readBy").add(reader);
                }
                return page("News", b.toString());
            }
            if (page.startsWith("news/content/")) {
                JsonObject n = st.find("news", "id", c.lastSegment());
                return n == null ? Reply.error(404, "No such news item.") : page(str(n, "title"), "<p>" + str(n, "body") + "</p>");
            }
            if (page.equals("desk/deskReports")) {
                return page("Reports", "<ul><li><a href=\"#\" onclick=\"ok.performClick('desk/report/status?empid=" + empId
                        + "', 'Tickets by status')\">Tickets by status</a></li></ul>");
            }
            if (page.equals("desk/report/status")) {
                Map<String, Integer> counts = new TreeMap<>();
                for (JsonElement t : st.table("tickets")) {
                    JsonObject o = t.getAsJsonObject();
                    JsonObject status = st.find("statuses", "statusId", str(o, "statusId"));
                    if (accessId.equals(str(o, "accessId")) && status != null) counts.merge(str(status, "statusName"), 1, Integer::sum);
                }
                StringBuilder b = new StringBuilder("<table>");
                counts.forEach((k, v) -> b.append("<tr><td>").append(k).append("</td><td>").append(v).append("</td></tr>"));
                return page("Tickets by status", b.append("</table>").toString());
            }
            return Reply.error(404, "No such page: " + page);
        });
    }

    static Reply page(String title, String body) {
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>");
    }
}
