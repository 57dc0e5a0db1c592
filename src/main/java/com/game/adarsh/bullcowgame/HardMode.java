/*
 * Runs a seven-digit guessing round. A secret of seven distinct digits from 1 to 9 is drawn, and
 * the player sets seven guess digits with plus and minus buttons. Each accepted check counts bulls
 * (a digit in the right place) and cows (a digit elsewhere in the secret), then prepends a line to
 * the history in tv_info. onCreate binds the views, draws the first secret, applies colors saved
 * in shared preferences and wires every button. The listeners share the guess, secret, bull, cow,
 * tries and output fields, and a check must run checkNumber, then checkWin, then zero bull and
 * cow.
 */
package com.game.adarsh.bullcowgame;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Holds one round at a time; all state lives in fields so that the anonymous listeners created in
 * onCreate can read and change it.
 */
public class HardMode extends AppCompatActivity
{
    /**
     * The plus and minus buttons with the same index step the guess digit shown in the TextView of
     * that index, so plus3 and minus3 act on guessC and tv3.
     */
    Button resign,check,plus1,plus2,plus3,plus4,plus5,plus6,plus7,minus1,minus2,minus3,minus4,minus5,minus6,minus7,newgame;
    /**
     * tv1 to tv7 show guess digits A to G in order; tv_info holds the history of scored guesses.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv_info;
    Toolbar toolbarHard;
    ScrollView selection;
    Random r;
    /**
     * guessA to guessG start at 1 to 7, which are already distinct, so a check can be made before
     * any digit is changed. bull and cow are counters that checkNumber adds to and the check
     * listener zeroes. tries counts only guesses that passed the distinctness test.
     */
    int guessA=1,guessB=2,guessC=3,guessD=4,guessE=5,guessF=6,guessG=7,generatedA,generatedB,generatedC,generatedD,generatedE,generatedF,generatedG,bull=0,cow=0,tries;
    /**
     * History text, newest guess first; each scored guess is prepended, and new game empties it.
     */
    String output="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hard_mode);

        resign = findViewById(R.id.resign);
        check = findViewById(R.id.check);
        plus1 = findViewById(R.id.plus1);
        plus2 = findViewById(R.id.plus2);
        plus3 = findViewById(R.id.plus3);
        plus4 = findViewById(R.id.plus4);
        plus5 = findViewById(R.id.plus5);
        plus6 = findViewById(R.id.plus6);
        plus7 = findViewById(R.id.plus7);
        minus1 = findViewById(R.id.minus1);
        minus2 = findViewById(R.id.minus2);
        minus3 = findViewById(R.id.minus3);
        minus4 = findViewById(R.id.minus4);
        minus5 = findViewById(R.id.minus5);
        minus6 = findViewById(R.id.minus6);
        minus7 = findViewById(R.id.minus7);
        newgame=findViewById(R.id.newgame);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv_info = findViewById(R.id.tv_info);
        toolbarHard = findViewById(R.id.toolbarHard);
        selection=findViewById(R.id.selection);

        // The Random must exist before generatedNumber runs, since every secret digit is drawn
        // from it.
        r=new Random();
        generatedNumber();

