/*
 * Builds an alert overlay inside the activity window, whose layout and buttons depend on a type
 * string that is either passed in directly or read from the "type" key of a map. Construction
 * inflates a full-screen root, picks one layout builder by type and fills a centred content
 * container. show or showNoColor then adds that root to the activity's content frame, and dismiss
 * removes it again. Taps reach the OnAlertViewClickListener through onClick or per-view lambdas,
 * carrying an index, the type and optional data, and many of those paths dismiss afterwards. The
 * isDismissing flag and a lookup of the outmost container stop show and dismiss from acting twice.
 */
package com.brisatia.common.components.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.common.interfaces.OnAlertViewClickListener;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.adapter.AreaListAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 叠加在页面内容之上的多类型提示框
 */
@SuppressLint("SetTextI18n")
public class AlertView implements View.OnClickListener {
    /**
     * Must be an AppCompatActivity, because initViews, show and dismiss all cast it.
     */
    private Context context;
    /**
     * Selects the layout builder in initViews. With the map constructor it comes from the "type"
     * key, so a map without that key leaves type null and the String switch throws
     * NullPointerException.
     */
    private String type;
    /**
     * extra and text mean different things per type: for SHOW_COPY text is the title and extra the
     * copyable body, for ADD_TEXT extra is the title, for BP_TIMES extra is the remaining count,
     * and for the grid pickers text is the preselected entry. The map constructor leaves both
     * empty.
     */
    private String extra = "";
    private String text = "";
    /**
     * Set only by the map constructor. DEL_HISTORY, CHANGE_PHONE and CHOOSE_LIST read keys from
     * it, so those types need that constructor.
     */
    private HashMap<String, String> map;
    /**
     * Fixed grid options for CHOOSE_AREA_LIST; the tapped position indexes back into this list to
     * get the value sent to the listener.
     */
    private List<String> areaList = Arrays.asList("国外", "北京", "上海",
            "深圳", "广州", "重庆", "天津", "苏州", "成都", "武汉", "杭州", "广东", "江苏", "山东", "浙江", "河南", "四川", "湖北", "河北", "湖南", "福建",
            "安徽", "辽宁", "陕西", "江西", "广西", "云南", "黑龙江", "内蒙古", "吉林", "山西", "贵州", "新疆", "甘肃", "海南", "宁夏", "青海", "西藏", "港澳台");

    /**
     * Fixed grid options for CHOOSE_INDUSTRY_LIST, used the same way as the area list.
     */
    private List<String> industryList = Arrays.asList("人工智能", "区块链", "大数据", "医疗健康",
            "教育培训", "文娱传媒", "消费升级", "金融", "电子商务", "企业服务", "VR/AR", "旅游户外", "餐饮业", "房产家具", "汽车交通",
            "体育健身", "生活服务", "食品饮料", "物联网", "硬件", "游戏", "生产创造", "物流运输", "农业", "批发零售", "先进制造", "社交社区", "工具软件",
            "能源电力", "政务及公共服务", "科研及技术服务");

    /**
     * Starts true, so dismiss before any show does nothing. show and showNoColor clear it and
     * dismiss sets it again, which stops a second removal.
     */
    private boolean isDismissing = true;
    /**
     * Type keys compared in the initViews switch and passed back to the listener as its type
     * argument.
     */
    public static final String DEL_HISTORY = "del_history";
    public static final String AUTH_SUCCESS = "auth_success";
    public static final String AUTH_NO = "auth_no";
    public static final String ADD_TEXT = "add_text";
    public static final String AUTH_OTHER = "auth_other";
    public static final String CHOOSE_LIST = "choose_list";
    public static final String BP_TIMES = "bp_times";
    public static final String HOME_ADD = "home_add";
    public static final String CHOOSE_AREA_LIST = "choose_area_list";
    public static final String CHOOSE_INDUSTRY_LIST = "choose_industry_list";
    public static final String CHANGE_COMPANY = "change_company";
    public static final String SHOW_COPY = "show_copy";
    public static final String ONLY_COPY = "only_copy";
    public static final String CHANGE_PHONE = "change_phone";
    public static final String CARD_EXPORT_ALERT = "card_export_alert";
    /**
     * Holds the activity's android.R.id.content frame, which the root is added to and removed
     * from.
     */
    private ViewGroup decorView;
    private ViewGroup rootView;
    private ViewGroup contentContainer;
    /**
     * Shared layout params for the content container. initViews sets centre gravity and
     * setMarginBottom later adds a bottom margin to the same object, so both settings hold
     * together.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Set only for ADD_TEXT; onClick reads it when the add_text_sure button is tapped.
     */
    private LastInputEditText addText;
    private OnAlertViewClickListener onAlertViewClickListener;
    /**
     * Set by show so that dismiss restores the status bar. showNoColor leaves it alone, and
     * nothing resets it to false.
     */
    private boolean changeStateColor = false;

