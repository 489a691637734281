/*
 * Reformats a TextInputEditText as whole Indonesian rupiah after every edit: afterTextChanged
 * reduces the text to digits with parseCurrency and writes it back through the shared
 * CURRENCY_FORMAT. The field is held weakly, so the watcher does nothing once the view is gone.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class CurrencyTextWatcher implements TextWatcher {

    public static final Locale LOCALE_ID = new Locale("id", "ID");
    /**
     * Shared by every instance and by the static parseCurrency; the instance initializer below
     * reconfigures it each time a watcher is constructed.
     */
    public static final DecimalFormat CURRENCY_FORMAT = (DecimalFormat) DecimalFormat.getCurrencyInstance(LOCALE_ID);
    public final WeakReference<TextInputEditText> editText;

    // whole rupiah amounts, with a space after the currency symbol
    {
        CURRENCY_FORMAT.setMaximumFractionDigits(0);
        CURRENCY_FORMAT.setRoundingMode(RoundingMode.FLOOR);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(LOCALE_ID);
        String currencySymbol = symbols.getCurrencySymbol();
        // The added space makes output read like "Rp 15.000" with the id-ID symbol and dot
        // grouping.
        symbols.setCurrencySymbol(currencySymbol + " ");
        CURRENCY_FORMAT.setDecimalFormatSymbols(symbols);
    }

    public CurrencyTextWatcher(TextInputEditText editText) {
        this.editText = new WeakReference<>(editText);
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextInputEditText v = editText.get();

        if (v != null && !v.getText().toString().isEmpty()) {
            // Detaching first keeps setText from re-entering afterTextChanged in a loop; the
            // watcher is reattached once the new text and cursor are set.
            v.removeTextChangedListener(this);
            BigDecimal value = parseCurrency(v.getText().toString());
            String formattedValue = CURRENCY_FORMAT.format(value);
            v.setText(formattedValue);
            // Puts the cursor after the last character so typing continues at the end of the
            // amount.
            v.setSelection(formattedValue.length());
            v.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public static BigDecimal parseCurrency(String value) {
        try {
            // Builds a character class of the currency symbol's letters, commas, dots and
            // whitespace; removing them turns "Rp 15.000" into "15000", and text made only of
            // those characters becomes "0".
            String replaceable = String.format("[%s,.\\s]", Objects.requireNonNull(CURRENCY_FORMAT.getCurrency()).getSymbol(
                    LOCALE_ID));
            String cleanString = value.replaceAll(replaceable, "");
            if ("".equals(cleanString)) {
                cleanString = "0";
            }

            return new BigDecimal(cleanString);
        } catch (Exception e) {
            // Anything still not a number, such as leftover letters, is logged and read as zero.
            Log.e("App", e.getMessage(), e);
            return BigDecimal.ZERO;
        }
    }
}
