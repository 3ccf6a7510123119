/*
 * Menu categories with fixed integer codes 1 to 4, a reverse lookup from code to constant, and
 * per-category header text and search hint resources. The static block fills the lookup map once,
 * at class initialisation, from values().
 */
package com.britebex.app.desk.homepage.v2.enums;

import com.britebex.app.desk.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum MenuType implements Serializable {
    INTERNAL(1),SUBSCRIBE(2),PUBLISH(3) ,REPORTS(4);

    private static Map map = new HashMap<>();
    static
    {
        for (MenuType badgeType : MenuType.values())
        {
            map.put(badgeType.value, badgeType);
        }
    }
    private int value;

    MenuType(int value){
        this.value = value;
    }


    /**
     * Returns null for a code with no constant, such as 0 or 5.
     */
    public static MenuType value(int pageType)
    {
        return (MenuType) map.get(pageType);
    }

    public int getValue() {
        return value;
    }

    public int getHeaderText(){
        // app_name is the fallback when no case matches; every current constant has its own case.
        int res = R.string.app_name;
        switch (this){
            case INTERNAL:
                res = R.string.menu_internal;
                break;
            case SUBSCRIBE:
                res = R.string.menu_subscribed;
                break;
            case PUBLISH:
                res = R.string.menu_published;
                break;
            case REPORTS:
                res = R.string.bottom_tab_reports;
                break;
            default:
                break;

        }
        return res;
    }

    public int getSearchHint() {
        // Only PUBLISH gets its own hint; every other type shares the generic one.
        switch (this){
            case PUBLISH:
                return R.string.hint_ticket_list_search_published_sb;
            default:
                return R.string.hint_ticket_list_search;
        }
    }

    public boolean publishServiceBoard() {
        return this == PUBLISH;
    }

    public boolean subscribeServiceBoard() {
        return this == SUBSCRIBE;
    }

    public boolean internalServiceBoard() {
        return this == INTERNAL;
    }
}
