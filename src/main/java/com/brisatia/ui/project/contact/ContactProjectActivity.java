/*
 * Shows a screen that either lists chat items for a project (isProject true) or offers a message
 * form aimed at a company, plus a header button for applying to join the project. toMe packs the
 * arguments into Intent extras, and onCreate reads them back and passes ticket, projectId and name
 * to a ContactProjectPresenter. It then binds the views and asks the presenter for the apply
 * status and the chat data. The presenter answers through the ContactProjectContract.View methods:
 * updateAdapter fills the list, showSendContact picks between sending at once and confirming
 * first, onSendCardSuccess ends the screen, and showApplyView and joinApplyResult drive the header
 * button. onResume starts the presenter and its data events, and onDestroy stops both.
 */
package com.brisatia.ui.project.contact;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.ProductEntrustStateResponseBean;
import com.brisatia.common.bean.response.ShowProductStatusResponseBean;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.ui.minecard.contact.CardContactActivity;
import com.xujiaji.happybubble.BubbleDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ContactProjectActivity extends BaseAppCompatActivity implements ContactProjectContract.View {

    /**
     * Built in onCreate rather than through setPresenter, so it is null until onCreate runs.
     */
    ContactProjectContract.Presenter presenter;

    @BindView(R.id.include_header_title)
    TextView include_header_title;
    @BindView(R.id.include_header_back)
    ImageView include_header_back;
    @BindView(R.id.recycler_contact)
    RecyclerView recycler_contact;
    @BindView(R.id.input_contact)
    AppCompatEditText input_contact;
    @BindView(R.id.time_contact)
    AppCompatTextView time_contact;
    @BindView(R.id.title_contact)
    TextView title_contact;
    @BindView(R.id.title_sub_contact)
    TextView title_sub_contact;
    @BindView(R.id.send_contact)
    TextView send_contact;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    @BindView(R.id.line_contact)
    View line_contact;

    BubbleDialog bubbleDialog;
    Runnable runnable;
    Handler handler;

    /**
     * Filled from the Intent in onCreate; ticket comes from the "data" key, and when time is null
     * or empty initView gives time_contact no text, arrow or click handler.
     */
    String ticket;
    String name;
    String time;
    String projectId;
    /**
     * Chooses between two layouts: true shows only the list, false shows only the message form.
     */
    boolean isProject;

    /**
     * The extra keys written here must match those read in onCreate; ticket is stored under "data"
     * rather than "ticket".
     */
    public static void toMe(Context context, String ticket, String time, String name, boolean isProject, String projectId) {

        Intent intent = new Intent(context, ContactProjectActivity.class);
        intent.putExtra("data", ticket);
        intent.putExtra("time", time);
        intent.putExtra("name", name);
        intent.putExtra("isProject", isProject);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);

    }

    /**
     * Wired to send_contact by the generated binding through a debouncing listener; an empty field
     * gets a short toast asking for input.
     */
    @OnClick(R.id.send_contact)
    void send() {

        if (input_contact.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);

        setImmerseLayout();

        // The extras must be read before the presenter is built and before initView, which reads
        // isProject, time and name.
        projectId = getIntent().getStringExtra("projectId");

        ticket = getIntent().getStringExtra("data");
        time = getIntent().getStringExtra("time");
        name = getIntent().getStringExtra("name");
        isProject = getIntent().getBooleanExtra("isProject", false);

        // The presenter gets ticket, projectId and name before either request below, so both
        // requests run with them set.
        presenter = new ContactProjectPresenter(this);
        presenter.setTicket(ticket);
        presenter.setProjectId(projectId);
        presenter.setCompany(name);

        // Runs before the two requests so the bound views already exist if the presenter calls
        // back on them.
        initView();

        presenter.getApplyStatus(projectId);
        presenter.getCompanyChat();

    }

    private void initView() {

        // Fills every @BindView field and wires send(); no view field may be touched before this
        // line.
        ButterKnife.bind(this);

        include_header_title.setText(isProject ? "私信" : "留言");
        include_header_back.setOnClickListener(v -> {
            finish();
        });
        // Item animations are turned off, and the LinearLayoutManager gives a vertical list.
        recycler_contact.setItemAnimator(null);
        recycler_contact.setLayoutManager(new LinearLayoutManager(this));

        // Restores the saved input and puts the cursor at its end; content.length() needs
        // loadInputSendCard to return a non-null string.
        String content = SPrefUtils.loadInputSendCard(this);
        input_contact.setText(content);
        input_contact.setSelection(content.length());

        // Only a non-empty time gets the arrow, the formatted label and a tap that opens
        // CardContactActivity with the company name.
        if (null != time && time.length() > 0) {

            Drawable drawable = getDrawable(R.drawable.arrow_search_right);
            // Compound drawables need explicit bounds; the arrow is 8 by 13 dp, converted to
            // pixels.
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(getContext(), 8), AutoSizeUtils.dp2px(getContext(), 13));
            time_contact.setCompoundDrawables(null, null, drawable, null);
            time_contact.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getContext(), 5));
            time_contact.setText("最近申请：" + DateUtils.formatPoint(time));
            time_contact.setOnClickListener(v -> {

                CardContactActivity.toMe(getContext(), name);
            });
        }

        // Each form view is hidden in project mode and shown otherwise, and the list does the
        // opposite, so only one mode is visible at a time.
        title_contact.setVisibility(isProject ? View.GONE : View.VISIBLE);
        time_contact.setVisibility(isProject ? View.GONE : View.VISIBLE);
        title_sub_contact.setVisibility(isProject ? View.GONE : View.VISIBLE);
        input_contact.setVisibility(isProject ? View.GONE : View.VISIBLE);
        send_contact.setVisibility(isProject ? View.GONE : View.VISIBLE);
        line_contact.setVisibility(isProject ? View.GONE : View.VISIBLE);
        recycler_contact.setVisibility(isProject ? View.VISIBLE : View.GONE);
    }

    /**
     * The list stays empty until the presenter hands over its adapter here.
     */
    @Override
    public void updateAdapter(DetailMoreAdapter detailMoreAdapter) {
        recycler_contact.setAdapter(detailMoreAdapter);
    }

    @Override
    public void showBubbleView() {


    }

    /**
     * Passes the ticket supplied by the presenter to toUserChat from the base activity.
     */
    @Override
    public void toUserDetailChat(String ticket) {
        toUserChat(ticket);
    }

    /**
     * A null bean shows a failure toast. No entrust, or one with an empty create time, counts as
     * no earlier request: the message is sent at once unless the daily limit dialog stops it. An
     * earlier request leads to a confirm dialog that names its time.
     */
    @Override
    public void showSendContact(ProductEntrustStateResponseBean bean) {

        if (null == bean) {
            Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
            return;
        }

        if (null == bean.getEntrust() || TextUtils.isEmpty(bean.getEntrust().getCreateTime())) {


            // Only a left count of exactly 0 blocks sending; any other value, negative ones
            // included, goes on to sendCard.
            if (bean.getLeftCount() == 0) {

                SpannableString spannableString = new SpannableString("您今天留言过多，请明天再试");
                new MaterialDialog.Builder(this)
                        .content(spannableString)
                        .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                        .positiveText("好的")
                        .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                        .onPositive((dialog, which) -> dialog.dismiss())
                        .show();

                return;
            }

            // The input is trimmed and sent together with the bean's total count.
            presenter.sendCard(bean.getTotalCount(), input_contact.getText().toString().trim());


            return;
        }

        // This local time shadows the field and holds the earlier request's create time, formatted
        // for display.
        String time = DateUtils.formatWord(bean.getEntrust().getCreateTime());

        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("您已于" + time + "对该项目提交过留言申请，请确认是否再次申请")
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("申请")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive((dialog, which) -> {

                    dialog.dismiss();

                    // The input is read again at tap time, so edits made while the dialog was open
                    // are the ones sent.
                    presenter.sendCard(bean.getTotalCount(), input_contact.getText().toString().trim());

                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(this, R.color.gray_999999))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The dialog ignores outside taps, and its dismiss listener calls finish, so tapping the
     * positive button also closes the screen.
     */
    @Override
    public void onSendCardSuccess() {

        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .dismissListener(dialog -> {
                    finish();
                })
                .content("企业将通过百科号查看您的留言，是否同意对接由企业自行决定。")
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("好的")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }


    /**
     * Sets the header's right-hand button from the apply status; a null bean leaves the button as
     * it was.
     */
    @Override
    public void showApplyView(ShowProductStatusResponseBean bean) {
        if (bean == null) {
            return;
        }

        // The button shows only on a project screen that has a projectId.
        rightTv.setVisibility(projectId != null && isProject ? View.VISIBLE : View.GONE);

        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        // openStatus 2 or -1 offers applying, 0 shows the pending state and 1 the joined state.
        // Any other value keeps the visibility and colour set above but leaves the earlier text
        // and listener in place.
        int openStatus = bean.getOpenStatus();
        if (openStatus == 2 || openStatus == -1) {
            rightTv.setText("申请入驻");
            rightTv.setOnClickListener(v -> {
                // When isPayedUser is false the tap goes to checkPermission with 70003 instead of
                // the apply dialog.
                if (!SPrefUtils.isPayedUser(getContext())) {
                    checkPermission(70003);
                } else {
                    showApplyDialog();
                }
            });
        } else if (openStatus == 0) {
            rightTv.setText("入驻申请中");
            rightTv.setOnClickListener(v -> {
                Toast.makeText(this, "入驻申请中", Toast.LENGTH_SHORT).show();
            });
        } else if (openStatus == 1) {
            rightTv.setText("已入驻");
            rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            rightTv.setOnClickListener(v -> {
                Toast.makeText(this, "您已入驻该项目", Toast.LENGTH_SHORT).show();
            });
        }

    }


    /**
     * Called by the presenter after applyJoinProject; it switches the button to the same pending
     * state as openStatus 0 without fetching the status again.
     */
    @Override
    public void joinApplyResult() {
        rightTv.setText("入驻申请中");
        rightTv.setOnClickListener(v -> {
            Toast.makeText(this, "入驻申请中", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Builds the reason field in code and shows it as the dialog's custom view, with top gravity
     * and focus already requested.
     */
    private void showApplyDialog() {
        LastInputEditText editText = new LastInputEditText(this);
        editText.setHint("请输入您要展示的理由；例如：fa可填写：负责该企业的某轮融资，长期与该企业管理层保持联系，对该企业有较深了解");
        editText.setHintTextColor(ContextCompat.getColor(this, R.color.text_level_3));
        editText.setTextColor(ContextCompat.getColor(this, R.color.text_level_2));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setGravity(Gravity.TOP);
        editText.requestFocus();

        new MaterialDialog.Builder(this)
                .title("申请展示到该企业私信列表")
                .customView(editText, true)
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("提交")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // The dialog closes before the text is checked, so empty input only shows a
                    // toast, and the user must tap the header button again to retry.
                    dialog.dismiss();
                    if (editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString())) {

                        // The reason is sent untrimmed; text made only of spaces passes
                        // TextUtils.isEmpty and is submitted.
                        presenter.applyJoinProject(projectId, editText.getText().toString());
                    } else {
                        Toast.makeText(this, "请输入您要展示的理由", Toast.LENGTH_SHORT).show();
                    }
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(this, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void setPresenter(ContactProjectContract.Presenter presenter) {

    }

    /**
     * Runs on each resume, so coming back from another activity calls both methods again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
        presenter.startReceiveDataEvent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is non-null here because onCreate always creates it.
        presenter.stop();
        presenter.stopReceiveDataEvent();

        if (null != handler) {
            handler.removeCallbacks(runnable);
        }
        handler = null;

    }

    /**
     * Gives the presenter direct access to the list view.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recycler_contact;
    }

    /**
     * Returns the activity itself, which serves as the context for toasts, dialogs and dp
     * conversions.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
