/*
 * Shows the claim form and collects a name, a position, a reason and one image path, then hands
 * them to the presenter as one request. The name is pre-filled from stored preferences and cannot
 * be edited, and the ticket comes from the fragment arguments. Radio choices are kept as the
 * checked button's text. Picking the image goes through several steps: a permission check, an
 * optional explanatory dialog, the dispatcher's system request, then the Matisse picker, whose
 * result fills the card preview. On success the presenter calls back, and the screen opens
 * MineProductActivity and closes its own activity.
 */
package com.brisatia.ui.claim_register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.request.ClaimProductRequestBean;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.mine_product.MineProductActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class ClaimRegisterFragment extends BaseFragment implements ClaimRegisterContract.View {

    /**
     * The arguments are stored whole, and initView later reads the ticket key from them, so a
     * bundle must be passed in here.
     */
    public static ClaimRegisterFragment newInstance(Bundle args) {
        ClaimRegisterFragment fragment = new ClaimRegisterFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.claim_register_nick_name_value)
    LastInputEditText nickNameView;

    @BindView(R.id.claim_register_position_radio_group)
    RadioGroup positionRadioGroup;
    @BindView(R.id.claim_register_position_radio0)
    RadioButton positionRadio0;
    @BindView(R.id.claim_register_position_radio1)
    RadioButton positionRadio1;
    @BindView(R.id.claim_register_position_radio2)
    RadioButton positionRadio2;
    @BindView(R.id.claim_register_position_radio3)
    RadioButton positionRadio3;

    @BindView(R.id.claim_register_reason_radio_group)
    RadioGroup reasonRadioGroup;
    @BindView(R.id.claim_register_reason_radio0)
    RadioButton reasonRadio0;
    @BindView(R.id.claim_register_reason_radio1)
    RadioButton reasonRadio1;
    @BindView(R.id.claim_register_reason_radio2)
    RadioButton reasonRadio2;
    @BindView(R.id.claim_register_reason_radio3)
    RadioButton reasonRadio3;

    @BindView(R.id.claim_register_bottom)
    TextView bottomView;

    @BindView(R.id.claim_register_card_card)
    ImageView cardIv;
    @BindView(R.id.claim_register_card_text)
    TextView cardTv;
    @BindView(R.id.claim_register_service)
    TextView serviceTv;

    // Presenter
    private ClaimRegisterContract.Presenter mPresenter;

    /**
     * Set from the arguments in initView and copied unchanged into every request this screen
     * submits.
     */
    private String ticket;
    /**
     * This field and selectedReason hold the text of the checked radio button, not its id, and
     * stay null until the user checks one.
     */
    private String selectedPosition;
    private String selectedReason;
    /**
     * Local path of the single picked image; only onActivityResult sets it, and a submit is
     * refused while it is empty.
     */
    private String selectedCard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim_register, container, false);
        // The unbinder is stored in mUnbinder, a field inherited from the base fragment, so the
        // bindings can be released later.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and bindClick run after onCreateView has bound the views, so every bound field
        // is non-null here.
        initView();
        bindClick();
    }

    @Override
    public void setPresenter(ClaimRegisterContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.mPresenter;
    }

    @OnClick(R.id.claim_register_bottom)
    void onBottomClick() {
        // The checks run in the order name, position, image, and only the first missing one is
        // reported; the reason is never checked, so a request may carry a null reason.
        if (TextUtils.isEmpty(nickNameView.getText())) {
            Toast.makeText(mActivity, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selectedPosition)) {
            Toast.makeText(mActivity, "请输入职位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selectedCard)) {
            Toast.makeText(mActivity, "请添加执照、名片或FA协议", Toast.LENGTH_SHORT).show();
        } else {
            ClaimProductRequestBean requestBean = new ClaimProductRequestBean();
            requestBean.setClaimReason(selectedReason);
            requestBean.setImages(selectedCard);
            requestBean.setName(nickNameView.getText().toString());
            requestBean.setPosition(selectedPosition);
            requestBean.setTicket(ticket);

            // mPresenter must have been set through setPresenter before the user can submit, or
            // this call fails.
            mPresenter.claimProduct(requestBean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the reply lets a grant given in the system dialog continue straight into the
        // picker.
        ClaimRegisterFragmentPermissionsDispatcher.onRequestPermissionsResult(ClaimRegisterFragment.this, requestCode, grantResults);
    }

    @OnClick({R.id.claim_register_card_card, R.id.claim_register_card_text})
    void onCardClick() {
        // When the permissions are already held, the picker opens at once. Otherwise a two-button
        // dialog explains the need first, and its confirm button goes on to pickPhoto, which asks
        // the system for the grants.
        if (hasPhotoPermission()) {
            /// 已经授权
            pickPhoto();
        } else {
            /// 没有授权
            CommonDialog.showTowBtn(mActivity, "需要授权", "需要获取相册、相机权限，以便获取需要上传的图片", (dialog, which) -> {
                pickPhoto();
            });
        }
    }

    boolean hasPhotoPermission() {
        // From API 33 the media image permission replaces the two storage permissions; these sets
        // must match the dispatcher's arrays, or the check and the request disagree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.hasSelfPermissions(mActivity, Manifest.permission.CAMERA
                    , Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return PermissionUtils.hasSelfPermissions(mActivity, Manifest.permission.CAMERA
                    , Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    void pickPhoto() {
        // The two paths differ only in which permission set is requested, and both end in
        // toChoosePhoto.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ClaimRegisterFragmentPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
        } else {
            ClaimRegisterFragmentPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
        }
    }

    void pickPhoto33() {
        toChoosePhoto();
    }

    void pickPhoto32() {
        toChoosePhoto();
    }

    /**
     * Identifies the picker's reply in onActivityResult; results with any other request code are
     * ignored there.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;

    void toChoosePhoto() {
        // Opens the picker for images only, allowing at most one selection, with a camera option
        // whose photos are shared through the named file provider authority; the result returns to
        // this fragment under REQUEST_CODE_CHOOSE.
        Matisse.from(ClaimRegisterFragment.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.brisatia.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // A cancelled or empty pick leaves any earlier image in place; with several paths only
            // the first is used, though maxSelectable already caps the pick at one.
            if (paths != null && paths.size() > 0) {
                selectedCard = paths.get(0);
                updateCardView();
            }
        }
    }

    private void updateCardView() {
        // Swapping visibility hides the prompt text and shows the loaded image in its place.
        cardTv.setVisibility(View.GONE);
        cardIv.setVisibility(View.VISIBLE);
        GlideUtils.getGlideUtils().centerCropCornerImage(selectedCard, cardIv);
    }

    private void initView() {
        nickNameView.setText(SPrefUtils.loadUserNickName(mActivity));
        // Both focus flags are cleared, so the stored name is shown but the user cannot edit it.
        nickNameView.setFocusable(false);
        nickNameView.setFocusableInTouchMode(false);

        ticket = getArguments().getString("claim_register_intent_ticket");
    }

    private void bindClick() {
        // Each change first resets all four buttons to the normal colour, then highlights the
        // checked one and records its label.
        positionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            positionRadio0.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            // The checked button is looked up through the activity's view tree, using the id the
            // group passes in.
            RadioButton btn = mActivity.findViewById(checkedId);
            btn.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            selectedPosition = btn.getText().toString();
        });

        // Follows the same colour and recording pattern as the position group, but stores the
        // label into selectedReason.
        reasonRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            reasonRadio0.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            RadioButton btn = mActivity.findViewById(checkedId);
            btn.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            selectedReason = btn.getText().toString();

        });
    }

    @Override
    public void claimProductSuccess() {
        Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
        // Calling finish after startActivity closes the claim screen, so pressing back does not
        // return to the submitted form.
        startActivity(new Intent(mActivity, MineProductActivity.class));
        mActivity.finish();
    }
}