    /**
     * Map-based constructor; extra and text keep their empty defaults.
     */
    public AlertView(Context context, HashMap map, OnAlertViewClickListener listener) {
        this.context = context;
        this.map = map;
        this.onAlertViewClickListener = listener;
        initNewViews();
    }

    /**
     * map stays null here, so only types that do not read map should be built this way.
     */
    public AlertView(Context context, String type, String extra, String text, OnAlertViewClickListener listener) {
        this.context = context;
        this.type = type;
        this.extra = extra;
        this.text = text;
        this.onAlertViewClickListener = listener;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The cast fails unless context is an AppCompatActivity.
        decorView = (ViewGroup) ((AppCompatActivity) this.context).getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflating against the content frame without attaching lets the root's layout attributes
        // resolve; the root is attached later by show or showNoColor.
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_alert_view, decorView, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = rootView.findViewById(R.id.content_container);
        params.gravity = Gravity.CENTER;
        contentContainer.setLayoutParams(params);
        // 拦截内容区域的点击，避免传递到外层容器
        contentContainer.setOnClickListener(v -> {

        });


        // Each builder inflates its own layout into contentContainer, and an unknown type falls to
        // default and leaves the container empty. AUTH_NO, DEL_HISTORY and CHANGE_PHONE share one
        // builder, as do AUTH_SUCCESS and CHANGE_COMPANY, and each builder then branches on type.
        switch (type) {
            case ONLY_COPY:
                initOnlyCopyView(inflater);
                break;
            case SHOW_COPY:
                initShowCopyView(inflater);
                break;
            case AUTH_NO:
            case DEL_HISTORY:
            case CHANGE_PHONE:
                initAuthNoView(inflater);
                break;
            case ADD_TEXT:
                initAddText(inflater);
                break;
            case AUTH_OTHER:
                initAuthOhterView(inflater);
                break;
            case AUTH_SUCCESS:
            case CHANGE_COMPANY:
                initAuthView(inflater);
                break;
            case CHOOSE_LIST:
                initChooseList(inflater);
                break;
            case BP_TIMES:
                initBpTimes(inflater);
                break;
            case HOME_ADD:
                initHomeAdd(inflater);
                break;
            case CHOOSE_AREA_LIST:
                initAreaList(inflater);
                break;
            case CHOOSE_INDUSTRY_LIST:
                initIndustryList(inflater);
                break;
            case CARD_EXPORT_ALERT:
                initCardExportView(inflater);
                break;
            default:
                break;
        }
    }


    /**
     * type must be read before initViews, because the switch there depends on it.
     */
    private void initNewViews() {
        type = map.get("type");
        initViews();
    }

