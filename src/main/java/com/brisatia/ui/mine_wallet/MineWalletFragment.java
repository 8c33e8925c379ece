/*
 * Shows the wallet balance above two swipeable tabs, each a child fragment with its own presenter,
 * and opens the transfer screen from a button. showBalance stores the balance text for the
 * transfer button and renders it, and onTransferClick only proceeds once that value is numeric.
 * When the transfer screen reports success, both tab fragments are refreshed.
 */
package com.brisatia.ui.mine_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.mine_wallet.income.WalletIncomeFragment;
import com.brisatia.ui.mine_wallet.income.WalletIncomePresenterImpl;
import com.brisatia.ui.mine_wallet.transfer.WalletTransferFragment;
import com.brisatia.ui.mine_wallet.transfer.WalletTransferPresenterImpl;
import com.brisatia.ui.wallet_transfer.TransferActivity;

import java.util.ArrayList;
import java.util.List;

public class MineWalletFragment extends BaseFragment implements MineWalletContract.View {

    private MineWalletContract.Presenter mPresenter;
    /**
     * Tab titles, in the same order as the fragments added in initView: the first labels the
     * income fragment and the second the transfer fragment.
     */
    private String[] title = {"收支记录", "提现记录"};

    @BindView(R.id.wallet_money)
    TextView moneyTv;

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private WalletIncomeFragment mIncomeFragment;
    private WalletTransferFragment mTransferFragment;
    /**
     * Raw text last passed to showBalance; null until then.
     */
    private String balance;


    public static MineWalletFragment newInstance() {
        Bundle args = new Bundle();
        MineWalletFragment fragment = new MineWalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_wallet, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The child fragments are built anew each time the view is created, and each is paired
        // with its presenter before being handed to the pager.
        List<Fragment> list = new ArrayList<>();

        //收入
        mIncomeFragment = WalletIncomeFragment.newInstance();
        new WalletIncomePresenterImpl(DataRepository.getInstance(), mIncomeFragment);
        list.add(mIncomeFragment);

        //提现
        mTransferFragment = WalletTransferFragment.newInstance();
        new WalletTransferPresenterImpl(DataRepository.getInstance(), mTransferFragment);
        list.add(mTransferFragment);

        // Uses the child fragment manager so the tab fragments belong to this fragment rather than
        // to the host activity.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);

        mTabLayout.setViewPager(mViewPager, title);
        // Highlights the first tab to match the pager's starting page.
        mTabLayout.onPageSelected(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any returned result equal to RESULT_TRANSFER_SUCCESS
        // triggers the refresh, whatever the request code. The null checks cover a result arriving
        // before initView has created the tabs.
        if (resultCode == TransferActivity.RESULT_TRANSFER_SUCCESS){
            if (mIncomeFragment != null) {
                mIncomeFragment.startRefresh();
            }
            if (mTransferFragment != null) {
                mTransferFragment.startRefresh();
            }
        }

    }

    @OnClick(R.id.wallet_transfer)
    void onTransferClick() {
        Intent intent = new Intent(mActivity, TransferActivity.class);
        // Requires balance to be a numeric string already set by showBalance. A decimal value is
        // passed on as its whole part; a missing or non-numeric value leaves the screen closed.
        if (balance == null) {
            return;
        }
        int money;
        try {
            money = (int) Double.parseDouble(balance);
        } catch (NumberFormatException e) {
            return;
        }
        intent.putExtra("wallet_transfer_money",money);
        startActivityForResult(intent, 1109);
    }

    public void showBalance(String balance) {
        // Stored before drawing so onTransferClick works from the same text that is shown.
        this.balance = balance;

        // For example, balance "12.5" yields "￥12.5". The span covers index 0 to 1, so only the
        // currency sign is drawn at 14sp and the digits keep the view's own text size. A later
        // transfer click would pass 12.
        SpannableString spannableString = new SpannableString("￥" + balance);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.sp2px(mActivity, 14.0F));
        spannableString.setSpan(absoluteSizeSpan, 0, 1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        moneyTv.setText(spannableString);
    }

    @Override
    public void setPresenter(MineWalletContract.Presenter presenter) {
        mPresenter = presenter;
    }



}
