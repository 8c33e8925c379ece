/*
 * Shows an edit box pre-filled from the "edit_input_value" argument, focused and with the keyboard
 * open. The "edit_input_ticket" argument goes to the presenter during view setup. On save,
 * non-empty text is returned to the launching screen as the activity's result and the activity
 * finishes; updateFail only shows a toast.
 */
package com.brisatia.ui.user_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;

public class UserInfoEditInputFragment extends BaseFragment implements UserInfoEditInputContract.View {

    @BindView(R.id.edit_inform_edit)
    LastInputEditText mEditText;
    private UserInfoEditInputContract.Presenter mPresenter;
    /**
     * Written by onRightClick and read by updateSuccess to fill the returned extra.
     */
    private String mValue;

    public static UserInfoEditInputFragment newInstance(Bundle args) {
        UserInfoEditInputFragment fragment = new UserInfoEditInputFragment();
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
        View view = inflater.inflate(R.layout.fragment_edit_input, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // Focus is requested before showInput so the keyboard opens for this edit box.
        mEditText.requestFocus();
        showInput(mEditText);
    }

    private void initView() {
        // Arguments must be non-null here; newInstance stores whatever Bundle it is given.
        mEditText.setText(getArguments().getString("edit_input_value"));

        // mPresenter must already be set through setPresenter, or this call throws
        // NullPointerException.
        mPresenter.setTicket(getArguments().getString("edit_input_ticket"));
    }

    @Override
    public void setPresenter(UserInfoEditInputContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void onRightClick() {
        mValue = mEditText.getText().toString();
        // Empty text shows a toast and keeps the screen open; whitespace-only text passes this
        // check.
        if (TextUtils.isEmpty(mValue)) {
            Toast.makeText(getContext(), "请输入有效内容", Toast.LENGTH_SHORT).show();
            return;
        }

        updateSuccess();
    }

    @Override
    public void updateSuccess() {

        // Reusing the activity's own launch intent returns the caller's original extras along with
        // the updated "edit_input_value", under result code 1215.
        Intent intent = mActivity.getIntent();
        intent.putExtra("edit_input_value", mValue);
        mActivity.setResult(1215, intent);
        mActivity.finish();
    }

    @Override
    public void updateFail() {
        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
    }
}
