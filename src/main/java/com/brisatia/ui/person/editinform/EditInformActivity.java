/*
 * Hosts one editing screen for a person's profile field. An EditInformPresenter reads the launch
 * extras and calls back one of the show methods. That method creates the matching fragment, wires
 * the navbar's right text button to the fragment's submit and adds the fragment to the content
 * container. Presenter event handling starts in onResume and stops in onStop. Each fragment gets
 * its arguments from defaultBundle, which copies the value, no-submit flag, ticket, type and
 * delete permission from the launch intent and the presenter.
 */
package com.brisatia.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;

import java.io.Serializable;

public class EditInformActivity extends BaseAppCompatActivity implements EditInformContract.View {

    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar_text)
    TextView right;

    /**
     * Set through setPresenter by the presenter's constructor, which onCreate calls, so it is
     * non-null from onCreate on.
     */
    private EditInformContract.Presenter mPresenter;
    /**
     * Null until a show method runs; onResume uses it so the fragment is added only once.
     */
    Fragment fragment = null;
    /**
     * Filled by the presenter before the show method runs, then copied into each fragment's
     * arguments and into the text fragment's submit call.
     */
    private String editInformType;

    @OnClick(R.id.detail_navbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_base);
        ButterKnife.bind(this);
        // The constructor registers itself through setPresenter; the instance is kept only through
        // mPresenter.
        new EditInformPresenter(DataRepository.getInstance(), this);
    }

    @Override
    public void setPresenter(EditInformContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
        setImmerseLayout();
        // setExtras runs only while no fragment exists. On a later resume it would otherwise add
        // another fragment on top of the first.
        if (fragment == null) {
            mPresenter.setExtras(getIntent().getExtras());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter == null) {
            return;
        }
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    public void setTitle(String value) {
        title.setText(value);
    }

    @Override
    public void setEditInformType(String value) {
        editInformType = value;
    }

    @Override
    public void showDescEditView(Object value, boolean notSubmit) {
        // The text fragment's submit is the only one that takes notSubmit and the type, so one
        // fragment serves several text types.
        fragment = EditTextFragment.newInstance(defaultBundle(value, notSubmit));
        right.setVisibility(View.VISIBLE);
        right.setText("保存");
        right.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ((EditTextFragment) fragment).setSubmitClick(notSubmit, editInformType);
            }
        });
        showView();
    }

    @Override
    public void showRealmEditView(Object value, boolean notSubmit) {
        fragment = EditRealmFragment.newInstance(defaultBundle(value, notSubmit));
        right.setVisibility(View.VISIBLE);
        right.setText("完成");
        right.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ((EditRealmFragment) fragment).setSubmitClick();
            }
        });
        showView();
    }

    @Override
    public void showStageEditView(Object value, boolean notSubmit) {
        fragment = EditStageFragment.newInstance(defaultBundle(value, notSubmit));
        right.setVisibility(View.VISIBLE);
        right.setText("完成");
        right.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ((EditStageFragment) fragment).setSubmitClick();
            }
        });
        showView();
    }

    @Override
    public void showWorkEditView(Object value, boolean notSubmit) {
        fragment = EditWorkFragment.newInstance(defaultBundle(value, notSubmit));
        right.setVisibility(View.VISIBLE);
        right.setText("保存");
        right.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ((EditWorkFragment) fragment).setSubmitClick();
            }
        });
        showView();
    }

    @Override
    public void showEduEditView(Object value, boolean notSubmit) {
        fragment = EditEduFragment.newInstance(defaultBundle(value, notSubmit));
        right.setVisibility(View.VISIBLE);
        right.setText("保存");
        right.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ((EditEduFragment) fragment).setSubmitClick();
            }
        });
        showView();
    }

    @Override
    public void showWinEditView(Object value, boolean notSubmit) {
        fragment = EditWinFragment.newInstance(defaultBundle(value, notSubmit));
        right.setVisibility(View.VISIBLE);
        right.setText("保存");
        right.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ((EditWinFragment) fragment).setSubmitClick();
            }
        });
        showView();
    }

    @Override
    public void showSearchProjectView(String value, boolean notSubmit) {
        // Unlike the other show methods, this leaves the right button untouched.
        fragment = EditSearchProjectFragment.newInstance(defaultBundle(value, notSubmit));
        showView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Public so a hosted fragment can enable or disable the right button.
     */
    public void refreshRightView(boolean isClick) {
        right.setEnabled(isClick);
    }

    private void showView() {
        // This adds rather than replaces, so a second call would stack fragments in R.id.content.
        // The commit is carried out asynchronously.
        getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }

    private Bundle defaultBundle(Object value, boolean notSubmit) {
        Bundle bundle = new Bundle();
        // value must be Serializable or null, or the cast throws ClassCastException. The edu
        // presenter reads it back as a JSON string.
        bundle.putSerializable("value", (Serializable) value);
        // Stored as a boxed Boolean, which the fragment presenters still read with getBoolean.
        bundle.putSerializable("eidt_inform_no_submit", notSubmit);
        // The ticket is copied only when the launch intent has one, so the presenters check
        // containsKey before reading it.
        if (getIntent().hasExtra("ticket")) {
            bundle.putString("ticket", getIntent().getStringExtra("ticket"));
        }
        bundle.putString("type", editInformType);
        // Delete permission is true when the launcher did not set it.
        bundle.putBoolean("edit_inform_can_del", getIntent().getBooleanExtra("edit_inform_can_del", true));
        return bundle;
    }
}
