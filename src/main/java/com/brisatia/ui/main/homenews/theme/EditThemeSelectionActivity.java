/*
 * Lets the user choose and reorder the selected themes. One grid shows the selected list and the
 * other shows the remaining themes from the source list, and both lists are read from shared
 * preferences as JSON. In edit mode, a tap moves an item between the two lists, and a long press
 * starts a drag that reorders the selected list. Three pinned names can never be removed or
 * dragged over. Outside edit mode, tapping a selected theme closes the screen and reports its
 * name, and every finish writes the selected list back and sets a result code.
 */
package com.brisatia.ui.main.homenews.theme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.othershe.baseadapter.ViewHolder;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.ThemeListResponseBean;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 编辑主题
 */
public class EditThemeSelectionActivity extends BaseAppCompatActivity {

    @BindView(R.id.edit_theme_check_close)
    ImageView close;
    @BindView(R.id.check_view)
    RecyclerView checkView;
    @BindView(R.id.tv_edit)
    TextView edit;
    @BindView(R.id.uncheck_view)
    RecyclerView unCheckView;
    private ThemeSelectionAdapter checkAdapter;
    private ThemeSelectionAdapter unCheckAdapter;
    /**
     * Selected themes in display order; drags reorder it, and finish() saves it under
     * dynamic_theme_check.
     */
    private List<ThemeListResponseBean> checkList;
    /**
     * Themes from the source list whose names are not in checkList, kept in source order when
     * loaded.
     */
    private List<ThemeListResponseBean> unCheckList;
    /**
     * Set by the touch helper callbacks while an item is selected for dragging; taps on the
     * selected grid are ignored while it is true.
     */
    private boolean isLongPress = false;
    private boolean isEdit = false;
    /**
     * Set by any add, remove or move; together with clickName it decides which result code
     * finish() sends.
     */
    private boolean isChange = false;
    /**
     * Name of the theme tapped outside edit mode; empty means no theme was tapped.
     */
    private String clickName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_theme_check);
        setImmerseLayout();
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Builds both adapters and loads the lists from preferences on the first resume only, so
        // unsaved edits (and edit mode's drag helper) survive the screen going to the background.
        super.onResume();
        if (checkAdapter == null) {
            initView();
            initData();
        }
    }

    /**
     * Saves the selected list on every exit path, including the close button and a theme tap.
     * Result 1202 means nothing changed and nothing was tapped; otherwise 1201 carries
     * clickItemName, which is empty when the user only edited.
     */
    @Override
    public void finish() {
        SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_check", GsonUtils.beanToJson(checkList));
        if (!isChange && TextUtils.isEmpty(clickName)){
            setResult(1202);
        } else{
            Intent intent = new Intent();
            intent.putExtra("clickItemName",clickName);
            setResult(1201,intent);
        }
        super.finish();
        // The exit animation is set after super.finish() so that it replaces the default closing
        // transition.
        overridePendingTransition(R.anim.activity_close_down,R.anim.activity_define_black);
    }

    private void initView() {
        close.setOnClickListener((v)->{
            finish();
        });
        // Both grids use three vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        checkView.setLayoutManager(staggeredGridLayoutManager);
        // Created with no data and showClear true, then set to isEdit, which is false here, so
        // clear icons stay hidden until edit mode starts.
        checkAdapter = new ThemeSelectionAdapter(this,null,false,true);
        checkAdapter.setShowClear(isEdit);
        checkAdapter.setOnItemClickListener((ViewHolder holder, ThemeListResponseBean themeListResponseBean, int pos) -> {
            if (!isEdit){
                close(themeListResponseBean.getName());
            } else {
                if (isLongPress){
                    return;
                }
                // Refuses removal once three or fewer themes remain; e.g. with four selected, one
                // tap drops the count to three, and the next tap only shows the toast.
                if (checkList.size() <= 3){
                    Toast.makeText(EditThemeSelectionActivity.this,"至少保留一个分类",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The clear icon is visible only in edit mode and only for names that are not
                // pinned, so pinned themes are skipped here.
                if (holder.getView(R.id.theme_item_clear).getVisibility() == View.VISIBLE){
                    checkList.remove(themeListResponseBean);
                    unCheckList.add(themeListResponseBean);
                    isChange = true;
                    // Both adapters are refreshed from the lists, so the removed theme appears at
                    // the end of the unselected grid.
                    checkAdapter.setNewData(checkList);
                    unCheckAdapter.setNewData(unCheckList);
                }
            }
        });
        checkView.setAdapter(checkAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        unCheckView.setLayoutManager(staggeredGridLayoutManager1);
        // With showClear false, the unselected grid never shows clear icons or starts drags.
        unCheckAdapter = new ThemeSelectionAdapter(this,null,false,false);
        unCheckAdapter.setOnItemClickListener((ViewHolder holder, ThemeListResponseBean themeListResponseBean, int pos) -> {
            // Taps here do nothing outside edit mode; in edit mode the theme is appended to the
            // end of the selected list.
            if (!isEdit){
                return;
            }
            checkList.add(themeListResponseBean);
            unCheckList.remove(themeListResponseBean);
            checkAdapter.setNewData(checkList);
            isChange = true;
            unCheckAdapter.setNewData(unCheckList);
        });
        unCheckView.setAdapter(unCheckAdapter);

    }

    private void initData(){
        String checkSrcList = (String) SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_source", "");
        String checkListStr = (String) SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_check", "");
        // Both keys must hold JSON lists: the source key holds the full set of themes and the
        // check key holds the saved selection.
        List<ThemeListResponseBean> originList = GsonUtils.jsonToBean(checkSrcList,new TypeToken<List<ThemeListResponseBean>>(){}.getType());
        checkList = GsonUtils.jsonToBean(checkListStr,new TypeToken<List<ThemeListResponseBean>>(){}.getType());
        unCheckList = new ArrayList<>();
        // Each source theme is added and then removed again if a selected theme has the same name;
        // e.g. source [A, B, C] with selection [C, A] leaves [B].
        for (ThemeListResponseBean originBean : originList) {
            unCheckList.add(originBean);
            for (ThemeListResponseBean checkBean : checkList) {
                if (checkBean.getName().equals(originBean.getName())){
                    unCheckList.remove(originBean);
                    break;
                }
            }
        }
        checkAdapter.setNewData(checkList);
        checkView.invalidate();
        unCheckAdapter.setNewData(unCheckList);
        unCheckView.invalidate();
    }

    @OnClick(R.id.tv_edit)
    public void edit(){
        // Edit mode is tracked by the button text. Entering attaches the helper to the selected
        // grid and gives it to the adapter. Leaving clears only the adapter's reference; since
        // long-press drag is disabled, no drag can start without startDrag.
        if (edit.getText().toString().equals("编辑")){
            edit.setText("完成");
            isEdit = true;
            itemTouchHelper.attachToRecyclerView(checkView);
            checkAdapter.setItemTouchHelper(itemTouchHelper);
        } else {
            edit.setText("编辑");
            isEdit = false;
            checkAdapter.setItemTouchHelper(null);
        }
        // Rebinds every row so that clear icons and long-press listeners match the new mode.
        checkAdapter.setShowClear(isEdit);
    }

    /**
     * Drag-only callback for the selected grid; drags begin in the adapter's long-click listener,
     * and each accepted move is written straight into checkList.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//支持上下左右的拖动
            return makeMovementFlags(dragFlags, 0);//第二个参数为侧滑标志，不支持侧滑
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // Pinned names cannot be drop targets, so other items cannot displace them.
            if (TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(),"电报") ||
                    TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(),"推荐") ||
                    TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(),"订阅")){
                return false;
            }
            return super.canDropOver(recyclerView, current, target);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

            // Also rejects pinned targets here, so a refused move leaves checkList unchanged.
            if (TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(),"电报") ||
                    TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(),"推荐") ||
                    TextUtils.equals(checkList.get(target.getAdapterPosition()).getName(),"订阅")){
                return false;
            }
            // 得到当拖拽的viewHolder的Position
            int fromPosition = viewHolder.getAdapterPosition();
            // 拿到当前拖拽到的item的Position
            int toPosition = target.getAdapterPosition();
            // Adjacent swaps move the dragged item one step at a time; moving from 1 to 4 swaps
            // (1,2), (2,3) and (3,4), so it lands at 4 and the old items 2 to 4 each move up one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(checkList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(checkList, i, i - 1);
                }
            }
            // Tells the grid about the move so the view keeps matching the reordered list while
            // the drag continues.
            checkAdapter.notifyItemMoved(fromPosition, toPosition);
            isChange = true;
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Highlights the row once it is picked up; clearView restores the normal background
            // and text colour.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.findViewById(R.id.theme_item).setBackgroundResource(R.drawable.bg_edit_theme_item_select);
                ((TextView)viewHolder.itemView.findViewById(R.id.theme_item_text)).setTextColor(ContextCompat.getColor(EditThemeSelectionActivity.this,R.color.color_white));
            }
            // Set on every state change, including idle; clearView resets it when the interaction
            // ends.
            isLongPress = true;
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            isLongPress = false;
            viewHolder.itemView.findViewById(R.id.theme_item).setBackgroundResource(R.drawable.bg_edit_theme_item);
            ((TextView)viewHolder.itemView.findViewById(R.id.theme_item_text)).setTextColor(getResources().getColor(R.color.text_level_1));
            recyclerView.invalidate();
        }

        @Override
        public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartToScroll) {
            return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartToScroll);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drags start only through startDrag, called from the adapter's long-click listener.
            return false;
        }
    });

    /**
     * Stores the tapped name before finish() so that the result carries it.
     */
    private void close(String clickName){
        this.clickName = clickName;
        finish();
    }

}
