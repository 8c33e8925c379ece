/*
 * Builds a full-screen filter overlay on top of an activity's content view, with one titled
 * section per FilterBean. Each section is a four-column staggered grid whose items are read as
 * JSON from SharedPreferences under the bean's source name. Tapping an item toggles its selected
 * flag. For a bean with a child, the tap also rebuilds the next section from the "lingyu2" object
 * cached under the child source, and header titles for indexes 1 to 3 go out through
 * UpdateHeadViewListener. Confirm writes every section back to the cache and reports whether
 * anything differed, reset clears selections, and show() and dismiss() attach and detach the root
 * view with a 200 ms slide; only the full constructor builds the views the other methods read.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.view.CustomNestedScrollView;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.interfaces.OnFilterViewListener;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.interfaces.UpdateHeadViewListener;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHideFilterView {

    private Context context;
    private ViewGroup decorView;
    private ViewGroup rootView;
    private ViewGroup contentContainer;
    /**
     * Grid rows shown while a section is collapsed; with four columns, rows * 4 is both the
     * adapter limit and the threshold in setData, so rows = 2 gives 8 items.
     */
    private int rows;

    /**
     * Used only for contentContainer; initViews sets its gravity to TOP before applying it.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Kept as a field so setMarginTop can change the margin on the same params object the root
     * view already uses.
     */
    FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

    private ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;

    private int marginTop = 0;
    /**
     * Starts true so dismiss() does nothing before the first show(); show() clears it and the end
     * of the close animation sets it again.
     */
    private boolean isDismissing = true;

    public void setOnFilterViewListener(OnFilterViewListener onFilterViewListener) {
        this.onFilterViewListener = onFilterViewListener;
    }

    private OnFilterViewListener onFilterViewListener;
    private UpdateHeadViewListener updateHeadViewListener;

    public void setUpdateHeadViewListener(UpdateHeadViewListener onUpdateHeadViewListener) {
        this.updateHeadViewListener = onUpdateHeadViewListener;
    }


    /**
     * Needs rootView, so it only works after the full constructor; the top margin leaves the area
     * above the overlay uncovered.
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        rootParam.setMargins(0, marginTop, 0, 0);
        rootView.setLayoutParams(rootParam);
    }

    private FilterBean[] data;
    public View bottomView;

    /**
     * The order of data fixes each section's index, and the item listener ties header titles to
     * indexes 0 to 3.
     */
    public NewHideFilterView(Context context, int rows, FilterBean... data) {
        this.context = context;
        this.rows = rows;
        this.data = data;
        initViews();
    }

    /**
     * Leaves data and every view unset because initViews() is not called, so show(), dismiss() and
     * scrollTo() have nothing to work on.
     */
    public NewHideFilterView(Context context) {
        this.context = context;
    }

    public CustomNestedScrollView scrollContent;
    public LinearLayout contentView;
    /**
     * The context is cast to AppCompatActivity, so any other Context fails here; the root is
     * inflated with attachToRoot false so it only appears when show() adds it.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        decorView = (ViewGroup) ((AppCompatActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_filter_view, decorView, false);

        rootView.setLayoutParams(rootParam);

        contentContainer = rootView.findViewById(R.id.content_container);

        params.gravity = Gravity.TOP;

        contentContainer.setLayoutParams(params);

        // Because the layout is inflated into contentContainer, inflate returns the container
        // itself, and the lookups below search inside it.
        View contentView = inflater.inflate(R.layout.layout_new_filter_content_view2, contentContainer);
        // 点击空白区域等同于确定
        contentView.findViewById(R.id.filter_root).setOnClickListener(v -> {
            clickSure();
        });
        scrollContent = contentView.findViewById(R.id.filter_scroll);
        this.contentView = contentView.findViewById(R.id.filter_content);
        // Child i of contentView is the section for data[i]; clickSure, clickReset and the item
        // listener all rely on getChildAt(i) matching data[i].
        for (int i = 0; i < data.length; i++) {
            FilterBean bean = data[i];
            this.contentView.addView(createChildView(i, bean));
        }
        // 底部的重置按钮和确定按钮
        this.bottomView = contentView.findViewById(R.id.filter_bottom);
        contentView.findViewById(R.id.filter_content_cancel).setOnClickListener(v -> {
            clickReset();
        });
        contentView.findViewById(R.id.filter_content_sure).setOnClickListener(v -> {
            clickSure();
        });

    }

    /**
     * Serializes each section's items, selection flags included, and compares the string with the
     * cached one; an empty cache counts as a change. For example, one item going from selected 0
     * to 1 changes the JSON, so the listener receives true. Every section is written back even
     * when unchanged, so the next setData restores these selections.
     */
    private void clickSure() {
        // 查询缓存的数据，对比，根据不同做不同处理
        boolean isNeedRefresh = false;
        for (int i = 0; i < data.length; i++) {
            RecyclerView child = contentView.getChildAt(i).findViewById(R.id.filter_child_content);
            FilterViewAdapter adapter = (FilterViewAdapter) child.getAdapter();
            List<ShowUserHangyeResponseBean> allData = adapter.getAllData();
            String json = GsonUtils.beanToJson(allData);
            String sourceName = data[i].getSourceName();
            // 获取缓存的数据
            String originData = (String) SharedPreferencesData.getSharedPreferencesData().getData(sourceName, "");
            if (TextUtils.isEmpty(originData) || !json.equals(originData)) {
                isNeedRefresh = true;
            }
            SharedPreferencesData.getSharedPreferencesData().putData(sourceName, json);
        }
        // 根据是否需要更新数据，来处理操作
        if (onFilterViewListener != null) {
            onFilterViewListener.onFilterView(isNeedRefresh);
        }
        dismiss();
    }

    /**
     * Selections are cleared only in the adapters; the parent sections' cache keeps the old flags
     * until clickSure saves them, while each child key is removed at once.
     */
    private void clickReset() {
        // 清除所有的选中状态
        for (int i = 0; i < data.length; i++) {
            RecyclerView child = contentView.getChildAt(i).findViewById(R.id.filter_child_content);
            FilterViewAdapter adapter = (FilterViewAdapter) child.getAdapter();
            List<ShowUserHangyeResponseBean> allData = adapter.getAllData();
            for (ShowUserHangyeResponseBean bean : allData) {
                bean.setSelected(0);
            }
            adapter.notifyDataSetChanged();
            // 处理子类选择的问题
            if (data[i].isHasChild()) {
                // 去除子元素的数据并隐藏子元素，跳过子元素
                SharedPreferencesData.getSharedPreferencesData().removeData(data[i].getChildName());
                // A section whose bean has a child is always followed by its child section, so i++
                // clears and hides that child. The last bean in data must therefore never have
                // isHasChild() true.
                i++;
                FilterViewAdapter childAdapter = (FilterViewAdapter) ((RecyclerView) contentView.getChildAt(i).findViewById(R.id.filter_child_content)).getAdapter();
                childAdapter.setNewData(new ArrayList<>());
                childAdapter.notifyDataSetChanged();
                contentView.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // Header index 1 covers sections 0 and 1 together, so only three headers are reset for the
        // four title slots.
        updateHeaderView(1, "领域");
        updateHeaderView(2, "轮次");
        updateHeaderView(3, "地区");
    }

    private void updateHeaderView(int index, String name) {
        if (updateHeadViewListener != null) {
            updateHeadViewListener.updateHeadValue(index, name);
        }

    }

    // 创建FilterChildView
    private View createChildView(int index, FilterBean bean) {
        // Inflated with a null parent, so the layout_* attributes on the XML root are ignored
        // until contentView assigns params in addView.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_new_filter_child_view, null);
        TextView title = view.findViewById(R.id.filter_child_title);
        title.setText(bean.getTitle());
        RecyclerView child = view.findViewById(R.id.filter_child_content);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        child.setLayoutManager(staggeredGridLayoutManager);
        // 最大显示的数量
        FilterViewAdapter adapter = new FilterViewAdapter(context, null, false, rows * 4);
        child.setAdapter(adapter);
        // 点击时切换选中状态，有子类的同时更新子类的数据，并更新标题
        adapter.setOnItemClickListener((holder, item, position) -> {
            // 更新当前view的数据
            ShowUserHangyeResponseBean bean2 = (ShowUserHangyeResponseBean) item;
            bean2.setSelected(bean2.getSelected() == 1 ? 0 : 1);
            adapter.notifyDataSetChanged();
            // 获取二级元素的数据，筛选添加数据源
            if (bean.isHasChild()) {
                // A child section is always the next child of contentView, at index + 1.
                View childView = contentView.getChildAt(index + 1);
                List<ShowUserHangyeResponseBean> childBeans = new ArrayList<>();
                // 获取缓存中的数据
                String data1 = (String) SharedPreferencesData.getSharedPreferencesData().getData(bean.getChildSource(), "");
                // With no cached child source the tap returns here, before any header title is
                // updated.
                if (TextUtils.isEmpty(data1)) {
                    return;
                }

                JSONObject lingyu2 = null;
                try {
                    // The child source must be a JSON object whose "lingyu2" object maps each
                    // parent item name to an array of objects with a "name" field.
                    lingyu2 = new JSONObject(data1).getJSONObject("lingyu2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (lingyu2 == null) {
                    return;
                }
                // 遍历当前的数据，选中时不包含的新建元素并添加到数组中，取消选中时删除对应的元素
                if (childView.getVisibility() == View.VISIBLE) {
                    childBeans.addAll(((FilterViewAdapter)((RecyclerView) childView.findViewById(R.id.filter_child_content)).getAdapter()).getAllData());
                }
                try {
                    // getJSONArray throws when the tapped name has no entry; the catch below then
                    // leaves childBeans as built so far.
                    JSONArray jsonArray = lingyu2.getJSONArray(bean2.getName());
                    // 获取新的数据
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String name = object.getString("name");
                        if (bean2.getSelected() == 1) {
                            // 原数据中数据是否存在
                            boolean isCanAdd = true;
                            for (Object o : childBeans) {
                                ShowUserHangyeResponseBean childBean = (ShowUserHangyeResponseBean) o;
                                // 存在，不添加
                                if (childBean.getName().equals(name)) {
                                    isCanAdd = false;
                                    break;
                                }
                            }
                            if (isCanAdd) {
                                // Inserting at i keeps new children in source-array order when the
                                // list starts empty; List.add(index, …) requires i to be at most
                                // childBeans.size().
                                childBeans.add(i, new ShowUserHangyeResponseBean(name, 0));
                            }
                        } else {
                            // 删除所有同名的元素
                            for (int j = 0; j == 0; j++) {
                                for (int k = 0; k < childBeans.size(); k++) {
                                    ShowUserHangyeResponseBean childBean = childBeans.get(k);
                                    if (childBean.getName().equals(name)) {
                                        childBeans.remove(childBean);
                                        // 重新循环，保证不会丢失
                                        j = -1;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 获取当前选中的数量
                getChooseCount(choosed1, childBeans);
                List<ShowUserHangyeResponseBean> finalChildBeans = childBeans;
                // 存入缓存
                SharedPreferencesData.getSharedPreferencesData().putData(bean.getChildName(), GsonUtils.beanToJson(finalChildBeans));
                // 显示数据
                setData(childView, bean.getChildName());
            }
            // 更新title，0、1 更新相同的，多个的用（）括起来
            if (index == 0) {
                getChooseCount(choosed0, adapter.getAllData());
                if (choosed0.size() == 0) {
                    updateHeaderView(1, "领域");
                } else if (choosed0.size() == 1 && choosed1.size() == 0) {
                    updateHeaderView(1, choosed0.get(0).getName());
                } else {
                    updateHeaderView(1, "领域" + "(" + (choosed0.size() + choosed1.size()) + ")");
                }
            }
            // Unlike section 0 there is no zero branch here, so nothing selected in either section
            // yields the default title with (0).
            if (index == 1) {
                List<ShowUserHangyeResponseBean> beans = ((FilterViewAdapter) ((RecyclerView)contentView.getChildAt(0).findViewById(R.id.filter_child_content)).getAdapter()).getAllData();
                getChooseCount(choosed0, beans);
                getChooseCount(choosed1, adapter.getAllData());
                if (choosed0.size() == 1 && choosed1.size() == 0) {
                    updateHeaderView(1, choosed0.get(0).getName());
                } else {
                    updateHeaderView(1, "领域" + "(" + (choosed0.size() + choosed1.size()) + ")");
                }
            }
            if (index == 2) {
                getChooseCount(choosed2, adapter.getAllData());
                if (choosed2.size() == 0) {
                    updateHeaderView(2, "轮次");
                } else {
                    // One selection shows its own name; two or more show the default title with
                    // the count in parentheses.
                    updateHeaderView(2, choosed2.size() > 1 ? "轮次" + "(" + choosed2.size() + ")" : choosed2.get(0).getName());
                }
            }
            if (index == 3) {
                getChooseCount(choosed3, adapter.getAllData());
                if (choosed3.size() == 0) {
                    updateHeaderView(3, "地区");
                } else {
                    updateHeaderView(3, choosed3.size() > 1 ? "地区" + "(" + choosed3.size() + ")" : choosed3.get(0).getName());
                }
            }
        });
        setData(view, bean.getSourceName());
        return view;
    }

    /**
     * Reused buffers refilled by getChooseCount on each tap; choosed1 is shared by the child
     * rebuild and the index 0 and 1 title paths.
     */
    private List<ShowUserHangyeResponseBean> choosed0 = new ArrayList<>();
    private List<ShowUserHangyeResponseBean> choosed1 = new ArrayList<>();
    private List<ShowUserHangyeResponseBean> choosed2 = new ArrayList<>();
    private List<ShowUserHangyeResponseBean> choosed3 = new ArrayList<>();
    private String broad = "国外";

    /**
     * Loads the list cached under key into the section's adapter. The length check rejects "[]",
     * so an empty or missing list hides the section. With rows = 2, nine items show the collapsed
     * toggle, while eight show everything and hide it.
     */
    private void setData(View view, String key) {
        // 更新当前数据
        String data1 = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        LogUtils.w(data1);

        if (!TextUtils.isEmpty(data1) && data1.length() > 2) {
            // 设置行数控制多的显示
            RecyclerView child = view.findViewById(R.id.filter_child_content);
            // 设置新数据
            FilterViewAdapter adapter = (FilterViewAdapter) child.getAdapter();
            List<ShowUserHangyeResponseBean> newDatas = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean(data1, new TypeToken<List<ShowUserHangyeResponseBean>>() {
            }.getType());
            adapter.setNewData(newDatas);
            adapter.notifyDataSetChanged();
            // 设置View的监听事件，当数量超过预设的时候
            TextView tv = view.findViewById(R.id.filter_child_text);
            ImageView iv = view.findViewById(R.id.filter_child_arrow);
            if (rows > 0 && newDatas.size() > rows * 4) {
                // 那么开始限制数量，通过tv
                tv.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                // The text and the arrow run the same action, and the label and icon then follow
                // adapter.getShowAllView().
                tv.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        adapter.showAllView();
                        adapter.notifyDataSetChanged();
                        updateFilterArrow(adapter.getShowAllView(), tv, iv);
                    }
                });
                iv.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        adapter.showAllView();
                        adapter.notifyDataSetChanged();
                        updateFilterArrow(adapter.getShowAllView(), tv, iv);
                    }
                });
                // 每次设置为折叠状态
                adapter.setShowAllView(false);
                updateFilterArrow(adapter.getShowAllView(), tv, iv);

            } else {
                // Lists within the limit are always fully shown, with no toggle.
                adapter.setShowAllView(true);
                tv.setVisibility(View.GONE);
                iv.setVisibility(View.GONE);
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    private void updateFilterArrow(boolean showAll, TextView tv, ImageView iv) {
        tv.setText(showAll ? "收起" : "展开");
        iv.setImageResource(showAll ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    private void onAttached(View view) {
        decorView.addView(view);
    }

    /**
     * On first show the container is hidden until a posted runnable runs after layout, when its
     * height is known. The slide then goes from -height + 100 to 0, so 100 px are visible at the
     * start. A view posted to while detached runs the task once onAttached adds it. Later shows
     * reuse the animator built with the first height.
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
                int height = contentContainer.getHeight();
                openAnimator = ObjectAnimator.ofFloat(contentContainer,
                        "translationY",
                        -height + 100, 0);
                openAnimator.setDuration(200);
                openAnimator.start();
            });
        } else {
            openAnimator.start();
        }

        onAttached(rootView);
        isDismissing = false;
    }

    public boolean isShowing() {
        // Detection is by view id rather than a flag: it reports true whenever a view with
        // R.id.outmost_container is found under decorView.
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    public void dismiss() {
        if (isDismissing) {
            return;
        }
        if (closeAnimator == null) {
            // The height is read on the first dismiss and fixed into the reused animator, which
            // mirrors the open slide back to -height + 100.
            int height = contentContainer.getHeight();
            closeAnimator = ObjectAnimator.ofFloat(contentContainer,
                    "translationY",
                    0, -height + 100);
            closeAnimator.setDuration(200);
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The root is removed only when the slide ends, and the flag is restored so a
                    // later show() and dismiss() pair works again.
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

    private void getChooseCount(List<ShowUserHangyeResponseBean> ans, List<ShowUserHangyeResponseBean> beans) {
        // Clearing first makes ans the exact set of items with selected == 1 in beans, in their
        // list order.
        ans.clear();
        for (ShowUserHangyeResponseBean bean : beans) {
            if (bean.getSelected() == 1) {
                ans.add(bean);
            }
        }
    }

    /**
     * Scrolls so section index sits at the top. The bottom padding of viewport height minus
     * section height lets even the last section reach the top; for example, 1200 minus 300 gives
     * 900. Before layout a fixed 1000 px is used.
     */
    public void scrollTo(int index) {
        if (scrollContent.getHeight() != 0) {
            contentView.setPadding(0, 0, 0, scrollContent.getHeight() - contentView.getChildAt(index).getHeight());
        } else {
            contentView.setPadding(0, 0, 0, 1000);
        }
        // The empty listener replaces any earlier padding-clearing listener so it cannot fire
        // before the posted scroll.
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        });
        // Posting lets the new padding be laid out before the jump. The clearing listener is
        // installed after scrollTo, so the jump itself keeps the padding and the next scroll
        // change removes it.
        scrollContent.post(() -> {
            scrollContent.scrollTo(0, (int) (contentView.getChildAt(index).getY()));
            // 移除padding，使用监听注意不能重复
            scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                contentView.setPadding(0, 0, 0, 0);
            });
        });
    }
}
