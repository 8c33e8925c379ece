/*
 * Backs a screen where the user picks up to seven shortcut tools from fixed category lists and
 * arranges them. getTopAdapter builds the shared selection list mTopDataBeans from the saved key
 * list or from a default. getBottomAdapter wraps that same list for drag reordering, and the four
 * category getters build their lists and mark the entries already in the selection. Every list
 * holds the bean instances from CheckDataUtil's map, so a setSelected call through one list shows
 * in every list holding that bean. Leaving edit mode through onEditClick writes the selection's
 * map keys to shared preferences under "discover_tool_key" and asks the view to reset.
 */
package com.brisatia.ui.check_data;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Call order matters. getTopAdapter must run first, because every other getter and handler reads
 * mTopDataBeans. getBottomAdapter must run before any category click, because those handlers
 * notify mTopBottomAdapter. All four category getters must run before a bottom-list click, because
 * its handler walks each category list.
 */
public class CheckDataPresenterImpl extends BasePresenterImpl implements CheckDataContract.Presenter {
    private CheckDataContract.View mView;
    /**
     * While true, category clicks add or remove selections; otherwise they open a detail screen.
     */
    private boolean isEdit;
    /**
     * Shows the selection outside edit mode and is given the same list object that
     * mTopBottomAdapter wraps.
     */
    private CheckTopAdapter mTopAdapter;
    /**
     * Edit-mode view of mTopDataBeans. Besides real beans it may hold one placeholder bean with
     * title -1, which is appended while fewer than seven entries are present.
     */
    private CheckDataAdapter mTopBottomAdapter;
    private CheckDataAdapter mResearchAdapter;
    private CheckDataAdapter mAnalysisAdapter;
    private CheckDataAdapter mSecondAdapter;
    private CheckDataAdapter mToolAdapter;
    /**
     * The current selection: at most seven real beans plus an optional trailing placeholder. Its
     * order is the order saved when edit mode ends.
     */
    private List<CheckDataBean> mTopDataBeans;
    /**
     * One list per category. The research and second-market lists both hold the map's bean for key
     * 40, so that instance is shared between them.
     */
    private List<CheckDataBean> mResearchDataBeans;
    private List<CheckDataBean> mAnalysisDataBeans;
    private List<CheckDataBean> mSecondDataBeans;
    private List<CheckDataBean> mToolDataBeans;
    private CheckDataUtil mCheckDataUtil;

    public CheckDataPresenterImpl(DataSource dataSource, CheckDataContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mCheckDataUtil = new CheckDataUtil();
        // initMap must run before any getter. Otherwise getMap hands back an empty map and every
        // lookup yields null.
        this.mCheckDataUtil.initMap();
        // Registration comes last, so the view receives a presenter whose map is already filled.
        this.mView.setPresenter(this);
    }

