/*
 * Shows one demand's title line, content and contact bar, and handles taps on them. Once the view
 * exists, initData asks the presenter for the detail of the id stored by newInstance. The
 * presenter then pushes poster data, person id, title, content and bottom visibility back through
 * the DemandDetailContract.View methods. The stored poster fields feed the chat launch, the
 * profile launch and the conversation cleanup that the activity runs on finish, and they stay null
 * until the detail arrives.
 */
package com.brisatia.ui.demand_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.message.MessageActivity;

public class DemandDetailFragment extends BaseFragment implements DemandDetailContract.View {

    private DemandDetailContract.Presenter mPresenter;

    @BindView(R.id.demand_detail_title)
    TextView titleTv;
    @BindView(R.id.demand_detail_type)
    TextView typeTv;
    @BindView(R.id.demand_detail_content)
    TextView contentTv;

    @BindView(R.id.include_bottom)
    RelativeLayout bottomRl;
    @BindView(R.id.include_bottom_text)
    TextView bottomTv;

    private boolean isAnonymous;
    private String userCode, userNickName, userImgUrl, personId;

    /**
     * initData reads the id back under this same key; the activity also reads the id from its
     * Intent under this key name.
     */
    public static DemandDetailFragment newInstance(String demandId) {
        Bundle args = new Bundle();
        args.putString("demand_square_demand_id", demandId);
        DemandDetailFragment fragment = new DemandDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_demand_detail, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData comes first and needs mPresenter set; if setPresenter has not been called yet,
        // this call fails on a null presenter.
        initData();
        initView();
    }

    private void initView(){
        bottomTv.setText("极速联系");
    }

    @OnClick(R.id.include_bottom_text)
    void onBottomClick(){
        toChat();
    }

    @OnClick(R.id.demand_detail_title)
    void onTitleClick(){
        // Taps on an anonymous poster's title do nothing. isAnonymous starts false, so a tap
        // before the detail arrives still starts PersonDetailActivity, with personId still null.
        if(!isAnonymous) {
            Intent intent = new Intent(mActivity, PersonDetailActivity.class);
            intent.putExtra("detail", personId);
            startActivity(intent);
        }
    }

    private void toChat() {
        // The extras go to MessageActivity as they are; userNick holds the flower name for an
        // anonymous poster, because the presenter chose it in updateData.
        Intent intent = new Intent(mActivity, MessageActivity.class);
        intent.putExtra("showView", "message_chat");
        intent.putExtra("chatType", 1);
        intent.putExtra("userId", userCode);
        intent.putExtra("userNick", userNickName);
        intent.putExtra("is_anonymous", isAnonymous);
        intent.putExtra("userAvatar", userImgUrl);
        startActivity(intent);
    }

    public void deleteConversation() {
        // Only a conversation with an anonymous poster, keyed by userCode, is removed through the
        // EMClient chat manager; before the detail arrives nothing is deleted.
        if(isAnonymous) {
            EMClient.getInstance().chatManager().deleteConversation(userCode, true);
        }
    }

    private void initData() {
        mPresenter.getDetail(getArguments().getString("demand_square_demand_id"));
    }

    @Override
    public void setPresenter(DemandDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTitle(SpannableString title) {
        titleTv.setText(title);
    }

    @Override
    public void updateContent(String content) {
        contentTv.setText(content);
        // ScrollingMovementMethod lets the content TextView scroll by itself when the text is
        // taller than the view.
        contentTv.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void updateBottom(boolean isShow) {
        // GONE instead of INVISIBLE, so the hidden bar also takes no layout space.
        bottomRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateData(String userCode, boolean isAnonymous, String userNickName, String userImgUrl) {
        this.userCode = userCode;
        this.userNickName = userNickName;
        this.userImgUrl = userImgUrl;
        this.isAnonymous = isAnonymous;
    }

    @Override
    public void showVisitNumFailed(int error_code, String error) {
        // Error code and message are passed unchanged to checkPermission from BaseFragment.
        checkPermission(error_code, error);
    }

    @Override
    public void updateDetail(String personId) {
        this.personId = personId;
    }

    public void share() {
        // The presenter ignores this until a detail response has been stored.
        mPresenter.share();
    }
}
