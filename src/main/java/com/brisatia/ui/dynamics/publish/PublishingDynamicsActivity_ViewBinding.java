/*
 * Connects the publishing activity's view fields to views found by resource ID, and releases them
 * again. The one-argument constructor searches from the window's decor view, so it works only
 * after the activity's content view is set. The two-argument form searches any root view. Every
 * lookup is required: a missing ID or a view of another class makes the lookup throw, and the
 * quoted field description appears in the message. unbind sets the stored target and all bound
 * fields to null, and a second call throws.
 */
package com.brisatia.ui.dynamics.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.FlowViewGroup;

public class PublishingDynamicsActivity_ViewBinding implements Unbinder {
    /**
     * A null target means the bindings are gone, and unbind uses this as its guard.
     */
    private PublishingDynamicsActivity target;

    public PublishingDynamicsActivity_ViewBinding(PublishingDynamicsActivity target) {
        // The decor view holds the whole window, so IDs anywhere in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public PublishingDynamicsActivity_ViewBinding(PublishingDynamicsActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        // The publish action is a TextView in the navigation bar, so taps and text are handled on
        // it directly.
        target.publish = Utils.findRequiredViewAsType(source, R.id.detail_navbar_text, "field 'publish'", TextView.class);
        target.publishText = Utils.findRequiredViewAsType(source, R.id.bottom_view_text, "field 'publishText'", EditText.class);
        // The custom FlowViewGroup type is checked at bind time, so a layout with another class
        // here fails on creation, not on use.
        target.publishRelationContent = Utils.findRequiredViewAsType(source, R.id.bottom_relation_view, "field 'publishRelationContent'", FlowViewGroup.class);
        target.publishImageContent = Utils.findRequiredViewAsType(source, R.id.bottom_view_media, "field 'publishImageContent'", RecyclerView.class);
        // The field named webView holds a ConstraintLayout; code that expects a web view class
        // will not compile against it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.bottom_view_web, "field 'webView'", ConstraintLayout.class);
        target.webViewIcon = Utils.findRequiredViewAsType(source, R.id.web_icon, "field 'webViewIcon'", ImageView.class);
        target.webViewTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webViewTitle'", TextView.class);
        target.webViewClear = Utils.findRequiredViewAsType(source, R.id.bottom_view_web_clear, "field 'webViewClear'", ImageView.class);
        target.publishRelationView = Utils.findRequiredViewAsType(source, R.id.bottom_view_relation, "field 'publishRelationView'", LinearLayout.class);
        target.publishRelationIcon = Utils.findRequiredViewAsType(source, R.id.bottom_view_relation_icon, "field 'publishRelationIcon'", ImageView.class);
        target.publishRelationText = Utils.findRequiredViewAsType(source, R.id.bottom_view_relation_text, "field 'publishRelationText'", TextView.class);
        target.publishImageView = Utils.findRequiredViewAsType(source, R.id.bottom_view_image, "field 'publishImageView'", LinearLayout.class);
        target.publishImageIcon = Utils.findRequiredViewAsType(source, R.id.bottom_view_image_icon, "field 'publishImageIcon'", ImageView.class);
        target.publishImageText = Utils.findRequiredViewAsType(source, R.id.bottom_view_image_text, "field 'publishImageText'", TextView.class);
        target.publishLinkView = Utils.findRequiredViewAsType(source, R.id.bottom_view_link, "field 'publishLinkView'", LinearLayout.class);
        target.publishLinkIcon = Utils.findRequiredViewAsType(source, R.id.bottom_view_link_icon, "field 'publishLinkIcon'", ImageView.class);
        target.publishLinkText = Utils.findRequiredViewAsType(source, R.id.bottom_view_link_text, "field 'publishLinkText'", TextView.class);
        // The anonymity selector is the view with the role_checked ID, so layout changes to the
        // role picker affect these three fields.
        target.anonymousView = Utils.findRequiredViewAsType(source, R.id.role_checked, "field 'anonymousView'", LinearLayout.class);
        target.anonymousText = Utils.findRequiredViewAsType(source, R.id.role_checked_text, "field 'anonymousText'", TextView.class);
        target.anonymousArrow = Utils.findRequiredViewAsType(source, R.id.role_checked_arrow, "field 'anonymousArrow'", ImageView.class);
        target.roleView = Utils.findRequiredViewAsType(source, R.id.bottom_view_role, "field 'roleView'", TextView.class);
        target.linkToast = Utils.findRequiredViewAsType(source, R.id.link_toast, "field 'linkToast'", TextView.class);
        // This lookup has no type check, so any View subclass at this ID is accepted.
        target.linkToastArrow = Utils.findRequiredView(source, R.id.link_toast_arrow, "field 'linkToastArrow'");
        target.anonymousToastView = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_view, "field 'anonymousToastView'", LinearLayout.class);
        // The name and role rows inside the anonymity prompt are LinearLayouts, each paired with a
        // TextView for its label.
        target.anonymousToastName = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_name, "field 'anonymousToastName'", LinearLayout.class);
        target.anonymousToastNameText = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_name_text, "field 'anonymousToastNameText'", TextView.class);
        target.anonymousToastRole = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_role, "field 'anonymousToastRole'", LinearLayout.class);
        target.anonymousToastRoleText = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_role_text, "field 'anonymousToastRoleText'", TextView.class);
    }

    @Override
    public void unbind() {
        PublishingDynamicsActivity target = this.target;
        // A second unbind fails loudly instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the bound state reads as cleared even if a
        // later line fails.
        this.target = null;

        // Nulling the fields lets the views be collected while the activity object may still be
        // referenced, and later use of a field fails with a null pointer.
        target.back = null;
        target.title = null;
        target.publish = null;
        target.publishText = null;
        target.publishRelationContent = null;
        target.publishImageContent = null;
        target.webView = null;
        target.webViewIcon = null;
        target.webViewTitle = null;
        target.webViewClear = null;
        target.publishRelationView = null;
        target.publishRelationIcon = null;
        target.publishRelationText = null;
        target.publishImageView = null;
        target.publishImageIcon = null;
        target.publishImageText = null;
        target.publishLinkView = null;
        target.publishLinkIcon = null;
        target.publishLinkText = null;
        target.anonymousView = null;
        target.anonymousText = null;
        target.anonymousArrow = null;
        target.roleView = null;
        target.linkToast = null;
        target.linkToastArrow = null;
        target.anonymousToastView = null;
        target.anonymousToastName = null;
        target.anonymousToastNameText = null;
        target.anonymousToastRole = null;
        target.anonymousToastRoleText = null;
    }
}
