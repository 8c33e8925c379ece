/*
 * Links MineWalletActivity to its header: titleView gets the title view, and clicks on the back
 * view reach onBackClick through a debouncing listener. view2131297648 keeps the clicked view so
 * unbind can remove its listener before dropping all references.
 */
package com.brisatia.ui.mine_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
    private MineWalletActivity target;

    private View view2131297648;

    public MineWalletActivity_ViewBinding(MineWalletActivity target) {
        // The one-argument form searches from the window's decor view, so both header ids must
        // exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view2131297648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MineWalletActivity target = this.target;
        // Clearing target first marks the binding as spent, so any later unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        view2131297648.setOnClickListener(null);
        view2131297648 = null;


    }
}
