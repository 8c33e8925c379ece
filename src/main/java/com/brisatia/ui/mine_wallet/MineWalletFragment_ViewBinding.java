/*
 * Attaches MineWalletFragment to its layout: the balance text, tab strip and pager go into
 * moneyTv, mTabLayout and mViewPager, and the transfer button calls onTransferClick through a
 * debouncing listener. view2131299343 holds that button so unbind can remove the listener.
 */
package com.brisatia.ui.mine_wallet;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class MineWalletFragment_ViewBinding implements Unbinder {
    private MineWalletFragment target;

    private View view2131299343;

    /**
     * Every lookup fails if its id is not in the source view, so the layout must contain all four.
     */
    public MineWalletFragment_ViewBinding(final MineWalletFragment target, View source) {
        this.target = target;

        View view;
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'moneyTv'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.wallet_transfer, "method 'onTransferClick'");
        view2131299343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTransferClick();
            }
        });
    }

    @Override
    public void unbind() {
        MineWalletFragment target = this.target;
        // unbind nulls the three fields and the button reference. If run twice, it throws because
        // target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyTv = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        view2131299343.setOnClickListener(null);
        view2131299343 = null;


    }
}
