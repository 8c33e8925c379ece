/*
 * Hosts the comment screen: reads a ticket and two flags from the launching intent, puts a
 * DynamicsCommentFragment built from them into the content frame, and wires a presenter to it. On
 * finish it returns result code 1203 with the intent the fragment supplies.
 */
package com.brisatia.ui.dynamics_comment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class DynamicsCommentActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;
    private String mTicket;
    private boolean anonymous;
    private boolean useMachine;

    private DynamicsCommentFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamics_comment);
        setImmerseLayout();
        ButterKnife.bind(this);
        // Must run before the fragment is created, because newInstance reads these fields.
        initData();
        initTitle();
        mFragment = (DynamicsCommentFragment) getSupportFragmentManager().
                findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the fragment, so a new one is made only
        // on first creation.
        if (mFragment == null) {
            mFragment = DynamicsCommentFragment.newInstance(anonymous,
                    useMachine, mTicket);
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // The presenter is not kept in a field. It gets the repository singleton and the fragment,
        // and a new one is made on every onCreate, including when the fragment was restored.
        new DynamicsCommentPresenterImpl(DataRepository.
                getInstance(), mFragment);
    }

    private void initData() {
        mTicket = getIntent().getStringExtra("dynamics_comment_ticket");
        // Missing extras default to useMachine true and anonymous false.
        useMachine = getIntent().getBooleanExtra("dynamics_comment_use_machine", true);
        anonymous = getIntent().getBooleanExtra("dynamics_comment_from", false);
    }

    private void initTitle() {
        titleView.setText("观点");
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    public void finish() {
        // Every way of finishing, including the back button, passes the fragment's intent back to
        // the caller.
        setResult(1203, mFragment.getIntent());
        super.finish();
    }

}
