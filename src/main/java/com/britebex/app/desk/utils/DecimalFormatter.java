package com.britebex.app.desk.utils;

import com.britebex.app.desk.database.DatabaseManager;

import java.text.DecimalFormat;

/**
 * Formats amounts with two decimals after the organization's currency sign.
 */
public class DecimalFormatter {

    public static String getFormattedValueWithCurrency(double value) {
        String currencySign = DatabaseManager.getInstance().getMstOrganizationDao().getCurrencySign();
        return (currencySign != null ? currencySign : "") + new DecimalFormat("#0.00").format(value);
    }

    /**
     * Null or empty text is returned unchanged.
     */
    public static String getFormattedValueWithCurrency(String value) {
        if (value == null || value.trim().isEmpty()) {
            return value;
        }
        return getFormattedValueWithCurrency(Double.parseDouble(value.trim()));
    }
}
