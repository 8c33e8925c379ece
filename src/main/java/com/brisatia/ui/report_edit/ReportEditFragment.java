/*
 * Lets the user reorder report categories in a three-column grid by dragging, or pick one by
 * tapping. The list is read as JSON from shared preferences under "report_type_source" when the
 * view is created, and drags reorder it in place. saveData runs from the host activity's finish.
 * If anything changed, it writes the list back and sets result 1221 with the tapped name. Drag
 * callbacks restyle the held cell.
 */
package com.brisatia.ui.report_edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ShowReportCategoryResponseBean;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 报告分类编辑，长按拖拽排序
 */
public class ReportEditFragment extends BaseFragment implements ReportEditContract.View {

    @BindView(R.id.uncheck_view)
    RecyclerView unCheckView;

    private ReportEditContract.Presenter mPresenter;

    @BindView(R.id.edit_theme_check_close)
    ImageView close;

    private ReportEditAdapter unCheckAdapter;
    private List<ShowReportCategoryResponseBean.ListBean> unCheckList;
    /**
     * Set by any drag move; together with clickName it decides whether saveData writes anything.
     */
    private boolean isChange = false;

    /**
     * Stays empty until a tap; a non-empty name alone is enough for saveData to save and return a
     * result.
     */
    private String clickName = "";

    public ReportEditFragment() {
    }

    public static ReportEditFragment newInstance() {
        Bundle args = new Bundle();
        ReportEditFragment fragment = new ReportEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_report_edit, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public void saveData() {
        // When the user neither dragged nor tapped, nothing is stored and no result is set.
        if (!TextUtils.isEmpty(clickName) || isChange) {
            // The whole current order is stored, so the next initData loads the rearranged list.
            SharedPreferencesData.getSharedPreferencesData().putData("report_type_source", GsonUtils.beanToJson(unCheckList));
            Intent intent = new Intent();
            intent.putExtra("clickItemName", clickName);
            // The caller reads clickItemName; an empty name means only the order changed.
            mActivity.setResult(1221, intent);
        }
    }

    private boolean isLongPress = false;

    private void initView() {
        close.setOnClickListener(view -> mActivity.finish());
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        unCheckView.setLayoutManager(manager);
        // With showClear false there are no clear icons and no long-press vibration; the data list
        // is supplied later in initData.
        unCheckAdapter = new ReportEditAdapter(mActivity, null, false, false);
        // A tap records the name and closes the activity, whose finish override then saves the
        // list and returns the name.
        unCheckAdapter.setOnItemClickListener((holder, bean, position) -> {
            clickName = bean.getName();
            mActivity.finish();
        });
        unCheckView.setAdapter(unCheckAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //返回可滑动的方向,上下左右
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Dragging works in all four directions to suit the grid; the swipe flags are 0,
                // so no swipe is started.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            //拖动切换位置
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift every item between the two positions by one place. Moving 0
                // to 3 in [A,B,C,D] gives [B,C,D,A], which matches notifyItemMoved rather than a
                // plain swap of two items.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(unCheckList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(unCheckList, i, i - 1);
                    }
                }
                unCheckAdapter.notifyItemMoved(fromPosition, toPosition);
                isChange = true;
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            //修改状态回调：长按开始拖动
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Highlights the held cell while a drag is active; the reset after the drag is
                // done in clearView.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.findViewById(R.id.theme_item).setBackgroundResource(R.drawable.bg_edit_theme_item_select);
                    ((TextView) viewHolder.itemView.findViewById(R.id.theme_item_text)).setTextColor(getResources().getColor(R.color.color_white));
                }
                isLongPress = true;
                super.onSelectedChanged(viewHolder, actionState);
            }

            //清除布局的装填，取消长按
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Runs when the drag ends and restores the normal background and text color,
                // because the cell view can be reused for another item.
                super.clearView(recyclerView, viewHolder);
                isLongPress = false;
                viewHolder.itemView.findViewById(R.id.theme_item).setBackgroundResource(R.drawable.bg_edit_theme_item);
                ((TextView) viewHolder.itemView.findViewById(R.id.theme_item_text)).setTextColor(getResources().getColor(R.color.text_level_1));
                recyclerView.invalidate();
            }

            // 拖出边界时的自动滚动速度
            @Override
            public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
                // Only delegates to the default speed; change it here to tune scrolling when a
                // cell is dragged past the grid's edge.
                return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
            }

        });
        itemTouchHelper.attachToRecyclerView(unCheckView);
    }

    private void initData() {
        String editTheme = (String) SharedPreferencesData.getSharedPreferencesData().getData("report_type_source", "");
        List<ShowReportCategoryResponseBean.ListBean> list = (List<ShowReportCategoryResponseBean.ListBean>) GsonUtils.jsonToBean(editTheme, new TypeToken<List<ShowReportCategoryResponseBean.ListBean>>() {
        }.getType());
        // The parsed entries are copied into a new ArrayList, so drags reorder a list this
        // fragment owns.
        unCheckList = new ArrayList<>();
        for (ShowReportCategoryResponseBean.ListBean bean : list) {
            unCheckList.add(bean);
        }


        // The adapter is created in initView, so initView must run before initData, as it does in
        // onViewCreated.
        unCheckAdapter.setNewData(unCheckList);
        unCheckView.invalidate();

    }

    @Override
    public void setPresenter(ReportEditContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
