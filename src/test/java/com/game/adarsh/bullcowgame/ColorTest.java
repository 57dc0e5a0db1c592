/*
 * Robolectric tests for the colour system: each picker or theme writes ints into named
 * SharedPreferences files under the key "color", and screens built later must read and show them.
 * Small helpers resolve resource colours, read or write a preference file, and pull a colour back
 * out of a view's background, text or the window's status bar. Tests click the real picker
 * buttons, then check the stored value, the picker's own screen, and a different screen built
 * after the last click. That later screen must show the last colour clicked, so each loop's final
 * entry sets the expected value.
 */
package com.game.adarsh.bullcowgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner lets activities be built, clicked and inspected on the JVM without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorTest {

    /**
     * The ten preference files, in the column order of each theme row in the theme test.
     */
    private static final String[] SLOTS = {"ToolBarColor", "ToolBarTextColor", "StatusBarColor",
            "LayoutColor", "ButtonColor", "ButtonTextColor", "IncrementColor", "IncrementTextColor",
            "NumberColor", "ResultColor"};

    /**
     * Labels for assertion messages; index c matches PICKED[c] and the c-th picker button in every
     * picker test.
     */
    private static final String[] COLOURS = {"yellow", "blue", "red", "green", "orange"};

    /**
     * For each colour, [0] is the colour a picker applies and stores, and [1] is the darker shade
     * Bar_Color stores for the status bar.
     */
    private static final int[][] PICKED = {
            {R.color.colorYellow, R.color.colorDarkYellow}, {R.color.colorBlue, R.color.colorDarkBlue},
            {R.color.colorRed, R.color.colorMaroon}, {R.color.colorGreen, R.color.colorDarkGreen},
            {R.color.colorOrange, R.color.colorDarkOrange}};

    /**
     * Resolves a colour resource id to the ARGB int that views report back.
     */
    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    /**
     * Returns 0 when the file has no entry, so an unsaved slot fails against any non-zero expected
     * colour.
     */
    private static int stored(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .getInt("color", 0);
    }

    /**
     * commit() writes synchronously, so an activity built on the next line already reads the
     * value.
     */
    private static void store(String file, int color) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putInt("color", color).commit();
    }

    /**
     * Returns null unless the background is a ColorDrawable; callers unbox with (int), so a
     * non-colour background fails there.
     */
    private static Integer background(View view) {
        return view.getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) view.getBackground()).getColor() : null;
    }

    /**
     * Finds the title by scanning the toolbar's children for the TextView whose text equals
     * getTitle(); throws if none matches.
     */
    private static int titleColor(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().equals(toolbar.getTitle())) {
                return ((TextView) child).getCurrentTextColor();
            }
        }
        throw new AssertionError("no title");
    }

    private static int textColor(View view) {
        return ((TextView) view).getCurrentTextColor();
    }

    private static int statusBar(Activity activity) {
        return activity.getWindow().getStatusBarColor();
    }

    /**
     * Each open clicks the button, checks the started intent's class and builds the target; the
     * Palette built here is the source for the five picker launches.
     */
    @Test
    public void colorSettingsAndPaletteOpenTheirScreens() {
        ColorSettings settings = Robolectric.buildActivity(ColorSettings.class).setup().get();
        Screens.open(settings, settings.buttonTheme, ThemeLayout.class);
        Palette palette = Screens.open(settings, settings.buttonPalette, Palette.class);
        Screens.open(palette, palette.btn_bar, Bar_Color.class);
        Screens.open(palette, palette.btn_bar_text, Bar_Text_Color.class);
        Screens.open(palette, palette.btn_lay, Layout_Color.class);
        Screens.open(palette, palette.btn, Button_Color.class);
        Screens.open(palette, palette.btn_text, Button_Text_Color.class);
    }

    @Test
    public void themesStoreTheirTenColoursAndTheGamesShowThem() {
        // One row per theme button in the order of buttons below, one column per entry of SLOTS.
        int[][] themes = {
                {R.color.JungleTool, R.color.JungleToolText, R.color.JungleStatus, R.color.JungleScroll,
                        R.color.JungleButton, R.color.JungleButtonText, R.color.JungleIncrement,
                        R.color.JungleIncrementText, R.color.JungleButtonText, R.color.JungleResult},
                {R.color.OceanTool, R.color.OceanToolText, R.color.OceanStatus, R.color.OceanScroll,
                        R.color.OceanButton, R.color.OceanButtonText, R.color.OceanIncrement,
                        R.color.OceanButtonText, R.color.OceanToolText, R.color.OceanResult},
                {R.color.SunsetTool, R.color.SunsetToolText, R.color.SunsetStatus, R.color.SunsetScroll,
                        R.color.SunsetButton, R.color.SunsetButtonText, R.color.SunsetIncrement,
                        R.color.SunsetToolText, R.color.SunsetButton, R.color.SunsetResult}};
        ThemeLayout screen = Robolectric.buildActivity(ThemeLayout.class).setup().get();
        View[] buttons = {screen.buttonNature, screen.buttonOcean, screen.buttonSunshine};
        // After the loop this holds the last theme's ten resolved colours, which the game screens
        // are then checked against.
        int[] slots = new int[SLOTS.length];
        for (int t = 0; t < themes.length; t++) {
            // The click must both store all ten values and recolour the theme screen itself at
            // once.
            buttons[t].performClick();
            for (int s = 0; s < SLOTS.length; s++) {
                slots[s] = color(themes[t][s]);
                assertEquals(SLOTS[s], slots[s], stored(SLOTS[s]));
            }
            // Slots 0 to 5 map to toolbar background, title colour, status bar, layout background,
            // and the clicked button's background and text.
            assertEquals(slots[0], (int) background(screen.toolbar));
            assertEquals(slots[1], titleColor(screen.toolbar));
            assertEquals(slots[2], statusBar(screen));
            assertEquals(slots[3], (int) background(screen.activity_main));
            assertEquals(slots[4], (int) background(buttons[t]));
            assertEquals(slots[5], textColor(buttons[t]));
        }

        // Games are built after the last theme click, so each mode must show the last theme.
        // Column 3 views exist in all three modes, since the smallest has three columns.
        // LayoutColor colours selection and tv3's background; ButtonColor newgame; ButtonTextColor
        // resign's text; IncrementColor plus3; IncrementTextColor minus3's text; NumberColor tv3's
        // text; ResultColor tv_info.
        for (Game game : Game.modes()) {
            assertEquals(slots[0], (int) background(game.toolbar()));
            assertEquals(slots[1], titleColor(game.toolbar()));
            assertEquals(slots[2], statusBar(game.activity));
            assertEquals(slots[3], (int) background(game.view("selection")));
            assertEquals(slots[3], (int) background(game.view("tv3")));
            assertEquals(slots[4], (int) background(game.view("newgame")));
            assertEquals(slots[5], textColor(game.view("resign")));
            assertEquals(slots[6], (int) background(game.view("plus3")));
            assertEquals(slots[7], textColor(game.view("minus3")));
            assertEquals(slots[8], textColor(game.view("tv3")));
            assertEquals(slots[9], textColor(game.view("tv_info")));
        }
    }

    @Test
    public void barColorRecoloursTheToolbarAndStatusBar() {
        Bar_Color picker = Robolectric.buildActivity(Bar_Color.class).setup().get();
        // Button order matches COLOURS and PICKED, so click c is expected to produce PICKED[c].
        View[] buttons = {picker.btn_yellow, picker.btn_blue, picker.btn_red, picker.btn_green, picker.btn_orange};
        for (int c = 0; c < COLOURS.length; c++) {
            buttons[c].performClick();
            assertEquals(COLOURS[c], color(PICKED[c][0]), (int) background(picker.toolbarColor));
            assertEquals(COLOURS[c], color(PICKED[c][1]), statusBar(picker));
            assertEquals(color(PICKED[c][0]), stored("ToolBarColor"));
            assertEquals(color(PICKED[c][1]), stored("StatusBarColor"));
        }
        // The last click was orange, so a fresh MainActivity must read orange for its toolbar and
        // dark orange for its status bar.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(color(R.color.colorOrange), (int) background(next.toolbarMain));
        assertEquals(color(R.color.colorDarkOrange), statusBar(next));
    }

    @Test
    public void barTextColorRecoloursTheTitle() {
        Bar_Text_Color picker = Robolectric.buildActivity(Bar_Text_Color.class).setup().get();
        View[] buttons = {picker.btn_yellow1, picker.btn_blue1, picker.btn_red1, picker.btn_green1, picker.btn_orange1};
        for (int c = 0; c < COLOURS.length; c++) {
            buttons[c].performClick();
            assertEquals(COLOURS[c], color(PICKED[c][0]), titleColor(picker.toolbarTextColor));
            assertEquals(color(PICKED[c][0]), stored("ToolBarTextColor"));
        }
        // HelpActivity, built after the orange click, must show the stored title colour.
        HelpActivity next = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(color(R.color.colorOrange), titleColor(next.toolbarHelp));
    }

    @Test
    public void buttonColorRecoloursAllFiveButtons() {
        Button_Color picker = Robolectric.buildActivity(Button_Color.class).setup().get();
        View[] buttons = {picker.btn_yellow, picker.btn_blue, picker.btn_red, picker.btn_green, picker.btn_orange};
        for (int c = 0; c < COLOURS.length; c++) {
            buttons[c].performClick();
            // Every picker button, not just the clicked one, takes the new background.
            for (View button : buttons) {
                assertEquals(COLOURS[c], color(PICKED[c][0]), (int) background(button));
            }
            assertEquals(color(PICKED[c][0]), stored("ButtonColor"));
        }
        // ThemeLayout's buttons read "ButtonColor", so after the orange click its Ocean button
        // turns orange.
        ThemeLayout next = Robolectric.buildActivity(ThemeLayout.class).setup().get();
        assertEquals(color(R.color.colorOrange), (int) background(next.buttonOcean));
    }

    @Test
    public void buttonTextColorRecoloursAllFiveTexts() {
        Button_Text_Color picker = Robolectric.buildActivity(Button_Text_Color.class).setup().get();
        View[] buttons = {picker.btn_yellow, picker.btn_blue, picker.btn_red, picker.btn_green, picker.btn_orange};
        for (int c = 0; c < COLOURS.length; c++) {
            buttons[c].performClick();
            for (View button : buttons) {
                assertEquals(COLOURS[c], color(PICKED[c][0]), textColor(button));
            }
            assertEquals(color(PICKED[c][0]), stored("ButtonTextColor"));
        }
        // A new picker instance reads the stored text colour on open, not only after a click.
        Button_Text_Color next = Robolectric.buildActivity(Button_Text_Color.class).setup().get();
        assertEquals(color(R.color.colorOrange), textColor(next.btn_blue));
    }

    @Test
    public void layoutColorRecoloursTheBackground() {
        Layout_Color picker = Robolectric.buildActivity(Layout_Color.class).setup().get();
        View[] buttons = {picker.btn_yellow, picker.btn_blue, picker.btn_red, picker.btn_green, picker.btn_orange};
        for (int c = 0; c < COLOURS.length; c++) {
            buttons[c].performClick();
            assertEquals(COLOURS[c], color(PICKED[c][0]), (int) background(picker.activity_main));
            assertEquals(color(PICKED[c][0]), stored("LayoutColor"));
        }
        // The menu, colour settings and palette screens all read "LayoutColor"; for the menu this
        // is its getColor2 path.
        StartActivity menu = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(color(R.color.colorOrange), (int) background(menu.start_layout));
        ColorSettings settings = Robolectric.buildActivity(ColorSettings.class).setup().get();
        assertEquals(color(R.color.colorOrange), (int) background(settings.color_layout));
        Palette palette = Robolectric.buildActivity(Palette.class).setup().get();
        assertEquals(color(R.color.colorOrange), (int) background(palette.color_layout));
    }

    @Test
    public void helpShowsTheRules() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        String rules = help.tv.getText().toString();
        // Only checks that the help text mentions bull, cow and Check, not its full wording.
        assertTrue(rules, rules.contains("bull") && rules.contains("cow") && rules.contains("Check"));
    }

    /** A stored colorPrimary means "nothing saved": the game screen keeps its layout's colours. */
    @Test
    public void aStoredColorPrimaryIsNotApplied() {
        // Built before anything is stored, so these readings are the layout's own colours.
        Game fresh = new Game(EasyMode.class, 3);
        String layout = colours(fresh);
        // A fresh selection view has no ColorDrawable background, so an applied layout colour
        // would show up as a change.
        assertNull(background(fresh.view("selection")));
        // Saving colorPrimary in every slot must change nothing, because that value is the "unset"
        // sentinel.
        for (String slot : SLOTS) store(slot, color(R.color.colorPrimary));

        assertEquals(layout, colours(new Game(EasyMode.class, 3)));
    }

    /**
     * Joins ten readings with spaces into one comparable string; a missing background appears as
     * "null".
     */
    private static String colours(Game game) {
        return titleColor(game.toolbar()) + " " + statusBar(game.activity)
                + " " + background(game.view("check")) + " " + textColor(game.view("check"))
                + " " + background(game.view("selection")) + " " + background(game.view("tv1"))
                + " " + background(game.view("plus1")) + " " + textColor(game.view("plus1"))
                + " " + textColor(game.view("tv1")) + " " + textColor(game.view("tv_info"));
    }
}
