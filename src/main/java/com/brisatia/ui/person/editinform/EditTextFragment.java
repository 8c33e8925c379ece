/*
 * Shows one text box filled with the passed "value" and, on submit, hands the typed text back to
 * the calling activity. While the user types, the hosting EditInformActivity enables its
 * right-hand action only when the box is not empty. The presenter is created in newInstance and
 * only stored here.
 */
package com.brisatia.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.person.Constants;

public class EditTextFragment extends BaseFragment implements EditInformContract.EditTextView {

    @BindView(R.id.edit_inform_edit) LastInputEditText editText;
    private EditInformContract.EditTextPresenter mPresenter;
    private Context context;

    public static EditTextFragment newInstance(Bundle extras) {
        EditTextFragment fragment = new EditTextFragment();
        fragment.setArguments(extras);
        new EditTextPresenter(DataRepository.getInstance(), fragment);
        return  fragment;
    }
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void setPresenter(EditInformContract.EditTextPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context marks the first setup, so the text is filled and the watcher added once rather
        // than on every resume.
        if(context == null) {
            context = getContext();
            editText.setText(getArguments().getString("value"));
            editText.setVisibility(View.VISIBLE);
            // The watcher casts the host to EditInformActivity, so this fragment works only inside
            // that activity.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after){}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    ((EditInformActivity)getActivity()).refreshRightView(!TextUtils.isEmpty(s));
                }
            });
        }
    }

    @Override
    public void setSubmitClick(boolean notSubmit, String type) {
        String value = editText.getText().toString();
        // Empty text, or notSubmit false, returns without setting a result or finishing.
        if (TextUtils.isEmpty(value) || !notSubmit) return;
        // The result carries the text and the given type under "value" and "type" with
        // EDIT_INFORM_RESULT_CODE, and the activity then closes.
        getActivity().setResult(Constants.EDIT_INFORM_RESULT_CODE,
                new Intent()
                        .putExtra("value", value)
                        .putExtra("type", type)
        );
        getActivity().finish();
    }
}
