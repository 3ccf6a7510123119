/*
 * Ticket status filters with integer codes 0 to 5, a map-backed lookup from code to constant, and
 * an icon drawable for each status.
 */
package com.britebex.app.desk.homepage.v2.enums;

import com.britebex.app.desk.R;

import java.util.HashMap;
import java.util.Map;

public enum StatusType {
    All(0),OPEN(1) ,IN_PROGRESS(2) ,CLOSED(3) ,Expired(4) ,UN_ASSIGNED(5);

    private static Map map = new HashMap<>();
    static
    {
        for (StatusType statusType : StatusType.values())
        {
            map.put(statusType.value, statusType);
        }
    }
    private int value;

    StatusType(int value){
        this.value = value;
    }


    /**
     * Overloads the enum's built-in valueOf(String); an unknown code returns null rather than
     * throwing.
     */
    public static StatusType valueOf(int statusType)
    {
        return (StatusType) map.get(statusType);
    }

    public int getValue() {
        return value;
    }

    public int getDrawable() {
        // UN_ASSIGNED reuses the open-tickets icon, and All reaches the default all-tickets icon.
        switch (this){
            case OPEN:
                return R.drawable.ic_open_tickets;
            case CLOSED:
                return R.drawable.ic_closed_tickets;
            case IN_PROGRESS:
                return R.drawable.ic_in_pgoress_tickets;
            case Expired:
                return R.drawable.ic_expired_tickets;
            case UN_ASSIGNED:
                return R.drawable.ic_open_tickets;
            default:
                return R.drawable.ic_all_tickets;
        }
    }
}
