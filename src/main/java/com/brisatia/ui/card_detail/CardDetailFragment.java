/*
 * Shows one business card, either read-only with an edit button or as an edit form, and lets the
 * user add a back image. Arguments from newInstance supply the front image and the card: an empty
 * image selects detail mode and a non-empty one selects edit mode. onResume drives loading: it
 * either binds the card or asks the presenter for details, and it turns a picked back image path
 * into an upload or a preview. The presenter replies through the View methods, and the text of the
 * header's right button records which mode is active. Photo picking runs through a permission
 * check, the dispatcher and the Matisse picker, whose result arrives in onActivityResult.
 */
package com.brisatia.ui.card_detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.minecard.CardItemBean;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.youth.banner.Banner;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

/**
 * 名片详情Fragment
 **/
public class CardDetailFragment extends BaseFragment implements CardDetailContract.View {

    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult to recognise the
     * picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private CardDetailContract.Presenter mPresenter;
    /**
     * Front card image. After initView it is "" rather than null whenever arguments exist; empty
     * means detail mode and non-empty means edit mode. updateImageData replaces it.
     */
    private String image;
    private CardItemBean mCardItemBean;
    private Fragment mFragment;
    /**
     * Path of a back image the user picked, waiting to be uploaded or previewed. It is cleared
     * once handed to comimgUpload, so each picked image is uploaded at most once.
     */
    private String mPicPath;
    private File outputImagepath;
    /**
     * Reset in onCreateView so that initData runs once per created view, not on every resume.
     */
    private boolean mDataLoaded;

    @BindView(R.id.card_detail_banner)
    Banner mBanner;

    @BindView(R.id.card_detail_name_value)
    LastInputEditText nameValueView;

    @BindView(R.id.card_detail_phone_view)
    TextView phoneView;
    @BindView(R.id.card_detail_phone_value)
    LastInputEditText phoneValueView;
    @BindView(R.id.card_detail_email_view)
    TextView emailView;
    @BindView(R.id.card_detail_email_value)
    LastInputEditText emailValueView;
    @BindView(R.id.card_detail_wechat_view)
    TextView wechatView;
    @BindView(R.id.card_detail_wechat_value)
    LastInputEditText wechatValueView;

    @BindView(R.id.card_detail_position_value)
    LastInputEditText positionValueView;

    @BindView(R.id.card_detail_company_value)
    LastInputEditText companyValueView;

