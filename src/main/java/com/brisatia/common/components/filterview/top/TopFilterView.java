/*
 * Builds a drop-down filter panel over the activity's content area, with one titled four-column
 * grid of options per TopFilterBean plus reset and confirm actions. Taps flip each option's
 * selected flag in place on the beans and set `mFilterChange`. Confirm reports that flag, recounts
 * selections into header updates and closes the panel, while reset clears every flag. `show` and
 * `dismiss` slide the content container vertically and add or remove `rootView` on the content
 * frame, with `isDismissing` guarding `dismiss`. Only the four-argument constructor builds the
 * views the other methods rely on.
 */
package com.brisatia.common.components.filterview.top;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.R;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.filterview.FilterViewAdapter;
import com.brisatia.common.components.view.CustomNestedScrollView;
import com.brisatia.common.interfaces.SingleClickListener;

import java.util.List;

public class TopFilterView {
    private Context context;
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    public CustomNestedScrollView scrollContent;
    private ViewGroup contentContainer;
    public LinearLayout contentView;
    private ViewGroup rootView;
    public View bottomView;
    private ViewGroup decorView;
    private OnFilterFinishListener onFilterViewListener;
    private UpdateHeaderView updateHeadViewListener;
    /**
     * Set by any option tap or by reset, and reported to `onFilterViewListener` on confirm.
     */
    private boolean mFilterChange;
    private TopFilterBean[] data;
    private int rows;
    /**
     * Groups at this index and after share one header slot at `morePosition`; each group before it
     * has its own slot.
     */
    private int morePosition;
    private ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;
    FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    private int marginTop = 0;
    /**
     * True while no panel is showing. `show` clears it and the end of the close animation sets it
     * again, so `dismiss` does nothing unless the panel is shown.
     */
    private boolean isDismissing = true;

    public void setOnFilterViewListener(OnFilterFinishListener onFilterViewListener) {
        this.onFilterViewListener = onFilterViewListener;
    }

    public void setUpdateHeadViewListener(UpdateHeaderView updateHeadViewListener) {
        this.updateHeadViewListener = updateHeadViewListener;
    }

    /**
     * Needs `rootView`, which only `initViews` creates.
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        rootParam.setMargins(0, marginTop, 0, 0);
        rootView.setLayoutParams(rootParam);
    }

    public TopFilterView(Context context) {
        this.context = context;
    }

    /**
     * `rows` limits each group to that many lines of four options before the expand control
     * appears. With `rows` of 0 or less, a group never collapses.
     */
    public TopFilterView(Context context, int rows, int morePosition, TopFilterBean... data) {
        this.context = context;
        this.rows = rows;
        this.data = data;
        this.morePosition = morePosition;
        initViews();
    }

    // 初始化
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // The context must be an AppCompatActivity; the panel is hosted in its
        // `android.R.id.content` frame.
        decorView = (ViewGroup) ((AppCompatActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // `decorView` is passed only for layout params; the view is attached later by `show`.
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_filter_view, decorView, false);
        rootView.setLayoutParams(rootParam);
        contentContainer = rootView.findViewById(R.id.content_container);
        params.gravity = Gravity.TOP;
        contentContainer.setLayoutParams(params);
        // With a parent and no attach flag, `inflate` attaches the content and returns
        // `contentContainer`, so the lookups below search inside it.
        view = inflater.inflate(R.layout.layout_new_filter_content_view2, contentContainer);
        // A tap on `filter_root` commits the same way as the confirm button.
        view.findViewById(R.id.filter_root).setOnClickListener(v -> clickSure());
        scrollContent = view.findViewById(R.id.filter_scroll);
        contentView = view.findViewById(R.id.filter_content);
        // Adds one child per bean in data order; `clickReset` relies on child index matching data
        // index.
        for (int position = 0; position < data.length; position++) {
            TopFilterBean bean = data[position];
            View childView = createChildView(position, bean);
            contentView.addView(childView);

        }
        bottomView = view.findViewById(R.id.filter_bottom);
        view.findViewById(R.id.filter_content_cancel).setOnClickListener(v -> clickReset());
        view.findViewById(R.id.filter_content_sure).setOnClickListener(v -> clickSure());
    }