    /**
     * Copy reports index 0 through clickResult; cancel only dismisses.
     */
    private void initOnlyCopyView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_only_show, contentContainer);
        view.findViewById(R.id.only_show_copy).setOnClickListener(this);
        view.findViewById(R.id.only_show_cancel).setOnClickListener(this);
    }

    private void initShowCopyView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_show_copy, contentContainer);
        TextView title = view.findViewById(R.id.show_copy_title);
        title.setText(text);
        TextView desc = view.findViewById(R.id.show_copy_desc);
        desc.setText(extra);
        // A long press copies the extra body, not the title, and returns true so the long press is
        // consumed.
        desc.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(extra);
            return true;
        });
        view.findViewById(R.id.show_copy_cancel).setOnClickListener(this);
    }

    private void initAuthNoView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_no_auth, contentContainer);
        TextView auth_no_sure = view.findViewById(R.id.no_auth_sure);
        TextView auth_no_cancel = view.findViewById(R.id.no_auth_cancel);
        // AUTH_NO matches neither case and keeps the layout's own text and labels.
        switch (type) {
            case DEL_HISTORY:
                ((TextView) view.findViewById(R.id.no_auth_text)).setText(map.get("desc"));
                auth_no_sure.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                // This is the same view as auth_no_sure, fetched a second time.
                TextView sure = view.findViewById(R.id.no_auth_sure);
                // "right" replaces the confirm label. The mere presence of "right_click", whatever
                // its value, greys the label.
                if (map.containsKey("right")) {
                    sure.setText(map.get("right"));
                }
                if (map.containsKey("right_click")) {
                    sure.setTextColor(ContextCompat.getColor(context, R.color.text_level_3));
                }
                break;
            case CHANGE_PHONE:
                ((TextView) view.findViewById(R.id.no_auth_text)).setText(map.get("desc"));
                auth_no_sure.setText("修改");
                auth_no_sure.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                break;
        }
        // Both buttons go through onClick: sure reports index 0 and dismisses via clickResult, and
        // cancel just dismisses.
        auth_no_cancel.setOnClickListener(this);
        auth_no_sure.setOnClickListener(this);
    }

    private void initCardExportView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_card_export, contentContainer);
        TextView card_export_alert_content = view.findViewById(R.id.card_export_alert_content);
        TextView card_export_alert_sure = view.findViewById(R.id.card_export_alert_sure);
        TextView card_export_alert_cancel = view.findViewById(R.id.card_export_alert_cancel);
        card_export_alert_content.setText(text);
        card_export_alert_cancel.setOnClickListener(v -> dismiss());
        // With no listener the tap does nothing, not even dismiss.
        card_export_alert_sure.setOnClickListener(v -> {
            if (onAlertViewClickListener != null) {
                onAlertViewClickListener.onItemClick(v, 0, type, "");
                dismiss();
            }
        });
    }


    private void initBpTimes(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_bp_times, contentContainer);
        TextView bp_times_sure = view.findViewById(R.id.bp_times_sure);
        TextView bp_times_cancel = view.findViewById(R.id.bp_times_cancel);
        TextView bp_times_message = view.findViewById(R.id.alert_bp_times_message);
        TextView bp_times_message_two = view.findViewById(R.id.alert_bp_times_message_two);
        // extra must parse as an integer or Integer.valueOf throws NumberFormatException. Only
        // exactly 0 takes the exhausted branch; any other value, negatives included, shows the
        // remaining count.
        if (Integer.valueOf(extra) == 0) {
            SpannableString spannableString = new SpannableString("今日可投递BP次数已用完");
            // Colours from index 9 to the end, which is the last three characters of the
            // twelve-character message.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color)),
                    9, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bp_times_message.setText(spannableString);
            SpannableString bp_times_message_two_string = new SpannableString("请移步http://vip.example继续投递");
            // Colours everything between the three-character prefix and the four-character suffix,
            // leaving both ends in the default colour.
            bp_times_message_two_string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color)),
                    3, bp_times_message_two_string.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bp_times_message_two.setText(bp_times_message_two_string);
            bp_times_sure.setTextColor(ContextCompat.getColor(context, R.color.text_level_3));
            // The confirm button is disabled, greyed and given no click listener, so it reports
            // nothing when no sends remain.
            bp_times_sure.setEnabled(false);
        } else {
            bp_times_message.setText(new SpannableString("每日可投递BP 20次"));
            // For extra "7" the string is "剩余7次", length 4, so the span from 2 to 3 colours just
            // the number. Longer numbers widen the span the same way.
            SpannableString bp_times_message_two_string = new SpannableString("剩余" + Integer.valueOf(extra) + "次");
            bp_times_message_two_string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color)),
                    2, bp_times_message_two_string.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bp_times_message_two.setText(bp_times_message_two_string);
            bp_times_sure.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            bp_times_sure.setEnabled(true);
            // Unlike clickResult, this calls the listener without a null check and then dismisses.
            bp_times_sure.setOnClickListener(v -> {
                onAlertViewClickListener.onItemClick(v, 0, type, null);
                dismiss();
            });
        }

        bp_times_cancel.setOnClickListener(this);
    }


    private void initHomeAdd(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_home_add, contentContainer);
        ImageView homeAddClear = view.findViewById(R.id.alert_home_add_clear);
        LinearLayout homePubLayout = view.findViewById(R.id.alert_home_publish);
        LinearLayout homeCreateLayout = view.findViewById(R.id.alert_home_create);
        LinearLayout homeCommentLayout = view.findViewById(R.id.alert_home_comment);
        // The three entries report indices 0, 1 and 2 and do not dismiss, leaving that to the
        // listener. The clear icon dismisses through onClick.
        homePubLayout.setOnClickListener(v -> onAlertViewClickListener.onItemClick(v, 0, type, null));
        homeCreateLayout.setOnClickListener(v -> onAlertViewClickListener.onItemClick(v, 1, type, null));
        homeCommentLayout.setOnClickListener(v -> onAlertViewClickListener.onItemClick(v, 2, type, null));
        homeAddClear.setOnClickListener(this);
    }


    private void initAreaList(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_area_list, contentContainer);
        ImageView homeAddClear = view.findViewById(R.id.alert_area_list_clear);
        TextView areaListTitle = view.findViewById(R.id.alert_area_list_title);
        GridView areaListGridView = view.findViewById(R.id.alert_area_list_grid);
        areaListTitle.setText("选择地区");
        // text is passed as the initially selected entry.
        AreaListAdapter areaListAdapter = new AreaListAdapter(context, areaList, text);
        areaListGridView.setAdapter(areaListAdapter);
        // A selection updates the highlight in place and reports index 1 with the chosen string;
        // the alert stays open.
        areaListGridView.setOnItemClickListener((parent, v, position, id) -> {
            areaListAdapter.setSelectedArea(areaList.get(position));
            areaListAdapter.notifyDataSetChanged();
            onAlertViewClickListener.onItemClick(v, 1, CHOOSE_AREA_LIST, areaList.get(position));
        });
        homeAddClear.setOnClickListener(this);
    }


    private void initIndustryList(LayoutInflater inflater) {
        // Reuses the area picker layout and its view ids; only the title and the option list
        // differ.
        View view = inflater.inflate(R.layout.alert_view_area_list, contentContainer);
        ImageView homeAddClear = view.findViewById(R.id.alert_area_list_clear);
        GridView areaListGridView = view.findViewById(R.id.alert_area_list_grid);
        TextView areaListTitle = view.findViewById(R.id.alert_area_list_title);
        areaListTitle.setText("选择行业领域");
        AreaListAdapter industryListAdapter = new AreaListAdapter(context, industryList, text);
        areaListGridView.setAdapter(industryListAdapter);
        areaListGridView.setOnItemClickListener((parent, v, position, id) -> {
            industryListAdapter.setSelectedArea(industryList.get(position));
            industryListAdapter.notifyDataSetChanged();
            onAlertViewClickListener.onItemClick(v, 1, CHOOSE_INDUSTRY_LIST, industryList.get(position));
        });
        homeAddClear.setOnClickListener(this);
    }


    /**
     * Its single button reports index 0 and dismisses through onClick.
     */
    private void initAuthOhterView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_other_auth, contentContainer);
        view.findViewById(R.id.other_auth_sure).setOnClickListener(this);
    }

    private void initAuthView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_auth, contentContainer);
        // For AUTH_SUCCESS, extra is the phone number shown, and the call, copy and add-phone
        // buttons report indices 1, 2 and 3.
        if (type.equals(AUTH_SUCCESS)) {
            ((TextView) view.findViewById(R.id.auth_phone)).setText(extra);
            view.findViewById(R.id.auth_call).setOnClickListener(this);
            view.findViewById(R.id.auth_copy).setOnClickListener(this);
            view.findViewById(R.id.auth_add_phone).setOnClickListener(this);
            view.findViewById(R.id.auth_cancel).setOnClickListener(this);
        } else if (type.equals(CHANGE_COMPANY)) {
            view.findViewById(R.id.auth_title).setVisibility(View.VISIBLE);
            TextView auth_cancel = view.findViewById(R.id.auth_cancel);
            auth_cancel.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            auth_cancel.setOnClickListener(this);
            TextView auth_add_company = view.findViewById(R.id.auth_add_company);
            TextView auth_add_jigou = view.findViewById(R.id.auth_add_jigou);
            auth_add_company.setOnClickListener(this);
            auth_add_company.setVisibility(View.VISIBLE);
            auth_add_jigou.setOnClickListener(this);
            auth_add_jigou.setVisibility(View.VISIBLE);
            view.findViewById(R.id.auth_phone).setVisibility(View.GONE);
            view.findViewById(R.id.auth_call).setVisibility(View.GONE);
            view.findViewById(R.id.auth_copy).setVisibility(View.GONE);
            view.findViewById(R.id.auth_add_phone).setVisibility(View.GONE);
        }
    }

    private void initChooseList(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_choose_list, contentContainer);
        // Without a "title" key the title view is hidden.
        if (map.containsKey("title")) {
            ((TextView) view.findViewById(R.id.choose_title)).setText(map.get("title"));
        } else {
            view.findViewById(R.id.choose_title).setVisibility(View.GONE);
        }
        // Keys text1 to text5 each fill the slot with the same number, and that number is the
        // index reported on tap. Absent keys leave their slot untouched.
        if (map.containsKey("text1")) {
            TextView choose_text1 = view.findViewById(R.id.choose_text1);
            setChooseItem(map.get("text1"), 1, choose_text1);
        }
        if (map.containsKey("text2")) {
            TextView choose_text2 = view.findViewById(R.id.choose_text2);
            setChooseItem(map.get("text2"), 2, choose_text2);
        }
        if (map.containsKey("text3")) {
            TextView choose_text3 = view.findViewById(R.id.choose_text3);
            setChooseItem(map.get("text3"), 3, choose_text3);
        }
        if (map.containsKey("text4")) {
            TextView choose_text4 = view.findViewById(R.id.choose_text4);
            setChooseItem(map.get("text4"), 4, choose_text4);
        }
        if (map.containsKey("text5")) {
            TextView choose_text5 = view.findViewById(R.id.choose_text5);
            setChooseItem(map.get("text5"), 5, choose_text5);
        }
        view.findViewById(R.id.choose_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Passes null data, so the listener sees only the index and the type field. The tap dismisses
     * through clickResult when a listener exists.
     */
    private void setChooseItem(String text, int index, TextView textView) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(v -> clickResult(textView, index, type, null));
    }

    private void initAddText(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.alert_view_add_text, contentContainer);
        final TextView tv = view.findViewById(R.id.add_text_sure);
        tv.setOnClickListener(this);
        view.findViewById(R.id.add_text_cancel).setOnClickListener(this);
        TextView add_text_title = view.findViewById(R.id.add_text_title);
        add_text_title.setText(extra);

        addText = view.findViewById(R.id.add_text_edit);
        // Only afterTextChanged is used, to recolour the confirm label when the field becomes
        // empty or non-empty.
        addText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tv.setTextColor(Color.parseColor("#000000"));
                } else {
                    tv.setTextColor(Color.parseColor("#3f83dc"));
                }
            }
        });
    }

    /**
     * Changes the shared params, so the centre gravity set in initViews is kept. Call it after
     * construction, since contentContainer is created there.
     */
    public void setMarginBottom(int marginBottom) {
        params.setMargins(0, 0, 0, marginBottom);
        contentContainer.setLayoutParams(params);
    }

    private void onAttached(View view) {
        decorView.addView(view);
    }

    /**
     * The guard keeps the root from being added twice, which addView would reject because a view
     * cannot have two parents.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        changeStateColor = true;
        // Tints the status bar with a translucent dark colour while the alert is up. dismiss
        // restores it because changeStateColor is now true.
        ImmersionBar.with(((AppCompatActivity) context))
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor("#60000000").init();
        onAttached(rootView);
        isDismissing = false;
    }

    /**
     * Same attach logic as show, without touching the system bars.
     */
    public void showNoColor() {
        if (isShowing()) {
            return;
        }
        onAttached(rootView);
        isDismissing = false;
    }

    /**
     * Looks for any view with the outmost container id under the content frame, so another
     * attached alert using this root layout also makes this return true.
     */
    public boolean isShowing() {
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    /**
     * The flag, not isShowing, guards this, so repeated calls after one dismissal do nothing.
     */
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        decorView.removeView(rootView);
        // Only alerts opened with show reset the bars, to a white status bar.
        if (changeStateColor) {
            ImmersionBar.with(((AppCompatActivity) context))
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .autoNavigationBarDarkModeEnable(true, 0.2f)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white).init();
        }
        isDismissing = true;
    }


    /**
     * Call after construction, since it looks inside rootView; it returns this for chaining.
     * Touches on the outer area then dismiss, while taps on the content container are consumed by
     * its own click listener.
     */
    public AlertView setCancelable(boolean cancelable) {
        final View outmostContainer = rootView.findViewById(R.id.outmost_container);

        if (cancelable) {
            outmostContainer.setOnTouchListener(onCancelableTouchListener);
        } else {
            outmostContainer.setOnTouchListener(null);
        }

        return this;
    }

    private void updateTextStyle(TextView textView, boolean isSelected) {
        textView.setBackgroundResource(isSelected ? R.drawable.alert_view_choose_background : R.drawable.alert_view_background);
        textView.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.text_color : R.color.text_level_2));
    }

    /**
     * Dismisses on the first ACTION_DOWN and returns true for every event, so touches on the
     * backdrop never reach views beneath the alert.
     */
    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return true;
        }
    };


    /**
     * Dispatches by view id. Cancel and close ids only dismiss; the rest go through clickResult
     * with an index that identifies the button within its layout.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.only_show_copy) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.only_show_cancel) {
            dismiss();
        } else if (v.getId() == R.id.no_auth_sure) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.no_auth_cancel) {
            dismiss();
        } else if (v.getId() == R.id.other_auth_sure) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.auth_call) {
            clickResult(v, 1, type, null);
        } else if (v.getId() == R.id.auth_copy) {
            clickResult(v, 2, type, null);
        } else if (v.getId() == R.id.auth_add_phone) {
            clickResult(v, 3, type, null);
        } else if (v.getId() == R.id.auth_add_company) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.auth_add_jigou) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.auth_cancel) {
            dismiss();
        } else if (v.getId() == R.id.bp_times_cancel) {
            dismiss();
        } else if (v.getId() == R.id.feed_view_cancel) {
            dismiss();
        } else if (v.getId() == R.id.add_text_sure) {
            // The field is cleared before the listener receives the text. With no listener nothing
            // happens and the alert stays open.
            String data = addText.getText().toString();
            if (!TextUtils.isEmpty(data)) {
                if (onAlertViewClickListener != null) {
                    addText.setText("");
                    onAlertViewClickListener.onItemClick(v, 0, type, data);
                    dismiss();
                }
            } else {
                // Empty input shows a toast and keeps the alert open.
                Toast.makeText(context, "请输入画像内容", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.add_text_cancel) {
            dismiss();
        } else if (v.getId() == R.id.show_copy_cancel) {
            dismiss();
        } else if (v.getId() == R.id.alert_home_add_clear) {
            dismiss();
        } else if (v.getId() == R.id.alert_area_list_clear) {
            dismiss();
        }
    }

    /**
     * Dismisses only after the listener has run and only when one is set, so an alert without a
     * listener stays open on these taps.
     */
    private void clickResult(View v, int index, String type, Object data) {
        if (onAlertViewClickListener != null) {
            onAlertViewClickListener.onItemClick(v, index, type, data);
            dismiss();
        }
    }
}
