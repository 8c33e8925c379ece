/*
 * Shows a two-column year and month picker for a birth date and writes the choice back into a
 * TextView as "year.month", then calls an optional Runnable. chooseBirthday first fills the option
 * lists through initData. It then works out which column positions to preselect from the
 * TextView's current text and builds the picker around the same lists. The lists are instance
 * state, so an instance that is used again keeps the data from its first call, including the
 * current-month cutoff taken at that moment.
 */
package com.brisatia.ui.recruit_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brisatia.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseBirthdayUtils {

    /**
     * Year labels as strings, oldest first; entry i lines up with entry i of optionMonths.
     */
    private List<String> optionYears = new ArrayList<>();
    /**
     * Month labels for each year; all earlier years share one 1..12 list, and the last year gets a
     * list cut off at the current month.
     */
    private List<List<String>> optionMonths = new ArrayList<>();

    public void chooseBirthday(ViewGroup decorView, TextView lastChoose, Runnable listener) {

        initData();

        String text = lastChoose.getText().toString();

        Context context = lastChoose.getContext();

        int year = 0;
        int month = 0;

        // Text like "1990.5" splits into "1990" and "5", and each part is matched as a string
        // against the labels. An unknown year falls back to index 0, the oldest year, and an
        // unknown month falls back to January; for example "05" matches no label.
        if (!TextUtils.isEmpty(text) && text.contains(".")) {
            String[] data = text.split("\\.");
            year = optionYears.indexOf(data[0]);
            if (year == -1) {
                year = 0;
            }
            month = optionMonths.get(year).indexOf(data[1]);
            if (month == -1) {
                month = 0;
            }
        } else {
            // With no earlier value, the picker preselects the newest year and its last month,
            // which is the current year and month.
            year = optionYears.size() - 1;
            month = optionMonths.get(year).size() - 1;
        }

        // options1 is the year index and option2 the month index within that year's list; options3
        // stays unused because only two lists are passed to setPicker.
        OptionsPickerView builder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            lastChoose.setText(optionYears.get(options1) + "." + optionMonths.get(options1).get(option2));
            if (listener != null) {
                listener.run();
            }
        }).setDividerColor(context.getResources().getColor(R.color.qmp_text_c))
                .setTitleBgColor(context.getResources().getColor(R.color.color_white))
                .setCancelColor(context.getResources().getColor(R.color.text_level_2))
                .setSubmitColor(context.getResources().getColor(R.color.text_color))
                .setTextColorCenter(context.getResources().getColor(R.color.text_level_1))
                .setCyclic(false, false, false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setSelectOptions(year, month)
                .setDecorView(decorView)
                .build();

        // Passing the nested month lists ties the second column to the year selected in the first.
        builder.setPicker(optionYears, optionMonths);
        builder.show();

    }

    // Years span the last 100 years; the current year only offers months up to now
    private void initData() {
        // Guard so the lists are built only once per instance.
        if (optionYears.size() > 0) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1..12 to match the labels.
        int month = calendar.get(Calendar.MONTH) + 1;

        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.valueOf(i));
        }

        List<String> nowYearMonth = new ArrayList<>();
        for (int i = 1; i <= month; i++) {
            nowYearMonth.add(String.valueOf(i));
        }

        // Runs from year - 100 through year inclusive, which is 101 entries. For example, with the
        // current year Y and month 3, the last entry is Y with months 1..3.
        for (int i = year - 100; i <= year; i++) {
            optionYears.add(String.valueOf(i));
            if (i == year) {
                optionMonths.add(nowYearMonth);
            } else {
                optionMonths.add(months);
            }
        }
    }
}
