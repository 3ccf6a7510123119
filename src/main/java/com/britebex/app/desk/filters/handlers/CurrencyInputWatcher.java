package com.britebex.app.desk.filters.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.britebex.app.desk.utils.DecimalFormatter;

/**
 * Formats an EditText as an amount that fills from the right, treating the typed digits as
 * hundredths. For example, a field showing symbol+12.34 with a 5 typed after it becomes
 * 12345 once all but the digits and minus are removed, giving 12345/100 = 123.45.
 */
public class CurrencyInputWatcher implements TextWatcher {
    private static final String LOG_TAG = "CurrencyInputWatcher";

    private AppCompatEditText mEditText;
    private CurrencyInputListener mCurrencyInputListener;

    public CurrencyInputWatcher(AppCompatEditText editText, CurrencyInputListener currencyInputListener) {
        mEditText = editText;
        mCurrencyInputListener = currencyInputListener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty input clears an error shown on the field.
        if (s.length() > 0) {
            mEditText.setError(null);
        }
        if (!s.toString().equals("")) {
            // Removed during its own setText, otherwise this write would re-enter onTextChanged.
            mEditText.removeTextChangedListener(this);
            String newValue = s.toString().replaceAll("[^0-9-]", "");
            double value;
            try {
                value = Double.parseDouble(newValue);
            } catch (NumberFormatException e) {
                // Value still carries the currency symbol as its first character
                try {
                    value = Double.parseDouble(newValue.substring(1));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // Text that still does not parse becomes zero.
                    value = 0;
                }
            }
            String finalValue = DecimalFormatter.getFormattedValueWithCurrency((value/100));
            mEditText.setText(finalValue);
            // Caret goes to the end so the next digit appends.
            mEditText.setSelection(finalValue.length());
            mEditText.addTextChangedListener(this);
        } else {
            // An emptied field is written back as zero, so the listener always reads an amount.
            mEditText.setText(DecimalFormatter.getFormattedValueWithCurrency(0.0));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every change, including an emptied field.
        if(mCurrencyInputListener != null)
            mCurrencyInputListener.onCurrencyChanged();
    }

    public interface CurrencyInputListener {
        void onCurrencyChanged();
    }
}
