/*
 * Collects invoice details for one order: a header type (company or person), the invoice title, a
 * tax number for the company type, and a receiving email. The amount is shown read-only. Typing a
 * title asks the presenter to search companies, and results appear in a popup list anchored below
 * the company row. Picking a result fills the title and tax number. Submitting validates the
 * fields, asks for confirmation, then hands everything to the presenter. mType, set by the radio
 * group, decides whether the tax number is required and sent. On success the fragment sets result
 * code 1204 and closes the activity.
 */
package com.brisatia.ui.invoice;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

public class InvoiceFragment extends BaseFragment implements InvoiceContract.View {

    /**
     * These keys serve both as intent extras read by the activity and as argument keys in this
     * fragment's bundle.
     */
    public static final String INVOICE_ORDER_ID = "invoice_order_id";
    public static final String INVOICE_MONEY = "invoice_money";

    @BindView(R.id.header_type)
    RadioGroup mRadioGroup;
    @BindView(R.id.type_company)
    RadioButton companyButton;
    @BindView(R.id.type_person)
    RadioButton personButton;

    @BindView(R.id.head_company)
    EditText headCompanyEt;
    @BindView(R.id.head_tax_num)
    EditText taxNumEt;
    @BindView(R.id.head_money)
    TextView moneyTv;
    @BindView(R.id.head_email)
    EditText emailTv;
    @BindView(R.id.head_tax_ll)
    LinearLayout headTaxLl;

    @BindView(R.id.include_bottom_text)
    TextView bottomTv;
    @BindView(R.id.head_company_clear)
    ImageView companyClearView;
    @BindView(R.id.head_company_match)
    TextView companyMatchView;
    @BindView(R.id.head_tax_clear)
    ImageView taxClearView;
    @BindView(R.id.head_company_ll)
    LinearLayout companyLl;

    /**
     * Set from the presenter's constructor via setPresenter. onCompanyChange and the submit dialog
     * call it without a null check.
     */
    private InvoiceContract.Presenter mPresenter;

    private String orderId;
    private String money;
    /**
     * 1 for a company header, 2 for a personal one. It is sent as a string in submit.
     */
    private int mType;

    private PopupWindow mWindow;
    private RecyclerView mRecyclerView;
    private TextView closeView;
    /**
     * True only while updateCompanyAndTax writes the company field. The text watcher runs inside
     * setText and skips the search while it is set.
     */
    private boolean mSettingCompany;

