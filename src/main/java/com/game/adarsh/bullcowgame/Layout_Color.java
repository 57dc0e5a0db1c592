/*
 * Lets the user pick a screen background color from five buttons and saves it under the "color"
 * key of the "LayoutColor" preferences, where other screens read it back. On creation it first
 * applies the stored toolbar, title text, status bar and background colors. Each getter falls back
 * to colorPrimary when nothing is stored, so a value equal to colorPrimary counts as unset and the
 * view keeps its layout default. A click repaints the root layout at once and then saves the
 * color, so the choice is still there on the next launch.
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

public class Layout_Color extends AppCompatActivity {

    Button btn_blue,btn_red,btn_yellow,btn_green,btn_orange;
    Toolbar toolbarColor;
    LinearLayout activity_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout__color);

        btn_blue = findViewById(R.id.btn_blue4);
        btn_red = findViewById(R.id.btn_red4);
        btn_yellow = findViewById(R.id.btn_yellow4);
        btn_green = findViewById(R.id.btn_green4);
        btn_orange = findViewById(R.id.btn_orange4);
        toolbarColor = findViewById(R.id.toolbarColor);
        activity_main = findViewById(R.id.activity_main4);

        toolbarColor.setTitle(getResources().getString(R.string.app_name));

        // The toolbar color is also copied to the status bar on Lollipop and later, the first API
        // level that has Window.setStatusBarColor.
        if(getColor()!=getResources().getColor(R.color.colorPrimary)){
            toolbarColor.setBackgroundColor(getColor());
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                getWindow().setStatusBarColor(getColor());
        }

        if(getColor1()!=getResources().getColor(R.color.colorPrimary)){
            toolbarColor.setTitleTextColor(getColor1());}

        // This block runs after the toolbar block, so on Lollipop and later the StatusBarColor
        // preference (colorPrimary when unset) replaces any status bar color set above.
        // setStatusBarColor only takes effect once FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor5());
        }

        // Restores the last saved pick, so reopening the screen shows it.
        if(getColor3()!=getResources().getColor(R.color.colorPrimary)){
            activity_main.setBackgroundColor(getColor3());}


        // Each of the five listeners takes the same two steps with its own color resource: it
        // repaints the layout now and then saves the color.
        btn_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_main.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                storeColor(getResources().getColor(R.color.colorYellow));
            }
        });

        btn_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_main.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                storeColor(getResources().getColor(R.color.colorBlue));
            }
        });


        btn_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_main.setBackgroundColor(getResources().getColor(R.color.colorRed));
                storeColor(getResources().getColor(R.color.colorRed));
            }
        });

        btn_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_main.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                storeColor(getResources().getColor(R.color.colorGreen));
            }
        });


        btn_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_main.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                storeColor(getResources().getColor(R.color.colorOrange));
            }
        });

    }

    /**
     * apply() writes asynchronously. The file and key match getColor3, so the next onCreate here
     * and the LayoutColor readers in other screens see the new value.
     */
    private void storeColor(int i) {
        SharedPreferences.Editor editor = getSharedPreferences("LayoutColor", MODE_PRIVATE).edit();
        editor.putInt("color",i);
        editor.apply();

    }

    /**
     * Each getColorN reads the int under "color" in its own preferences file and falls back to
     * colorPrimary, which callers treat as the not-set marker.
     */
    private int getColor(){
        SharedPreferences prefs = getSharedPreferences("ToolBarColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor1(){
        SharedPreferences prefs = getSharedPreferences("ToolBarTextColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor2(){
        SharedPreferences prefs = getSharedPreferences("ButtonColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3(){
        SharedPreferences prefs = getSharedPreferences("LayoutColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor4(){
        SharedPreferences prefs = getSharedPreferences("ButtonTextColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor5(){
        SharedPreferences prefs = getSharedPreferences("StatusBarColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

}
