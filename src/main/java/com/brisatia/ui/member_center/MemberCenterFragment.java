/*
 * Shows three membership tiers, an intro image and a bottom action button; the button's text,
 * colour and action follow the selected tier and the stored VIP type. The presenter pushes tier
 * data in through the update methods. Each tier card click records selectedPosition (0, 1 or 2)
 * and refreshes the bottom button, and the update methods re-click the preselected card once its
 * data arrives. The bottom button either orders through the presenter for positions 0 and 1 or
 * opens a business-contact dialog for 2. onResume asks the presenter to re-check order status.
 */
package com.brisatia.ui.member_center;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.webview.WebViewActivity;

import java.io.File;

public class MemberCenterFragment extends BaseFragment implements MemberCenterContract.View {

    @BindView(R.id.member_bottom_text)
    TextView bottomTv;
    @BindView(R.id.member_image)
    SubsamplingScaleImageView mImageView;

    @BindView(R.id.member_vip)
    ConstraintLayout memberVipCl;
    @BindView(R.id.member_svip)
    ConstraintLayout memberSvipCl;
    @BindView(R.id.member_cvip)
    ConstraintLayout memberCvipCl;
    @BindView(R.id.member_center_header)
    LinearLayout memberHeader;

    @BindView(R.id.member_vip_title)
    TextView vipTitleTv;
    @BindView(R.id.member_vip_discount)
    TextView vipDiscountTv;
    @BindView(R.id.member_vip_price)
    TextView vipPriceTv;
    @BindView(R.id.member_vip_discount_image)
    ImageView vipDiscountIv;
    @BindView(R.id.member_vip_activity)
    ImageView vipActivityIv;

    @BindView(R.id.member_svip_title)
    TextView sVipTitleTv;
    @BindView(R.id.member_svip_discount)
    TextView sVipDiscountTv;
    @BindView(R.id.member_svip_price)
    TextView sVipPriceTv;
    @BindView(R.id.member_svip_discount_image)
    ImageView sVipDiscountIv;
    @BindView(R.id.member_svip_activity)
    ImageView sVipActivityIv;

    @BindView(R.id.member_cvip_title)
    TextView cVipTitleTv;
    @BindView(R.id.member_cvip_discount)
    TextView cVipDiscountTv;
    @BindView(R.id.member_cvip_price)
    TextView cVipPriceTv;
    @BindView(R.id.member_cvip_discount_image)
    ImageView cVipDiscountIv;
    @BindView(R.id.member_cvip_activity)
    ImageView cVipActivityIv;

    @BindView(R.id.member_center_marquee)
    TextView marqueeView;

    /**
     * Used in onViewCreated and onResume, so setPresenter must have run before the view is
     * created.
     */
    private MemberCenterContract.Presenter mPresenter;
    /**
     * 0 is VIP, 1 is SVIP, 2 is CVIP; read by onBottomClick and by the update callbacks to decide
     * which card to re-click.
     */
    private int selectedPosition;
    /**
     * Set only by updateSVipLeftData and concatenated into the SVIP upgrade text, where a value
     * not yet received appears as the text null.
     */
    private String priceDifference;
    private String vipLeftDay;
    /**
     * Built on the first showVipDialog call and reused by later calls.
     */
    AlertDialog mVipDialog;

    @OnClick(R.id.member_vip_service)
    void onVipService(){
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("showMenu", false);
        intent.putExtra("url", "https://docs.example/doc/share?doc_id=oQeZW3QapZ");
        intent.putExtra("title", "示例应用会员服务协议");
        mActivity.startActivity(intent);
    }

    @OnClick(R.id.member_clear)
    void onClearClick(){
        memberHeader.setVisibility(View.GONE);
    }

    /**
     * The key stored here is read back in initView to pick the initial selectedPosition.
     */
    public static MemberCenterFragment newInstance(String show){
        Bundle bundle = new Bundle();
        bundle.putString("member_center_show", show);
        MemberCenterFragment fragment = new MemberCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_center, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, not only the first, so order status is re-queried whenever the
        // fragment returns to the foreground.
        mPresenter.orderStatusQuery();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView sets selectedPosition before getVipGoods runs, so the update callbacks that
        // follow know which card to re-click.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.getVipGoods();
    }

