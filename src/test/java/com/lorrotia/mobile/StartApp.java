/*
 * Fills the bank list from the comma-separated banks property, starts the activity, and prints the
 * closed spinner's text and every drop-down row. If a pick property is given, it selects that
 * position and prints the closed text again.
 */
package com.lorrotia.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the host's part under Robolectric. Not a test (surefire's default
 * includes skip it): run as mvn -q test -Dtest=StartApp -Dbanks="A,B" [-Dpick=N].
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Blank pieces are skipped, including the single empty piece from an unset property, so
        // -Dbanks="A,,B " adds A and B.
        for (String name : System.getProperty("banks", "").split(",")) {
            if (!name.trim().isEmpty()) {
                BankSpinnerTest.addBank(name.trim());
            }
        }
        Spinner spinner = BankSpinnerTest.startSpinner();
        printClosed(spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            View row = spinner.getAdapter().getDropDownView(i, null, spinner);
            System.out.println("drop-down row " + i + ": "
                    + ((TextView) row.findViewById(R.id.spinnerTargetttl)).getText());
        }
        String pick = System.getProperty("pick");
        if (pick != null) {
            // pick must be an integer, because a non-number makes parseInt throw
            // NumberFormatException.
            spinner.setSelection(Integer.parseInt(pick));
            shadowOf(Looper.getMainLooper()).idle();
            printClosed(spinner);
        }
    }

    private static void printClosed(Spinner spinner) {
        TextView closed = (TextView) spinner.getSelectedView();
        // With no banks there is no selected view, as opensEmptyWithNoBanks checks, so the null
        // case prints (empty).
        System.out.println("closed spinner: " + (closed == null ? "(empty)" : closed.getText()));
    }
}
