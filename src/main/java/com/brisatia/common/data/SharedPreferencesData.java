/*
 * Keeps small typed settings in one Android preferences file, under the string keys declared as
 * constants here. Callers take the single instance, then call putData to store, getData to read
 * back with a default, and removeData to drop a key. putData and getData both pick the typed
 * preferences call from the runtime class of the value or default, so a key written as an Integer
 * must be read with an Integer default. All three methods reach the file through preferences(),
 * which opens it on first use and reuses the result.
 */
package com.brisatia.common.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.application.SophixStubApplication;
import com.brisatia.common.utils.SPrefUtils;

import java.util.Set;

/**
 * Singleton over one preferences file. The file is named after the saved user code, or "user" when
 * there is none. The preferences object is resolved once and then kept, and the editor is taken from
 * it, so reads and writes stay on one file and a later change of user code does not move them.
 */
public class SharedPreferencesData {
    /**
     * The one instance, created on the first call to getSharedPreferencesData and null until then.
     */
    private static SharedPreferencesData sharedPreferencesData =null;
    /**
     * Filled by the first preferences() call and never replaced. getData reads this field
     * directly, so it relies on preferences() having run just before.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Created lazily by putData or removeData and never reset, so pending changes from both
     * methods go through the same editor.
     */
    private SharedPreferences.Editor editor;

    /**
     * Fallback file name, used when the saved user code is null or empty.
     */
    public static final String SHAREPREFERENCES_NAME = "user";

    /**
     * Each constant's string is the key actually stored in the file, so changing a string leaves
     * values saved under the old key unreachable through the new one.
     */
    public static final String MORE_EXIT_WAY = "more_exit_way";
    public static final String MORE_EXIT_TIME = "more_exit_time";

    public static final String ATLAS_PROJECT_REGION = "atlas_project_region";
    public static final String ATLAS_PROJECT_TURN = "atlas_project_turn";

    public static final String COMMON_FILTER_PROJECT_AREA = "common_filter_project_area";
    public static final String COMMON_FILTER_PROJECT_TURN = "common_filter_project_turn";
    public static final String COMMON_FILTER_PROJECT_FIELD_RESULT = "common_filter_project_field_result";
    public static final String COMMON_FILTER_PROJECT_FIELD_TEMP = "common_filter_project_field_temp";
    public static final String COMMON_FILTER_PROJECT_FIELD_CHILD = "common_filter_project_field_child";

    public static final String COMMON_FILTER_INVEST_AREA = "common_filter_invest_area";
    public static final String COMMON_FILTER_INVEST_AREA_SOURCE = "common_filter_invest_area_source";
    public static final String COMMON_FILTER_INVEST_TURN = "common_filter_invest_turn";
    public static final String COMMON_FILTER_INVEST_TURN_SOURCE = "common_filter_invest_turn_source";
    public static final String COMMON_FILTER_INVEST_FIELD_SOURCE = "common_filter_invest_field_source";
    public static final String COMMON_FILTER_INVEST_FIELD_RESULT = "common_filter_invest_field_result";
    public static final String COMMON_FILTER_INVEST_FIELD_TEMP = "common_filter_invest_field_temp";
    public static final String COMMON_FILTER_INVEST_FIELD_CHILD = "common_filter_invest_field_child";

    public static final String COMMON_FOREIGN_FILTER_PROJECT_AREA = "common_foreign_filter_project_area";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_TURN = "common_foreign_filter_project_turn";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_FIELD_RESULT = "common_foreign_filter_project_field_result";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_FIELD_TEMP = "common_foreign_filter_project_field_temp";
    public static final String COMMON_FOREIGN_FILTER_PROJECT_FIELD_CHILD = "common_foreign_filter_project_field_child";

    public static final String PATCH_VERSION = "patch_version";
    public static final String APP_VERSION = "app_version";
    public static final String TEST_FLAG = "test_flag";

    public static final String INVEST_FILTER_AREA_SOURCE = "invest_filter_area_source";
    public static final String INVEST_FILTER_AREA_RESULT = "invest_filter_area_result";
    public static final String INVEST_FILTER_FIELD_SOURCE = "invest_filter_field_source";
    public static final String INVEST_FILTER_FIELD_RESULT = "invest_filter_field_result";
    public static final String INVEST_FILTER_ROLE_SOURCE = "invest_filter_role_source";
    public static final String INVEST_FILTER_ROLE_RESULT = "invest_filter_role_result";

    public static final String MORE_INVEST_HANGYE = "more_invest_hangye";
    public static final String MORE_INVEST_LUNCI = "more_invest_lunci";

    public static final String CHECK_CLIPDATA = "check_clipdata";
    public static final String LAST_CLIPDATA = "last_clipdata";

    public static final String QMP_FILTER_SOURCE = "qmp_filter_source";

    public static final String QMP_FILTER_MERGER_AREA = "qmp_filter_merger_area";
    public static final String QMP_FILTER_MERGER = "qmp_filter_merger";

    public static final String QMP_FILTER_FINANCING_AREA = "qmp_filter_financing_area";
    public static final String QMP_FILTER_FINANCING_TURN = "qmp_filter_financing_turn";
    public static final String QMP_FILTER_FINANCING = "qmp_filter_financing";

