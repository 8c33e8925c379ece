/*
 * Fetches the channel list, moves "推荐" and "电报" to the front, and keeps two JSON entries in shared
 * preferences in step with it: the full list under "dynamic_theme_source" and the chosen subset
 * under "dynamic_theme_check". The constructor registers the presenter with its view. getThemeList
 * sends the request, and the result comes back through the methods annotated for
 * API_SHOW_THEME_LIST, each of which ends by calling showThemeResult; on failure that call passes
 * an empty list.
 */
package com.brisatia.ui.main.homenews;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.ShowChannelListResponseBean;
import com.brisatia.common.bean.response.ThemeListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsPresenterImpl extends BasePresenterImpl implements HomeNewsContact.HomeNewsPresenter {

    private HomeNewsContact.HomeNewsView mView;

    public HomeNewsPresenterImpl(DataSource dataSource, HomeNewsContact.HomeNewsView view) {
        super(dataSource);
        this.mView = view;
        // Registering here is how the fragment receives its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getThemeList() {

        BaseRequestBean base = new BaseRequestBean();
        // Passing this as the callback target means the result is delivered to the annotated
        // methods below, not returned.
        mDataSource.showThemeList(this, base);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_THEME_LIST)
    void getThemeListSuccess(ShowChannelListResponseBean channelList){
        List<ThemeListResponseBean> list = channelList.getList();
        // Removes the server's first "电报" so that adding it back at index 1 does not duplicate it;
        // for example, [X, 电报, Y] becomes [推荐, 电报, X, Y].
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getName(), "电报")) {
                list.remove(i);
                break;
            }
        }
        list.add(0, new ThemeListResponseBean("推荐"));
        list.add(1, new ThemeListResponseBean("电报"));

        // The stored serialized list is compared with the new one to decide whether the selection
        // needs updating; if they are equal, the selection is left as it is.
        String localSource = (String)SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_source", "");
        String source = GsonUtils.beanToJson(list);

        // With nothing stored yet, the whole list is saved and the default selection is its first
        // nine entries; 12 entries keep indices 0 to 8.
        if (TextUtils.isEmpty(localSource)){
            SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_source", source);
            List<ThemeListResponseBean> checkData = new ArrayList<>();
            checkData.addAll(list);
            while (checkData.size() > 9) {
                checkData.remove(9);
            }
            SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_check", GsonUtils.beanToJson(checkData));

        }else if (!source.equals(localSource)){
            SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_source", source);
            String checkChannel = (String)SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_check", "");
            List<ThemeListResponseBean> checkBean = (List<ThemeListResponseBean>)GsonUtils.jsonToBean(checkChannel, new TypeToken<List<ThemeListResponseBean>>(){}.getType());

            List<ThemeListResponseBean> checkData = new ArrayList<>();
            for (ThemeListResponseBean themeListResponseBean : checkBean) {
                for (ThemeListResponseBean listResponseBean : list) {
                    if (themeListResponseBean.getName().equals(listResponseBean.getName())) {
                        checkData.add(listResponseBean);
                        break;
                    }
                }
            }
            addDefault(checkData, "推荐", 0);
            addDefault(checkData, "电报", 1);

            SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_check", GsonUtils.beanToJson(checkData));
        }


        // The view receives the full list; the fragment reads the chosen subset from preferences
        // itself.
        mView.showThemeResult(list);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_THEME_LIST)
    void getThemeListFailed(){
        mView.showThemeResult(new ArrayList<>());

    }

    /**
     * Removes the first item with this name and inserts a fresh one at pos; for example, [A, 推荐,
     * B] with "推荐" at 0 gives [推荐, A, B]. The break right after remove stops the loop from
     * continuing over the changed list. The caller adds at index 0 before index 1, so pos 1 is
     * always within range.
     */
    private void addDefault(List<ThemeListResponseBean> themeList, String defaultItem, int pos){
        for (ThemeListResponseBean themeListResponseBean : themeList) {
            if (themeListResponseBean.getName().equals(defaultItem)){
                themeList.remove(themeListResponseBean);
                break;
            }
        }
        themeList.add(pos, new ThemeListResponseBean(defaultItem));
    }
}
