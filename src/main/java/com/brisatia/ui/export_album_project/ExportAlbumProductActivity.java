/*
 * Hosts the screen that adds the chosen items to one of the user's albums. It sets up a header bar
 * with a count title and a done action, attaches the fragment, and then builds the presenter over
 * it. Header clicks go to the fragment, which passes the add request on to the presenter.
 */
package com.brisatia.ui.export_album_project;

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

public class ExportAlbumProductActivity extends BaseAppCompatActivity {

    private ExportAlbumProductFragment mFragment;

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_album_product);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // A fragment restored after recreation is reused. Only a fresh launch creates one from the
        // intent extras, so the fragment always reads its tickets and tag id from its arguments.
        mFragment = (ExportAlbumProductFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ExportAlbumProductFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // A new presenter is built on every onCreate, including after recreation. Its constructor
        // registers it with the fragment, and the fragment calls it from onViewCreated, so it has
        // to be set by then.
        new ExportAlbumProductPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        // The count defaults to 0 when the extra is missing. A count of 3 yields the title
        // 已选3个项目导入至.
        int exportAlbumProductNum = getIntent().getIntExtra("export_album_product_num",0);
        titleView.setText("已选" + exportAlbumProductNum + "个项目导入至");
        rightView.setVisibility(View.VISIBLE);
        rightView.setTextColor(ContextCompat.getColor(this,R.color.text_color));
        rightView.setText("完成");

    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick(){
        mFragment.addAlbumProduct();
    }

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }
}
