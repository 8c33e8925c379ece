/*
 * Shows one text field prefilled from the arguments, focuses it and opens the keyboard. On view
 * creation it passes the ticket from the arguments to the presenter. When the activity forwards a
 * save click, it sends the arguments' field name with the current text; on success it returns that
 * text to the caller as a result extra and closes the activity.
 */
package com.brisatia.ui.edit_claim;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.ui.edit_product.EditProductFragment;

public class EditClaimFragment extends BaseFragment implements EditClaimContract.View {

    private EditClaimContract.Presenter mPresenter;

    @BindView(R.id.edit_inform_edit)
    LastInputEditText mEditText;

    /**
     * Holds the text that was last sent, so updateSuccess returns exactly what was submitted even
     * if the field changed afterwards.
     */
    private String mValue;

    public static EditClaimFragment newInstance(Bundle bundle) {
        EditClaimFragment fragment = new EditClaimFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_edit_claim, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        mEditText.requestFocus();
        showInput(mEditText);
    }

    private void initView() {
        // mPresenter is used without a null check, so setPresenter must have run before the view
        // is created.
        mEditText.setText(getArguments().getString("edit_claim_value"));
        //设置ticket
        mPresenter.setTicket(getArguments().getString("edit_claim_ticket"));
    }

    @Override
    public void setPresenter(EditClaimContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void onRightClick() {
        //上传
        String fieldName = getArguments().getString("edit_claim_field_name");
        mValue = mEditText.getText().toString();
        mPresenter.updateUserProfile(fieldName, mValue);
    }

    @Override
    public void updateSuccess() {
        // The activity's own launching intent is reused as the result data, so its original extras
        // go back together with the new value.
        Intent intent = mActivity.getIntent();
        intent.putExtra("edit_input_value", mValue);
        mActivity.setResult(EditProductFragment.EDIT_PRODUCT_RESPONSE_CODE, intent);
        mActivity.finish();
    }
}
