package deskstub;

import com.google.gson.JsonObject;

import static deskstub.Store.str;

import deskstub.StubServer.Reply;

/** The sign-in service's part of the stand-in server: it checks the seed users' passwords and hands out tokens. */
class LoginApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.open("GET", "api/organization/appservices", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("apiUrl", st.baseUrl);
            return Reply.ok(o);
        });
        s.open("POST", "api/account/login", c -> {
            JsonObject in = c.json();
            JsonObject emp = null;
            for (JsonObject e : st.all("employees", "accessId", str(in, "accessId"))) {
                if (e.get("userId").getAsString().equalsIgnoreCase(str(in, "userId"))) emp = e;
            }
            if (emp == null || !emp.get("password").getAsString().equals(str(in, "password"))) {
                return Reply.error(401, "The access id, user id or password is wrong.");
            }
            Store.Session session = st.signIn(emp.get("id").getAsString(), str(in, "accessId"));
            // A token that came while signed out goes with the sign-in.
            if (!str(in, "fcmToken").isEmpty()) registerDevice(st, session.empId, in);
            JsonObject employee = new JsonObject();
            employee.addProperty("empId", session.empId);
            employee.add("firstName", emp.get("firstName"));
            employee.add("lastName", emp.get("lastName"));
            employee.add("homeLocationId", emp.get("homeLocationId"));
            JsonObject out = new JsonObject();
            out.addProperty("authToken", session.token);
            out.addProperty("sessionTimeOutTime", session.expiresAt);
            out.add("employee", employee);
            return Reply.ok(out);
        });
        s.on("POST", "api/account/logout", c -> {
            st.sessions.remove(c.session.token);
            return Reply.ok(new JsonObject());
        });
        s.on("POST", "api/account/registerDevice", c -> {
            registerDevice(st, c.session.empId, c.json());
            return Reply.ok(new JsonObject());
        });
        s.open("POST", "api/account/forgotPassword", c -> {
            JsonObject in = c.json();
            for (JsonObject e : st.all("employees", "accessId", str(in, "accessId"))) {
                if (e.get("userId").getAsString().equalsIgnoreCase(str(in, "userId"))) return Reply.ok(new JsonObject());
            }
            return Reply.error(404, "No user with this access id and user id.");
        });
        s.on("GET", "api/employee/profileImage", c -> {
            JsonObject e = st.employee(c.q("empId"));
            if (e == null) return Reply.error(404, "No such employee.");
            JsonObject out = new JsonObject();
            out.add("imageUrl", e.get("imageUrl"));
            return Reply.ok(out);
        });
        s.on("POST", "api/employee/profileImage", c -> {
            JsonObject e = st.employee(c.q("empId"));
            if (e == null) return Reply.error(404, "No such employee.");
            Multipart.Part p = Multipart.parse(c).get(0);
            e.addProperty("imageUrl", st.uploadUrl(st.store(p.fileName, p.contentType, p.bytes)));
            JsonObject out = new JsonObject();
            out.add("imageUrl", e.get("imageUrl"));
            return Reply.ok(out);
        });
    }

    /** Stores the device that the request's fcmToken and deviceId name for this employee. */
    static void registerDevice(Store st, String empId, JsonObject in) {
        JsonObject device = new JsonObject();
        device.addProperty("empId", empId);
        device.add("fcmToken", in.get("fcmToken"));
        device.add("deviceId", in.get("deviceId"));
        st.table("devices").add(device);
    }
}