    // 确定按钮监听
    private void clickSure() {
        // The listener is told first, before header counts are updated.
        if (onFilterViewListener != null) {
            onFilterViewListener.onFilterFinishLister(mFilterChange);
        }
        if (mFilterChange) {
            int index = 0;
            for (int position = 0; position < data.length; position++) {
                // Each group before `morePosition` gets its own count; a null list counts as 0.
                if (position < morePosition) {
                    int count = 0;
                    if (data[position].getList() != null) {
                        for (ShowUserHangyeResponseBean bean : data[position].getList()) {
                            if (bean.getSelected() == 1) {
                                count ++;
                            }
                        }
                    }
                    updateHeaderView(position, count);
                }
            }

            // Groups from `morePosition` on are summed into one slot. For example, with five
            // groups and `morePosition` 3, groups 0, 1 and 2 are sent alone and the sum of groups
            // 3 and 4 is sent as position 3. No summed update is sent when `morePosition` is at or
            // past the end.
            if (morePosition < data.length) {
                for (int position = morePosition; position < data.length; position++) {
                    if (data[position].getList() == null) {
                        continue;
                    }
                    for (ShowUserHangyeResponseBean bean : data[position].getList()) {
                        if (bean.getSelected() == 1) {
                            index ++;
                        }
                    }
                }
                updateHeaderView(morePosition, index);
            }
        }
        // Dismisses whether or not anything changed.
        dismiss();
    }

    // 重置按钮监听
    private void clickReset() {
        int position = 0;
        int length = data.length;
        // A reset always counts as a change, so the next confirm reports true and recounts.
        mFilterChange = true;
        // Unlike confirm, every group gets its own zero update, including groups at or after
        // `morePosition`.
        while (position < length) {
            View childView = contentView.getChildAt(position);
            RecyclerView child_recycler = childView.findViewById(R.id.filter_child_content);
            // Every child has a FilterViewAdapter from `createChildView`, even when its bean list
            // is null and the group is hidden.
            FilterViewAdapter mAdapter = (FilterViewAdapter) child_recycler.getAdapter();
            if (data[position].getList() != null) {
                for (ShowUserHangyeResponseBean filterViewUIBean : data[position].getList()) {
                    filterViewUIBean.setSelected(0);
                }
            }
            mAdapter.notifyDataSetChanged();
            //更新头部已选多少个
            updateHeaderView(position, 0);
            position++;
        }
    }

    // 更新头部UI
    private void updateHeaderView(int position, int count) {
        if (updateHeadViewListener != null) {
            updateHeadViewListener.updateHeaderView(position, count);
        }
    }

