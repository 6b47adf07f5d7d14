/*
 * Computes numerology values from a typed date of birth or name, then searches vehicle and mobile
 * number ranges for numbers whose digits reduce to the user's lucky numbers. Each change to the
 * input text sums the value of every character and reduces the total to one digit. If isDate
 * accepts the text, it also fills the life path and three lucky number views through
 * luckyNumberFor, which rebuilds the shared luckyNumbers list. The two search buttons need a
 * positive life path and open dialogs whose ranges go to searchVehicleNumbers, run off the UI
 * thread by VehicleSearchTask, or to searchMobileNumbers, run on the UI thread. Both searches fill
 * resultsOne to resultsThree and hand them, with luckyNumbers, to Numberdisplay.
 */
package com.dorsalia.numerology;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * All computed state lives in fields shared by the text watcher, the dialogs and the search task.
 * Every method runs on the UI thread except searchVehicleNumbers and the helpers it calls, which
 * run in VehicleSearchTask.doInBackground.
 */
public class Numerology_Home extends AppCompatActivity implements  AdapterView.OnItemSelectedListener {

    AdView adView;
    /**
     * resultsOne to resultsThree collect candidates that reduce to the first, second and third
     * lucky number, and each search with a valid range clears them first. luckyNumbers holds the
     * three lucky numbers of the last date, in that order.
     */
    ArrayList<String> resultsOne, resultsTwo, resultsThree, luckyNumbers;
    private EditText phoneFromInput, phoneToInput, vehicleFromInput, vehicleToInput, vehicleSeriesInput;
    String[] luckyNumberOptions;
    private TextView totalCountView, lifePathView, finalValueView, luckyValueView1, luckyValueView2, luckyValueView3;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;
    private Button selectNumberButton, mobileFancyButton;
    private EditText valueInput;
    /**
     * digitSum holds the total from the text watcher, reduced in place to one digit.
     */
    String vehicleFromText, vehicleToText, digitSum, phoneFromText, phoneToText, vehicleSeriesText;
    /**
     * Scratch copy of the text under test, overwritten by isDate, sumDigits and dayNumber.
     */
    String currentText;
    /**
     * The picker fields are set to today's date on each click of the date button, so the picker
     * opens on today.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    Button dateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.numerology__home);
        // Every creation of the activity, including a recreation, opens the banner dialog over
        // this screen.
        showBanner(Numerology_Home.this);
        //initiating the fields
        luckyNumberOptions = new String[]{"Select lucky number", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        resultsOne = new ArrayList<>();
        resultsTwo = new ArrayList<>();
        resultsThree = new ArrayList<>();
        luckyNumbers = new ArrayList<>();
        valueInput = (EditText) findViewById(R.id.value);
        totalCountView = (TextView) findViewById(R.id.result);
        finalValueView = (TextView) findViewById(R.id.finalval);
        lifePathView = (TextView) findViewById(R.id.lifePath);
        luckyValueView1 = (TextView) findViewById(R.id.finalval1);
        luckyValueView2 = (TextView) findViewById(R.id.finalval2);
        luckyValueView3 = (TextView) findViewById(R.id.finalval3);
        selectNumberButton = (Button) findViewById(R.id.selectNumber);
        mobileFancyButton = (Button) findViewById(R.id.mobFancy);
        dateButton = (Button)findViewById(R.id.date);

        // Loaded once here. onBackPressed shows it only if this load has finished.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interst));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Calendar is read on each click rather than at start, so the picker tracks
                // the current day.
                final Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so one is added: picking 5 January
                                // 2020 gives day 5 and month 0, written as "05-01-2020".
                                String formattedMonth = String.valueOf(monthOfYear + 1);
                                String formattedDay = String.valueOf(dayOfMonth);
                                // The length test looks at the zero-based month, so October (9)
                                // still goes through format, which gives "10". November and
                                // December keep their unpadded values, so the month always has two
                                // digits.
                                if (String.valueOf(monthOfYear).length() ==1){
                                    formattedMonth = String.format("%02d", monthOfYear + 1);
                                } if (String.valueOf(dayOfMonth).length() ==1){
                                    formattedDay = String.format("%02d", dayOfMonth);
                                }

                                // The dd-mm-yyyy text passes isDate, and setting it fires the text
                                // watcher, which computes every value for the picked date.
                                valueInput.setText(formattedDay + "-" +formattedMonth + "-"
                                        + year);
                            }
                        }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();


            }
        });



        //Banner Ad
        try {

            // A banner load failure is only logged, so the rest of onCreate still runs.
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adView.loadAd(adRequest);
        } catch (Exception e) {
            Log.d("...", e.getMessage());
        }


        //Select Lucky Number button onclick listener
        selectNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Run only if calculated lucky number is not zero
                if (Integer.parseInt(lifePathView.getText().toString()) > 0) {
                    // The life path is "0" whenever the text is not date-shaped, so a click that
                    // gets here means the last text was a date. The dialogs then read luckyNumbers
                    // at indexes 0 to 2.
                    showVehicleDialog();
                } else {
                    Toast.makeText(Numerology_Home.this, "Please Check your LIFEPATH number", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //Lucky Mobile number button onclick listener
        mobileFancyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Run only if calculated lucky number is not zero
                if (Integer.parseInt(lifePathView.getText().toString()) > 0) {
                    showMobileDialog();
                } else {
                    Toast.makeText(Numerology_Home.this, "Please Check your LIFEPATH number", Toast.LENGTH_SHORT).show();
                }
            }
        });



        //Listener for the input date text field
        valueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Dashes and slashes count 0, so "25-12-1990" gives 2+5+1+2+1+9+9+0 = 29.
                int sum = sumDigits(charSequence);
                // The day number is the sum of the two day digits, reduced to one digit. For
                // "25-12-1990" it is 7, for "19-05-1990" it is 1.
                int result = dayNumber(charSequence);

                // Both layouts are looked up but not used in the rest of this method.
                LinearLayout lLayout = (LinearLayout) findViewById(R.id.lPath);
                LinearLayout lLuckyNumbers = (LinearLayout) findViewById(R.id.lucky);

                totalCountView.setText("Total count =" + sum);
                digitSum = String.valueOf(sum);
                Log.d("****start", String.valueOf(digitSum.length()));

                // Sums the decimal digits until one is left: 29 gives 11, then 2, which becomes
                // the life path. A total of 0 is already one digit and stays "0".
                while (digitSum.length() > 1) {
                    int[] digits = new int[digitSum.length()];
                    int temp = 0;
                    for (int i0 = 0; i0 < digits.length; i0++) {
                        digits[i0] = Character.getNumericValue(digitSum.charAt(i0));
                        temp = temp + digits[i0];
                        Log.d("value", "" + temp);
                    }
                    digitSum = String.valueOf(temp);
                }
                // Date-shaped text shows the day number as the final value and the reduced total
                // as the life path.
                if (isDate(charSequence)) {
                    finalValueView.setText("" + result);
                    lifePathView.setText("" + digitSum);
                    // The calls run in order 1, 2, 3, so luckyNumbers ends in that order. For day
                    // number 7 the views show 2, 4 and 6.
                    luckyValueView1.setText(luckyNumberFor(1, result));
                    luckyValueView2.setText(luckyNumberFor(2, result));
                    luckyValueView3.setText(luckyNumberFor(3, result));
                } else {
                    // Any other text, such as a name, shows its reduced total as the final value
                    // and zeroes the life path, so both search buttons show a toast instead of a
                    // dialog.
                    finalValueView.setText("" + digitSum);
                    lifePathView.setText("0");
                    luckyValueView1.setText("0");
                    luckyValueView2.setText("0");
                    luckyValueView3.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    //Displays lucky number based on the date of birth, and store it in luckyNumbers. (Gives 'our lucky number')
    private String luckyNumberFor(int dTop, int dRes) {
        //clear luckyNumbers only if its size is 3 (so that we will have the lucky numbers only for current calculated date)
        if (luckyNumbers.size() == 3) {
            // This clears on the first of the three calls for a new date, when the list still
            // holds the previous date's three entries. Entries are only ever added three at a time
            // or not at all, so the size is always 0 or 3.
            luckyNumbers.clear();
        }

        // Each case returns for dTop 1, 2 or 3, the only values passed, so no case reaches the
        // next label. A day number of 0 matches no case.
        switch (dRes) {
            case 9: {
                if (dTop == 1) {
                    luckyNumbers.add("1");
                    return "1";
                } else if (dTop == 2) {
                    luckyNumbers.add("3");
                    return "3";
                } else if (dTop == 3) {
                    luckyNumbers.add("6");
                    return "6";
                }
            }
            case 8: {
                if (dTop == 1) {
                    luckyNumbers.add("5");
                    return "5";
                } else if (dTop == 2) {
                    luckyNumbers.add("6");
                    return "6";
                } else if (dTop == 3) {
                    luckyNumbers.add("8");
                    return "8";
                }
            }
            case 7: {
                if (dTop == 1) {
                    luckyNumbers.add("2");
                    return "2";
                } else if (dTop == 2) {
                    luckyNumbers.add("4");
                    return "4";
                } else if (dTop == 3) {
                    luckyNumbers.add("6");
                    return "6";
                }
            }
            case 6: {
                if (dTop == 1) {
                    luckyNumbers.add("2");
                    return "2";
                } else if (dTop == 2) {
                    luckyNumbers.add("5");
                    return "5";
                } else if (dTop == 3) {
                    luckyNumbers.add("6");
                    return "6";
                }
            }
            case 5: {
                if (dTop == 1) {
                    luckyNumbers.add("1");
                    return "1";
                } else if (dTop == 2) {
                    luckyNumbers.add("2");
                    return "2";
                } else if (dTop == 3) {
                    luckyNumbers.add("6");
                    return "6";
                }
            }
            case 4: {
                if (dTop == 1) {
                    luckyNumbers.add("1");
                    return "1";
                } else if (dTop == 2) {
                    luckyNumbers.add("6");
                    return "6";
                } else if (dTop == 3) {
                    luckyNumbers.add("7");
                    return "7";
                }
            }
            case 3: {
                if (dTop == 1) {
                    luckyNumbers.add("1");
                    return "1";
                } else if (dTop == 2) {
                    luckyNumbers.add("3");
                    return "3";
                } else if (dTop == 3) {
                    luckyNumbers.add("9");
                    return "9";
                }
            }
            case 2: {
                if (dTop == 1) {
                    luckyNumbers.add("5");
                    return "5";
                } else if (dTop == 2) {
                    luckyNumbers.add("6");
                    return "6";
                } else if (dTop == 3) {
                    luckyNumbers.add("7");
                    return "7";
                }
            }
            case 1: {
                if (dTop == 1) {
                    luckyNumbers.add("3");
                    return "3";
                } else if (dTop == 2) {
                    luckyNumbers.add("4");
                    return "4";
                } else if (dTop == 3) {
                    luckyNumbers.add("5");
                    return "5";
                }
            }
        }
        // Reached for a day number outside 1 to 9. Nothing is added, so the views stay blank and
        // luckyNumbers is left empty.
        return "";
    }


    //Converts the last letter of the string to its equivalent numerology number
    private int letterValue(String ltr) {
        // Only the last character is valued, so "ab" is read as 'b'. An empty string would make
        // substring throw, and callers pass one character at a time.
        ltr = ltr.substring(ltr.length() - 1, ltr.length());
        char letter = Character.toLowerCase(ltr.charAt(0));
        // Letters map to 1 through 8, and no letter gives 9. Spaces, punctuation and any other
        // character reach default and give 0.
        switch (letter) {
            case 'a':
                return 1;
            case 'i':
                return 1;
            case 'j':
                return 1;
            case 'q':
                return 1;
            case 'y':
                return 1;
            case 'b':
                return 2;
            case 'k':
                return 2;
            case 'r':
                return 2;
            case 'c':
                return 3;
            case 'g':
                return 3;
            case 'l':
                return 3;
            case 's':
                return 3;
            case 'd':
                return 4;
            case 'm':
                return 4;
            case 't':
                return 4;
            case 'e':
                return 5;
            case 'h':
                return 5;
            case 'n':
                return 5;
            case 'x':
                return 5;
            case 'u':
                return 6;
            case 'v':
                return 6;
            case 'w':
                return 6;
            case 'o':
                return 7;
            case 'z':
                return 7;
            case 'f':
                return 8;
            case 'p':
                return 8;
            default:
                return 0;
        }
    }

    //Function to check if the given value is numeric
    private boolean isNumeric(String str) {
        // Any parse failure counts as not numeric. A lone '-' or '/' fails, so separators are sent
        // on to letterValue.
        try {
            Integer.parseInt(str);
        } catch (Exception nfe) {
            return false;
        }
        return true;
    }

    //Gives the numerical value of a single digit string, which may be either numeric or alphabetic
    private int digitValue(String s) {
        // Digits give their own value and everything else goes through letterValue, so separators
        // add 0 to any sum.
        if (isNumeric(s)) {
            return Integer.parseInt(s);
        } else {
            return letterValue(s);
        }

    }

    //Checks if the text is a date in dd/mm/yyyy or dd-mm-yyyy form
    private boolean isDate(CharSequence charSequence) {
        currentText = charSequence.toString();
        // Only the shape is checked: two digits, two digits and four digits, with the same
        // separator used twice. "31/02/2000" matches, while "31-02/2000" and "1-2-2000" do not.
        if (currentText.matches("([0-9]{2}/[0-9]{2}/[0-9]{4})") || (currentText.matches("([0-9]{2}-[0-9]{2}-[0-9]{4})"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows a title-less dialog with its own banner ad. Back closes it, a touch outside does not,
     * and its close button dismisses it.
     */
    private void showBanner(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.banner);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        try {
            // An ad failure is logged and the dialog still opens with its close button.
            AdView adView = (AdView) dialog.findViewById(R.id.badView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            Log.d("...", e.getMessage());
        }

        Button btnClose = (Button) dialog.findViewById(R.id.btnBtmLeft);
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    //Sums the numerology values of all characters in the entered text
    private int sumDigits(CharSequence charSequence) {
        currentText = charSequence.toString();
        char[] word = currentText.toCharArray();
        int value = 0;
        for (int i = 0; i < word.length; i++) {
            // Each character is valued on its own, so "12" adds 1 + 2 rather than 12, and a name
            // sums its letter values.
            value += digitValue(String.valueOf(word[i]));
        }
        return value;
    }

    //Extracts the day number from the current date format
    private int dayNumber(CharSequence charSequence) {
        currentText = charSequence.toString();
        int result = 0;
        // Text that is not date-shaped leaves result at 0, which luckyNumberFor matches with no
        // case.
        if (currentText.matches("([0-9]{2}/[0-9]{2}/[0-9]{4})") || (currentText.matches("([0-9]{2}-[0-9]{2}-[0-9]{4})"))) {
            // The first two characters are the day: "25" gives 2 + 5 = 7.
            String day = currentText.substring(0, 2);
            char[] word = day.toCharArray();
            for (int i = 0; i < word.length; i++) {
                result += digitValue(String.valueOf(word[i]));
            }
        }
        // Two day digits sum to 18 at most, so one more sum of digits leaves one digit.
        if (result > 9) {
            result = result / 10 + result % 10;
        }
        return result;
    }

    //Searches additional vehicle numbers for a given series, in a range of 'From' and 'To'
    private boolean searchVehicleNumbers(String From, String To, String seriesText, String num1, String num2, String num3) {
        //Check Valid input
        try {
            // A non-numeric bound throws here and goes straight to the catch, with no toast.
            int incre1 = Integer.parseInt(From);
            int incre2 = Integer.parseInt(To);
            // The start must be strictly below the end, so equal bounds are rejected. This runs in
            // the background, so the toast is shown on the UI thread and false opens no results.
            if (incre1 < incre2) {
                // The lists are cleared only for a valid range, so a rejected range leaves the
                // previous results in place.
                resultsOne.clear();
                resultsTwo.clear();
                resultsThree.clear();
                // Both bounds are included: 100 to 102 checks 100, 101 and 102.
                while (incre1 <= incre2) {
                    // The series is joined to the parsed int without a space, so series "AB" and
                    // start "007" give "AB7". The leading zeros of the typed start are dropped.
                    String reduced = seriesText.concat(String.valueOf(incre1));
                    // Each pass replaces reduced with the sum of its character values, with
                    // letters valued only on the first pass. "AB1234" gives 1+2+1+2+3+4 = 13, then
                    // 4.
                    while (reduced.length() > 1) {
                        int[] digits = new int[reduced.length()];
                        int temp = 0;
                        for (int i = 0; i < reduced.length(); i++) {
                            digits[i] = digitValue(String.valueOf(reduced.charAt(i)));
                            temp += digits[i];

                        }
                        try {
                            reduced = String.valueOf(temp);
                        } catch (Exception E_R) {
                            Log.e("ERROR_R", E_R.getMessage());
                        }

                        // The checks run after every pass, but only a one-character reduced can
                        // match. A candidate therefore joins a list once, on the final pass, and
                        // equal lucky numbers put it in more than one list.
                        if (matchesDigit(reduced, num1)) {
                            // Entries are written as series, space, number, for example "AB 7".
                            resultsOne.add(seriesText + " " + incre1);

                        }
                        Log.d("check....", "" + matchesDigit(reduced, num2));
                        if (matchesDigitAlt(reduced, num2)) {
                            resultsTwo.add(seriesText + " " + incre1);

                        }

                        if (matchesDigitOther(reduced, num3)) {
                            resultsThree.add(seriesText + " " + incre1);

                        }
                    }

                    incre1 = incre1 + 1;
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Numerology_Home.this, "Enter Proper Range in increasing Order", Toast.LENGTH_SHORT).show();
                    }
                });
                return false;
            }

        } catch (Exception E) {
            Log.e("ERROR", E.getMessage());
        }
        // After the catch, the method returns true, so onPostExecute opens the results with
        // whatever the lists then hold.
        return true;
    }

    //Searches additional mobile numbers which adds to lucky numbers
    private void searchMobileNumbers(String fromNumberPrefix, String toNumberPrefix, String fromNumberSuffix, String toNumberSuffix, String num1, String num2, String num3) {
        try {
            // Only the last three digits form the range. The start number's first seven digits are
            // reused for every candidate.
            if (Integer.parseInt(fromNumberSuffix) < Integer.parseInt(toNumberSuffix)) {
                int incre1 = Integer.parseInt(fromNumberSuffix);
                int incre2 = Integer.parseInt(toNumberSuffix);
                resultsOne.clear();
                resultsTwo.clear();
                resultsThree.clear();
                while (incre1 <= incre2) {
                    // The counter is an int, so it is padded back to three digits: suffix 7 gives
                    // "007" and a ten-digit candidate.
                    String number = fromNumberPrefix + String.format("%03d", incre1);
                    String reduced = number;
                    // The same reduction as for vehicles: 9876543210 sums to 45, then 9.
                    while (reduced.length() > 1) {
                        int[] digits = new int[reduced.length()];
                        int temp = 0;
                        for (int i = 0; i < reduced.length(); i++) {
                            digits[i] = digitValue(String.valueOf(reduced.charAt(i)));
                            temp += digits[i];

                        }
                        try {
                            reduced = String.valueOf(temp);
                        } catch (Exception E_R) {
                            Log.e("ERROR_R", E_R.getMessage());
                        }

                        // All three lists use the same test. A candidate joins each list whose
                        // lucky number equals its final digit.
                        if (matchesDigit(reduced, num1)) {
                            resultsOne.add(number);

                        }

                        if (matchesDigit(reduced, num2)) {
                            resultsTwo.add(number);

                        }

                        if (matchesDigit(reduced, num3)) {
                            resultsThree.add(number);

                        }
                    }

                    incre1 = incre1 + 1;
                }
                // This runs on the UI thread, so the whole search and the switch to the results
                // screen happen within the submit click.
                Intent nDisplayActivity = new Intent(Numerology_Home.this, Numberdisplay.class);
                nDisplayActivity.putExtra("cat", "LUCKY MOBILE NUMBERS");
                nDisplayActivity.putExtra("name1", resultsOne);
                nDisplayActivity.putExtra("name2", resultsTwo);
                nDisplayActivity.putExtra("name3", resultsThree);
                nDisplayActivity.putExtra("luckNumber", luckyNumbers);

                startActivity(nDisplayActivity);
            } else {
                // Reached when the start suffix is not below the end suffix, for example 299 to
                // 210. The lists keep their earlier contents.
                Toast.makeText(Numerology_Home.this, "Enter Proper Range in increasing Order", Toast.LENGTH_SHORT).show();
                return;
            }

        } catch (Exception E) {
            Log.e("ERROR", E.getMessage());
        }

    }

    /**
     * Used for the second vehicle list. It is true only when str is one character equal to num, so
     * intermediate sums like "13" never match.
     */
    private boolean matchesDigitAlt(String str, String num) {
        if (str.length() == 1 && str.equals(num)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same one-character equality test, used for the third vehicle list.
     */
    private boolean matchesDigitOther(String str, String num) {
        if (str.length() == 1 && str.equals(num)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same test, used for the first vehicle list and all three mobile lists. A null num gives
     * false.
     */
    private boolean matchesDigit(String str, String num) {
        if (str.length() == 1 && str.equals(num)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.rating:
                // Opens the app's store listing, with the intent tied to the Play Store app by
                // package name.
                Intent intentRate = new Intent(Intent.ACTION_VIEW);
                intentRate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dorsalia.numerology"));

                intentRate.setPackage("com.android.vending");
                startActivity(intentRate);
                break;
            case R.id.about:
                // About reuses the banner dialog shown at startup.
                showBanner(this);
                break;
            case R.id.share:
                // Lets the user choose any app that accepts plain text to share the store link.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out this app at : https://play.google.com/store/apps/details?id=com.dorsalia.numerology");
                intent.setType("text/plain");
                startActivity(intent);
                break;
            case R.id.exit:
                finish();
                break;

            default:
                // Every branch, this one included, then goes on to the superclass call below.
                Toast.makeText(getApplicationContext(),
                        "seelec menu",
                        Toast.LENGTH_LONG).show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new mobile range dialog on each button click. The submit handler reads the fields
     * on every press, so edits made between presses are used.
     */
    public void showMobileDialog() {
        final Dialog mbdialog = new Dialog(this);
        mbdialog.setContentView(R.layout.mobiledialog);

        Button mbSubmit = (Button) mbdialog.findViewById(R.id.ph_submit);
        mbSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneFromInput = (EditText) mbdialog.findViewById(R.id.ph_from);
                phoneToInput = (EditText) mbdialog.findViewById(R.id.ph_to);
                phoneFromText = phoneFromInput.getText().toString();
                phoneToText = phoneToInput.getText().toString();
                // matches("") is true only for empty text, so each field must hold at least one
                // character.
                if (phoneFromText.matches("") || phoneToText.matches("")) {
                    Toast.makeText(Numerology_Home.this, "Fill the fields properly", Toast.LENGTH_SHORT).show();

                } else if (phoneFromText.length() == 10 && phoneToText.length() == 10) {
                    // Both numbers must be exactly ten characters. 9876543210 splits into prefix
                    // 9876543 and suffix 210.
                    String fromNumberPrefix = phoneFromText.substring(0, 7);
                    String fromNumberSuffix = phoneFromText.substring(7, 10);
                    String toNumberPrefix = phoneToText.substring(0, 7);
                    String toNumberSuffix = phoneToText.substring(7, 10);
                    //Check the validity of the number input
                    int incr = 0;
                    // Counts the suffixes from start to end inclusive. Three-digit suffixes give
                    // at most 1000, and a start above the end gives 0, which searchMobileNumbers
                    // then rejects with its toast.
                    for (int i = Integer.parseInt(fromNumberSuffix); i <= Integer.parseInt(toNumberSuffix); i++) {
                        incr++;
                    }
                    //Max allowable count of numbers for search is less than 1500
                    if (incr < 1500) {
                        // get(0) to get(2) need luckyNumbers to hold three entries, which the last
                        // date-shaped text with a day number of 1 to 9 provides.
                        searchMobileNumbers(fromNumberPrefix, toNumberPrefix, fromNumberSuffix, toNumberSuffix, luckyNumbers.get(0), luckyNumbers.get(1), luckyNumbers.get(2));

                    } else {
                        Toast.makeText(Numerology_Home.this, "Number range should be less than 1400", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(Numerology_Home.this, "Enter proper Mobile number", Toast.LENGTH_SHORT).show();
                }


            }
        });

        mbdialog.setTitle("Enter Details");
        mbdialog.show();
    }

    /**
     * Opens the vehicle range dialog. Its submit handler validates the input and starts a
     * VehicleSearchTask.
     */
    public void showVehicleDialog() {
        final Dialog vdialog = new Dialog(this);
        vdialog.setContentView(R.layout.vehicledialog);
        Button vSubmit = (Button) vdialog.findViewById(R.id.submit);
        vSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vehicleFromInput = (EditText) vdialog.findViewById(R.id.from);
                vehicleToInput = (EditText) vdialog.findViewById(R.id.to);
                vehicleSeriesInput = (EditText) vdialog.findViewById(R.id.series);
                vehicleFromText = vehicleFromInput.getText().toString();
                vehicleToText = vehicleToInput.getText().toString();
                vehicleSeriesText = vehicleSeriesInput.getText().toString();
                // Empty fields and start or end values of six or more characters are refused
                // before parsing.
                if (vehicleFromText.matches("") || vehicleToText.matches("") || vehicleSeriesText.matches("") || vehicleFromText.length() >= 6 || vehicleToText.length() >= 6) {
                    Toast.makeText(Numerology_Home.this, "Fill the fields properly", Toast.LENGTH_SHORT).show();
                } else {
                    //Check the validity of the number input
                    int incr = 0;
                    // Counts the values from start to end inclusive, so 100 to 250 gives 151. The
                    // five-character limit keeps this loop short. A start above the end gives 0,
                    // and the task then rejects that range.
                    int temp = Integer.parseInt(vehicleFromText);
                    while (temp <= Integer.parseInt(vehicleToText)) {
                        incr = incr + 1;
                        temp = temp + 1;
                    }

                    //Max allowable count of numbers for search is less than 1500
                    if (incr < 1500) {
                        Log.d("check", "" + luckyNumbers.size());
                        // Each accepted press starts a new task, which clears and refills the
                        // shared result lists.
                        new VehicleSearchTask(vehicleFromText, vehicleToText, vehicleSeriesText, luckyNumbers.get(0), luckyNumbers.get(1), luckyNumbers.get(2)).execute();
                    } else {
                        Toast.makeText(Numerology_Home.this, "Number range should be less than 1400", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


        vdialog.setTitle("Enter Details");
        vdialog.show();
        luckyValueView1.clearComposingText();


    }

    /**
     * Runs searchVehicleNumbers off the UI thread behind a spinner, then opens the results screen.
     * As an inner class it uses the activity's fields and methods directly.
     */
    public class VehicleSearchTask extends AsyncTask<Void, Void, Boolean> {
        String rangeFrom, rangeTo, series, luckyNumber1, luckyNumber2, luckyNumber3;

        /**
         * Takes the input as strings captured at submit time, so later edits in the dialog do not
         * change a running search.
         */
        public VehicleSearchTask(String fromRange, String toRange, String inputSeries, String lNumber1, String lNumber2, String lNumber3) {
            rangeFrom = fromRange;
            rangeTo = toRange;
            series = inputSeries;
            luckyNumber1 = lNumber1;
            luckyNumber2 = lNumber2;
            luckyNumber3 = lNumber3;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The Boolean result tells onPostExecute whether the range was searched.
            return searchVehicleNumbers(rangeFrom, rangeTo, series, luckyNumber1, luckyNumber2, luckyNumber3);
        }

        @Override
        protected void onPostExecute(Boolean searched) {
            // onPreExecute always sets progressDialog before this runs, so the results screen
            // opens after the spinner is dismissed, and only for a searched range. This runs on
            // the UI thread after doInBackground returns.
            if (progressDialog != null) {
                progressDialog.dismiss();
                if (!searched) {
                    return;
                }
                Intent nDisplayActivity = new Intent(getApplicationContext(), Numberdisplay.class);
                nDisplayActivity.putExtra("cat", "LUCKY VEHICLE NUMBERS");
                nDisplayActivity.putExtra("name1", resultsOne);
                nDisplayActivity.putExtra("name2", resultsTwo);
                nDisplayActivity.putExtra("name3", resultsThree);
                nDisplayActivity.putExtra("luckNumber", luckyNumbers);
                startActivity(nDisplayActivity);
            }
        }

        @Override
        protected void onPreExecute() {
            // Kept in the activity field so onPostExecute can dismiss it. Each task replaces it
            // with a new dialog.
            progressDialog = new ProgressDialog(Numerology_Home.this);
            progressDialog.setMessage("Loading");
            progressDialog.setTitle("Processing");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }
    }


    /**
     * Both selection callbacks are empty, so a selection changes no state here.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onBackPressed() {
        // When the interstitial has loaded, back shows it and the activity finishes once the ad is
        // closed. Otherwise back behaves as usual.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The listener is set right after show. Closing is a later user event, so the listener
            // is in place by then.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
