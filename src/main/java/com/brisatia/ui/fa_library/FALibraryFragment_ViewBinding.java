/*
 * Connects FALibraryFragment's annotated views and its three header click handlers to views found
 * under the fragment's inflated root, and releases them again in unbind. Each clickable header is
 * stored in its field and given a debouncing listener. The same header view is also kept here so
 * that unbind can remove the listener.
 */
package com.brisatia.ui.fa_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FALibraryFragment_ViewBinding implements Unbinder {
    private FALibraryFragment target;

    /**
     * These header references are held only so unbind can detach their listeners after the
     * fragment's fields are cleared.
     */
    private View filterHeader1View;
    private View filterHeader2View;
    private View filterHeader3View;

    /**
     * The root view must be passed in. Each required lookup throws if its id is missing or has the
     * wrong type, so the layout must contain every bound id.
     */
    public FALibraryFragment_ViewBinding(final FALibraryFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.filterHeader = Utils.findRequiredViewAsType(source, R.id.filter_content_header, "field 'filterHeader'", LinearLayout.class);
        View view;

        // The view is looked up once, cast into filterHeader1 and given the listener, so the field
        // and the click target are the same view. The descriptive string names both uses for the
        // error message.
        view = Utils.findRequiredView(source, R.id.filter_content_header1, "field 'filterHeader1' and method 'onHeader1Click'");
        target.filterHeader1 = Utils.castView(view, R.id.filter_content_header1, "field 'filterHeader1'", LinearLayout.class);
        filterHeader1View = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap toggles the panel only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHeader1Click();
            }
        });

        view = Utils.findRequiredView(source, R.id.filter_content_header2, "field 'filterHeader2' and method 'onHeader2Click'");
        target.filterHeader2 = Utils.castView(view, R.id.filter_content_header2, "field 'filterHeader2'", LinearLayout.class);
        filterHeader2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHeader2Click();
            }
        });

        view = Utils.findRequiredView(source, R.id.filter_content_header3, "field 'filterHeader3' and method 'onHeader3Click'");
        target.filterHeader3 = Utils.castView(view, R.id.filter_content_header3, "field 'filterHeader3'", LinearLayout.class);
        filterHeader3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHeader3Click();
            }
        });

        target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image1, "field 'headerImage1'", ImageView.class);
        target.headerText1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text1, "field 'headerText1'", TextView.class);
        target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image2, "field 'headerImage2'", ImageView.class);
        target.headerText2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text2, "field 'headerText2'", TextView.class);
        target.headerImage3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image3, "field 'headerImage3'", ImageView.class);
        target.headerText3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text3, "field 'headerText3'", TextView.class);
    }

    @Override
    public void unbind() {
        FALibraryFragment target = this.target;
        // Throws on a second call, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every bound field, so any later use of these views in the fragment, such as
        // stopRefresh, would hit null.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.filterHeader = null;
        target.filterHeader1 = null;
        target.filterHeader2 = null;
        target.filterHeader3 = null;
        target.headerImage1 = null;
        target.headerText1 = null;
        target.headerImage2 = null;
        target.headerText2 = null;
        target.headerImage3 = null;
        target.headerText3 = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        filterHeader1View.setOnClickListener(null);
        filterHeader1View = null;
        filterHeader2View.setOnClickListener(null);
        filterHeader2View = null;
        filterHeader3View.setOnClickListener(null);
        filterHeader3View = null;
    }
}