    // 创建childview
    private View createChildView(int position, TopFilterBean bean) {
        LinearLayout childContent = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_new_filter_child_view, null);
        TextView title = childContent.findViewById(R.id.filter_child_title);
        title.setText(bean.getTitle());
        RecyclerView content = childContent.findViewById(R.id.filter_child_content);
        // Four columns, so `rows * 4` is the number of cells in `rows` full lines.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL);
        FilterViewAdapter adapter = new FilterViewAdapter(context, null, false, rows * 4);
        content.setLayoutManager(layoutManager);
        content.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, data, index) -> {
            ShowUserHangyeResponseBean bean1 = (ShowUserHangyeResponseBean) data;
            // 第一组单选，其余多选
            if (position == 0) {
                // Tapping the chosen option in the first group clears it. Tapping another clears
                // the whole group first, so the line after always selects it.
                if (bean1.getSelected() == 1) {
                    bean1.setSelected(0);
                } else {
                    for (ShowUserHangyeResponseBean bean2 : bean.getList()) {
                        bean2.setSelected(0);
                    }
                    bean1.setSelected(bean1.getSelected() == 1 ? 0 : 1);
                }
            } else {
                bean1.setSelected(bean1.getSelected() == 1 ? 0 : 1);
            }
            // Flags change on the shared beans directly, so confirm and reset see them without any
            // copy.
            mFilterChange = true;
            //更新数据源
            adapter.notifyDataSetChanged();
        });
        setData(childContent, bean);
        return childContent;
    }

    // 设置展示的数据
    private void setData(View view, TopFilterBean filterViewUIBean) {
        // A null list hides the whole group but keeps its child in `contentView`, so indexes still
        // line up.
        if (filterViewUIBean.getList() != null) {
            RecyclerView child_recycler = view.findViewById(R.id.filter_child_content);
            FilterViewAdapter adapter = (FilterViewAdapter) child_recycler.getAdapter();
            adapter.setNewData(filterViewUIBean.getList());
            adapter.notifyDataSetChanged();
            //更多+图标
            TextView childMore = view.findViewById(R.id.filter_child_text);
            ImageView childMoreImage = view.findViewById(R.id.filter_child_arrow);
            // Expand controls appear only when the list overflows the collapsed grid. With `rows`
            // 2, nine options exceed eight cells, so the group starts collapsed and shows 展开.
            if (rows > 0 && filterViewUIBean.getList().size() > rows * 4) {
                childMore.setVisibility(View.VISIBLE);
                childMoreImage.setVisibility(View.VISIBLE);
                childMore.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // After the adapter switches mode, the label and arrow are redrawn from
                        // the state it reports.
                        adapter.showAllView();
                        adapter.notifyDataSetChanged();
                        updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
                    }
                });
                childMoreImage.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        adapter.showAllView();
                        adapter.notifyDataSetChanged();
                        updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
                    }
                });
                adapter.setShowAllView(false);
                updateFilterArrow(adapter.getShowAllView(), childMore, childMoreImage);
            } else {
                // Short lists, or `rows` of 0 or less, show every option and hide the controls.
                adapter.setShowAllView(true);
                childMore.setVisibility(View.GONE);
                childMoreImage.setVisibility(View.GONE);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void updateFilterArrow(boolean showAll, TextView childMore, ImageView childMoreImage) {
        // When `showAll` is true it shows 收起 with the up arrow; otherwise it shows 展开 with the
        // down arrow.
        childMore.setText(showAll ? "收起" : "展开");
        childMoreImage.setImageResource(showAll ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    // 视图拼接到顶层并显示
    private void onAttached(View view) {
        decorView.addView(view);
    }

    // show
    public void show() {
        // Cleared only when a new showing starts, so the flag tracks only the current showing.
        if (isShowing()) {
            return;
        }
        mFilterChange = false;

        // The first showing waits for the container to be laid out to learn its height, and keeps
        // it invisible meanwhile so it does not flash at its resting place.
        if (openAnimator == null) {
            contentContainer.setVisibility(View.INVISIBLE);
            contentContainer.post(() -> {
                contentContainer.setVisibility(View.VISIBLE);
                ((ViewGroup) (contentContainer.getParent())).setBackgroundColor(Color.parseColor("#50000000"));
                int height = contentContainer.getHeight();
                // Slides from 100 px short of fully hidden to rest. With a height of 600 the start
                // is -500, so 100 px is visible when it begins.
                openAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", -height + 100, 0);
                openAnimator.setDuration(200);
                openAnimator.start();
            });
        } else {
            // Later showings reuse the height measured the first time.
            openAnimator.start();
        }

        // Attached after the post is queued; the queued block runs once the container is attached.
        onAttached(rootView);
        isDismissing = false;
    }

    public boolean isShowing() {
        // Showing is judged by finding a view with id `outmost_container` in the content frame,
        // not by a stored flag.
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    public void dismiss() {
        // Also blocks `dismiss` before the first `show`, since the flag starts true.
        if (isDismissing) {
            return;
        }

        if (closeAnimator == null) {
            // The height is read at the first dismiss and reused. The slide mirrors the open one,
            // ending 100 px short of hidden.
            int height = contentContainer.getHeight();
            closeAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", 0, -height + 100);
            closeAnimator.setDuration(200);
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing `rootView` makes `isShowing` false, and setting the flag blocks
                    // further dismisses until the next `show`.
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

    /**
     * Clears `selected` and refills it with the beans of `list` whose flag is 1.
     */
    private void getChooseCount(List<ShowUserHangyeResponseBean> selected, List<ShowUserHangyeResponseBean> list) {
        selected.clear();
        for (ShowUserHangyeResponseBean bean : list) {
            if (bean.getSelected() == 1) {
                selected.add(bean);
            }
        }
    }

    public void scrollTo(int position) {
        // Bottom padding lets the target group scroll to the top even when it sits near the end.
        // For example, a viewport of 800 and a group of 200 give 600 of padding; before layout a
        // fixed 1000 is used.
        if (scrollContent.getHeight() != 0) {
            int mPaddingBottom = scrollContent.getHeight() - contentView.getChildAt(position).getHeight();
            contentView.setPadding(0, 0, 0, mPaddingBottom);
        } else {
            contentView.setPadding(0, 0, 0, 1000);
        }

        // Replaces any padding-clearing listener from an earlier call until the posted scroll
        // runs.
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        });
        // The jump waits for a posted run, then installs a listener that clears the padding on the
        // next scroll change.
        scrollContent.post(() -> {
            scrollContent.scrollTo(0, (int) contentView.getChildAt(position).getY());
            scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> contentView.setPadding(0, 0, 0, 0));
        });
    }
}