    public static final String QMP_FILTER_FINANC_TURN = "qmp_filter_financ_turn";
    public static final String QMP_FILTER_FINANC = "qmp_filter_financ";

    public static final String QMP_FILTER_ABROAD_TURN = "qmp_filter_abroad_turn";
    public static final String QMP_FILTER_ABROAD = "qmp_filter_abroad";

    public static final String IS_CHAT_SHOW_BUBBLE = "is_chat_show_bubble";

    public static final String NOTE_HISTORY = "note_history";
    public static final String CANCEL_UPDATE_TIME = "cancel_update_time";

    public static final String FEATURED_PROJECT_GRADE = "featured_project_grade";
    public static final String FEATURED_PROJECT_LINGYU = "featured_project_lingyu";

    public static final String FA_EVENT_HANGYE = "fa_event_hangye";
    public static final String FA_EVENT_LUNCI = "fa_event_lunci";

    public static final String DISCOVER_TOOL = "discover_tool_key";

    public static final String COMPANY_NOTICE_TYPE = "company_notice_type";

    public static final String OLD_MESSAGE_REMOVE = "old_message_remove";
    public static final String LASTEST_RACE_REMOVE = "lastest_race_remove";
    public static final String SUB_REMOVE = "sub_remove";

    public static final String QMP_UNICORN_FIELD_SOURCE = "qmp_unicorn_field_source";

    public static final String KCB_MORE_STATE = "kcb_more_state";

    public static final String TRACK_ALL_AGENCY_TYPE = "track_all_agency_type";
    public static final String TRACK_ALL_PRODUCT_TYPE = "track_all_product_type";

    public static final String REPORT_TYPE_SOURCE = "report_type_source";
    public static final String REPORT_TYPE_CHECK = "report_type_check";

    /**
     * Private, so the only instance is the one getSharedPreferencesData creates.
     */
    private SharedPreferencesData(){

    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance and end up with
     * separate editors.
     */
    public static synchronized SharedPreferencesData getSharedPreferencesData(){
        if(sharedPreferencesData ==null){
            sharedPreferencesData = new SharedPreferencesData();
        }
        return sharedPreferencesData;
    }

    /**
     * Supported value types are Integer, Boolean, String, Float, Long and Set, a Set being stored
     * as a string set. Any other type, such as Double, reaches the default branch and writes
     * nothing, though apply still runs. Null data returns early and does not remove the key.
     */
    public void putData(String key, Object data) {
        if (data == null) {
            return;
        }

        // putData and removeData share this one editor, taken from the preferences object that
        // getData reads, so whichever runs first fixes the file that all of them use.
        if(editor==null){
            editor = preferences().edit();
        }

        // set implementations never report "Set<String>" as their simple name
        String type = data instanceof Set ? "Set<String>" : data.getClass().getSimpleName();
        switch (type) {
            case "Integer":
                editor.putInt(key, (Integer) data);
                break;
            case "Boolean":
                editor.putBoolean(key, (Boolean) data);

                break;
            case "String":
                editor.putString(key, (String) data);
                break;
            case "Set<String>":
                editor.putStringSet(key, (Set<String>) data);
                break;
            case "Float":
                editor.putFloat(key, (Float) data);
                break;
            case "Long":
                editor.putLong(key, (Long) data);
                break;
            default:
                break;
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getData right after this already sees the new value.
        editor.apply();
    }

    /**
     * Returns defaultObject when the key is absent. For example, getData(TEST_FLAG, false)
     * resolves to getBoolean and returns a Boolean. defaultObject must not be null, because its
     * class is read, and an unsupported type such as Double makes the method return null.
     */
    public Object getData(String key, Object defaultObject) {
        // Called only for its side effect of filling sharedPreferences, which the getters below
        // use.
        preferences();
        String type = defaultObject instanceof Set ? "Set<String>" : defaultObject.getClass().getSimpleName();
        switch (type) {
            case "Integer":
                return sharedPreferences.getInt(key, (Integer) defaultObject);
            case "Boolean":
                return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
            case "String":
                return sharedPreferences.getString(key, (String) defaultObject);
            case "Set<String>":
                return sharedPreferences.getStringSet(key, (Set<String>) defaultObject);
            case "Float":
                return sharedPreferences.getFloat(key, (Float) defaultObject);
            case "Long":
                return sharedPreferences.getLong(key, (Long) defaultObject);
            default:
                break;
        }
        return null;
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public void removeData(String key) {
        if(editor==null){
            editor = preferences().edit();
        }
        editor.remove(key);
        editor.apply();
    }

    /**
     * Returns the cached preferences and opens them only when the field is still null. The user
     * code is loaded twice, once for the empty check and once as the file name. MODE_PRIVATE keeps
     * the file readable by this app only.
     */
    private SharedPreferences preferences() {
        if(sharedPreferences == null)
            sharedPreferences = SophixStubApplication.getApplication().getSharedPreferences(TextUtils.isEmpty(SPrefUtils.loadUserCode(SophixStubApplication.getApplication())) ? SHAREPREFERENCES_NAME : SPrefUtils.loadUserCode(SophixStubApplication.getApplication()), Context.MODE_PRIVATE);
        return sharedPreferences;
    }
}
