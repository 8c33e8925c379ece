/*
 * Builds a dialog where the user picks any number of tag cells from a grid, optionally types free
 * text, and submits both as one string. The Builder collects title, button text, tags, hint,
 * column count and a submit callback. create inflates feed_dialog, wires cancel, submit, a text
 * watcher and the grid adapter, and returns the dialog. Submit and updateBottomView read the
 * selected flags of the beans in mFeedBeans. The submit button is enabled only while text is
 * entered or a tag is selected.
 */
package com.brisatia.common.components.view.feed;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

import java.util.ArrayList;
import java.util.List;

public class FeedDialog extends Dialog {

    public FeedDialog(Context context) {
        super(context);
    }

    public FeedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // A second show call on a visible dialog is ignored.
        if (!isShowing()) {
            super.show();
        }
    }

    public interface OnBottomClick {
        void onBottomClick(String content);
    }

    public static class Builder {

        private Context context;
        private String title;
        private String bottomText;
        private View contentView;
        private OnBottomClick onBottomClick;
        private TextView mBottomView;
        /**
         * Starts empty so setFeedData(String[]) can append to it. setFeedData(List) replaces it
         * with the caller's list, whose beans the dialog then toggles.
         */
        private List<FeedBean> mFeedBeans = new ArrayList<>();
        private boolean isShowEdit = true;
        private String hint;
        private LastInputEditText mEditText;
        /**
         * Number of grid columns; defaults to 3.
         */
        private int spanCount = 3;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            this.title = (String) context
                    .getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setBottomText(String bottomText) {
            this.bottomText = bottomText;
            return this;
        }

        public Builder setOnBottomClick(OnBottomClick onBottomClick) {
            this.onBottomClick = onBottomClick;
            return this;
        }

        public Builder setFeedData(List<FeedBean> beans) {
            mFeedBeans = beans;
            return this;
        }

        public Builder setFeedData(String[] tagArray) {
            // Adds unselected beans to the current list, so two calls append both arrays.
            for (String tag : tagArray) {
                mFeedBeans.add(new FeedBean(tag, false));
            }
            return this;
        }

        public Builder setIsShowEdit(boolean isShowEdit) {
            this.isShowEdit = isShowEdit;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /**
         * Reads the Builder fields at call time, so setters must be called before create.
         */
        public FeedDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final FeedDialog dialog = new FeedDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.feed_dialog, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            ((TextView) layout.findViewById(R.id.feed_view_title))
                    .setText(title);
            layout.findViewById(R.id.feed_view_cancel).setOnClickListener(view -> dialog.dismiss());
            // Without bottomText the submit view keeps the text from the layout.
            if (bottomText != null) {
                ((TextView) layout.findViewById(R.id.feed_view_submit)).setText(bottomText);
            }
            mBottomView = layout.findViewById(R.id.feed_view_submit);
            // Without a callback the submit button gets no listener; its enabled state still
            // follows the input.
            if (onBottomClick != null) {
                mBottomView.setOnClickListener(view -> {
                    // Each selected tag is followed by "|" and then the typed text. For tags A and
                    // C with text "hi", the result is "A|C|hi"; with no text it is "A|C|".
                    // mEditText is assigned further down, but this lambda runs only on a click
                    // after create has finished.
                    StringBuilder tags = new StringBuilder();
                    for (FeedBean bean : mFeedBeans) {
                        if (bean.isSelected()) {
                            tags.append(bean.getTag()).append("|");
                        }
                    }
                    tags.append(mEditText.getText().toString());
                    onBottomClick.onBottomClick(tags.toString());
                    dialog.dismiss();
                });
            }
            // Must be assigned before the watcher or the final updateBottomView call reads it.
            mEditText = layout.findViewById(R.id.feed_view_edit);
            LinearLayout linearLayout = layout.findViewById(R.id.feed_view_edit_linear);
            linearLayout.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(hint)) {
                mEditText.setHint(hint);
            }
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Re-checks the submit button after every edit.
                    updateBottomView();
                }
            });
            RecyclerView recyclerView = layout.findViewById(R.id.feed_view_recycler);
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(true);
            FeedAdapter adapter = new FeedAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(mFeedBeans);
            // Flips the tapped bean's flag in place and redraws all cells so its color changes. It
            // then re-checks the submit button.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                FeedBean bean = (FeedBean) adapter1.getItem(position);
                bean.setSelected(!bean.isSelected());
                adapter1.notifyDataSetChanged();
                updateBottomView();
            });
            dialog.setContentView(layout);
            // Sets the starting state: disabled unless a supplied bean is already selected, since
            // the text starts empty.
            updateBottomView();
            return dialog;
        }

        private void updateBottomView() {
            // Enabled if any text is typed, otherwise if any bean is selected. An empty list with
            // empty text leaves the button disabled.
            if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                mBottomView.setEnabled(true);
                return;
            }
            for (FeedBean bean : mFeedBeans) {
                if (bean.isSelected()) {
                    mBottomView.setEnabled(true);
                    return;
                }
            }
            mBottomView.setEnabled(false);
        }
    }
}
