/*
 * Builds a right-side filter drawer over the activity's content frame, with one titled
 * three-column group per title/key pair whose options are parsed from JSON stored under that key.
 * Confirming writes back any group whose serialized selections changed and tells the listener
 * whether any did. Reset only clears selections in memory. show() attaches the overlay and slides
 * the panel in, and dismiss() slides it out and detaches it when the animation ends.
 */
package com.brisatia.common.components.filterview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.interfaces.OnFilterViewListener;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.GsonUtils;

import java.util.List;

public class NewFilterView {

    private Context context;
    /**
     * decorView is the activity content frame, rootView is the overlay attached to it on show, and
     * contentContainer is the panel that slides.
     */
    private ViewGroup decorView, rootView, contentContainer;
    /**
     * Holds one child per group that has stored data, each tagged with its preferences key.
     */
    private LinearLayout contentView;

    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    private ObjectAnimator openAnimator, closeAnimator;
    /**
     * Alternating pairs: an even index holds a title and the next odd index holds its preferences
     * key; an unpaired last element is ignored.
     */
    private String[] data;
    private OnFilterViewListener onFilterViewListener;
    /**
     * Guards dismiss(): true before the first show and after the close animation ends, false after
     * show().
     */
    private boolean isDismissing = true;
    /**
     * Collapsed row count per group; the adapter cap is rows * 3, and 0 shows every item.
     */
    private int rows = 0;

    private boolean isRadio = false;

    public NewFilterView(Context context) {
        this.context = context;
    }

    public NewFilterView(Context context, int rows, String... data) {
        this(context, rows, false, data);
    }

    public NewFilterView(Context context, int rows, boolean isRadio, String... data) {
        this.context = context;
        this.rows= rows;
        this.data = data;
        this.isRadio = isRadio;
        initViews();
    }

    /**
     * child indexes only the groups that were actually added, so it can differ from the pair's
     * position in data; an empty stored string leaves the adapter as it was.
     */
    public void updateAdapterData(int child, String spKey) {
        String allDataStr = (String) SharedPreferencesData.getSharedPreferencesData().getData(spKey, "");
        if (!TextUtils.isEmpty(allDataStr)) {
            RecyclerView rv = contentView.getChildAt(child).findViewById(R.id.filter_child_content);
            ((FilterViewAdapter) rv.getAdapter()).setNewData(
                    (List) GsonUtils.jsonToBean(allDataStr,
                            new TypeToken<List<ShowUserHangyeResponseBean>>() {
                            }.getType()));
        }
    }

    public void setOnFilterViewListener(OnFilterViewListener onFilterViewListener) {
        this.onFilterViewListener = onFilterViewListener;
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast requires the context to be an AppCompatActivity.
        decorView = (ViewGroup) ((AppCompatActivity) context).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // attachToRoot is false, so the overlay joins the window only in show().
        rootView = (ViewGroup) inflater
                .inflate(R.layout.layout_filter_view, decorView, false);
        rootView.setLayoutParams(rootParam);

        contentContainer = rootView.findViewById(R.id.content_container);
        // END gravity pins the panel to the trailing edge, where the slide animations start and
        // end.
        params.gravity = Gravity.END;
        contentContainer.setLayoutParams(params);

        // With a parent given, inflate attaches the layout and returns that parent, so this local
        // is contentContainer itself and the lookups below search inside it.
        View contentView = inflater.inflate(R.layout.layout_new_filter_content_view, contentContainer);
        // Tapping the filter_root area confirms, just like the sure button.
        contentView.findViewById(R.id.filter_root).setOnClickListener(v -> clickSure());

        this.contentView = contentView.findViewById(R.id.filter_content);
        // For example, {"Area","k1","Type","k2"} runs twice; a pair whose stored JSON is empty
        // adds no group.
        for (int i = 0; i < data.length / 2; i++) {
            String temp = (String) SharedPreferencesData.getSharedPreferencesData().getData(data[i * 2 + 1], "");
            if (!TextUtils.isEmpty(temp)) {
                View child = createChildView(data[i * 2], temp);
                // The tag lets clickSure map each group back to its preferences key.
                child.setTag(data[i * 2 + 1]);
                this.contentView.addView(child);
            }
        }
        contentView.findViewById(R.id.filter_content_cancel).setOnClickListener(v -> clickReset());

        contentView.findViewById(R.id.filter_content_sure).setOnClickListener(v -> clickSure());
    }

    /**
     * A group is saved only when its stored JSON is non-empty and differs from the current
     * serialization; the drawer closes even when no listener is set.
     */
    private void clickSure() {
        if (onFilterViewListener != null) {
            int count = contentView.getChildCount();
            boolean isChanged = false;
            for (int i = 0; i < count; i++) {
                //获取每个RecyclerView
                RecyclerView filter_child_content = contentView.getChildAt(i).findViewById(R.id.filter_child_content);
                //获取每个RecyclerView的Adapter
                FilterViewAdapter filterViewAdapter = (FilterViewAdapter) filter_child_content.getAdapter();
                // The serialization includes each selected flag, so toggling an item changes the
                // JSON.
                String json = GsonUtils.beanToJson(filterViewAdapter.getAllData());
                String spKey = (String) contentView.getChildAt(i).getTag();
                //获取原始数据以与新数据进行对比
                String temp = (String) SharedPreferencesData.getSharedPreferencesData().getData(spKey, "");
                if (!TextUtils.isEmpty(temp) && !json.equals(temp)) {
                    SharedPreferencesData.getSharedPreferencesData().putData(spKey, json);
                    isChanged = true;
                }
            }
            onFilterViewListener.onFilterView(isChanged);
        }
        dismiss();
    }

