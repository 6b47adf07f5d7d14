/*
 * Drives the home screen under Robolectric: typed dates and names fill the result labels, the date
 * picker writes the field, the vehicle and mobile dialogs check their inputs and pass their lists
 * to the results screen, and the menu and back key start or finish activities. Each test gets a
 * fresh activity from startHome, whose setup also shows the opening banner dialog. Started intents
 * are read with getNextStartedActivity, which removes them one at a time, so each check sees only
 * what the steps since the last read started.
 */
package com.dorsalia.numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class NumerologyHomeTest {
    private Numerology_Home home;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(Numerology_Home.class).setup().get();
    }

    @Test
    public void bannerShowsAtStartClosesByItsButtonAndShowsAgainFromAbout() {
        // The banner is the latest dialog here only because setup just showed it and nothing else
        // has opened one.
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        banner.findViewById(R.id.btnBtmLeft).performClick();
        assertFalse(banner.isShowing());

        shadowOf(home).clickMenuItem(R.id.about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertNotSame(banner, about);
        assertTrue(about.isShowing());
        assertNotNull(about.findViewById(R.id.badView));
    }

    @Test
    public void dateFillsTotalDayLifePathAndLuckyNumbers() {
        // The digits of 25-12-1990 add to 29; day 25 gives 2+5=7, and the total gives 2+9=11, then
        // 1+1=2, for the life path. Slashes as separators give the same labels.
        type("25-12-1990");
        assertTexts("Total count =29", "7", "2", "2", "4", "6");
        type("25/12/1990");
        assertTexts("Total count =29", "7", "2", "2", "4", "6");
    }

    @Test
    public void nameShowsTotalAndReducedSumWithLifePathAndLuckyZero() {
        type("John");
        // For a name, the total 18 reduces to 1+8=9, and the life path and lucky labels read 0.
        assertTexts("Total count =18", "9", "0", "0", "0", "0");
    }

    @Test
    public void dateButtonPutsThePickedDateIntoTheField() {
        home.findViewById(R.id.date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 4 is May; the field shows day and month padded to two
        // digits, and its digits add to 33, giving day 9 and life path 3+3=6.
        picker.updateDate(1990, 4, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("09-05-1990", text(R.id.value));
        assertTexts("Total count =33", "9", "6", "1", "3", "6");
    }

    @Test
    public void vehicleSearchForTheNineteenthOpensTheResults() throws Exception {
        home.findViewById(R.id.selectNumber).performClick();
        assertEquals("Please Check your LIFEPATH number", ShadowToast.getTextOfLatestToast());

        // 19 reduces to day 1, whose lucky numbers are 3, 4 and 5.
        type("19-05-1990");
        // Digits 1+9+0+5+1+9+9+0 give 34, and the life path is 3+4=7.
        assertTexts("Total count =34", "1", "7", "3", "4", "5");
        home.findViewById(R.id.selectNumber).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, R.id.series, "KA");
        fill(dialog, R.id.from, "1");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Fill the fields properly", ShadowToast.getTextOfLatestToast());
        // An eleven-digit upper bound gets the same toast as a missing one.
        fill(dialog, R.id.to, "99999999999");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Fill the fields properly", ShadowToast.getTextOfLatestToast());
        fill(dialog, R.id.to, "1500");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("Number range should be less than 1400", ShadowToast.getTextOfLatestToast());

        // The search runs as an AsyncTask on this single-thread executor. Submitting an empty task
        // and waiting on it returns only after the search queued before it has finished, and
        // idling the main looper then runs the work the task posts back to the main thread.
        ExecutorService background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(background);
        // From 1 to 20 inclusive: 9 gives 9+3=12 and then 1+2=3, so it joins the list for lucky 3;
        // 19 gives 1+9+3=13 and then 4; 20 gives 2+0+3=5.
        fill(dialog, R.id.to, "20");
        dialog.findViewById(R.id.submit).performClick();
        background.submit(() -> {}).get();
        ShadowLooper.idleMainLooper();
        // K=2 and A=1 add 3 to each number's digits.
        assertResults("LUCKY VEHICLE NUMBERS", new String[]{"KA 9", "KA 18"},
                new String[]{"KA 1", "KA 10", "KA 19"}, new String[]{"KA 2", "KA 11", "KA 20"}, "3", "4", "5");

        // Equal bounds are refused, and no results screen opens with the lists above.
        fill(dialog, R.id.to, "1");
        dialog.findViewById(R.id.submit).performClick();
        background.submit(() -> {}).get();
        ShadowLooper.idleMainLooper();
        assertEquals("Enter Proper Range in increasing Order", ShadowToast.getTextOfLatestToast());
        // The earlier results intent was already taken by assertResults, so null here means this
        // submit started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void mobileSearchOpensTheResultsForTenDigitNumbers() {
        type("25-12-1990");
        home.findViewById(R.id.mobFancy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ph_submit).performClick();
        assertEquals("Fill the fields properly", ShadowToast.getTextOfLatestToast());
        // A nine-digit number is refused as a mobile number.
        fill(dialog, R.id.ph_from, "987654300");
        fill(dialog, R.id.ph_to, "9876543020");
        dialog.findViewById(R.id.ph_submit).performClick();
        assertEquals("Enter proper Mobile number", ShadowToast.getTextOfLatestToast());

        fill(dialog, R.id.ph_from, "9876543000");
        // Each number from 9876543000 to 9876543020 adds its last two digits to 42: 005 gives 47,
        // then 11, then 2; 007 gives 49, then 13, then 4; 009 gives 51, then 6. Unlike the vehicle
        // search, the intent is read straight after the click, with no executor or looper step.
        dialog.findViewById(R.id.ph_submit).performClick();
        // The prefix's digits add up to 42.
        assertResults("LUCKY MOBILE NUMBERS", new String[]{"9876543005", "9876543014"},
                new String[]{"9876543007", "9876543016"},
                new String[]{"9876543000", "9876543009", "9876543018"}, "2", "4", "6");
    }

    @Test
    public void menuRatesSharesAndExits() {
        shadowOf(home).clickMenuItem(R.id.rating);
        // Each menu item's intent is taken before the next click, so rate and share are checked in
        // the order they were started.
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("com.android.vending", rate.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.dorsalia.numerology", rate.getDataString());

        shadowOf(home).clickMenuItem(R.id.share);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dorsalia.numerology"));

        assertFalse(home.isFinishing());
        shadowOf(home).clickMenuItem(R.id.exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void backLeavesAsNoInterstitialIsLoaded() {
        // The shown InterstitialAd never reports itself loaded, so back is expected to finish the
        // activity at once.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    private void type(String text) {
        ((EditText) home.findViewById(R.id.value)).setText(text);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void assertTexts(String total, String day, String lifePath, String lucky1, String lucky2, String lucky3) {
        assertEquals(Arrays.asList(total, day, lifePath, lucky1, lucky2, lucky3), Arrays.asList(text(R.id.result),
                text(R.id.finalval), text(R.id.lifePath), text(R.id.finalval1), text(R.id.finalval2), text(R.id.finalval3)));
    }

    private static void fill(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private void assertResults(String cat, String[] name1, String[] name2, String[] name3, String... luckNumber) {
        Intent results = shadowOf(home).getNextStartedActivity();
        assertEquals(Numberdisplay.class.getName(), results.getComponent().getClassName());
        assertEquals(cat, results.getStringExtra("cat"));
        assertEquals(Arrays.asList(name1), results.getStringArrayListExtra("name1"));
        assertEquals(Arrays.asList(name2), results.getStringArrayListExtra("name2"));
        assertEquals(Arrays.asList(name3), results.getStringArrayListExtra("name3"));
        assertEquals(Arrays.asList(luckNumber), results.getStringArrayListExtra("luckNumber"));
    }
}
