/*
 * Shows how many people accepted a gifted VIP and how many days have built up, and shares a gift
 * link to WeChat. On view creation it draws an empty bar and then asks the presenter for the
 * received list. The presenter answers through updateLinkUrl, updateCount and updateDays. Because
 * initData calls the presenter directly, setPresenter must run before onViewCreated.
 */
package com.brisatia.ui.send_vip;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.ui.give_result.GiveResultActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class SendVipFragment extends BaseFragment implements SendVipContract.View {
    @BindView(R.id.send_vip_seek)
    ProgressBar mSeekBar;

    @BindView(R.id.send_vip_person)
    TextView mPersonTv;

    @BindView(R.id.send_vip_location)
    ImageView locationIv;

    @BindView(R.id.send_vip_day)
    TextView dayTv;

    /**
     * Set only by updateLinkUrl. While it is empty, the gift button asks for the list again
     * instead of sharing.
     */
    private String linkUrl;
    private SendVipContract.Presenter mPresenter;
    /**
     * Set when the gift button is tapped before a link exists. It is never cleared, so every later
     * link update also opens the share sheet or shows the toast.
     */
    private boolean isShowShareView;

    public static SendVipFragment newInstance() {
        Bundle args = new Bundle();
        SendVipFragment fragment = new SendVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_vip, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        setSeekBar(0);
    }

    private void initData() {
        mPresenter.getReceivedList();
    }

    /**
     * The bar's maximum is 365. Larger values are clamped, but negative values are not.
     */
    private void setSeekBar(int day) {
        mSeekBar.setMax(365);
        if (day > 365) {
            day = 365;
        }
        mSeekBar.setProgress(day);
        // Gives the pixels per day over the screen width minus 54dp. For example, on a 1080px
        // screen at density 3, (1080 − 162) / 365 ≈ 2.52px. Day 100 then puts the marker at 252 +
        // 60 = 311px.
        float width = (DensityUtils.getWidth(mActivity) - DensityUtils.dip2px(mActivity, 54)) / (float) mSeekBar.getMax();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) locationIv.getLayoutParams();
        layoutParams.leftMargin = (int) (width * day + DensityUtils.dip2px(mActivity, 20));
        locationIv.setLayoutParams(layoutParams);

        dayTv.setText(day + "天");
        int finalDay = day;
        // Posted so that dayTv.getWidth() reflects the new text after layout. The label is then
        // centred 27dp past the day's position, 7dp beyond the marker's 20dp offset.
        dayTv.post(() -> {
            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) dayTv.getLayoutParams();
            textLayoutParams.leftMargin = (int) (width * finalDay + DensityUtils.dip2px(mActivity, 27) - dayTv.getWidth() / 2);
            dayTv.setLayoutParams(textLayoutParams);
        });
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.send_vip_gift)
    @CheckLogin
    void onGiftClick() {
        // With no link yet, the list is fetched again. The share sheet opens later from
        // updateLinkUrl.
        if (TextUtils.isEmpty(linkUrl)) {
            mPresenter.getReceivedList();
            isShowShareView = true;
        } else {
            showShareView();
        }
    }

    private void showShareView() {
        // The share sheet is anchored to the progress bar. Its three WeChat targets pass types 0,
        // 1 and 2 to the share helper, and the copy action does nothing.
        ShareView.getInstance().locationView(mSeekBar).inActivity(mActivity).setShareListener(new ShareView.ShareListener() {
            @Override
            public void onShareWeChatListener() {
                share(0);
            }

            @Override
            public void onShareTimeLineListener() {
                share(1);
            }

            @Override
            public void onShareFavoriteListener() {
                share(2);
            }

            @Override
            public void onCopyListener() {

            }
        }).show();
    }

    @Override
    public void setPresenter(SendVipContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Only reached from showShareView, which runs only when linkUrl is non-empty. The shared page
     * therefore always has a URL.
     */
    private void share(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = "【企名片】好友送您VIP啦！赶快领取～";
        msg.description = "下载App立即领取VIP权益，看商业资讯查企业数据更方便～";
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(BitmapFactory.decodeResource(getResources(), R.mipmap.send_vip_share), 32);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkUrl;
        msg.mediaObject = webpage;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }

    @Override
    public void updateLinkUrl(String url) {
        linkUrl = url;
        // When the fetch that a gift tap started returns no link, the user sees a toast instead of
        // the sheet.
        if (isShowShareView) {
            if (TextUtils.isEmpty(linkUrl)) {
                Toast.makeText(mActivity, "无法分享VIP，请联系客服", Toast.LENGTH_SHORT).show();
            } else {
                showShareView();
            }
        }
    }

    @Override
    public void updateCount(int count) {
        updatePersonView(count);
    }

    @Override
    public void updateDays(int days) {
        setSeekBar(days);
    }

    private void updatePersonView(int count) {
        // The text is 4 prefix characters, the count digits, then 6 more characters, for a length
        // of n + 10. For count 12, the clickable span covers indices 9–11, the two characters
        // inside the brackets. The colour span covers indices 4–6, the digits.
        SpannableString spannableString = new SpannableString("已送给 " + count + " 人[详情]");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The count is captured when the text is built, so a zero count shows a toast
                // instead of opening the results screen.
                if (count != 0) {
                    startActivity(new Intent(mActivity, GiveResultActivity.class));
                } else {
                    Toast.makeText(mActivity, "还没人领取成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mActivity, R.color.text_color));
                ds.setUnderlineText(false);
            }
        }, String.valueOf(count).length() + 7, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, spannableString.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPersonTv.setText(spannableString);
        // A ClickableSpan receives taps only through LinkMovementMethod. The transparent highlight
        // hides the selection flash on tap.
        mPersonTv.setMovementMethod(LinkMovementMethod.getInstance());
        mPersonTv.setHighlightColor(ContextCompat.getColor(mActivity, android.R.color.transparent));
    }
}
