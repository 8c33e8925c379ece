/*
 * Connects the activity's annotated fields and click handlers to its layout. The constructor looks
 * up each required view, keeps the two clickable ones and sets debounced listeners that call back
 * into the activity. unbind reverses all of this and can run only once.
 */
package com.brisatia.ui.export_album_project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ExportAlbumProductActivity_ViewBinding implements Unbinder {
    private ExportAlbumProductActivity target;

    private View view7f090574;
    private View view7f090570;

    public ExportAlbumProductActivity_ViewBinding(ExportAlbumProductActivity target) {
        // With no explicit root, the lookup runs from the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExportAlbumProductActivity_ViewBinding(ExportAlbumProductActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title,"field 'titleView'",TextView.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the error thrown if the view is missing.
        View view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightView' and method 'onRightClick'");
        target.rightView = Utils.castView(view, R.id.include_header_right_text, "field 'rightView'", TextView.class);
        // The clicked views are kept so that unbind can remove their listeners.
        view7f090574 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source,R.id.include_header_back,"method 'onBackClick'");
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ExportAlbumProductActivity t = target;
        // A second unbind fails here, because target is cleared on the first.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.titleView = null;
        t.rightView = null;


        // Removing the listeners stops a later click from reaching an activity whose fields are
        // now null.
        view7f090574.setOnClickListener(null);
        view7f090574 = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}
