/*
 * Builds braneto AlertDialogs inside a Robolectric activity and checks the layout the controller
 * produces: which panels and buttons exist or show. It also checks that a click reaches the
 * listener with the right which value and dismisses the dialog. The shared listener records each
 * which value in clicks, so each test compares that list after clicking.
 */
package com.braneto.internal.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import braneto.app.AlertDialog;
import braneto.v6.R;

@RunWith(RobolectricTestRunner.class)
public class AlertControllerImplTest {
    private final List<Integer> clicks = new ArrayList<>();
    /**
     * Records only the which argument, in click order.
     */
    private final DialogInterface.OnClickListener listener = (dialog, which) -> clicks.add(which);

    @Test
    public void dialogShowsTitleMessageAndButtonsAndTheNegativeButtonRunsItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Delete record")
                .setMessage("Delete the recharge of 10 yuan?")
                .setNegativeButton(android.R.string.cancel, listener)
                .setPositiveButton(android.R.string.ok, listener)
                .show();

        assertNotNull(dialog.findViewById(R.id.parentPanel));
        assertEquals("Delete record", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Delete the recharge of 10 yuan?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Confirms the negative button is the view with the platform id button2.
        assertSame(dialog.findViewById(android.R.id.button2), negative);
        assertEquals(activity.getString(android.R.string.cancel), negative.getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // No neutral button was set, so its view is hidden rather than removed.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());

        negative.performClick();
        // Runs the handler work the click posted, including the dismiss, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void itemsWithoutMessageOrButtonsReplaceTheMessageAndAClickPassesThePosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Pay with")
                .setItems(new CharSequence[] {"Balance", "Card"}, listener)
                .show();

        // With items and no message, the scroll view holding the message is removed altogether.
        // The button panel is only hidden.
        assertNull(dialog.findViewById(R.id.scrollView));
        assertEquals(View.GONE, dialog.findViewById(R.id.buttonPanel).getVisibility());
        ListView list = dialog.getListView();
        // The list sits straight in contentPanel, in place of the message.
        assertSame(dialog.findViewById(R.id.contentPanel), list.getParent());
        assertEquals(2, list.getAdapter().getCount());

        // Position 1 is "Card", and the listener receives 1 as which. true means a click listener
        // handled it.
        assertTrue(list.performItemClick(null, 1, 1));
        assertEquals(List.of(1), clicks);
        assertFalse(dialog.isShowing());
    }
}
