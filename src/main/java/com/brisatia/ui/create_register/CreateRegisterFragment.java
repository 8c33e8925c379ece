/*
 * Drives a form that either claims an existing project or describes a new project and claims it.
 * The user picks a project through ChooseProjectActivity, and a returned ticket switches the form
 * to claim-only mode, which hides the company, industry, intro and logo rows. The logo and card
 * images are chosen with Matisse after a camera and storage permission check that goes through the
 * permissions dispatcher, which calls back into pickPhoto33 or pickPhoto32. The radio groups
 * record the checked position and reason text. The submit button validates the fields in order and
 * hands request beans to the presenter; claimProductSuccess closes the host activity.
 */
package com.brisatia.ui.create_register;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.request.AddProductRequestBean;
import com.brisatia.common.bean.request.ClaimProductRequestBean;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.AlertView;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.choose_project.ChooseProjectActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class CreateRegisterFragment extends BaseFragment implements CreateRegisterContract.View {

    //region view
    @BindView(R.id.create_register_product)
    LinearLayout productLl;
    @BindView(R.id.create_register_product_value)
    TextView productValueTv;
    @BindView(R.id.create_register_business)
    LinearLayout businessLl;
    @BindView(R.id.create_register_business_value)
    EditText businessValueEt;
    @BindView(R.id.create_register_hangye)
    LinearLayout hangyeLl;
    @BindView(R.id.create_register_hangye_value)
    TextView hangyeValueTv;
    @BindView(R.id.create_register_word)
    LinearLayout wordLl;
    @BindView(R.id.create_register_word_value)
    EditText wordValueTv;
    @BindView(R.id.create_register_logo)
    LinearLayout logoLl;
    @BindView(R.id.create_register_logo_value)
    ImageView logoValueIv;
    @BindView(R.id.claim_register_nick_name_value)
    LastInputEditText nickNameView;
    @BindView(R.id.claim_register_position_radio0)
    RadioButton positionRadio0;
    @BindView(R.id.claim_register_position_radio1)
    RadioButton positionRadio1;
    @BindView(R.id.claim_register_position_radio2)
    RadioButton positionRadio2;
    @BindView(R.id.claim_register_position_radio3)
    RadioButton positionRadio3;
    @BindView(R.id.claim_register_position_radio_group)
    RadioGroup positionRadioGroup;
    @BindView(R.id.claim_register_card_text)
    TextView cardTv;
    @BindView(R.id.claim_register_card_card)
    ImageView cardIv;
    @BindView(R.id.claim_register_reason_radio0)
    RadioButton reasonRadio0;
    @BindView(R.id.claim_register_reason_radio1)
    RadioButton reasonRadio1;
    @BindView(R.id.claim_register_reason_radio2)
    RadioButton reasonRadio2;
    @BindView(R.id.claim_register_reason_radio3)
    RadioButton reasonRadio3;
    @BindView(R.id.claim_register_reason_radio_group)
    RadioGroup reasonRadioGroup;
    @BindView(R.id.claim_register_service)
    TextView serviceTv;
    @BindView(R.id.claim_register_bottom)
    TextView bottomView;
    //endregion

    private CreateRegisterContract.Presenter mPresenter;

    /**
     * The two codes tell onActivityResult whether a picked image is the logo or the card. Code 0
     * is taken by the project chooser, so neither code may be 0.
     */
    private static final int REQUEST_CODE_CHOOSE_LOGO = 22;
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Local file path of the chosen card image from Matisse. It is null until the user picks one
     * and is sent as the claim's images.
     */
    private String selectedCard;
    /**
     * Label text of the checked position button, or null until one is checked.
     */
    private String selectedPosition;
    /**
     * Label text of the checked reason button. It is null until checked and is passed to the claim
     * as is.
     */
    private String selectedReason;
    /**
     * Set from the project chooser. When it is empty or null, submission takes the new-project
     * path.
     */
    private String ticket;
    private String productName;
    /**
     * Local path of the chosen logo image. It is sent as the icon of the new project.
     */
    private String imgUrl;

    /**
     * Kept in a field so that the item callback can dismiss the dialog that invoked it.
     */
    private AlertView mAlertView;

    public static CreateRegisterFragment newInstance() {
        Bundle args = new Bundle();
        CreateRegisterFragment fragment = new CreateRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null until setPresenter has been called by the presenter's construction.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_register, container, false);
        // The unbinder is stored in the base class's mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound by now, so initView and bindClick can touch them.
        initView();
        bindClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher run the pending photo pick when the permission request it started is
        // answered.
        CreateRegisterFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.create_register_product)
    void onProductClick(){
        Intent intent = new Intent(mActivity, ChooseProjectActivity.class);
        // The chooser's reply is recognised in onActivityResult by request code 0 together with
        // result code 1.
        startActivityForResult(intent,0);
    }

    @OnClick(R.id.create_register_hangye)
    void onHangyeClick(){
        // Passes the current industry text in; the callback writes the chosen item into
        // hangyeValueTv and closes the dialog.
        mAlertView = new AlertView(mActivity,"choose_industry_list",null,hangyeValueTv.getText().toString(),
                (view, position, text, item) -> {
            hangyeValueTv.setText((String) item);
            mAlertView.dismiss();
        });
        mAlertView.show();
    }

    @OnClick(R.id.create_register_logo) @CheckLogin void onLogoClick(){
        // If the permissions are already held, the picker opens directly. Otherwise the dialog's
        // listener calls pickPhoto, and the dispatcher then asks for the permissions.
        if (hasPhotoPermission()) {
            pickPhoto(REQUEST_CODE_CHOOSE_LOGO);
        } else {
            CommonDialog.showTowBtn(mActivity, "需要授权", "需要获取相册、相机权限，以便获取需要上传的图片", (dialog, which) -> pickPhoto(REQUEST_CODE_CHOOSE_LOGO));
        }
    }

    /**
     * Checks the same permission sets that the dispatcher requests: on API 33 and above, camera
     * plus READ_MEDIA_IMAGES; below that, camera plus read and write external storage. A change
     * here must be mirrored in the dispatcher's arrays.
     */
    boolean hasPhotoPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return PermissionUtils.hasSelfPermissions(mActivity,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_IMAGES);
        }else{
            return PermissionUtils.hasSelfPermissions(mActivity,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    void pickPhoto(int requestCode){
        // Picks the dispatcher entry whose permission set fits the running API level, so the right
        // permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            CreateRegisterFragmentPermissionsDispatcher.pickPhoto33WithPermissionCheck(this,requestCode);
        }else {
            CreateRegisterFragmentPermissionsDispatcher.pickPhoto32WithPermissionCheck(this,requestCode);
        }
    }

    /**
     * Called by the dispatcher only once the API 33 permission set is held; it opens the same
     * picker as pickPhoto32.
     */
    void pickPhoto33(int requestCode){
        onChooseLogo(requestCode);
    }

    void pickPhoto32(int requestCode){
        onChooseLogo(requestCode);
    }

    /**
     * Opens Matisse for a single image, with camera capture saved through the file provider
     * authority. The path comes back to onActivityResult under the given request code, which
     * decides whether it becomes the logo or the card.
     */
    void onChooseLogo(int requestCode){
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
                .forResult(requestCode);
    }

    @OnClick(R.id.claim_register_bottom) @CheckLogin void onBottomClick(View view){
        // Nothing happens until the presenter reports that uploads have finished.
        if (mPresenter.isUploadFinish()){
            // Without a ticket the project is new, so every field is required. Checks run in order
            // and only the first empty one shows a toast. For example, with a product name set but
            // the company empty, only the company toast appears and no request is sent.
            if (TextUtils.isEmpty(ticket)){
                if (TextUtils.isEmpty(productName)){
                    Toast.makeText(mActivity, "请输入项目名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(businessValueEt.getText())){
                    Toast.makeText(mActivity, "请输入工商注册公司名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(hangyeValueTv.getText())){
                    Toast.makeText(mActivity, "请选择所属行业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(wordValueTv.getText())){
                    Toast.makeText(mActivity, "请输入一句话简介", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(imgUrl)){
                    Toast.makeText(mActivity, "请上传项目Logo", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(nickNameView.getText())){
                    Toast.makeText(mActivity, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedPosition)){
                    Toast.makeText(mActivity, "请输入职位", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedCard)){
                    Toast.makeText(mActivity, "请添加执照或者名片", Toast.LENGTH_SHORT).show();
                } else {
                    // The reason goes in as recorded and may still be null if no reason button was
                    // checked.
                    ClaimProductRequestBean claimProductRequestBean = new ClaimProductRequestBean();
                    claimProductRequestBean.setClaimReason(selectedReason);
                    claimProductRequestBean.setImages(selectedCard);
                    claimProductRequestBean.setName(nickNameView.getText().toString());
                    claimProductRequestBean.setPosition(selectedPosition);
                    AddProductRequestBean addProductRequestBean = new AddProductRequestBean();
                    addProductRequestBean.setCompany(businessValueEt.getText().toString());
                    addProductRequestBean.setHangye1(hangyeValueTv.getText().toString());
                    addProductRequestBean.setIcon(imgUrl);
                    addProductRequestBean.setProduct(productName);
                    addProductRequestBean.setYewu(wordValueTv.getText().toString());
                    // The presenter receives both beans at once: the new project and the claim on
                    // it.
                    mPresenter.addProduct(addProductRequestBean, claimProductRequestBean);
                }
            } else {
                // With a ticket the project already exists, so only the project, name, position
                // and card are checked.
                if (TextUtils.isEmpty(productName)){
                    Toast.makeText(mActivity, "请输入项目名", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(nickNameView.getText())){
                    Toast.makeText(mActivity, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedPosition)){
                    Toast.makeText(mActivity, "请输入职位", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedCard)){
                    Toast.makeText(mActivity, "请添加执照、名片或FA协议", Toast.LENGTH_SHORT).show();
                } else {
                    ClaimProductRequestBean claimProductRequestBean = new ClaimProductRequestBean();
                    claimProductRequestBean.setClaimReason(selectedReason);
                    claimProductRequestBean.setImages(selectedCard);
                    claimProductRequestBean.setName(nickNameView.getText().toString());
                    claimProductRequestBean.setPosition(selectedPosition);
                    // The ticket identifies the existing project being claimed.
                    claimProductRequestBean.setTicket(ticket);
                    mPresenter.claimProduct(claimProductRequestBean);
                }
            }
        }
    }

    @OnClick({R.id.claim_register_card_text, R.id.claim_register_card_card}) void onCardClick(){
        if (hasPhotoPermission()) {
            pickPhoto(REQUEST_CODE_CHOOSE);
        } else {
            CommonDialog.showTowBtn(mActivity, "需要授权", "需要获取相册、相机权限，以便获取需要上传的图片", (dialog, which) -> pickPhoto(REQUEST_CODE_CHOOSE));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is tested separately, and a cancelled picker, which is not RESULT_OK,
        // leaves the earlier value in place.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            // Only the first path is used; the picker allows one selection.
            if (result != null && result.size() > 0) {
                selectedCard = result.get(0);
                updateCardView();
            }
        }
        if (requestCode == REQUEST_CODE_CHOOSE_LOGO && resultCode == Activity.RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null && result.size() > 0) {
                imgUrl = result.get(0);
                updateLogoView();
            }
        }
        // The chooser replies with result code 1 rather than RESULT_OK, carrying the project's
        // ticket and name as extras.
        if (requestCode == 0 && resultCode == 1){
            ticket = data.getStringExtra("choose_project_ticket");
            productName = data.getStringExtra("choose_project_name");
            updateProjectView();
        }
    }

    private void updateLogoView() {
        GlideUtils.getGlideUtils().centerCropCornerImage(imgUrl, logoValueIv);
    }

    /**
     * Shows the chosen name and switches mode. For example, an empty ticket shows the company,
     * industry, intro and logo rows for a new project, and a non-empty ticket hides all four.
     */
    private void updateProjectView() {
        productValueTv.setText(productName);
        if (TextUtils.isEmpty(ticket)){
            businessLl.setVisibility(View.VISIBLE);;
            hangyeLl.setVisibility(View.VISIBLE);
            wordLl.setVisibility(View.VISIBLE);
            logoLl.setVisibility(View.VISIBLE);
        } else {
            businessLl.setVisibility(View.GONE);;
            hangyeLl.setVisibility(View.GONE);
            wordLl.setVisibility(View.GONE);
            logoLl.setVisibility(View.GONE);
        }
    }

    private void updateCardView(){
        // Replaces the placeholder text with the thumbnail of the chosen card.
        cardTv.setVisibility(View.GONE);
        cardIv.setVisibility(View.VISIBLE);
        GlideUtils.getGlideUtils().centerCropCornerImage(selectedCard, cardIv);
    }

    private void initView() {
        // The name comes from saved preferences and cannot be focused, so it is not typed in this
        // form.
        nickNameView.setText(SPrefUtils.loadUserNickName(mActivity));
        nickNameView.setFocusable(false);
        nickNameView.setFocusableInTouchMode(false);
        logoValueIv.setImageResource(R.mipmap.default_holder);
    }

    private void bindClick() {
        // Underlines the service link text while keeping anti-aliasing.
        serviceTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        serviceTv.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View view) {
                QMPFlutterUtil.openCustomerServiceChatPage(mActivity);
            }
        });
        // Resets all four position buttons to the normal colour, then highlights the checked one,
        // looked up in the activity by checkedId. Its label becomes selectedPosition.
        positionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            positionRadio0.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            RadioButton radioButton = mActivity.findViewById(checkedId);
            radioButton.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            selectedPosition = radioButton.getText().toString();
        });
        // Applies the same colour reset and highlight to the reason buttons and records the
        // checked label in selectedReason.
        reasonRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            reasonRadio0.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            RadioButton radioButton = mActivity.findViewById(checkedId);
            radioButton.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            selectedReason = radioButton.getText().toString();
        });

    }

    @Override
    public void setPresenter(CreateRegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void claimProductSuccess() {
        // Disables the submit button before finishing, so a further tap cannot send the claim
        // again.
        bottomView.setClickable(false);
        Toast.makeText(mActivity, "提交认领申请成功", Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }
}