    /**
     * Clears selections in memory only; nothing is saved until confirm.
     */
    private void clickReset() {
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            //获取每个RecyclerView
            RecyclerView filter_child_content = contentView.getChildAt(i).findViewById(R.id.filter_child_content);
            //获取每个RecyclerView的Adapter
            FilterViewAdapter filterViewAdapter = (FilterViewAdapter) filter_child_content.getAdapter();
            List<ShowUserHangyeResponseBean> allData = filterViewAdapter.getAllData();
            for (ShowUserHangyeResponseBean bean : allData) {
                bean.setSelected(0);
            }
            filterViewAdapter.notifyDataSetChanged();
        }
    }

    private View createChildView(String title, String allDataStr) {
        // No parent is given here, so the layout params come from the later addView call.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_new_filter_child_view, null);

        TextView textView = view.findViewById(R.id.filter_child_title);
        textView.setText(title);

        RecyclerView recyclerView = view.findViewById(R.id.filter_child_content);
        // Three columns match the rows * 3 cap, so the cap hides whole rows.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        FilterViewAdapter adapter = new FilterViewAdapter(context, null, false, rows *3);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, data, i) -> {
            // Radio mode clears every item and then selects the tapped one, so tapping the
            // selected item keeps it selected; multi mode flips that item between 1 and 0.
            if (isRadio) {
                for (int n = 0; n < adapter.getAllData().size(); n++) {
                    ((ShowUserHangyeResponseBean) adapter.getAllData().get(n)).setSelected(0);
                }
                ((ShowUserHangyeResponseBean) data).setSelected(1);
            } else {
                ((ShowUserHangyeResponseBean) data).setSelected(((ShowUserHangyeResponseBean) data).getSelected() == 1 ? 0 : 1);
            }
            adapter.notifyDataSetChanged();
        });

        List<ShowUserHangyeResponseBean> allData = (List) GsonUtils.jsonToBean(allDataStr,
                new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType());
        adapter.setNewData(allData);

        // The expand controls appear only when the items overflow the cap, e.g. rows 2 with 8
        // items (8 > 6); otherwise the adapter is switched to show all.
        if (rows > 0 && allData.size() > rows * 3) {
            TextView childMore = view.findViewById(R.id.filter_child_text);
            childMore.setVisibility(View.VISIBLE);
            final ImageView childMoreImage = view.findViewById(R.id.filter_child_arrow);
            childMoreImage.setVisibility(View.VISIBLE);
            childMore.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    adapter.showAllView();
                    adapter.notifyDataSetChanged();
                    updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
                }
            });
            // The arrow and the text share the same toggle, so either one expands or collapses the
            // group.
            childMoreImage.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    adapter.showAllView();
                    adapter.notifyDataSetChanged();
                    updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
                }
            });
        } else {
            adapter.showAllView();
        }
        return view;
    }

    private void updateFilterArrow(boolean showAll, TextView childMore, ImageView childMoreImage) {
        // The label reads collapse while everything is shown and expand while the list is capped.
        childMore.setText(showAll ? "收起" : "展开");
        childMoreImage.setImageResource(showAll ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    private void onAttached(View view) {
        decorView.addView(view);
    }

    /**
     * On the first show the width is still 0 before layout, so the animator is built in a posted
     * runnable; the panel stays invisible until then so it does not flash at its final place.
     * Later shows reuse the width captured the first time.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        if (openAnimator == null) {
            contentContainer.setVisibility(View.INVISIBLE);
            contentContainer.post(() -> {
                contentContainer.setVisibility(View.VISIBLE);
                ((ViewGroup) contentContainer.getParent()).setBackgroundColor(Color.parseColor("#50000000"));

                int width = contentContainer.getWidth();
                // Moving from width to 0 slides the panel in from the right edge.
                openAnimator = ObjectAnimator.ofFloat(contentContainer, "translationX", width, 0);
                openAnimator.setDuration(200);
                openAnimator.start();
            });
        } else {
            openAnimator.start();
        }
        // The view is attached right after the post is queued, so the runnable runs once the panel
        // has been laid out.
        onAttached(rootView);
        isDismissing = false;
    }

    public boolean isShowing() {
        // Depends on the overlay layout holding a view with id outmost_container, which leaves
        // decorView when the overlay is removed.
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    public void dismiss() {
        if (isDismissing) {
            return;
        }
        // Built on the first dismiss with the width at that time, then reused.
        if (closeAnimator == null) {
            int width = contentContainer.getWidth();
            closeAnimator = ObjectAnimator.ofFloat(contentContainer, "translationX", 0, width);
            closeAnimator.setDuration(200);
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing the overlay only at the end keeps the panel visible while it slides
                    // out.
                    decorView.removeView(rootView);
                    isDismissing = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            closeAnimator.start();
        } else {
            closeAnimator.start();
        }
    }
}
