/*
 * Turns the sign-up form values into a SignUpRequestBean and passes it, together with this
 * presenter, to the data source. Methods annotated for API_SIGN_UP receive the outcome, and
 * success is reported to the view through updateSignSuccess. The presenter registers itself with
 * the view in the constructor, so the view can call signUp as soon as both exist.
 */
package com.brisatia.ui.voice.voice_sign;

import android.text.Editable;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SignUpRequestBean;
import com.brisatia.common.bean.response.SignUpResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

public class VoiceSignPresenterImpl extends BasePresenterImpl implements VoiceSignContract.Presenter {

    private VoiceSignContract.View mView;

    public VoiceSignPresenterImpl(DataSource mDataSource, VoiceSignContract.View view) {
        super(mDataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void signUp(String type,String id, CharSequence name, CharSequence company, CharSequence position, CharSequence cardPhone, CharSequence content, CharSequence people, Editable project) {
        // Each CharSequence is turned into a String with toString, so a null argument throws
        // NullPointerException before any request is built. The position value goes into the zhiwu
        // field.
        SignUpRequestBean sign = new SignUpRequestBean();
        sign.setType(type);
        sign.setRelateId(id);
        sign.setNickname(name.toString());
        sign.setCompany(company.toString());
        sign.setZhiwu(position.toString());
        sign.setPhone(cardPhone.toString());
        sign.setReason(content.toString());
        // The wechat value comes from stored preferences for the view's context, not from the
        // form.
        sign.setWechat(SPrefUtils.loadUserWechat(mView.getContext()));
        sign.setPersonDesc(people.toString());
        sign.setProductDesc(project.toString());
        // The outcome is not returned from this call; it arrives later through the annotated
        // methods below.
        mDataSource.signUp(this,sign);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SIGN_UP)
    void signUpSuccess(SignUpResponseBean signUpResponseBean){
        mView.updateSignSuccess();
    }

    /**
     * A failed sign-up changes nothing on screen: the form keeps its values and can be submitted
     * again.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SIGN_UP)
    void signUpFailed(){

    }
}
