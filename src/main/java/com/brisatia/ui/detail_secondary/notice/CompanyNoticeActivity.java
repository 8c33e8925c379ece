/*
 * Hosts the announcement list screen. It sets the header title and filter icon from intent extras,
 * places the list fragment, and relays header clicks to it. The fragment calls back into showMenu,
 * hideMenu and updateMenu, so the filter icon's visibility and image are driven from both sides.
 */
package com.brisatia.ui.detail_secondary.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class CompanyNoticeActivity extends BaseAppCompatActivity {

	@BindView(R.id.include_header_last_image)
	ImageView menuView;
	@BindView(R.id.include_header_title)
	TextView title;

	private CompanyNoticeFragment mFragment;

	@OnClick(R.id.include_header_back)
	void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_notice);
		ButterKnife.bind(this);

		initView();
	}

	private void initView() {
		setImmerseLayout();

		// Without a name extra the screen shows a fixed title and never offers the filter icon.
		// With one, the title is that name followed by a fixed suffix.
		if (!getIntent().hasExtra(CompanyNoticeFragment.NOTICE_NAME)) {
			title.setText("公司公告");
			menuView.setVisibility(View.GONE);
		} else {
			title.setText(getIntent().getStringExtra(CompanyNoticeFragment.NOTICE_NAME) + "-全部公告");

			String extra = getIntent().getStringExtra(CompanyNoticeFragment.NOTICE_PLATE);
			// The filter icon is shown only when the plate extra equals the literal A股 exactly.
			// TextUtils.equals also accepts a null extra and simply returns false.
			menuView.setVisibility(TextUtils.equals(extra, "A股") ? View.VISIBLE : View.GONE);
			menuView.setImageResource(R.mipmap.filter_small);
		}

		// Reusing a fragment already in the container after recreation avoids adding a second
		// copy. A new fragment receives all intent extras as its arguments.
		mFragment = (CompanyNoticeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
		if (mFragment == null) {
			mFragment = CompanyNoticeFragment.newInstance(getIntent().getExtras());
			loadRootFragment(R.id.content_frame, mFragment);
		}

		new CompanyNoticePresenterImpl(mFragment, DataRepository.getInstance());
	}

	@OnClick(R.id.include_header_last_image)
	void onMenuClick() {
		// Opening the filter is delegated to the fragment, which owns both the filter view and the
		// refresh.
		mFragment.showFilterView();
	}

	public void showMenu() {
		menuView.setVisibility(View.VISIBLE);
	}

	public void hideMenu() {
		menuView.setVisibility(View.GONE);
	}

	public void updateMenu(boolean filter){
		// Swaps to the red icon while a filter is active and back to the plain one once it is
		// cleared.
		menuView.setImageResource(filter ? R.mipmap.filter_red : R.mipmap.filter_small);
	}
}
