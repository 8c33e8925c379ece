package com.brisatia.common.components.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The row holder every BaseQuickAdapter in the app names as its holder type; BaseQuickAdapter
 * builds it through this (View) constructor.
 */
public class CommonViewHolder extends BaseViewHolder {

    public CommonViewHolder(View view) {
        super(view);
    }
}
