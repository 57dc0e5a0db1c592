/*
 * Runs one five-digit bull-and-cow guessing round. A secret of five distinct digits from 1 to 9 is
 * drawn at creation and on each new game, and the player sets five digit counters with plus and
 * minus buttons. Check accepts only guesses whose five digits all differ. It then adds position
 * matches to bull and misplaced matches to cow, logs the guess, and shows a win dialog when bull
 * reaches 5. bull and cow are shared fields that must be zeroed after every check. Resign reveals
 * the secret and blocks play until New Game resets the round.
 */
package com.game.adarsh.bullcowgame;

import android.content.DialogInterface;
import android.content.SharedPreferences;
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

public class MediumMode extends AppCompatActivity {

    /**
     * guessA..guessE hold the player's digits, kept in 1..9 by the handlers. They start at 1..5,
     * so the first guess already has distinct digits. generatedA..generatedE hold the secret, and
     * tries counts accepted checks, starting at 0.
     */
    int guessA = 1, guessB = 2, guessC = 3, guessD = 4,guessE=5, generatedA, generatedB, generatedC, generatedD,generatedE, bull = 0, cow = 0, tries;
    Button resign, check, plus1, plus2, plus3,plus4,plus5, minus1, minus2, minus3,minus4,minus5,newgame;
    TextView tv1, tv2, tv3,tv4,tv5, tv_info;
    ScrollView selection;
    /**
     * Holds the guess log, newest line first, and is rebuilt on every check.
     */
    String output="";
    Toolbar toolbarMedium;
    Random r;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medium_mode);

        resign=findViewById(R.id.resign);
        check=findViewById(R.id.check);
        plus1=findViewById(R.id.plus1);
        plus2=findViewById(R.id.plus2);
        plus3=findViewById(R.id.plus3);
        plus4=findViewById(R.id.plus4);
        plus5=findViewById(R.id.plus5);
        minus1=findViewById(R.id.minus1);
        minus2=findViewById(R.id.minus2);
        minus3=findViewById(R.id.minus3);
        minus4=findViewById(R.id.minus4);
        minus5=findViewById(R.id.minus5);
        newgame=findViewById(R.id.newgame);
        tv1=findViewById(R.id.tv1);
        tv2=findViewById(R.id.tv2);
        tv3=findViewById(R.id.tv3);
        tv4=findViewById(R.id.tv4);
        tv5=findViewById(R.id.tv5);
        tv_info=findViewById(R.id.tv_info);
        toolbarMedium=findViewById(R.id.toolbarMedium);
        selection=findViewById(R.id.selection);


        // r must exist before generatedNumber draws the first secret.
        r = new Random();

        generatedNumber();

        toolbarMedium.setTitle(getResources().getString(R.string.app_name));

        if(getColor()!=getResources().getColor(R.color.colorPrimary)){
            toolbarMedium.setBackgroundColor(getColor());
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                getWindow().setStatusBarColor(getColor());
        }

        if(getColor1()!=getResources().getColor(R.color.colorPrimary)){
            toolbarMedium.setTitleTextColor(getColor1());}

        // Runs after the toolbar block, so the StatusBarColor preference is the status bar color
        // that stays.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor5());
        }

        // Each color group below is applied only when its preference differs from colorPrimary,
        // the fallback the getters return when nothing is stored. getColor3 reads the LayoutColor
        // value that the picker screen saves.
        if(getColor2()!=getResources().getColor(R.color.colorPrimary)){
            resign.setBackgroundColor(getColor2());
            check.setBackgroundColor(getColor2());
            newgame.setBackgroundColor(getColor2());
        }

        if(getColor3()!=getResources().getColor(R.color.colorPrimary)){
            selection.setBackgroundColor(getColor3());
            tv1.setBackgroundColor(getColor3());
            tv2.setBackgroundColor(getColor3());
            tv3.setBackgroundColor(getColor3());
            tv4.setBackgroundColor(getColor3());
            tv5.setBackgroundColor(getColor3());
        }

        if(getColor4()!=getResources().getColor(R.color.colorPrimary)){
            resign.setTextColor(getColor4());
            check.setTextColor(getColor4());
            newgame.setTextColor(getColor4());
        }

        // getColor6 and getColor7 color the plus and minus buttons, getColor8 colors the digit
        // text, and getColor9 colors the result log.
        if(getColor6()!=getResources().getColor(R.color.colorPrimary)){
            plus1.setBackgroundColor(getColor6());
            plus2.setBackgroundColor(getColor6());
            plus3.setBackgroundColor(getColor6());
            plus4.setBackgroundColor(getColor6());
            plus5.setBackgroundColor(getColor6());
            minus1.setBackgroundColor(getColor6());
            minus2.setBackgroundColor(getColor6());
            minus3.setBackgroundColor(getColor6());
            minus4.setBackgroundColor(getColor6());
            minus5.setBackgroundColor(getColor6());
        }

        if(getColor7()!=getResources().getColor(R.color.colorPrimary)){
            plus1.setTextColor(getColor7());
            plus2.setTextColor(getColor7());
            plus3.setTextColor(getColor7());
            plus4.setTextColor(getColor7());
            plus5.setTextColor(getColor7());
            minus1.setTextColor(getColor7());
            minus2.setTextColor(getColor7());
            minus3.setTextColor(getColor7());
            minus4.setTextColor(getColor7());
            minus5.setTextColor(getColor7());
        }

        if(getColor8()!=getResources().getColor(R.color.colorPrimary)){
            tv1.setTextColor(getColor8());
            tv2.setTextColor(getColor8());
            tv3.setTextColor(getColor8());
            tv4.setTextColor(getColor8());
            tv5.setTextColor(getColor8());
        }

        if(getColor9()!=getResources().getColor(R.color.colorPrimary)){
            tv_info.setTextColor(getColor9());
        }


        plus1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // Caps the digit at 9, so at 9 a click only rewrites the same text. The other plus
                // handlers work the same way for their own digit.
                if(guessA<9){
                    guessA++;
                }
                tv1.setText(guessA+"");

            }
        });
        plus2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if(guessB<9){
                    guessB++;
                }
                tv2.setText(guessB+"");

            }
        });
        plus3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if(guessC<9){
                    guessC++;
                }
                tv3.setText(guessC+"");

            }
        });
        plus4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if(guessD<9){
                    guessD++;
                }
                tv4.setText(guessD+"");

            }
        });
        plus5.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if(guessE<9){
                    guessE++;
                }
                tv5.setText(guessE+"");

            }
        });

        minus1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // Floors the digit at 1, so a guess never holds 0, which matches the secret's 1..9
                // range. The other minus handlers mirror this.
                if (guessA > 1) {
                    guessA--;
                }
                tv1.setText(guessA+"");

            }
        });

        minus2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if (guessB > 1) {
                    guessB--;
                }
                tv2.setText(guessB+"");

            }
        });

        minus3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if (guessC > 1) {
                    guessC--;
                }
                tv3.setText(guessC+"");

            }
        });

        minus4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if (guessD > 1) {
                    guessD--;
                }
                tv4.setText(guessD+"");

            }
        });

        minus5.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                if (guessE > 1) {
                    guessE--;
                }
                tv5.setText(guessE+"");

            }
        });


        resign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling check stops guesses against the revealed secret. Only New Game turns
                // check and resign back on.
                resign.setEnabled(false);
                check.setEnabled(false);


                AlertDialog.Builder builder = new AlertDialog.Builder(MediumMode.this);
                builder.setTitle("Lost");
                // Not cancelable, so the dialog closes only through its button, which adds nothing
                // to the default dismissal.
                builder.setCancelable(false);
                // The string on the left turns each + into text concatenation, so the digits are
                // joined, not summed: a secret of 7,3,9,1,5 shows as 73915.
                builder.setMessage("You Have lost, the number is " + generatedA + generatedB + generatedC + generatedD+generatedE);
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });


        check.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Compares all ten pairs of the five digits. Scoring depends on distinct guess
                // digits, because a repeated digit that appears elsewhere in the secret would be
                // counted as a cow once per copy.
                if (guessA != guessB && guessA != guessC && guessB != guessC && guessA != guessD && guessA != guessE && guessB != guessD && guessB != guessE&& guessC != guessD &&
                        guessC != guessE && guessD != guessE) {
                    // tries goes up before checkNumber, so the log line and the win dialog both
                    // show this attempt's number.
                    tries += 1;
                    checkNumber();
                    checkWin();
                    // checkNumber only adds to bull and cow, and checkWin reads bull, so both are
                    // zeroed only after those calls. Without this, the next check would start from
                    // the old counts.
                    bull = 0;
                    cow = 0;

                } else {
                    Toast.makeText(MediumMode.this,"No numbers are equal",Toast.LENGTH_LONG).show();
                }
            }
        });

        newgame.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                guessA = 1;
                guessB = 2;
                guessC = 3;
                guessD = 4;
                guessE = 5;
                // Draws a fresh secret before the counters, log and try count are cleared.
                generatedNumber();
                checkWin();
                tv1.setText("1");
                tv2.setText("2");
                tv3.setText("3");
                tv4.setText("4");
                tv5.setText("5");
                tv_info.setText("");
                output="";
                // With tries back at 0, the next check is logged as attempt 1 and the win message
                // counts from there.
                tries=0;
                // Re-enables check and resign, which a resignation or a win disables.
                newgame.setEnabled(true);
                resign.setEnabled(true);
                check.setEnabled(true);
                tv_info.setText("");

            }
        });

    }

    /**
     * Each getColorN returns the int under "color" in its named preferences file, or colorPrimary
     * when it is absent.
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

    private int getColor6(){
        SharedPreferences prefs = getSharedPreferences("IncrementColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor7(){
        SharedPreferences prefs = getSharedPreferences("IncrementTextColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor8(){
        SharedPreferences prefs = getSharedPreferences("NumberColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor9(){
        SharedPreferences prefs = getSharedPreferences("ResultColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Runs right after checkNumber, while bull still holds this guess's count. Five bulls means
     * every position matches. Like resign, it disables check and resign until New Game.
     */
    private void checkWin() {
        if(bull==5)
        {
            resign.setEnabled(false);
            check.setEnabled(false);

            AlertDialog.Builder builder=new AlertDialog.Builder(MediumMode.this);
            builder.setTitle("Winner");
            builder.setCancelable(false);
            builder.setMessage("You cracked the code in "+tries+" tries");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog dialog=builder.create();
            dialog.show();

        }
    }

    /**
     * bull counts positions where the guess digit equals the secret digit. cow counts guess digits
     * found in the secret at another position. Because the secret's digits are distinct, one guess
     * digit is a bull or a cow but never both. Example: secret 12345 and guess 13245 give bulls
     * for 1, 4 and 5 (3) and cows for 3 and 2 (2).
     */
    private void checkNumber() {
        if(guessA==generatedA)
        {
            bull+=1;
        }
        if(guessB==generatedB)
        {
            bull+=1;
        }
        if(guessC==generatedC)
        {
            bull+=1;
        }
        if(guessD==generatedD)
        {
            bull+=1;
        }
        if(guessE==generatedE)
        {
            bull+=1;
        }
        if(guessA==generatedB||guessA==generatedC||guessA==generatedD||guessA==generatedE)
        {
            cow+=1;
        }
        if(guessB==generatedA||guessB==generatedC||guessB==generatedD||guessB==generatedE)
        {
            cow+=1;
        }
        if(guessC==generatedA||guessC==generatedB||guessC==generatedD||guessC==generatedE)
        {
            cow+=1;
        }
        if(guessD==generatedA||guessD==generatedB||guessD==generatedC||guessD==generatedE)
        {
            cow+=1;
        }
        if(guessE==generatedA||guessE==generatedB||guessE==generatedC||guessE==generatedD)
        {
            cow+=1;
        }
        // Attempts 1 to 9 get two leading spaces so their one-digit numbers line up with two-digit
        // ones. Each line holds the attempt number, the five guess digits, then the bull and cow
        // counts after their symbols. It is prepended, so the latest guess appears on top.
        if(tries<10)
        {
            output="  "+tries+". "+guessA+guessB+guessC+guessD+guessE+" \uD83D\uDC02: "+bull+" \uD83D\uDC04: "+cow+"\n"+output;
            tv_info.setText(output);
        }
        else
        {
            output=tries+". "+guessA+guessB+guessC+guessD+guessE+" \uD83D\uDC02: "+bull+" \uD83D\uDC04: "+cow+"\n"+output;
            tv_info.setText(output);
        }

    }

    /**
     * Draws five distinct digits from 1 to 9 by rejection. nextInt(9)+1 yields 1..9, and each
     * later digit is redrawn until it differs from every earlier one. At most four of the nine
     * values are already taken, so each loop ends with probability 1.
     */
    private void generatedNumber() {
        generatedA = r.nextInt(9) + 1;
        do {
            generatedB = r.nextInt(9) + 1;
        } while (generatedA == generatedB);
        do {
            generatedC = r.nextInt(9) + 1;
        } while (generatedC == generatedA || generatedC == generatedB);
        do {
            generatedD = r.nextInt(9) + 1;
        } while (generatedD == generatedA || generatedD == generatedB|| generatedD == generatedC);

        do {
            generatedE = r.nextInt(9) + 1;
        } while (generatedE == generatedA || generatedE == generatedB|| generatedE == generatedC|| generatedE == generatedD);

    }
}
