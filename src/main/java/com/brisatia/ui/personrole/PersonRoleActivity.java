/*
 * Screen that lists a person's roles in three tabs of a ViewPager, one PersonRoleFragment per tab,
 * filled by a PersonRolePresenterImpl. onCreate reads the intent extras, binds the views, builds
 * the tab fragments, and then asks the presenter for roles using the uniq_hid extra. The presenter
 * reports back through updateTitles, which writes the tab labels with counts, and through
 * updateAdapter, which gives each fragment its list by adapter type. The presenter is started in
 * onResume and stopped in onStop.
 */
package com.brisatia.ui.personrole;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonRoleActivity extends BaseAppCompatActivity implements PersonRoleContract.View {

    @BindView(R.id.include_header_back)
    ImageView back;
    @BindView(R.id.include_header_title)
    TextView title;

    @BindView(R.id.personViewPager)
    ViewPager personVP;
    @BindView(R.id.person_role_tab)
    SlidingTabLayout mTabLayout;

    private Bundle extras;
    private PersonRoleContract.Presenter mPresenter;
    private LoadingView loading;

    private ViewPagerFragmentAdapter mPagerFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Holds one label per tab, filled by updateTitles in the same order as mFragmentList.
     */
    private String[] mTitles = new String[3];

    private PersonRoleFragment roleHolder;
    private PersonRoleFragment roleLegal;
    private PersonRoleFragment roleOffice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_person_role);
        setImmerseLayout();
        // The intent must carry extras with "title" and "uniq_hid"; without extras, the getString
        // calls below dereference null.
        extras = getIntent().getExtras();
        ButterKnife.bind(this);
        title.setText(extras.getString("title"));
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting here and stopping in onStop means data events are received only while the
        // screen is visible.
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    private void initView() {
        roleHolder = PersonRoleFragment.newInstance();
        roleLegal = PersonRoleFragment.newInstance();
        roleOffice = PersonRoleFragment.newInstance();

        // The page order is legal, holder, office, which matches the label indexes 0, 1 and 2 in
        // updateTitles.
        mFragmentList.add(roleLegal);
        mFragmentList.add(roleHolder);
        mFragmentList.add(roleOffice);

        mPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        personVP.setAdapter(mPagerFragmentAdapter);
        // The limit is higher than the three pages, so every page is kept alive once created
        // instead of being destroyed when it is off screen.
        personVP.setOffscreenPageLimit(4);
    }

    private void initData() {
        mPresenter = new PersonRolePresenterImpl(DataRepository.getInstance(), this);
        // initView has to run before this, because presenter callbacks use the fragments that
        // initView creates.
        mPresenter.getPersonRole(extras.getString("uniq_hid"));
    }

    @Override
    public void setPresenter(PersonRoleContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingView() {
        // The loading view is created on first use and reused after that.
        if (loading == null) {
            loading = new LoadingView(this);
        }
        loading.show();
    }

    @Override
    public void hideLoadingView() {
        // Assumes showLoadingView ran first; otherwise loading is still null here.
        loading.dismiss();
    }

    @Override
    public void updateTitles(int count1, int count2, int count3) {
        // The counts are not taken in tab order. For example, updateTitles(5, 1, 3) gives the
        // labels 法人(1), 股东(5) and 高管(3).
        mTitles[0] = "法人(" + count2 + ")";
        mTitles[1] = "股东(" + count1 + ")";
        mTitles[2] = "高管(" + count3 + ")";
        // Attaches the tab strip to the pager with the new labels; the tabs get their labels only
        // when this runs.
        mTabLayout.setViewPager(personVP, mTitles);
    }

    @Override
    public void updateAdapter(PersonRoleAdapter adapter) {
        // Sends the adapter to the fragment for its type; an adapter of any other type, such as
        // PERSON_ROLE_BUSINESS, is ignored.
        switch (adapter.getType()) {
            case PersonRoleAdapter.PERSON_ROLE_LEGAL:
                roleLegal.setAdapter(adapter);
                break;
            case PersonRoleAdapter.PERSON_ROLE_HOLDER:
                roleHolder.setAdapter(adapter);
                break;
            case PersonRoleAdapter.PERSON_ROLE_OFFICE:
                roleOffice.setAdapter(adapter);
                break;
        }
    }

    @Override
    public Context getContext() { return this; }
}
