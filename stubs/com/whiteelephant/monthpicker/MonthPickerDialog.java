/*
 * Builds an AlertDialog holding a month NumberPicker and a year NumberPicker, each limited to the
 * Builder's range and starting at the given month or year clamped into it. With no range set, the
 * year wheel holds only the starting year and the month wheel holds all twelve short month names.
 * OK clears focus so a typed value is committed, then reports both wheel values.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

/**
 * Stand-in for MonthPickerDialog (com.whiteelephant:monthpicker 1.3.0, not served by the
 * registry). A dialog with a month wheel and a year wheel; OK reports the chosen month (0 to 11,
 * as Calendar.MONTH) and year to the OnDateSetListener. The Builder's range limits the wheels.
 */
public class MonthPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;
        private int minMonth = 0;
        private int maxMonth = 11;
        private int minYear;
        private int maxYear;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
            this.minYear = year;
            this.maxYear = year;
        }

        public Builder setMonthAndYearRange(int minMonth, int maxMonth, int minYear, int maxYear) {
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            String[] allMonths = new DateFormatSymbols().getShortMonths();
            String[] months = new String[maxMonth - minMonth + 1];
            System.arraycopy(allMonths, minMonth, months, 0, months.length);

            final NumberPicker monthPicker = new NumberPicker(context);
            monthPicker.setMinValue(minMonth);
            monthPicker.setMaxValue(maxMonth);
            monthPicker.setDisplayedValues(months);
            monthPicker.setValue(Math.max(minMonth, Math.min(maxMonth, month)));
            monthPicker.setWrapSelectorWheel(false);

            final NumberPicker yearPicker = new NumberPicker(context);
            yearPicker.setMinValue(minYear);
            yearPicker.setMaxValue(maxYear);
            yearPicker.setValue(Math.max(minYear, Math.min(maxYear, year)));
            yearPicker.setWrapSelectorWheel(false);

            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            wheels.setGravity(Gravity.CENTER);
            wheels.addView(monthPicker);
            wheels.addView(yearPicker);

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(wheels)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            monthPicker.clearFocus();
                            yearPicker.clearFocus();
                            listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            return new MonthPickerDialog(dialog);
        }
    }
}
