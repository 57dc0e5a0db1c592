/*
 * Splash screen that applies the saved toolbar, title text, layout background and status bar
 * colors and fades in an image. When the animation ends, it replaces itself with StartActivity.
 * The colors come from the same per-setting preference files that the color picker screens write.
 * Each is read with colorPrimary as the not-set fallback, and a color is applied only when it
 * differs from colorPrimary.
 */
package com.game.adarsh.bullcowgame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MainActivity extends AppCompatActivity {


    Toolbar toolbarMain;
    ImageView imageView;
    LinearLayout main;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbarMain = findViewById(R.id.toolbarMain);
        imageView = findViewById(R.id.imageView);
        main = findViewById(R.id.main);

        toolbarMain.setTitle(getResources().getString(R.string.app_name));

        if(getColor()!=getResources().getColor(R.color.colorPrimary)){
            toolbarMain.setBackgroundColor(getColor());
           if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
               getWindow().setStatusBarColor(getColor());}
        }

        if(getColor1()!=getResources().getColor(R.color.colorPrimary)){
            toolbarMain.setTitleTextColor(getColor1());}

        // Reads LayoutColor, the value Layout_Color saves, so a background picked there also shows
        // here.
        if(getColor2()!=getResources().getColor(R.color.colorPrimary)){
            main.setBackgroundColor(getColor2());}

        // Runs after the toolbar block, so on Lollipop and later the StatusBarColor preference
        // replaces the toolbar-derived status bar color, even when it is unset.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor3());
        }


        Animation ani = AnimationUtils.loadAnimation(this, R.anim.fedin);
        imageView.setAnimation(ani);

        // Only the end callback does anything. The start and repeat callbacks are required by the
        // interface.
        ani.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calling finish() first takes the splash off the back stack, so pressing Back
                // from StartActivity does not return here. startActivity still works on a
                // finishing activity.
                finish();
                Intent intent = new Intent(MainActivity.this,StartActivity.class);
                startActivity(intent);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Each getter returns the stored int under "color" in its named file, or colorPrimary when
     * that key is absent.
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
        SharedPreferences prefs = getSharedPreferences("LayoutColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3(){
        SharedPreferences prefs = getSharedPreferences("StatusBarColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

}
