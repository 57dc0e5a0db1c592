/*
 * Screen for choosing the toolbar title's text colour from five presets. onCreate restores the
 * saved toolbar, title, status bar and page background colours from the shared preference files.
 * Each button then recolours the title and writes the choice to the ToolBarTextColor file. That
 * file is read back by getColor1 here and in the other colour screens, so the choice carries over
 * to them when they are next created.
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

public class Bar_Text_Color extends AppCompatActivity
{
    /**
     * Each button sets the title to one fixed colour; unlike in Bar_Color, none of them touches
     * the status bar.
     */
    Button btn_yellow1,btn_blue1,btn_red1,btn_green1,btn_orange1;
    /**
     * Root layout, recoloured from the LayoutColor preference.
     */
    LinearLayout activity_main1;

    Toolbar toolbarTextColor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // This must come before the findViewById calls, which search this layout.
        setContentView(R.layout.activity_bar__text__color);

        toolbarTextColor = findViewById(R.id.toolbarTextColor);
        btn_blue1 = findViewById(R.id.btn_blue1);
        btn_red1 = findViewById(R.id.btn_red1);
        btn_yellow1 = findViewById(R.id.btn_yellow1);
        btn_green1 = findViewById(R.id.btn_green1);
        btn_orange1 = findViewById(R.id.btn_orange1);
        activity_main1 = findViewById(R.id.activity_main1);


        toolbarTextColor.setTitle(getResources().getString(R.string.app_name));

        // colorPrimary is the fallback for an absent key, so equality means "keep the layout
        // default". A stored colour equal to colorPrimary is treated the same way.
        if (getColor() != getResources().getColor(R.color.colorPrimary))
        {
            toolbarTextColor.setBackgroundColor(getColor());
            // setStatusBarColor needs API 21 or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor());

            }
        }
        if (getColor1() != getResources().getColor(R.color.colorPrimary))
        {
            toolbarTextColor.setTitleTextColor(getColor1());

        }
        // These flags let the window paint its own status bar colour. As the last status bar call
        // in onCreate, this replaces the toolbar colour set above with the saved StatusBarColor,
        // or colorPrimary if none is saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor5());
        }

        if (getColor3() != getResources().getColor(R.color.colorPrimary))
        {
            activity_main1.setBackgroundColor(getColor3());

        }


        // Applies the colour at once and saves it; the next onCreate of this or another colour
        // screen reads it back through getColor1.
        btn_yellow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarTextColor.setTitleTextColor(getResources().getColor(R.color.colorYellow));

                storeColor1(getResources().getColor(R.color.colorYellow));
            }
        });
        // Same as yellow, with colorBlue.
        btn_blue1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarTextColor.setTitleTextColor(getResources().getColor(R.color.colorBlue));

                storeColor1(getResources().getColor(R.color.colorBlue));
            }
        });
        // Same as yellow, with colorRed.
        btn_red1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarTextColor.setTitleTextColor(getResources().getColor(R.color.colorRed));

                storeColor1(getResources().getColor(R.color.colorRed));
            }
        });
        // Same as yellow, with colorGreen.
        btn_green1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarTextColor.setTitleTextColor(getResources().getColor(R.color.colorGreen));

                storeColor1(getResources().getColor(R.color.colorGreen));
            }
        });
        // Same as yellow, with colorOrange.
        btn_orange1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarTextColor.setTitleTextColor(getResources().getColor(R.color.colorOrange));

                storeColor1(getResources().getColor(R.color.colorOrange));
            }
        });



    }
    /**
     * Writes the single int key that getColor1 reads, committing without blocking the click
     * handler.
     */
    private void storeColor1(int color) {
        SharedPreferences pref = getSharedPreferences("ToolBarTextColor", MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("color", color);

        editor.apply();
    }
    /**
     * Saved toolbar colour, or colorPrimary when none is stored.
     */
    private int getColor() {
        SharedPreferences pref = getSharedPreferences("ToolBarColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Saved title colour, the value storeColor1 writes.
     */
    private int getColor1() {
        SharedPreferences pref = getSharedPreferences("ToolBarTextColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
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
    private int getColor4() {
        SharedPreferences pref = getSharedPreferences("ButtonTextColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Saved status bar colour, with the same fallback.
     */
    private int getColor5() {
        SharedPreferences pref = getSharedPreferences("StatusBarColor", MODE_PRIVATE);

        return pref.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
}
