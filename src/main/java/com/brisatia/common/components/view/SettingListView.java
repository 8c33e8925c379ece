/*
 * A ListView that renders a settings screen from an array of ItemEntity rows. Each row's ItemStyle
 * chooses which widgets of one shared row layout are shown: plain key, key and value, arrow,
 * checkbox, switch, editable field or section header. setListViewData builds the inner adapter,
 * which stores the array and inflater in the outer view's fields, so the row-click listener and
 * getView read the same data. Taps and checkbox or switch changes all end in
 * invokeOnItemClickMethod, which stamps position and result on the entity and runs its callback,
 * and typing writes back into the entity's dataValue.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.brisatia.R;
import com.brisatia.common.utils.DensityUtils;

import java.io.Serializable;

public class SettingListView extends ListView
{
    /**
     * Set by the adapter constructor, not by setListViewData directly; read by the click listener
     * and by every getView call.
     */
    private ItemEntity[] itemEntities;//传递进来的所有数据

    private LayoutInflater layoutInflater;
    private SettingListAdapter adapter;

    /**
     * -1 means keep the layout's own row background, since getView applies it only when greater
     * than zero; the four ids below are color resources resolved with ContextCompat.getColor on
     * each bind.
     */
    private int itemBackgroundId = -1;
    private int sectionBackgroundId = R.color.color_white;
    private int sectionTxtColorId = R.color.text_level_2;
    private int itemKeyTxtColorId = R.color.text_level_2;
    private int itemValueTxtColorId = R.color.text_level_2;

    /**
     * Optional hook consulted in getView before default styling; while it is null, portrait layout
     * is never applied.
     */
    private SettingsItemLayoutChange itemLayoutChangeInterface;

    public SettingListView(Context context)
    {
        super(context);
    }

    public SettingListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SettingListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public SettingListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must run before updateItem or refreshSettingListView, which use the adapter without a null
     * check; calling it again replaces both the adapter and the click listener.
     */
    public void setListViewData(ItemEntity[] itemEntities)
    {
        adapter = new SettingListAdapter(itemEntities);
        setAdapter(adapter);

        // Check and switch rows are skipped because their toggles report through the
        // checked-change listeners set in getView; every other style, sections included, runs the
        // callback with a null result.
        setOnItemClickListener((parent, view, position, id) -> {
            ItemEntity itemEntity = this.itemEntities[position];
            ItemStyle style = itemEntity.getItemStyle();
            if (style != ItemStyle.ITEM_STYLE_DEFAULT_CHECK && style != ItemStyle.ITEM_STYLE_DEFAULT_SWITCH)
            {
                invokeOnItemClickMethod(itemEntity, position, null);
            }
        });
    }

    //更新某一项的值
    public void updateItem(int index, String value)
    {
        // The value is stored whatever the position, but the list redraws only when index lies in
        // the visible range and its child exists, so off-screen rows pick the value up when next
        // bound. With rows 4 to 9 visible, updateItem(6, "x") finds child 2 and refreshes, while
        // updateItem(12, "x") only changes the entity. An index outside the array throws.
        ItemEntity entity = adapter.getItem(index);
        entity.setDataValue(value);

        // 获取第一个可见项的位置
        int firstVisiblePosition = getFirstVisiblePosition();
        // 获取最后一个可见项的位置
        int lastVisiblePosition = getLastVisiblePosition();
        // 判断索引是否在可见范围内
        if (index >= firstVisiblePosition && index <= lastVisiblePosition)
        {
            // 获取索引对应的视图
            View itemView = getChildAt(index - firstVisiblePosition);
            if (itemView != null)
            {
                // This rebinds every visible row, not just this one, and each rebind inflates a
                // new view.
                adapter.notifyDataSetChanged();
            }
        }
    }

    //item 部分背景
    public void setItemBackgroundColor(int colorId)
    {
        // Takes a resource id passed to setBackgroundResource; like the other color setters it
        // only affects rows bound afterwards, so call refreshSettingListView to repaint the
        // visible ones.
        itemBackgroundId = colorId;
    }

    //section 部分背景色
    public void setSectionBackgroundColor(int colorId)
    {
        sectionBackgroundId = colorId;
    }

    //section 部分文字颜色
    public void setSectionTextColor(int colorId)
    {
        sectionTxtColorId = colorId;
    }

    //key 颜色
    public void setItemKeyTextColor(int colorId)
    {
        itemKeyTxtColorId = colorId;
    }

    public void setItemValueTxtColor(int colorId)
    {
        itemValueTxtColorId = colorId;
    }

    //刷新数据
    public void refreshSettingListView()
    {
        // Rebinds visible rows so changes made directly on entities or through the style setters
        // show up.
        adapter.notifyDataSetChanged();
    }

    //手动调用onItemClick
    public void invokeOnItemClickMethod(ItemEntity itemEntity, int position, Object result)
    {
        // Position and result are stored before the callback runs so it can read them from the
        // entity; result is the new Boolean for check and switch rows and null for row taps.
        // onClickMethod wins when both callbacks are set, and with neither set only the fields
        // change.
        itemEntity.setPosition(position);
        itemEntity.setResult(result);
        if (itemEntity.onClickMethod != null)
        {
            itemEntity.onClickMethod.run(itemEntity);
        }
        else if (itemEntity.onClickMethodParam != null)
        {
            itemEntity.onClickMethodParam.run(itemEntity, itemEntity.getParameterValue());
        }
    }

    /**
     * getView reads this per row, so set it before setListViewData or follow it with
     * refreshSettingListView.
     */
    public void setItemLayoutChangeInterface(SettingsItemLayoutChange itemLayoutChangeInterface)
    {
        this.itemLayoutChangeInterface = itemLayoutChangeInterface;
    }

    /**
     * One row's data and settings, built from item or section and then chained setters; the list
     * reads it while binding and writes dataValue, position and result back into it.
     */
    public static class ItemEntity implements Serializable
    {
        private String dataKey;//装进去的数据的key
        private String dataValue;//装进去的数据的value
        private boolean optionValue;
        private ItemStyle itemStyle;//这一项的样式
        private Object parameterValue;//点击时传入的参数对象
        private Object result;//传递过来的值
        private Object tag;//传递一个tag进来
        private boolean portraitLayout = false;//是否竖向排列
        private boolean addRedStar;//是否添加必填星号
        private String hint;//输入框提示信息
        private EditType editType = EditType.TEXT;//输入框键盘类型
        /**
         * Stays -1 until the first click or toggle passes through invokeOnItemClickMethod.
         */
        private int position = -1;//位置

        private Bitmap bitmap;//显示的图片

        private MethodParamRunnable onClickMethodParam;
        private MethodRunnable onClickMethod;

        /**
         * Private, so instances come only from item and section.
         */
        private ItemEntity(ItemStyle itemStyle, String dataKey, String dataValue, boolean optionValue)
        {
            this.itemStyle = itemStyle;
            this.dataKey = dataKey;
            this.optionValue = optionValue;
            this.dataValue = dataValue;
        }

        public static ItemEntity item(String dataKey)
        {
            return new ItemEntity(ItemStyle.ITEM_STYLE_DEFAULT, dataKey, null, false);
        }

        public static ItemEntity section(String dataKey)
        {
            return new ItemEntity(ItemStyle.ITEM_STYLE_SECTION, dataKey, null, false);
        }

        public ItemEntity addRedStar(boolean addRedStar)
        {
            this.addRedStar = addRedStar;
            return this;
        }

        public ItemEntity hint(String hint)
        {
            this.hint = hint;
            return this;
        }

        public ItemEntity editType(EditType editType)
        {
            this.editType = editType;
            return this;
        }

        public ItemEntity style(ItemStyle itemStyle)
        {
            this.itemStyle = itemStyle;
            return this;
        }

        /**
         * The parameter is stored with the callback and handed back as its second argument; it
         * matters only if method(MethodRunnable) is not also set, since that callback takes
         * priority.
         */
        public ItemEntity method(MethodParamRunnable onClickMethodParam, Object parameterValue)
        {
            this.onClickMethodParam = onClickMethodParam;
            this.parameterValue = parameterValue;
            return this;
        }

        public ItemEntity method(MethodRunnable onClickMethod)
        {
            this.onClickMethod = onClickMethod;
            return this;
        }

        public ItemEntity value(String value)
        {
            this.dataValue = value;
            return this;
        }

        /**
         * Also forces the switch style, so a later style call overrides it while an earlier one is
         * lost. The Boolean is unboxed, so null throws.
         */
        public ItemEntity option(Boolean value)
        {
            this.itemStyle = ItemStyle.ITEM_STYLE_DEFAULT_SWITCH;
            this.optionValue = value;
            return this;
        }

        /**
         * Takes effect only when a SettingsItemLayoutChange is installed and dataValue is
         * non-empty at bind time.
         */
        public ItemEntity portrait()
        {
            this.portraitLayout = true;
            return this;
        }

        public ItemEntity bitmap(Bitmap bitmap)
        {
            this.bitmap = bitmap;
            return this;
        }

        public void setDataKey(String dataKey)
        {
            this.dataKey = dataKey;
        }

        public void setDataValue(String dataValue)
        {
            this.dataValue = dataValue;
        }

        public void setOptionValue(boolean optionValue)
        {
            this.optionValue = optionValue;
        }

        public void setAddRedStar(boolean addRedStar)
        {
            this.addRedStar = addRedStar;
        }

        public void setParameterValue(Object parameterValue)
        {
            this.parameterValue = parameterValue;
        }

        public void setPortraitLayout(boolean portraitLayout)
        {
            this.portraitLayout = portraitLayout;
        }

        public void setPosition(int position)
        {
            this.position = position;
        }

        public void setResult(Object result)
        {
            this.result = result;
        }

        public Object getTag()
        {
            return tag;
        }

        public void setTag(Object tag)
        {
            this.tag = tag;
        }

        public int getPosition()
        {
            return position;
        }

        public Object getResult()
        {
            return result;
        }

        public ItemStyle getItemStyle()
        {
            return itemStyle;
        }

        public String getDataKey()
        {
            return dataKey;
        }

        public String getDataValue()
        {
            return dataValue;
        }

        public boolean getOptionValue()
        {
            return optionValue;
        }

        public Object getParameterValue()
        {
            return parameterValue;
        }

        public Bitmap getBitmap()
        {
            return bitmap;
        }

        public boolean isPortrait()
        {
            return portraitLayout;
        }

        public boolean isAddRedStar()
        {
            return addRedStar;
        }

        public String getHint()
        {
            return hint;
        }

        public EditType getEditType()
        {
            return editType;
        }

        public interface MethodRunnable
        {
            void run(ItemEntity item);
        }

        public interface MethodParamRunnable
        {
            void run(ItemEntity item, Object parameter);
        }
    }

    /**
     * Inner class so it can read the outer view's colors, hook and array.
     */
    public class SettingListAdapter extends BaseAdapter
    {
        /**
         * Row whose edit field was last released after a touch, so focus can be restored when rows
         * are rebuilt; -1 means none yet.
         */
        int index = -1;

        /**
         * Writes the array and inflater into the outer view rather than its own fields, so the
         * click listener from setListViewData sees the same array.
         */
        public SettingListAdapter(ItemEntity[] itemEntities)
        {
            SettingListView.this.itemEntities = itemEntities;
            SettingListView.this.layoutInflater = LayoutInflater.from(getContext());
        }

        @Override
        public int getCount()
        {
            // A null array throws here as soon as the list asks for its size.
            return SettingListView.this.itemEntities.length;
        }

        @Override
        public ItemEntity getItem(int i)
        {
            return SettingListView.this.itemEntities[i];
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup)
        {
            final ItemEntity itemEntity = SettingListView.this.itemEntities[position];

            // A fresh row is inflated on every call and the passed view is not used, so each row
            // starts from the layout's defaults and the style switch below makes visible the
            // widgets that style uses.
            view = SettingListView.this.layoutInflater.inflate(R.layout.item_settings_list, null);

            final TextView itemKey = (TextView) view.findViewById(R.id.settings_list_item_key);

            LastInputEditText etValue = (LastInputEditText) view.findViewById(R.id.setting_list_item_edit);
            TextView redStar = (TextView) view.findViewById(R.id.setting_list_item_red_star);
            TextView itemValue = (TextView) view.findViewById(R.id.settings_list_item_value);
            final ImageView itemNextPage = (ImageView) view.findViewById(R.id.settings_list_item_nextPage);

            CheckBox itemCheck = (CheckBox) view.findViewById(R.id.settings_list_item_checkbox);
            SwitchCompat itemSwitch = (SwitchCompat) view.findViewById(R.id.settings_list_item_switch);

            final RelativeLayout notSection = (RelativeLayout) view.findViewById(R.id.settings_list_not_section_layout);
            final RelativeLayout section = (RelativeLayout) view.findViewById(R.id.settings_list_section_layout);

            TextView section_redStar = (TextView) view.findViewById(R.id.setting_list_item_section_red_star);
            TextView sectionKey = (TextView) view.findViewById(R.id.settings_list_item_section_key);

            // Drops any watcher kept in the tag from an earlier bind before a new one is added
            // further down.
            if (etValue.getTag() instanceof TextWatcher)
            {
                etValue.removeTextChangedListener((TextWatcher) etValue.getTag());
            }

            // While the finger is down, the parent list is asked not to intercept, so dragging
            // inside the field doesn't scroll the list; on release the row is remembered in index
            // and interception is allowed again. Returning false leaves the touch to the field
            // itself.
            etValue.setOnTouchListener((v, event) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    index = position;
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });

            // Portrait rearrangement runs before the hook sees the row. A hook returning a
            // different view replaces the row entirely and skips all styling, the watcher and the
            // toggle listeners below; returning null or the same view continues with default
            // binding.
            if (itemLayoutChangeInterface != null)
            {
                //竖向布局处理
                if (itemEntity.isPortrait() && !TextUtils.isEmpty(itemEntity.getDataValue()))
                {
                    portraitLayout(view);
                }
                //修改函数判断
                View v = itemLayoutChangeInterface.changeItemLayout(view, itemEntity);
                if (v != null && v != view)
                {
                    return v;
                }
            }

            //根据传入数据和设置 决定各item显示样式
            if (itemBackgroundId > 0)
            {
                notSection.setBackgroundResource(itemBackgroundId);
            }
            // Section and text colors are set on every row, including rows whose parts stay
            // hidden.
            sectionKey.setBackgroundColor(ContextCompat.getColor(getContext(), sectionBackgroundId));
            sectionKey.setTextColor(ContextCompat.getColor(getContext(), sectionTxtColorId));
            itemKey.setTextColor(ContextCompat.getColor(getContext(), itemKeyTxtColorId));
            itemValue.setTextColor(ContextCompat.getColor(getContext(), itemValueTxtColorId));

            // Each case reveals the widgets its style uses and fills key and value. BITMAP sets
            // only the key here; the entity's bitmap is not read in this method.
            switch (itemEntity.getItemStyle())
            {
                case ITEM_STYLE_DEFAULT_CHECK:
                    itemCheck.setVisibility(View.VISIBLE);
                    itemKey.setText(itemEntity.getDataKey());
                    itemCheck.setChecked(itemEntity.getOptionValue());
                    break;
                case ITEM_STYLE_DEFAULT_SWITCH:
                    itemSwitch.setVisibility(View.VISIBLE);
                    itemKey.setText(itemEntity.getDataKey());
                    itemSwitch.setChecked(itemEntity.getOptionValue());
                    break;
                case ITEM_STYLE_DEFAULT_ARROW:
                    itemNextPage.setVisibility(View.VISIBLE);
                    itemKey.setText(itemEntity.getDataKey());
                    break;
                case ITEM_STYLE_VALUE_ARROW:
                    itemNextPage.setVisibility(View.VISIBLE);
                    itemKey.setText(itemEntity.getDataKey());
                    itemValue.setVisibility(View.VISIBLE);
                    itemValue.setText(itemEntity.getDataValue());
                    break;
                case ITEM_STYLE_DEFAULT:
                    itemKey.setText(itemEntity.getDataKey());
                    break;
                case ITEM_STYLE_BITMAP:
                    itemKey.setText(itemEntity.getDataKey());
                    break;
                case ITEM_STYLE_VALUE:
                    itemValue.setVisibility(View.VISIBLE);
                    itemValue.setText(itemEntity.getDataValue());
                    itemKey.setText(itemEntity.getDataKey());
                    break;
                // Returns early, so section rows get no text watcher, row red star or toggle
                // listeners, and the focus step at the end is not reached.
                case ITEM_STYLE_SECTION:
                    section.setVisibility(View.VISIBLE);
                    sectionKey.setVisibility(View.VISIBLE);
                    sectionKey.setText(itemEntity.getDataKey());

                    section_redStar.setVisibility(itemEntity.isAddRedStar() ? View.VISIBLE : View.GONE);

                    notSection.setVisibility(View.GONE);
                    return view;
                case ITEM_STYLE_VALUE_EDIT:
                    itemKey.setText(itemEntity.getDataKey());
                    etValue.setVisibility(View.VISIBLE);
                    etValue.setHint(itemEntity.getHint());
                    // Text is set before the watcher is attached below, so filling the field
                    // doesn't write back into the entity.
                    etValue.setText(itemEntity.getDataValue());
                    switch (itemEntity.getEditType())
                    {
                        case NUMBER:
                            // NUMBER also allows a decimal point, so a value such as 3.5 can be
                            // typed.
                            etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            break;
                        case TEXT:
                            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
                            break;
                    }
                    break;
            }

            final TextWatcher textWatcher = new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }

                @Override
                public void afterTextChanged(Editable edit)
                {
                    // An empty field is stored as an empty string rather than null.
                    if (TextUtils.isEmpty(edit))
                    {
                        itemEntity.setDataValue("");
                    }
                    else
                    {
                        itemEntity.setDataValue(edit.toString());
                    }
                }
            };
            // Keeping the watcher in the tag is what lets the removal at the start of a later bind
            // find it.
            etValue.addTextChangedListener(textWatcher);
            etValue.setTag(textWatcher);

            redStar.setVisibility(itemEntity.isAddRedStar() ? View.VISIBLE : View.GONE);

            // Both toggle listeners are attached after setChecked above, so binding a row doesn't
            // fire the callback; only user toggles do, passing the new state as result.
            itemSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
                invokeOnItemClickMethod(itemEntity, position, b);
            });

            itemCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                invokeOnItemClickMethod(itemEntity, position, isChecked);
            });

            // Focus is cleared on every bound field and given back only to the row in index, so
            // when notifyDataSetChanged rebuilds rows, for example after updateItem while row 3 is
            // being typed in, row 3's field takes focus again.
            etValue.clearFocus();

            if (index != -1)
            {
                if (index == position)
                {
                    etValue.requestFocus();
                }
            }

            return view;
        }

        /**
         * Restacks a row so the value sits under the key: the key gets the framework id text1 and
         * a 15dp left and top margin, the value is re-added to the non-section layout with a BELOW
         * rule on that id, and the row height is fixed at 66dp.
         */
        public void portraitLayout(View view)
        {
            TextView key = (TextView) view.findViewById(R.id.settings_list_item_key);
            TextView value = (TextView) view.findViewById(R.id.settings_list_item_value);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtils.dip2px(SettingListView.this.getContext(), 15);
            params.topMargin = DensityUtils.dip2px(SettingListView.this.getContext(), 15);
            key.setId(android.R.id.text1);
            key.setLayoutParams(params);

            ((ViewGroup) value.getParent()).removeView(value);

            // The value was detached from its old parent just above, since a view that still has a
            // parent can't be added to another.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.BELOW, android.R.id.text1);
            params1.leftMargin = DensityUtils.dip2px(SettingListView.this.getContext(), 15);
            RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.settings_list_not_section_layout);
            ll.getLayoutParams().height = DensityUtils.dip2px(SettingListView.this.getContext(), 66);
            ll.addView(value, params1);
        }
    }

    /**
     * Chooses the keyboard for ITEM_STYLE_VALUE_EDIT rows; TEXT is the entity default.
     */
    public enum EditType
    {
        NUMBER, TEXT
    }

    /**
     * DEFAULT_CHECK and DEFAULT_SWITCH report through their toggles instead of row clicks; SECTION
     * rows use the header part of the layout.
     */
    public enum ItemStyle
    {
        ITEM_STYLE_DEFAULT,
        ITEM_STYLE_VALUE,
        ITEM_STYLE_BITMAP,
        ITEM_STYLE_DEFAULT_ARROW,
        ITEM_STYLE_VALUE_ARROW,
        ITEM_STYLE_VALUE_EDIT,
        ITEM_STYLE_DEFAULT_CHECK,
        ITEM_STYLE_DEFAULT_SWITCH,
        ITEM_STYLE_SECTION
    }

    /**
     * Return null or the given view to keep default binding, or a different view to use it as the
     * row unchanged.
     */
    public interface SettingsItemLayoutChange
    {
        View changeItemLayout(View view, ItemEntity entity);
    }
}
