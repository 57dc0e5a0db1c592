/*
 * Test helper that follows an activity launch the way the system would: it checks which screen the
 * click asked for, then builds that screen from the same intent. open clicks first; opened is for
 * launches started some other way, such as the splash's own timer. Repeated calls from one source
 * activity see its launches in the order they were started.
 */
package com.game.adarsh.bullcowgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import org.robolectric.Robolectric;

/** Test helper: opens the screen that an activity started, as the system would. */
final class Screens {

    /**
     * Only static helpers; never instantiated.
     */
    private Screens() {}

    static <T extends Activity> T open(Activity from, View button, Class<T> expected) {
        button.performClick();
        return opened(from, expected);
    }

    static <T extends Activity> T opened(Activity from, Class<T> expected) {
        // Robolectric records each startActivity call on the source's shadow; this takes the
        // oldest pending one off that queue.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the recorded intent hands the target any extras the source put there.
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
