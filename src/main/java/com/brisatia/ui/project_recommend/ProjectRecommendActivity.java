/*
 * Hosts the project recommendation screen. It sets the layout and an immersive status bar, binds
 * the header, reuses the fragment already in content_frame or loads a new one, and sets the title.
 * It then creates the presenter over DataRepository; the presenter's constructor hands itself to
 * the fragment through setPresenter, which is the fragment's only source of a presenter.
 */
package com.brisatia.ui.project_recommend;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class ProjectRecommendActivity extends BaseAppCompatActivity {


    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_recommend);
        //透明状态栏
        setImmerseLayout();


        // Binding runs after setContentView so the header title and back views already exist.
        ButterKnife.bind(this);

        // After recreation the fragment manager may still hold the earlier fragment, so a new one
        // is created only when none is found.
        ProjectRecommendFragment projectRecommendFragment = (ProjectRecommendFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (projectRecommendFragment == null) {
            projectRecommendFragment = ProjectRecommendFragment.newInstance();
            loadRootFragment(R.id.content_frame, projectRecommendFragment);

        }
        titleView.setText("项目推荐");

        // The presenter is created here only for its side effect of attaching to the fragment and
        // is not stored.
        new ProjectRecommendPresenterImpl(DataRepository.getInstance(), projectRecommendFragment);

    }
}
