/*
 * Runs MainActivity under Robolectric and checks its bank spinner against the static
 * AppUtils.allbanklist. Each test fills that list with addBank and then calls startSpinner, which
 * builds the activity and returns the spinner. The list has to be filled first because the
 * activity hands it to the adapter in onCreate.
 */
package com.lorrotia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankSpinnerTest {

    /**
     * The list is static and outlives each test, so without this, banks added in one test would
     * show up in the next.
     */
    @Before
    public void clearBanks() {
        AppUtils.allbanklist.clear();
    }

    static void addBank(String name) {
        BankBean bank = new BankBean();
        bank.setBankName(name);
        AppUtils.allbanklist.add(bank);
    }

    static Spinner startSpinner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued main-looper work so the spinner has laid out its selected view before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.bankSpinner);
    }

    @Test
    public void showsAndPicksBanks() {
        addBank("State Bank of India");
        addBank("HDFC Bank");
        Spinner spinner = startSpinner();

        TextView closed = (TextView) spinner.getSelectedView();
        assertEquals("State Bank of India", closed.getText().toString());
        assertEquals(Color.BLACK, closed.getCurrentTextColor());

        // Builds the drop-down view for position 1 directly, without opening the popup.
        TextView row = spinner.getAdapter().getDropDownView(1, null, spinner)
                .findViewById(R.id.spinnerTargetttl);
        assertEquals("HDFC Bank", row.getText().toString());

        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HDFC Bank", ((TextView) spinner.getSelectedView()).getText().toString());
    }

    @Test
    public void opensEmptyWithNoBanks() {
        Spinner spinner = startSpinner();
        assertEquals(0, spinner.getCount());
        assertNull(spinner.getSelectedView());
    }
}
