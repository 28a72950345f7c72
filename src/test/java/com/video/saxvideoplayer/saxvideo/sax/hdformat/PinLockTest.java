/*
 * Robolectric tests walk through the PIN lock screens, all of which keep their state in the
 * "MyPref" preferences. storePin writes the state of a finished set-up: PIN 1234, question 0,
 * answer "Blue". type taps keypad views found by the resource names rel0 to rel9. Tests that move
 * between screens take the intent the lock screen started and build the next activity from it, so
 * they see what a real launch would pass.
 */
package com.video.saxvideoplayer.saxvideo.sax.hdformat;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.ChangePasswordActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.ChangeQuestionActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.PinLockScreenPasswordActivity;
import com.video.saxvideoplayer.saxvideo.sax.hdformat.pinlock.SetLockPinPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

/** The PIN lock as a new user meets it: set, unlock, recover, change and leave. */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    /**
     * Application from TestSupport.setUp, used here to read and write the "MyPref" preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        app = TestSupport.setUp();
    }

    /** The stored state after a finished set-up with PIN 1234 and answer "Blue". */
    private void storePin() {
        // commit() writes before the activity is built, so onCreate already reads a set PIN and
        // question.
        app.getSharedPreferences("MyPref", 0).edit().putString("oneTime", "1").putString("pinLock", "1234")
                .putString("securityQue", AppHelper.securityQuestions().get(0)).putString("securityAns", "Blue").commit();
    }

    private String pref(String key) {
        // Returns null for a key that was never written.
        return app.getSharedPreferences("MyPref", 0).getString(key, null);
    }

    /** Taps the digit keys of the keypad. */
    private static void type(Activity activity, String pin) {
        for (char digit : pin.toCharArray()) {
            // Maps each digit to the id named "rel" plus that digit, so "1234" clicks rel1, rel2,
            // rel3 and rel4 in turn.
            activity.findViewById(activity.getResources().getIdentifier("rel" + digit, "id", activity.getPackageName())).performClick();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void setPinFirstTime() {
        SetLockPinPasswordActivity activity = buildActivity(SetLockPinPasswordActivity.class).setup().get();
        View next = activity.findViewById(R.id.btnNext);
        // The first four digits are taken as the new PIN and the next four as its confirmation.
        // 1234 against 4321 differs, so Next stays hidden and the prompt asks again.
        type(activity, "12344321");
        assertEquals(View.GONE, next.getVisibility());
        assertEquals("The PINs differ, enter a new PIN", text(activity, R.id.txtPinPrompt));
        type(activity, "12341234");
        next.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Saving with no answer only shows a toast; nothing is stored and the screen stays.
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("Please write your answer", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((Spinner) dialog.findViewById(R.id.spinnerQuestion)).setSelection(2);
        ((EditText) dialog.findViewById(R.id.edtAnswer)).setText("Blue");
        // Spinner position 2 is stored as question 2 of AppHelper.securityQuestions().
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("1", pref("oneTime"));
        assertEquals("1234", pref("pinLock"));
        assertEquals(AppHelper.securityQuestions().get(2), pref("securityQue"));
        assertEquals("Blue", pref("securityAns"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockRefusesWrongPinsThenOpensFolder() {
        storePin();
        PinLockScreenPasswordActivity activity = buildActivity(PinLockScreenPasswordActivity.class).setup().get();
        View forgot = activity.findViewById(R.id.txtForgetPass);
        // Each pass types one wrong four-digit PIN. The forgot link stays hidden before each of
        // the three tries and shows after the third.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, forgot.getVisibility());
            type(activity, "1111");
        }
        assertEquals(View.VISIBLE, forgot.getVisibility());
        assertEquals("Wrong PIN, try again", text(activity, R.id.txtPinPrompt));
        // After a wrong PIN, the entry indicators are cleared, and the first one is no longer
        // selected.
        assertFalse(((ViewGroup) activity.findViewById(R.id.pinEntry)).getChildAt(0).isSelected());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The right PIN opens PrivateFolderActivity and finishes the lock screen.
        type(activity, "1234");
        assertEquals(PrivateFolderActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recoverShowsPinForRightAnswerAndBackReturnsToKeypad() {
        storePin();
        PinLockScreenPasswordActivity activity = buildActivity(PinLockScreenPasswordActivity.class).setup().get();
        // Twelve ones are three wrong four-digit PINs, enough to show the forgot link.
        type(activity, "111111111111");
        activity.findViewById(R.id.txtForgetPass).performClick();
        View lock = activity.findViewById(R.id.layoutLock);
        View recovery = activity.findViewById(R.id.layoutForgotPass);
        assertEquals(View.VISIBLE, recovery.getVisibility());
        assertEquals(View.GONE, lock.getVisibility());
        // The question shown is the one storePin saved, index 0.
        assertEquals(AppHelper.securityQuestions().get(0), text(activity, R.id.edtQue));
        EditText answer = activity.findViewById(R.id.edtPass);
        answer.setText("Red");
        activity.findViewById(R.id.btnDone).performClick();
        // A wrong answer leaves the PIN label empty.
        assertEquals("", text(activity, R.id.txtPass));
        answer.setText("Blue");
        activity.findViewById(R.id.btnDone).performClick();
        assertEquals("Your password is :- 1234", text(activity, R.id.txtPass));
        // Back from recovery swaps the two layouts again, and the keypad still accepts the PIN.
        activity.findViewById(R.id.btnBack).performClick();
        assertEquals(View.GONE, recovery.getVisibility());
        assertEquals(View.VISIBLE, lock.getVisibility());
        type(activity, "1234");
        assertEquals(PrivateFolderActivity.class.getName(), started(activity));
    }

    @Test
    public void changePinNeedsCurrentPin() {
        storePin();
        PinLockScreenPasswordActivity lock = buildActivity(PinLockScreenPasswordActivity.class).setup().get();
        shadowOf(lock).clickMenuItem(R.id.menu_change_pin);
        Intent intent = shadowOf(lock).getNextStartedActivity();
        // Changing the PIN finishes the lock screen. Changing the question, below, leaves it open.
        assertTrue(lock.isFinishing());
        ChangePasswordActivity activity = buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(activity, "5678");
        assertEquals("Wrong PIN, try again", text(activity, R.id.txtPinPrompt));
        assertFalse(activity.isFinishing());
        // Typed as three four-digit groups: the current PIN 1234, then 5678 twice. 5678 is stored
        // and the screen closes.
        type(activity, "123456785678");
        assertEquals("5678", pref("pinLock"));
        assertEquals("PIN changed", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeQuestionNeedsCurrentPinAndShowsOnLockScreen() {
        storePin();
        // Keeps the controller so the lock screen can be paused and resumed after the question
        // changes.
        ActivityController<PinLockScreenPasswordActivity> lock = buildActivity(PinLockScreenPasswordActivity.class).setup();
        shadowOf(lock.get()).clickMenuItem(R.id.menu_change_security);
        Intent intent = shadowOf(lock.get()).getNextStartedActivity();
        assertFalse(lock.get().isFinishing());
        ChangeQuestionActivity activity = buildActivity(ChangeQuestionActivity.class, intent).setup().get();
        ((Spinner) activity.findViewById(R.id.spinnerQuestion)).setSelection(3);
        ((EditText) activity.findViewById(R.id.edtAnswer)).setText("Rex");
        ((EditText) activity.findViewById(R.id.edtCurrentPin)).setText("0000");
        activity.findViewById(R.id.btnSave).performClick();
        // A wrong current PIN leaves the stored answer as it was.
        assertEquals("Wrong PIN, try again", ShadowToast.getTextOfLatestToast());
        assertEquals("Blue", pref("securityAns"));
        ((EditText) activity.findViewById(R.id.edtCurrentPin)).setText("1234");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("Rex", pref("securityAns"));
        assertTrue(activity.isFinishing());
        // Pausing and resuming makes the lock screen show the newly saved question, index 3.
        lock.pause().resume();
        assertEquals(AppHelper.securityQuestions().get(3), text(lock.get(), R.id.edtQue));
    }

    @Test
    public void backUpAndDotKeyLeaveLockScreen() {
        storePin();
        PinLockScreenPasswordActivity back = buildActivity(PinLockScreenPasswordActivity.class).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        PinLockScreenPasswordActivity up = buildActivity(PinLockScreenPasswordActivity.class).setup().get();
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        PinLockScreenPasswordActivity dot = buildActivity(PinLockScreenPasswordActivity.class).setup().get();
        // The dot key closes the lock screen like back and up, and starts no other screen.
        dot.findViewById(R.id.relDot).performClick();
        assertTrue(dot.isFinishing());
        assertNull(shadowOf(dot).getNextStartedActivity());
    }
}
