/*
 * Enumerates record types with integer codes; a static map filled when the class loads gives
 * reverse lookup by code.
 */
package com.britebex.app.desk.constants;

import java.util.HashMap;
import java.util.Map;

public enum RecordType {

    ORG_DAYS_SETTINGS_DATA(1);
    private static Map map = new HashMap<>();

    private int value;

    RecordType(int value) { this.value = value; }

    static {
        for (RecordType e : RecordType.values()) { map.put(e.value, e); }
    }

    /**
     * An unknown code returns null.
     */
    public static RecordType value(int moduleType) { return (RecordType) map.get(moduleType); }

    public int getValue() { return value; }

}
