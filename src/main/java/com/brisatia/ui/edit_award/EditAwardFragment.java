/*
 * Shows the award form prefilled from its arguments bundle and lets the user pick a date between
 * 1970-01-01 and today. Save and delete actions are passed to the presenter. At submit time the
 * name and awards text are read from the inputs, but the date comes only from dataWinTime, which
 * is set from the arguments or the picker. setPresenter must run before onViewCreated, because
 * that method hands the ticket to the presenter. After a successful request the presenter calls
 * setResultIntent, which returns a result to the host activity and closes it.
 */
package com.brisatia.ui.edit_award;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;

import java.util.Calendar;
import java.util.Date;

public class EditAwardFragment extends BaseFragment implements EditAwardContract.View {

    @BindView(R.id.edit_inform_form)
    LinearLayout informForm;
    @BindView(R.id.edit_inform_form_text1)
    TextView informFormText;
    @BindView(R.id.edit_inform_form_win)
    LinearLayout informWin;
    @BindView(R.id.edit_inform_form_win_time)
    TextView informWinTime;
    @BindView(R.id.edit_inform_form_win_name)
    LastInputEditText informWinName;
    @BindView(R.id.edit_inform_form_win_from)
    LastInputEditText informWinFrom;
    @BindView(R.id.edit_inform_form_save)
    TextView informFormSave;
    @BindView(R.id.edit_inform_form_del)
    TextView informFormDel;
    private EditAwardContract.Presenter mPresenter;

    /**
     * Cached form values; submit rereads the name and awards from the inputs, while dataWinTime
     * stays the only source for the date.
     */
    private String dataWinName;
    private String dataWinFrom;
    private String dataWinTime;

    public EditAwardFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle becomes the fragment's arguments, which later code reads through the edit_award_*
     * keys, so it is required.
     */
    public static EditAwardFragment newInstance(Bundle bundle) {
        EditAwardFragment fragment = new EditAwardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_award, container, false);
        // The returned unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        informForm.setVisibility(View.VISIBLE);

        informForm.setVisibility(View.VISIBLE);
        informFormText.setText("获奖经历");
        informWinTime.setOnClickListener(v -> showYearMonthDayPicker());

        informWin.setVisibility(View.VISIBLE);
        dataWinName = getArguments().getString("edit_award_name");
        dataWinFrom = getArguments().getString("edit_award_awards");
        dataWinTime = getArguments().getString("edit_award_date");

        informWinName.setText(dataWinName);
        informWinTime.setText(dataWinTime);
        informWinFrom.setText(dataWinFrom);

        informFormSave.setOnClickListener(v -> {
            setSubmitClick();
        });

        // The ticket is stored in the presenter and sent with each later save or delete request.
        mPresenter.setTicket(getArguments().getString("edit_award_ticket"));

        // An empty or missing id marks a new entry, so delete is hidden; INVISIBLE rather than
        // GONE keeps its space in the layout.
        if (TextUtils.isEmpty(getArguments().getString("edit_award_id"))) {
            informFormDel.setVisibility(View.INVISIBLE);
        } else {
            informFormDel.setVisibility(View.VISIBLE);
        }

        informFormDel.setOnClickListener(v -> {
            mPresenter.delSubmitClick(getArguments().getString("edit_award_id"));
        });
    }

    @Override
    public void toEditInform(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    @Override
    public void setSubmitClick() {
        dataWinName = informWinName.getText().toString();
        dataWinFrom = informWinFrom.getText().toString();

        // If any field is blank, a toast is shown and no request is sent.
        if (TextUtils.isEmpty(dataWinName) || TextUtils.isEmpty(dataWinFrom) || TextUtils.isEmpty(dataWinTime)) {
            Toast.makeText(getContext(), "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // The arguments go in the order id, name, date, awards, matching editAward's id, title,
        // date, desc; the id is passed as found and is empty for a new entry.
        mPresenter.editAward(getArguments().getString("edit_award_id"), dataWinName, dataWinTime, dataWinFrom);
    }

    @Override
    public void setResultIntent(Intent data, int code) {
        // The result is set before finishing so the caller receives both the code and the intent.
        mActivity.setResult(code, data);
        mActivity.finish();
    }

    private void showYearMonthDayPicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from 1970-01-01 up to the current moment, because endDate keeps the value
        // from Calendar.getInstance.
        startDate.set(1970, 0, 1);
        //结束时间默认能到当天
        if (!TextUtils.isEmpty(dataWinTime) && !"请选择".equals(dataWinTime)) {
            // Expects year, month and day separated by hyphens, with a 1-based month; for example
            // "2021-3-5" becomes set(2021, 2, 5). With no stored date the picker opens on today.
            String[] ms = dataWinTime.split("\\-");
            selectedDate.set(Integer.valueOf(ms[0]), Integer.valueOf(ms[1]) - 1, Integer.valueOf(ms[2]));
        }

        // The picker shows only year, month and day columns, ignores taps outside itself, and
        // opens on selectedDate within the range.
        TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendarDate = Calendar.getInstance();
                calendarDate.setTime(date);
                // The date is written unpadded with a 1-based month, so 5 March 2021 becomes
                // "2021-3-5", the same shape the parser above reads back.
                dataWinTime = calendarDate.get(Calendar.YEAR) + "-"
                        + (calendarDate.get(Calendar.MONTH)+1) + "-"
                        + calendarDate.get(Calendar.DATE);
                informWinTime.setText(dataWinTime);
            }
        })
                .setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))
                .setSubmitColor(getResources().getColor(R.color.text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_level_1))
                .isCyclic(false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView((ViewGroup) getActivity().getWindow()
                        .getDecorView().findViewById(android.R.id.content))
                .build();
        pvCustomTime.show();
    }

    @Override
    public void setPresenter(EditAwardContract.Presenter presenter) {
        // Called from the presenter's constructor.
        mPresenter = presenter;
    }

}
