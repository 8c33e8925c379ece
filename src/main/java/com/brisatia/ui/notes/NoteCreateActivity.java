/*
 * Screen for writing a note and optionally linking it to a related item before saving. Creating
 * the presenter in onCreate registers it through setPresenter, so it exists by onResume. The first
 * onResume builds the views. If the launch intent carries "note_create_data", that relation is
 * fixed and read-only. Otherwise the user can pick one through the relation screen, whose result
 * arrives in onActivityResult, and clear it. Save passes the relation and the text to the
 * presenter, and createSuccess closes the screen.
 */
package com.brisatia.ui.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.notes.relation.NoteRelationActivity;
import com.brisatia.ui.notes.relation.NoteRelationBean;

public class NoteCreateActivity extends BaseAppCompatActivity implements NoteContract.NoteCreateView {

    @BindView(R.id.include_header_title)
    CustomTextView title;
    @BindView(R.id.include_header_right_text)
    TextView right;

    @BindView(R.id.note_edit)
    EditText edit;

    @BindView(R.id.note_relation_text)
    TextView relationText;
    @BindView(R.id.note_relation_icon)
    ImageView relationIcon;
    @BindView(R.id.note_relation_clear)
    ImageView relationClear;
    @BindView(R.id.note_relation_arrow)
    ImageView relationArrow;

    private NoteContract.NoteCreatePresent mPresenter;

    /**
     * Null until the first onResume, so the view setup and the reading of the launch intent run
     * only once across resumes.
     */
    private Context context;

    /**
     * Currently linked relation. Null means none, and then save sends no project.
     */
    private NoteRelationBean bean;

    @OnClick(R.id.include_header_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_create_view);

        setImmerseLayout();
        ButterKnife.bind(this);

        // The presenter's constructor calls setPresenter on this activity, so mPresenter is set
        // without keeping this reference.
        new NoteCreatePresenterImpl(DataRepository.getInstance(), this);
    }

    @Override
    public void setPresenter(NoteContract.NoteCreatePresent presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Event receiving starts on every resume and is stopped in onStop. This keeps API
        // callbacks limited to the visible screen.
        mPresenter.startReceiveDataEvent();
        mPresenter.start();

        if (context == null) {
            context = this;
            initView();

            // A relation supplied at launch is shown read-only (false). Without one, the picker is
            // enabled (true).
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("note_create_data")) {
                bean = (NoteRelationBean) getIntent().getExtras().getSerializable("note_create_data");
                showRelation(false);
            } else {
                showRelation(true);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    public void createSuccess() {
        setResult(0, new Intent());
        finish();
    }

    private void initView() {
        title.setText("添加笔记");

        right.setText("保存");
        right.setVisibility(View.VISIBLE);
        // Save starts disabled. The text watcher enables it once the note has non-blank text.
        right.setEnabled(false);
        right.setOnClickListener(v -> {
            // The relation's project is handed over only when one is linked. The note text is
            // always sent.
            if (bean != null) {
                mPresenter.setProject(bean.getProject(), bean.getProjectId());
            }
            mPresenter.createNote(edit.getText().toString());
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps save disabled for text that is only whitespace.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    right.setEnabled(true);
                    right.setTextColor(getResources().getColor(R.color.text_color));
                } else {
                    right.setEnabled(false);
                    right.setTextColor(getResources().getColor(R.color.text_level_2));
                }
            }
        });
    }

    private void showRelation(boolean isEdit) {
        // In edit mode the arrow is shown. With no relation the placeholder text appears; with
        // one, its icon and the clear button appear.
        if (isEdit) {
            relationArrow.setVisibility(View.VISIBLE);
            if (bean == null) {
                relationText.setVisibility(View.VISIBLE);
                relationIcon.setVisibility(View.GONE);
                relationClear.setVisibility(View.GONE);
            } else {
                relationText.setVisibility(View.GONE);
                relationIcon.setVisibility(View.VISIBLE);
                relationClear.setVisibility(View.VISIBLE);
            }
            // Tapping the arrow opens the relation picker, as a tap on the relation row does.
            relationArrow.setOnClickListener(v -> onProductClick());
            // Clearing drops the relation and redraws in edit mode, which brings back the
            // placeholder text.
            relationClear.setOnClickListener(v -> {
                bean = null;
                showRelation(isEdit);
            });
        } else {
            // Read-only mode hides every control except the icon, which is disabled so it cannot
            // be changed.
            relationText.setVisibility(View.GONE);
            relationClear.setVisibility(View.GONE);
            relationArrow.setVisibility(View.GONE);
            relationIcon.setVisibility(View.VISIBLE);
            relationIcon.setEnabled(false);
        }

        // Loads the relation's icon with rounded corners whenever a relation is set, in either
        // mode.
        if (bean != null) {
            GlideUtils.getGlideUtils().cornersTransformation(bean.getIcon(), relationIcon);
        }
    }

    @OnClick(R.id.note_relation_product)
    void onProductClick() {
        startActivityForResult(new Intent(this, NoteRelationActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying "note_create_data" replaces the relation. A picker closed without
        // one leaves the current choice as it was.
        if (data != null && data.getExtras() != null && data.getExtras().containsKey("note_create_data")) {
            bean = (NoteRelationBean) data.getExtras().getSerializable("note_create_data");
            showRelation(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
