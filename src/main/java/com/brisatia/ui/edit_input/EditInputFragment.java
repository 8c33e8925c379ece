/*
 * Shows one editable text field, prefilled from its arguments, and sends the text to the presenter
 * when the header's save label is clicked. The arguments choose the route. With isUpdateImCard
 * set, the raw type and the title go to updateImCardInfo. Otherwise the type key is mapped to a
 * short field name for updateUserProfile. On success, the entered text goes back to the caller
 * through the activity's intent with result code 1215, and the activity closes.
 */
package com.brisatia.ui.edit_input;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;

public class EditInputFragment extends BaseFragment implements EditInputContract.View {

    @BindView(R.id.edit_inform_edit)
    LastInputEditText mEditText;

    private EditInputContract.Presenter mPresenter;
    /**
     * Holds the text captured at the last save click, so updateSuccess returns the value that was
     * sent, not whatever the field holds later.
     */
    private String mValue;

    /**
     * The activity passes its whole intent extras, so every key read below is an intent extra. A
     * null bundle leaves the fragment with no arguments.
     */
    public static EditInputFragment newInstance(@Nullable Bundle args) {
        EditInputFragment fragment = new EditInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_edit_input, container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Focus is requested before showInput so that the keyboard opens for this field.
        mEditText.requestFocus();
        showInput(mEditText);
    }

    private void initView() {
        mEditText.setText(getArguments().getString("edit_input_value"));
        // Needs the presenter to be set already. The ticket reaches the presenter here rather than
        // through its constructor.
        mPresenter.setTicket(getArguments().getString("edit_input_ticket"));
    }

    @Override
    public void setPresenter(EditInputContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void onRightClick() {
        mValue = mEditText.getText().toString();
        if (getArguments().getBoolean("isUpdateImCard")) {
            mPresenter.updateImCardInfo(getArguments().getString("edit_input_type"),
                    mValue, getArguments().getString("edit_input_title"));
        } else {
            // A type outside the four cases leaves the field name empty. For example,
            // "edit_input_type_position" becomes "position".
            String type = "";
            switch (getArguments().getString("edit_input_type")) {
                case "edit_input_type_email":
                    type = "email";
                    break;
                case "edit_input_type_jieshao":
                    type = "jieshao";
                    break;
                case "edit_input_type_position":
                    type = "position";
                    break;
                case "edit_input_type_wechat":
                    type = "wechat";
                    break;
            }
            mPresenter.updateUserProfile(type, mValue);
        }
    }

    @Override
    public void updateSuccess() {
        // The activity's launch intent is reused as the result data, so the caller receives the
        // original extras plus the new edit_input_value.
        Intent data = mActivity.getIntent();
        data.putExtra("edit_input_value", mValue);
        mActivity.setResult(1215, data);
        mActivity.finish();
    }
}
