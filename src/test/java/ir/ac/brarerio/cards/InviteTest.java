/*
 * Robolectric tests for the invitation screen, which open builds fresh for each test. Helpers
 * drive its date dialog, time dialog and activity spinner. The tests then check the shown texts,
 * the Gregorian parts the screen stores, and the intents it starts for sharing, the calendar and
 * the header.
 */
package ir.ac.brarerio.cards;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import ir.ac.brarerio.*;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    ActivityInviteActivity act;

    @Before
    public void open() {
        act = Robolectric.buildActivity(ActivityInviteActivity.class).setup().get();
    }

    /**
     * Clicks the date text, sets the dialog's year, month and day NumberPickers found by tag to
     * Persian-calendar values, confirms, and idles the looper so the result is applied.
     */
    void pickDate(int year, int month, int day) {
        act.binding.dateText.performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] values = {year, month, day};
        String[] tags = {"year", "month", "day"};
        for (int i = 0; i < 3; i++) ((NumberPicker) d.getWindow().getDecorView().findViewWithTag(tags[i])).setValue(values[i]);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent off the shadow's queue; null when none was started.
     */
    Intent started() {
        return shadowOf(act).getNextStartedActivity();
    }

    String shared() {
        act.binding.shareButton.performClick();
        // The share button starts a chooser; the message sits in the wrapped intent's EXTRA_TEXT.
        return started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    void choose(int position) {
        act.binding.activitySpinner.setSelection(position);
        // Idle so the spinner's posted selection callback runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenActivityOrTypedTextIsUsed() {
        choose(4);
        assertEquals("رفتن به سینما", act.selectedActivity);
        assertTrue(shared().endsWith("با هم بریم سینما؟"));
        // Position 11 takes the typed text instead of a list entry.
        choose(11);
        act.binding.customActivityInput.setText("کوهنوردی");
        assertTrue(shared().endsWith("با هم کوهنوردی؟"));
    }

    @Test
    public void pickedPersianDateFillsTextAndGregorianParts() {
        pickDate(1402, 12, 29);
        assertEquals("29 اسفند 1402", act.binding.dateText.getText().toString());
        // Month is zero-based: 29 Esfand 1402 is 19 March 2024, stored as 2024, 2, 19.
        assertArrayEquals(new int[]{2024, 2, 19}, new int[]{act.year, act.month, act.day});
    }

    @Test
    public void timePickerOpensAt1210AndSetsTime() {
        act.binding.timeText.performClick();
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        ShadowTimePickerDialog shadow = shadowOf(d);
        // With no time picked, the dialog opens at 12:10.
        assertEquals(12, shadow.getHourOfDay());
        assertEquals(10, shadow.getMinute());
        d.updateTime(9, 5);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Minutes are padded to two digits, hours are not.
        assertEquals("9:05", act.binding.timeText.getText().toString());
        assertEquals(9, act.hour);
        assertEquals(5, act.minute);
    }

    @Test
    public void shareSendsInvitationThroughChooser() {
        pickDate(1403, 1, 1);
        act.binding.shareButton.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(act.getString(R.string.share_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(act.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // No time or activity was chosen, so the default 12:10 and the default activity text are
        // used.
        assertEquals("سلام \nمیتونی 1 فروردین 1403 ساعت 12:10 با هم بریم به مکان های دیدنی؟", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void calendarInsertsOneHourEventAtPickedDate() {
        pickDate(1403, 1, 1);
        act.binding.calendarButton.performClick();
        Intent insert = started();
        Calendar begin = Calendar.getInstance();
        // clear zeroes seconds and milliseconds, so the expected begin matches to the millisecond;
        // 1 Farvardin 1403 is 20 March 2024.
        begin.clear();
        begin.set(2024, Calendar.MARCH, 20, 12, 10);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(begin.getTimeInMillis(), insert.getLongExtra("beginTime", 0));
        // The event ends 3600000 ms, one hour, after it begins.
        assertEquals(begin.getTimeInMillis() + 3600000, insert.getLongExtra("endTime", 0));
        assertEquals("رفتن به مکان های دیدنی", insert.getStringExtra("title"));
    }

    @Test
    public void calendarWithoutDateAsksForOne() {
        act.binding.calendarButton.performClick();
        assertEquals("لطفا تاریخ را انتخاب کنید.", ShadowToast.getTextOfLatestToast());
        // Without a date only the toast appears and no intent is started.
        assertNull(started());
    }

    @Test
    public void backAndCallCenter() {
        // The header action opens the call center; back finishes the screen.
        act.binding.header.actionButton.performClick();
        assertEquals(CallCenterActivity.class.getName(), started().getComponent().getClassName());
        act.binding.header.backButton.performClick();
        assertTrue(act.isFinishing());
    }
}
