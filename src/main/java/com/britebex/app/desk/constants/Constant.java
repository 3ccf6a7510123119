/*
 * Holds a single shared integer constant, CONST_TICKET_ID, set to 11.
 */
package com.britebex.app.desk.constants;

public class Constant {
    public static final int CONST_TICKET_ID = 11;
}
