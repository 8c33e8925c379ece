/*
 * Fragment for one role tab: it shows a vertical list of roles, or a placeholder when the list is
 * empty. The activity creates three instances and later calls setAdapter on each one. That call
 * works only after onCreateView has bound the RecyclerView and the placeholder. The fragment has
 * no presenter of its own.
 */
package com.brisatia.ui.personrole;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

public class PersonRoleFragment extends BaseFragment {
    @BindView(R.id.person_role_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.person_role_novalue)
    View noValue;

    public PersonRoleFragment() { }

    public static PersonRoleFragment newInstance() {
        // Sets an empty argument Bundle; every instance is the same, and the tabs differ only in
        // the adapter they receive later.
        Bundle args = new Bundle();
        PersonRoleFragment fragment = new PersonRoleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_person_role, container, false);
        // The Unbinder is stored in the base class field mUnbinder rather than a local, so the
        // base class can use it to unbind.
        mUnbinder = ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    public void setAdapter(PersonRoleAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // An adapter with no items shows the placeholder and hides the list; any item shows the
        // list instead.
        noValue(adapter.getDataCount() == 0);
    }

    private void noValue(boolean noValue) {
        // Keeps the two views opposite, so exactly one of the list and the placeholder is visible.
        this.noValue.setVisibility(noValue ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(noValue ? View.GONE : View.VISIBLE);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
