/*
 * Shows and edits the user's card and contact fields. When the view is created, it gives the
 * presenter the stored ticket, loads the card through updateCardInfo, and asks the presenter for
 * user info and, if a person id is stored, for person data. updateCardInfo chains three requests:
 * card status, then attributes that fill the text views, then pending update info that overwrites
 * card fields and marks them while they are under review. Tapping a row opens EditInputActivity
 * for a text field, or an address picker for city and hometown. Both paths finish by calling
 * updateCardInfo again.
 */
package com.brisatia.ui.mine_data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.UserRCardFlagResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.data.UserNetworkMgr;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.edit_input.EditInputActivity;

/**
 * 联系信息页面Fragment
 */
public class MineDataFragment extends BaseFragment implements MineDataContract.View {
    /**
     * One request code is shared by every text edit. onActivityResult never checks it, so any
     * result reloads the card.
     */
    private static final int EDIT_INPUT_REQUEST_CODE = 1215;

    @BindView(R.id.inform_image)
    ImageView ivIcon;
    @BindView(R.id.inform_name)
    TextView tvName;
    @BindView(R.id.inform_right_row2)
    ImageView nameRow;
    @BindView(R.id.inform_wechat)
    TextView tvWechat;
    @BindView(R.id.inform_mail)
    TextView tvMail;
    @BindView(R.id.inform_phone)
    TextView tvPhone;

    @BindView(R.id.inform_image_content)
    ConstraintLayout imageContent;
    @BindView(R.id.inform_name_content)
    ConstraintLayout nameContent;
    @BindView(R.id.inform_wechat_content)
    ConstraintLayout wechatContent;
    @BindView(R.id.inform_mail_content)
    ConstraintLayout mailContent;
    @BindView(R.id.inform_phone_content)
    ConstraintLayout phoneContent;
    @BindView(R.id.ll_identity_mine_company_text)
    TextView companyTextView;

    @BindView(R.id.ll_identity_mine_full_company_text)
    TextView fullCompanyTextView;
    @BindView(R.id.ll_identity_mine_shool_text)
    TextView schoolTextView;

    @BindView(R.id.ll_identity_mine_position_text)
    TextView positionTextView;
    @BindView(R.id.ll_identity_mine_city_text)
    TextView cityTextView;
    @BindView(R.id.ll_identity_mine_hometown_text)
    TextView hometownTextView;

    private boolean isRefreshUI;

    /**
     * Each text-row handler passes a header title, the text currently shown and a field key. The
     * card keys such as "name", "company" and "position" match the names in updateCardInfo's
     * update-info switch; the contact keys do not.
     */
    @OnClick(R.id.inform_name_content)
    void onNameClick() {
        toEditInput("姓名", tvName.getText().toString(),"name",EDIT_INPUT_REQUEST_CODE,true);
    }
    @OnClick(R.id.ll_identity_mine_hometown)
    void onHometownClick(){
        // Hometown and city use the address picker instead of the text editor, and the type string
        // decides which save call changeCityFrom makes.
        changeCityFrom("hometown");
    }
    @OnClick(R.id.ll_identity_mine_company)
    void onCompanyClick(){
        toEditInput("公司简称",companyTextView.getText().toString(),"company",EDIT_INPUT_REQUEST_CODE,true);
    }

    @OnClick(R.id.ll_identity_mine_full_company)
    void onFullCompanyClick(){
        toEditInput("公司全称",fullCompanyTextView.getText().toString(),"company_full_name",EDIT_INPUT_REQUEST_CODE,true);
    }

    @OnClick(R.id.ll_identity_mine_shool)
    void onSchoolClick(){
        toEditInput("毕业院校",schoolTextView.getText().toString(),"school",EDIT_INPUT_REQUEST_CODE,true);
    }

    @OnClick(R.id.ll_identity_mine_position)
    void onPositionClick(){
        toEditInput("担任职务",positionTextView.getText().toString(),"position",EDIT_INPUT_REQUEST_CODE,true);
    }

    @OnClick(R.id.ll_identity_mine_city)
    void onCityClick(){
        changeCityFrom("city");
    }
    @OnClick(R.id.inform_wechat_content)
    void onWechatClick() {
        toEditInput("微信",tvWechat.getText().toString(),"contact_wechat",EDIT_INPUT_REQUEST_CODE,true);
    }

