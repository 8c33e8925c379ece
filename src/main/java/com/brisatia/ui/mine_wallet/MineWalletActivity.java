/*
 * Hosts the wallet screen: it sets the header title, reuses or loads MineWalletFragment in
 * content_frame, and attaches a MineWalletPresenterImpl to it. The back button finishes the
 * activity.
 */
package com.brisatia.ui.mine_wallet;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MineWalletActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wallet);
        // Binding must come before initView, which writes to titleView.
        ButterKnife.bind(this);
        setImmerseLayout();

        initView();

        // After recreation the fragment manager still holds the previous fragment, so it is reused
        // and receives a newly created presenter each time.
        MineWalletFragment mineWalletFragment = (MineWalletFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineWalletFragment == null){
            mineWalletFragment = MineWalletFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineWalletFragment);
        }

        //创建presenter
        new MineWalletPresenterImpl(DataRepository.getInstance(), mineWalletFragment);
    }

    private void initView() {
        titleView.setText("我的钱包");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }

}