    @BindString(R.string.edit)
    String editString;
    @BindString(R.string.complete)
    String completeString;
    @BindString(R.string.cancel)
    String cancelString;
    @BindString(R.string.card_detail_title_edit)
    String editTitle;
    @BindString(R.string.card_detail_title)
    String detailTitle;
    @BindColor(R.color.text_color)
    int blueColor;

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_back)
    ImageView backView;
    @BindView(R.id.include_header_left_text)
    TextView leftTextView;
    @BindView(R.id.include_header_right_text)
    TextView rightTextView;


    /**
     * Sentinel entry in the banner list that marks the slot for adding a back image. A click on it
     * at position 1 opens the picker.
     */
    public static final String ADD_BACK_IMAGE = "add_back_image";

    public CardDetailFragment() {
    }

    public static CardDetailFragment newInstance(String image, CardItemBean cardItemBean) {
        Bundle args = new Bundle();
        args.putString("argument_card_detail_image", image);
        args.putSerializable("argument_card_detail_data", cardItemBean);
        CardDetailFragment fragment = new CardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Binding must happen before initView, because initView writes to the bound views.
        View root = inflater.inflate(R.layout.fragment_card_detail, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        mFragment = this;
        mDataLoaded = false;
        initView();
        return root;
    }

    /**
     * The picker result arrives before onResume, so a freshly picked path is handled here. With a
     * card id, the back image is uploaded for that card. Without an id, the front image and the
     * local back image are only shown. With no path, the card data is loaded once per view.
     */
    @Override
    public void onResume() {
        super.onResume();
        //名片详情头部背景替换为新的照片
        if (!TextUtils.isEmpty(mPicPath) && mCardItemBean != null && !TextUtils.isEmpty(mCardItemBean.getId())) {
            mPresenter.comimgUpload(mCardItemBean.getId(), mPicPath);
            // Cleared so the next resume does not upload the same image again.
            mPicPath = null;
        } else if (!TextUtils.isEmpty(mPicPath)) {
            // Without a card id the path is kept. updateId can then upload it once the presenter
            // reports an id, and each resume previews it again after the front image.
            List<String> list = new ArrayList<String>();
            list.add(image);
            list.add(mPicPath);
            updateBanner(list);
        } else if (!mDataLoaded) {
            // Set before initData so that a later resume, for example after leaving the picker
            // without a selection, does not reload the data.
            mDataLoaded = true;
            initData();
        }
    }

    @OnClick(R.id.card_detail_phone_view)
    void onPhoneClick() {
        if (!TextUtils.isEmpty(mCardItemBean.getTelPhone())) {
            final String phone = mCardItemBean.getTelPhone();
            final String name = mCardItemBean.getName();

            new MaterialDialog.Builder(mActivity)
                    .items(R.array.phone_call)
                    .title(phone)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, view, which, text) -> {
                        // Item indices follow the order of R.array.phone_call: 0 dials the number,
                        // 1 copies it, and 2 adds the name and number to contacts.
                        switch (which) {
                            case 0:
                                SocialUtils.getSocialUtils().call(mActivity, phone);
                                break;
                            case 1:
                                SocialUtils.getSocialUtils().copyText(phone);
                                break;
                            case 2:
                                SocialUtils.getSocialUtils().addContacts(mActivity, name, phone);
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.card_detail_wechat_view)
    void onWechatClick() {
        if (!TextUtils.isEmpty(mCardItemBean.getWeChat())) {
            final String wechat = mCardItemBean.getWeChat();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.wechat_copy)
                    .title(wechat)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, view, which, text) -> {
                        // Item 0 only copies the WeChat id. Item 1 also copies it, then opens
                        // WeChat if it is supported and otherwise shows a toast asking the user to
                        // install it.
                        switch (which) {
                            case 0:
                                SocialUtils.getSocialUtils().copyText(wechat);
                                break;
                            case 1:
                                SocialUtils.getSocialUtils().copyText(wechat);
                                if (WeChatUtils.getWechatUtils().wechatSupport(mActivity)) {
                                    WeChatUtils.getWechatUtils().moveToWechat(mActivity);
                                } else {
                                    Toast.makeText(mActivity, "请安装微信", Toast.LENGTH_SHORT).show();
                                }

                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.card_detail_email_view)
    void onEmailClick() {
        if (!TextUtils.isEmpty(mCardItemBean.getMail())) {
            final String mail = mCardItemBean.getMail();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.mail_copy)
                    .title(mail)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, view, which, text) -> {
                        // Only the first item of R.array.mail_copy is handled; it copies the
                        // address.
                        switch (which) {
                            case 0:
                                SocialUtils.getSocialUtils().copyText(mail);
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves mPicPath unchanged, so the next onResume takes no upload or
        // preview branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected == null) {
                    return;
                }
                // Only a single selection is recorded, and toChoosePhoto limits the picker to one
                // image; a larger result is ignored. Example: a one-item result stores the path at
                // index 0.
                if (mSelected.size() == 0) {
                    return;
                } else if (mSelected.size() == 1) {
                    //仅选择一张图片时记录其路径
                    mPicPath = Matisse.obtainPathResult(data).get(0);
                }
            }
        }
    }

    /**
     * With a card id, the bean's own fields are shown as they are. Without an id, the presenter is
     * asked for details based on the front image.
     */
    private void initData() {
        //名片MineCardItem带详情参数，直接展示
        if (mCardItemBean != null && !TextUtils.isEmpty(mCardItemBean.getId())) {
            bindUnEditData();
            //banner列表展示
            List<String> list = new ArrayList<>();
            // Example: a front URL with no back URL gives a one-item list, which updateBanner pads
            // with ADD_BACK_IMAGE so the second slot offers to add a back image. With both URLs
            // there is no add slot.
            list.add(mCardItemBean.getImageUrl());
            if(!TextUtils.isEmpty(mCardItemBean.getBackUrl())){
                list.add(mCardItemBean.getBackUrl());
            }
            updateBanner(list);
        } else {
            // The front image is put in the banner without waiting for the presenter; any details
            // it supplies come back through the View update methods.
            mPresenter.getCardDetail(image);
            //先展示当前名片图片
            List<String> list = new ArrayList<String>();
            list.add(image);
            updateBanner(list);
        }
    }

    /**
     * Copies the bean's stored fields into the views. onHeaderLeftClick calls it to drop typed
     * changes, and updateCardItem calls it to show the saved values.
     */
    private void bindUnEditData() {
        updateNameValue(mCardItemBean.getName());
        updatePhoneValue(mCardItemBean.getTelPhone());
        updateCompanyValue(mCardItemBean.getCompany());
        updatePositionValue(mCardItemBean.getPosition());
        updateEmailValue(mCardItemBean.getMail());
        updateWechatValue(mCardItemBean.getWeChat());
    }

    private void initView() {
        if (getArguments() != null) {
            // getString with a default returns "" both when the key is missing and when null was
            // stored, so image is never null here.
            image = getArguments().getString("argument_card_detail_image", "");
            mCardItemBean = (CardItemBean) getArguments().getSerializable("argument_card_detail_data");
        }
        //是否需要编辑
        if (TextUtils.isEmpty(image)) {
            updateUnEditView();
        } else {
            updateEditView();
        }
    }

    /**
     * Edit mode: the back arrow gives way to a cancel text and the right text becomes complete.
     * Phone, e-mail and WeChat swap their tappable TextViews for enabled edit fields.
     */
    private void updateEditView() {
        titleView.setText(editTitle);
        backView.setVisibility(View.GONE);
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setTextColor(blueColor);
        leftTextView.setText(cancelString);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setTextColor(blueColor);
        rightTextView.setText(completeString);
        nameValueView.setEnabled(true);
        phoneValueView.setEnabled(true);
        phoneValueView.setVisibility(View.VISIBLE);
        phoneView.setVisibility(View.GONE);
        companyValueView.setEnabled(true);
        positionValueView.setEnabled(true);
        emailValueView.setEnabled(true);
        emailValueView.setVisibility(View.VISIBLE);
        emailView.setVisibility(View.GONE);
        wechatValueView.setEnabled(true);
        wechatValueView.setVisibility(View.VISIBLE);
        wechatView.setVisibility(View.GONE);
        //显示软键盘
        showSoftInput(nameValueView);
    }

    /**
     * Detail mode. Setting the right text to editString is what onHeaderRightClick checks to tell
     * the two modes apart, so the texts set here and in updateEditView must stay in step.
     */
    public void updateUnEditView() {
        titleView.setText(detailTitle);
        rightTextView.setText(editString);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setTextColor(blueColor);
        leftTextView.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);
        nameValueView.setEnabled(false);
        phoneValueView.setEnabled(false);
        phoneView.setVisibility(View.VISIBLE);
        phoneValueView.setVisibility(View.GONE);
        companyValueView.setEnabled(false);
        positionValueView.setEnabled(false);
        emailValueView.setEnabled(false);
        emailValueView.setVisibility(View.GONE);
        emailView.setVisibility(View.VISIBLE);
        wechatValueView.setEnabled(false);
        wechatValueView.setVisibility(View.GONE);
        wechatView.setVisibility(View.VISIBLE);
        //隐藏软键盘
        hideInput(nameValueView);
    }

    public void showSuccessView() {
        Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the bean if the card was new and stores the id passed by the presenter. It then
     * uploads any back image picked before the id existed, clearing the path so the image is sent
     * only once.
     */
    public void updateId(String id) {
        if (mCardItemBean == null) {
            mCardItemBean = new CardItemBean();
        }
        mCardItemBean.setId(id);
        if (!TextUtils.isEmpty(mPicPath)) {
            mPresenter.comimgUpload(id, mPicPath);
            mPicPath = null;
        }
    }

    /**
     * Changing image changes later mode choices, because onHeaderLeftClick and updateBannerView
     * treat a non-empty image as the edit case.
     */
    public void updateImageData(String img) {
        image = img;
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.include_header_left_text)
    void onHeaderLeftClick() {
        // For an existing card, cancel returns to read-only mode and rebinds the bean's values,
        // discarding typed changes. For a new card image, cancel closes the screen.
        if (TextUtils.isEmpty(image)) {
            updateUnEditView();
            bindUnEditData();
        } else {
            mActivity.finish();
        }
    }

    @OnClick(R.id.include_header_right_text)
    void onHeaderRightClick() {
        // The right text doubles as the mode flag: if it reads edit, tapping enters edit mode, and
        // any other text means save.
        if (rightTextView.getText().equals(editString)) {
            updateEditView();
        } else {
            // An existing card is updated with its stored front image URL. A new card is created
            // from image, with no back image.
            if (mCardItemBean != null && !TextUtils.isEmpty(mCardItemBean.getId())) {
                mPresenter.updateUploadImg(mCardItemBean.getId(), mCardItemBean.getImageUrl(),
                        nameValueView.getText().toString(),
                        phoneValueView.getText().toString(),
                        companyValueView.getText().toString(),
                        positionValueView.getText().toString(),
                        emailValueView.getText().toString(),
                        wechatValueView.getText().toString());
            } else {
                mPresenter.comimgUpload(image, null,
                        nameValueView.getText().toString(),
                        phoneValueView.getText().toString(),
                        companyValueView.getText().toString(),
                        positionValueView.getText().toString(),
                        emailValueView.getText().toString(),
                        wechatValueView.getText().toString());
            }
        }
    }

    @Override
    public void setPresenter(CardDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateNameValue(String name) {
        nameValueView.setText(name);
    }

    @Override
    public void updatePhoneValue(String phone) {
        // Phone, e-mail and WeChat each set both the edit field and the read-only TextView, since
        // only one of each pair is visible in a given mode.
        phoneValueView.setText(phone);
        phoneView.setText(phone);
    }

    @Override
    public void updateCompanyValue(String company) {
        companyValueView.setText(company);
    }

    @Override
    public void updatePositionValue(String position) {
        positionValueView.setText(position);
    }

    @Override
    public void updateEmailValue(String email) {
        emailValueView.setText(email);
        emailView.setText(email);
    }

    @Override
    public void updateWechatValue(String wechat) {
        wechatValueView.setText(wechat);
        wechatView.setText(wechat);
    }

    /**
     * Builds a two-image banner: the front is the bean's image URL when image is empty and image
     * otherwise, followed by url as the back. With two items there is no add slot.
     */
    @Override
    public void updateBannerView(String url) {
        List<String> list = new ArrayList<String>();
        if (TextUtils.isEmpty(image)) {
            list.add(mCardItemBean.getImageUrl());
        } else {
            list.add(image);
        }
        list.add(url);
        updateBanner(list);
    }

    @Override
    public void updateCardItem() {
        // Copies the edited text back into the bean, then switches to read-only mode and rebinds
        // so both views of each field show the saved values.
        mCardItemBean.setCompany(companyValueView.getText().toString());
        mCardItemBean.setMail(emailValueView.getText().toString());
        mCardItemBean.setName(nameValueView.getText().toString());
        mCardItemBean.setPosition(positionValueView.getText().toString());
        mCardItemBean.setTelPhone(phoneValueView.getText().toString());
        mCardItemBean.setWeChat(wechatValueView.getText().toString());

        updateUnEditView();
        //刷新editText
        bindUnEditData();
    }

    /**
     * Pads the list in place so the banner always has a second slot: [] becomes ["",
     * ADD_BACK_IMAGE], [front] becomes [front, ADD_BACK_IMAGE], and lists of two or more are left
     * unchanged.
     */
    private void updateBanner(final List<String> list) {
        if (list.size() == 0) {
            list.add("");
            list.add(ADD_BACK_IMAGE);
        } else if (list.size() == 1) {
            list.add(ADD_BACK_IMAGE);
        }
        mBanner.setImages(list)
                .setImageLoader(new CardDetailImageLoader())
                .setOnBannerListener(position -> {
                    //轮播图点击
                    if(position == 1 && TextUtils.equals(list.get(position),ADD_BACK_IMAGE)){
                        showCaptureAlertView();
                    }
                })
                .start();
    }

    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    //选择名片背面图片
    public void showCaptureAlertView() {
        // If the permissions are already held, the picker opens at once. Otherwise an explanatory
        // dialog is shown, and its confirm button calls pickPhoto, which requests them.
        if(hasPhotoPermission()){
            pickPhoto();
        }else{
            CommonDialog.showTowBtn(mActivity, "需要授权", "需要获取相册、相机权限，以便获取需要上传的图片",
                    (dialog, which) -> pickPhoto());
        }
    }

    /**
     * Checks the same permission sets the dispatcher requests: camera plus READ_MEDIA_IMAGES from
     * API 33 on, and camera plus external storage read and write below that.
     */
    boolean hasPhotoPermission(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(mActivity,
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                return true;
            }
        }else{
            if (PermissionUtils.hasSelfPermissions(mActivity,
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return true;
            }
        }
        return false;
    }

    //按系统版本申请对应权限后选图
    void pickPhoto(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both paths end in toChoosePhoto; the version split only picks which permission set
            // and request code the dispatcher uses.
            CardDetailFragmentPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
        } else {
            CardDetailFragmentPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result must be forwarded so the dispatcher can open the picker once the requested
        // permissions are granted.
        CardDetailFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dispatcher calls this only after its permission check passes or the request is granted;
     * both variants open the same picker.
     */
    void pickPhoto33(){
        toChoosePhoto();
    }

    void pickPhoto32(){
        toChoosePhoto();
    }

    void toChoosePhoto(){
        // The picker allows one image, which can be taken with the camera and stored through the
        // given FileProvider authority. Its result returns to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())//只显示图片
                .countable(true)//有序选择图片
                .capture(true)//使用相机
                .maxSelectable(1)//最大选择数量为1
                .captureStrategy(new CaptureStrategy( true,"com.brisatia.fileprovider"))//存储到哪里
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//图像选择和预览活动所需的方向
                .thumbnailScale(0.85f)//缩放比例
                .imageEngine(new GlideV4ImageEngine())//使用的图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE);//返回码
    }
}
