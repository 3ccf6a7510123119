/*
 * Resolves a color resource id to its color int with the Context that
 * LoginAppManager.getInstance() returns, so callers need no Context of their own.
 */
package com.britebex.app.login.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.britebex.app.login.LoginAppManager;

public class ColorHelper {

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(LoginAppManager.getInstance(), colorRes);
    }
}
