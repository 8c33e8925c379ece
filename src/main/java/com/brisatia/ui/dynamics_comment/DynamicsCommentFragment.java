/*
 * Builds and drives the comment screen for a single feed post, acting as the view half of a
 * presenter contract. The presenter receives the fragment arguments, picks one of three header
 * builders (nick, flower or machine post), hands over the comment list adapter and pushes like and
 * comment counts back. The fragment keeps one shared piece of state across headers:
 * mCommentNumView points at the comment-count label of whichever header was built last. A bottom
 * sheet dialog holds the comment editor and an identity picker (real name, company or flower
 * name); it is created lazily on first use, and its lifetime follows the soft keyboard.
 */
package com.brisatia.ui.dynamics_comment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.dynamics.ImageBean;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.bean.response.ActivityDetailInfoResponseBean;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.common.utils.SoftKeyBoardListener;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.news_comment.NewsCommentActivity;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view call goes through mPresenter, so setPresenter must run before onViewCreated or the
 * first presenter call there fails.
 */
public class DynamicsCommentFragment extends BaseFragment implements DynamicsCommentContract.View{
    @BindView(R.id.dynamics_comment_content)
    RecyclerView commentContent;
    @BindView(R.id.comment_default_bottom)
    LinearLayout defaultBottomLl;
    @BindView(R.id.comment_default_bottom_text)
    TextView bottomHintView;
    @BindView(R.id.comment_default_awesome_img)
    ImageView awesomeImageView;//点赞背景
    @BindView(R.id.comment_default_awesome_text)
    TextView awesomeTv;//点赞次数
    @BindView(R.id.comment_default_comment)
    ConstraintLayout commentCl;
    @BindView(R.id.comment_default_comment_text)
    TextView commentTv;
    @BindView(R.id.comment_default_forward)
    ConstraintLayout forwardCl;
    @BindView(R.id.comment_default_share)
    ConstraintLayout shareView;

    /**
     * Points into whichever header view was built most recently; it stays null until a header
     * builder runs, which is why updateCommentNumber checks it.
     */
    private TextView mCommentNumView;
    /**
     * This field and the anonymous picker views below are only assigned inside initCommentView, so
     * they are null until the comment dialog has been opened once.
     */
    private EditText editView;
    private LoadingView loading;
    private LinearLayout anonymousView;
    private TextView anonymousText;
    private ImageView anonymousArrow;
    /**
     * Rows of the identity picker inside the comment dialog: real name, company and flower name,
     * each with its label text.
     */
    LinearLayout anonymousToastView;
    LinearLayout anonymousToastName;
    TextView anonymousToastNameText;
    LinearLayout anonymousToastCompany;
    TextView anonymousToastCompanyText;
    LinearLayout anonymousToastRole;
    TextView anonymousToastRoleText;
    private DynamicsCommentContract.Presenter mPresenter;
    /**
     * Bottom-anchored comment editor dialog, built once by initCommentView and reused for every
     * later open.
     */
    private MaterialDialog commentAddView;
    /**
     * Delete confirmation, built on first request and reused afterwards.
     */
    private MaterialDialog delDialog;

