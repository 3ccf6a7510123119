/*
 * Minimum and maximum ticket expense for a filter. It is Serializable so it can travel inside an
 * Intent or Bundle extra. Both values default to 0.
 */
package com.britebex.app.desk.filters.models;

import com.britebex.app.desk.utils.DecimalFormatter;

import java.io.Serializable;

public class FilterTicketExpenseDetails implements Serializable {

    private double minExpense;
    private double maxExpense;

    public double getMinExpense() {
        return minExpense;
    }

    public void setMinExpense(double minExpense) {
        this.minExpense = minExpense;
    }

    public double getMaxExpense() {
        return maxExpense;
    }

    public void setMaxExpense(double maxExpense) {
        this.maxExpense = maxExpense;
    }

    public String getExpenseRange() {
        return "Range: " + DecimalFormatter.getFormattedValueWithCurrency(minExpense) + " - " + DecimalFormatter.getFormattedValueWithCurrency(maxExpense);
    }

    @Override
    public String toString() {
        return "FilterTicketExpenseDetails{" +
                "minExpense='" + minExpense + '\'' +
                ", maxExpense='" + maxExpense + '\'' +
                '}';
    }
}