        toolbarHard.setTitle(getResources().getString(R.string.app_name));
        //Change Toolbar Color
        if(getColor()!=getResources().getColor(R.color.colorPrimary))
        {
            // Each getColor method returns the stored color, or colorPrimary when none is saved.
            // Comparing with colorPrimary therefore skips views whose color was never chosen, and
            // a saved color equal to colorPrimary is skipped as well.
            toolbarHard.setBackgroundColor(getColor());
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                // On the same API levels, the status bar step below runs later and sets getColor5,
                // so this value does not remain.
                getWindow().setStatusBarColor(getColor());
            }
        }

        //Change ToolBar Text Color
        if(getColor1()!=getResources().getColor(R.color.colorPrimary))
        {
            toolbarHard.setTitleTextColor(getColor1());
        }

        //Change Status Bar Color
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            // This step has no comparison, so on Lollipop and newer the status bar is always set,
            // to colorPrimary when no StatusBarColor is saved. The system-bar-background flag must
            // be on and the translucent flag off for setStatusBarColor to take effect.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor5());
        }

        //Change Button Background Color
        if(getColor2()!=getResources().getColor(R.color.colorPrimary))
        {
            // Only resign, check and newgame get this color; the plus and minus buttons use
            // getColor6 below.
            resign.setBackgroundColor(getColor2());
            check.setBackgroundColor(getColor2());
            newgame.setBackgroundColor(getColor2());
        }

        //Change Layout Background Color
        if(getColor3()!=getResources().getColor(R.color.colorPrimary))
        {
            // The layout color applies to the scroll view and to the seven digit cells alike.
            selection.setBackgroundColor(getColor3());
            tv1.setBackgroundColor(getColor3());
            tv2.setBackgroundColor(getColor3());
            tv3.setBackgroundColor(getColor3());
            tv4.setBackgroundColor(getColor3());
            tv5.setBackgroundColor(getColor3());
            tv6.setBackgroundColor(getColor3());
            tv7.setBackgroundColor(getColor3());
        }

        //Change Button Text Color
        if(getColor4()!=getResources().getColor(R.color.colorPrimary))
        {
            resign.setTextColor(getColor4());
            check.setTextColor(getColor4());
            newgame.setTextColor(getColor4());
        }

        //Change Increment/Decrement Button Background Color
        if(getColor6()!=getResources().getColor(R.color.colorPrimary))
        {
            plus1.setBackgroundColor(getColor6());
            plus2.setBackgroundColor(getColor6());
            plus3.setBackgroundColor(getColor6());
            plus4.setBackgroundColor(getColor6());
            plus5.setBackgroundColor(getColor6());
            plus6.setBackgroundColor(getColor6());
            plus7.setBackgroundColor(getColor6());

            minus1.setBackgroundColor(getColor6());
            minus2.setBackgroundColor(getColor6());
            minus3.setBackgroundColor(getColor6());
            minus4.setBackgroundColor(getColor6());
            minus5.setBackgroundColor(getColor6());
            minus6.setBackgroundColor(getColor6());
            minus7.setBackgroundColor(getColor6());
        }

        //Change Increment/Decrement Text Color
        if(getColor7()!=getResources().getColor(R.color.colorPrimary))
        {
            plus1.setTextColor(getColor7());
            plus2.setTextColor(getColor7());
            plus3.setTextColor(getColor7());
            plus4.setTextColor(getColor7());
            plus5.setTextColor(getColor7());
            plus6.setTextColor(getColor7());
            plus7.setTextColor(getColor7());

            minus1.setTextColor(getColor7());
            minus2.setTextColor(getColor7());
            minus3.setTextColor(getColor7());
            minus4.setTextColor(getColor7());
            minus5.setTextColor(getColor7());
            minus6.setTextColor(getColor7());
            minus7.setTextColor(getColor7());
        }

        //Change TextView Number Color
        if(getColor8()!=getResources().getColor(R.color.colorPrimary))
        {
            tv1.setTextColor(getColor8());
            tv2.setTextColor(getColor8());
            tv3.setTextColor(getColor8());
            tv4.setTextColor(getColor8());
            tv5.setTextColor(getColor8());
            tv6.setTextColor(getColor8());
            tv7.setTextColor(getColor8());
        }

        //Change Result Color
        if(getColor9()!=getResources().getColor(R.color.colorPrimary))
        {
            tv_info.setTextColor(getColor9());
        }

        //Press increments the number
        plus1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Caps the digit at 9. At 9 a press leaves it unchanged but still redraws the
                // cell. The other six plus buttons do the same for their own digit.
                if(guessA<9)
                {
                    guessA++;
                }
                tv1.setText(guessA+"");
            }
        });

        plus2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessB<9)
                {
                    guessB++;
                }
                tv2.setText(guessB+"");
            }
        });

        plus3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessC<9)
                {
                    guessC++;
                }
                tv3.setText(guessC+"");
            }
        });

        plus4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessD<9)
                {
                    guessD++;
                }
                tv4.setText(guessD+"");
            }
        });

        plus5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessE<9)
                {
                    guessE++;
                }
                tv5.setText(guessE+"");
            }
        });

        plus6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessF<9)
                {
                    guessF++;
                }
                tv6.setText(guessF+"");
            }
        });

        plus7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessG<9)
                {
                    guessG++;
                }
                tv7.setText(guessG+"");
            }
        });

        //Press decrement the number
        minus1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Floors the digit at 1, so a guess digit stays in 1 to 9, the same range as the
                // secret, and zero can never be entered.
                if(guessA>1)
                {
                    guessA--;
                }
                tv1.setText(guessA+"");
            }
        });

        minus2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessB>1)
                {
                    guessB--;
                }
                tv2.setText(guessB+"");
            }
        });

        minus3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessC>1)
                {
                    guessC--;
                }
                tv3.setText(guessC+"");
            }
        });

        minus4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessD>1)
                {
                    guessD--;
                }
                tv4.setText(guessD+"");
            }
        });

        minus5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessE>1)
                {
                    guessE--;
                }
                tv5.setText(guessE+"");
            }
        });

        minus6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessF>1)
                {
                    guessF--;
                }
                tv6.setText(guessF+"");
            }
        });

        minus7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(guessG>1)
                {
                    guessG--;
                }
                tv7.setText(guessG+"");
            }
        });

        //Resign implementation
        resign.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Disabling check ends the round; only new game enables it again.
                resign.setEnabled(false);
                check.setEnabled(false);
                AlertDialog.Builder builder=new AlertDialog.Builder(HardMode.this);
                builder.setTitle("Lost");
                // Not cancelable, so the dialog closes only through its button, whose empty
                // handler just lets it dismiss.
                builder.setCancelable(false);
                // The digits are appended to a String, so they concatenate rather than add: secret
                // digits 5, 2, 9, 1, 7, 3, 8 show as 5291738.
                builder.setMessage("You Have lost, the number is "+generatedA+generatedB+generatedC+generatedD+generatedE+generatedF+generatedG);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                    }
                });
                builder.create().show();
            }
        });

        //Check the guess number implementation
        check.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // All 21 pairs of the seven digits must differ. A guess with any repeated digit is
                // neither counted as a try nor scored.
                if(guessA!=guessB && guessA!=guessC && guessA!=guessD && guessA!=guessE && guessA!=guessF && guessA!=guessG &&
                        guessB!=guessC && guessB!=guessD && guessB!=guessE && guessB!=guessF && guessB!=guessG &&
                        guessC!=guessD && guessC!=guessE && guessC!=guessF && guessC!=guessG &&
                        guessD!=guessE && guessD!=guessF && guessD!=guessG &&
                        guessE!=guessF && guessE!=guessG &&
                        guessF!=guessG)
                {
                    // tries is raised before checkNumber, so the history line and the win message
                    // carry this guess's number, 1 for the first accepted check.
                    tries++;
                    checkNumber();
                    // checkWin reads bull, so it must come after checkNumber and before the reset.
                    checkWin();

                    // checkNumber only increments bull and cow, so without this reset the next
                    // guess would be scored on top of this one.
                    bull=0;
                    cow=0;
                }
                else
                {
                    Toast.makeText(HardMode.this,"No numbers are equal",Toast.LENGTH_LONG).show();
                }
            }
        });

        //New game implementation
        newgame.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // These are the same distinct start values, so the first check of the new round is
                // accepted unchanged.
                guessA=1;guessB=2;guessC=3;guessD=4;guessE=5;guessF=6;guessG=7;
                generatedNumber();
                checkWin();
                tv1.setText("1");
                tv2.setText("2");
                tv3.setText("3");
                tv4.setText("4");
                tv5.setText("5");
                tv6.setText("6");
                tv7.setText("7");
                tv_info.setText("");
                // Clearing output restarts the history, and tries back at 0 makes the next
                // accepted guess number 1.
                output="";
                tries=0;
                // Resign and a win both disable resign and check; this listener is the only place
                // they are enabled again.
                newgame.setEnabled(true);
                resign.setEnabled(true);
                check.setEnabled(true);
                tv_info.setText("");
            }
        });
    }

    /**
     * Each getColorN reads the int under key "color" from its own preferences file, here
     * ToolBarColor. It falls back to colorPrimary, so onCreate can spot an unset color by
     * equality.
     */
    private int getColor()
    {
        return getSharedPreferences("ToolBarColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor1()
    {
        return getSharedPreferences("ToolBarTextColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor2()
    {
        return getSharedPreferences("ButtonColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3()
    {
        return getSharedPreferences("LayoutColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor4()
    {
        return getSharedPreferences("ButtonTextColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    /**
     * onCreate applies this one to the status bar without a colorPrimary comparison, whatever it
     * returns.
     */
    private int getColor5()
    {
        return getSharedPreferences("StatusBarColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor6()
    {
        return getSharedPreferences("IncrementColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor7()
    {
        return getSharedPreferences("IncrementTextColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor8()
    {
        return getSharedPreferences("NumberColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    private int getColor9()
    {
        return getSharedPreferences("ResultColor", MODE_PRIVATE).getInt("color",getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Shows the win dialog only when bull is 7, which happens only when the guess equals the
     * secret in every position. Like resign, it disables resign and check, and the button of the
     * non-cancelable dialog only dismisses it.
     */
    private void checkWin()
    { //Bull is 7 implementation
        if(bull==7){
            resign.setEnabled(false);
            check.setEnabled(false);
            AlertDialog.Builder builder=new AlertDialog.Builder(HardMode.this);
            builder.setTitle("Winner");
            builder.setCancelable(false);
            // tries already counts the winning guess, so a first-try win reads 1.
            builder.setMessage("You cracked the code in "+tries+" tries");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.create().show();
        }
    }

    /**
     * Adds to bull and cow, so it expects both at 0 on entry, then prepends one history line.
     * Example: secret 1234567 with guess 1243576 gives bulls at A, B and E (3) and cows for 4, 3,
     * 7 and 6 (4).
     */
    private void checkNumber()
    {
        //Checks for the number of bull
        if(guessA == generatedA){
            bull++;
        }

        if(guessB == generatedB){
            bull++;
        }

        if(guessC == generatedC){
            bull++;
        }

        if(guessD == generatedD){
            bull++;
        }

        if(guessE == generatedE){
            bull++;
        }

        if(guessF == generatedF){
            bull++;
        }

        if(guessG == generatedG){
            bull++;
        }

        //Checks for number of Cow
        if(guessA == generatedB || guessA == generatedC || guessA == generatedD || guessA == generatedE || guessA == generatedF || guessA == generatedG){
            // A cow is a guess digit that appears at another position of the secret, and each
            // position adds at most 1. Both secret and guess digits are distinct, so no digit
            // counts as both bull and cow, and bull + cow is at most 7.
            cow++;
        }

        if(guessB == generatedA || guessB == generatedC || guessB == generatedD || guessB == generatedE || guessB == generatedF || guessB == generatedG){
            cow++;
        }

        if(guessC == generatedA || guessC == generatedB || guessC == generatedD || guessC == generatedE || guessC == generatedF || guessC == generatedG){
            cow++;
        }

        if(guessD == generatedA || guessD == generatedB || guessD == generatedC || guessD == generatedE || guessD == generatedF || guessD == generatedG){
            cow++;
        }

        if(guessE == generatedA || guessE == generatedB || guessE == generatedC || guessE == generatedD || guessE == generatedF || guessE == generatedG){
            cow++;
        }

        if(guessF == generatedA || guessF == generatedB || guessF == generatedC || guessF == generatedD || guessF == generatedE || guessF == generatedG){
            cow++;
        }

        if(guessG == generatedA || guessG == generatedB || guessG == generatedC || guessG == generatedD || guessG == generatedE || guessG == generatedF){
            cow++;
        }

        // Try numbers below 10 get two leading spaces; from 10 on, the number is written without
        // them.
        if(tries<10)
        {
            // Prepending keeps the newest guess on top. With the example above, try 1 gives "  1.
            // 1243576 🐂: 3 🐄: 4".
            output="  "+tries+". "+guessA+""+guessB+""+guessC+""+guessD+""+guessE+""+guessF+""+guessG+" 🐂: "+bull+" 🐄: "+cow+"\n"+output;
            tv_info.setText(output);
        }
        else
        {
            output=tries+". "+guessA+""+guessB+""+guessC+""+guessD+""+guessE+""+guessF+""+guessG+" 🐂: "+bull+" 🐄: "+cow+"\n"+output;
            tv_info.setText(output);
        }
    }

    /**
     * Draws seven distinct digits from 1 to 9 by rejection: each do-while redraws until its digit
     * differs from all earlier ones. The last loop has 3 of 9 values left, so it needs 3 draws on
     * average.
     */
    private void generatedNumber()
    {
        //Generates the number from (1 to 9)
        generatedA=r.nextInt(9)+1;

        do
        {
            // nextInt(9) gives 0 to 8, so adding 1 maps it to 1 to 9, the same range the plus and
            // minus buttons allow.
            generatedB = r.nextInt(9) + 1;
        }
        while(generatedA==generatedB);

        do
        {
            generatedC = r.nextInt(9) + 1;
        }
        while(generatedC==generatedA||generatedC==generatedB);

        do
        {
            generatedD = r.nextInt(9) + 1;
        }
        while(generatedD==generatedA||generatedD==generatedB||generatedD==generatedC);

        do
        {
            generatedE = r.nextInt(9)+1;
        }
        while(generatedE==generatedA||generatedE==generatedB||generatedE==generatedC||generatedE==generatedD);

        do
        {
            generatedF = r.nextInt(9) + 1;
        }
        while(generatedF==generatedA||generatedF==generatedB||generatedF==generatedC||generatedF==generatedD||generatedF==generatedE);

        do
        {
            generatedG = r.nextInt(9) + 1;
        }
        while(generatedG==generatedA||generatedG==generatedB||generatedG==generatedC||generatedG==generatedD||generatedG==generatedE||generatedG==generatedF);
    }
}
