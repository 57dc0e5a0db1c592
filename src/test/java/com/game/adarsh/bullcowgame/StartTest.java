/*
 * Covers how the app starts: the splash finishes and opens the menu, and each menu button opens
 * its screen. Both tests check launches through the Screens helper, which compares the started
 * intent's target and builds it.
 */
package com.game.adarsh.bullcowgame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner provides a main looper whose clock the test can advance.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app's start: the splash fades in, finishes and opens the menu. */
    @Test
    public void splashFadesIntoTheMenu() {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by three seconds so work the splash posted for later
        // runs inside the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(splash.isFinishing());
        Screens.opened(splash, StartActivity.class);
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        // The menu is never finished by a click, so the same instance can launch all five screens
        // in turn.
        StartActivity menu = Robolectric.buildActivity(StartActivity.class).setup().get();
        Screens.open(menu, menu.buttonEasy, EasyMode.class);
        Screens.open(menu, menu.buttonMedium, MediumMode.class);
        Screens.open(menu, menu.buttonHard, HardMode.class);
        Screens.open(menu, menu.buttonHelp, HelpActivity.class);
        Screens.open(menu, menu.buttonColorSettings, ColorSettings.class);
    }
}
