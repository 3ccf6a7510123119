package com.britebex.app.login.models.response;

/**
 * Response of POST api/account/login.
 */
public class LoginResponse {

    private String authToken;
    /**
     * When the session ends, in epoch milliseconds.
     */
    private long sessionTimeOutTime;
    private Employee employee;

    public String getAuthToken() {
        return authToken;
    }

    public long getSessionTimeOutTime() {
        return sessionTimeOutTime;
    }

    public Employee getEmployee() {
        return employee;
    }

    public static class Employee {
        private String empId;
        private String firstName;
        private String lastName;
        private String homeLocationId;

        public String getEmpId() {
            return empId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getHomeLocationId() {
            return homeLocationId;
        }
    }
}
