/*
 * Screen for choosing one shared background colour for its five buttons. onCreate restores the
 * saved toolbar, title, status bar, button and page background colours from shared preference
 * files. Tapping any button then paints all five buttons the same colour and saves it to the
 * ButtonColor file. Because the restore step reads ButtonColor through getColor2, the whole row
 * comes back in the last chosen colour the next time the screen is created. The preference file
 * names match those used by Bar_Color and Bar_Text_Color, so choices made there appear here too.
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

public class Button_Color extends AppCompatActivity
{
    /**
     * The field names match Bar_Color, but they are bound to the ids ending in 2 from this
     * screen's layout.
     */
    Button btn_yellow,btn_blue,btn_red,btn_green,btn_orange;
    /**
     * Root layout, bound to activity_main2 and recoloured from the LayoutColor preference.
     */
    LinearLayout activity_main;
    Toolbar toolbarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // Inflate first so the findViewById calls find these views.
        setContentView(R.layout.activity_button__color);

        btn_blue = findViewById(R.id.btn_blue2);
        btn_red = findViewById(R.id.btn_red2);
        btn_yellow = findViewById(R.id.btn_yellow2);
        btn_green = findViewById(R.id.btn_green2);
        btn_orange = findViewById(R.id.btn_orange2);
        toolbarColor = findViewById(R.id.toolbarColor);
        activity_main = findViewById(R.id.activity_main2);


        toolbarColor.setTitle(getResources().getString(R.string.app_name));

        // getColor returns colorPrimary when no toolbar colour is saved, so the override only
        // happens once one has been chosen. A saved value equal to colorPrimary is also ignored.
        if (getColor() != getResources().getColor(R.color.colorPrimary))
        {
            toolbarColor.setBackgroundColor(getColor());
            // setStatusBarColor is available only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor());

            }
        }

        if (getColor1() != getResources().getColor(R.color.colorPrimary))
        {
            toolbarColor.setTitleTextColor(getColor1());
        }
        // With system bar backgrounds drawn and translucency cleared, the window honours
        // setStatusBarColor. Because this call comes last, the status bar is left at the
        // StatusBarColor value, colorPrimary by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor5());
        }
        // Restores the row to one colour. For example, if blue was chosen last time, every button
        // reopens blue, whichever one was tapped.
        if (getColor2() != getResources().getColor(R.color.colorPrimary))
        {
            btn_yellow.setBackgroundColor(getColor2());
            btn_green.setBackgroundColor(getColor2());
            btn_blue.setBackgroundColor(getColor2());
            btn_red.setBackgroundColor(getColor2());
            btn_orange.setBackgroundColor(getColor2());
        }
        if (getColor3() != getResources().getColor(R.color.colorPrimary))
        {
            activity_main.setBackgroundColor(getColor3());

        }

        // Each handler recolours all five buttons, not just the tapped one, so the row always
        // shows a single colour. The order of the five calls makes no visible difference.
        btn_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_yellow.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                btn_blue.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                btn_red.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                btn_green.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                btn_orange.setBackgroundColor(getResources().getColor(R.color.colorYellow));

                // Saved so that onCreate can restore the row through getColor2.
                storeColor2(getResources().getColor(R.color.colorYellow));
            }
        });
        // Same as yellow, with colorBlue.
        btn_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_blue.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                btn_green.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                btn_orange.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                btn_red.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                btn_yellow.setBackgroundColor(getResources().getColor(R.color.colorBlue));

                storeColor2(getResources().getColor(R.color.colorBlue));
            }
        });
        // Same as yellow, with colorRed.
        btn_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_red.setBackgroundColor(getResources().getColor(R.color.colorRed));
                btn_yellow.setBackgroundColor(getResources().getColor(R.color.colorRed));
                btn_orange.setBackgroundColor(getResources().getColor(R.color.colorRed));
                btn_green.setBackgroundColor(getResources().getColor(R.color.colorRed));
                btn_blue.setBackgroundColor(getResources().getColor(R.color.colorRed));

                storeColor2(getResources().getColor(R.color.colorRed));
            }
        });
        // Same as yellow, with colorGreen.
        btn_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_green.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                btn_orange.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                btn_blue.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                btn_yellow.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                btn_red.setBackgroundColor(getResources().getColor(R.color.colorGreen));

                storeColor2(getResources().getColor(R.color.colorGreen));
            }
        });
        // Same as yellow, with colorOrange.
        btn_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_orange.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                btn_red.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                btn_yellow.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                btn_blue.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                btn_green.setBackgroundColor(getResources().getColor(R.color.colorOrange));

                storeColor2(getResources().getColor(R.color.colorOrange));
            }
        });


    }

    /**
     * Writes the int that getColor2 reads, committing without blocking the click handler.
     */
    private void storeColor2(int color) {
        SharedPreferences pref = getSharedPreferences("ButtonColor", MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("color", color);

        editor.apply();
    }
    /**
     * Saved toolbar colour from Bar_Color, or colorPrimary when none is stored.
     */
    private int getColor() {
        SharedPreferences pref = getSharedPreferences("ToolBarColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Saved title colour from Bar_Text_Color, with the same fallback.
     */
    private int getColor1() {
        SharedPreferences pref = getSharedPreferences("ToolBarTextColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Saved button colour written by storeColor2, with the same fallback.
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
     * Saved status bar shade from Bar_Color, with the same fallback.
     */
    private int getColor5() {
        SharedPreferences pref = getSharedPreferences("StatusBarColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
}
