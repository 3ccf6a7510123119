package com.britebex.app.desk.utils;

import android.util.Patterns;

public class EmailValidationUtil {

    /**
     * True when the address, without surrounding spaces, matches the platform's e-mail pattern.
     * Entries of a comma-separated list may carry spaces after the commas.
     */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
