/*
 * Hosts all the message screens. onCreate binds views with ButterKnife and creates
 * MessageActivityPresenterImpl, whose constructor hands itself back through setPresenter. On each
 * resume the presenter is started, and while no fragment is shown yet it reads the launching
 * intent and calls one of the show methods. Each show method sets the title and the right-hand
 * text button, stores one fragment in the shared fragment field, and adds it to R.id.content
 * through showView. onStop stops the presenter, and onActivityResult forwards results to the chat
 * fragment once one is shown.
 */
package com.brisatia.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.minecard.address.AddressActivity;

import okhttp3.FormBody;

public class MessageActivity extends BaseAppCompatActivity implements MessageContract.View {
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar_title2)
    TextView title2;
    @BindView(R.id.detail_navbar_text_left)
    TextView right;
    @BindView(R.id.detail_navbar_menu)
    ImageView addressView;

    private MessageContract.Presenter mPresenter;

    /**
     * The fragment currently shown, or null before any show method has stored one; onResume uses
     * the null case to decide whether the intent still has to be read.
     */
    Fragment fragment = null;
    /**
     * This becomes true when a chat fragment is shown (showMessageDetail, showChat). After that,
     * activity results are forwarded to the chat fragment.
     */
    private boolean dispatch = false;

    @OnClick(R.id.detail_navbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.detail_navbar_menu)
    void onAddressClick() {
        Intent intent = new Intent(this, AddressActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_base);

        setImmerseLayout();

        ButterKnife.bind(this);

        // The constructor calls setPresenter on this activity, so mPresenter is set before
        // onResume runs and the new object needs no local reference.
        new MessageActivityPresenterImpl(this, DataRepository.getInstance());

    }


    /**
     * unionid and uuid are added only when a user phone is stored and the value itself is
     * non-empty; version and ptype are always added.
     */
    private FormBody.Builder initDefaultData() {
        String unionId = SPrefUtils.loadWechatUnionId(BaseApplication.getApplication());
        String uuid = SPrefUtils.loadUserUUid(BaseApplication.getApplication());
        FormBody.Builder formBody = new FormBody.Builder();
        if (!TextUtils.isEmpty(SPrefUtils.loadUserPhone(BaseApplication.getApplication()))) {
            if (!TextUtils.isEmpty(unionId)) {
                formBody.add("unionid", unionId);
            }
            if (!TextUtils.isEmpty(uuid)) {
                formBody.add("uuid", uuid);
            }
        }
        formBody.add("version","6.1.0");
        formBody.add("ptype","qmp_android");
        return formBody;
    }

    private void showAddress() {
        addressView.setVisibility(View.VISIBLE);
        addressView.setImageResource(R.drawable.address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dispatch turns true only right after fragment is given a chat fragment, so fragment is
        // non-null here; the result still reaches super afterwards.
        if (dispatch) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both calls repeat on every resume and are undone by the matching stop calls in onStop.
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
        // Later resumes keep the fragment already added. If showMessageChat added nothing because
        // no user code was stored, fragment stays null and the intent is read again on the next
        // resume.
        if (fragment == null) {
            mPresenter.setExtras(getIntent());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter == null) {
            return;
        }
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    public void showConversationList(Bundle extra) {
        title.setText("通知");
        // The read-all button starts disabled and grey; only a call to setConversationRight(true)
        // enables it.
        setConversationRight(false);
        fragment = MyConversationList2Fragment.newInstance();
        right.setVisibility(View.VISIBLE);
        right.setText("已读");
        // Disables the button, asks the server to clear all three notification types, then
        // refreshes the list. The cast requires the current fragment to still be
        // MyConversationList2Fragment.
        right.setOnClickListener(v -> {
            setConversationRight(false);
            mPresenter.updateUnReader();
            // 已读后变化UI
            ((MyConversationList2Fragment) fragment).refreshConversationView();
        });
        showView();
    }

    @Override
    public void showConversationList2() {
        title.setText("私信通知");
        fragment = IMMessageListFragment.newInstance();
        right.setVisibility(View.VISIBLE);
        right.setText("通讯录");
        right.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        // Here the right button opens the address screen, the same target as the menu icon.
        right.setOnClickListener(new View.OnClickListener() {
 @Override
 public void onClick(View v) {
  Intent intent1 = new Intent(MessageActivity.this, AddressActivity.class);
  startActivity(intent1);
 }

        });

        showView();
    }

    @Override
    public void showMessageList(Bundle extra) {
        title.setText("资讯推送");
        fragment = MessageListFragment.newInstance();
        showView();
    }

    @Override
    public void showActionList() {
        title.setText("互动提醒");
        fragment = ActionListFragment.newInstance();
        showView();
    }

    @Override
    public void showExchageCard() {
        title.setText("交换名片申请");
        fragment = ExCardListFragment.newInstance();
        right.setVisibility(View.VISIBLE);
        right.setText("我的名片");
        right.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        right.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
            }
        });
        showView();
    }

    @Override
    public void showMessageDetail(Bundle extra) {
        // A chat comes with its bundle under "extra"; a push or a system message without one
        // brings its title, time and content in the intent itself.
        if (extra == null) {
            fragment = new MessageContentFragment();
            fragment.setArguments(getIntent().getExtras());
            showView();
            return;
        }
        // Set before the fragment is stored, so every later activity result is forwarded to this
        // chat fragment.
        dispatch = true;
        fragment = new MyChatListFragment();
        fragment.setArguments(extra);
        if (extra.containsKey("userNick")) {
            title.setText(extra.getString("userNick"));
        }
        ((MyChatListFragment) fragment).setNavBarText(title, title2, right);
        showView();
    }


    @Override
    public void showMessageChat(Bundle extra) {
        title.setText("聊天");
        // extra must be non-null here. The presenter reaches this case only when the intent
        // carried "showView", so getExtras() has a value.
        if (extra.containsKey("userNick")) {
            title.setText(extra.getString("userNick"));
        }
        // Without a stored user code, nothing is shown and fragment stays null.
        if (!TextUtils.isEmpty(SPrefUtils.loadUserCode(getContext()))) {
            showProgress();
            // setExtras runs from onResume on the main thread, so runOnUiThread runs this block at
            // once. The isDestroyed check keeps the chat fragment from being added to a destroyed
            // activity.
            runOnUiThread(() -> {
                if (isDestroyed()) {
                    return;
                }
                hideProgress();
                showChat(extra);
            });
        }
    }

    private void showChat(Bundle extra) {
        dispatch = true;
        fragment = new MyChatListFragment();
        fragment.setArguments(extra);
        ((MyChatListFragment) fragment).setNavBarText(title, title2, right);
        showView();
    }

    /**
     * The transaction adds rather than replaces, so a second call would stack another fragment in
     * R.id.content; the fragment == null check in onResume keeps that from happening on resume.
     */
    private void showView() {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction().add(R.id.content, fragment).commit();
        }
    }

    /**
     * true enables the button with text_color; false disables it with text_level_3.
     */
    public void setConversationRight(boolean readAll) {
        right.setEnabled(readAll);
        right.setTextColor(
                getResources().getColor(readAll ? R.color.text_color : R.color.text_level_3));
    }

    /**
     * Returns the activity itself, which showMessageChat passes to SPrefUtils.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
