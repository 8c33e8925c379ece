/*
 * Lets the user enter or edit one award entry of a person profile: a name, a source and a
 * year-month-day date picked from a wheel picker. The fragment only handles views, and newInstance
 * builds an EditWinPresenter that registers itself through setPresenter. On first resume the
 * fragment passes its arguments to that presenter, which may call setOldWinExp to fill in the
 * form. Save and delete clicks go to the presenter, which answers through setResultIntent to hand
 * back a result and close the host activity.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.DataRepository;

import java.util.Calendar;

public class EditWinFragment extends BaseFragment implements EditInformContract.EditWinView{
    private EditInformContract.EditWinPresenter mPresenter;
    private Context context;

    /**
     * Passing the fragment to the presenter constructor is what sets mPresenter, because that
     * constructor calls setPresenter. The fragment's field is the only reference to the presenter
     * that this method keeps.
     */
    public static EditWinFragment newInstance(Bundle bundle) {
       EditWinFragment fragment = new EditWinFragment();
        fragment.setArguments(bundle);
        new EditWinPresenter(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter(){
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setPresenter(EditInformContract.EditWinPresenter presenter) {
        mPresenter = presenter;
    }

    @BindView(R.id.edit_inform_form)
    LinearLayout informForm;
    @BindView(R.id.edit_inform_form_text1)
    TextView informFormText;
    @BindView(R.id.edit_inform_form_edit)
    LastInputEditText informFormEdit;
    @BindView(R.id.edit_inform_form_text2)
    TextView informFormEditText;
    @BindView(R.id.edit_inform_form_win)
    LinearLayout informWin;
    @BindView(R.id.edit_inform_form_win_name)
    LastInputEditText informWinName;
    @BindView(R.id.edit_inform_form_win_from)
    LastInputEditText informWinFrom;
    @BindView(R.id.edit_inform_form_win_time)
    TextView informWinTime;
    @BindView(R.id.edit_inform_form_save)
    TextView informFormSave;
    @BindView(R.id.edit_inform_form_del)
    TextView informFormDel;

    /**
     * The chosen date as text in year-month-day form with unpadded parts, such as 2019-3-5. Only
     * the picker callback or setOldWinExp sets it, and the date TextView is never read back.
     */
    private String dataWinTime;
    private String dataWinName;
    private String dataWinFrom;

    @Override
    public void onResume() {
        super.onResume();
        // context doubles as a first-run flag, so listeners are attached and setExtras runs once
        // per fragment instance rather than on every resume. The views must already be bound here,
        // because setExtras may fill them through setOldWinExp.
        if(context == null){
            context = getContext();
            informForm.setVisibility(View.VISIBLE);

            informForm.setVisibility(View.VISIBLE);
            informFormText.setText("获奖经历");
            // Of the form's two input blocks only the award block is used, so the single-line
            // input and its label stay hidden.
            informFormEdit.setVisibility(View.GONE);
            informFormEditText.setVisibility(View.GONE);
            informWinTime.setOnClickListener((view) -> showYearMonthDayPicker());
            informWin.setVisibility(View.VISIBLE);
            informFormSave.setOnClickListener((view) -> setSubmitClick());
            informFormDel.setOnClickListener((view) -> mPresenter.delSubmitClick());
            mPresenter.setExtras(getArguments());
        }
    }

    @Override
    public void toEditInform(Intent intent,int requestCode) {
        startActivityForResult(intent,requestCode);
    }

    /**
     * The result intent goes back to whatever started the host activity, and finish then closes
     * that activity.
     */
    @Override
    public void setResultIntent(Intent intent,int resultCode) {
        mActivity.setResult(resultCode,intent);
        mActivity.finish();
    }

    @Override
    public void setSubmitClick() {
        dataWinName = informWinName.getText().toString();
        dataWinFrom = informWinFrom.getText().toString();
        if(!TextUtils.isEmpty(dataWinName) && !TextUtils.isEmpty(dataWinFrom) && !TextUtils.isEmpty(dataWinTime)){
            mPresenter.saveWinExp(dataWinName,dataWinFrom,dataWinTime);
        }else {
            Toast.makeText(getContext(),"请填写完整信息",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOldWinExp(PersonDetailResponseBean.ListBean.WinExperienceBean bean) {
        informFormDel.setVisibility(View.VISIBLE);
        dataWinName = bean.getWinning();
        dataWinFrom = bean.getAwards();
        dataWinTime = bean.getTime();
        informWinName.setText(dataWinName);
        informWinFrom.setText(dataWinFrom);
        informWinTime.setText(dataWinTime);
    }

    private void showYearMonthDayPicker(){
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker range runs from 1 January 1970 to the current moment, since endDate keeps its
        // Calendar.getInstance() value. Calendar months are zero-based, so 0 means January.
        startDate.set(1970, 0, 1);
        // A stored date such as 2019-3-5 splits into 2019, 3 and 5, and the month becomes 2 for
        // Calendar. An empty value, or one equal to the literal checked here, leaves the picker on
        // today.
        if(!TextUtils.isEmpty(dataWinTime) && !"请选择".equals(dataWinTime)) {
            String[] s = dataWinTime.split("\\-");
            selectedDate.set(Integer.valueOf(s[0]), Integer.valueOf(s[1])-1, Integer.valueOf(s[2]));
        }
        TimePickerView pvTime = new TimePickerBuilder(getContext(), (date, v) -> {//选中事件回调
            Calendar ca = Calendar.getInstance();
            ca.setTime(date);
            // One is added to the zero-based month, and no zero padding is applied, so 5 March
            // 2019 becomes 2019-3-5, the same form the split above parses.
            dataWinTime = ca.get(Calendar.YEAR)+"-"+(ca.get(Calendar.MONTH) + 1)+"-"+ca.get(Calendar.DAY_OF_MONTH);
                informWinTime.setText(dataWinTime);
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
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)//设置选中时间
                .setRangDate(startDate,endDate)//设置起止时间
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }
}