    /**
     * Packs the two flags and the string into the arguments Bundle under fixed keys; the presenter
     * reads them back through setArgs in onViewCreated.
     */
    public static DynamicsCommentFragment newInstance(boolean from, boolean machine, String ticket) {
        Bundle args = new Bundle();
        args.putBoolean("dynamics_comment_from", from);
        args.putBoolean("dynamics_comment_use_machine", machine);
        args.putString("dynamics_comment_ticket", ticket);
        DynamicsCommentFragment fragment = new DynamicsCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamics_comment, container, false);
        // The unbinder is kept in the base class field so the ButterKnife bindings can be released
        // there.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments reach the presenter before the loading view and the click wiring, so it can
        // decide what to load from the start.
        mPresenter.setArgs(getArguments());
        showLoadingView();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Lets the base fragment reach the same presenter that setPresenter stored.
        return mPresenter;
    }

    @Override
    public void setPresenter(DynamicsCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    // 点赞
    @OnClick(R.id.comment_default_awesome)
    void onLikeClick() {
        // The presenter owns the like state and answers through updateLikeNum.
        mPresenter.touchLikeView();
    }

    @Override
    public View getNickDynamicView(final ActivityDetailInfoResponseBean listBean) {
        // Inflated without a parent, so the presenter can attach the returned view wherever it
        // needs, for example as a list header.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_comment_social, null, false);
        CustomTextView title = view.findViewById(R.id.comment_social_title);
        ConstraintLayout cl = view.findViewById(R.id.comment_social_cl);
        ConstraintLayout icon = view.findViewById(R.id.comment_social_icon);
        ImageView img = view.findViewById(R.id.comment_social_icon_view);
        ImageView mark = view.findViewById(R.id.comment_social_icon_mark);
        TextView time = view.findViewById(R.id.comment_social_time);
        LinearLayout center = view.findViewById(R.id.comment_social_center);
        TextView viewPoint = view.findViewById(R.id.comment_view_point);
        TextView desc = view.findViewById(R.id.comment_social_desc);
        RecyclerView image = view.findViewById(R.id.comment_social_image);
        FlexboxLayout node = view.findViewById(R.id.comment_social_node);
        LinearLayout line = view.findViewById(R.id.link_ll);
        mCommentNumView = view.findViewById(R.id.comment_social_comment);

        img.setBackgroundResource(R.drawable.oval_icon_white);
        GlideUtils.getGlideUtils().circleTransformation(listBean.getIcon(), img);
        title.setText(listBean.getNickname());
        // A non-empty person id marks the poster as claimed and shows the badge over the avatar.
        if (!TextUtils.isEmpty(listBean.getPersonId())) {
            mark.setImageResource(R.drawable.dynamics_item_top_claim);
            mark.setVisibility(VISIBLE);
        }
        time.setText(DateUtils.formatHourOrYesterdayOrDate(listBean.getCreateTime()));
        time.setVisibility(VISIBLE);
        // Source "1" shows both the content and the viewpoint on the grey background; any other
        // source shows only the viewpoint on white and hides the content.
        if (TextUtils.equals(listBean.getTransmitSource(), "1")) {
            desc.setText(listBean.getContent());
            desc.setVisibility(TextUtils.isEmpty(listBean.getContent()) ? GONE : VISIBLE);
            viewPoint.setText(listBean.getViewpoint());
            viewPoint.setVisibility(TextUtils.isEmpty(listBean.getViewpoint()) ? GONE : VISIBLE);
            center.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_bg_f7));
        } else {
            viewPoint.setText(listBean.getViewpoint());
            viewPoint.setVisibility(TextUtils.isEmpty(listBean.getViewpoint()) ? GONE : VISIBLE);
            desc.setVisibility(GONE);
            center.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        }
        viewPoint.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(listBean.getViewpoint());
            return true;
        });
        // A link URL wins over the image grid: the first image, if any, only serves as the link
        // card thumbnail (its url200), and the grid stays in its layout default.
        if (!TextUtils.isEmpty(listBean.getLinkUrl())) {
            line.setVisibility(VISIBLE);
            String url = (listBean.getImages() != null && listBean.getImages().size() > 0 ? listBean.getImages().get(0).getUrl200() : null);
            DynamicsViewUtils.setLinkView(line, url, listBean.getNewsTitle());

        } else if (listBean.getImages() != null) {
            if (listBean.getImages().size() > 0) {
                image.setVisibility(VISIBLE);
                StaggeredGridLayoutManager gl;
                int size = listBean.getImages().size();
                // One image gets a single full-width column; two or more share a three-column
                // grid.
                if (size == 1) {
                    gl = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                } else {
                    gl = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    if (size == 4) {
                        // Inserting a null at index 2 turns four images into a 2x2 block: [a, b,
                        // null, c, d] fills row one with a, b and a blank, row two with c, d. This
                        // changes the bean's own list, so a second pass sees five items and
                        // inserts nothing.
                        listBean.getImages().add(2, null);
                    }
                }
                image.setLayoutManager(gl);
                DynamicsImageAdapter im = new DynamicsImageAdapter(mActivity, null, false);
                image.setAdapter(im);
                im.setNewData(listBean.getImages());
                im.notifyDataSetChanged();
            } else {
                image.setVisibility(GONE);
            }
        } else {
            image.setVisibility(GONE);
        }
        // The listener is set even when the link card is hidden; it opens the link URL in the
        // in-app web view.
        line.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("url", listBean.getLinkUrl());
                startActivity(intent);
            }
        });
        // Relation chips are listed in a fixed order: products, agencies, persons, then themes.
        List<RelationBean> nodeList = new ArrayList<>();
        nodeList.addAll(listBean.getProductArr());
        nodeList.addAll(listBean.getAgencyArr());
        nodeList.addAll(listBean.getPersonArr());
        nodeList.addAll(listBean.getThemeArr());
        if (nodeList.size() > 0) {
            node.setVisibility(VISIBLE);
            // The header was just inflated, so the FlexboxLayout is empty and the chips are added
            // once.
            if (node.getChildCount() == 0) {
                for (RelationBean bean : nodeList) {
                    node.addView(DynamicsViewUtils.getRelationView(mActivity, bean));
                }
            }
        } else {
            node.setVisibility(GONE);
        }
        return view;
    }

    @Override
    public View getFlowerHeaderView(final ActivityDetailInfoResponseBean responseBean) {
        // Builds the header for a post shown under a flower name rather than a real profile.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_comment_flower, null, false);
        TextView name = view.findViewById(R.id.dynamics_name);
        name.setText(responseBean.getFlowerName());
        TextView aText = view.findViewById(R.id.comment_anonymous_root_text);
        aText.setText(responseBean.getUsercode());
        // The user code text and its toggle icon both start hidden; tapping the icon flips the
        // text between shown and hidden.
        aText.setVisibility(GONE);
        ImageView aImage = view.findViewById(R.id.comment_anonymous_root_image);
        aImage.setVisibility(GONE);
        aImage.setOnClickListener(v -> aText.setVisibility((aText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE)));
        mCommentNumView = view.findViewById(R.id.comment_social_comment);
        TextView desc = view.findViewById(R.id.dynamics_center_desc);
        desc.setText(responseBean.getContent());
        desc.setOnClickListener(v -> {
            // Tapping toggles between 8 and 30 lines; any starting limit other than 8 goes to 8 on
            // the first tap.
            if (desc.getMaxLines() == 8) {
                desc.setMaxLines(30);
            } else {
                desc.setMaxLines(8);
            }
        });
        desc.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(responseBean.getContent());
            return true;
        });
        RecyclerView image = view.findViewById(R.id.dynamics_center_image);
        FlexboxLayout node = view.findViewById(R.id.dynamics_center_node);
        LinearLayout line = view.findViewById(R.id.link_ll);
        // Here the link card's visibility is decided up front from the URL alone, and the card is
        // drawn without a thumbnail.
        line.setVisibility(TextUtils.isEmpty(responseBean.getLinkUrl()) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(responseBean.getLinkUrl())) {
            DynamicsViewUtils.setLinkView(line, "", responseBean.getNewsTitle());
        } else if (responseBean.getImages() != null) {
            if (responseBean.getImages().size() > 0) {
                image.setVisibility(VISIBLE);
                StaggeredGridLayoutManager gl;
                int size = responseBean.getImages().size();
                if (size == 1) {
                    gl = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                } else {
                    gl = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    // Same 2x2 padding as in the nick header: a null at index 2 leaves a blank
                    // third cell so four images sit in two rows of two.
                    if (size == 4) {
                        responseBean.getImages().add(2, null);
                    }
                }
                image.setLayoutManager(gl);
                DynamicsImageAdapter im = new DynamicsImageAdapter(mActivity, null, false);
                image.setAdapter(im);
                im.setNewData(responseBean.getImages());
                im.notifyDataSetChanged();
            } else {
                image.setVisibility(GONE);
            }
        } else {
            image.setVisibility(GONE);
        }
        // In this header the link opens the news comment screen, passing the post's ticket and
        // link URL instead of a plain web view.
        line.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mActivity, NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_recommend");
                intent.putExtra("news_comment_ticket", responseBean.getTicket());
                intent.putExtra("news_comment_url", responseBean.getLinkUrl());
                startActivity(intent);
            }
        });
        // Clearing first means the child-count check below always passes, so chips are built fresh
        // from the bean.
        node.removeAllViews();
        List<RelationBean> nodeList = new ArrayList<>();
        nodeList.addAll(responseBean.getProductArr());
        nodeList.addAll(responseBean.getAgencyArr());
        nodeList.addAll(responseBean.getPersonArr());
        nodeList.addAll(responseBean.getThemeArr());
        if (nodeList.size() > 0) {
            node.setVisibility(VISIBLE);
            if (node.getChildCount() == 0) {
                for (RelationBean bean : nodeList) {
                    node.addView(DynamicsViewUtils.getRelationView(mActivity, bean));
                }
            }
        } else {
            node.setVisibility(GONE);
        }
        return view;
    }

    @Override
    public View getMachineHeaderView(final ActivityDetailInfoResponseBean listBean) {
        // Builds the header for a machine-generated post: no claim badge, rounded-corner icon and
        // the flower name as the title.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_comment_machine, null, false);
        CustomTextView title = view.findViewById(R.id.comment_social_title);
        ImageView img = view.findViewById(R.id.comment_social_icon_view);
        ImageView mark = view.findViewById(R.id.comment_social_icon_mark);
        TextView time = view.findViewById(R.id.comment_social_time);
        LinearLayout center = view.findViewById(R.id.comment_social_center);
        TextView viewPoint = view.findViewById(R.id.comment_view_point);
        TextView desc = view.findViewById(R.id.comment_social_desc);
        RecyclerView image = view.findViewById(R.id.comment_social_image);
        FlexboxLayout node = view.findViewById(R.id.comment_social_node);
        LinearLayout line = view.findViewById(R.id.link_ll);
        mCommentNumView = view.findViewById(R.id.comment_social_comment);

        mark.setVisibility(GONE);
        time.setText(DateUtils.formatHourOrYesterdayOrDate(listBean.getCreateTime()));
        time.setVisibility(VISIBLE);
        // Content and viewpoint follow the same source "1" rule as the nick header.
        if (TextUtils.equals(listBean.getTransmitSource(), "1")) {
            desc.setText(listBean.getContent());
            desc.setVisibility(TextUtils.isEmpty(listBean.getContent()) ? GONE : VISIBLE);
            viewPoint.setText(listBean.getViewpoint());
            viewPoint.setVisibility(TextUtils.isEmpty(listBean.getViewpoint()) ? GONE : VISIBLE);
            center.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_bg_f7));
        } else {
            viewPoint.setText(listBean.getViewpoint());
            viewPoint.setVisibility(TextUtils.isEmpty(listBean.getViewpoint()) ? GONE : VISIBLE);
            desc.setVisibility(GONE);
            center.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        }
        viewPoint.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(listBean.getViewpoint());
            return true;

        });
        if (!TextUtils.isEmpty(listBean.getLinkUrl())) {
            line.setVisibility(VISIBLE);
            String url = (listBean.getImages() != null && listBean.getImages().size() > 0 ? listBean.getImages().get(0).getUrl200() : null);
            DynamicsViewUtils.setLinkView(line, url, listBean.getNewsTitle());

        } else if (listBean.getImages() != null) {
            if (listBean.getImages().size() > 0) {
                image.setVisibility(VISIBLE);
                StaggeredGridLayoutManager gl;
                int size = listBean.getImages().size();
                if (size == 1) {
                    gl = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                } else {
                    gl = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    if (size == 4) {
                        listBean.getImages().add(2, null);
                    }
                }
                image.setLayoutManager(gl);
                DynamicsImageAdapter im = new DynamicsImageAdapter(mActivity, null, false);
                image.setAdapter(im);
                im.setNewData(listBean.getImages());
                im.notifyDataSetChanged();
            } else {
                image.setVisibility(GONE);
            }
        } else {
            image.setVisibility(GONE);
        }
        line.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("url", listBean.getLinkUrl());
                startActivity(intent);
            }
        });
        List<RelationBean> nodeList = new ArrayList<>();
        nodeList.addAll(listBean.getProductArr());
        nodeList.addAll(listBean.getAgencyArr());
        nodeList.addAll(listBean.getPersonArr());
        nodeList.addAll(listBean.getThemeArr());
        // The first relation is taken out of the list before the chips are built, so a post with
        // one relation shows no chips at all.
        if (nodeList.size() > 0) {
            RelationBean flower = nodeList.get(0);
            nodeList.remove(0);
        }
        // The icon uses a rounded-corner transform here, unlike the circle used for nick posts.
        GlideUtils.getGlideUtils().cornersTransformation(listBean.getIcon(), img);
        title.setText(listBean.getFlowerName());
        if (nodeList.size() > 0) {
            node.setVisibility(VISIBLE);
            if (node.getChildCount() == 0) {
                for (RelationBean bean : nodeList) {
                    node.addView(DynamicsViewUtils.getRelationView(mActivity, bean));
                }
            }
        } else {
            node.setVisibility(GONE);
        }
        return view;

    }

    @Override
    public void setCommentAdapter(DynamicsCommentAdapter adapter) {
        // Each page's reply hands the same adapter again; setting it anew threw the list back to the top.
        if (commentContent.getAdapter() == adapter) return;
        // Each new adapter gets a fresh vertical LinearLayoutManager together with it.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        commentContent.setLayoutManager(manager);
        commentContent.setAdapter(adapter);
    }

    @Override
    public void delDialog() {
        if (delDialog == null) {
            delDialog = new MaterialDialog.Builder(mActivity)
                    .content("确定删除这条评论？")
                    .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .onPositive((dialog, which) -> mPresenter.delComment())
                    .build();
        }
        delDialog.show();
    }


    private void initCommentView() {
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.ll_dynamics_comment_add, false)
                    .build();
            // The window attributes are changed here and applied later with setAttributes, so the
            // dialog sits at the bottom and spans the full width.
            WindowManager.LayoutParams lp = commentAddView.getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM;    // 底部
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            commentAddView.setOnShowListener(dialog -> {
                // The keyboard opens on show only if the identity picker is closed and the editor
                // can take focus.
                if (anonymousToastView.getVisibility() == GONE && editView.isFocusable()) {
                    showInput(editView);
                }
            });
            // Registered once, inside the lazy-build guard: whenever the keyboard hides while the
            // dialog is showing, the dialog is dismissed, so closing the keyboard also closes the
            // editor.
            SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide(int height) {
                    if (commentAddView.isShowing()) {
                        commentAddView.dismiss();
                    }
                }
            });
            // On dismiss, the draft is copied into the bottom bar as a preview, or the default
            // hint comes back if the draft is empty. The picker is also reset and any keyboard
            // still showing is closed.
            commentAddView.setOnDismissListener(dialog -> {
                if (TextUtils.isEmpty(editView.getText())) {
                    bottomHintView.setText("抢沙发…");
                } else {
                    bottomHintView.setText(editView.getText());
                }
                anonymousToastView.setVisibility(GONE);
                updateIm();
            });

            commentAddView.getWindow().setAttributes(lp);
            View view = commentAddView.getCustomView();
            editView = view.findViewById(R.id.comment_text);
            // The max height is read first and set again after the two calls that change line
            // handling, so the layout's limit stays in effect.
            int height = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(height);
            editView.setOnEditorActionListener((v, actionId, event) -> {
                // Send, search, done and an Enter key-down all count as submit. Blank text is
                // swallowed without posting, and returning true keeps the IME from acting on the
                // key itself.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        mPresenter.addComment(editView.getText().toString());
                    }
                    return true;
                }
                return false;
            });

            anonymousView = view.findViewById(R.id.role_checked);
            anonymousText = view.findViewById(R.id.role_checked_text);
            anonymousArrow = view.findViewById(R.id.role_checked_arrow);
            anonymousToastView = view.findViewById(R.id.anonymous_toast_view);
            anonymousToastName = view.findViewById(R.id.anonymous_toast_name);
            anonymousToastNameText = view.findViewById(R.id.anonymous_toast_name_text);
            anonymousToastCompany = view.findViewById(R.id.anonymous_toast_company);
            anonymousToastCompanyText = view.findViewById(R.id.anonymous_toast_company_text);
            anonymousToastRole = view.findViewById(R.id.anonymous_toast_role);
            anonymousToastRoleText = view.findViewById(R.id.anonymous_toast_role_text);
            // The identity row only opens or closes the picker; picking an option is done by the
            // three rows below.
            anonymousView.setOnClickListener(view1 -> updateAnonymousView());

            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            // Each picker row updates the label, tells the presenter the mode (0 real name, 2
            // company, 1 flower name) and then closes the picker through updateAnonymousView.
            anonymousToastName.setOnClickListener(view1 -> {
                setAnonymousData(0);
                mPresenter.setAnonymous(0);
                updateAnonymousView();
            });

            anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(mActivity) + "员工");
            anonymousToastCompany.setOnClickListener(view1 -> {
                setAnonymousData(2);
                mPresenter.setAnonymous(2);
                updateAnonymousView();
            });

            anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(mActivity));
            anonymousToastRole.setOnClickListener(view1 -> {
                setAnonymousData(1);
                mPresenter.setAnonymous(1);
                updateAnonymousView();
            });

            // The label starts on flower name (mode 1).
            setAnonymousData(1);
        }
    }

    @Override
    public void editCommentView(String content) {
        // Ensures the dialog and its views exist before they are used below.
        initCommentView();
        if (!commentAddView.isShowing()) {
            commentAddView.show();
        }
        // The caller passes the bottom bar text. The default hint is never copied into the editor,
        // but a previewed draft is restored with the cursor at its end, e.g. "hello" leaves the
        // cursor at 5.
        if (!TextUtils.equals(content, "抢沙发…")) {
            editView.setText(content);
            editView.setSelection(content.length());
        }
        editView.requestFocus();
        showSoftInput(editView);
    }

    @Override
    public void updateCommentNumber(String num) {
        commentTv.setText(num);
        // A count of exactly "0" hides the badge; any other string is shown as is.
        commentTv.setVisibility(TextUtils.equals(num, "0") ? GONE : VISIBLE);
        if (mCommentNumView != null) {
            // Only the header built last is updated, because the builders overwrite this field.
            mCommentNumView.setText("评论(" + (num) + ")");
        }
    }

    @Override
    public void updateLikeNum(int like, String num) {
        // like 0 means not liked; any other value shows the liked icon.
        awesomeImageView.setImageResource(like == 0 ? R.drawable.comment_awesome : R.drawable.dynamics_item_bottom_liked);
        awesomeTv.setText(num);
        awesomeTv.setVisibility(TextUtils.equals(num, "0") ? GONE : VISIBLE);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commentContent;
    }

    @Override
    public View getEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_comment_empty, null);
        TextView text = view.findViewById(R.id.comment_empty_text);
        // Tapping the empty state opens the editor with whatever the bottom bar currently shows,
        // so a draft is kept.
        view.setOnClickListener(v -> editCommentView(bottomHintView.getText().toString()));
        return view;
    }

    @Override
    public void dismissCommentView() {
        // Assumes initCommentView has already run; before that the dialog field is null.
        commentAddView.dismiss();
    }

    @Override
    public void refreshAddView() {
        // A null editor means the dialog was never built, so there is nothing to clear or dismiss.
        if (editView != null) {
            editView.setText("");
            commentAddView.dismiss();
        }
    }

    private void initView() {
        // The hint text and the comment icon do the same thing: scroll the list back to the
        // header, then open the editor with the current draft or hint.
        defaultBottomLl.setVisibility(VISIBLE);
        bottomHintView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                commentContent.scrollToPosition(0);
                editCommentView(bottomHintView.getText().toString());
            }
        });
        commentCl.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                commentContent.scrollToPosition(0);
                editCommentView(bottomHintView.getText().toString());
            }
        });
        // Forwarding is hidden on this screen; sharing is handed to the presenter.
        forwardCl.setVisibility(GONE);
        shareView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.toShare();
            }
        });
    }

    // Sends a back key press to close the soft keyboard if it is still shown
    private void updateIm() {
        if (showIm()) {
            // Instrumentation's synchronous key injection must not run on the main thread, so the
            // back press is sent from a new thread.
            Thread th = new Thread() {
                @Override
                public void run() {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                }
            };
            th.start();
        }
    }

    // Whether the soft keyboard currently covers part of the window
    private boolean showIm() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // The keyboard counts as shown when more than 100 px of the root height falls outside the
        // visible frame. Example: root 2000, top 60, bottom 1200 gives 740, so shown; with bottom
        // 2000 the result is -60, so hidden.
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        return (screenHeight - r.bottom - r.top) > 100;
    }

    private void updateAnonymousView() {
        // Closing the picker also closes the whole dialog if the keyboard is not up, since the
        // keyboard-hide listener would not fire in that case.
        if (anonymousToastView.getVisibility() == VISIBLE) {
            anonymousToastView.setVisibility(GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
            if (!showIm()) {
                dismissCommentView();
            }
        } else {
            anonymousToastView.setVisibility(VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);
        }
    }

    private void setAnonymousData(int anonymous) {
        // Mode 1 and mode 2 have their own labels; every other value, including 0, shows the
        // real-name label.
        if (anonymous == 1) {//花名
            anonymousText.setText("花名");
        } else if (anonymous == 2) { //公司
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");//实名
        }
    }

    @Override
    public void showLoadingView() {
        // Created once and reused; onViewCreated shows it before anything has loaded.
        if (loading == null) {
            loading = new LoadingView(mActivity);
        }
        loading.show();
    }

    @Override
    public void dismissLoadingView() {
        // Safe to call repeatedly: it only dismisses a loading view that exists and is showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public Intent getIntent() {
        Intent intent = new Intent();
        // Starts from an empty Intent and lets the presenter fill in the result data.
        return mPresenter.getIntentData(intent);
    }
}