    /**
     * Builds the selection from the saved key list. An empty stored value, a null parse result or
     * an empty list falls back to seven default keys: 0, 1, 6, 14, 10, 5 and 23. Saved keys
     * missing from the map are dropped, so a saved [0, 99, 5] gives two beans.
     */
    @Override
    public CheckTopAdapter getTopAdapter() {
        mTopDataBeans = new ArrayList<>();
        String key = "discover_tool_key";
        String keyValue = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        List<Integer> list = (List<Integer>) GsonUtils.jsonToBean(keyValue, new TypeToken<List<Integer>>() {
        }.getType());
        if (TextUtils.isEmpty(keyValue) || list == null || list.size() == 0) {
            mTopDataBeans.add(mCheckDataUtil.getMap().get(0));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(1));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(6));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(14));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(10));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(5));
            mTopDataBeans.add(mCheckDataUtil.getMap().get(23));
        } else {
            for (Integer toolKey : list) {
                CheckDataBean bean = mCheckDataUtil.getMap().get(toolKey);
                if (bean != null) {
                    mTopDataBeans.add(bean);
                }
            }
        }
        // These are the map's own instances, so the selected flag also shows in any category list
        // holding the same bean.
        for (CheckDataBean bean : mTopDataBeans) {
            bean.setSelected(true);
        }
        mTopAdapter = new CheckTopAdapter();
        mTopAdapter.setNewData(mTopDataBeans);
        return mTopAdapter;
    }

    /**
     * Attaches a drag helper to rvBottom and wraps mTopDataBeans in an editable adapter. Clicking
     * an item removes it from the selection and clears its flag in the first category list that
     * holds its title. Before returning, the list is normalized so that it ends with one
     * placeholder if fewer than seven entries exist.
     */
    @Override
    public CheckDataAdapter getBottomAdapter(RecyclerView rvBottom) {
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                // Refuses any drop onto or from the last slot while that slot holds the
                // placeholder (title -1), so the placeholder stays at the end.
                if (mTopDataBeans.get(mTopDataBeans.size() - 1).getTitle() == -1 && (current.getAdapterPosition() == mTopDataBeans.size() - 1 || target.getAdapterPosition() == mTopDataBeans.size() - 1)) {
                    return false;
                }
                return super.canDropOver(recyclerView, current, target);
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in all four directions for a grid. Swipe flags are 0, so
                // swiping is disabled and onSwiped has no work.
                int dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlag, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Same guard as canDropOver, repeated because onMove mutates the list directly.
                if (mTopDataBeans.get(mTopDataBeans.size() - 1).getTitle() == -1 && (source.getAdapterPosition() == mTopDataBeans.size() - 1 || target.getAdapterPosition() == mTopDataBeans.size() - 1)) {
                    return false;
                }
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Adjacent swaps shift the dragged item one step at a time. Moving from 1 to 4
                // swaps (1,2), (2,3) and (3,4), so the item lands at 4 and the items previously at
                // 2 to 4 each move up one slot, matching notifyItemMoved(1, 4).
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mTopDataBeans, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mTopDataBeans, i, i - 1);
                    }
                }
                // Only the bottom adapter is notified here; mTopAdapter shares the list and is
                // refreshed in onEditClick.
                mTopBottomAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Forces a redraw once the dragged item is released.
                recyclerView.invalidate();
            }

            @Override
            public int interpolateOutOfBoundsScroll(@NonNull RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
                return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
            }
        });
        mItemTouchHelper.attachToRecyclerView(rvBottom);
        mTopBottomAdapter = new CheckDataAdapter(mTopDataBeans, true, mItemTouchHelper);
        // This handler does not check isEdit. Clicking the placeholder matches title -1 in the
        // first loop and removes it, then updateCircleView appends a new one, so the list looks
        // unchanged.
        mTopBottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean dataBean = (CheckDataBean) adapter.getItem(position);
            // Removes the first bean with the clicked title. The break ends the for-each right
            // after the removal, which avoids a ConcurrentModificationException on the next
            // iteration.
            for (CheckDataBean bean : mTopDataBeans) {
                if (dataBean.getTitle() == bean.getTitle()) {
                    mTopDataBeans.remove(bean);
                    removeCircleView();
                    updateCircleView();
                    break;
                }
            }
            // Categories are searched in the order research, analysis, second market, tool, and
            // the handler returns at the first match. Key 40's bean is in both research and second
            // market, so only the research adapter is notified for it, although the shared flag
            // changes in both lists.
            for (CheckDataBean bean : mResearchDataBeans) {
                if (bean.getTitle() == dataBean.getTitle()) {
                    bean.setSelected(false);
                    mResearchAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
            for (CheckDataBean bean : mAnalysisDataBeans) {
                if (bean.getTitle() == dataBean.getTitle()) {
                    bean.setSelected(false);
                    mAnalysisAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
            for (CheckDataBean bean : mSecondDataBeans) {
                if (bean.getTitle() == dataBean.getTitle()) {
                    bean.setSelected(false);
                    mSecondAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
            for (CheckDataBean bean : mToolDataBeans) {
                if (bean.getTitle() == dataBean.getTitle()) {
                    bean.setSelected(false);
                    mToolAdapter.notifyDataSetChanged();
                    mTopBottomAdapter.notifyDataSetChanged();
                    removeCircleView();
                    updateCircleView();
                    return;
                }
            }
        });
        // With the seven default items no placeholder is added. With three saved items one is
        // appended, giving four entries.
        removeCircleView();
        updateCircleView();
        return mTopBottomAdapter;
    }

    /**
     * Removes only the first placeholder found. Paired with updateCircleView, this keeps at most
     * one placeholder, always at the end.
     */
    private void removeCircleView() {
        for (int i = 0; i < mTopDataBeans.size(); i++) {
            if (mTopDataBeans.get(i).getTitle() == -1) {
                mTopDataBeans.remove(i);
                return;
            }
        }
    }

    /**
     * The count includes any placeholder, so callers remove it first. Six real beans then become
     * seven entries with a placeholder; seven real beans get none.
     */
    private void updateCircleView() {
        if (mTopDataBeans.size() < 7) {
            mTopDataBeans.add(new CheckDataBean(R.mipmap.check_data_circle, -1));
            mTopBottomAdapter.notifyDataSetChanged();
        } else {
            mTopBottomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the research category from keys 0, 1, 23, 14, 3, 5, 13 and 40. A bean is marked
     * selected when a bean with its title is already in the selection.
     */
    @Override
    public CheckDataAdapter getResearchAdapter() {
        mResearchDataBeans = new ArrayList<>();
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(0));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(1));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(23));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(14));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(3));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(5));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(13));
        mResearchDataBeans.add(mCheckDataUtil.getMap().get(40));
        for (int i = 0; i < mResearchDataBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mResearchDataBeans.get(i).getTitle()) {
                    mResearchDataBeans.get(i).setSelected(true);
                    break;
                }
            }
        }
        mResearchAdapter = new CheckDataAdapter(mResearchDataBeans, false);
        mResearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean dataBean = (CheckDataBean) adapter.getItem(position);
            // In edit mode a click toggles membership in the selection; otherwise it opens the
            // detail screen for the bean's title.
            if (isEdit) {
                if (dataBean.isSelected()) {
                    for (CheckDataBean bean : mTopDataBeans) {
                        if (dataBean.getTitle() == bean.getTitle()) {
                            mTopDataBeans.remove(bean);
                            break;
                        }
                    }
                } else {
                    // The placeholder is removed before the size check so it does not count toward
                    // the limit. For example, six real beans plus the placeholder make seven
                    // entries, yet adding is still allowed.
                    removeCircleView();
                    if (mTopDataBeans.size() < 7) {
                        mTopDataBeans.add(dataBean);
                    } else {
                        // At seven real beans no placeholder exists, so returning after the toast
                        // leaves the list and the flags unchanged.
                        String topText = "最多能选7个";
                        Toast.makeText(mView.getContext(), topText, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Flipping the flag after changing the list keeps it matching membership: removed
                // beans become unselected and added beans become selected.
                dataBean.setSelected(!dataBean.isSelected());
                mResearchAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                // After an add, this moves the placeholder back behind the newly added bean; after
                // a removal, it appends a placeholder if none was there.
                removeCircleView();
                updateCircleView();
            } else {
                toDetail(dataBean.getTitle());
            }
        });
        return mResearchAdapter;
    }

    /**
     * Same selection logic as the research list, for keys 10, 6 and 24.
     */
    @Override
    public CheckDataAdapter getAnalysisAdapter() {
        mAnalysisDataBeans = new ArrayList<>();
        mAnalysisDataBeans.add(mCheckDataUtil.getMap().get(10));
        mAnalysisDataBeans.add(mCheckDataUtil.getMap().get(6));
        mAnalysisDataBeans.add(mCheckDataUtil.getMap().get(24));
        for (int i = 0; i < mAnalysisDataBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mAnalysisDataBeans.get(i).getTitle()) {
                    mAnalysisDataBeans.get(i).setSelected(true);
                    break;
                }
            }
        }
        mAnalysisAdapter = new CheckDataAdapter(mAnalysisDataBeans, false);
        mAnalysisAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean dataBean = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {
                if (dataBean.isSelected()) {
                    for (CheckDataBean bean : mTopDataBeans) {
                        if (dataBean.getTitle() == bean.getTitle()) {
                            mTopDataBeans.remove(bean);
                            break;
                        }
                    }
                } else {
                    removeCircleView();
                    if (mTopDataBeans.size() < 7) {
                        mTopDataBeans.add(dataBean);
                    } else {
                        String topText = "最多能选7个";
                        Toast.makeText(mView.getContext(), topText, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                dataBean.setSelected(!dataBean.isSelected());
                mAnalysisAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                removeCircleView();
                updateCircleView();
            } else {
                toDetail(dataBean.getTitle());
            }
        });
        return mAnalysisAdapter;
    }

    /**
     * Same logic for a single-entry list holding key 40's bean, the same instance that the
     * research list holds.
     */
    @Override
    public CheckDataAdapter getSecondMarketAdapter() {
        mSecondDataBeans = new ArrayList<>();
        mSecondDataBeans.add(mCheckDataUtil.getMap().get(40));
        for (int i = 0; i < mSecondDataBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mSecondDataBeans.get(i).getTitle()) {
                    mSecondDataBeans.get(i).setSelected(true);
                    break;
                }
            }
        }
        mSecondAdapter = new CheckDataAdapter(mSecondDataBeans, false);
        mSecondAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean dataBean = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {
                if (dataBean.isSelected()) {
                    for (CheckDataBean bean : mTopDataBeans) {
                        if (dataBean.getTitle() == bean.getTitle()) {
                            mTopDataBeans.remove(bean);
                            break;
                        }
                    }
                } else {
                    removeCircleView();
                    if (mTopDataBeans.size() < 7) {
                        mTopDataBeans.add(dataBean);
                    } else {
                        String topText = "最多能选7个";
                        Toast.makeText(mView.getContext(), topText, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                dataBean.setSelected(!dataBean.isSelected());
                mSecondAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                removeCircleView();
                updateCircleView();
            } else {
                toDetail(dataBean.getTitle());
            }
        });
        return mSecondAdapter;
    }

    /**
     * Same logic for keys 62 to 64. Key 63's title has no case in toDetail, so outside edit mode
     * clicking it does nothing.
     */
    @Override
    public CheckDataAdapter getToolAdapter() {
        mToolDataBeans = new ArrayList<>();
        mToolDataBeans.add(mCheckDataUtil.getMap().get(62));
        mToolDataBeans.add(mCheckDataUtil.getMap().get(63));
        mToolDataBeans.add(mCheckDataUtil.getMap().get(64));
        for (int i = 0; i < mToolDataBeans.size(); i++) {
            for (CheckDataBean bean : mTopDataBeans) {
                if (bean.getTitle() == mToolDataBeans.get(i).getTitle()) {
                    mToolDataBeans.get(i).setSelected(true);
                    break;
                }
            }
        }
        mToolAdapter = new CheckDataAdapter(mToolDataBeans, false);
        mToolAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckDataBean dataBean = (CheckDataBean) adapter.getItem(position);
            if (isEdit) {
                if (dataBean.isSelected()) {
                    for (CheckDataBean bean : mTopDataBeans) {
                        if (dataBean.getTitle() == bean.getTitle()) {
                            mTopDataBeans.remove(bean);
                            break;
                        }
                    }
                } else {
                    removeCircleView();
                    if (mTopDataBeans.size() < 7) {
                        mTopDataBeans.add(dataBean);
                    } else {
                        String topText = "最多能选7个";
                        Toast.makeText(mView.getContext(), topText, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                dataBean.setSelected(!dataBean.isSelected());
                mToolAdapter.notifyDataSetChanged();
                mTopBottomAdapter.notifyDataSetChanged();
                removeCircleView();
                updateCircleView();
            } else {
                toDetail(dataBean.getTitle());
            }
        });
        return mToolAdapter;
    }

    /**
     * Switches every adapter between display and edit mode, refreshes them and renormalizes the
     * placeholder. When edit mode ends, the selection is turned back into map keys in list order
     * and saved as a JSON array under "discover_tool_key", so getTopAdapter later restores the
     * same order; then the view is told to reset. mTopAdapter, mTopBottomAdapter, mAnalysisAdapter
     * and mResearchAdapter must exist by then, since they are notified without null checks.
     */
    @Override
    public void onEditClick(boolean isEdit) {
        this.isEdit = isEdit;
        if (mToolAdapter != null) {
            mToolAdapter.setEdit(isEdit);
        }
        if (mSecondAdapter != null) {
            mSecondAdapter.setEdit(isEdit);
        }
        if (mAnalysisAdapter != null) {
            mAnalysisAdapter.setEdit(isEdit);
        }
        if (mResearchAdapter != null) {
            mResearchAdapter.setEdit(isEdit);
        }
        if (mTopBottomAdapter != null) {
            mTopBottomAdapter.setEdit(isEdit);
        }
        mTopAdapter.notifyDataSetChanged();
        mTopBottomAdapter.notifyDataSetChanged();
        // The placeholder is restored on leaving edit mode too. It is skipped when saving because
        // getKey returns -1 for it.
        removeCircleView();
        updateCircleView();
        if (mToolAdapter != null) {
            mToolAdapter.notifyDataSetChanged();
        }
        if (mSecondAdapter != null) {
            mSecondAdapter.notifyDataSetChanged();
        }
        mAnalysisAdapter.notifyDataSetChanged();
        mResearchAdapter.notifyDataSetChanged();
        if (!isEdit) {
            List<Integer> keys = new ArrayList<>();
            for (CheckDataBean bean : mTopDataBeans) {
                // Example: a selection of unicorn, event library and placeholder yields keys [23,
                // 0], with the placeholder's -1 dropped.
                int key = getKey(mCheckDataUtil.getMap(), bean);
                if (key != -1) {
                    keys.add(key);
                }
            }
            String topText = GsonUtils.beanToJson(keys);
            String key = "discover_tool_key";
            SharedPreferencesData.getSharedPreferencesData().putData(key, topText);
            this.mView.onResetData();
        }
    }

    /**
     * Only records the flag; unlike onEditClick, it neither updates adapters nor saves.
     */
    @Override
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Looks up a key by title across the whole map and returns -1 when nothing matches. The titles
     * in CheckDataUtil are distinct, so at most one key can match.
     */
    private int getKey(Map<Integer, CheckDataBean> maps, CheckDataBean value) {
        int key = -1;
        for (int getKey : maps.keySet()) {
            CheckDataBean now = Objects.requireNonNull(maps.get(getKey));
            if (now.getTitle() == value.getTitle()) {
                key = getKey;
            }
        }
        return key;
    }

    /**
     * Routes a title string resource id to the matching view navigation. Titles with no case, such
     * as the placeholder's -1, do nothing.
     */
    private void toDetail(int type) {
        switch (type) {
            case R.string.check_data_event_library:
                mView.toEventLibrary();
                break;
            case R.string.check_data_project_library:
                mView.toProjectLibrary();
                break;
            case R.string.check_data_report:
                mView.toReport();
                break;
            case R.string.check_data_fa_library:
                mView.toFALibrary();
                break;
            case R.string.check_data_album:
                mView.toAlbum();
                break;
            case R.string.check_data_financing:
                mView.toFinancingProject();
                break;
            case R.string.check_data_atlas:
                mView.toAtlas();
                break;
            case R.string.check_data_new_track:
                mView.toNewTrack();
                break;
            case R.string.check_hot_industry:
                mView.toHotIndustry();
                break;
            case R.string.check_data_foreign_library:
                mView.toForeignLibrary();
                break;
            case R.string.check_data_unicorn:
                mView.toUnicorn();
                break;
            case R.string.check_data_near_search:
                mView.toNearSearch();
                break;
            case R.string.check_data_inform_track:
                mView.toInformTrack();
                break;
            case R.string.check_data_dau:
                mView.toDau();
                break;
            case R.string.check_data_new_stock:
                mView.toNewStock();
                break;
            case R.string.check_data_recruit_position:
                mView.toRecruitPosition();
                break;
            case R.string.check_data_pay_service:
                mView.toPayService();
                break;
        }
    }
}
