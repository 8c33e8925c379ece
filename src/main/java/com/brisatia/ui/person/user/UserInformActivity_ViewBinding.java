/*
 * Connects UserInformActivity's annotated view fields to views in a layout and clears them again.
 * The single-argument constructor uses the activity window's decor view as the root. The
 * two-argument one finds each id under the given root and casts it to the field's type, failing if
 * a view is missing or of another type. The dynamics child views are not set here;
 * readDynamicsView resolves them. unbind resets every field set here and works only once.
 */
package com.brisatia.ui.person.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomNestedScrollView;

public class UserInformActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private UserInformActivity target;

    public UserInformActivity_ViewBinding(UserInformActivity target) {
        // The decor view holds the layout only after setContentView, so this must be called after
        // it, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assignment order does not matter, but each id must exist under source with the stated type,
     * or construction throws before the remaining fields are set.
     */
    public UserInformActivity_ViewBinding(UserInformActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message when this lookup fails.
        target.back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleContent'", ConstraintLayout.class);
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.mycard_image, "field 'cardImage'", ImageView.class);
        target.cardName = Utils.findRequiredViewAsType(source, R.id.mycard_name, "field 'cardName'", TextView.class);
        target.cardType = Utils.findRequiredViewAsType(source, R.id.mycard_type, "field 'cardType'", TextView.class);
        target.cardCompany = Utils.findRequiredViewAsType(source, R.id.mycard_company, "field 'cardCompany'", TextView.class);
        target.cardZhiwei = Utils.findRequiredViewAsType(source, R.id.mycard_zhiwei, "field 'cardZhiwei'", TextView.class);
        target.cardWechat = Utils.findRequiredViewAsType(source, R.id.mycard_wechat, "field 'cardWechat'", TextView.class);
        target.cardPhone = Utils.findRequiredViewAsType(source, R.id.mycard_phone, "field 'cardPhone'", TextView.class);
        target.cardMail = Utils.findRequiredViewAsType(source, R.id.mycard_mail, "field 'cardMail'", TextView.class);
        target.cardWechatRoot = Utils.findRequiredViewAsType(source, R.id.mycard_wechat_root, "field 'cardWechatRoot'", LinearLayout.class);
        target.cardPhoneRoot = Utils.findRequiredViewAsType(source, R.id.mycard_phone_root, "field 'cardPhoneRoot'", LinearLayout.class);
        target.cardMailRoot = Utils.findRequiredViewAsType(source, R.id.mycard_mail_root, "field 'cardMailRoot'", LinearLayout.class);
        target.cardEdit = Utils.findRequiredViewAsType(source, R.id.mycard_edit, "field 'cardEdit'", TextView.class);
        target.mycardOther = Utils.findRequiredViewAsType(source, R.id.mycard_other, "field 'mycardOther'", LinearLayout.class);
        target.mycartAuthor = Utils.findRequiredViewAsType(source, R.id.mycard_to_author, "field 'mycartAuthor'", ConstraintLayout.class);
        target.myCardDescRoot = Utils.findRequiredViewAsType(source, R.id.mycard_desc, "field 'myCardDescRoot'", LinearLayout.class);
        target.myCardWorkRoot = Utils.findRequiredViewAsType(source, R.id.mycard_work, "field 'myCardWorkRoot'", LinearLayout.class);
        target.myCardEduRoot = Utils.findRequiredViewAsType(source, R.id.mycard_edu, "field 'myCardEduRoot'", LinearLayout.class);
        target.authorTouch = Utils.findRequiredViewAsType(source, R.id.mycard_to_author_touch, "field 'authorTouch'", TextView.class);
        target.scrollContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'scrollContent'", CustomNestedScrollView.class);
        target.contentDynamiscView = Utils.findRequiredViewAsType(source, R.id.detail_horizontal, "field 'contentDynamiscView'", LinearLayout.class);
        target.otherTouch = Utils.findRequiredViewAsType(source, R.id.mycard_to_other, "field 'otherTouch'", ConstraintLayout.class);
        target.touchChat = Utils.findRequiredViewAsType(source, R.id.bottom_chat, "field 'touchChat'", TextView.class);
        target.touchFollow = Utils.findRequiredViewAsType(source, R.id.bottom_follow, "field 'touchFollow'", TextView.class);
    }

    /**
     * Throws IllegalStateException on a second call. It clears target first, then nulls each
     * field, so the activity no longer holds those view references.
     */
    @Override
    public void unbind() {
        UserInformActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.titleContent = null;
        target.cardImage = null;
        target.cardName = null;
        target.cardType = null;
        target.cardCompany = null;
        target.cardZhiwei = null;
        target.cardWechat = null;
        target.cardPhone = null;
        target.cardMail = null;
        target.cardWechatRoot = null;
        target.cardPhoneRoot = null;
        target.cardMailRoot = null;
        target.cardEdit = null;
        target.mycardOther = null;
        target.mycartAuthor = null;
        target.myCardDescRoot = null;
        target.myCardWorkRoot = null;
        target.myCardEduRoot = null;
        target.authorTouch = null;
        target.scrollContent = null;
        target.contentDynamiscView = null;
        target.otherTouch = null;
        target.touchChat = null;
        target.touchFollow = null;
    }
}
