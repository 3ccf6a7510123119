/*
 * Kinds of web view content, with a check for the reports kind.
 */
package com.britebex.app.desk.homepage.v2.enums;

import java.io.Serializable;

public enum WebViewType implements Serializable {
    DEFAULT_SB,
    REPORTS,
    OTHER;

    public boolean isReport(){
        return this==REPORTS;
    }
}
