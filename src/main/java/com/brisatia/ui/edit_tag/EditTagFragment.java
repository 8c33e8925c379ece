/*
 * Provides the tag-editing view: it inflates fragment_edit_tag, binds its views and holds
 * whichever presenter is handed to it through setPresenter. The presenter registers itself from
 * its own constructor, and getPresenter returns that same reference to the base fragment, so it is
 * null until a presenter has been built for this fragment.
 */
package com.brisatia.ui.edit_tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

public class EditTagFragment extends BaseFragment implements EditTagContract.View {

    private EditTagContract.Presenter mPresenter;

    public EditTagFragment() {
    }

    /**
     * Arguments go through setArguments so the platform can hand them back when it recreates the
     * fragment.
     */
    public static EditTagFragment newInstance(Bundle args) {
        EditTagFragment fragment = new EditTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onRightClick() {

    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_edit_tag, container, false);
        // The unbinder is kept in the inherited field instead of being discarded.
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Called by EditTagPresenterImpl's constructor rather than by code in this fragment.
     */
    @Override
    public void setPresenter(EditTagContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
