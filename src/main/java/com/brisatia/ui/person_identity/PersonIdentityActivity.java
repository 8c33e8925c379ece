/*
 * Hosts the identity certification screen. onCreate binds the header views, hides the back arrow
 * when the launching intent sets "canBack" to false, adds a PersonIdentityFragment built from the
 * intent extras if the content frame has none, and creates a presenter for that fragment. toMe
 * opens the screen as the root of a fresh task and finishes the caller, so it starts without a
 * back arrow.
 */
package com.brisatia.ui.person_identity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class PersonIdentityActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_back)
    ImageView include_header_back;
    boolean canBack = true;

    @OnClick(R.id.include_header_back)
    void backClick() {
        finish();
    }

    public static void toMe(FragmentActivity activity) {
        Intent intent = new Intent(activity, PersonIdentityActivity.class);
        // CLEAR_TASK with NEW_TASK removes the existing task, leaving this screen as its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("canBack", false);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_identity);
        ButterKnife.bind(this);
        // Defaults to true, so launches that do not set the extra show the back arrow.
        canBack = getIntent().getBooleanExtra("canBack", true);
        include_header_back.setVisibility(canBack ? View.VISIBLE : View.GONE);
        // 设置沉浸式布局
        setImmerseLayout();

        // 添加fragment
        PersonIdentityFragment mFragment =
                (PersonIdentityFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when absent; the presenter below is created on every onCreate either way, with whichever
        // instance is present.
        if (mFragment == null) {
            // Create the fragment
            mFragment = PersonIdentityFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        titleView.setText("身份认证");
        // Create the presenter
        new PersonIdentityPresenterImpl(DataRepository.getInstance(), mFragment);
    }

}
