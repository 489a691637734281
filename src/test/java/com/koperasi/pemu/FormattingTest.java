/*
 * Checks the Rupiah, long-date, month-year and full-date formatters of DialogHelper. It also
 * checks that CurrencyTextWatcher reformats a field as it is edited and parses formatted text back
 * into a BigDecimal. The expected strings use Indonesian month and day names and dot thousands
 * separators.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CurrencyTextWatcher;
import app.dialog.DialogHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseApp;

import java.math.BigDecimal;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormattingTest {
    @Test
    public void rupiahAndDates() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // initializeApp throws if the default app already exists in this process, so it runs only
        // when no app is registered.
        if (FirebaseApp.getApps(activity).isEmpty()) FirebaseApp.initializeApp(activity);
        DialogHelper helper = new DialogHelper(activity, activity);

        assertEquals("Rp 1.500.000", DialogHelper.formatRupiah("1500000"));
        assertEquals("Rp 0", DialogHelper.formatRupiah("0"));
        assertEquals("09 Oktober 2024", DialogHelper.formatDateLong("2024-10-09 08:30:00"));
        // Input shorter than the expected pattern yields an empty string rather than an exception,
        // as do the blank and year-only cases below.
        assertEquals("", DialogHelper.formatDateLong("2024-10"));
        assertEquals("31 Desember 2023", helper.formatDateShortLocal("2023-12-31"));
        assertEquals("", helper.formatDateShortLocal(""));
        assertEquals("Januari 2025", DialogHelper.formatMonthYear("2025-01"));
        assertEquals("", DialogHelper.formatMonthYear("2025"));
        // GregorianCalendar months count from zero, so 2 is March.
        assertEquals("Sabtu, 9 Mar 2024", helper.formatFullDate(new GregorianCalendar(2024, 2, 9).getTime()));
    }

    @Test
    public void currencyFieldFormatsAndParses() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextInputEditText field = new TextInputEditText(activity);
        field.addTextChangedListener(new CurrencyTextWatcher(field));
        field.setText("2500000");
        assertEquals("Rp 2.500.000", field.getText().toString());
        // A digit typed after formatted text: only the digits, 25000001, are kept and formatted
        // again.
        field.setText("Rp 2.500.0001");
        assertEquals("Rp 25.000.001", field.getText().toString());

        assertEquals(new BigDecimal("2500000"), CurrencyTextWatcher.parseCurrency("Rp 2.500.000"));
        // Text with no digits parses to zero rather than throwing.
        assertEquals(BigDecimal.ZERO, CurrencyTextWatcher.parseCurrency("Rp "));
        assertEquals(BigDecimal.ZERO, CurrencyTextWatcher.parseCurrency("abc"));
    }
}
