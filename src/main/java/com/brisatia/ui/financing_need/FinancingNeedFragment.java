/*
 * Shows a project's financing-need details as a vertical list of rows and lets the user change the
 * business plan (BP) attached to it. initData reads the fragment arguments and asks the presenter
 * to load data. When the presenter passes the response bean to updateData, initView rebuilds
 * rzContent from eight rows, all inflated from one item layout, and adds a message button at the
 * end. The BP row behaves one way when isRegister is set and another way when it is not. A file
 * picked in BpSelectedActivity comes back through onActivityResult, which updates the BP row and
 * asks the presenter to link the file to the project.
 */
package com.brisatia.ui.financing_need;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.ProductFinancingNeeds530ResponseBean;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.ui.bp_select.BpSelectedActivity;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.project.contact.ContactProjectActivity;

public class FinancingNeedFragment extends BaseFragment implements FinancingNeedContract.View {

    /**
     * Container for every row and for the message button; ButterKnife binds it in onCreateView,
     * and initView clears and refills it.
     */
    @BindView(R.id.rz_content)
    LinearLayout rzContent;

    /**
     * Set through setPresenter, which the presenter's constructor calls. It has to be set before
     * onViewCreated, because initData calls it without a null check.
     */
    private FinancingNeedContract.Presenter mPresenter;
    /**
     * Read from the arguments. ticket is passed to the load, the link call and the message screen;
     * time and name go only to ContactProjectActivity.
     */
    private String ticket, time, name;
    private String projectId;
    /**
     * Latest response from the presenter. It stays null until updateData runs, so the create
     * methods must not run before that.
     */
    private ProductFinancingNeeds530ResponseBean rzNeed;
    /**
     * Read from the arguments; it decides which click behaviour the BP row gets.
     */
    private boolean isRegister;

    /**
     * Row views kept across refreshes. Each create method inflates its row only the first time,
     * then rewrites the texts, so a second updateData reuses the same views.
     */
    private ConstraintLayout lunciContent;
    private ConstraintLayout moneyContent;
    private ConstraintLayout biliContent;
    private ConstraintLayout bpContent;
    private ConstraintLayout spotContent;
    private ConstraintLayout userContent;
    private ConstraintLayout dataContent;
    private ConstraintLayout coreContent;

    /**
     * Lets onActivityResult recognise the result coming back from BpSelectedActivity.
     */
    private static final int FINANCING_NEED_BP_REQUEST_CODE = 3293;
    private LastInputEditText moneyEdit, biliEdit;
    /**
     * The click listeners read newBP and newBPName when a click happens, not when the listener is
     * built, so they open whatever the latest response or picker result stored.
     */
    private String newBP; // 新的的BP地址
    private String newBPName; // bp名字
    private TextView bpText;

