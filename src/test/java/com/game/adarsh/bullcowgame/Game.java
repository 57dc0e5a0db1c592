/*
 * Wraps one game screen for tests and drives it through its real buttons. Views are looked up by
 * resource name, so column k is reached as "tv" + k, "plus" + k and "minus" + k. Only the secret
 * digits (generatedA onward) and the try count are read or written by reflection. Everything else
 * goes through clicks, so a test exercises the same listeners a player would.
 */
package com.game.adarsh.bullcowgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;

/**
 * Test helper: one game screen built from its layout and played through its real buttons. Only
 * the secret and the try count are read from, or set into, the activity's fields.
 */
final class Game {

    /**
     * Suffixes of the secret-digit fields; n must be at most seven.
     */
    static final String LETTERS = "ABCDEFG";

    final Activity activity;
    final int n;

    Game(Class<? extends Activity> mode, int n) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready.
        this.activity = Robolectric.buildActivity(mode).setup().get();
        this.n = n;
    }

    /** The three modes, each opened on its own screen. */
    static Game[] modes() {
        // Column counts 3, 5 and 7 match the easy, medium and hard screens.
        return new Game[] {new Game(EasyMode.class, 3), new Game(MediumMode.class, 5),
                new Game(HardMode.class, 7)};
    }

    Toolbar toolbar() {
        // EasyMode becomes "toolbarEasy", and likewise for the other modes.
        return (Toolbar) view("toolbar" + activity.getClass().getSimpleName().replace("Mode", ""));
    }

    View view(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    void click(String name) {
        // Fails the test instead of pressing a disabled control.
        assertTrue(name + " is enabled", view(name).isEnabled());
        view(name).performClick();
    }

    /** Presses + or - on column k until its text shows the digit. */
    void set(int k, int digit) {
        while (Integer.parseInt(text("tv" + k)) < digit) click("plus" + k);
        while (Integer.parseInt(text("tv" + k)) > digit) click("minus" + k);
    }

    void guess(int... digits) {
        // Column k takes digits[k - 1], so digits needs at least n entries.
        for (int k = 1; k <= n; k++) set(k, digits[k - 1]);
        click("check");
    }

    String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    String digits() {
        StringBuilder shown = new StringBuilder();
        for (int k = 1; k <= n; k++) shown.append(text("tv" + k));
        return shown.toString();
    }

    int field(String name) {
        try {
            return declared(name).getInt(activity);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * getDeclaredField finds only fields declared on the mode class itself, not inherited ones.
     */
    private Field declared(String name) {
        try {
            Field f = activity.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    int[] secret() {
        int[] digits = new int[n];
        for (int k = 0; k < n; k++) digits[k] = field("generated" + LETTERS.charAt(k));
        return digits;
    }

    void secret(int... digits) {
        try {
            for (int k = 0; k < n; k++) declared("generated" + LETTERS.charAt(k)).setInt(activity, digits[k]);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** The secret is n different digits from 1 to 9. */
    void assertValidSecret() {
        int seen = 0;
        for (int d : secret()) {
            assertTrue("digit " + d, d >= 1 && d <= 9 && (seen & 1 << d) == 0);
            seen |= 1 << d;
        }
    }

    /**
     * The title is found by the app's R.id.alertTitle and the message by android.R.id.message.
     */
    static void assertDialog(Dialog dialog, String title, String message) {
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
