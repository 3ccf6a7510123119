/*
 * Pairs the assign and pickup choices with fixed integer ids, readable through the public field or
 * getId.
 */
package com.britebex.app.desk.ticket_listing.constants;

public enum AssignPickupConstant {
    ASSIGN(1),
    PICKUP(2);
    public int id;
    AssignPickupConstant(int id){
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
