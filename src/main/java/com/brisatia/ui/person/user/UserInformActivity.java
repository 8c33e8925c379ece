/*
 * Shows a user's profile card. onCreate builds the presenter, which is handed back through
 * setPresenter. On the first onResume, the id is read from the intent extra, the views are wired,
 * and the presenter is asked to load that user. The presenter answers through setUserInform, which
 * stores the bean in userData, requests the user's dynamics by uuid and fills the card through
 * updateUIView; updateDynamics and updateFlowView later fill the dynamics section and the follow
 * button. showEdit decides whether contact fields, the edit button and the identity entry are
 * shown, or are replaced by a contact entry. userData is read by the click handlers, onRestart and
 * onActivityResult.
 */
package com.brisatia.ui.person.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.response.UserInformationResponseBean;
import com.brisatia.common.components.view.CustomNestedScrollView;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.dynamics.dynamicsList.DynamicsListActivity;
import com.brisatia.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.ui.image_preview.ImagePreviewActivity;
import com.brisatia.ui.person_identity.PersonIdentityActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInformActivity extends BaseAppCompatActivity implements UserInformContract.View {
    /**
     * Intent extra key for the id string that onResume reads and passes to the presenter's
     * setUnionids.
     */
    public static final String CARD_UNIONIDS_INTENT = "card_unionids_intent";

    /**
     * Assigned only in setPresenter; onResume uses it without a null check, while onStop checks it
     * for null.
     */
    private UserInformContract.Presenter mPresenter;

    @BindView(R.id.include_header_back)
    ImageView back;

    @BindView(R.id.include_header_title)
    TextView title;

    @BindView(R.id.title)
    ConstraintLayout titleContent;

    @BindView(R.id.mycard_image)
    ImageView cardImage;


    @BindView(R.id.mycard_name)
    TextView cardName;

    @BindView(R.id.mycard_type)
    TextView cardType;

    @BindView(R.id.mycard_company)
    TextView cardCompany;

    @BindView(R.id.mycard_zhiwei)
    TextView cardZhiwei;

    @BindView(R.id.mycard_wechat)
    TextView cardWechat;

    @BindView(R.id.mycard_phone)
    TextView cardPhone;

    @BindView(R.id.mycard_mail)
    TextView cardMail;

    @BindView(R.id.mycard_wechat_root)
    LinearLayout cardWechatRoot;

    @BindView(R.id.mycard_phone_root)
    LinearLayout cardPhoneRoot;

    @BindView(R.id.mycard_mail_root)
    LinearLayout cardMailRoot;

    @BindView(R.id.mycard_edit)
    TextView cardEdit;

    @BindView(R.id.mycard_other)
    LinearLayout mycardOther;

    @BindView(R.id.mycard_to_author)
    ConstraintLayout mycartAuthor;

    @BindView(R.id.mycard_desc)
    LinearLayout myCardDescRoot;

    @BindView(R.id.mycard_work)
    LinearLayout myCardWorkRoot;

    @BindView(R.id.mycard_edu)
    LinearLayout myCardEduRoot;

    @BindView(R.id.mycard_to_author_touch)
    TextView authorTouch;

    @BindView(R.id.detail_content)
    CustomNestedScrollView scrollContent;

    /**
     * Created and shown in initData and dismissed in setUserInform; it stays null until initData
     * runs, hence the null check there.
     */
    LoadingView loading;

    /**
     * These dynamics-section views are not bound by annotation but looked up in readDynamicsView,
     * so they stay null until initView has run.
     */
    ConstraintLayout contentDynamiscViewRoot;
    TextView contentDynamiscViewRootText;

    @BindView(R.id.detail_horizontal)
    LinearLayout contentDynamiscView;
    TextView contentDynamiscViewAllText;
    ConstraintLayout contentDynamiscViewAll;
    TextView contentDynamiscViewTitle;
    TextView contentDynamiscViewPublish;
    RecyclerView contentDynamiscViewChilds;
    TextView contentDynamiscViewNoValue;

    @BindView(R.id.mycard_to_other)
    ConstraintLayout otherTouch;

    @BindView(R.id.bottom_chat)
    TextView touchChat;

    @BindView(R.id.bottom_follow)
    TextView touchFollow;

    /**
     * When true, contact fields, the edit button and the identity entry stay visible and the
     * dynamics title is the own-posts text; when false they are hidden and otherTouch is shown.
     */
    private boolean showEdit = true;
    /**
     * Latest profile from the presenter; null until setUserInform runs, and updateUIView
     * dereferences it directly.
     */
    private UserInformationResponseBean userData;

    /**
     * Also acts as the first-resume marker: while it is null, onResume reruns setup, so a missing
     * extra makes initView and initData repeat on every resume.
     */
    private String unionids;

    /**
     * Kept in a field so the avatar click handler previews the URL from the most recent
     * updateUIView call.
     */
    private String userIconValue = "";
    private String userNameValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycard);
        // Binding must follow setContentView so the annotated ids exist in the inflated layout.
        ButterKnife.bind(this);
        new UserInformPresenter(DataRepository.getInstance(), this);

        setImmerseLayout();
    }

    @Override
    public void setPresenter(UserInformContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is started on every resume and stopped in onStop, so event reception
        // follows the visible lifecycle.
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
        // View wiring and the loading request run only while unionids is null; once the extra has
        // been read, later resumes skip this block.
        if (unionids == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey(CARD_UNIONIDS_INTENT)) {
                unionids = bundle.getString(CARD_UNIONIDS_INTENT);
            }
            // initView must precede initData, because readDynamicsView resolves the views that
            // updateDynamics uses once data arrives.
            initView();
            initData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter == null) return;
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A stored author-success flag found on return is removed so it acts once, and claimType
        // "1" makes updateUIView switch authorTouch to the non-clickable in-review state.
        if (userData != null && SPrefUtils.loadAuthorSuccess(this)) {
            SPrefUtils.removeAuthSuccess(this);
            userData.setClaimType("1");
            updateUIView();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1001 reloads the same user, whatever the request code.
        if (resultCode == 1001) {
            mPresenter.setUnionids(unionids);
        }

        // 1100 is the code toPublishDynamics passes; a 1200 result for it refetches the dynamics
        // for the current uuid.
        if (requestCode == 1100 && resultCode == 1200 && !TextUtils.isEmpty(userData.getUuid())) {
            mPresenter.getDetailRelationList(userData.getUuid());
        }
    }

    /**
     * Dismisses the loading view, keeps the bean, requests dynamics only when a uuid is present,
     * then redraws the card.
     */
    @Override
    public void setUserInform(UserInformationResponseBean userData) {
        if (loading != null) {
            loading.dismiss();
        }
        this.userData = userData;
        if (!TextUtils.isEmpty(userData.getUuid())) {
            mPresenter.getDetailRelationList(this.userData.getUuid());
        }
        updateUIView();
    }

    /**
     * With count > 0 it shows the all link with the count (count 3 gives 全部(3)), which opens
     * DynamicsListActivity for this uuid, and renders itemBean via DetailUtils. With zero or a
     * negative count it shows only the placeholder, which opens publishing.
     */
    @Override
    public void updateDynamics(int count, DynamicsItemBean itemBean) {
        contentDynamiscView.setVisibility(View.VISIBLE);
        if (count > 0) {
            contentDynamiscViewNoValue.setVisibility(View.GONE);
            contentDynamiscViewAll.setVisibility(View.VISIBLE);
            contentDynamiscViewAll.setOnClickListener(view -> {
                Intent intent = new Intent(UserInformActivity.this, DynamicsListActivity.class);
                intent.putExtra("dynamic_ticket", userData.getUuid());
                intent.putExtra("dynamic_list_type", "dynamic_list_type_publish");
                intent.putExtra("type", "user");
                startActivity(intent);
            });
            contentDynamiscViewAllText.setText("全部(" + count + ")");

            contentDynamiscViewPublish.setVisibility(View.VISIBLE);
            contentDynamiscViewChilds.setVisibility(View.VISIBLE);

            contentDynamiscViewRoot.setVisibility(View.VISIBLE);
            // Clicking the preview row reuses the all link's listener through callOnClick, so both
            // open the same list.
            contentDynamiscViewRoot.setOnClickListener(view -> contentDynamiscViewAll.callOnClick());

            DetailUtils.getDetailUtils().setDetailDynamic(this, contentDynamiscViewRootText, itemBean);

            contentDynamiscViewPublish.setOnClickListener(view -> {
                toPublishDynamics();
            });
        } else {
            contentDynamiscViewNoValue.setVisibility(View.VISIBLE);
            contentDynamiscViewNoValue.setOnClickListener(view -> {
                toPublishDynamics();
            });


            contentDynamiscViewAll.setVisibility(View.GONE);
            contentDynamiscViewPublish.setVisibility(View.GONE);
            contentDynamiscViewChilds.setVisibility(View.GONE);
            contentDynamiscViewRoot.setVisibility(View.GONE);
        }
        // Runs after the count branch, so with showEdit false the publish button is hidden even
        // when count > 0 made it visible.
        if (showEdit) {
            contentDynamiscViewTitle.setText("我发布的动态");

            contentDynamiscViewPublish.setOnClickListener(view -> {
                toPublishDynamics();
            });
        } else {
            contentDynamiscViewTitle.setText("用户观点");
            contentDynamiscViewPublish.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter supplies both label and behaviour, replacing the empty listener set in
     * initView.
     */
    @Override
    public void updateFlowView(String text, android.view.View.OnClickListener listener) {
        touchFollow.setText(text);
        touchFollow.setOnClickListener(listener);
    }

    /**
     * Passes 1100, the request code onActivityResult pairs with result 1200 to refresh dynamics,
     * then applies the slide-up transition.
     */
    private void toPublishDynamics() {
        PublishingDynamicsActivity.toMe(this, null, PublishingDynamicsActivity.show.SHOW_REAL_NAME, "3", 1100, null, null);
        overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    /**
     * Redraws the card from userData, which must be non-null; empty text fields show "-".
     */
    private void updateUIView() {

        // Without an avatar URL the default drawable is shown and no listener is added here, so a
        // listener from an earlier call with a URL stays attached and previews the old
        // userIconValue.
        if (!TextUtils.isEmpty(userData.getHeadimgurl())) {
            userIconValue = userData.getHeadimgurl();
            GlideUtils.getGlideUtils().enlargeCircleIcon(userIconValue, cardImage);

            cardImage.setOnClickListener(view -> {
                Intent intent = new Intent(UserInformActivity.this, ImagePreviewActivity.class);
                ArrayList<String> list = new ArrayList<>();
                list.add(userIconValue);
                intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, list);
                startActivity(intent);
            });

        } else {
            GlideUtils.getGlideUtils().defaultImage(R.drawable.default_user_icon, cardImage);
        }

        if (!showEdit) {
            //隐藏联系方式等信息,显示联系入口
            cardWechatRoot.setVisibility(View.GONE);
            cardPhoneRoot.setVisibility(View.GONE);
            cardMailRoot.setVisibility(View.GONE);
            myCardDescRoot.setVisibility(View.GONE);
            myCardWorkRoot.setVisibility(View.GONE);
            myCardEduRoot.setVisibility(View.GONE);
            mycartAuthor.setVisibility(View.GONE);

            otherTouch.setVisibility(View.VISIBLE);
        } else {
            cardWechat.setText(TextUtils.isEmpty(userData.getWechat()) ? "-" : userData.getWechat());
            cardPhone.setText(TextUtils.isEmpty(userData.getPhone()) ? "-" : userData.getPhone());
            cardMail.setText(TextUtils.isEmpty(userData.getEmail()) ? "-" : userData.getEmail());

            mycartAuthor.setVisibility(View.VISIBLE);

            // Only claimType "1" changes authorTouch; any other value leaves the button as it
            // already is, so it is never switched back to clickable.
            if (userData.getClaimType() != null && userData.getClaimType().equals("1")) {
                authorTouch.setClickable(false);
                authorTouch.setText("审核中");
                authorTouch.setBackground(getResources().getDrawable(R.drawable.new_background_gray));
            }
        }

        userNameValue = userData.getNickname();
        // An empty nickname leaves the header title at its earlier text (the default set in
        // initView) while the card shows "-".
        if (TextUtils.isEmpty(userNameValue)) {
            cardName.setText("-");
        } else {
            title.setText(userNameValue);
            cardName.setText(userNameValue);
        }

        cardType.setText(TextUtils.isEmpty(userData.getUserType()) ? "-" : userData.getUserType());
        cardCompany.setText(TextUtils.isEmpty(userData.getCompany()) ? "-" : userData.getCompany());
        cardZhiwei.setText(TextUtils.isEmpty(userData.getZhiwei()) ? "-" : userData.getZhiwei());
    }

    /**
     * The overlay is shown before the request so setUserInform can dismiss it; unionids may still
     * be null here if the extra was missing.
     */
    private void initData() {
        loading = new LoadingView(this);
        loading.show();

        mPresenter.setUnionids(unionids);
    }

    /**
     * Must run before updateDynamics, which dereferences every view resolved here.
     */
    private void readDynamicsView() {
        contentDynamiscViewTitle = contentDynamiscView.findViewById(R.id.detail_title_text);
        contentDynamiscViewPublish = contentDynamiscView.findViewById(R.id.detail_title_publish);
        contentDynamiscViewPublish.setText("发布");
        contentDynamiscViewAll = contentDynamiscView.findViewById(R.id.detail_title_all);
        contentDynamiscViewAllText = contentDynamiscView.findViewById(R.id.detail_title_all_text);
        contentDynamiscViewAll.setVisibility(View.VISIBLE);


        contentDynamiscViewChilds = contentDynamiscView.findViewById(R.id.detail_horizontal_content);

        contentDynamiscViewRoot = contentDynamiscView.findViewById(R.id.dynamic_view);
        contentDynamiscViewRootText = contentDynamiscView.findViewById(R.id.dynamic_desc);

        contentDynamiscViewNoValue = contentDynamiscView.findViewById(R.id.detail_horizontal_default_add);
        contentDynamiscViewNoValue.setTextColor(getResources().getColor(R.color.text_level_3));
        contentDynamiscViewNoValue.setBackgroundColor(getResources().getColor(R.color.color_white));

        // The pattern is literal text, so the loop matches once and colours only that tail; clicks
        // are handled on the whole view through the listener set in updateDynamics.
        String res = "暂无用户分享，点击发表~~";
        SpannableStringBuilder builder = new SpannableStringBuilder(res);
        Pattern pattern = Pattern.compile("点击发表~~");
        Matcher matcher = pattern.matcher(res);
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentDynamiscViewNoValue.setText(builder);
        //可响应点击事件
        contentDynamiscViewNoValue.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initView() {

        if (!showEdit) {
            cardEdit.setVisibility(View.GONE);
        }

        readDynamicsView();

        back.setOnClickListener((view) -> {
            finish();
        });

        // Chat never opens anything here; it only shows a toast saying the other user is
        // unverified.
        touchChat.setOnClickListener((view) -> {
            Toast.makeText(this, "对方暂未认证，无法私信", Toast.LENGTH_SHORT).show();
        });

        touchFollow.setOnClickListener((view) -> {

        });

        title.setText("个人名片");
        title.setVisibility(View.VISIBLE);

        // Started with request code 0, which onActivityResult does not test; the in-review state
        // is applied through the flag checked in onRestart.
        authorTouch.setOnClickListener((view) -> {
            Intent intent = new Intent(UserInformActivity.this, PersonIdentityActivity.class);
            intent.putExtra("from", getClass().getSimpleName());
            startActivityForResult(intent, 0);
        });

        // Header title visibility is recomputed on every scroll step.
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            refreshHeadView();
        });

        // The first call sets the title state before any scroll happens.
        refreshHeadView();
    }

    /**
     * Compares window positions: title bottom 200 and avatar top 350 gives 200 <= 350, so the
     * title is hidden. Once scrolling moves the avatar top to 150, 200 > 150 and it shows.
     * INVISIBLE keeps the header's layout space.
     */
    private void refreshHeadView() {
        // The array is reused, and the second getLocationInWindow overwrites it, so btmTitle must
        // be computed first.
        int[] location = new int[]{0, 0};
        title.getLocationInWindow(location);
        int btmTitle = location[1] + title.getHeight();
        cardImage.getLocationInWindow(location);
        int btmHead = location[1];
        if (btmTitle <= btmHead)
            title.setVisibility(View.INVISIBLE);
        else
            title.setVisibility(View.VISIBLE);
    }

    /**
     * The View contract asks for a Context, and the activity itself serves.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
