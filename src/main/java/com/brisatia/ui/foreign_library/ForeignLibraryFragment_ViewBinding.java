/*
 * Assigns each of the fragment's twelve bound fields from its inflated view, and sets them back to
 * null in unbind. Tab clicks are not wired here, because the fragment registers itself as the
 * click listener in initView.
 */
package com.brisatia.ui.foreign_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForeignLibraryFragment_ViewBinding implements Unbinder {
    private ForeignLibraryFragment target;

    /**
     * The source is the view inflated in onCreateView. The fragment keeps the returned binder so
     * it can later call unbind.
     */
    public ForeignLibraryFragment_ViewBinding(ForeignLibraryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has a different type.
        // The quoted text names the field in that error, so a layout without any of these ids
        // fails while binding.
        target.filterHeader = Utils.findRequiredViewAsType(source, R.id.filter_content_header, "field 'filterHeader'", LinearLayout.class);
        target.filterHeader1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header1, "field 'filterHeader1'", LinearLayout.class);
        target.filterHeader2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header2, "field 'filterHeader2'", LinearLayout.class);
        target.filterHeader3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header3, "field 'filterHeader3'", LinearLayout.class);
        target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image1, "field 'headerImage1'", ImageView.class);
        target.headerText1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text1, "field 'headerText1'", TextView.class);
        target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image2, "field 'headerImage2'", ImageView.class);
        target.headerText2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text2, "field 'headerText2'", TextView.class);
        target.headerImage3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image3, "field 'headerImage3'", ImageView.class);
        target.headerText3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text3, "field 'headerText3'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.project_library_recycler, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ForeignLibraryFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the fragment holds no views from the old layout after
        // unbinding. Any use of them after that fails with a null reference.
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
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
