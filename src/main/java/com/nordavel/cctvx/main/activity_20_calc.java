/*
 * Sets up a calculator screen with calculate, share and rate buttons, all handled through dialogs.
 * The calculate button opens an upgrade dialog that links to the full edition's store page. Share
 * and rate each open a confirmation dialog whose positive button either sends a plain-text share
 * chooser or opens this app's store page. opencalc holds the calculation itself: it reads two
 * numbers and two spinner positions, writes the result in millimetres to cctv_ans and reports bad
 * input through toasts. It depends on numberFormat, which is created in onCreate.
 */
package com.nordavel.cctvx.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavel.cctvx.R;

import java.text.DecimalFormat;

public class activity_20_calc extends AppCompatActivity {
    /**
     * No grouping and no trailing zeros, rounded to six decimals: 12.0 prints as 12, 3.25 as 3.25,
     * and 0.5 as .5 because no integer digit is required.
     */
    private DecimalFormat numberFormat;
    private Button button,rate,share;

    @Override
    protected void onCreate(Bundle icicle) {
        //lock to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        super.onCreate(icicle);
        setContentView(R.layout.cctv_20_calc);
        button = (Button)this.findViewById(R.id.btn_cctv_calc);
        share = (Button)this.findViewById(R.id.share);
        rate = (Button)this.findViewById(R.id.rate);

        // Any exception from building or showing the dialog is swallowed, so a failed tap does
        // nothing visible; the rate button below works the same way.
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    openShareDialog();
                } catch (Exception e) {
                }
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    openRateDialog();
                } catch (Exception e) {
                }
            }
        });

        numberFormat = new DecimalFormat("#######.######");

        // Calculator click
        button.setOnClickListener(new View.OnClickListener() {
            // A tap only opens the upgrade dialog; no calculation is run from this listener.
            public void onClick(View view) {
                openFullEditiondialog();
            }
        });
    }

    /**
     * Computes result = x * factor / f, where the factor depends on the sensor spinner position p2
     * (0 to 3) and the target spinner position p (0 or 1). Example: p2 = 1, p = 0, x = 10, f = 4
     * gives 10 * 4.8 / 4 = 12, shown as 12 mm.
     */
    private void opencalc() {
        try {
            EditText e1 = (EditText) findViewById(R.id.txt_cctv_input1);
            String input1 = e1.getText().toString();

            EditText e2 = (EditText) findViewById(R.id.txt_cctv_input2);
            String input2 = e2.getText().toString();

            // An empty first or second input only shows a toast and leaves the previous answer on
            // screen.
            if (!StringUtil.isNullOrEmpty(input1)) {
                if (!StringUtil.isNullOrEmpty(input2)) {
                    // Close the keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(e1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    imm.hideSoftInputFromWindow(e2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Text that Double.valueOf cannot parse throws here and ends in the generic
                    // catch, which shows the exception text. With f = 0 the division gives
                    // Infinity, or NaN when x is also 0, and DecimalFormat prints its symbol for
                    // that instead of throwing.
                    double x = Double.valueOf(input1);
                    double f = Double.valueOf(input2);
                    double result = 0;

                    Spinner sp = (Spinner)findViewById(R.id.sp_targetarray);
                    Spinner sp2 = (Spinner)findViewById(R.id.sp_sensorarray);
                    int p = sp.getSelectedItemPosition();
                    int p2 = sp2.getSelectedItemPosition();

                    // Any p2 outside 0 to 3, or p other than 0 or 1, matches no branch and leaves
                    // result at 0, shown as 0 mm.
                    switch(p2)
                    {
                        case 0:
                        {
                            if (p == 0 )
                                result = x*3.7 / f;

                            else if (p == 1 )
                                result = x*4.9 / f;
                            break;
                        }
                        case 1:
                        {
                            if (p == 0 )
                                result = x*4.8 / f;

                            else if (p == 1 )
                                result = x*6.4 / f;
                            break;
                        }
                        case 2:
                        {
                            if (p == 0 )
                                result = x*6.6 / f;

                            else if (p == 1 )
                                result = x*8.8 / f;
                            break;
                        }
                        case 3:
                        {
                            if (p == 0 )
                                result = x*9.6 / f;

                            else if (p == 1 )
                                result = x*12.7 / f;
                            break;
                        }
                    }

                    TextView tv = (TextView)findViewById(R.id.cctv_ans);
                    String ans = numberFormat.format(result);
                    tv.setText(ans + " mm");
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Please enter a valid value", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Please enter a valid value", Toast.LENGTH_SHORT).show();
            }

        }catch(IndexOutOfBoundsException ie)
        {Toast.makeText(getApplicationContext(), ie.toString(), Toast.LENGTH_SHORT).show();}
        catch(Exception ie)
        {Toast.makeText(getApplicationContext(), ie.toString(), Toast.LENGTH_SHORT).show();}
    }
    /**
     * Same upgrade dialog as in activity_18_features; Cancel only closes it.
     */
    public void openFullEditiondialog(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("This is a premium feature,upgrade to unlock all features.");
        alert.setPositiveButton("Get full edition",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intRate = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.nordavel.procctv"));
                startActivity(intRate);
            }
        });
        alert.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });
        alert.setIcon(R.drawable.cctv);
        alert.setTitle("CCTV Pro-Edition");
        alert.create().show();
    }

    /**
     * Sends plain text with a fixed subject and this app's store link through a chooser titled
     * Share via; any exception here is swallowed.
     */
    public void share() {
        try
        {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.nordavel.cctvx \n CCTV application");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception e) {}
    }

    /**
     * Only the Share button calls share(); Cancel's listener is empty.
     */
    public void openShareDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Share CCTV application with your friends.");
        alert.setPositiveButton("Share",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                share();
            }
        });
        alert.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });
        alert.setIcon(R.drawable.app_lighting);
        alert.setTitle("Share application");
        alert.create().show();
    }

    /**
     * Rate it opens this app's own store page with ACTION_VIEW, a different package id from the
     * link in the upgrade dialog.
     */
    public void openRateDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Rate this application on play store");
        alert.setPositiveButton("Rate it",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intRate = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.nordavel.cctvx"));
                startActivity(intRate);
            }
        });
        alert.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });
        alert.setIcon(R.drawable.app_lighting);
        alert.setTitle("Rate this application");
        alert.create().show();
    }
}