    /**
     * The values travel in the arguments bundle and are read back in initData when the view is
     * created.
     */
    public static InvoiceFragment newInstance(String orderId, String money) {
        Bundle args = new Bundle();
        args.putString(INVOICE_ORDER_ID, orderId);
        args.putString(INVOICE_MONEY, money);
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invoice, container, false);
        // The unbinder goes to mUnbinder, a field inherited from the base fragment.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first because initView displays money.
        initData();
        initView();
    }

    private void initData() {
        orderId = getArguments().getString(INVOICE_ORDER_ID);
        money = getArguments().getString(INVOICE_MONEY);
        // The type resets to company every time the view is created.
        mType = 1;
    }

    private void initView() {
        moneyTv.setText(money);
        bottomTv.setText("提交");

        // Switching to person hides the tax row but leaves its text in place; onBottomClick then
        // skips the tax check and submits an empty tax number.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            switch (checkId) {
                case R.id.type_company:
                    mType = 1;
                    headTaxLl.setVisibility(View.VISIBLE);
                    break;
                case R.id.type_person:
                    mType = 2;
                    headTaxLl.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * Every non-empty change starts a search, except text set in code by updateCompanyAndTax
     * after a pick from the list.
     */
    @OnTextChanged(R.id.head_company) void onCompanyChange(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
            if (!mSettingCompany) {
                mPresenter.searchDuty(editable.toString());
            }
            // The clear icon follows the text, including text written in code, which
            // updateCompanyAndTax then hides again.
            companyClearView.setVisibility(View.VISIBLE);
        } else {
            companyClearView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.head_company_clear) void onCompanyClearClick() {
        companyClearView.setVisibility(View.GONE);
        // Setting the empty string fires onCompanyChange, which takes the empty branch, so no
        // search is started.
        headCompanyEt.setText("");
    }

    @OnTextChanged(R.id.head_tax_num) void onTaxChange(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
            taxClearView.setVisibility(View.VISIBLE);
        } else {
            taxClearView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.head_tax_clear) void onTaxClearClick() {
        taxNumEt.setText("");
        taxClearView.setVisibility(View.GONE);
    }

    /**
     * Checks run in order: title, then tax number (company type only), then email. The first empty
     * one shows a toast and stops. For example, a person header with an empty tax number but a
     * title and email passes straight to the dialog.
     */
    @OnClick(R.id.include_bottom_text) void onBottomClick() {
        if (TextUtils.isEmpty(headCompanyEt.getText().toString())) {
            Toast.makeText(mActivity, "请输入发票抬头", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mType == 1) {
            if (TextUtils.isEmpty(taxNumEt.getText().toString())) {
                Toast.makeText(mActivity, "请输入税号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (TextUtils.isEmpty(emailTv.getText().toString())) {
            Toast.makeText(mActivity, "请输入接收邮箱", Toast.LENGTH_SHORT).show();
            return;
        }

        // The positive action reads the fields when the user confirms, not when the dialog opens.
        // Tapping outside does not cancel the dialog.
        new MaterialDialog.Builder(mActivity)
                .title("提示")
                .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .content("确定开发票信息准确无误并且提交")
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> mPresenter.submit(String.valueOf(mType), orderId, headCompanyEt.getText().toString(), mType == 1 ? taxNumEt.getText().toString() : "", emailTv.getText().toString()))
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * The first call inflates, configures and shows the popup. Later calls reuse the same window
     * and list and only toggle it open or closed.
     */
    public void showPopUpWindow() {
        if (mWindow == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_invoice_company, null, false);
            // The last argument makes the popup focusable, so it takes input focus while open.
            mWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            mWindow.setOutsideTouchable(false);
            mWindow.setTouchable(true);

            mRecyclerView = view.findViewById(R.id.pop_invoice_recycler);
            closeView = view.findViewById(R.id.pop_invoice_close);
            // Closing only dismisses the window; it is kept for later results.
            closeView.setOnClickListener(v -> {
                mWindow.dismiss();
            });
            // Anchored directly below the company row so the list drops under the title field.
            mWindow.showAsDropDown(companyLl);
        } else {
            if (mWindow.isShowing()) {
                mWindow.dismiss();
            } else {
                mWindow.showAsDropDown(companyLl);
            }
        }
    }

    @Override
    public void showCompanyMatch() {
        companyMatchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCompanyMatch() {
        // INVISIBLE rather than GONE keeps the indicator's space, so the row does not shift as
        // searches start and end.
        companyMatchView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateAdapter(InvoiceAdapter mAdapter) {
        // showPopUpWindow toggles, so it is called only when the list is not already open. The
        // layout manager and adapter are set again on every result.
        if (mWindow == null || !mWindow.isShowing()) {
            showPopUpWindow();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateCompanyAndTax(String company, String tax) {
        // Both setText calls fire the text watchers. The company field does not start another
        // search, so the list picked from is closed here, and the clear icons shown by the
        // watchers are hidden again below.
        mWindow.dismiss();
        // The flag must wrap the setText call, because the watcher fires synchronously inside it.
        mSettingCompany = true;
        headCompanyEt.setText(company);
        mSettingCompany = false;
        taxNumEt.setText(tax);
        headCompanyEt.clearFocus();
        taxNumEt.clearFocus();
        // hideSoftInput is inherited from the base fragment.
        hideSoftInput();
        companyClearView.setVisibility(View.GONE);
        taxClearView.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(InvoiceContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showInvoiceSuccess() {
        Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
        // Result code 1204 is set before finish so the launching screen receives it.
        mActivity.setResult(1204);
        mActivity.finish();
    }
}
