/*
 * Lets the user build a list of tags in two grids, one for chosen tags and one for unchosen ones,
 * and hands the chosen ones to the presenter joined by "|". On the first resume, initView attaches
 * adapters to the shared lists choosed and noChoosed and seeds choosed with the "+ 自定义" entry. The
 * presenter then feeds in the saved value through initOldValue and the server's tags through
 * setRealmData. Each click moves a name between the lists and calls showDataChanged, and
 * setSubmitClick collects the result.
 */
package com.brisatia.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.adapter.GridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditRealmFragment extends BaseFragment implements EditInformContract.EditRealmView {

    @BindView(R.id.edit_inform_tag_text)
    TextView tagText;
    @BindView(R.id.edit_inform_tag_content1)
    GridView tagChoosed;
    @BindView(R.id.edit_inform_tag)
    LinearLayout tagContent;
    @BindView(R.id.edit_inform_tag_content2)
    GridView tagUnChoosed;
    @BindView(R.id.edit_inform_tag_nochoose)
    TextView tagNoChoosed;
    @BindView(R.id.edit_inform_tag_choose_all)
    TextView tagChoosedAll;


    /**
     * Set only through setPresenter, which the EditRealmPresenter constructor calls.
     */
    private EditInformContract.EditRealmPresenter mPresenter;

    private GridViewAdapter choosedAdapter;
    private GridViewAdapter noChoosedAdapter;

    /**
     * Backs the upper grid and is changed in place after initView hands it to choosedAdapter, so
     * every change must be followed by showDataChanged.
     */
    private List<String> choosed = new ArrayList<>();
    private List<String> noChoosed = new ArrayList<>();
    /**
     * Every name the server returned, duplicates included; it decides whether a tag removed from
     * choosed goes back to noChoosed, so custom tags simply disappear when removed.
     */
    private List<String> allTags = new ArrayList<>();

    public static EditRealmFragment newInstance(Bundle bundle) {
        EditRealmFragment fragment = new EditRealmFragment();
        fragment.setArguments(bundle);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is wired
        // even though the instance is not stored here.
        new EditRealmPresenter(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Also acts as a first-resume flag: it is null until the first onResume, so view set-up and
     * the data request run once per fragment instance.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void setPresenter(EditInformContract.EditRealmPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (context == null) {
            context = getContext();
            // Must run before setExtras, because initOldValue and setRealmData call
            // showDataChanged, which dereferences both adapters.
            initView();

            tagContent.setVisibility(View.VISIBLE);
            mPresenter.setExtras(getArguments());
        }
    }

    @Override
    public void setSubmitClick() {
        // Joins every chosen name except the placeholder, each followed by "|". For example, ["A",
        // "B", "+ 自定义"] gives "A|B|" before trimming.
        StringBuffer buffer = new StringBuffer();
        for (String string : choosed) {
            if (!"+ 自定义".equals(string)) {
                buffer.append(string).append("|");
            }
        }

        if (buffer.length() == 0) {
            Toast.makeText(getContext(), "所选内容为空, 请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Drops the trailing separator; "A|B|" becomes "A|B". The empty check above guarantees
        // there is a character to delete.
        String value = buffer.delete(buffer.length() - 1, buffer.length()).toString();
        mPresenter.readyRealmValue(value);
    }

    @Override
    public void setResultIntent(Intent intent, int requestCode) {
        // The second argument becomes the activity's result code, and the activity closes right
        // after.
        getActivity().setResult(requestCode, intent);
        getActivity().finish();
    }

    @Override
    public void initOldValue(String oldValue) {
        if (!TextUtils.isEmpty(oldValue)) {
            // split takes a regex, so "|" is wrapped in a character class. "A|B" gives ["A", "B"],
            // and each value is appended after the placeholder already in choosed.
            String[] values = oldValue.split("[|]");
            for (String s : values) {
                choosed.add(s);
                noChoosed.remove(s);
            }
        }
        showDataChanged();
    }

    @Override
    public void setRealmData(List<ShowUserHangyeResponseBean> data) {
        // Names already chosen stay out of noChoosed, but all names, chosen or not, go into
        // allTags.
        for (int i = 0; i < data.size(); i++) {
            String name = data.get(i).getName();
            if (!choosed.contains(name)) {
                noChoosed.add(name);
            }
            allTags.add(name);
        }
        showDataChanged();
    }

    private void initView() {
        choosedAdapter = new GridViewAdapter(getContext(), choosed, true);
        tagChoosed.setAdapter(choosedAdapter);
        // Clicking the placeholder opens the custom-tag dialog; clicking any other entry removes
        // it by position and returns it to the front of noChoosed if the server knows it.
        tagChoosed.setOnItemClickListener((parent, view, position, id) -> {
            String removeText = choosed.get(position);
            if ("+ 自定义".equals(removeText)) {
                showTagChooseAlert();
            } else {
                choosed.remove(position);
                if (allTags.contains(removeText)) {
                    noChoosed.add(0, removeText);
                }

                showDataChanged();
            }
        });

        // Added after the adapter is set; the showDataChanged call at the end of initView
        // refreshes the grid.
        choosed.add("+ 自定义");

        noChoosedAdapter = new GridViewAdapter(getContext(), noChoosed, false);
        tagUnChoosed.setAdapter(noChoosedAdapter);
        // Moves the clicked tag to the end of choosed.
        tagUnChoosed.setOnItemClickListener((parent, view, position, id) -> {
            String removeText = noChoosed.get(position);
            noChoosed.remove(position);
            choosed.add(removeText);
            showDataChanged();
        });

        showDataChanged();
    }

    private void showTagChooseAlert() {
        // alwaysCallInputCallback runs the input callback on every edit, so an 8th character is
        // trimmed back to 7 at once and the cursor is moved to the end.
        new MaterialDialog.Builder(mActivity)
                .content("自定义投资领域")
                .inputRangeRes(0, 7, R.color.color_bg_red)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", null, (dialog, input) -> {
                    if (input.toString().length() > 7) {
                        Toast.makeText(context, "最多只能输入7个字符", Toast.LENGTH_SHORT).show();
                        dialog.getInputEditText().setText(input.toString().substring(0, 7));
                        dialog.getInputEditText().setSelection(dialog.getInputEditText().getText().length());
                    }
                })
                .alwaysCallInputCallback()
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    String content = dialog.getInputEditText().getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        // A name that is already chosen is rejected with a toast and is not added
                        // a second time.
                        if (choosed.contains(content)) {
                            Toast.makeText(context, "已经存在", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Removing the name from noChoosed keeps a typed server tag from showing
                        // in both grids.
                        if (noChoosed.contains(content)) {
                            noChoosed.remove(content);
                        }

                        // Inserts in front of the last element of choosed, which is the
                        // placeholder whenever it sits last.
                        choosed.add(choosed.size() - 1, content);
                        showDataChanged();
                    } else {
                        Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
                    }
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    private void showDataChanged() {
        choosedAdapter.notifyDataSetChanged();
        noChoosedAdapter.notifyDataSetChanged();
        // The "nothing chosen" label shows when choosed is empty or holds only the placeholder.
        if (choosed.size() == 0 || (choosed.size() == 1 && choosed.contains("+ 自定义"))) {
            tagNoChoosed.setVisibility(View.VISIBLE);
        } else {
            tagNoChoosed.setVisibility(View.GONE);
        }

        // The "all chosen" label also shows before the server tags arrive, since noChoosed is
        // still empty then.
        if (noChoosed.size() == 0) {
            tagChoosedAll.setVisibility(View.VISIBLE);
        } else {
            tagChoosedAll.setVisibility(View.GONE);
        }
    }

}
