/*
 * Connects RecruitDetailActivity's annotated fields and back handler to the views in its layout,
 * and undoes that in unbind. Six text views are looked up by id and cast, and the back view gets a
 * click listener. The back view is kept in a field only so that unbind can detach its listener.
 */
package com.brisatia.ui.detail_secondary.recruit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class RecruitDetailActivity_ViewBinding implements Unbinder {
    private RecruitDetailActivity target;

    private View view7f09037d;

    public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target) {
        // This constructor searches from the window's decor view, so it covers all the content set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public RecruitDetailActivity_ViewBinding(final RecruitDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field name if the id is absent or the view has another type,
        // so a layout change fails here rather than later.
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.recruit_name, "field 'headTitle'", TextView.class);
        target.headSalary = Utils.findRequiredViewAsType(source, R.id.recruit_salary, "field 'headSalary'", TextView.class);
        target.headCity = Utils.findRequiredViewAsType(source, R.id.recruit_city, "field 'headCity'", TextView.class);
        target.headExperIence = Utils.findRequiredViewAsType(source, R.id.recruit_experience, "field 'headExperIence'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.recruit_desc, "field 'desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_navbar_back, "method 'back'");
        view7f09037d = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so one quick double tap does not call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitDetailActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.headTitle = null;
        target.headSalary = null;
        target.headCity = null;
        target.headExperIence = null;
        target.desc = null;

        // Removing the listener drops the listener's reference to the activity.
        view7f09037d.setOnClickListener(null);
        view7f09037d = null;
    }
}
