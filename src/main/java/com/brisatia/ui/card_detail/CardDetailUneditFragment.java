/*
 * Shows a read-only business card passed in as a serialized CardItemBean and turns taps on its
 * fields into actions. newInstance stores the card in the arguments and builds a
 * CardDetailUneditPresenterImpl, whose constructor hands itself back through setPresenter.
 * onCreateView then binds the views and fills them from the card, and the card's item type decides
 * which rows, title and header button appear. Taps open dialogs for calling, copying or adding a
 * contact, or jump to a detail page or person screen. The header feedback button sends a report
 * through the presenter, which answers through feedBackSuccess or feedBackError.
 */
package com.brisatia.ui.card_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.minecard.CardItemBean;
import com.brisatia.wxapi.utils.WeChatUtils;

public class CardDetailUneditFragment extends BaseFragment implements CardDetailUneditContract.View {

    @BindView(R.id.include_header_back)
    ImageView backView;
    @BindView(R.id.include_header_title)
    TextView titleView;
    /**
     * Header text on the right; initData shows it with the feedback label only for contact cards,
     * and a tap on it runs feedBack.
     */
    @BindView(R.id.include_header_right_text)
    TextView include_header_right_text;
    /**
     * Row for the card's product; contact cards without a product reuse it for the agency instead.
     */
    @BindView(R.id.card_detail_unedit_project)
    LinearLayout projectLayout;
    /**
     * Label of the project row; updateAgencyValue overwrites it so the same row can show the
     * agency.
     */
    @BindView(R.id.card_detail_unedit_project_key)
    TextView projectKeyView;
    /**
     * Its current text is sent as the product of feedback reports, whether it holds a product or
     * an agency.
     */
    @BindView(R.id.card_detail_unedit_project_value)
    TextView projectValueView;
    @BindView(R.id.card_detail_unedit_name_value)
    TextView nameValueView;
    @BindView(R.id.card_detail_unedit_phone_value)
    TextView phoneValueView;
    @BindView(R.id.card_detail_unedit_company)
    LinearLayout companyLayout;
    @BindView(R.id.card_detail_unedit_company_value)
    TextView companyValueView;
    @BindView(R.id.card_detail_unedit_position_value)
    TextView positionValueView;
    @BindView(R.id.card_detail_unedit_email_value)
    TextView emailValueView;
    @BindView(R.id.card_detail_unedit_wechat_value)
    TextView wechatValueView;

    /**
     * Set from the arguments in initData; every click handler reads it without a null check, so
     * the fragment relies on being created through newInstance.
     */
    private CardItemBean mCardItemBean;

    /**
     * Assigned by setPresenter, which the presenter's constructor calls inside newInstance, not by
     * this class directly.
     */
    CardDetailUneditContract.Presenter presenter;

