/*
 * Generated view binding that assigns the fragment's two list views by id in the constructor and
 * clears them in unbind, which may run only once per binding.
 */
package com.brisatia.ui.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.brisatia.R;

public class MyConversationList2Fragment_ViewBinding implements Unbinder {
    private MyConversationList2Fragment target;

    public MyConversationList2Fragment_ViewBinding(MyConversationList2Fragment target, View source) {
        this.target = target;

        target.easeList = Utils.findRequiredViewAsType(source, R.id.list, "field 'easeList'", EaseConversationList.class);
        target.noValueLl = Utils.findRequiredViewAsType(source, R.id.list_no_value, "field 'noValueLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyConversationList2Fragment target = this.target;
        // A second unbind finds the target already nulled and throws, rather than clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.easeList = null;
        target.noValueLl = null;
    }
}
