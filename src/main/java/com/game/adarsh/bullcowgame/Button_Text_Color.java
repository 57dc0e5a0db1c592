/*
 * Lets the player pick one of five text colors for buttons and saves the choice in the
 * "ButtonTextColor" preferences file under the key "color". In onCreate it reads the toolbar,
 * toolbar text, layout, button text and status bar colors, each from its own preferences file. It
 * applies each one that differs from colorPrimary, which is also the default when nothing is
 * stored. Each color button first recolors the text of all five buttons and then stores the color.
 * The screen shows the choice at once, and screens that read the same file use it the next time
 * they are created.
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

public class Button_Text_Color extends AppCompatActivity {

    /**
     * The five color choices. Each one's listener recolors the text of all five buttons, not only
     * its own.
     */
    Button btn_yellow, btn_blue, btn_green, btn_red, btn_orange;

    Toolbar toolbarColor;

    LinearLayout activity_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button__text__color);

        btn_blue = findViewById(R.id.btn_blue3);
        btn_red = findViewById(R.id.btn_red3);
        btn_yellow = findViewById(R.id.btn_yellow3);
        btn_green = findViewById(R.id.btn_green3);
        btn_orange = findViewById(R.id.btn_orange3);

        toolbarColor = findViewById(R.id.toolbarColor);

        activity_main=findViewById(R.id.activity_main3);

        toolbarColor.setTitle(getResources().getString(R.string.app_name));

        // colorPrimary is both the getInt default and the "nothing stored" marker. A stored color
        // equal to colorPrimary is therefore treated as unset, and the layout's own color stays.
        // Each getColor() call reads the preferences again.
        if((getColor())!=(getResources().getColor(R.color.colorPrimary))) {

            toolbarColor.setBackgroundColor(getColor());
            // setStatusBarColor exists only from API 21 (Lollipop), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor());
            }
        }
        if((getColor1())!=(getResources().getColor(R.color.colorPrimary))) {
            toolbarColor.setTitleTextColor(getColor1());
        }

        // This block runs after the toolbar block. On API 21 and later the status bar therefore
        // ends up with the StatusBarColor value, or colorPrimary when none is stored, replacing
        // any toolbar color set just above. The system-bar flag makes the window draw the status
        // bar background in that color. Clearing the translucent flag keeps the color from being
        // shown as a translucent overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor5());
        }

        if((getColor3())!=(getResources().getColor(R.color.colorPrimary))) {
            activity_main.setBackgroundColor(getColor3());
        }

        // Applies the last color saved by storeColor when the screen opens, so the buttons start
        // in the previously chosen text color.
        if((getColor4())!=(getResources().getColor(R.color.colorPrimary))) {
            btn_yellow.setTextColor(getColor4());
            btn_green.setTextColor(getColor4());
            btn_blue.setTextColor(getColor4());
            btn_red.setTextColor(getColor4());
            btn_orange.setTextColor(getColor4());
        }

        // Every listener follows the same order: recolor all five buttons, then save. It stores
        // the resolved ARGB int rather than the resource id, which is the form the getColor
        // readers pass straight to setTextColor.
        btn_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_orange.setTextColor(getResources().getColor(R.color.colorYellow));
                btn_green.setTextColor(getResources().getColor(R.color.colorYellow));
                btn_red.setTextColor(getResources().getColor(R.color.colorYellow));
                btn_blue.setTextColor(getResources().getColor(R.color.colorYellow));
                btn_yellow.setTextColor(getResources().getColor(R.color.colorYellow));
                storeColor(getResources().getColor(R.color.colorYellow));
            }
        });

        btn_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_orange.setTextColor(getResources().getColor(R.color.colorBlue));
                btn_green.setTextColor(getResources().getColor(R.color.colorBlue));
                btn_red.setTextColor(getResources().getColor(R.color.colorBlue));
                btn_blue.setTextColor(getResources().getColor(R.color.colorBlue));
                btn_yellow.setTextColor(getResources().getColor(R.color.colorBlue));
                storeColor(getResources().getColor(R.color.colorBlue));
            }
        });

        btn_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_orange.setTextColor(getResources().getColor(R.color.colorRed));
                btn_green.setTextColor(getResources().getColor(R.color.colorRed));
                btn_red.setTextColor(getResources().getColor(R.color.colorRed));
                btn_blue.setTextColor(getResources().getColor(R.color.colorRed));
                btn_yellow.setTextColor(getResources().getColor(R.color.colorRed));
                storeColor(getResources().getColor(R.color.colorRed));
            }
        });

        btn_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_orange.setTextColor(getResources().getColor(R.color.colorGreen));
                btn_green.setTextColor(getResources().getColor(R.color.colorGreen));
                btn_red.setTextColor(getResources().getColor(R.color.colorGreen));
                btn_blue.setTextColor(getResources().getColor(R.color.colorGreen));
                btn_yellow.setTextColor(getResources().getColor(R.color.colorGreen));
                storeColor(getResources().getColor(R.color.colorGreen));
            }
        });

        btn_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_orange.setTextColor(getResources().getColor(R.color.colorOrange));
                btn_green.setTextColor(getResources().getColor(R.color.colorOrange));
                btn_red.setTextColor(getResources().getColor(R.color.colorOrange));
                btn_blue.setTextColor(getResources().getColor(R.color.colorOrange));
                btn_yellow.setTextColor(getResources().getColor(R.color.colorOrange));
                storeColor(getResources().getColor(R.color.colorOrange));
            }
        });
    }

    /**
     * Writes to the same file and key that getColor4 reads, here and in EasyMode. apply() updates
     * the in-memory copy at once and writes to disk in the background, so a read right after sees
     * the new value.
     */
    private void storeColor(int color) {
        SharedPreferences buttonTextColor = getSharedPreferences("ButtonTextColor", MODE_PRIVATE);
        SharedPreferences.Editor editor = buttonTextColor.edit();
        editor.putInt("color", color);
        editor.apply();
    }

    /**
     * Each reader opens one named preferences file and returns its "color" int. It falls back to
     * colorPrimary when the key is missing, and callers compare against that same value to decide
     * whether to apply it.
     */
    private int getColor() {
        SharedPreferences prefs = getSharedPreferences("ToolBarColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor1() {
        SharedPreferences prefs = getSharedPreferences("ToolBarTextColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor2() {
        SharedPreferences prefs = getSharedPreferences("ButtonColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3() {
        SharedPreferences prefs = getSharedPreferences("LayoutColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Reads the file that storeColor writes, so after a click it returns the color of the last
     * button pressed.
     */
    private int getColor4() {
        SharedPreferences prefs = getSharedPreferences("ButtonTextColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor5() {
        SharedPreferences prefs = getSharedPreferences("StatusBarColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
}
