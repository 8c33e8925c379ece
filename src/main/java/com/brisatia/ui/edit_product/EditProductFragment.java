/*
 * Shows a company's editable profile (logo, website link, a one-line text, the hangye1 value, an
 * introduction and an award list) and sends each edit either to another screen or to the
 * presenter. Once the view exists, it reads the ticket from its arguments, gives it to the
 * presenter and asks for the profile and the awards. The presenter answers through updateData,
 * updateAdapter and the two show methods. Text fields are edited in EditClaimActivity and awards
 * in EditAwardActivity, both started for a result that onActivityResult writes back into the views
 * and the cached bean. The logo goes through a permission check, the Matisse picker and then the
 * presenter's upload.
 */
package com.brisatia.ui.edit_product;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.AlertView;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.ui.edit_award.EditAwardActivity;
import com.brisatia.ui.edit_claim.EditClaimActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class EditProductFragment extends BaseFragment implements EditProductContract.View {
    /**
     * Result code that onActivityResult expects from the editor screens before it applies their
     * text or award changes.
     */
    public static final int EDIT_PRODUCT_RESPONSE_CODE = 0;
    /**
     * Request codes 1 to 4 tell onActivityResult which editor returned; code 4 is also used by the
     * presenter when it opens an award from the list.
     */
    public static final int EDIT_PRODUCT_REQUEST_WEB_CODE = 1;
    public static final int EDIT_PRODUCT_REQUEST_WORD_CODE = 2;
    public static final int EDIT_PRODUCT_REQUEST_INTRODUCE_CODE = 3;
    public static final int EDIT_PRODUCT_REQUEST_AWARD_CODE = 4;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * These view fields are set by the ButterKnife binding in onCreateView and set back to null by
     * its unbind, so they may only be used in between.
     */
    @BindView(R.id.edit_logo_img)
    ImageView logoIv;
    @BindView(R.id.edit_web_value)
    TextView webTv;
    @BindView(R.id.edit_word_value)
    TextView wordValueTv;
    @BindView(R.id.edit_hangye_value)
    TextView hangyeValueTv;
    @BindView(R.id.edit_introduce_value)
    TextView introduceValueTv;
    /**
     * showRecyclerView and showNoValueView toggle the list and the two add buttons so that exactly
     * one add button is visible after either call.
     */
    @BindView(R.id.edit_award_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_add_award)
    View addAwardView;
    @BindView(R.id.edit_award_top_add)
    View topAddAwardView;
    /**
     * Set by the presenter's constructor through setPresenter; it must be set before
     * onViewCreated, because initData calls it straight away.
     */
    private EditProductContract.Presenter mPresenter;
    /**
     * Read from the arguments and passed to the presenter and to every editor screen, so all
     * requests and editors use the same value.
     */
    private String ticket;

    /**
     * Path of the last image picked; it is shown as the logo and then uploaded.
     */
    private String selectedCard;
    /**
     * Kept in a field so the selection callback can dismiss the dialog it belongs to.
     */
    private AlertView mAlertView;
    /**
     * Null until updateData runs; the three text click handlers do nothing while it is null.
     */
    private DetailProductResponseBean.CompanyBasicBean mCompanyBasicBean;

    /**
     * The args must hold the "edit_product_ticket" string that initData reads.
     */
    public static EditProductFragment newInstance(Bundle args) {
        EditProductFragment fragment = new EditProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_product, container, false);
        // Binds the annotated views and click handlers; the returned unbinder goes into mUnbinder,
        // a field inherited from the base class.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // getArguments() is not checked for null, so the fragment must be created through
        // newInstance with a bundle.
        ticket = getArguments().getString("edit_product_ticket");
        // The ticket is set first because getData and getAward both build their requests from it.
        mPresenter.setTicket(ticket);
        mPresenter.getData();
        mPresenter.getAward();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that a grant for the picker's permission request goes on to open
        // the picker.
        EditProductFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image arrives with RESULT_OK. A cancelled picker returns 0 with request code
        // 23, falls to the editor switch below and matches none of its cases.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // maxSelectable(1) allows at most one path, so only the first is used; an empty result
            // leaves the logo unchanged.
            if (paths == null || paths.size() <= 0) {
                return;
            }
            selectedCard = paths.get(0);
            updateHeaderView();
            return;
        }
        // EDIT_PRODUCT_RESPONSE_CODE is 0, the same value as Activity.RESULT_CANCELED, so an
        // editor closed with back also arrives here. Text fields change only when the editor set
        // "edit_input_value", and the loaded bean takes the value too, so the editor opens with it
        // next time; the award case always reloads the list.
        if (resultCode == EDIT_PRODUCT_RESPONSE_CODE) {
            switch (requestCode) {
                case EDIT_PRODUCT_REQUEST_WEB_CODE:
                    if (data != null && data.hasExtra("edit_input_value")) {
                        webTv.setText(data.getStringExtra("edit_input_value"));
                        mCompanyBasicBean.setGwLink(data.getStringExtra("edit_input_value"));
                    }
                    break;
                case EDIT_PRODUCT_REQUEST_WORD_CODE:
                    if (data != null && data.hasExtra("edit_input_value")) {
                        wordValueTv.setText(data.getStringExtra("edit_input_value"));
                        mCompanyBasicBean.setYewu(data.getStringExtra("edit_input_value"));
                    }
                    break;
                case EDIT_PRODUCT_REQUEST_INTRODUCE_CODE:
                    if (data != null && data.hasExtra("edit_input_value")) {
                        introduceValueTv.setText(data.getStringExtra("edit_input_value"));
                        mCompanyBasicBean.setMiaoshu(data.getStringExtra("edit_input_value"));
                    }
                    break;
                case EDIT_PRODUCT_REQUEST_AWARD_CODE:
                    // The list is fetched again rather than patched from data; getAward reuses the
                    // adapter it created on its first call.
                    mPresenter.getAward();
                    break;
            }
        }
    }

    @Override
    public void setPresenter(EditProductContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateData(DetailProductResponseBean bean) {
        // Cached for the editor launches and for the values onActivityResult writes back.
        mCompanyBasicBean = bean.getCompanyBasic();

        GlideUtils.getGlideUtils().cornersTransformation(bean.getCompanyBasic().getIcon(), logoIv);
        webTv.setText(bean.getCompanyBasic().getGwLink());
        wordValueTv.setText(bean.getCompanyBasic().getYewu());
        // Saved under the field name "hangye1" when changed in onHangyeClick.
        hangyeValueTv.setText(bean.getCompanyBasic().getHangye1());
        introduceValueTv.setText(bean.getCompanyBasic().getMiaoshu());
    }

    @Override
    public void toEditDetail(Intent intent, int requestCode) {
        // Started for a result, so onActivityResult gets requestCode back, for example 4 for an
        // award opened from the list.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void updateAdapter(EditAwardAdapter adapter) {
        // Runs once per presenter, because getAward builds the adapter and passes it here only on
        // its first call.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecyclerView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        addAwardView.setVisibility(View.GONE);
        topAddAwardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoValueView() {
        addAwardView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        topAddAwardView.setVisibility(View.GONE);
    }

    @OnClick(R.id.edit_web)
    void onWebClick() {
        // Skipped until updateData has cached the bean, so the editor always gets a current value
        // to show.
        if (mCompanyBasicBean != null) {
            Intent intent = new Intent(mActivity, EditClaimActivity.class);
            // The extras give EditClaimActivity a title, the ticket, the current value and the
            // field name "gw_link"; the word and introduce handlers follow the same pattern with
            // "yewu" and "miaoshu".
            intent.putExtra("edit_claim_title", "公司网址");
            intent.putExtra("edit_claim_ticket", ticket);
            intent.putExtra("edit_claim_value", mCompanyBasicBean.getGwLink());
            intent.putExtra("edit_claim_field_name", "gw_link");
            startActivityForResult(intent, EDIT_PRODUCT_REQUEST_WEB_CODE);
        }
    }

    @OnClick(R.id.edit_hangye)
    void onHangyeClick() {
        // Builds a choice dialog from "choose_industry_list" and passes it the shown value. The
        // field is assigned before any selection can happen, so the callback's
        // mAlertView.dismiss() refers to this dialog.
        mAlertView = new AlertView(mActivity, "choose_industry_list",
                null, hangyeValueTv.getText().toString(), (o, position, content, extra) -> {
            // Unlike the text fields, this value is set in the view and saved at once through the
            // presenter, with no editor screen and no result.
            hangyeValueTv.setText((String) extra);
            mAlertView.dismiss();
            mPresenter.updateUserProfile("hangye1", (String) extra);
        });
        mAlertView.show();
    }

    @OnClick(R.id.edit_word)
    void onWordClick() {
        if (mCompanyBasicBean != null) {
            Intent intent = new Intent(mActivity, EditClaimActivity.class);
            intent.putExtra("edit_claim_title", "一句话简介");
            intent.putExtra("edit_claim_ticket", ticket);
            intent.putExtra("edit_claim_value", mCompanyBasicBean.getYewu());
            intent.putExtra("edit_claim_field_name", "yewu");
            startActivityForResult(intent, EDIT_PRODUCT_REQUEST_WORD_CODE);
        }
    }

    @OnClick(R.id.edit_introduce)
    void onIntroduceClick() {
        if (mCompanyBasicBean != null) {
            Intent intent = new Intent(mActivity, EditClaimActivity.class);
            intent.putExtra("edit_claim_title", "项目介绍");
            intent.putExtra("edit_claim_ticket", ticket);
            intent.putExtra("edit_claim_value", mCompanyBasicBean.getMiaoshu());
            intent.putExtra("edit_claim_field_name", "miaoshu");
            startActivityForResult(intent, EDIT_PRODUCT_REQUEST_INTRODUCE_CODE);
        }
    }

    /**
     * Both add buttons pass only the ticket; the presenter's list click also passes the award's
     * id, name, date and awards.
     */
    @OnClick({R.id.edit_add_award, R.id.edit_award_top_add})
    void onAddAwardClick() {
        Intent intent = new Intent(mActivity, EditAwardActivity.class);
        intent.putExtra("edit_award_ticket", ticket);
        startActivityForResult(intent, EDIT_PRODUCT_REQUEST_AWARD_CODE);
    }

    @OnClick(R.id.edit_logo_img)
    void onLogoClick() {
        // Without the permissions, a two-button dialog is shown first, and its callback calls
        // pickPhoto.
        if (hasPhotoPermission()) {
            pickPhoto();
        } else {
            CommonDialog.showTowBtn(mActivity, "需要授权", "需要获取相册、相机权限，以便获取需要上传的图片",
                    (MaterialDialog.SingleButtonCallback) (dialog, which) -> pickPhoto());
        }
    }

    /**
     * From API 33 (TIRAMISU) image access is READ_MEDIA_IMAGES, so the permission set checked
     * depends on the SDK level. The two sets match the arrays in
     * EditProductFragmentPermissionsDispatcher.
     */
    boolean hasPhotoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.hasSelfPermissions(mActivity, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return PermissionUtils.hasSelfPermissions(mActivity, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The dispatcher checks again and either calls pickPhoto33 or pickPhoto32 at once or requests
     * the permissions. A grant reaches the same methods through onRequestPermissionsResult.
     */
    void pickPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EditProductFragmentPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
        } else {
            EditProductFragmentPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
        }
    }

    /**
     * Both entry points open the same picker; they differ only in which permission set guarded
     * them.
     */
    void pickPhoto33() {
        toChoosePhoto();
    }

    void pickPhoto32() {
        toChoosePhoto();
    }

    void toChoosePhoto() {
        // Single-image picker with camera capture. Captured photos go through the
        // "com.brisatia.fileprovider" authority, and the result returns to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private void updateHeaderView() {
        // Shows the local file at once, then uploads it; after a successful upload the presenter
        // saves the returned URL as the "icon" field.
        GlideUtils.getGlideUtils().cornersTransformation(selectedCard, logoIv);
        mPresenter.upLoadImg(selectedCard);
    }

    /**
     * Has no body, so the setup in onViewCreated is done by initData alone.
     */
    private void initView() {
    }
}
