/*
 * Shows the color settings menu and opens ThemeLayout or Palette from its two buttons. In onCreate
 * it reads the toolbar, toolbar text, layout and status bar colors from their preference files and
 * applies each one that differs from colorPrimary. These colors are read only in onCreate.
 */
package com.game.adarsh.bullcowgame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

public class ColorSettings extends AppCompatActivity {

    Toolbar toolbarColorSettings;

    Button buttonPalette,buttonTheme;

    RelativeLayout color_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_settings);

        toolbarColorSettings=findViewById(R.id.toolbarColorSettings);

        buttonPalette=findViewById(R.id.buttonPalette);

        buttonTheme=findViewById(R.id.buttonTheme);

        color_layout=findViewById(R.id.color_layout);

        toolbarColorSettings.setTitle(getResources().getString(R.string.app_name));

        // A stored value equal to colorPrimary cannot be told apart from "nothing stored", so only
        // other colors are applied.
        if((getColor())!=(getResources().getColor(R.color.colorPrimary))) {

            toolbarColorSettings.setBackgroundColor(getColor());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor());
            }
        }
        if((getColor1())!=(getResources().getColor(R.color.colorPrimary))) {
            toolbarColorSettings.setTitleTextColor(getColor1());
        }

        // Here getColor2 reads LayoutColor. The helper of the same name in the other screens reads
        // ButtonColor, because the numbering is per class.
        if((getColor2())!=(getResources().getColor(R.color.colorPrimary))) {
            color_layout.setBackgroundColor(getColor2());
        }

        // This block runs after the toolbar block. On API 21 and later the StatusBarColor value,
        // or colorPrimary if it is unset, replaces the toolbar color given to the status bar
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor3());
        }

        // Both buttons only start another activity, so this one stays underneath. Colors changed
        // on the next screen appear here only once this activity is created again, not on a plain
        // return.
        buttonTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ColorSettings.this,ThemeLayout.class);
                startActivity(i);
            }
        });

        buttonPalette.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(ColorSettings.this,Palette.class);
                startActivity(i);
            }
        });

    }

    /**
     * Returns the stored "color" int of the named file, or colorPrimary when the key is absent.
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
        SharedPreferences prefs = getSharedPreferences("LayoutColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3() {
        SharedPreferences prefs = getSharedPreferences("StatusBarColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

}
