/*
 * Shows the user's avatar, name, company, position and introduction, and lets each be edited.
 * Tapping a text row opens UserInfoEditInputActivity with request code 1215. Tapping the avatar
 * opens AvatarPopupWindow, and the chosen avatar is fed straight into onActivityResult.
 * onActivityResult merges the one edited value into a request built from the currently displayed
 * text, submits it through UserImportFieldsUtils, and on success reloads the data to repaint the
 * views. The presenter must be attached through setPresenter before the view is created, because
 * onViewCreated calls it at once.
 */
package com.brisatia.ui.user_info;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.dynamics.UserInfoBean;
import com.brisatia.common.bean.request.UserUpdate3YaoSuRequestBean;
import com.brisatia.common.bean.response.GetUserInfoByPidResponseBean;
import com.brisatia.common.bean.response.User3YaoSuResponseBean;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.avatar_selector.AvatarPopupWindow;
import com.brisatia.common.utils.avatar_selector.OnAvatarSelectedListener;
import com.brisatia.ui.person.editinform.EditInformActivity;

public class UserInfoFragment extends BaseFragment implements UserInfoContract.View {

    /**
     * Set only by setPresenter, which UserInfoPresenterImpl's constructor calls; null until then.
     */
    private UserInfoContract.Presenter mPresenter;
    @BindView(R.id.inform_image)
    ImageView userInfoInformImage;
    @BindView(R.id.user_info_nick_name)
    TextView userInfoNickNameTv;
    @BindView(R.id.user_info_title)
    TextView userInfoTitleTv;
    @BindView(R.id.user_info_company)
    TextView userInfoCompanyTv;
    @BindView(R.id.user_info_position)
    TextView userInfoPositionTv;

    private boolean isRefreshUI;

    /**
     * Avatar URL picked in the popup. Once set, it takes priority over the fetched avatar in every
     * later save, not only in the avatar save.
     */
    private String selectPersonHeadImageUrl;

    /**
     * Result of the last successful fetch; read only as the avatar fallback when no avatar has
     * been picked.
     */
    private User3YaoSuResponseBean user3YaoSuBean;

    int lastCheckPosition = 0;

