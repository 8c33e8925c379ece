package com.brisatia.common.components.showPro;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewFactory;

/**
 * 向未使用 Pro 的用户介绍 Pro，“去了解”进入 Pro 的联系采购
 */
public class ShowProFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, so the dialog can only be built
        // while it is attached to an activity.
        return new MaterialDialog.Builder(requireActivity())
                .title(getString(R.string.app_name) + "Pro")
                .titleGravity(GravityEnum.CENTER)
                .titleColor(ContextCompat.getColor(requireActivity(), R.color.text_level_1))
                .content("金融数据库，提供更完整的企业与投融资数据")
                .contentGravity(GravityEnum.CENTER)
                .contentColor(ContextCompat.getColor(requireActivity(), R.color.text_level_1))
                .positiveText("去了解")
                .positiveColor(ContextCompat.getColor(requireActivity(), R.color.text_color))
                .onPositive((dialog, which) -> CommonViewFactory.toDownload(getActivity()))
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(requireActivity(), R.color.text_level_3))
                .build();
    }
}