    @OnClick(R.id.inform_phone_content)
    void onPhoneClick() {
        toEditInput("手机号",tvPhone.getText().toString(),"contact_phone",EDIT_INPUT_REQUEST_CODE,true);
    }

    @OnClick(R.id.inform_mail_content)
    void onMailClick() {
        toEditInput("邮箱",tvMail.getText().toString(),"contact_email",EDIT_INPUT_REQUEST_CODE,true);
    }

    /**
     * The bundle comes from the activity's intent extras, may be null, and becomes the fragment's
     * arguments unchanged.
     */
    public static MineDataFragment newInstance(Bundle data) {
        final MineDataFragment fragment = new MineDataFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Assigned only in setPresenter. onViewCreated calls methods on it straight away, so
     * setPresenter must have run before the view is created.
     */
    private MineDataContract.Presenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_data, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ticket saved in shared preferences reaches the presenter before any loading starts.
        mPresenter.setTicket(SPrefUtils.loadUserTicket(getContext()));
        // This loads the card directly through the managers. initData goes through the presenter,
        // and a success reported via getUserInfoSuccess loads the card again.
        updateCardInfo();
        initData();
    }

    /**
     * Reloads the card with three nested requests, each started only after the previous one
     * succeeds. The status result is kept for use in the third step. A failure at any step ends
     * the chain without further view changes.
     */
    void updateCardInfo(){
        UserNetworkMgr.getInstance().getUserNetWorkStatus(getContext(), new UserImportFieldsUtils.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The listener delivers Object, so each step casts to the type it expects; any
                // other type would throw ClassCastException.
                UserRCardFlagResponseBean rCardModel = (UserRCardFlagResponseBean) response;
                UserImportFieldsUtils.getInstance().getUserAttributeV2(getContext(), new UserImportFieldsUtils.ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        UserNetworkMgr.NetworkAttributeBeanV2 networkAttributeBeanV2 = (UserNetworkMgr.NetworkAttributeBeanV2) response;
                        // The six card fields come from the card model, while hometown and the
                        // three contact fields come from the attribute object.
                        tvName.setText(networkAttributeBeanV2.getCardModel().getName());
                        companyTextView.setText(networkAttributeBeanV2.getCardModel().getCompany());
                        fullCompanyTextView.setText(networkAttributeBeanV2.getCardModel().getCompany_full_name());
                        schoolTextView.setText(networkAttributeBeanV2.getCardModel().getSchool());

                        positionTextView.setText(networkAttributeBeanV2.getCardModel().getPosition());
                        cityTextView.setText(networkAttributeBeanV2.getCardModel().getCity());
                        hometownTextView.setText(networkAttributeBeanV2.getAttribute().getHometown());

                        // An empty or null contact value is shown as an empty string.
                        tvPhone.setText(TextUtils.isEmpty(networkAttributeBeanV2.getAttribute().getContactPhone())? "":networkAttributeBeanV2.getAttribute().getContactPhone());
                        tvWechat.setText(TextUtils.isEmpty(networkAttributeBeanV2.getAttribute().getContactWechat())? "":networkAttributeBeanV2.getAttribute().getContactWechat());
                        tvMail.setText(TextUtils.isEmpty(networkAttributeBeanV2.getAttribute().getContactEmail())? "":networkAttributeBeanV2.getAttribute().getContactEmail());

                        UserImportFieldsUtils.getInstance().getUserUpdateInfoV2(getContext(), new UserImportFieldsUtils.ResponseListener() {
                            @Override
                            public void onSuccess(Object response) {
                                // This runs after the attribute step has filled the views, so any
                                // field listed here overwrites what was just shown. For example, a
                                // "name" entry replaces the card name with its pending value.
                                for (UserNetworkMgr.NetworkFiledBean i : ((UserNetworkMgr.NetworkFiledListBean) response).getFiled_list()) {
                                    String value = i.getValue();
                                    // 名片审核中时在字段后标注
                                    if(rCardModel.getNetworkCardStatus() == 2 &&rCardModel.getApplyCardStatus() == 1){
                                        value += "(正在审核中)";
                                    }
                                    // Only the six card field names are matched; any other name
                                    // falls through to default and is skipped.
                                    switch (i.getName()) {
                                        case "name":
                                            tvName.setText(value);
                                            break;
                                        case "company":
                                            companyTextView.setText(value);
                                            break;
                                        case "company_full_name":
                                            fullCompanyTextView.setText(value);
                                            break;
                                        case "school":
                                            schoolTextView.setText(value);
                                            break;
                                        case "position":
                                            positionTextView.setText(value);
                                            break;
                                        case "city":
                                            cityTextView.setText(value);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onFailed(String errorMessage) {

                            }
                        });
                    }

                    @Override
                    public void onFailed(String errorMessage) {

                    }
                });
            }

            @Override
            public void onFailed(String errorMessage) {

            }
        });

    }


    /**
     * Whatever the request or result code, a returned result sets the hosting activity's result to
     * 1001 and reloads the card.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mActivity.setResult(1001);
        updateCardInfo();
    }


    /**
     * Only the bean's ticket is read; it replaces the presenter's ticket before the card is
     * reloaded.
     */
    @Override
    public void setData(MineDataBean bean) {
        mPresenter.setTicket(bean.getTicket());
        updateCardInfo();
    }
    /**
     * getPersonData runs only when the stored person id is non-empty; the id is read from
     * preferences twice.
     */
    private void initData() {
        mPresenter.getUserInfo();
        if (!SPrefUtils.loadPersonId(getContext()).isEmpty()) {
            mPresenter.getPersonData(SPrefUtils.loadPersonId(getContext()));
        }
    }

    /**
     * Presenter callback after getUserInfo; it reloads the card.
     */
    @Override
    public void getUserInfoSuccess(){
        updateCardInfo();
    }

    /**
     * This screen does not act on the identity-change result.
     */
    @Override
    public void changeIdentityResult(boolean success){

    }

    @Override
    public void setPresenter(MineDataContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 跳转文本输入页面
     * @param title        标题
     * @param value        文本内容
     * @param type         字段类型
     * @param requestCode  请求码
     * @param isUpdateImCard 是否更新名片
     */
    private void toEditInput(String title, String value, String type, int requestCode,boolean isUpdateImCard) {
        Intent intent = new Intent(mActivity, EditInputActivity.class);
        intent.putExtra("edit_input_title", title);
        // Removes the review marker that updateCardInfo appends, so the editor starts from the
        // plain value; for example, "A(正在审核中)" becomes "A".
        intent.putExtra("edit_input_value", value.replace("(正在审核中)",""));
        intent.putExtra("edit_input_type", type);
        intent.putExtra("isUpdateImCard", isUpdateImCard);
        // The ticket is read fresh from preferences here, not taken from the presenter, whose
        // ticket setData may have replaced.
        intent.putExtra("edit_input_ticket", SPrefUtils.loadUserTicket(getContext()));
        // The result returns through onActivityResult, which reloads the card.
        startActivityForResult(intent, requestCode);
    }
    /**
     * Opens an address picker and saves only the name of the picked city; the province and county
     * are ignored. A hometown is saved as attribute data through saveRCardAttributeData, and any
     * other type as card data through saveRCardData2.
     */
    private void changeCityFrom(String type){
        AddressPicker picker = new AddressPicker(getActivity());
        picker.setAddressMode(1);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                if(type.equals("hometown")){
                    UserImportFieldsUtils.getInstance().saveRCardAttributeData(getContext(), type, city.getName(), new UserImportFieldsUtils.ResponseListener() {
                        @Override
                        public void onSuccess(Object response) {
                            // Both outcomes hide the progress indicator and show a toast, but only
                            // success reloads the card.
                            AppEventBus.hideProgress();
                            Toast.makeText(getContext(),"保存成功",Toast.LENGTH_SHORT).show();
                            updateCardInfo();
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            AppEventBus.hideProgress();
                            Toast.makeText(getContext(),"保存失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else{
                    UserImportFieldsUtils.getInstance().saveRCardData2(getContext(), type, city.getName(), new UserImportFieldsUtils.ResponseListener() {
                        @Override
                        public void onSuccess(Object response) {
                            AppEventBus.hideProgress();
                            Toast.makeText(getContext(),"保存成功",Toast.LENGTH_SHORT).show();
                            updateCardInfo();
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            AppEventBus.hideProgress();
                            Toast.makeText(getContext(),"保存失败",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        picker.show();
    }
}
