/*
 * Hosts the workbench screen: it sets the header title, puts a MoreFragment into the content frame
 * and wires a MorePresenterImpl to that fragment using the shared DataRepository instance. The
 * header's back control closes the activity.
 */
package com.brisatia.ui.more;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class MoreActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText(R.string.mine_workbench);
        final FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the earlier fragment, so it is looked up
        // first and a new one is added only when none exists, which keeps two fragments from
        // stacking in the frame.
        MoreFragment moreFragment = (MoreFragment) fm.findFragmentById(R.id.content_frame);
        if (moreFragment == null) {
            moreFragment = MoreFragment.newInstance();
            loadRootFragment(R.id.content_frame, moreFragment);
        }
        // The presenter attaches itself to the fragment through setPresenter. This must happen
        // before the fragment builds its view, because onCreateView reads the adapter from the
        // presenter.
        new MorePresenterImpl(moreFragment, DataRepository.getInstance());
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}
