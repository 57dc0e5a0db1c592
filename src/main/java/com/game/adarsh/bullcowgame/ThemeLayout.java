/*
 * Offers three preset color themes and remembers the chosen one. onCreate first repaints the
 * screen from the colors last saved in per-element SharedPreferences files, each holding one int
 * under the key "color". A preset button then recolors the visible toolbar, status bar, title,
 * background and itself, and writes ten values, one per file, through the storeColor methods. The
 * file names link writers to readers: the getColor methods here and Palette's readers open the
 * same names, so the toolbar, title, status-bar and layout colors saved here are the ones Palette
 * also paints from when it is next created.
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

public class ThemeLayout extends AppCompatActivity {

    Button buttonNature,buttonOcean,buttonSunshine;
    LinearLayout activity_main;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_theme_layout);

        toolbar = findViewById(R.id.toolbar);
        buttonOcean = findViewById(R.id.buttonOcean);
        buttonNature = findViewById(R.id.buttonNature);
        buttonSunshine = findViewById(R.id.buttonSunshine);
        activity_main = findViewById(R.id.activity_main);

        toolbar.setTitle(getResources().getString(R.string.app_name));

        // A stored value equal to colorPrimary cannot be told apart from a missing one, so in that
        // case the layout's styling is left untouched. On Lollipop and later, the status bar set
        // here is overridden by the block below.
        if(getColor() != getResources().getColor(R.color.colorPrimary)){
            toolbar.setBackgroundColor(getColor());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                getWindow().setStatusBarColor(getColor());
            }
        }

        if(getColor1() != getResources().getColor(R.color.colorPrimary)){
            toolbar.setTitleTextColor(getColor1());
        }

        // Unlike the checks around it, this applies the status-bar color even when it equals the
        // colorPrimary default. The window flags let setStatusBarColor take effect instead of
        // leaving the bar translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor2());
        }

        if(getColor3() != getResources().getColor(R.color.colorPrimary)){
            activity_main.setBackgroundColor(getColor3());
        }

        // The saved button background and text colors go to all three preset buttons alike. A
        // click below restyles only the button that was pressed, so the three buttons can differ
        // until the activity is created again.
        if(getColor4() != getResources().getColor(R.color.colorPrimary)){
            buttonNature.setBackgroundColor(getColor4());
            buttonOcean.setBackgroundColor(getColor4());
            buttonSunshine.setBackgroundColor(getColor4());
        }

        if(getColor5() != getResources().getColor(R.color.colorPrimary)){
            buttonNature.setTextColor(getColor5());
            buttonOcean.setTextColor(getColor5());
            buttonSunshine.setTextColor(getColor5());
        }


        // Applies the Nature preset to the visible views at once and then saves it. Storing does
        // not repaint anything, so the other two preset buttons keep their current colors.
        buttonNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toolbar.setBackgroundColor(getResources().getColor(R.color.JungleTool));

                // setStatusBarColor exists only from Lollipop on. On older devices the bar keeps
                // its color, but the preset still stores a status-bar value below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.JungleStatus));
                }
                toolbar.setTitleTextColor(getResources().getColor(R.color.JungleToolText));

                activity_main.setBackgroundColor(getResources().getColor(R.color.JungleScroll));

                buttonNature.setBackgroundColor(getResources().getColor(R.color.JungleButton));
                buttonNature.setTextColor(getResources().getColor(R.color.JungleButtonText));

                // Ten values go to ten files, one per screen element, and the last four of them
                // are not painted in this activity. JungleButtonText, for example, is saved both
                // as the button text color and, through storeColor8, under NumberColor, so one
                // resource feeds two slots.
                storeColor(getResources().getColor(R.color.JungleTool));
                storeColor1(getResources().getColor(R.color.JungleToolText));
                storeColor2(getResources().getColor(R.color.JungleStatus));
                storeColor3(getResources().getColor(R.color.JungleScroll));
                storeColor4(getResources().getColor(R.color.JungleButton));
                storeColor5(getResources().getColor(R.color.JungleButtonText));
                storeColor6(getResources().getColor(R.color.JungleIncrement));
                storeColor7(getResources().getColor(R.color.JungleIncrementText));
                storeColor8(getResources().getColor(R.color.JungleButtonText));
                storeColor9(getResources().getColor(R.color.JungleResult));



            }
        });



        // Same steps as the Nature handler, using the Ocean resources. Which resource fills each
        // of the last four slots varies by preset: IncrementTextColor gets OceanButtonText here,
        // but JungleIncrementText for Nature.
        buttonOcean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toolbar.setBackgroundColor(getResources().getColor(R.color.OceanTool));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.OceanStatus));
                }
                toolbar.setTitleTextColor(getResources().getColor(R.color.OceanToolText));
                activity_main.setBackgroundColor(getResources().getColor(R.color.OceanScroll));
                buttonOcean.setBackgroundColor(getResources().getColor(R.color.OceanButton));
                buttonOcean.setTextColor(getResources().getColor(R.color.OceanButtonText));

                storeColor(getResources().getColor(R.color.OceanTool));
                storeColor1(getResources().getColor(R.color.OceanToolText));
                storeColor2(getResources().getColor(R.color.OceanStatus));
                storeColor3(getResources().getColor(R.color.OceanScroll));
                storeColor4(getResources().getColor(R.color.OceanButton));
                storeColor5(getResources().getColor(R.color.OceanButtonText));
                storeColor6(getResources().getColor(R.color.OceanIncrement));
                storeColor7(getResources().getColor(R.color.OceanButtonText));
                storeColor8(getResources().getColor(R.color.OceanToolText));
                storeColor9(getResources().getColor(R.color.OceanResult));


            }
        });


        // Same steps with the Sunset resources. Here IncrementTextColor receives SunsetToolText
        // and NumberColor receives SunsetButton, the same values as the title text and this
        // button's background.
        buttonSunshine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toolbar.setBackgroundColor(getResources().getColor(R.color.SunsetTool));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.SunsetStatus));
                }

                toolbar.setTitleTextColor(getResources().getColor(R.color.SunsetToolText));

                activity_main.setBackgroundColor(getResources().getColor(R.color.SunsetScroll));

                buttonSunshine.setBackgroundColor(getResources().getColor(R.color.SunsetButton));
                buttonSunshine.setTextColor(getResources().getColor(R.color.SunsetButtonText));

                storeColor(getResources().getColor(R.color.SunsetTool));
                storeColor1(getResources().getColor(R.color.SunsetToolText));
                storeColor2(getResources().getColor(R.color.SunsetStatus));
                storeColor3(getResources().getColor(R.color.SunsetScroll));
                storeColor4(getResources().getColor(R.color.SunsetButton));
                storeColor5(getResources().getColor(R.color.SunsetButtonText));
                storeColor6(getResources().getColor(R.color.SunsetIncrement));
                storeColor7(getResources().getColor(R.color.SunsetToolText));
                storeColor8(getResources().getColor(R.color.SunsetButton));
                storeColor9(getResources().getColor(R.color.SunsetResult));



            }
        });


    }


    /**
     * Writes x under "color" in the ToolBarColor file, replacing any earlier value. apply()
     * updates the in-memory preferences at once and saves to disk in the background, so a getColor
     * call made right after sees the new value. The nine methods below repeat this pattern, each
     * with a different file name.
     */
    private void storeColor(int x){
        SharedPreferences prefs = getSharedPreferences("ToolBarColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    private void storeColor1(int x){
        SharedPreferences prefs = getSharedPreferences("ToolBarTextColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    private void storeColor2(int x){
        SharedPreferences prefs = getSharedPreferences("StatusBarColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    private void storeColor3(int x){
        SharedPreferences prefs = getSharedPreferences("LayoutColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    private void storeColor4(int x){
        SharedPreferences prefs = getSharedPreferences("ButtonColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    private void storeColor5(int x){
        SharedPreferences prefs = getSharedPreferences("ButtonTextColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    /**
     * IncrementColor, IncrementTextColor, NumberColor and ResultColor are written by every preset,
     * but this activity's onCreate neither reads them back nor applies them.
     */
    private void storeColor6(int x){
        SharedPreferences prefs = getSharedPreferences("IncrementColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    private void storeColor7(int x){
        SharedPreferences prefs = getSharedPreferences("IncrementTextColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    private void storeColor8(int x){
        SharedPreferences prefs = getSharedPreferences("NumberColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }

    private void storeColor9(int x){
        SharedPreferences prefs = getSharedPreferences("ResultColor",MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("color",x);

        editor.apply();

    }



    /**
     * The readers mirror the writers file for file, each defaulting to colorPrimary. getColor2
     * here opens StatusBarColor, whereas Palette's getColor2 opens ButtonColor, so the numeric
     * suffixes do not match across the two activities.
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

        SharedPreferences prefs = getSharedPreferences("StatusBarColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3(){

        SharedPreferences prefs = getSharedPreferences("LayoutColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor4(){

        SharedPreferences prefs = getSharedPreferences("ButtonColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor5(){

        SharedPreferences prefs = getSharedPreferences("ButtonTextColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor6(){

        SharedPreferences prefs = getSharedPreferences("IncrementColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor7(){

        SharedPreferences prefs = getSharedPreferences("IncrementTextColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor8(){

        SharedPreferences prefs = getSharedPreferences("NumberColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor9(){

        SharedPreferences prefs = getSharedPreferences("ResultColor",MODE_PRIVATE);

        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

}
