/*
 * Binds the fragment's RecyclerView field to the inflated layout and clears it on unbind. A second
 * unbind fails because the target is cleared the first time.
 */
package com.brisatia.ui.export_album_project;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ExportAlbumProductFragment_ViewBinding implements Unbinder {

    private ExportAlbumProductFragment target;

    public ExportAlbumProductFragment_ViewBinding(ExportAlbumProductFragment target, android.view.View source) {
        this.target = target;
        // Throws if the layout has no such view, so the layout must contain
        // export_album_product_recycler.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.export_album_product_recycler,"field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {

        ExportAlbumProductFragment to = target;
        if (to == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        to.mRecyclerView = null;

    }
}
