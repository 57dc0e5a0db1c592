/*
 * Plays every game mode through its buttons and checks the result log, dialogs and enabled states.
 * Each test builds fresh screens through the Game helper, sets or reads the secret by reflection,
 * and then only clicks. Expected log lines are built from the same pieces the screen shows: a
 * right-aligned try number, the guessed digits, and the bull and cow counts. The newest line
 * appears on top.
 */
package com.game.adarsh.bullcowgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Separators placed before the bull count and before the cow count in each log line.
     */
    private static final String BULL = " \uD83D\uDC02: ", COW = " \uD83D\uDC04: ";

    private static String join(int... digits) {
        StringBuilder s = new StringBuilder();
        for (int d : digits) s.append(d);
        return s.toString();
    }

    /** 1, 2, ... n: the digits every round starts with. */
    private static int[] start(int n) {
        int[] digits = new int[n];
        for (int k = 0; k < n; k++) digits[k] = k + 1;
        return digits;
    }

    /**
     * A fresh screen shows 1 to n with an empty log; guessing the secret wins on try 1. For n = 3
     * and secret 427, the line is "  1. 427", then BULL, "3", COW, "0" and a newline. Afterwards
     * the win dialog cannot be cancelled and check and resign are disabled.
     */
    private static void playToWin(Game game) {
        assertEquals(join(start(game.n)), game.digits());
        assertEquals("", game.text("tv_info"));
        game.assertValidSecret();
        int[] secret = game.secret();

        game.guess(secret);

        assertEquals("  1. " + join(secret) + BULL + game.n + COW + "0\n", game.text("tv_info"));
        Dialog won = ShadowDialog.getLatestDialog();
        Game.assertDialog(won, "Winner", "You cracked the code in 1 tries");
        assertFalse(shadowOf(won).isCancelable());
        assertFalse(game.view("check").isEnabled());
        assertFalse(game.view("resign").isEnabled());
    }

    @Test
    public void easyIsWonWithThreeBulls() {
        playToWin(new Game(EasyMode.class, 3));
    }

    @Test
    public void mediumIsWonWithFiveBulls() {
        playToWin(new Game(MediumMode.class, 5));
    }

    @Test
    public void hardIsWonWithSevenBulls() {
        playToWin(new Game(HardMode.class, 7));
    }

    /**
     * With secret 1..n, the reversed guess keeps only the middle digit in place. For n = 3, 321
     * against 123 gives 1 bull and 2 cows. The shifted guess, 139 for n = 3, gives 1 bull and 1
     * cow, since 9 is not in the secret. Counts are per guess, not running totals.
     */
    @Test
    public void guessesAreScoredAfreshAndTheNewestIsOnTop() {
        for (Game game : Game.modes()) {
            int n = game.n;
            game.secret(start(n));
            int[] reversed = new int[n], shifted = new int[n];
            for (int k = 0; k < n; k++) {
                reversed[k] = n - k;
                shifted[k] = k == 0 ? 1 : k == n - 1 ? 9 : k + 2;
            }
            game.guess(reversed);
            game.guess(shifted);

            assertEquals(game.activity.getClass().getSimpleName(),
                    "  2. " + join(shifted) + BULL + 1 + COW + (n - 2) + "\n"
                            + "  1. " + join(reversed) + BULL + 1 + COW + (n - 1) + "\n",
                    game.text("tv_info"));
            // A wrong guess leaves check enabled for the next try.
            assertTrue(game.view("check").isEnabled());
        }
    }

    @Test
    public void aRepeatedDigitIsRefusedAndNotCounted() {
        for (Game game : Game.modes()) {
            ShadowToast.reset();
            // Setting the last column to n-1 copies the starting digit of the column before it;
            // for n = 3 the guess reads 122.
            game.set(game.n, game.n - 1);
            game.click("check");

            assertEquals("No numbers are equal", ShadowToast.getTextOfLatestToast());
            assertEquals(0, game.field("tries"));
            assertEquals("", game.text("tv_info"));
        }
    }

    @Test
    public void plusStopsAtNineAndMinusAtOne() {
        for (Game game : Game.modes()) {
            for (int k = 1; k <= game.n; k++) {
                // Nine presses from any starting digit reach 9, because plus stops there; nine
                // minus presses then reach 1.
                for (int i = 0; i < 9; i++) game.click("plus" + k);
                assertEquals("9", game.text("tv" + k));
                for (int i = 0; i < 9; i++) game.click("minus" + k);
                assertEquals("1", game.text("tv" + k));
            }
        }
    }

    @Test
    public void theTenthTryLosesItsPadding() {
        for (Game game : Game.modes()) {
            int[] nine = new int[game.n];
            Arrays.fill(nine, 9);
            // All-nines secret: the starting digits 1..n never match it, so ten checks without
            // changing digits are ten losing tries.
            game.secret(nine);
            for (int i = 0; i < 10; i++) game.click("check");

            String[] lines = game.text("tv_info").split("\n");
            assertEquals(10, lines.length);
            // Two-digit try numbers have no leading padding, while one-digit ones carry two
            // spaces.
            assertTrue(lines[0], lines[0].startsWith("10. " + join(start(game.n)) + BULL));
            assertTrue(lines[1], lines[1].startsWith("  9. "));
        }
    }

    @Test
    public void resignShowsTheSecretAndNewGameStartsOver() {
        for (Game game : Game.modes()) {
            int n = game.n;
            int[] secret = new int[n];
            // Secret 9, 8, 7 and so on: distinct digits that differ from the starting guess in
            // every place.
            for (int k = 0; k < n; k++) secret[k] = 9 - k;
            game.secret(secret);
            game.click("check");
            game.click("resign");

            Game.assertDialog(ShadowDialog.getLatestDialog(), "Lost",
                    "You Have lost, the number is " + join(secret));
            assertFalse(game.view("check").isEnabled());
            assertFalse(game.view("resign").isEnabled());

            // An all-zero secret is invalid, so assertValidSecret after newgame proves that a new
            // secret was drawn.
            game.secret(new int[n]);
            game.click("newgame");
            game.assertValidSecret();
            assertEquals(join(start(n)), game.digits());
            assertEquals("", game.text("tv_info"));
            assertEquals(0, game.field("tries"));
            assertTrue(game.view("resign").isEnabled());

            // A check after the new game is logged as try 1 again.
            game.secret(secret);
            game.click("check");
            assertTrue(game.text("tv_info").startsWith("  1. " + join(start(n)) + BULL));
        }
    }
}
