/*
 * Screen for leaving a message for an agency: it shows the agency's contact list and an input box,
 * and sends the typed text after checking how many messages remain for today. onCreate reads the
 * launch extras, passes the ticket and name to a ContactAgencyPresenter, binds the views and then
 * asks the presenter for the contact list, which comes back through updateAdapter. A send tap
 * calls getSendCount, and the reply lands in showSendContact. That method either stops with a
 * message or calls sendCard, and a successful send ends in a dialog that closes the screen. The
 * last sent text is stored and put back in the box the next time the screen opens.
 */
package com.brisatia.ui.agency.contact;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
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
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.agency.contact.history.ContactHistoryHolderRender;
import com.brisatia.ui.agency.contact.history.ContactHistoryPresenter;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.ui.sample_recycler.RecyclerActivity;
import com.xujiaji.happybubble.BubbleDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ContactAgencyActivity extends BaseAppCompatActivity implements ContactAgencyContract.View {

    @BindView(R.id.include_header_title)
    TextView include_header_title;
    @BindView(R.id.include_header_back)
    ImageView include_header_back;
    @BindView(R.id.recycler_contact_agency)
    RecyclerView recycler_contact_agency;
    @BindView(R.id.input_contact_agency)
    AppCompatEditText input_contact_agency;
    @BindView(R.id.history_contact_agency)
    AppCompatTextView history_contact_agency;

    ContactAgencyContract.Presenter presenter;
    Handler handler;
    Runnable runnable;
    BubbleDialog bubbleDialog;
    /**
     * These are read once from the launching intent in onCreate; ticket goes both to the presenter
     * and to the history screen.
     */
    private String ticket;
    private boolean hasHistory;
    private String name;

    /**
     * The extra keys "data", "hasHistory" and "name" must match the ones onCreate reads; a missing
     * hasHistory reads as false.
     */
    public static void toMe(Context context, String ticket, boolean hasHistory, String name) {
        Intent intent = new Intent(context, ContactAgencyActivity.class);
        intent.putExtra("data", ticket);
        intent.putExtra("hasHistory", hasHistory);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void showBubbleView() {
    }

    /**
     * A tap only asks for today's remaining count. The actual send happens in showSendContact once
     * that reply arrives. The check here is on the trimmed text.
     */
    @OnClick(R.id.send_contact_agency)
    void send() {
        if (input_contact_agency.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }

        presenter.getSendCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_agency);
        setImmerseLayout();
        ticket=getIntent().getStringExtra("data");
        hasHistory=getIntent().getBooleanExtra("hasHistory",false);
        name=getIntent().getStringExtra("name");
        // The presenter keeps this view from its constructor, so setPresenter is not needed here;
        // ticket and company are set before getContactList, which puts the ticket in its request.
        presenter = new ContactAgencyPresenter(this);
        presenter.setCompanyName(name);
        presenter.setTicket(ticket);
        // initView must come first: it binds the views through ButterKnife, and getContactList
        // hands its adapter to updateAdapter, which uses the bound RecyclerView.
        initView();
        presenter.getContactList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume; the matching stop calls are in onDestroy.
        presenter.start();
        presenter.startReceiveDataEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.stopReceiveDataEvent();
    }

    private void initView() {
        ButterKnife.bind(this);
        include_header_title.setText("联系机构");
        include_header_back.setOnClickListener(view -> finish());
        recycler_contact_agency.setItemAnimator(null);
        recycler_contact_agency.setLayoutManager(new LinearLayoutManager(this));
        // Puts back the text saved by the presenter's sendCard and places the cursor at its end.
        String history = SPrefUtils.loadInputSendCardAgency(this);
        input_contact_agency.setText(history);
        input_contact_agency.setSelection(history.length());
        // The history link is set up only when the caller passes hasHistory true; otherwise this
        // text view keeps its layout state and has no click handler.
        if (hasHistory) {
            Drawable drawable = getDrawable(R.drawable.arrow_search_right);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(getContext(), 8), AutoSizeUtils.dp2px(getContext(), 13));//设置图片宽高
            history_contact_agency.setCompoundDrawables(null, null, drawable, null);//设置图片到文本框哪边
            history_contact_agency.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getContext(), 5));
            history_contact_agency.setText("历史留言");
            history_contact_agency.setOnClickListener(view -> {
                // The shared RecyclerActivity is configured by this bean: the title, the same
                // ticket, paging on, and the presenter, row render class and row layout for past
                // messages.
                RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                bean.setTitle("历史留言");
                bean.setTicket(ticket);
                bean.setCanLoadMore(true);
                bean.setHasLeftRightName(false);
                bean.setPresenterClass(ContactHistoryPresenter.class);
                bean.setRenderClass(ContactHistoryHolderRender.class);
                bean.setRenderResId(R.layout.item_contact_history);
                RecyclerActivity.toMe(this,bean);
            });
        }
    }

    @Override
    public void setPresenter(ContactAgencyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_contact_agency;
    }

    @Override
    public void updateAdapter(DetailMoreAdapter adapter) {
        recycler_contact_agency.setAdapter(adapter);
    }

    /**
     * Handles the remaining-count reply. A null bean shows a load-failure toast, and
     * getLeftCount() of 0 shows the too-many-messages dialog and stops. Any other count, such as
     * 3, sends the trimmed input as it reads when the reply arrives.
     */
    @Override
    public void showSendContact(ProductEntrustStateResponseBean bean) {
        if (bean == null) {
            Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bean.getLeftCount() == 0) {
            SpannableString spannableString = new SpannableString("您今天留言过多，请明天再试");
            new MaterialDialog.Builder(this)
                    .content(spannableString)
                    .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                    .positiveText("好的")
                    .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
            return;
        }
        presenter.sendCard(input_contact_agency.getText().toString().trim());
    }

    @Override
    public void onSendCardSuccess() {
        // Tapping outside cannot close this dialog; dismissing it with the button fires the
        // dismiss listener, which finishes the screen.
        new MaterialDialog.Builder(this)
                .title("申请成功")
                .canceledOnTouchOutside(false)
                .dismissListener(dialog -> {
                    finish();
                })
                .content("留言成功，等待机构方联系您即可")
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("好的")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