    private void initView() {
        // A TextView scrolls its marquee only while selected.
        marqueeView.setSelected(true);
        memberVipCl.setVisibility(View.GONE);

        vipPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        sVipPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // An unknown or missing key matches no case and leaves selectedPosition at its current
        // value, 0 on a fresh instance.
        String member_center_show = getArguments().getString("member_center_show");
        if (member_center_show != null) {
            switch (member_center_show) {
                case "member_center_selected_vip":
                    selectedPosition = 1;
                    break;
                case "member_center_selected_svip":
                    selectedPosition = 1;
                    break;
                case "member_center_selected_cvip":
                    selectedPosition = 2;
                    break;
            }
        }

        cVipPriceTv.setVisibility(View.VISIBLE);
        cVipActivityIv.setVisibility(View.GONE);
        cVipDiscountIv.setVisibility(View.GONE);
        cVipDiscountTv.setText("联系商务采购");

        // CVIP needs no presenter data, so it is selected at once, which also opens the contact
        // dialog; VIP and SVIP are selected later from their update callbacks.
        if (selectedPosition == 2){
            memberCvipCl.callOnClick();
        }
    }

    @Override
    public void setPresenter(MemberCenterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.member_vip)
    void onMemberVipClick(){
        // Also triggered from updateVipView through callOnClick; the three setSelected calls keep
        // one card highlighted.
        memberVipCl.setSelected(true);
        memberCvipCl.setSelected(false);
        memberSvipCl.setSelected(false);

        selectedPosition = 0;
        updateVipBottomView(vipTitleTv, vipDiscountTv);
        bottomTv.setBackgroundResource(R.mipmap.member_bottom_vip);
        bottomTv.setTextColor(Color.parseColor("#FF856532"));
    }

    @OnClick(R.id.member_svip)
    void onMemberSvipClick(){
        memberVipCl.setSelected(false);
        memberCvipCl.setSelected(false);
        memberSvipCl.setSelected(true);

        selectedPosition = 1;
        // Uses priceDifference and vipLeftDay as they stand now, so upgrade text reflects the last
        // updateSVipLeftData call.
        updateSVipBottomView(sVipTitleTv, sVipDiscountTv);
        bottomTv.setBackgroundResource(R.mipmap.member_bottom_svip);
        bottomTv.setTextColor(Color.parseColor("#FF6D739D"));
    }

    @OnClick(R.id.member_cvip)
    void onMemberCvipClick(){
        memberVipCl.setSelected(false);
        memberCvipCl.setSelected(true);
        memberSvipCl.setSelected(false);

        selectedPosition = 2;
        // Uses whatever title updateCVipView has set; before that it is the layout's own text.
        bottomTv.setText("开通"+cVipTitleTv.getText().toString());
        bottomTv.setBackgroundResource(R.mipmap.member_bottom_cvip);
        bottomTv.setTextColor(Color.parseColor("#FFE0B672"));

        showCVipDialog();
    }

