/*
 * Binds the fragment's image grid and edit text from the view inflated in onCreateView. unbind
 * clears both fields and throws if it is called a second time.
 */
package com.brisatia.ui.create_feed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.components.view.NoScrollGridView;

public class CreateFeedFragment_ViewBinding implements Unbinder {
    private CreateFeedFragment target;

    @UiThread
    public CreateFeedFragment_ViewBinding(CreateFeedFragment target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.create_feed_images, "field 'gridView'", NoScrollGridView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.create_feed_edit, "field 'editText'", LastInputEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateFeedFragment target = this.target;
        // Because target is nulled on the first unbind, a repeated call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.editText = null;
    }
}
