/*
 * Shows the color-settings menu. On creation it reads saved colors, each from its own
 * SharedPreferences file under the key "color", and paints the toolbar, title, status bar and
 * background layout with them. It also wires five buttons so that each starts a separate
 * color-picker activity. Every reader falls back to colorPrimary when nothing is stored, and
 * onCreate treats a value equal to colorPrimary as "not set", so a stored color equal to it leaves
 * the layout's own styling in place. Colors are read only in onCreate, so changes made in a picker
 * show here only when this activity is created again.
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

public class Palette extends AppCompatActivity {

    Toolbar toolbarPalette;
    Button btn_bar,btn_bar_text,btn_lay,btn,btn_text;
    LinearLayout color_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_palette);

        toolbarPalette = findViewById(R.id.toolbarPalette);
        btn_bar = findViewById(R.id.btn_bar);
        btn_bar_text = findViewById(R.id.btn_bar_text);
        btn_lay = findViewById(R.id.btn_lay);
        btn = findViewById(R.id.btn);
        btn_text = findViewById(R.id.btn_text);
        color_layout = findViewById(R.id.color_layout);


        toolbarPalette.setTitle(getResources().getString(R.string.app_name));

        // Each getColor call opens the preferences again. The toolbar color is also copied to the
        // status bar here, but on Lollipop and later the block below overwrites the status bar
        // with the separate status-bar color.
        if(getColor() != getResources().getColor(R.color.colorPrimary)){
            toolbarPalette.setBackgroundColor(getColor());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                getWindow().setStatusBarColor(getColor());
            }
        }

        if(getColor1() != getResources().getColor(R.color.colorPrimary)){
            toolbarPalette.setTitleTextColor(getColor1());
        }

        // Drawing system bar backgrounds must be enabled and translucency cleared for
        // setStatusBarColor to take effect. This runs with no colorPrimary check, so on these
        // devices the status bar shows the stored status-bar color, or colorPrimary if none was
        // saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor5());
        }

        if(getColor3() != getResources().getColor(R.color.colorPrimary)){
            color_layout.setBackgroundColor(getColor3());
        }

        // Each button starts its picker on top of this activity without finishing it, so pressing
        // back returns here with the colors as they were painted at creation.
        btn_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Palette.this,Bar_Color.class);
                startActivity(i);
            }
        });

        btn_bar_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Palette.this,Bar_Text_Color.class);
                startActivity(i);
            }
        });

        btn_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Palette.this,Layout_Color.class);
                startActivity(i);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Palette.this,Button_Color.class);
                startActivity(i);
            }
        });

        btn_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Palette.this,Button_Text_Color.class);
                startActivity(i);
            }
        });

    }

    /**
     * Returns the saved toolbar background color, or colorPrimary when the file has no "color"
     * entry. The sibling readers below differ only in the preferences file name they open.
     */
    private int getColor(){

        SharedPreferences prefs = getSharedPreferences("ToolBarColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor1(){

        SharedPreferences prefs = getSharedPreferences("ToolBarTextColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor2(){

        SharedPreferences prefs = getSharedPreferences("ButtonColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3(){

        SharedPreferences prefs = getSharedPreferences("LayoutColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor4(){

        SharedPreferences prefs = getSharedPreferences("ButtonTextColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor5(){

        SharedPreferences prefs = getSharedPreferences("StatusBarColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }
}
