/*
 * Builds the game's menu screen and applies the saved colours before wiring the buttons. onCreate
 * binds the views, then reads four SharedPreferences files, each holding one int under the key
 * "color". Toolbar, title and layout colours are applied only when they differ from colorPrimary,
 * the value returned when nothing is saved. The status bar colour is written on every open. Each
 * of the five buttons starts another screen with an explicit intent and leaves the menu open
 * beneath it.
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
import android.widget.LinearLayout;

/**
 * Menu screen that the splash opens. It starts the three games, the help screen and the colour
 * settings. On open it applies the saved toolbar, layout and status bar colors.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Package-private, as are the buttons and layout below, so tests in the same package can reach
     * them directly.
     */
    Toolbar toolbarStart;

    Button buttonEasy,buttonMedium,buttonHard,buttonHelp,buttonColorSettings;

    LinearLayout start_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        toolbarStart=findViewById(R.id.toolbarStart);

        buttonEasy=findViewById(R.id.buttonEasy);

        buttonMedium=findViewById(R.id.buttonMedium);

        buttonHard=findViewById(R.id.buttonHard);

        buttonHelp=findViewById(R.id.buttonHelp);

        buttonColorSettings=findViewById(R.id.buttonColorSettings);

        start_layout=findViewById(R.id.start_layout);

        // The title comes from the app_name string resource, not from the manifest label.
        toolbarStart.setTitle(getResources().getString(R.string.app_name));

        // A value equal to colorPrimary counts as unset and leaves the layout default.
        if((getColor())!=(getResources().getColor(R.color.colorPrimary))) {

            toolbarStart.setBackgroundColor(getColor());
            // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep
            // their default status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor());
            }
        }
        // Same sentinel rule: a saved title colour equal to colorPrimary leaves the layout's title
        // colour in place.
        if((getColor1())!=(getResources().getColor(R.color.colorPrimary))) {
            toolbarStart.setTitleTextColor(getColor1());
        }

        // start_layout takes the "LayoutColor" value; tests read this background after a layout
        // colour is picked.
        if((getColor2())!=(getResources().getColor(R.color.colorPrimary))) {
            start_layout.setBackgroundColor(getColor2());
        }

        // Comes after the toolbar block, so "StatusBarColor" decides the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // A window draws its own status bar colour only with this flag set and the
            // translucent-status flag cleared; without both, setStatusBarColor has no visible
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // No sentinel check here, so with nothing saved the status bar becomes colorPrimary.
            window.setStatusBarColor(getColor3());
        }

        // finish() is never called, so Back from a game, help or settings screen returns to this
        // menu.
        buttonEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(StartActivity.this,EasyMode.class);
                startActivity(i);
            }
        });

        buttonMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(StartActivity.this,MediumMode.class);
                startActivity(i);
            }
        });

        buttonHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(StartActivity.this,HardMode.class);
                startActivity(i);
            }
        });

        buttonHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(StartActivity.this,HelpActivity.class);
                startActivity(i);
            }
        });

        buttonColorSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(StartActivity.this,ColorSettings.class);
                startActivity(i);
            }
        });

    }

    /**
     * Each getter reads its own preferences file, always under the key "color", with colorPrimary
     * as the default; the callers compare against that same default to detect "nothing saved".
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
