/*
 * Lets the user pick investment rounds as tags by moving them between a chosen grid and an
 * unchosen grid, then hands the chosen rounds to the presenter as one "|"-joined string.
 * newInstance creates the presenter, which registers itself through setPresenter. On the first
 * onResume the grids and the fixed round list are set up before setExtras, whose callback
 * initOldValue moves the previously saved rounds into the chosen list.
 */
package com.brisatia.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.adapter.GridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditStageFragment extends BaseFragment implements EditInformContract.EditStageView {

    @BindView(R.id.edit_inform_tag) LinearLayout tagContent;
    @BindView(R.id.edit_inform_tag_content1) GridView tagChoosed;
    @BindView(R.id.edit_inform_tag_content2) GridView tagUnChoosed;
    @BindView(R.id.edit_inform_tag_nochoose) TextView tagNoChoosed;
    @BindView(R.id.edit_inform_tag_text) TextView tagText;
    @BindView(R.id.edit_inform_tag_choose_all) TextView tagChoosedAll;
    private EditInformContract.EditStagePresenter mPresenter;
    private Context context;
    private GridViewAdapter choosedAdapter, noChoosedAdapter;

    /**
     * choosed and noChoosed back the two grid adapters directly, so every change to them is
     * followed by showDataChanged.
     */
    private List<String> choosed = new ArrayList<>();
    private List<String> noChoosed = new ArrayList<>();
    /**
     * Fixed set of rounds; a chosen tag not in it is dropped rather than moved back when it is
     * removed.
     */
    private List<String> allTags = new ArrayList<>();

    public static EditStageFragment newInstance(Bundle extras) {
        EditStageFragment fragment = new EditStageFragment();
        fragment.setArguments(extras);
        new EditStagePresenter(DataRepository.getInstance(), fragment);
        return  fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void setPresenter(EditInformContract.EditStagePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context doubles as a first-run flag, so the setup runs once even though onResume
        // repeats.
        if(context == null) {
            context = getContext();
            initView();
            initData();
            tagContent.setVisibility(View.VISIBLE);
            // Must come after initView and initData, because initOldValue removes the saved tags
            // from noChoosed and refreshes both adapters.
            mPresenter.setExtras(getArguments());
        }
    }

    /**
     * Joins chosen tags with "|" and strips the trailing separator, e.g. A轮 and B轮 give "A轮|B轮";
     * with nothing chosen a toast is shown and nothing is sent.
     */
    @Override
    public void setSubmitClick() {
        StringBuffer buffer = new StringBuffer();
        for(String tag : choosed) buffer.append(tag).append("|");
        if(buffer.length() == 0){
            Toast.makeText(getContext(), "所选内容为空, 请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.reayStageValue(buffer.delete(buffer.length()-1, buffer.length()).toString());
    }

    @Override
    public void setResultIntent(Intent data, int resultCode) {
        getActivity().setResult(resultCode, data);
        getActivity().finish();
    }

    /**
     * Splits on "|", which the brackets make a literal in the regex. Saved tags outside the fixed
     * list still go into choosed, and an empty or null value leaves both lists unchanged.
     */
    @Override
    public void initOldValue(String oldValue) {
        if (!TextUtils.isEmpty(oldValue)) {
            for (String tag : oldValue.split("[|]")) {
                choosed.add(tag);
                noChoosed.remove(tag);
            }
        }
        showDataChanged();
    }

    private void initView() {
        //choosed
        choosedAdapter = new GridViewAdapter(getContext(), choosed, true);
        tagChoosed.setAdapter(choosedAdapter);
        tagChoosed.setOnItemClickListener((parent, view, position, id) -> {
            String temp = choosed.get(position);
            choosed.remove(position);
            // A removed tag returns to the front of the unchosen grid only if it is one of the
            // fixed rounds.
            if (allTags.contains(temp)) noChoosed.add(0, temp);
            showDataChanged();
        });

        //nochoosed
        noChoosedAdapter = new GridViewAdapter(getContext(), noChoosed, false);
        tagUnChoosed.setAdapter(noChoosedAdapter);
        tagUnChoosed.setOnItemClickListener((parent, view, position, id) -> {
            String temp = noChoosed.get(position);
            noChoosed.remove(position);
            choosed.add(temp);
            showDataChanged();
        });
        showDataChanged();
    }

    private void initData() {
        allTags.add("种子轮");
        allTags.add("天使轮");
        allTags.add("Pre-A轮");
        allTags.add("A轮");
        allTags.add("A+轮");
        allTags.add("Pre-B轮");
        allTags.add("B轮");
        allTags.add("B+轮");
        allTags.add("C轮");
        allTags.add("C+轮");
        allTags.add("D~Pre-IPO轮");
        for(String tag : allTags) noChoosed.add(tag);
        showDataChanged();
    }

    /**
     * Shows the "none chosen" hint when choosed is empty and the "all chosen" hint when noChoosed
     * is empty.
     */
    private void showDataChanged() {
        choosedAdapter.notifyDataSetChanged();
        noChoosedAdapter.notifyDataSetChanged();
        if(choosed.size() == 0) tagNoChoosed.setVisibility(View.VISIBLE);
        else tagNoChoosed.setVisibility(View.GONE);
        if(noChoosed.size() == 0) tagChoosedAll.setVisibility(View.VISIBLE);
        else tagChoosedAll.setVisibility(View.GONE);
    }
}
