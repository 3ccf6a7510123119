package com.britebex.app.desk.utils;

/**
 * The desk's name for the login module's keyboard helper: hideKeyboard(Activity) is the same.
 */
public class KeyboardUtil extends com.britebex.app.login.utils.KeyboardUtil {
}
