/*
 * Collects an identity-certification form (role, name, WeChat, phone, mail, organisation, job and
 * a card photo) and sends it through the presenter. Choosing a role retitles the organisation and
 * position fields through updateProductView. For the 创业者 role the organisation field instead opens
 * ChooseProjectActivity, and its result sets ticket and shows or hides the new-project fields.
 * Photos are picked with Matisse after a permission check routed through
 * PersonIdentityFragmentPermissionsDispatcher; the URLs stored by updateCardFront and
 * updateLogoView are required by submit. After submit, end() leaves for MainActivity only once
 * both claimProductFinish and applyFinish are true.
 */
package com.brisatia.ui.person_identity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.request.AddProductRequestBean;
import com.brisatia.common.bean.request.ClaimProductRequestBean;
import com.brisatia.common.bean.request.UserApplyCertificationRequestBean;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.AlertView;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.choose_project.ChooseProjectActivity;
import com.brisatia.ui.main.MainActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Arrays;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class PersonIdentityFragment extends BaseFragment implements PersonIdentityContract.View {

    /**
     * Activity-result codes that onActivityResult switches on, so each must stay distinct; the
     * dispatcher's permission request codes travel through a separate callback.
     */
    private static final int IDENTITY_CARD_REQUEST_CODE = 1122;
    private static final int IDENTITY_LOGO_REQUEST_CODE = 1121;
    private static final int IDENTITY_PRODUCT_REQUEST_CODE = 1123;
    /**
     * Built on the first role tap and reused for later taps.
     */
    OptionsPickerView<String> mPvOptions;
    @BindView(R.id.position_person_identity)
    TextView position_person_identity;
    @BindView(R.id.identity_form_role_text)
    TextView textRole;
    @BindView(R.id.identity_form_name_text)
    LastInputEditText editName;
    @BindView(R.id.identity_form_wechat_text)
    LastInputEditText editWechat;
    @BindView(R.id.identity_form_phone_text)
    LastInputEditText editPhone;
    @BindView(R.id.identity_form_mail_text)
    LastInputEditText editMail;
    @BindView(R.id.identity_form_product_text)
    LastInputEditText editProduct;
    @BindView(R.id.identity_form_product_arrow)
    ImageView productArrowIv;
    @BindView(R.id.identity_form_product_title)
    TextView productTitle;
    @BindView(R.id.identity_form_job_text)
    LastInputEditText editJob;
    @BindView(R.id.identity_form_card_card)
    ImageView cardFront;
    @BindView(R.id.identity_form_business)
    LinearLayout businessLl;
    @BindView(R.id.identity_form_card_text)
    TextView cardTv;
    @BindView(R.id.identity_form_hangye)
    LinearLayout hangyeLl;
    @BindView(R.id.identity_form_hangye_text)
    LastInputEditText editHangye;
    @BindView(R.id.identity_form_introduce)
    LinearLayout introduceLl;
    @BindView(R.id.identity_form_introduce_text)
    LastInputEditText editIntroduce;
    @BindView(R.id.identity_form_logo_iv)
    ImageView logoIv;
    @BindView(R.id.identity_form_logo)
    LinearLayout logoLl;
    @BindView(R.id.identity_submit_text)
    TextView identitySubmit;
    @BindView(R.id.identity_form_business_text)
    LastInputEditText editBusiness;

    /**
     * Empty until a role is picked, and submit refuses an empty role; compared against literal
     * role strings in updateProductView and onSubmitClick.
     */
    private String roleType = "";
    /**
     * Set from ChooseProjectActivity's result. Empty means the named project is new, so submit
     * takes the add path; non-empty means submit claims that existing project.
     */
    private String ticket = "";
    /**
     * Set only by updateLogoView and updateCardFront, and submit stops while the needed one is
     * empty.
     */
    private String logoUrl;
    private String cardUrl;
    /**
     * Toast texts shown when the organisation or position field is empty; updateProductView
     * rewrites both on every role change.
     */
    private String tipsCompany = "";
    private String tipsPosition = "";

    /**
     * Kept in a field so the selection callback can dismiss the dialog it belongs to.
     */
    private AlertView mAlertView;
    /**
     * Injected through setPresenter and exposed to BaseFragment by getPresenter; every click
     * handler and callback assumes it is already set.
     */
    private PersonIdentityContract.Presenter mPresenter;

    public static PersonIdentityFragment newInstance(Bundle args) {
        PersonIdentityFragment fragment = new PersonIdentityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_identity, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife binding in onCreateView, because initView writes to the bound
        // views.
        initView();
    }

    @OnClick(R.id.identity_form_role)
    void onRoleClick() {
        if (mPvOptions == null) {
            List<String> roles = Arrays.asList(getResources().getStringArray(R.array.person_role));
            // options1 indexes the roles list captured when the picker was built; the other two
            // wheels are unused.
            mPvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                // Picking the role already shown skips the refresh.
                if (TextUtils.equals(roleType, roles.get(options1)))
                    return;
                roleType = roles.get(options1);
                textRole.setText(roles.get(options1));
                updateProductView();
            }).setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubCalSize(18)
                    .setSubmitColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .setCancelColor(ContextCompat.getColor(mActivity, R.color.text_level_3))
                    .setBgColor(Color.WHITE)
                    .setSelectOptions(0)
                    .setContentTextSize(18)
                    .setCyclic(false, false, false)
                    .setOutSideCancelable(false)
                    .isDialog(false)
                    .build();
            mPvOptions.setPicker(roles);
        }
        mPvOptions.show();
    }

    @OnClick(R.id.identity_form_hangye)
    void onHangyeClick() {
        // A new AlertView is made on each tap and given the current industry text; its callback
        // writes the chosen item (cast to String) back into the field and closes the dialog.
        mAlertView = new AlertView(mActivity, "choose_industry_list", null,
                editHangye.getText().toString(), (view, position, jsonTree, data) -> {
            editHangye.setText((String) data);
            mAlertView.dismiss();
        });
        mAlertView.show();
    }

    /**
     * Resets every field to the default titles, tips and an editable organisation field, then lets
     * the switch override them per role. For example 学生 ends with 所读学校 and 所学专业, while roles
     * outside the switch keep 单位名称 and 职位名称.
     */
    private void updateProductView() {
        tipsCompany = "请输入单位名称";
        tipsPosition = "请输入职位名称";
        String titleCompany = "单位名称";
        String titlePosition = "职位名称";
        // These resets matter when moving away from 创业者; otherwise the field would stay read-only
        // and keep opening the project chooser.
        productArrowIv.setVisibility(View.GONE);
        editProduct.setFocusable(true);
        editProduct.setCursorVisible(true);
        editProduct.setFocusableInTouchMode(true);
        editProduct.setOnClickListener(null);
        switch (roleType) {
            case "创业者":
                tipsCompany = "请选择项目";
                productArrowIv.setVisibility(View.VISIBLE);
                // For 创业者 the field can't be typed into; a tap opens ChooseProjectActivity, and
                // its result arrives with IDENTITY_PRODUCT_REQUEST_CODE.
                editProduct.setFocusable(false);
                editProduct.setCursorVisible(false);
                editProduct.setFocusableInTouchMode(false);
                editProduct.setOnClickListener(view -> startActivityForResult(new Intent(mActivity, ChooseProjectActivity.class)
                        , IDENTITY_PRODUCT_REQUEST_CODE));
                titleCompany = "项目名称";
                break;
            case "学生":
                tipsCompany = "请输入所读学校";
                tipsPosition = "请输入所学专业";
                titleCompany = "所读学校";
                titlePosition = "所学专业";
                break;
            // 投资人 and FA fall through to the same 机构名称 texts.
            case "投资人":
            case "FA":
                tipsCompany = "请输入机构名称";
                titleCompany = "机构名称";
                break;
            default:
                break;
        }
        productTitle.setText(titleCompany);
        position_person_identity.setText(titlePosition);
        // The extra project fields show only for a 创业者 whose project was named without a
        // ticket (a new project), as submit asks for them then. clear is false, so a role switch
        // keeps what was typed there.
        updateProductMessage(TextUtils.equals(roleType, "创业者") && TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(getString(editProduct)), false);
    }

    /**
     * boo shows or hides the four new-project groups together. clear empties their inputs, resets
     * the logo placeholder and logoUrl, and makes the industry field non-focusable so it can only
     * be filled through the AlertView.
     */
    private void updateProductMessage(boolean boo, boolean clear) {
        businessLl.setVisibility(boo ? View.VISIBLE : View.GONE);
        hangyeLl.setVisibility(boo ? View.VISIBLE : View.GONE);
        introduceLl.setVisibility(boo ? View.VISIBLE : View.GONE);
        logoLl.setVisibility(boo ? View.VISIBLE : View.GONE);
        if (clear) {
            editBusiness.setText("");
            editHangye.setText("");
            editHangye.setCursorVisible(false);
            editHangye.setFocusable(false);
            editHangye.setFocusableInTouchMode(false);
            editIntroduce.setText("");
            logoIv.setImageResource(R.mipmap.default_holder);
            logoUrl = "";
        }
    }

    @OnClick({R.id.identity_form_card, R.id.identity_form_card_card})
    void onCardClick() {
        // With permissions already held the picker opens at once; otherwise an explanatory dialog
        // comes first, and its button calls pickPhoto, which asks for permissions through the
        // dispatcher.
        if (hasPhotoPermission()) {
            pickPhoto(IDENTITY_CARD_REQUEST_CODE);
        } else {
            CommonDialog.showTowBtn(getContext(), "需要授权", "需要获取相册、相机权限以便获取图片", (dialog, which) ->
                    pickPhoto(IDENTITY_CARD_REQUEST_CODE));
        }
    }

    @OnClick(R.id.identity_form_logo)
    void onLogoClick() {
        if (hasPhotoPermission()) {
            pickPhoto(IDENTITY_LOGO_REQUEST_CODE);
        } else {
            CommonDialog.showTowBtn(getContext(), "需要授权", "需要获取相册、相机权限以便获取图片", (dialog, which) ->
                    pickPhoto(IDENTITY_LOGO_REQUEST_CODE));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which resumes a pending photo pick once every
        // permission is granted.
        PersonIdentityFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.identity_submit_text)
    void onSubmitClick() {
        // Checks run in a fixed order, and the first empty field shows its toast and stops;
        // whitespace-only input counts as empty because getString trims.
        if (TextUtils.isEmpty(roleType)) {
            Toast.makeText(getContext(), "请选择角色", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = getString(editName);
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getContext(), "请填写姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String wechat = getString(editWechat);
        if (TextUtils.isEmpty(wechat)) {
            Toast.makeText(getContext(), "请填写微信", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = getString(editPhone);
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String mail = getString(editMail);
        if (TextUtils.isEmpty(mail)) {
            Toast.makeText(getContext(), "请填写邮箱", Toast.LENGTH_SHORT).show();
            return;
        }
        String product = getString(editProduct);
        if (TextUtils.isEmpty(product)) {
            // The organisation and position messages depend on the role, for example 请选择项目 for
            // 创业者.
            Toast.makeText(getContext(), tipsCompany, Toast.LENGTH_SHORT).show();
            return;
        }
        String position = getString(editJob);
        if (TextUtils.isEmpty(position)) {
            Toast.makeText(getContext(), tipsPosition, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cardUrl)) {
            Toast.makeText(getContext(), "请选择名片/工作证/学生证", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both completion flags are cleared before any request is sent, so end() waits for the
        // responses of this submit.
        claimProductFinish = false;
        applyFinish = false;
        if (TextUtils.equals(roleType, "创业者")) {
            // A new project must carry company, industry, description and logo. addProduct is sent
            // first, and the claim follows only when updateTicket is called with a ticket.
            if (TextUtils.isEmpty(ticket)) {
                String company = getString(editBusiness);
                if (TextUtils.isEmpty(company)) {
                    Toast.makeText(mActivity, "请输入工商注册公司名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                String welfare = getString(editHangye);
                if (TextUtils.isEmpty(welfare)) {
                    Toast.makeText(mActivity, "请输入项目所属行业", Toast.LENGTH_SHORT).show();
                    return;
                }
                String desc = getString(editIntroduce);
                if (TextUtils.isEmpty(desc)) {
                    Toast.makeText(mActivity, "请输入项目简介", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(logoUrl)) {
                    Toast.makeText(mActivity, "请选择项目logo", Toast.LENGTH_SHORT).show();
                    return;
                }
                AddProductRequestBean bean = new AddProductRequestBean();
                bean.setIcon(logoUrl);
                bean.setYewu(desc);
                bean.setHangye1(welfare);
                bean.setProduct(product);
                bean.setCompany(company);
                mPresenter.addProduct(bean);
            } else {
                ClaimProductRequestBean bean = new ClaimProductRequestBean();
                bean.setTicket(ticket);
                bean.setImages(cardUrl);
                bean.setPosition(position);
                bean.setName(name);
                mPresenter.claimProduct(bean);
            }
        } else {
            // Roles other than 创业者 send no claim, so this flag is set now and end() waits only for
            // the certification.
            claimProductFinish = true;
        }
        // The certification request is sent for every role, alongside any add or claim request.
        AppEventBus.showProgress();
        UserApplyCertificationRequestBean bean = new UserApplyCertificationRequestBean();
        bean.setCard(cardUrl);
        bean.setEmail(editMail.getText().toString());
        bean.setJigouName(editProduct.getText().toString());
        bean.setName(editName.getText().toString());
        bean.setPhone(editPhone.getText().toString());
        bean.setUserType(roleType);
        bean.setWechat(editWechat.getText().toString());
        bean.setZhiwu(editJob.getText().toString());
        mPresenter.userApplyCertification(bean);
    }

    private String getString(EditText editText) {
        // Trimmed so leading and trailing spaces don't count as content.
        return editText.getText().toString().trim();
    }

    private void initView() {
        // Prefills WeChat, phone and mail from SPrefUtils; the phone field then accepts at most 11
        // characters.
        editWechat.setText(SPrefUtils.loadUserWechat(mActivity));
        editPhone.setText(SPrefUtils.loadUserPhone(mActivity));
        editPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        editMail.setText(SPrefUtils.loadUserEmail(mActivity));
        productTitle.setText("项目名称");
        // roleType is still empty here, so this shows the default titles and hides the new-project
        // fields.
        updateProductView();
    }

    @Override
    public void submitSuccess(String message) {
         // The dialog can't be dismissed by cancelling; its only button finishes the hosting
         // activity.
         new MaterialDialog.Builder(mActivity)
                .content("审核信息提交成功!")
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("知道了")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> mActivity.finish())
                .cancelable(false)
                .build().show();
    }

    @Override
    public void updateLogoView(String url) {
        // Stores the URL that the new-project check in onSubmitClick requires, and shows it with
        // rounded corners.
        logoUrl = url;
        GlideUtils.getGlideUtils().cornersTransformation(logoUrl, logoIv);
    }

    /**
     * Both must be true before end() navigates; onSubmitClick clears them and the two completion
     * callbacks set them.
     */
    private boolean claimProductFinish = false;
    private boolean applyFinish = false;

    @Override
    public void updateTicket(String message) {
        // Builds a claim from the received string as the ticket, plus the current card URL, job
        // and name. This is the second step of the new-project path.
        ClaimProductRequestBean bean = new ClaimProductRequestBean();
        bean.setTicket(message);
        bean.setImages(cardUrl);
        bean.setPosition(editJob.getText().toString());
        bean.setName(editName.getText().toString());
        mPresenter.claimProduct(bean);
    }

    @Override
    public void onUserApplySuccess() {
        // Marks the certification as done; end() moves on only if the claim side is also done.
        applyFinish = true;
        end();
    }

    @Override
    public void onClaimFinish() {
        claimProductFinish = true;
        end();
    }

    /**
     * For example, when a 创业者 claim finishes first, claimProductFinish is true and applyFinish is
     * false, so nothing happens. When the certification succeeds later, both are true: progress
     * hides, MainActivity starts with FLAG_ACTIVITY_CLEAR_TASK and this activity finishes.
     */
    private void end() {
        if (claimProductFinish && applyFinish) {
            AppEventBus.hideProgress();
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            mActivity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case IDENTITY_CARD_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Only one image can be selected (maxSelectable 1), so only the first path is
                    // used; true marks it as the card.
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        uploadImage(mSelected.get(0), true);
                    }
                }
                break;
            case IDENTITY_LOGO_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        uploadImage(mSelected.get(0), false);
                    }
                }
                break;
            // Unlike the photo cases, resultCode isn't checked here; only a non-null Intent is
            // needed. An empty ticket shows the new-project fields, a non-empty one hides them,
            // and either way their old contents are cleared.
            case IDENTITY_PRODUCT_REQUEST_CODE:
                if (data != null) {
                    ticket = data.getStringExtra("choose_project_ticket");
                    editProduct.setText(data.getStringExtra("choose_project_name"));
                    if (TextUtils.isEmpty(ticket)) {
                        updateProductMessage(true, true);
                    } else {
                        updateProductMessage(false, true);
                    }
                }
                break;
        }
    }

    /**
     * Entry points the dispatcher calls once permissions are held. They behave the same and exist
     * separately so each API level has its own permission set.
     */
    void pickPhoto33(int REQUEST_CODE) {
        toPickPhoto(REQUEST_CODE);
    }

    void pickPhoto32(int REQUEST_CODE) {
        toPickPhoto(REQUEST_CODE);
    }

    void pickPhoto(int REQUEST_CODE) {
        // From API 33 (TIRAMISU) the media-images permission set is used; below it, the
        // external-storage set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PersonIdentityFragmentPermissionsDispatcher.pickPhoto33WithPermissionCheck(this, REQUEST_CODE);
        } else {
            PersonIdentityFragmentPermissionsDispatcher.pickPhoto32WithPermissionCheck(this, REQUEST_CODE);
        }
    }

    /**
     * Checks the same permission sets the dispatcher requests, so the two lists have to change
     * together.
     */
    boolean hasPhotoPermission() {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), Manifest.permission.CAMERA
                    , Manifest.permission.READ_MEDIA_IMAGES)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), Manifest.permission.CAMERA
                    , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    void toPickPhoto(int REQUEST_CODE) {
        // Opens Matisse for one image with in-app camera capture, saving photos through the
        // com.brisatia.fileprovider authority. The chosen path returns to onActivityResult under
        // REQUEST_CODE.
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
                .forResult(REQUEST_CODE);
    }

    private void uploadImage(String path, boolean isCard) {
        // isCard tells the presenter whether the path is the card photo (true) or the project logo
        // (false).
        mPresenter.uploadImg(path, isCard);
    }

    @Override
    public void setPresenter(PersonIdentityContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateCardFront(String url) {
        // An empty URL hides the image and shows the card prompt text again, and it leaves submit
        // blocked on the card check.
        cardUrl = url;
        if (!TextUtils.isEmpty(cardUrl)) {
            cardFront.setVisibility(View.VISIBLE);
            cardTv.setVisibility(View.GONE);
            GlideUtils.getGlideUtils().defaultImage(cardUrl, cardFront);
        } else {
            cardFront.setVisibility(View.GONE);
            cardTv.setVisibility(View.VISIBLE);
        }
    }

}
