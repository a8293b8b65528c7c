/*
 * Stand-in for the mypicker library's DatePickerDialogs (not served by any registry). The
 * selects take indexes from 0 (year - 1, month - 1, day - 1, as the callers pass them); a pick
 * calls onDateSelected(new int[]{year, month from 1, day}).
 */
package com.example.liangmutian.mypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerDialogs {
    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int year = DateUtil.getYear();
        private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        private int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        private int maxYear;
        private int maxMonth = 12;
        private int maxDay = 31;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int index) {
            year = index + 1;
            return this;
        }

        public Builder setSelectMonth(int index) {
            month = index + 1;
            return this;
        }

        public Builder setSelectDay(int index) {
            day = index + 1;
            return this;
        }

        public Builder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public Builder setMaxDay(int day) {
            maxDay = day;
            return this;
        }

        public Dialog create() {
            final DatePicker picker = new DatePicker(context);
            picker.init(year, month - 1, day, null);
            if (maxYear > 0) {
                Calendar max = Calendar.getInstance();
                max.set(maxYear, maxMonth - 1, maxDay);
                picker.setMaxDate(max.getTimeInMillis());
            }
            return new AlertDialog.Builder(context)
                    .setView(picker)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onDateSelected(new int[]{picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()});
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    })
                    .create();
        }
    }
}
