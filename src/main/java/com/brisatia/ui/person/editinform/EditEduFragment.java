/*
 * Shows a form for one education entry and hands it to an EditInformContract.EditEduPresenter. The
 * entry has a school, a major, a degree, a start and end month, and an optional description. The
 * first onResume wires the listeners and passes the fragment arguments to the presenter, which can
 * fill the form through setOldEduExp. School and major are edited on another screen opened through
 * toEditInform, and their text returns through onActivityResult. Degree and the two dates come
 * from in-place pickers, which adjust the other date when DateUtils.isBigDate finds the pair out
 * of order. The five data fields hold the chosen values, and setSubmitClick calls saveEduExp only
 * once all five are non-empty.
 */
package com.brisatia.ui.person.editinform;

import android.content.Context;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.ui.person.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class EditEduFragment extends BaseFragment implements EditInformContract.EditEduView {

    @BindView(R.id.edit_inform_form)
    LinearLayout informForm;
    @BindView(R.id.edit_inform_form_text1)
    TextView informFormText;
    @BindView(R.id.edit_inform_form_edu)
    LinearLayout informEdu;
    @BindView(R.id.edit_inform_form_edu_shcool)
    TextView informEduSchool;
    @BindView(R.id.edit_inform_form_edu_major)
    TextView informEduMajor;
    @BindView(R.id.edit_inform_form_edu_xueli)
    TextView informEduXueli;
    @BindView(R.id.edit_inform_form_edu_start)
    TextView informEduStart;
    @BindView(R.id.edit_inform_form_edu_end)
    TextView informEduEnd;
    @BindView(R.id.edit_inform_form_edit)
    LastInputEditText informFormEdit;
    @BindView(R.id.edit_inform_form_save)
    TextView informFormSave;
    @BindView(R.id.edit_inform_form_del)
    TextView informFormDel;

    /**
     * Doubles as a first-run flag. It is null until the first onResume and is never cleared here,
     * so the setup in onResume runs once per instance.
     */
    private Context context;
    private EditInformContract.EditEduPresenter mPresenter;

    /**
     * Values that setSubmitClick checks and sends. setOldEduExp, the pickers and onActivityResult
     * write them, and each one updates its matching TextView in step.
     */
    private String dataEduSchool;
    private String dataEduMajor;
    private String dataEduXueli;
    private String dataEduStart;
    private String dataEduEnd;

    /**
     * Picker data built the first time showDatePicker runs: year labels, with the month labels for
     * each year at the same index.
     */
    private List<String> monthList = new ArrayList<>();
    private List<String> optionYears = new ArrayList<>();
    private List<List<String>> optionMonths = new ArrayList<>();

    /**
     * The arguments are attached before the fragment is shown. The presenter built here is not
     * stored, so mPresenter stays null until setPresenter is called.
     */
    public static EditEduFragment newInstance(Bundle mBundle) {
        EditEduFragment fragment = new EditEduFragment();
        fragment.setArguments(mBundle);
        new EditEduPresenter(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle mBundle) {
        View rootView = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        // mUnbinder comes from BaseFragment; ButterKnife fills the @BindView fields from rootView.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setPresenter(EditInformContract.EditEduPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Later resumes skip setup, so listeners are not reattached and setExtras is not sent
        // again.
        if (null == context) {
            context = getContext();
            // init view
            informForm.setVisibility(View.VISIBLE);
            informFormText.setText("我的教育经历");
            informFormEdit.setHint("描述您的教育经历和成绩（选填）");

            informEduSchool.setOnClickListener(v -> {
                // The placeholder word is stripped from the shown text, so an unset field passes
                // an empty current value. The request code decides which branch of
                // onActivityResult handles the reply.
                mPresenter.readyEditInform("学校",
                        Constants.EDIT_INFORM_SCHOOL2,
                        informEduSchool.getText().toString().replace("必填", ""),
                        Constants.EDIT_INFORM_SCHOOL2_CODE);
            });
            informEduMajor.setOnClickListener(v -> {
                mPresenter.readyEditInform("专业",
                        Constants.EDIT_INFORM_MAJOR,
                        informEduMajor.getText().toString().replace("必填", ""),
                        Constants.EDIT_INFORM_MAJOR_CODE);
            });
            informEduXueli.setOnClickListener(v -> {
                showOptionPicker();
            });
            informEduStart.setOnClickListener(v -> {
                showDatePicker(informEduStart.getText().toString(), true);
            });
            informEduEnd.setOnClickListener(v -> {
                showDatePicker(informEduEnd.getText().toString(), false);
            });
            informEdu.setVisibility(View.VISIBLE);
            informFormSave.setOnClickListener(view -> setSubmitClick());
            informFormDel.setOnClickListener(view -> mPresenter.delSubmitClick());
            // Called last, once the views are set up, since the presenter may fill them through
            // setOldEduExp.
            mPresenter.setExtras(getArguments());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match: request code 1013 updates school, 1014 updates major, and
        // anything else is ignored. data is used without a null check.
        if (resultCode == Constants.EDIT_INFORM_RESULT_CODE) {
            Bundle bundle = data.getExtras();
            String editValue = "";
            switch (requestCode) {
                case Constants.EDIT_INFORM_SCHOOL2_CODE:
                    editValue = bundle.getString(Constants.EDIT_INFORM_VALUE);
                    this.dataEduSchool = editValue;
                    informEduSchool.setText(dataEduSchool);
                    break;
                case Constants.EDIT_INFORM_MAJOR_CODE:
                    editValue = bundle.getString(Constants.EDIT_INFORM_VALUE);
                    this.dataEduMajor = editValue;
                    informEduMajor.setText(dataEduMajor);
                    break;
            }
        }
    }

    @Override
    public void toEditInform(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setResultIntent(Intent intent, int requestCode) {
        // Uses the given code as the activity result code, then closes the host activity.
        mActivity.setResult(requestCode, intent);
        mActivity.finish();
    }

    @Override
    public void setSubmitClick() {
        // The five structured fields are all required; the free-text description is optional.
        if (TextUtils.isEmpty(dataEduSchool) || TextUtils.isEmpty(dataEduMajor) || TextUtils.isEmpty(dataEduXueli)
                || TextUtils.isEmpty(dataEduStart) || TextUtils.isEmpty(dataEduEnd)) {
            Toast.makeText(getContext(), "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }

        mPresenter.saveEduExp(dataEduSchool, dataEduMajor, dataEduXueli,
                dataEduStart, dataEduEnd, informFormEdit.getText().toString());
    }

    @Override
    public void setOldEduExp(PersonDetailResponseBean.ListBean.EduExpBean listBean, Boolean canDelete) {
        // canDelete is unboxed here, so it must not be null.
        informFormDel.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        dataEduSchool = listBean.getSchool();
        dataEduMajor = listBean.getZhuanye();
        dataEduXueli = listBean.getXueli();
        dataEduStart = listBean.getStartTime();
        dataEduEnd = listBean.getEndTime();

        informEduSchool.setText(dataEduSchool);
        informEduMajor.setText(dataEduMajor);
        informEduXueli.setText(dataEduXueli);
        informEduStart.setText(dataEduStart);
        informEduEnd.setText(dataEduEnd);
    }

    /**
     * Opens a two-column year/month picker. showStartOption decides whether the choice goes to the
     * start or the end field, and option, the field's current text, sets the first selection.
     */
    private void showDatePicker(String option, boolean showStartOption) {
        OptionsPickerView pickerView;
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        // Built once per instance, so the current year and month are fixed at first use. For
        // example, if the current month is 3, the current year's column is 1 to 3. Older years
        // share the 1 to 12 list, and the slot for the year after the current one holds a single
        // label used as both year and month.
        if (monthList.size() == 0) {
            for (int i = 1; i <= 12; i++) {
                monthList.add(String.valueOf(i));
            }

            for (int i = 1970; i <= currentYear + 1; i++) {
                List<String> months = new ArrayList<>();
                if (i == currentYear + 1) {
                    optionYears.add("至今");
                    months.add("至今");
                    optionMonths.add(months);
                } else if (i == currentYear) {
                    optionYears.add(String.valueOf(i));
                    for (int j = 1; j <= currentMonth; j++) {
                        months.add(String.valueOf(j));
                    }
                    optionMonths.add(months);
                } else {
                    optionYears.add(String.valueOf(i));
                    optionMonths.add(monthList);
                }
            }
        }

        // Empty or placeholder text selects the current year and month, and the single label
        // selects the last entry. Any other text is split at the dot into year and month labels.
        int op1Select = 0;
        int op2Select = 0;
        if (TextUtils.isEmpty(option) || "请选择".equals(option)) {
            op1Select = optionYears.indexOf(String.valueOf(currentYear));
            op2Select = optionMonths.get(op1Select).indexOf(String.valueOf(currentMonth));
        } else {
            if ("至今".equals(option)) {
                op1Select = optionYears.indexOf(option);
                op2Select = optionMonths.get(op1Select).indexOf(option);
            } else {
                // The year must appear in optionYears, or get(-1) throws. Month labels are
                // unpadded ("7", not "07"), so a padded month gives index -1.
                String[] dates = option.split("\\.");
                op1Select = optionYears.indexOf(dates[0]);
                op2Select = optionMonths.get(op1Select).indexOf(dates[1]);
            }
        }

        pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            String op1Value = optionYears.get(options1);
            String op2Value = optionMonths.get(options1).get(options2);
            // Only the last entry has equal year and month labels, since other years are 1970 or
            // later and months are at most 12. That entry is stored without a dot.
            boolean isAll = op1Value.equals(op2Value);
            if (showStartOption) {
                if (isAll) {
                    dataEduStart = op1Value;
                } else {
                    dataEduStart = op1Value + "." + op2Value;
                }
                informEduStart.setText(dataEduStart);

                // 判断开始时间与结束时间，如果开始时间"大于"结束时间，或者当前选择"至今"，将结束时间调整到开始时间
                if (dataEduStart.equals("至今")) {
                    dataEduEnd = dataEduStart;
                    informEduEnd.setText(dataEduEnd);
                } else {
                    String endCompanyTime = informEduEnd.getText().toString();
                    if (DateUtils.isBigDate(informEduStart.getText().toString(), endCompanyTime)) {
                        dataEduEnd = dataEduStart;
                        informEduEnd.setText(dataEduEnd);
                    }
                }

            } else {
                if (isAll) {
                    dataEduEnd = op1Value;
                } else {
                    dataEduEnd = op1Value + "." + op2Value;
                }
                informEduEnd.setText(dataEduEnd);

                // 判断开始时间与结束时间，如果结束时间"小于"开始时间，将开始时间调整到结束时间
                if (DateUtils.isBigDate(informEduStart.getText().toString(), informEduEnd.getText().toString())) {
                    dataEduStart = dataEduEnd;
                    informEduStart.setText(dataEduStart);
                }
            }

        }).setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))
                .setSubmitColor(getResources().getColor(R.color.text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_level_1))
                .setCyclic(false, false, false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(op1Select, op2Select)
                .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Linked columns: the month column shown depends on the selected year index.
        pickerView.setPicker(optionYears, optionMonths);
        pickerView.show();
    }

    public void showOptionPicker() {
        OptionsPickerView pvOptions;
        // options1 indexes this fixed list of six degree labels.
        final List<String> tztypeList = Arrays.asList("专科", "本科", "硕士", "博士", "博士后", "其他");
        // The selection is found with indexOf, which gives -1 while no degree is set or the stored
        // value is not in the list.
        pvOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            dataEduXueli = tztypeList.get(options1);
            informEduXueli.setText(dataEduXueli);
        }).setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))
                .setSubmitColor(getResources().getColor(R.color.text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_level_1))
                .setCyclic(false, false, false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(tztypeList.indexOf(dataEduXueli))
                .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(tztypeList);
        pvOptions.show();
    }
}
