/*
 * Connects NoteListActivity's annotated fields and back click to the views of its layout, and
 * undoes this in unbind. Each field is looked up by id in the source view. The back view gets a
 * click listener that calls the activity's back(), and that view is kept so unbind can remove the
 * listener.
 */
package com.brisatia.ui.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class NoteListActivity_ViewBinding implements Unbinder {
  private NoteListActivity target;

  private View view7f090570;

  public NoteListActivity_ViewBinding(NoteListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NoteListActivity_ViewBinding(final NoteListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws rather than leaving the
    // field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.include_header_last_image, "field 'right'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.not_result, "field 'noValue'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
    view7f090570 = view;
    // The debouncing listener ignores rapid repeated clicks, so back() isn't called twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NoteListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, and target is cleared before the
    // fields so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.noValue = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}
