/*
 * Presenter for a person's roles: it asks the data source for roles by hid and receives the answer
 * through annotated success and failure callbacks. It builds three adapters (holder, legal,
 * office) and hands them to the view. Clicking any row opens the business detail screen with a
 * ticket taken from that row's detail URL. The loading view is shown when the request starts and
 * hidden by whichever callback fires.
 */
package com.brisatia.ui.personrole;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.PersonRoleRequestBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.personrole.bean.PersonRoleResponseBean;

import java.util.List;

public class PersonRolePresenterImpl extends BasePresenterImpl implements PersonRoleContract.Presenter {
    private PersonRoleContract.View mView;
    private PersonRoleAdapter mRoleHolderAdapter;
    private PersonRoleAdapter mRoleLegalAdapter;
    private PersonRoleAdapter mRoleOfficeAdapter;

    public PersonRolePresenterImpl(DataSource mDataSource, PersonRoleContract.View view) {
        super(mDataSource);
        mView = view;
        // The presenter registers itself with the view here, so the view can call back as soon as
        // construction ends.
        mView.setPresenter(this);
    }

    @Override
    public void getPersonRole(String hid) {
        PersonRoleRequestBean requestBean = new PersonRoleRequestBean();
        requestBean.setUniqHid(hid);
        // Passing this lets the data source route the reply to the method annotated for
        // API_PERSON_ROLE.
        mDataSource.personRole(this, requestBean);
        mView.showLoadingView();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PERSON_ROLE)
    void personRoleSuccess(PersonRoleResponseBean responseBean) {
        // Adapters are built before updateTitles, so the view gets the lists first and then the
        // three counts in holder, legal, office order.
        initAdapter(responseBean.getList().getHolderList(), responseBean.getList().getLegalList(), responseBean.getList().getOfficeList());
        mView.updateTitles(
                responseBean.getList().getHolderList().size(),
                responseBean.getList().getLegalList().size(),
                responseBean.getList().getOfficeList().size()
        );
        mView.hideLoadingView();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PERSON_ROLE)
    void personRoleFailed() {
        // On failure, all three adapters are rebuilt with null lists and the counts are zero, so
        // earlier results are replaced rather than left on screen.
        initAdapter(null, null,null);
        mView.updateTitles(0, 0, 0);
        mView.hideLoadingView();
    }

    /**
     * Each call creates fresh adapters and replaces the fields; the three updateAdapter calls
     * below reach the view in holder, legal, office order.
     */
    private void initAdapter(List<PersonRoleResponseBean.ListBean.HolderListBean> holderData, List<PersonRoleResponseBean.ListBean.LegalListBean> legalData, List<PersonRoleResponseBean.ListBean.OfficeListBean> officeData) {
        mRoleHolderAdapter = new PersonRoleAdapter(mView.getContext(), holderData, false,"person_role_holder");
        mRoleLegalAdapter = new PersonRoleAdapter(mView.getContext(), legalData, false,"person_role_legal");
        mRoleOfficeAdapter = new PersonRoleAdapter(mView.getContext(), officeData, false,"person_role_office");

        // Each listener casts the item to its own list's bean type, so each adapter must only ever
        // hold that type.
        mRoleOfficeAdapter.setOnItemClickListener((viewHolder, item, position) -> {
            PersonRoleResponseBean.ListBean.OfficeListBean officeBean = (PersonRoleResponseBean.ListBean.OfficeListBean) item;
            toBusiness(officeBean.getDetail(), officeBean.getCompany());
        });

        mRoleHolderAdapter.setOnItemClickListener((viewHolder, item, position) -> {
            PersonRoleResponseBean.ListBean.HolderListBean holderBean = (PersonRoleResponseBean.ListBean.HolderListBean) item;
            toBusiness(holderBean.getDetail(), holderBean.getCompany());
        });

        mRoleLegalAdapter.setOnItemClickListener((viewHolder, item, position) -> {
            PersonRoleResponseBean.ListBean.LegalListBean legalBean = (PersonRoleResponseBean.ListBean.LegalListBean) item;
            toBusiness(legalBean.getDetail(), legalBean.getCompany());
        });

        mView.updateAdapter(mRoleHolderAdapter);
        mView.updateAdapter(mRoleLegalAdapter);
        mView.updateAdapter(mRoleOfficeAdapter);
    }

    /**
     * An empty or null url does nothing, so rows without a detail link don't react to clicks.
     */
    private void toBusiness(String url , String bus){
        if(TextUtils.isEmpty(url))
            return;

        // pull the "ticket" query parameter out of the detail url
        String ticketSheet = url.split("[?]")[1];
        String[] split = ticketSheet.split("[&]");
        int i =0;
        String ticket = null;
        for(i = 0; i < split.length; i++){
            String ticketMap = split[i];
            String[] split2 = ticketMap.split("[=]");
            if("ticket".equals(split2[0])){
                ticket = split2[1];
                break;
            }
        }
        // If no pair has the key "ticket", ticket stays null and the activity is still started
        // with a null extra.
        Intent intent=new Intent(mView.getContext(), BusinessDetailActivity.class);
        intent.putExtra("ticket", ticket);
        mView.getContext().startActivity(intent);
    }


}
