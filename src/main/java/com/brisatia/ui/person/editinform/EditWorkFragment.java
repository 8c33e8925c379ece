/*
 * Drives a form for one work-experience entry: an employer, a zhiwei, a start and end month and an
 * optional description. The employer and zhiwei fields open another edit screen through the
 * presenter, and their answers come back in onActivityResult. The two date fields open a linked
 * year/month picker built here. The picked values live in the dataWork* fields, which save checks
 * and then forwards to the presenter. The presenter is created in newInstance and attaches itself
 * through setPresenter; onResume then wires the listeners once and hands the arguments to the
 * presenter, which may call setOldWorkExp to prefill the form.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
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
import java.util.Calendar;
import java.util.List;

public class EditWorkFragment extends BaseFragment implements EditInformContract.EditWorkView {

    @BindView(R.id.edit_inform_form)
    LinearLayout informForm;
    @BindView(R.id.edit_inform_form_text1)
    TextView informFormText;
    @BindView(R.id.edit_inform_form_work)
    LinearLayout informWork;
    @BindView(R.id.edit_inform_form_work_name)
    TextView informWorkName;
    @BindView(R.id.edit_inform_form_work_zhiwei)
    TextView informWorkZhiwei;
    @BindView(R.id.edit_inform_form_work_start)
    TextView informWorkStart;
    @BindView(R.id.edit_inform_form_work_end)
    TextView informWorkEnd;
    @BindView(R.id.edit_inform_form_edit)
    LastInputEditText informFormEdit;
    @BindView(R.id.edit_inform_form_save)
    TextView informFormSave;
    @BindView(R.id.edit_inform_form_del)
    TextView informFormDel;

    private boolean checkState = false;
    private boolean changeChecked = false;

    private Context context;
    private EditInformContract.EditWorkPresenter mPresenter;

    /**
     * Current form values. Save reads these, plus the description box directly, so a shown value
     * only counts once its field is set too. dataWorkDesc is only used to prefill the description
     * box.
     */
    private String workCompanyType, dataWorkName, dataWorkCompany, dataWorkZhiwei, dataWorkStart, dataWorkEnd, dataWorkIcon, dataWorkDesc;

    private List<String> monthList = new ArrayList<>();//记录月份
    private List<String> optionYears = new ArrayList<>();//记录年份
    /**
     * Second picker column: entry i holds the month labels of year entry i, and every full year
     * shares the one monthList instance.
     */
    private List<List<String>> optionMonths = new ArrayList<>();//记录整体
    /**
     * Last value picked in either date picker; once non-empty, it sets where the next picker
     * opens, whichever field opens it.
     */
    private String lastChoose = "";//上次选择

    /**
     * The presenter's constructor calls setPresenter on this fragment, so only a fragment made
     * here gets mPresenter set; otherwise the presenter calls in onResume and the listeners find
     * null.
     */
    public static EditWorkFragment newInstance(Bundle bundle) {
        EditWorkFragment fragment = new EditWorkFragment();
        fragment.setArguments(bundle);
        new EditWorkPresenter(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mBaseView = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }

    @Override
    public void setPresenter(EditInformContract.EditWorkPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context doubles as a first-run flag. onResume runs again after the edit screen returns,
        // and repeating setExtras then would prefill from the arguments and overwrite the values
        // picked since.
        if (context == null) {
            context = getContext();
            informForm.setVisibility(View.VISIBLE);
            informFormText.setText("我的工作经历");
            informFormEdit.setHint("描述你的工作职责或工作业绩（选填）");

            informWorkName.setOnClickListener(view -> {
                new MaterialDialog.Builder(context).items(R.array.work_item)
                        .itemsColor(ContextCompat.getColor(context, R.color.text_color))
                        .itemsGravity(GravityEnum.CENTER)
                        .itemsCallback((dialog, view1, i, charSequence) -> {
                            // Item 0 marks a company and item 1 a jigou. The type is stored now,
                            // while the chosen name comes back later in onActivityResult under
                            // EDIT_INFORM_COMPANY_OR_JIGOU_CODE.
                            if (i == 0) {
                                workCompanyType = "company";
                                mPresenter.readyEditInform("选择公司", "company2", "", Constants.EDIT_INFORM_COMPANY_OR_JIGOU_CODE);
                            } else if (i == 1) {
                                workCompanyType = "jigou";
                                mPresenter.readyEditInform("选择机构", "jigou2", "", Constants.EDIT_INFORM_COMPANY_OR_JIGOU_CODE);
                            }
                        }).canceledOnTouchOutside(true).show();
            });

            // The edit screen starts from the shown zhiwei with every "必填" substring removed.
            informWorkZhiwei.setOnClickListener(view -> mPresenter.readyEditInform("职位", "zhiwei2", informWorkZhiwei.getText().toString().replace("必填", ""), Constants.EDIT_INFORM_ZHIWEI2_CODE));

            informWorkEnd.setOnClickListener(view -> {
                // After any pick, both pickers open at lastChoose rather than at their own field,
                // so the end picker opened right after a start pick begins at that start.
                showDatePicker(!TextUtils.isEmpty(lastChoose) ? lastChoose : informWorkEnd.getText().toString(), false);
            });

            informWorkStart.setOnClickListener(view -> {
                showDatePicker(!TextUtils.isEmpty(lastChoose) ? lastChoose : informWorkStart.getText().toString(), true);
            });

            informWork.setVisibility(View.VISIBLE);
            informFormSave.setOnClickListener(view -> setSubmitClick());
            informFormDel.setOnClickListener(view -> mPresenter.delSubmitClick());

            mPresenter.setExtras(requireArguments());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results sent with EDIT_INFORM_RESULT_CODE are applied; any other result code leaves
        // the form as it was. data and its extras must be non-null here.
        if (resultCode == Constants.EDIT_INFORM_RESULT_CODE) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case Constants.EDIT_INFORM_COMPANY_OR_JIGOU_CODE:
                    // A missing icon or company key clears the old value, so a new choice never
                    // keeps the icon or company of an earlier one.
                    if (bundle.containsKey("icon")) {
                        dataWorkIcon = bundle.getString("icon");
                    } else {
                        dataWorkIcon = null;
                    }
                    if (bundle.containsKey("company")) {
                        dataWorkCompany = bundle.getString("company");
                    } else {
                        dataWorkCompany = null;
                    }
                    dataWorkName = bundle.getString("value");
                    informWorkName.setText(dataWorkName);
                    break;
                case Constants.EDIT_INFORM_ZHIWEI2_CODE:
                    dataWorkZhiwei = bundle.getString("value");
                    informWorkZhiwei.setText(dataWorkZhiwei);
                    break;
            }
        }
    }

    @Override
    public void toEditInform(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setResultIntent(Intent data, int resultCode) {
        getActivity().setResult(resultCode, data);
        getActivity().finish();
    }

    @Override
    public void setSubmitClick() {
        // Name, zhiwei, start and end are required, while the description may be empty; a missing
        // one shows a toast and nothing is sent.
        if (TextUtils.isEmpty(dataWorkName) || TextUtils.isEmpty(dataWorkZhiwei) || TextUtils.isEmpty(dataWorkStart) || TextUtils.isEmpty(dataWorkEnd)) {
            Toast.makeText(getContext(), "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.saveWorkExp(workCompanyType, dataWorkName, dataWorkZhiwei, dataWorkStart, dataWorkEnd, dataWorkIcon, dataWorkCompany, informFormEdit.getText(), changeChecked, false);
    }

    @Override
    public void setOldWorkExp(PersonDetailResponseBean.ListBean.WorkExpBean bean, Boolean canDel) {
        // canDel decides whether the delete button shows. Each value goes into both its data field
        // and its view, so saving without edits resends the prefilled entry.
        informFormDel.setVisibility(canDel ? View.VISIBLE : View.GONE);
        workCompanyType = bean.getType();
        dataWorkName = bean.getCompany();
        dataWorkCompany = bean.getName();
        dataWorkZhiwei = bean.getZhiwu();
        dataWorkStart = bean.getStartTime();
        dataWorkEnd = bean.getEndTime();
        dataWorkIcon = bean.getIcon();
        dataWorkDesc = bean.getDesc();
        informWorkName.setText(dataWorkName);
        informWorkZhiwei.setText(dataWorkZhiwei);
        informWorkStart.setText(dataWorkStart);
        informWorkEnd.setText(dataWorkEnd);
        informFormEdit.setText(dataWorkDesc);
        checkState = bean.isChecked();
    }

    /**
     * Opens a two-column year/month picker, and isInStart decides whether the pick goes to the
     * start or the end field. time is where to open: "year.month", "至今", empty or "请选择".
     */
    private void showDatePicker(String time, boolean isInStart) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;

        // The lists are built on the first call only, from the clock at that moment. Years before
        // the current one get all twelve months, the current year gets months up to now, and a
        // final "至今" entry takes next year's place. For example, if the current month is 3, the
        // current year's column holds "1", "2", "3".
        if (monthList.size() == 0) {
            for (int month1 = 1; month1 <= 12; month1++) {
                monthList.add(String.valueOf(month1));
            }
            for (int i = 1970; i <= year + 1; i++) {
                List<String> monthLis = new ArrayList<>();
                if (i == year + 1) {
                    optionYears.add("至今");
                    monthLis.add("至今");
                    optionMonths.add(monthLis);
                } else if (i == year) {
                    optionYears.add(String.valueOf(i));
                    for (int y = 1; y <= month; y++) {
                        monthLis.add(String.valueOf(y));
                    }
                    optionMonths.add(monthLis);
                } else {
                    optionYears.add(String.valueOf(i));
                    optionMonths.add(monthList);
                }
            }
        }

        int yearIndex = 0;
        int monthIndex = 0;

        if (TextUtils.isEmpty(time) || "请选择".equals(time)) {
            yearIndex = optionYears.indexOf(String.valueOf(now.get(Calendar.YEAR)));
            monthIndex = optionMonths.get(yearIndex).indexOf(String.valueOf(now.get(Calendar.MONTH) + 1));
        } else {
            // "至今" is both the last year entry and that entry's only month, so the month index is
            // 0.
            if ("至今".equals(time)) {
                yearIndex = optionYears.indexOf(time);
                monthIndex = optionMonths.get(yearIndex).indexOf(time);
            } else {
                // A "year.month" value is split on the dot. A year not in the list falls back to
                // the first entry, 1970 month 1, and an unknown month falls back to the year's
                // first month.
                String[] timeList = time.split("\\.");
                yearIndex = optionYears.indexOf(timeList[0]);
                if (yearIndex == -1) {
                    yearIndex = 0;
                    monthIndex = 0;
                } else {
                    monthIndex = optionMonths.get(yearIndex).indexOf(timeList[1]);
                    if (monthIndex == -1) {
                        monthIndex = 0;
                    }
                }
            }
        }

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            String year1 = optionYears.get(options1);
            String month1 = optionMonths.get(options1).get(options2);

            // Year and month labels match only on the "至今" entry, since months run 1 to 12 and
            // years start at 1970, so that pick is stored as plain "至今".
            boolean isYear = year1.equals(month1);

            if (isInStart) {
                if (isYear) {
                    dataWorkStart = year1;
                } else {
                    dataWorkStart = year1 + "." + month1;
                }
                informWorkStart.setText(dataWorkStart);
                lastChoose = dataWorkStart;
                // Picking "至今" as a start also sets the end to "至今". Otherwise, when
                // DateUtils.isBigDate is true for the shown start and end texts, the end is set
                // equal to the start.
                if (lastChoose.equals("至今")) {
                    informWorkEnd.setText(dataWorkEnd = dataWorkStart);
                } else if (DateUtils.isBigDate(informWorkStart.getText().toString(), informWorkEnd.getText().toString())) {
                    informWorkEnd.setText(dataWorkEnd = dataWorkStart);
                }
            } else {
                if (isYear) {
                    dataWorkEnd = year1;
                } else {
                    dataWorkEnd = year1 + "." + month1;
                }
                informWorkEnd.setText(dataWorkEnd);
                lastChoose = dataWorkEnd;
                // Mirror of the start case: when isBigDate is true for the shown texts, the start
                // is set to the end. The comparison reads the views, so a field not yet picked is
                // compared with its layout text.
                if (DateUtils.isBigDate(informWorkStart.getText().toString(), informWorkEnd.getText().toString())) {
                    informWorkStart.setText(dataWorkStart = dataWorkEnd);
                }
            }
        }).setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))//取消按钮颜色
                .setSubmitColor(getResources().getColor(R.color.text_color))//确定按钮颜色
                .setTextColorCenter(getResources().getColor(R.color.text_level_1))//中间文字颜色
                .setCyclic(false, false, false)//都不循环显示
                .setContentTextSize(14)//整体文字大小
                .setOutSideCancelable(false)//点击空白处不消失
                .setLineSpacingMultiplier(2)//行间距为2倍
                .setSelectOptions(yearIndex, monthIndex)
                .setDecorView(((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
        // The month column follows the selected year through optionMonths, and the selection set
        // above gives both columns their opening positions.
        optionsPickerView.setPicker(optionYears, optionMonths);
        optionsPickerView.show();
    }
}