    /**
     * Shown both when the CVIP card is selected and when the bottom button is tapped at position
     * 2. The positive button dials the listed number through SocialUtils, and a touch outside does
     * not dismiss it.
     */
    private void showCVipDialog(){
        new MaterialDialog.Builder(mActivity)
                .title("金融数据库(示例应用Pro)")
                .content("联系商务，进一步了解与采购\n13000000000")
                .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .titleGravity(GravityEnum.CENTER)
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .contentGravity(GravityEnum.CENTER)
                .positiveText("拨打")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    SocialUtils.getSocialUtils().call(mActivity, "13000000000");
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_3))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .canceledOnTouchOutside(false)
                .show();
    }

    @OnClick(R.id.member_bottom_text)
    @CheckLogin
    void onBottomClick(){
        switch (selectedPosition){
            case 0:
            case 1:
                // A stored VIP type of 3 blocks both VIP and SVIP purchases with a notice; for
                // example type 1 at position 1 calls doOrder(1).
                if (SPrefUtils.loadVipTypeId(mActivity) == 3) {
                    showNotBuyDialog();
                } else {
                    mPresenter.doOrder(selectedPosition);
                }
                break;
            case 2:
                showCVipDialog();
                break;
        }
    }

    private void showNotBuyDialog() {
        new MaterialDialog.Builder(mActivity)
                .title("购买提示")
                .content("您已经是最高权限，无需购买")
                .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("好的")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * Public so the activity can call it for back navigation. The close button dismisses and
     * finishes the activity, while the pay button only dismisses, keeping the user on the screen.
     */
    public void showVipDialog() {
        if (mVipDialog == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.vip_tip_dialog, null);
            TextView tvUpgradeVip = view.findViewById(R.id.vip_dialog_close_btn);
            TextView tvContinueVip = view.findViewById(R.id.vip_dialog_pay_btn);
            tvContinueVip.setOnClickListener(v -> {
                mVipDialog.dismiss();
            });
            tvUpgradeVip.setOnClickListener(v -> {
                mVipDialog.dismiss();
                mActivity.finish();
            });

            // Not cancelable, so back or an outside touch cannot dismiss it; only its two buttons
            // do.
            mVipDialog = new AlertDialog.Builder(mActivity, R.style.custom_dialog2).setView(view).setCancelable(false).create();
        }
        // The isShowing check stops repeated back presses from showing the same dialog again.
        if (!mVipDialog.isShowing()) {
            mVipDialog.show();
            // Sized after show(); 300 by 410 dp are converted to pixels, for example 900 by 1230
            // px at a density of 3.
            mVipDialog.getWindow().setLayout(DensityUtils.dip2px(mActivity, 300F), DensityUtils.dip2px(mActivity, 410F));
            mVipDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void updateVipView(String title, String discount, String price) {
        vipTitleTv.setText(title);
        vipDiscountTv.setText(discount);
        // price must parse as an integer or Integer.valueOf throws NumberFormatException. 0 hides
        // the struck-through original price and the promo image; 298 shows 原价298元.
        if (Integer.valueOf(price) == 0) {
            vipPriceTv.setVisibility(View.GONE);
            vipActivityIv.setVisibility(View.GONE);
        } else {
            vipPriceTv.setVisibility(View.VISIBLE);
            vipActivityIv.setVisibility(View.VISIBLE);
            vipPriceTv.setText("原价"+price+"元");
        }

        // Re-clicking the selected card rebuilds the bottom text now that title and discount are
        // filled in.
        if (selectedPosition == 0) {
            memberVipCl.callOnClick();
        }
    }

    @Override
    public void updateSVipView(String title, String discount, String price) {
        sVipTitleTv.setText(title);
        sVipDiscountTv.setText(discount);
        if (Integer.valueOf(price) == 0) {
            sVipPriceTv.setVisibility(View.GONE);
            sVipActivityIv.setVisibility(View.GONE);
        } else {
            sVipPriceTv.setVisibility(View.VISIBLE);
            sVipActivityIv.setVisibility(View.VISIBLE);
            sVipPriceTv.setText("原价"+price+"元");
        }

        // Same re-click as for VIP, so the default SVIP selection gets its bottom text once SVIP
        // data arrives.
        if (selectedPosition == 1) {
            memberSvipCl.callOnClick();
        }
    }

    @Override
    public void updateCVipView(String title, String discount, String price) {
        // Only the title is used; discount and price are ignored because initView fixes the CVIP
        // discount text.
        cVipTitleTv.setText(title);
    }

    @Override
    public void updateImageView(String imageUrl){
        // Shown at scale 1 from the top-left corner with zoom off, so the image can be panned but
        // not zoomed.
        mImageView.setMinimumTileDpi(320);
        mImageView.setPanEnabled(true);
        mImageView.setScaleAndCenter(1F, new PointF(0, 0));
        mImageView.setZoomEnabled(false);

        // Glide downloads the image to a local file, and the scale view loads it from that file's
        // path. A failed download falls back to the bundled intro image.
        Glide.with(mActivity)
                .download(imageUrl)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        mImageView.setImage(ImageSource.resource(R.mipmap.vip_introduce));
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        mImageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                    }
                });
    }

    @Override
    public void showOrderSuccess() {
        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
        // Success closes the host activity, while failure only shows a toast and leaves the screen
        // open for another attempt.
        mActivity.finish();
    }

    @Override
    public void showOrderFailed() {
        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateSVipLeftData(String vipLeftDay, String priceDifference) {
        // Only stored here; the text is built the next time the SVIP card is clicked.
        this.vipLeftDay = vipLeftDay;
        this.priceDifference = priceDifference;
    }

    private void updateVipBottomView(TextView titleTv, TextView discountTv) {
        // Type 1 gets renewal text with the stored end date. Other types get the yearly purchase
        // text, for example title SVIP with discount 198 gives 确认协议并开通SVIP ￥198/年.
        if (SPrefUtils.loadVipTypeId(mActivity) == 1){
            bottomTv.setText(titleTv.getText().toString()+ DateUtils.formatWord(SPrefUtils.loadVipEndTime(mActivity))+"到期，点击续费");
        } else {
            bottomTv.setText("确认协议并开通"+titleTv.getText().toString()+" ￥"+discountTv.getText().toString()+"/年");
        }
    }

    private void updateSVipBottomView(TextView titleTv, TextView discountTv){
        // Type 1 gets upgrade text priced at the difference for the remaining days. Type 2 gets
        // renewal text with the end date, and 3 or any other value gets the yearly purchase text.
        switch (SPrefUtils.loadVipTypeId(mActivity)){
            case 1:
                bottomTv.setText("确认协议并升级"+titleTv.getText().toString()+" ￥"+priceDifference+"元/"+vipLeftDay+"天");
                break;
            case 2:
                bottomTv.setText(titleTv.getText().toString()+DateUtils.formatWord(SPrefUtils.loadVipEndTime(mActivity))+"到期，点击续费");
                break;
            case 3:
            default:
                bottomTv.setText("确认协议并开通"+titleTv.getText().toString()+" ￥"+discountTv.getText().toString()+"/年");
                break;
        }
    }
}
