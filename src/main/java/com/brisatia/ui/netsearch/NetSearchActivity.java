/*
 * Shows a tabbed pager of web-search pages for a text passed in the launching intent. Tab titles
 * come from a string array, and each known title is paired with a search URL that has the encoded
 * text appended. On the first resume it reads the text, builds one NetSearchFragment per matched
 * title and wires the pager to the tab layout.
 */
package com.brisatia.ui.netsearch;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class NetSearchActivity extends BaseAppCompatActivity {

    /**
     * Intent extra key that carries the text to search for.
     */
    public static final String NET_SEARCH_TEXT = "net_search_text";

    @BindView(R.id.tab_header_back)
    ImageView back;
    @BindView(R.id.tab_header_tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindArray(R.array.net_search_item)
    String[] searchItems;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPagerFragmentAdapter fragmentAdapter;
    /**
     * Defaults to empty, so the URLs carry an empty query when the intent has no extra.
     */
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_nav_fragment_base);
        ButterKnife.bind(this);
        setImmerseLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty list marks the first resume, so the pages are built once and later resumes
        // keep them.
        if (mFragmentList.size() == 0) {
            back.setOnClickListener(view -> finish());
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras()
                    .containsKey(NetSearchActivity.NET_SEARCH_TEXT)) {
                // Uri.encode percent-encodes the text, so spaces and non-ASCII characters can sit
                // in a query string.
                searchText = Uri.encode(getIntent().getExtras().getString(NET_SEARCH_TEXT));
            }
            initData();
            fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
            viewPager.setAdapter(fragmentAdapter);
            // Setting the limit to the number of titles keeps every page alive, so switching tabs
            // does not rebuild the web pages.
            viewPager.setOffscreenPageLimit(searchItems.length);
            tabLayout.setViewPager(viewPager, searchItems);
            tabLayout.onPageSelected(0);
        }
    }

    private void initData() {
        for (String item : searchItems) {
            // Matching uses the exact title text, and a title that matches no case adds no page.
            switch (item) {
                case "百度":
                    mFragmentList.add(getFragment(("https://www.baidu.com/s?wd=" + this.searchText)));
                    break;
                case "知乎":
                    mFragmentList.add(getFragment(("https://zhihu.sogou.com/zhihuwap?query=" + this.searchText)));
                    break;
                case "微信":
                    mFragmentList.add(getFragment(("https://weixin.sogou.com/weixinwap?type=2&query=" + this.searchText)));
                    break;
                case "微博":
                    mFragmentList.add(getFragment(("https://s.weibo.com/weibo?q=" + this.searchText)));
                    break;
            }
        }
    }

    /**
     * The URL goes into a Bundle under NET_SEARCH_URL, and the fragment's initData reads it from
     * its arguments.
     */
    private Fragment getFragment(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(NetSearchFragment.NET_SEARCH_URL, url);
        return NetSearchFragment.newInstance(bundle);
    }
}
