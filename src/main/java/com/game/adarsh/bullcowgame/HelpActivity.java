/*
 * Shows the help screen and applies the user's saved toolbar, title text, layout and status bar
 * colors. Each color is read from its own shared preferences file, with colorPrimary as the
 * default.
 */
package com.game.adarsh.bullcowgame;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HelpActivity extends AppCompatActivity
{
    Toolbar toolbarHelp;
    TextView tv;
    LinearLayout activity_main;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        toolbarHelp=findViewById(R.id.toolbarHelp);
        tv=findViewById(R.id.tv);
        activity_main=findViewById(R.id.activity_main);

        toolbarHelp.setTitle(getResources().getString(R.string.app_name));

        //Change Toolbar Color
        if(getColor()!=getResources().getColor(R.color.colorPrimary))
        {
            // A color equal to colorPrimary, including the default for an unset preference, is
            // skipped and leaves the layout's own styling in place.
            toolbarHelp.setBackgroundColor(getColor());
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            {
                // On the same API levels, the status bar step below runs later and sets
                // StatusBarColor, so this value does not remain.
                getWindow().setStatusBarColor(getColor());
            }
        }

        //Change ToolBar Text Color
        if(getColor1()!=getResources().getColor(R.color.colorPrimary))
        {
            toolbarHelp.setTitleTextColor(getColor1());
        }

        //Change Layout Color
        if(getColor2()!=getResources().getColor(R.color.colorPrimary))
        {
            activity_main.setBackgroundColor(getColor2());
        }

        //Change Status Bar Color
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            // There is no comparison here: on Lollipop and newer the status bar is set even when
            // nothing is saved, and then it gets colorPrimary. The flags are needed for
            // setStatusBarColor to apply.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor3());
        }
    }

    /**
     * These readers follow the same pattern as those in HardMode, keyed by file name with the int
     * under "color"; getColor2 here reads LayoutColor, which HardMode reads through getColor3.
     */
    private int getColor()
    {
        return getSharedPreferences("ToolBarColor", MODE_PRIVATE).getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor1()
    {
        return getSharedPreferences("ToolBarTextColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor2()
    {
        return getSharedPreferences("LayoutColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3()
    {
        return getSharedPreferences("StatusBarColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }
}