    public static CardDetailUneditFragment newInstance(CardItemBean cardDetailBean){
        Bundle bundle = new Bundle();
        // The key must match the one read back in initData.
        bundle.putSerializable("argument_card_detail_data", cardDetailBean);
        CardDetailUneditFragment fragment = new CardDetailUneditFragment();
        fragment.setArguments(bundle);
        // The result is not kept here: the presenter's constructor calls
        // fragment.setPresenter(this), and that call is what stores it.
        new CardDetailUneditPresenterImpl(new DataRepository(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_detail_unedit, container,false);
        // Views must be bound before initData writes to them; the unbinder is kept in the
        // inherited mUnbinder so it can be released later.
        mUnbinder = ButterKnife.bind(this, view);

        initData();

        return view;
    }

    private void initData() {
        // Without arguments the views keep their layout defaults and mCardItemBean stays null.
        if (getArguments() != null){
            mCardItemBean = (CardItemBean) getArguments().getSerializable("argument_card_detail_data");
            // The shared fields are filled for every card type before the type-specific changes
            // below.
            updatePhoneValue(mCardItemBean.getTelPhone());
            updateNameValue(mCardItemBean.getName());
            updateCompanyValue(mCardItemBean.getCompany());
            updatePositionValue(mCardItemBean.getPosition());
            updateEmailValue(mCardItemBean.getMail());
            updateWechatValue(mCardItemBean.getWeChat());
            // Only the two types handled here change the layout; any other type leaves the default
            // rows, title and header.
            switch (mCardItemBean.getCardItemType()){
                // Exchange cards hide the project row, take the title 人脉详情 and recolour name and
                // company, the fields whose taps act for this type (name opens the person screen).
                case CARD_ITEM_TYPE_EXCHANGE:
                    projectLayout.setVisibility(View.GONE);
                    titleView.setText("人脉详情");
                    nameValueView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    companyValueView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    break;
                case CARD_ITEM_TYPE_CONTACT:
                    // A contact with a person id hides both the company and project rows.
                    // Otherwise the project row shows the product, or the agency when the product
                    // is empty, with the company row hidden.
                    if (!TextUtils.isEmpty(mCardItemBean.getPersonId())){
                        companyLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                    }else {
                        // 没有负责项目时显示所在机构
                        if (TextUtils.isEmpty(mCardItemBean.getProduct())){
                            updateAgencyValue(mCardItemBean.getAgency());
                            companyLayout.setVisibility(View.GONE);
                        }else {
                            updateProjectValue(mCardItemBean.getProduct());
                        }
                    }
                    companyValueView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    projectValueView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    // This branch is the only place that makes the header text visible and labels
                    // it 反馈, the entry point to feedBack.
                    titleView.setText("留言信息");
                    include_header_right_text.setText("反馈");
                    include_header_right_text.setTextColor(getResources().getColor(R.color.text_color));
                    include_header_right_text.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        mActivity.finish();
    }

    @OnClick(R.id.card_detail_unedit_name_value)
    void onNameClick(){
        // Only exchange cards react; the card id is passed under the key detail to
        // PersonDetailActivity.
        switch (mCardItemBean.getCardItemType()){
            case CARD_ITEM_TYPE_EXCHANGE:
                Intent intent = new Intent(mActivity, PersonDetailActivity.class);
                intent.putExtra("detail", mCardItemBean.getId());
                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.include_header_right_text)
    void feedBack(){
        // Without a login this method shows nothing.
        if (LoginUtils.isLogin(mActivity)) {
            String[] data = {"电话有误", "微信有误", "邮箱有误", "其他"};
            new FeedDialog.Builder(mActivity)
                    .setTitle("反馈")
                    .setFeedData(data)
                    .setOnBottomClick((type)->{
                        // Argument order: the value FeedDialog passes back goes to desc, the
                        // project row's current text goes to product, and the fixed 留言反馈 goes to
                        // type.
                        presenter.feedback(type, projectValueView.getText().toString(), "留言反馈");
                    })
                    .create().show();
        }
    }

    @Override
    public void feedBackSuccess() {
        // Clears the progress indicator that presenter.feedback showed; feedBackError does the
        // same before showing the server or fallback message.
        AppEventBus.hideProgress();
        Toast.makeText(mActivity, "反馈成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void feedBackError(String message) {
        AppEventBus.hideProgress();
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(CardDetailUneditContract.Presenter presenter) {
        // Called from the presenter's constructor, so the field is set before onCreateView runs
        // when the fragment comes from newInstance.
        this.presenter = presenter;
    }

    @OnClick(R.id.card_detail_unedit_company_value)
    void onCompanyClick(){
        // Company and project taps share moveToDetail, so both open the same card detail url.
        moveToDetail();
    }

    @OnClick(R.id.card_detail_unedit_project_value)
    void onProjectClick(){
        moveToDetail();
    }

    @OnClick(R.id.card_detail_unedit_phone_value)
    void onPhoneClick(){

        // An empty or null number shows no dialog; the final locals are captured by the callback.
        if (!TextUtils.isEmpty(mCardItemBean.getTelPhone())){
            final String phoneNumber = mCardItemBean.getTelPhone();
            final String name = mCardItemBean.getName();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.phone_call)
                    .title(phoneNumber)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog,  view, which, text)->{
                        // The index follows the item order in R.array.phone_call: 0 calls, 1
                        // copies, and 2 adds a contact under the card's name; other indexes do
                        // nothing.
                        switch (which){
                            case 0:
                                SocialUtils.getSocialUtils().call(mActivity, phoneNumber);
                                break;
                            case 1:
                                SocialUtils.getSocialUtils().copyText(phoneNumber);
                                break;
                            case 2:
                                SocialUtils.getSocialUtils().addContacts(mActivity, name, phoneNumber);
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.card_detail_unedit_wechat_value)
    void onWechatClick(){

        // An empty WeChat id shows no dialog.
        if (!TextUtils.isEmpty(mCardItemBean.getWeChat())){
            final String wechat = mCardItemBean.getWeChat();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.wechat_copy)
                    .title(wechat)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog,  view, which, text)->{
                        switch (which){
                            case 0:
                                SocialUtils.getSocialUtils().copyText(wechat);
                                break;
                            // The second item copies the id first, then opens WeChat if
                            // WeChatUtils reports support; otherwise it only shows a toast asking
                            // to install WeChat.
                            case 1:
                                SocialUtils.getSocialUtils().copyText(wechat);
                                if (WeChatUtils.getWechatUtils().wechatSupport(mActivity)){
                                    WeChatUtils.getWechatUtils().moveToWechat(mActivity);
                                }else {
                                    Toast.makeText(mActivity, "请安装微信", Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.card_detail_unedit_email_value)
    void onEmailClick(){

        if (!TextUtils.isEmpty(mCardItemBean.getMail())){
            final String email = mCardItemBean.getMail();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.mail_copy)
                    .title(email)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog,  view, which, text)->{
                        // Only the first item of R.array.mail_copy has an action.
                        switch (which){
                            case 0:
                                SocialUtils.getSocialUtils().copyText(email);
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    private void moveToDetail(){
        // The url comes from the card's detail field; an empty or null value makes the tap do
        // nothing.
        String url = mCardItemBean.getDetail();
        if (!TextUtils.isEmpty(url)){
            DetailUtils.getDetailUtils().toDetail(getContext(), url);
        }
    }

    /**
     * The update methods only set text; row visibility and colours are decided in initData.
     */
    public void updateNameValue(String value){
        nameValueView.setText(value);
    }

    public void updatePhoneValue(String value){
        phoneValueView.setText(value);
    }

    public void updateCompanyValue(String value){
        companyValueView.setText(value);
    }

    public void updatePositionValue(String value){
        positionValueView.setText(value);
    }

    public void updateEmailValue(String value){
        emailValueView.setText(value);
    }

    public void updateWechatValue(String value){
        wechatValueView.setText(value);
    }

    public void updateProjectValue(String value){
        projectValueView.setText(value);
    }

    /**
     * Relabels the project row to 機構-style 机构 and fills it with the agency, so the project row
     * doubles as the agency row.
     */
    public void updateAgencyValue(String value){
        projectKeyView.setText("机构");
        projectValueView.setText(value);
    }
}
