/*
 * Runs a Bulls and Cows round with three digits. A secret of three distinct digits from 1 to 9 is
 * drawn into generatedA to generatedC, and the player steps guessA to guessC up and down with the
 * plus and minus buttons. Check accepts only a guess with three distinct digits. It counts the
 * try, lets checkNumber score bulls and cows and add a line to the history, and lets checkWin end
 * the round on three bulls. Resign reveals the secret, and new game draws a fresh one and resets
 * guesses, history and buttons. Colors come from the same preference files that the settings
 * screens use.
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

public class EasyMode extends AppCompatActivity {

    Button resign, check, plus1, plus2, plus3, minus1, minus2, minus3, newgame;

    TextView tv1, tv2, tv3, tv_info;

    Toolbar toolbarEasy;

    ScrollView selection;

    Random r;
    /**
     * The secret digits, set by generatedNumber, each from 1 to 9 and all different.
     */
    int generatedA, generatedB, generatedC;
    /**
     * New game resets the guesses to these same values and writes 1, 2 and 3 to the text views.
     * The plus and minus listeners keep each guess within 1 to 9.
     */
    int guessA = 1, guessB = 2, guessC = 3;
    /**
     * bull and cow must be 0 when checkNumber starts, because it only adds to them. The check
     * listener clears them after each guess. tries counts the accepted guesses of the current
     * round.
     */
    int bull = 0, cow = 0, tries;
    /**
     * The history text shown in tv_info, with the newest guess at the top.
     */
    String output = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_mode);

        resign = findViewById(R.id.resign);
        check = findViewById(R.id.check);
        plus1 = findViewById(R.id.plus1);
        plus2 = findViewById(R.id.plus2);
        plus3 = findViewById(R.id.plus3);
        minus1 = findViewById(R.id.minus1);
        minus2 = findViewById(R.id.minus2);
        minus3 = findViewById(R.id.minus3);
        newgame = findViewById(R.id.newgame);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv_info = findViewById(R.id.tv_info);

        toolbarEasy = findViewById(R.id.toolbarEasy);

        selection = findViewById(R.id.selection);

        toolbarEasy.setTitle(getResources().getString(R.string.app_name));

        // A stored value equal to colorPrimary counts as not set and leaves the layout's own
        // color.
        if((getColor())!=(getResources().getColor(R.color.colorPrimary))) {

            toolbarEasy.setBackgroundColor(getColor());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getColor());
            }
        }
        if((getColor1())!=(getResources().getColor(R.color.colorPrimary))) {
            toolbarEasy.setTitleTextColor(getColor1());
        }

        // This block runs after the toolbar block, so on API 21 and later the StatusBarColor value
        // (colorPrimary if unset) wins over the toolbar color set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColor5());
        }

        // getColor2 here reads ButtonColor and colors only the three action buttons. The digit
        // steppers get IncrementColor further down.
        if((getColor2())!=(getResources().getColor(R.color.colorPrimary))) {
            resign.setBackgroundColor(getColor2());
            check.setBackgroundColor(getColor2());
            newgame.setBackgroundColor(getColor2());
        }

        if((getColor3())!=(getResources().getColor(R.color.colorPrimary))) {

            selection.setBackgroundColor(getColor3());
            tv1.setBackgroundColor(getColor3());
            tv2.setBackgroundColor(getColor3());
            tv3.setBackgroundColor(getColor3());
        }


        if((getColor4())!=(getResources().getColor(R.color.colorPrimary))) {
            resign.setTextColor(getColor4());
            check.setTextColor(getColor4());
            newgame.setTextColor(getColor4());
        }

        if((getColor6())!=(getResources().getColor(R.color.colorPrimary))) {
            plus1.setBackgroundColor(getColor6());
            plus2.setBackgroundColor(getColor6());
            plus3.setBackgroundColor(getColor6());
            minus1.setBackgroundColor(getColor6());
            minus2.setBackgroundColor(getColor6());
            minus3.setBackgroundColor(getColor6());
        }

        if((getColor7())!=(getResources().getColor(R.color.colorPrimary))) {
            plus1.setTextColor(getColor7());
            plus2.setTextColor(getColor7());
            plus3.setTextColor(getColor7());
            minus1.setTextColor(getColor7());
            minus2.setTextColor(getColor7());
            minus3.setTextColor(getColor7());
        }

        if((getColor8())!=(getResources().getColor(R.color.colorPrimary))) {
            tv1.setTextColor(getColor8());
            tv2.setTextColor(getColor8());
            tv3.setTextColor(getColor8());
        }

        if((getColor9())!=(getResources().getColor(R.color.colorPrimary))) {
            tv_info.setTextColor(getColor9());
        }

        // r must exist before generatedNumber runs, since that method draws from it. New game
        // reuses the same instance.
        r = new Random();
        generatedNumber();

        plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 9 without wrapping. At 9 a click leaves the digit unchanged and only
                // rewrites the text.
                if (guessA < 9) {
                    guessA++;
                }
                tv1.setText("" + guessA);
            }
        });

        plus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guessB < 9) {
                    guessB++;
                }
                tv2.setText("" + guessB);
            }
        });

        plus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guessC < 9) {
                    guessC++;
                }
                tv3.setText("" + guessC);
            }
        });

        minus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1, so a guess digit can never be 0, which matches the secret's range of
                // 1 to 9.
                if (guessA > 1) {
                    guessA--;
                }
                tv1.setText("" + guessA);
            }
        });

        minus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guessB > 1) {
                    guessB--;
                }
                tv2.setText("" + guessB);
            }
        });

        minus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guessC > 1) {
                    guessC--;
                }
                tv3.setText("" + guessC);
            }
        });

        resign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling resign and check ends the round until new game enables them again.
                // Because the dialog is not cancelable, back and outside taps do not close it, and
                // its button does nothing beyond closing it.
                resign.setEnabled(false);
                check.setEnabled(false);
                AlertDialog.Builder winner = new AlertDialog.Builder(EasyMode.this);
                winner.setTitle("Lost");
                winner.setCancelable(false);
                // Adding the three ints after a String appends them digit by digit, so a secret of
                // 4, 7 and 2 shows as 472.
                winner.setMessage("You Have lost, the number is " + generatedA + generatedB + generatedC);
                winner.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                });
                winner.create().show();
            }
        });

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guess with a repeated digit is refused and not counted as a try. For a valid
                // guess the order matters. tries goes up before checkNumber so the history line
                // shows the right number. bull is cleared only after checkWin has read it.
                if (guessA != guessB && guessA != guessC && guessB != guessC) {
                    tries++;
                    checkNumber();
                    checkWin();
                    bull = 0;
                    cow = 0;
                } else {
                    Toast.makeText(EasyMode.this, "No numbers are equal", Toast.LENGTH_LONG).show();
                }
            }
        });

        newgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the guesses and the display, and generatedNumber draws a new secret from
                // the same Random. bull is already 0 here, because the check listener clears it
                // after every guess, so checkWin opens no dialog.
                guessA = 1;
                guessB = 2;
                guessC = 3;
                generatedNumber();
                checkWin();
                tv1.setText("1");
                tv2.setText("2");
                tv3.setText("3");
                tv_info.setText("");
                output = "";
                tries = 0;
                newgame.setEnabled(true);
                resign.setEnabled(true);
                check.setEnabled(true);
                tv_info.setText("");
            }
        });

    }

    /**
     * Reads ToolBarColor. Each getColor helper below does the same with its own file name and
     * falls back to colorPrimary.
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
        SharedPreferences prefs = getSharedPreferences("ButtonColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor3() {
        SharedPreferences prefs = getSharedPreferences("LayoutColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor4() {
        SharedPreferences prefs = getSharedPreferences("ButtonTextColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor5() {
        SharedPreferences prefs = getSharedPreferences("StatusBarColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor6() {
        SharedPreferences prefs = getSharedPreferences("IncrementColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor7() {
        SharedPreferences prefs = getSharedPreferences("IncrementTextColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    private int getColor8() {
        SharedPreferences prefs = getSharedPreferences("NumberColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    /**
     * ResultColor is applied only to the text of the tv_info history.
     */
    private int getColor9() {
        SharedPreferences prefs = getSharedPreferences("ResultColor", MODE_PRIVATE);
        return prefs.getInt("color", getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Only three bulls, an exact match, ends the round. This method must run before the check
     * listener clears bull. tries has already been counted, so a win on the first guess reports 1
     * try.
     */
    private void checkWin() {
        if (bull == 3) {
            resign.setEnabled(false);
            check.setEnabled(false);
            AlertDialog.Builder winner = new AlertDialog.Builder(EasyMode.this);
            winner.setTitle("Winner");
            winner.setCancelable(false);
            winner.setMessage("You cracked the code in " + tries + " tries");
            winner.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            winner.create().show();
        }

    }

    /**
     * Bulls count guess digits in the right position, and cows count guess digits that appear at
     * another position of the secret. Guess and secret both have distinct digits, so each guess
     * digit adds at most one to either total and bull plus cow is at most 3. Example: secret 123
     * and guess 132 give 1 bull (the 1) and 2 cows (the 3 and the 2).
     */
    private void checkNumber() {

        if (guessA == generatedA) {
            bull++;
        }
        if (guessB == generatedB) {
            bull++;
        }
        if (guessC == generatedC) {
            bull++;
        }

        if ((guessA == generatedB) || (guessA == generatedC)) {
            cow++;
        }
        if ((guessB == generatedA) || (guessB == generatedC)) {
            cow++;
        }
        if ((guessC == generatedA) || (guessC == generatedB)) {
            cow++;
        }
        // Tries 1 to 9 get two leading spaces so that they line up with the two-digit numbers from
        // 10 on. The new line is placed before the old output, so the latest guess stays on top.
        if (tries < 10) {
            output = "  " + tries + ". " + guessA + guessB + guessC + " \uD83D\uDC02: " + bull + " \uD83D\uDC04: " + cow + "\n" + output;
            tv_info.setText(output);
        } else {
            output = tries + ". " + guessA + guessB + guessC + " \uD83D\uDC02: " + bull + " \uD83D\uDC04: " + cow + "\n" + output;
            tv_info.setText(output);
        }
    }

    // picks three distinct digits from 1 to 9
    private void generatedNumber() {

        // nextInt(9) gives 0 to 8, so adding 1 yields 1 to 9. B is redrawn while it equals A, and
        // C while it equals A or B. Each draw fails with a chance of at most 2 in 9, so the loops
        // end after a few tries.
        generatedA = r.nextInt(9) + 1;
        do {
            generatedB = r.nextInt(9) + 1;
        } while (generatedA == generatedB);
        do {
            generatedC = r.nextInt(9) + 1;
        } while ((generatedC == generatedA) || generatedC == generatedB);
    }
}