    /**
     * The bundle must hold every key that initData and onFeedClick read, because getArguments() is
     * used without a null check.
     */
    public static FinancingNeedFragment newInstance(Bundle bundle) {
        FinancingNeedFragment fragment = new FinancingNeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_financing_need, container, false);
        // mUnbinder is inherited, not declared here; keeping the Unbinder there allows the
        // bindings to be released later.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, once rzContent is bound; the request it starts leads
        // later to updateData.
        initData();
    }

    @Override
    public void setPresenter(FinancingNeedContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The dialog offers the preset reasons in contentData. On confirm, the request gets a fixed
     * type, product and company taken from the arguments, C2 set to "0" and the chosen content as
     * desc. The presenter sends it and shows a toast on success.
     */
    public void onFeedClick() {
        String[] contentData = new String[]{"融资需求反馈", "融资轮次不对", "融资金额不对", "融资比例不对", "融联系人不对", "联系方式不对", "BP不对"};
        new FeedDialog.Builder(mActivity)
                .setTitle("反馈")
                .setFeedData(contentData)
                .setOnBottomClick(content -> {
                    EditFeedBackRequestBean feedbackVo = new EditFeedBackRequestBean();
                    feedbackVo.setType("融资需求");
                    feedbackVo.setProduct(getArguments().getString("financing_need_product"));
                    feedbackVo.setCompany(getArguments().getString("financing_need_company"));
                    feedbackVo.setC2("0");
                    feedbackVo.setDesc(content);
                    mPresenter.editFeedBack(feedbackVo);
                }).create().show();
    }

    private void initData() {
        ticket = getArguments().getString("financing_need_ticket");
        time = getArguments().getString("time");
        name = getArguments().getString("name");
        projectId = getArguments().getString("project_id");
        // Falls back to "product_id" when the arguments have no "project_id" entry.
        if (projectId == null) {
            projectId = getArguments().getString("product_id");
        }
        // Bundle.getBoolean returns false when the key is missing, so a bundle without this key
        // gives the non-registered BP row.
        isRegister = getArguments().getBoolean("financing_need_is_register");
        /**
         * 530融资需求接口
         */
        mPresenter.productFinancingNeeds(ticket);
    }

    private void initView() {
        // Clearing first means none of the cached rows is still a child, so the checks below add
        // all eight again in this fixed order. The message button is created fresh each time, and
        // this clear is what stops duplicate buttons building up across refreshes.
        rzContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        createLunci(inflater);
        createMoney(inflater);
        createBili(inflater);
        createBP(inflater);
        createSport(inflater);
        createUser(inflater);
        createData(inflater);
        createCore(inflater);
        if (rzContent.indexOfChild(lunciContent) < 0) {
            rzContent.addView(lunciContent);
        }
        if (rzContent.indexOfChild(moneyContent) < 0) {
            rzContent.addView(moneyContent);
        }
        if (rzContent.indexOfChild(biliContent) < 0) {
            rzContent.addView(biliContent);
        }
        if (rzContent.indexOfChild(bpContent) < 0) {
            rzContent.addView(bpContent);
        }
        if (rzContent.indexOfChild(spotContent) < 0) {
            rzContent.addView(spotContent);
        }
        if (rzContent.indexOfChild(userContent) < 0) {
            rzContent.addView(userContent);
        }
        if (rzContent.indexOfChild(dataContent) < 0) {
            rzContent.addView(dataContent);
        }
        if (rzContent.indexOfChild(coreContent) < 0) {
            rzContent.addView(coreContent);
        }

        // The message button opens ContactProjectActivity with ticket, time, name, the flag true
        // and the resolved projectId.
        TextView contact = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutParams4.gravity = Gravity.CENTER;
        // dip2px turns dp into pixels for this device: a 30dp top margin here, and 30dp horizontal
        // and 6dp vertical padding below.
        layoutParams4.topMargin = DensityUtils.dip2px(getContext(), 30);
        contact.setLayoutParams(layoutParams4);
        contact.setText("私信");
        contact.setOnClickListener(v -> ContactProjectActivity.toMe(getActivity(), ticket, time, name, true, projectId));
        contact.setTextColor(Color.WHITE);
        contact.setBackgroundResource(R.drawable.btn_c90_soild_blue);
        contact.setPadding(
                DensityUtils.dip2px(getContext(), 30),
                DensityUtils.dip2px(getContext(), 6),
                DensityUtils.dip2px(getContext(), 30),
                DensityUtils.dip2px(getContext(), 6));
        rzContent.addView(contact);
    }

    /**
     * The first four rows fill rongzi_need_item_text. The rows from createSport onward fill
     * rongzi_need_item_spot_text of the same item layout instead.
     */
    private ConstraintLayout createLunci(LayoutInflater inflater) {
        if (lunciContent == null) {
            lunciContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        String title = "融资轮次";
        // Shown exactly as received, so an empty value gives an empty label. The same holds for
        // the money row; the bili row replaces an empty value with "--".
        String text = rzNeed.getNeedLunci();
        ((TextView) lunciContent.findViewById(R.id.rongzi_need_item_title)).setText(title);
        lunciContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
        ((TextView) lunciContent.findViewById(R.id.rongzi_need_item_text)).setText(text);
        return lunciContent;
    }

    private ConstraintLayout createMoney(LayoutInflater inflater) {
        if (moneyContent == null) {
            moneyContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView title = ((TextView) moneyContent.findViewById(R.id.rongzi_need_item_title));
        String text = rzNeed.getNeedMoney();
        title.setText("融资金额");
        moneyContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
        ((TextView) moneyContent.findViewById(R.id.rongzi_need_item_text)).setText(text);
        return moneyContent;
    }

    private ConstraintLayout createBili(LayoutInflater inflater) {
        if (biliContent == null) {
            biliContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView title = ((TextView) biliContent.findViewById(R.id.rongzi_need_item_title));
        String text = rzNeed.getBili();
        title.setText("出让股份");
        biliContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
        ((TextView) biliContent.findViewById(R.id.rongzi_need_item_text)).setText(TextUtils.isEmpty(text) ? "--" : text);

        return biliContent;
    }

    private ConstraintLayout createBP(LayoutInflater inflater) {
        if (bpContent == null) {
            bpContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }

        // Reloads the BP name and link from the response on each refresh, which replaces any
        // earlier picker choice. getBpData() is used without a null check, so the response must
        // contain BP data.
        newBPName = rzNeed.getBpData().getBpName();
        newBP = rzNeed.getBpData().getBpLink();
        TextView title = ((TextView) bpContent.findViewById(R.id.rongzi_need_item_title));

        // Registered mode: tapping the title opens the PDF, and tapping the label on the right
        // opens the picker. The label text depends only on whether a BP name exists.
        if (isRegister) {
            title.setText(TextUtils.isEmpty(newBPName) ? "商业计划书" : newBPName);
            // When there is no name, the placeholder title gets text_level_1; a real file name
            // gets text_color.
            title.setTextColor(ContextCompat.getColor(mActivity, TextUtils.isEmpty(newBPName) ? R.color.text_level_1 : R.color.text_color));
            bpContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
            TextView last = (TextView) bpContent.findViewById(R.id.rongzi_need_item_text);
            last.setText(TextUtils.isEmpty(newBPName) ? "上传" : "更新");
            last.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            title.setOnClickListener(v -> {
                // The link is checked when the click happens; an empty link makes the tap do
                // nothing.
                if (!TextUtils.isEmpty(newBP)) {
                    Intent intent = new Intent(mActivity, PdfActivity.class);
                    intent.putExtra("pdf_url", newBP);
                    intent.putExtra("pdf_title", newBPName);
                    startActivity(intent);
                }
            });
            last.setOnClickListener(v -> {
                startActivityForResult(new Intent(mActivity, BpSelectedActivity.class), FINANCING_NEED_BP_REQUEST_CODE);
            });
        } else {
            title.setText(TextUtils.isEmpty(newBPName) ? "商业计划书" : newBPName);
            title.setTextColor(ContextCompat.getColor(mActivity, TextUtils.isEmpty(newBPName) ? R.color.text_level_1 : R.color.text_color));
            bpContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
            TextView last = (TextView) bpContent.findViewById(R.id.rongzi_need_item_text);
            last.setText(TextUtils.isEmpty(newBPName) ? "未上传" : "立即查看");
            last.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            last.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newBP)) {
                    Intent intent = new Intent(mActivity, PdfActivity.class);
                    intent.putExtra("pdf_url", newBP);
                    intent.putExtra("pdf_title", newBPName);
                    startActivity(intent);
                }
            });
        }

        return bpContent;
    }

    private ConstraintLayout createSport(LayoutInflater inflater) {
        if (spotContent == null) {
            spotContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        // The four rows from here on show a placeholder when their text is empty, so a missing
        // value never leaves a blank row.
        String title = "产品及服务";
        String text = rzNeed.getProductService();
        ((TextView) spotContent.findViewById(R.id.rongzi_need_item_title)).setText(title);
        spotContent.findViewById(R.id.rongzi_need_item_spot_text).setVisibility(View.VISIBLE);
        ((TextView) spotContent.findViewById(R.id.rongzi_need_item_spot_text)).setText(TextUtils.isEmpty(text) ? "暂无内容" : text);
        return spotContent;
    }

    private ConstraintLayout createUser(LayoutInflater inflater) {
        if (userContent == null) {
            userContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        String title = "市场及用户";
        String text = rzNeed.getMarketUser();
        ((TextView) userContent.findViewById(R.id.rongzi_need_item_title)).setText(title);
        userContent.findViewById(R.id.rongzi_need_item_spot_text).setVisibility(View.VISIBLE);
        ((TextView) userContent.findViewById(R.id.rongzi_need_item_spot_text)).setText(TextUtils.isEmpty(text) ? "暂无内容" : text);
        return userContent;
    }

    private ConstraintLayout createData(LayoutInflater inflater) {
        if (dataContent == null) {
            dataContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        String title = "运营数据";
        String text = rzNeed.getOperationalData();
        ((TextView) dataContent.findViewById(R.id.rongzi_need_item_title)).setText(title);
        dataContent.findViewById(R.id.rongzi_need_item_spot_text).setVisibility(View.VISIBLE);
        ((TextView) dataContent.findViewById(R.id.rongzi_need_item_spot_text)).setText(TextUtils.isEmpty(text) ? "暂无内容" : text);
        return dataContent;
    }

    private ConstraintLayout createCore(LayoutInflater inflater) {
        if (coreContent == null) {
            coreContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        String title = "核心资源";
        String text = rzNeed.getCoreResource();
        ((TextView) coreContent.findViewById(R.id.rongzi_need_item_title)).setText(title);
        coreContent.findViewById(R.id.rongzi_need_item_spot_text).setVisibility(View.VISIBLE);
        ((TextView) coreContent.findViewById(R.id.rongzi_need_item_spot_text)).setText(TextUtils.isEmpty(text) ? "暂无内容" : text);
        return coreContent;
    }

    @Override
    public void updateData(ProductFinancingNeeds530ResponseBean rzNeed) {
        // Called from the presenter's load-success handler. It stores the bean first, because
        // every create method reads rzNeed.
        this.rzNeed = rzNeed;
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for this request code when the result code is RESULT_CANCELED and data is not
        // null; in any other case newBP stays unchanged.
        if (requestCode == FINANCING_NEED_BP_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED && data != null) {
            newBPName = data.getStringExtra("bp_selected_name");
            String bpId = data.getStringExtra("bp_selected_id");
            newBP = data.getStringExtra("bp_selected_link");
            // The row shows the picked file at once. The link request is then sent with the picked
            // id and the current ticket.
            updateBpView();
            mPresenter.relateBpProduct(bpId, ticket);
        }
    }

    /**
     * Repeats the BP part of createBP but does not read rzNeed again, so the values from the
     * picker are kept. It needs bpContent, so updateData must have run at least once.
     */
    private void updateBpView() {
        TextView title = ((TextView) bpContent.findViewById(R.id.rongzi_need_item_title));
        if (isRegister) {
            title.setText(TextUtils.isEmpty(newBPName) ? "商业计划书" : newBPName);
            title.setTextColor(ContextCompat.getColor(mActivity, TextUtils.isEmpty(newBPName) ? R.color.text_level_1 : R.color.text_color));
            bpContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
            TextView last = (TextView) bpContent.findViewById(R.id.rongzi_need_item_text);
            last.setText(TextUtils.isEmpty(newBPName) ? "上传" : "更新");
            last.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            title.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newBP)) {
                    Intent intent = new Intent(mActivity, PdfActivity.class);
                    intent.putExtra("pdf_url", newBP);
                    intent.putExtra("pdf_title", newBPName);
                    startActivity(intent);
                }
            });
            last.setOnClickListener(v -> {
                startActivityForResult(new Intent(mActivity, BpSelectedActivity.class), FINANCING_NEED_BP_REQUEST_CODE);
            });
        } else {
            title.setText(TextUtils.isEmpty(newBPName) ? "商业计划书" : newBPName);
            title.setTextColor(ContextCompat.getColor(mActivity, TextUtils.isEmpty(newBPName) ? R.color.text_level_1 : R.color.text_color));
            bpContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
            TextView last = (TextView) bpContent.findViewById(R.id.rongzi_need_item_text);
            last.setText(TextUtils.isEmpty(newBPName) ? "未上传" : "立即查看");
            last.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            last.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newBP)) {
                    Intent intent = new Intent(mActivity, PdfActivity.class);
                    intent.putExtra("pdf_url", newBP);
                    intent.putExtra("pdf_title", newBPName);
                    startActivity(intent);
                }
            });
        }
    }
}
