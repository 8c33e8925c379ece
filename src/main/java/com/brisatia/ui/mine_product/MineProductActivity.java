/*
 * Hosts the claimed-product list screen. It sets the header title and a right-hand button label,
 * keeps that button hidden, and places a MineProductFragment in content_frame. It then attaches a
 * MineProductPresenterImpl to that fragment. The presenter's constructor registers itself on the
 * fragment through setPresenter, so the activity keeps no reference to it.
 */
package com.brisatia.ui.mine_product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.create_register.CreateRegisterActivity;

public class MineProductActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_product);
        // Binding must come after setContentView so the header views exist before initView uses
        // them.
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        initData();
    }

    private void initView(){
        titleView.setText("我的入驻");
        rightTv.setText("添加项目");
        // The button is hidden here, so onRightClick cannot be reached until the button is shown
        // again.
        rightTv.setVisibility(View.GONE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
    }

    private void initData(){
        // Reusing a fragment that the manager already holds, as after the activity is recreated,
        // avoids adding a second copy. A new presenter is attached in both cases.
        MineProductFragment mineProductFragment = (MineProductFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineProductFragment == null) {
            // Create the fragment
            mineProductFragment = MineProductFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineProductFragment);
        }
        new MineProductPresenterImpl(DataRepository.getInstance(), mineProductFragment);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick(){
        Intent intent = new Intent(MineProductActivity.this, CreateRegisterActivity.class);
        startActivity(intent);
    }

}
