/*
 * Screen where the user picks one of five toolbar colours, each paired with a darker status-bar
 * shade. onCreate first restores the toolbar, title text, status bar and page background colours
 * kept in shared preference files. It then wires each button to paint the toolbar and status bar
 * and save both. Each preference file holds one int under the key "color", and the sibling colour
 * screens read the same file names, so a choice made here shows up when they are next created.
 */
package com.game.adarsh.bullcowgame;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

public class Bar_Color extends AppCompatActivity
{
    /**
     * Each button applies one fixed toolbar and status-bar colour pair; all five are bound in
     * onCreate.
     */
    Button btn_yellow,btn_blue,btn_red,btn_green,btn_orange;
    /**
     * Root layout of the screen; its background follows the LayoutColor preference.
     */
    LinearLayout activity_main;
    Toolbar toolbarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be inflated before the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_bar__color);

        btn_blue = findViewById(R.id.btn_blue);
        btn_red = findViewById(R.id.btn_red);
        btn_yellow = findViewById(R.id.btn_yellow);
        btn_green = findViewById(R.id.btn_green);
        btn_orange = findViewById(R.id.btn_orange);
        toolbarColor = findViewById(R.id.toolbarColor);
        activity_main = findViewById(R.id.activity_main);


        toolbarColor.setTitle(getResources().getString(R.string.app_name));

        {
            // colorPrimary doubles as the "nothing saved" marker: getColor returns it when the key
            // is absent, so the override is skipped. A saved colour that happens to equal
            // colorPrimary is skipped the same way.
            if (getColor() != getResources().getColor(R.color.colorPrimary))
            {
                toolbarColor.setBackgroundColor(getColor());
                // Window.setStatusBarColor exists only from API 21 (Lollipop), so each call is
                // guarded to avoid a crash on older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getColor());

                }
            }
            // The title text colour comes from ToolBarTextColor, the file Bar_Text_Color writes.
            if (getColor1() != getResources().getColor(R.color.colorPrimary))
            {
                toolbarColor.setTitleTextColor(getColor1());
            }
            // The status bar only takes a custom colour when the window draws system bar
            // backgrounds and is not translucent. This call runs after the one above, so the
            // status bar ends with the StatusBarColor value, or colorPrimary when none is saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getColor5());
            }
            if (getColor3() != getResources().getColor(R.color.colorPrimary))
            {
                activity_main.setBackgroundColor(getColor3());

            }

        }

        // Shows the choice at once, then saves it so screens created later restore it. The darker
        // shade goes to the status bar and is saved even below Lollipop, where it is not shown.
        btn_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarColor.setBackgroundColor(getResources().getColor(R.color.colorYellow));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorDarkYellow));

                }
                storeColor(getResources().getColor(R.color.colorYellow));
                storeColor1(getResources().getColor(R.color.colorDarkYellow));
            }
        });
        // Same pattern as yellow: colorBlue on the toolbar, colorDarkBlue on the status bar.
        btn_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarColor.setBackgroundColor(getResources().getColor(R.color.colorBlue));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorDarkBlue));

                }
                storeColor(getResources().getColor(R.color.colorBlue));
                storeColor1(getResources().getColor(R.color.colorDarkBlue));
            }
        });
        // Red pairs with colorMaroon for the status bar.
        btn_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarColor.setBackgroundColor(getResources().getColor(R.color.colorRed));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorMaroon));

                }
                storeColor(getResources().getColor(R.color.colorRed));
                storeColor1(getResources().getColor(R.color.colorMaroon));
            }
        });
        // Green pairs with colorDarkGreen for the status bar.
        btn_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toolbarColor.setBackgroundColor(getResources().getColor(R.color.colorGreen));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorDarkGreen));

                }
                storeColor(getResources().getColor(R.color.colorGreen));
                storeColor1(getResources().getColor(R.color.colorDarkGreen));
            }
        });
        // Orange pairs with colorDarkOrange for the status bar.
        btn_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarColor.setBackgroundColor(getResources().getColor(R.color.colorOrange));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorDarkOrange));

                }
                storeColor(getResources().getColor(R.color.colorOrange));
                storeColor1(getResources().getColor(R.color.colorDarkOrange));
            }
        });

    }
    /**
     * Each colour lives in its own preferences file under the key "color".
     * apply() updates the in-memory value at once and writes to disk in the background.
     */
    private void storeColor(int color) {
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences pref = getSharedPreferences("ToolBarColor", MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("color", color);

        editor.apply();
    }

    /**
     * Saves the status bar shade; getColor5 reads it back in the next onCreate.
     */
    private void storeColor1(int color) {
        SharedPreferences pref = getSharedPreferences("StatusBarColor", MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("color", color);

        editor.apply();
    }

    /**
     * Reads the saved toolbar colour, falling back to colorPrimary when nothing has been stored.
     */
    private int getColor() {
        SharedPreferences pref = getSharedPreferences("ToolBarColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Saved title text colour, with the same colorPrimary fallback.
     */
    private int getColor1() {
        SharedPreferences pref = getSharedPreferences("ToolBarTextColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Saved button background colour, with the same fallback; Button_Color writes it.
     */
    private int getColor2() {
        SharedPreferences pref = getSharedPreferences("ButtonColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Saved page background colour, with the same fallback.
     */
    private int getColor3() {
        SharedPreferences pref = getSharedPreferences("LayoutColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Saved button text colour, with the same fallback.
     */
    private int getColor4() {
        SharedPreferences pref = getSharedPreferences("ButtonTextColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Reads the status bar colour written by storeColor1, with the same fallback.
     */
    private int getColor5() {
        SharedPreferences pref = getSharedPreferences("StatusBarColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
}
