/*
 * Runs the nearby search screen: a city spinner, a search field with a clear button, and a
 * NearSearchFragment in the content frame. The text watcher keeps searchValue in step with the
 * field and toggles the clear button. A search key action with a non-empty value hides the
 * keyboard and passes the selected city and the value to the fragment. selectedCity is updated
 * from the spinner and read at search time.
 */
package com.brisatia.ui.near_search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.data.DataRepository;
import com.wukangjie.spinner.NiceSpinner;

import java.util.Arrays;
import java.util.LinkedList;

public class NearSearchActivity extends BaseAppCompatActivity {

    @BindView(R.id.near_search_city)
    NiceSpinner citySpanner;

    @BindView(R.id.search_edit)
    LastInputEditText editText;

    @BindView(R.id.search_clear)
    ImageView clear;

    /**
     * Starts equal to the spinner's first entry, which setSelectedIndex(0) shows, so a search made
     * before any selection uses the displayed city.
     */
    private String selectedCity = "北京";

    /**
     * Null until the first text change; TextUtils.isEmpty treats null and empty alike.
     */
    private String searchValue;
    private NearSearchFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_search);
        ButterKnife.bind(this);
        setImmerseLayout();
        // initFragment runs before initData so that mFragment is already set when a search action
        // can first reach it.
        initFragment();
        initData();
    }

    private void initData() {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing one character shows the clear button, and deleting it back to
                // empty hides the button again.
                if (TextUtils.isEmpty(editable)) {
                    clear.setVisibility(View.GONE);
                } else
                    clear.setVisibility(View.VISIBLE);
                searchValue = editText.getText().toString();
            }
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the send, search and done IME actions, plus a hardware Enter key. Only
            // ACTION_DOWN counts, so one key press does not search twice on down and up.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && KeyEvent.ACTION_DOWN == event.getAction())) {
                // An empty query shows a short prompt toast and searches nothing.
                if (TextUtils.isEmpty(searchValue)) {
                    Toast.makeText(NearSearchActivity.this, "请输入关键词", Toast.LENGTH_SHORT).show();
                } else {
                    hideInput(editText);
                    editText.clearFocus();
                    // If no fragment is held, initFragment attaches one along with its presenter;
                    // on this path the query is not sent.
                    if (mFragment == null) {
                        initFragment();
                    } else {
                        mFragment.searchData(selectedCity, searchValue);
                    }
                }
                // Returning true consumes the action in both branches. Any other action returns
                // false and keeps the editor's default handling.
                return true;
            }
            return false;
        });

        LinkedList<String> dataset = new LinkedList<>(Arrays.asList("北京", "上海", "深圳", "广州", "杭州", "苏州"));
        citySpanner.setSelectedIndex(0);
        citySpanner.attachDataSource(dataset);
        citySpanner.setPopupWindowWidth(150);
        // The spinner reports the chosen position, and that item's text becomes the city passed on
        // the next search.
        citySpanner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            selectedCity = parent.getItemAtPosition(position).toString();
        });
    }

    private void initFragment() {
        final FragmentManager fm = getSupportFragmentManager();
        mFragment = (NearSearchFragment) fm.findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = NearSearchFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // Each call creates a new presenter that attaches itself to the fragment through
        // setPresenter, replacing any earlier one.
        new NearSearchPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    @OnClick(R.id.near_search_city_ll)
    void onCityClick() {
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        finish();
    }

    @OnClick(R.id.search_clear)
    void onClearView() {
        // Setting empty text fires the watcher, which hides the clear button and resets
        // searchValue to empty. A search action after this shows the prompt instead of searching.
        editText.setText("");
        clear.setVisibility(View.GONE);
    }
}
