/*
 * Connects UserInfoFragment's bound fields and click handlers to the views of its layout, and
 * releases them on unbind. The constructor looks up each view by id and fails if the layout lacks
 * one. It stores the image and four text views on the fragment and attaches debounced click
 * listeners that forward to the fragment's handlers. Each clicked view is kept in a field here so
 * unbind can later remove its listener.
 */
package com.brisatia.ui.user_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
	private UserInfoFragment target;

	/**
	 * Views that carry click listeners, held only so that unbind can detach them.
	 */
	private View view7f090598;
	private View view7f0905a0;
	private View view7f090597;
	private View view7f0905a3;
	private View view7f0905a9;

	public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
		this.target = target;

		View view;
		// inform_image is both a bound field and a click target, so a single lookup serves both.
		view = Utils.findRequiredView(source, R.id.inform_image, "field 'userInfoInformImage' and method 'onHeadImageClick'");
		target.userInfoInformImage = Utils.castView(view, R.id.inform_image, "field 'userInfoInformImage'", ImageView.class);
		view7f090598 = view;
		// DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
		// two popups.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onHeadImageClick();
			}
		});
		target.userInfoNickNameTv = Utils.findRequiredViewAsType(source, R.id.user_info_nick_name, "field 'userInfoNickNameTv'", TextView.class);
		target.userInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.user_info_title, "field 'userInfoTitleTv'", TextView.class);
		target.userInfoCompanyTv = Utils.findRequiredViewAsType(source, R.id.user_info_company, "field 'userInfoCompanyTv'", TextView.class);
		target.userInfoPositionTv = Utils.findRequiredViewAsType(source, R.id.user_info_position, "field 'userInfoPositionTv'", TextView.class);

		// The row containers are only click targets; the text views they hold are bound separately
		// above.
		view = Utils.findRequiredView(source, R.id.inform_name_content, "method 'onNameClick'");
		view7f0905a0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onNameClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.inform_company_content, "method 'onCompanyClick'");
		view7f090597 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCompanyClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.inform_position_content, "method 'onPositionClick'");
		view7f0905a3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPositionClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.inform_title_content, "method 'onTitleClick'");
		view7f0905a9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTitleClick();
			}
		});
	}

	

	@Override
	public void unbind() {
		UserInfoFragment target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The fragment's view fields are nulled, so any handler that reads them after unbinding
		// gets null.
		target.userInfoInformImage = null;
		target.userInfoNickNameTv = null;
		target.userInfoTitleTv = null;
		target.userInfoCompanyTv = null;
		target.userInfoPositionTv = null;

		// Removing the listeners stops the views from calling into the fragment after unbinding.
		view7f090598.setOnClickListener(null);
		view7f090598 = null;
		view7f0905a0.setOnClickListener(null);
		view7f0905a0 = null;
		view7f090597.setOnClickListener(null);
		view7f090597 = null;
		view7f0905a3.setOnClickListener(null);
		view7f0905a3 = null;
		view7f0905a9.setOnClickListener(null);
		view7f0905a9 = null;
	}
}