    @OnClick(R.id.inform_image)
    void onHeadImageClick() {
        // Anchored to the fragment's root view at the bottom; the host window is then dimmed to
        // 0.7 alpha with FLAG_DIM_BEHIND, and only the dismiss listener below undoes this.
        AvatarPopupWindow popWindow = new AvatarPopupWindow(getContext());
        popWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

        final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        lp.dimAmount = 0.7f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mActivity.getWindow().setAttributes(lp);
        popWindow.setOnAvatarSelectedListener(new OnAvatarSelectedListener() {
            @Override
            public void onAvatarSelected(String imgUrl) {
                selectPersonHeadImageUrl = imgUrl;
                
                // Reuse the edit result path to submit the selected avatar
                Intent onResultIntent = mActivity.getIntent();
                onResultIntent.putExtra("edit_input_value", selectPersonHeadImageUrl);
                onResultIntent.putExtra("edit_input_type", "avatar");

                // Passing 1215 as the result code is what sends the avatar into onActivityResult's
                // save branch. The extras sit on the host activity's own intent, which is handed
                // over as the result data.
                onActivityResult(1215, 1215, onResultIntent);
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                lp.dimAmount = 0f;
                // Clears just the dim flag bit and leaves the window's other flags as they were.
                lp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }

    @OnClick(R.id.inform_name_content)
    void onNameClick() {

        // Every text row uses request code 1215 and a type key that onActivityResult's switch maps
        // back to the matching request field. The Chinese string is the editor's title and the
        // current text is its starting value.
        toEditInput("姓名", userInfoNickNameTv.getText().toString(), "nickname", 1215, true);
    }

    @OnClick(R.id.inform_company_content)
    void onCompanyClick() {

        toEditInput("公司", userInfoCompanyTv.getText().toString(), "company", 1215, true);
    }

    @OnClick(R.id.inform_position_content)
    void onPositionClick() {

        toEditInput("职务", userInfoPositionTv.getText().toString(), "position", 1215, true);
    }

    @OnClick(R.id.inform_title_content)
    void onTitleClick() {

        toEditInput("简介", userInfoTitleTv.getText().toString(), "identity_title", 1215, true);
    }

    public static UserInfoFragment newInstance(Bundle args) {
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading waits until the views are bound, because the success callback writes into them.
        updateUser3YaoSuData();
    }

    /**
     * Issues two loads: the presenter's getUserInfo, whose reply arrives through
     * getUserInfoSuccess, and the 3YaoSu request, whose success caches the bean and fills every
     * view. On failure the views keep their current text.
     */
    private void updateUser3YaoSuData() {
    mPresenter.getUserInfo();

    UserImportFieldsUtils.getInstance().request3YaoSuData(getContext(), new UserImportFieldsUtils.ResponseListener<User3YaoSuResponseBean>() {
        @Override
        public void onSuccess(User3YaoSuResponseBean data) {

            user3YaoSuBean = data;

            GlideUtils.getGlideUtils().circleTransformation(data.getAvatar(), userInfoInformImage);
            userInfoNickNameTv.setText(data.getNickname());
            userInfoCompanyTv.setText(data.getCompany());
            userInfoPositionTv.setText(data.getPosition());
            userInfoTitleTv.setText(data.getDesc());
        }

        @Override
        public void onFailed(String msg) {

        }
    });
    }

    @Override
    public void setData(UserInfoBean data) {

        // Ignores the bean and only resets lastCheckPosition.
        lastCheckPosition = 0;
    }

    @Override
    public void updateUserInfoSuccess() {
        // Reached through the presenter's update path; the save made in onActivityResult shows no
        // toast on success.
        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUserInfoSuccess(GetUserInfoByPidResponseBean data) {

    }

    /**
     * Opens EditInformActivity with the given title, type and value, passing false for the
     * eidt_inform_no_submit extra; its result returns through onActivityResult under the caller's
     * request code.
     */
    public void readyEditInform(String title, String type, String value, int requestCode) {

        Intent intent = new Intent(mActivity, EditInformActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("eidt_inform_no_submit", false);

        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setPresenter(UserInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Also sends the user ticket loaded through SPrefUtils. The result is read back under the same
     * edit_input_value and edit_input_type keys that are sent here.
     */
    private void toEditInput(String title, String value, String type, int requestCode, boolean noSubmit) {
        Intent intent = new Intent(mActivity, UserInfoEditInputActivity.class);
        intent.putExtra("edit_input_title", title);
        intent.putExtra("edit_input_value", value);
        intent.putExtra("edit_input_type", type);
        intent.putExtra("edit_input_ticket", SPrefUtils.loadUserTicket(getContext()));

        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The host activity's result is set to 1001 for every result that arrives here, before the
        // result code is checked, so a cancelled edit sets it too.
        mActivity.setResult(1001);

        // Only result code 1215 triggers a save; the request code is not checked.
        if(resultCode == 1215) {
            // Starts from what the views currently show, so saving one field resends all the
            // others unchanged. Example: editing the company to X sends the displayed name,
            // position and introduction, plus company X.
            UserUpdate3YaoSuRequestBean userUpdate3YaoSuBean = new UserUpdate3YaoSuRequestBean();

            userUpdate3YaoSuBean.setNickname(userInfoNickNameTv.getText().toString());
            userUpdate3YaoSuBean.setCompany(userInfoCompanyTv.getText().toString());
            userUpdate3YaoSuBean.setPosition(userInfoPositionTv.getText().toString());
            userUpdate3YaoSuBean.setIdentityTitle(userInfoTitleTv.getText().toString());
            // Avatar order: the URL picked in the popup, then the last fetched avatar, then null.
            userUpdate3YaoSuBean.setAvatar(selectPersonHeadImageUrl != null ? selectPersonHeadImageUrl
                    : (user3YaoSuBean != null ? user3YaoSuBean.getAvatar() : null));

            // data must be non-null and carry edit_input_type, because a switch on a null String
            // throws NullPointerException.
            String value = data.getStringExtra("edit_input_value");
            String type = data.getStringExtra("edit_input_type");

            // A type that matches no case sends the request with only the displayed values.
            switch (type) {
                case "nickname":
                    userUpdate3YaoSuBean.setNickname(value);
                    break;
                case "company":
                    userUpdate3YaoSuBean.setCompany(value);
                    break;
                case "position":
                    userUpdate3YaoSuBean.setPosition(value);
                    break;
                case "identity_title":
                    // The identity_title value goes into desc, while identity title itself keeps
                    // the displayed introduction text.
                    userUpdate3YaoSuBean.setDesc(value);
                    break;

                case "avatar":
                    userUpdate3YaoSuBean.setAvatar(value);
                    break;
            }

            UserImportFieldsUtils.getInstance().update3YaoSuData(getContext(), userUpdate3YaoSuBean, new UserImportFieldsUtils.ResponseListener<String>() {
                @Override
                public void onSuccess(String data) {
                    // Reloads instead of patching views, so the screen shows what the server now
                    // returns.
                    updateUser3YaoSuData();
                }

                @Override
                public void onFailed(String msg) {
                    Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
