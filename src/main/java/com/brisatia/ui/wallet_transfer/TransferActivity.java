/*
 * Withdrawal screen: it reads the withdrawable whole amount from the intent, checks the typed
 * amount against it, and passes valid amounts to the presenter. The presenter answers through
 * transferSuccess or transferFailed. onCreate builds the presenter, which registers itself through
 * setPresenter, so mPresenter is already set when onResume starts event reception; onDestroy stops
 * it.
 */
package com.brisatia.ui.wallet_transfer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

/**
 * 提现：可提现金额由 intent 的 wallet_transfer_money 给出，提现成功后以结果码 1209 返回，钱包页据此刷新
 */
public class TransferActivity extends BaseAppCompatActivity implements TransferContract.View {

    public static final int RESULT_TRANSFER_SUCCESS = 1209;

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.transfer_money)
    TextView moneyView;
    @BindView(R.id.transfer_edit)
    EditText amountEdit;

    private TransferContract.Presenter mPresenter;
    /**
     * This is 0 when the intent lacks the extra, which makes every positive input exceed it.
     */
    private int money;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("提现");
        money = getIntent().getIntExtra("wallet_transfer_money", 0);
        moneyView.setText("可提现金额：￥" + money);
        // The new instance is not kept here: its constructor calls setPresenter(this), and that
        // call fills mPresenter.
        new TransferPresenterImpl(DataRepository.getInstance(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.startReceiveDataEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.stopReceiveDataEvent();
    }

    /**
     * 金额须为 1 到可提现金额之间的整数
     */
    @OnClick(R.id.transfer_submit)
    void onSubmitClick() {
        String input = amountEdit.getText().toString().trim();
        int amount;
        try {
            // Empty input counts as 0, and text that is not an int or does not fit in one throws
            // and is also treated as 0.
            amount = TextUtils.isEmpty(input) ? 0 : Integer.parseInt(input);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // With money 100, an input of "", "abc" or "-5" gives 0 or less and asks for an amount,
        // "150" reports that the limit is exceeded, and "100" calls transfer(100).
        if (amount <= 0) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
        } else if (amount > money) {
            Toast.makeText(this, "超出可提现金额", Toast.LENGTH_SHORT).show();
        } else {
            mPresenter.transfer(amount);
        }
    }

    @Override
    public void setPresenter(TransferContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void transferSuccess() {
        Toast.makeText(this, "提现申请已提交", Toast.LENGTH_SHORT).show();
        // The result code is set before finish so that the calling wallet screen receives it.
        setResult(RESULT_TRANSFER_SUCCESS);
        finish();
    }

    @Override
    public void transferFailed() {
        Toast.makeText(this, "提现失败", Toast.LENGTH_SHORT).show();
    }
}
