/*
 * Stores and reads per-user profile fields, flags, counters and search histories through
 * PrefUtils, with one save, load and (mostly) remove method per key in PrefKey. Each loader passes
 * its own default, so an unsaved key reads back as "", 0, -1, -2, 70003, true, false or "1",
 * depending on the method. A few methods derive answers from stored values: isClaimSuccess and
 * isPayedUser compare ints, the contact and SMS switches store "1"/"0" strings and flip them, and
 * canShowNotificationSms both checks and advances a timestamp. removeAll resets everything
 * PrefUtils clears, after which every loader returns its default.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Only static members. Every read and write goes through PrefUtils with a PrefKey constant, so
 * this class keeps no state of its own.
 */
public final class SPrefUtils {

    /**
     * Key names as persisted. Readers look up data by the string value, not the constant name, so
     * changing a value makes existing data unreachable and the loader falls back to its default.
     */
    public static class PrefKey {
        static final String FIRST_SCREEN = "first_screen";
        static final String USER_UUID = "user_uuid";
        static final String USER_TICKET = "user_ticket";
        static final String USER_CODE = "user_code";
        static final String USER_IM_ID = "user_imId";
        static final String ANDROID_ID = "android_id";
        static final String USER_ROLE = "user_role";
        static final String USER_COMPANY = "user_company";
        static final String USER_WECHAT = "user_wechat";
        static final String USER_EMAIL = "user_email";
        static final String USER_POSITION = "user_position";
        static final String USER_PHONE = "user_phone";
        static final String USER_NICK_NAME = "user_nick_name";
        static final String USER_AVATAR = "user_avatar";
        static final String SHOW_PANIC_NUMBER = "show_panic_number";
        static final String SHOW_PANIC_TIME = "show_panic_time";
        static final String SHOW_TRACK_POP_TIME = "show_track_pop_time";
        static final String USER_FLOWER_NAME = "user_flower_name";
        static final String SHOW_LAST_SERVICE = "show_last_service";
        static final String USER_CLAIM_TYPE = "user_claim_type";
        static final String PERSON_ID = "person_id";
        static final String WECHAT_UNIONID = "wechat_unionid";
        static final String WECHAT_LOGIN_CODE = "wechat_login_code";
        /**
         * The stored key is "is_login_first_624", not "is_login_first". Data saved under any other
         * spelling is not seen by isLoginFirst.
         */
        static final String IS_LOGIN_FIRST = "is_login_first_624";
        static final String IS_SHOW_MINE_IMPROVE = "is_show_mine_improve";
        static final String VIP_TYPE_ID = "vip_type_id";
        static final String FRIEND_LIST = "friend_list";
        static final String VIP_END_TIME = "vip_end_time";
        static final String ACCESS_TOKEN = "access_token";
        static final String HOME_SEARCH_HISTORY = "home_search_history";
        static final String DAU_SEARCH_HISTORY = "dau_search_history";
        static final String AUTHOR_SUCCESS = "author_success";
        static final String ENTER_APP_DAYLIVE = "enter_app_dayLive";
        static final String POSITION_SEARCH_HISTORY = "position_search_history";
        static final String WORK_SEARCH_HISTORY = "work_search_history";
        static final String IS_FIRST_INSTALL = "is_first_install";
        static final String IS_ALLOW_CONTACT = "is_allow_contact";
        static final String NOTIFICATION_SMS = "notification_sms";
        /**
         * The persisted key is "notification_sms_tops". canShowNotificationSms reads and writes
         * its long timestamp through this exact string.
         */
        static final String NOTIFICATION_SMS_TIPS = "notification_sms_tops";
        /**
         * The constant GANDER maps to the stored key "gender". saveGander and loadGander both use
         * it.
         */
        static final String GANDER = "gender";
        static final String BIRTHDAY = "birthday";
        static final String INPUT_SEND_CARD = "inputSendCard";
        static final String INPUT_SEND_CARD_AGENCY = "inputSendCardAgency";
        static final String SETTING_SERVICE_AD = "settingServiceAd";
        static final String VIP_FLAG = "vip_flag";
        static final String IM_COMPANY_KEFU_ID = "im_company_kefu_id";
        static final String NEED_SHOW_UPDATE_CARD = "need_show_update_card";
        static final String ALL_EQUITY_TRADE = "all_equity_trade";
        static final String FUNC_DEMAND_HALL_POST = "func_demand_hall_post";
    }

    /**
     * Stores the argument named Key as the value, under INPUT_SEND_CARD_AGENCY. The parameter is
     * data, not a preference key.
     */
    public static void  saveInputSendCardAgency(Context context, String Key) {

        PrefUtils.writeString(context, PrefKey.INPUT_SEND_CARD_AGENCY, Key);
    }
    /**
     * Returns "" when nothing has been saved, so callers test for emptiness rather than null.
     */
    public static String loadInputSendCardAgency(Context context) {
        return PrefUtils.getString(context, PrefKey.INPUT_SEND_CARD_AGENCY, "");
    }
    /**
     * Position search history is kept as one opaque string. Any splitting or parsing is left to
     * callers, and each save replaces the previous value in full.
     */
    public static void savePositionSearchHistory(Context context, String historyJson) {

        PrefUtils.writeString(context, PrefKey.POSITION_SEARCH_HISTORY, historyJson);
    }

    /**
     * Overwrites the stored IM id. No remove method exists for this key here, so only removeAll
     * clears it.
     */
    public static void saveImId(Context context, String imId) {
        PrefUtils.writeString(context, PrefKey.USER_IM_ID, imId);
    }

    /**
     * Returns "" until saveImId has run.
     */
    public static String loadImId(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_IM_ID, "");
    }

    /**
     * Returns "" if no history exists or it was cleared by removePositionSearchHistory.
     */
    public static String loadPositionSearchHistory(Context context) {
        return PrefUtils.getString(context, PrefKey.POSITION_SEARCH_HISTORY, "");
    }

    /**
     * Deletes the key, so the next loadPositionSearchHistory returns "".
     */
    public static void removePositionSearchHistory(Context context) {
        PrefUtils.remove(context, PrefKey.POSITION_SEARCH_HISTORY);
    }

    /**
     * Replaces the whole work search history string. It is independent of the position and home
     * histories.
     */
    public static void saveWorkSearchHistory(Context context, String historyJson) {
        PrefUtils.writeString(context, PrefKey.WORK_SEARCH_HISTORY, historyJson);
    }

    /**
     * Returns "" when absent.
     */
    public static String loadWorkSearchHistory(Context context) {
        return PrefUtils.getString(context, PrefKey.WORK_SEARCH_HISTORY, "");
    }

    /**
     * Clears only the work search history key.
     */
    public static void removeWorkSearchHistory(Context context) {
        PrefUtils.remove(context, PrefKey.WORK_SEARCH_HISTORY);
    }

    /**
     * Stores the access token as a plain preference string. No remove method is defined for it, so
     * it persists until removeAll.
     */
    public static void saveAccessToken(Context context, String access_token) {
        PrefUtils.writeString(context, PrefKey.ACCESS_TOKEN, access_token);
    }

    /**
     * Returns "" when no token has been saved, so an empty result is the only "no token" signal
     * callers get.
     */
    public static String loadAccessToken(Context context) {
        return PrefUtils.getString(context, PrefKey.ACCESS_TOKEN, "");
    }

    /**
     * Returns "" if unset or after removeUserUUid.
     */
    public static String loadUserUUid(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_UUID, "");
    }

    /**
     * Overwrites any previous UUID.
     */
    public static void saveUserUUid(Context context, String uuid) {
        PrefUtils.writeString(context, PrefKey.USER_UUID, uuid);
    }

    /**
     * No matching remove method. The ticket stays until overwritten or removeAll.
     */
    public static void saveUserTicket(Context context, String ticket) {
        PrefUtils.writeString(context, PrefKey.USER_TICKET, ticket);
    }

    /**
     * Returns "" when unset.
     */
    public static String loadUserTicket(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_TICKET, "");
    }

    /**
     * Caches the value passed in. This class does not read the device id itself.
     */
    public static void saveAndroidID(Context context, String android_id) {
        PrefUtils.writeString(context, PrefKey.ANDROID_ID, android_id);
    }

    /**
     * Returns "" until saveAndroidID has been called.
     */
    public static String loadAndroidID(Context context) {
        return PrefUtils.getString(context, PrefKey.ANDROID_ID, "");
    }

    /**
     * After this, loadUserUUid returns "".
     */
    public static void removeUserUUid(Context context) {
        PrefUtils.remove(context, PrefKey.USER_UUID);
    }

    /**
     * Stored as a string even if numeric.
     */
    public static void saveUserCode(Context context, String user_code) {
        PrefUtils.writeString(context, PrefKey.USER_CODE, user_code);
    }

    /**
     * Returns "" when unset or removed.
     */
    public static String loadUserCode(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_CODE, "");
    }

    public static void removeUserCode(Context context) {
        PrefUtils.remove(context, PrefKey.USER_CODE);
    }

    /**
     * Company name. It is cleared independently by removeUserCompany.
     */
    public static void saveUserCompany(Context context, String user_company) {
        PrefUtils.writeString(context, PrefKey.USER_COMPANY, user_company);
    }

    public static String loadUserCompany(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_COMPANY, "");
    }

    public static void removeUserCompany(Context context) {
        PrefUtils.remove(context, PrefKey.USER_COMPANY);
    }

    /**
     * Stores the avatar string as given, with no validation.
     */
    public static void saveUserAvatar(Context context, String user_avatar) {
        PrefUtils.writeString(context, PrefKey.USER_AVATAR, user_avatar);
    }

    /**
     * Returns "" when unset, so callers decide their own placeholder.
     */
    public static String loadUserAvatar(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_AVATAR, "");
    }

    public static void removeUserAvatar(Context context) {
        PrefUtils.remove(context, PrefKey.USER_AVATAR);
    }

    /**
     * Role is stored as a string. No method in this class interprets it.
     */
    public static void saveUserRole(Context context, String user_role) {
        PrefUtils.writeString(context, PrefKey.USER_ROLE, user_role);
    }

    public static String loadUserRole(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_ROLE, "");
    }

    public static void removeUserRole(Context context) {
        PrefUtils.remove(context, PrefKey.USER_ROLE);
    }

    /**
     * Stored as an int. loadPanicNumber reads 0 when it was never saved or was removed.
     */
    public static void savePanicNumber(Context context, int panicNumber) {
        PrefUtils.writeInt(context, PrefKey.SHOW_PANIC_NUMBER, panicNumber);
    }

    /**
     * Defaults to 0, which cannot be told apart from an explicitly saved 0.
     */
    public static int loadPanicNumber(Context context) {
        return PrefUtils.getInt(context, PrefKey.SHOW_PANIC_NUMBER, 0);
    }

    public static void removePanicNumber(Context context) {
        PrefUtils.remove(context, PrefKey.SHOW_PANIC_NUMBER);
    }

    /**
     * The panic time is kept as a string, separate from the panic number. No format is enforced
     * here.
     */
    public static void savePanicTime(Context context, String panicTime) {
        PrefUtils.writeString(context, PrefKey.SHOW_PANIC_TIME, panicTime);
    }

    public static String loadPanicTime(Context context) {
        return PrefUtils.getString(context, PrefKey.SHOW_PANIC_TIME, "");
    }

    public static void removePanicTime(Context context) {
        PrefUtils.remove(context, PrefKey.SHOW_PANIC_TIME);
    }

    /**
     * The parameter name user_wxcode is what gets stored under USER_WECHAT.
     */
    public static void saveUserWechat(Context context, String user_wxcode) {
        PrefUtils.writeString(context, PrefKey.USER_WECHAT, user_wxcode);
    }

    public static String loadUserWechat(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_WECHAT, "");
    }

    public static void removeUserWechat(Context context) {
        PrefUtils.remove(context, PrefKey.USER_WECHAT);
    }

    /**
     * Stored unchecked.
     */
    public static void saveUserEmail(Context context, String user_email) {
        PrefUtils.writeString(context, PrefKey.USER_EMAIL, user_email);
    }

    public static String loadUserEmail(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_EMAIL, "");
    }

    public static void removeUserEmail(Context context) {
        PrefUtils.remove(context, PrefKey.USER_EMAIL);
    }

    /**
     * Job position of the user. It is unrelated to POSITION_SEARCH_HISTORY.
     */
    public static void saveUserPosition(Context context, String user_position) {
        PrefUtils.writeString(context, PrefKey.USER_POSITION, user_position);
    }

    public static String loadUserPosition(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_POSITION, "");
    }

    public static void removeUserPosition(Context context) {
        PrefUtils.remove(context, PrefKey.USER_POSITION);
    }

    /**
     * Stored as a plain string, with no normalisation.
     */
    public static void saveUserPhone(Context context, String user_phone) {
        PrefUtils.writeString(context, PrefKey.USER_PHONE, user_phone);
    }

    public static String loadUserPhone(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_PHONE, "");
    }

    /**
     * Stores the IM customer-service id for the company. It has no remove method, so only
     * removeAll or an overwrite changes it.
     */
    public static void saveCompanyKeFuId(Context context, String companyKeFuId) {
        PrefUtils.writeString(context, PrefKey.IM_COMPANY_KEFU_ID, companyKeFuId);
    }

    public static String loadCompanyKeFuId(Context context) {
        return PrefUtils.getString(context, PrefKey.IM_COMPANY_KEFU_ID, "");
    }


    /**
     * An int flag. loadNeedShowUpdateCard reads 0 when it was never set.
     */
    public static void saveNeedShowUpdateCard(Context context, int needUpdateCard) {
        PrefUtils.writeInt(context, PrefKey.NEED_SHOW_UPDATE_CARD, needUpdateCard);
    }

    /**
     * Defaults to 0 when absent.
     */
    public static int loadNeedShowUpdateCard(Context context) {
        return PrefUtils.getInt(context, PrefKey.NEED_SHOW_UPDATE_CARD, 0);
    }

    /**
     * Clears the phone saved by saveUserPhone.
     */
    public static void removeUserPhone(Context context) {
        PrefUtils.remove(context, PrefKey.USER_PHONE);
    }

    /**
     * Nickname, separate from the flower name below.
     */
    public static void saveUserNickName(Context context, String user_nick_name) {
        PrefUtils.writeString(context, PrefKey.USER_NICK_NAME, user_nick_name);
    }

    public static String loadUserNickName(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_NICK_NAME, "");
    }

    public static void removeUserNickName(Context context) {
        PrefUtils.remove(context, PrefKey.USER_NICK_NAME);
    }

    /**
     * Stored under its own key. The nickname and flower name do not overwrite each other.
     */
    public static void saveUserFlowerName(Context context, String user_flower_name) {
        PrefUtils.writeString(context, PrefKey.USER_FLOWER_NAME, user_flower_name);
    }

    public static String loadUserFlowerName(Context context) {
        return PrefUtils.getString(context, PrefKey.USER_FLOWER_NAME, "");
    }

    public static void removeUserFlowerName(Context context) {
        PrefUtils.remove(context, PrefKey.USER_FLOWER_NAME);
    }

    /**
     * The claim state is an int. isClaimSuccess relies on the exact value 2.
     */
    public static void saveClaimType(Context context, int claimType) {
        PrefUtils.writeInt(context, PrefKey.USER_CLAIM_TYPE, claimType);
    }

    /**
     * Defaults to -1, so "never saved" differs from any stored state 0 or above.
     */
    public static int loadClaimType(Context context) {
        return PrefUtils.getInt(context, PrefKey.USER_CLAIM_TYPE, -1);
    }

    public static void removeClaimType(Context context) {
        PrefUtils.remove(context, PrefKey.USER_CLAIM_TYPE);
    }

    // 认领通过
    public static boolean isClaimSuccess(Context context) {
        // True only for a stored 2. Unset gives -1, which is false, and a stored 0 or 1 is also
        // false.
        return loadClaimType(context) == 2;
    }

    public static void savePersonId(Context context, String person_id) {
        PrefUtils.writeString(context, PrefKey.PERSON_ID, person_id);
    }

    public static String loadPersonId(Context context) {
        return PrefUtils.getString(context, PrefKey.PERSON_ID, "");
    }

    public static void removePersonId(Context context) {
        PrefUtils.remove(context, PrefKey.PERSON_ID);
    }

    /**
     * Epoch-millisecond timestamp of the last track pop-up, stored as a long.
     */
    public static void saveTrackPopTime(Context context, long timestamp) {
        PrefUtils.writeLong(context, PrefKey.SHOW_TRACK_POP_TIME, timestamp);
    }

    /**
     * Defaults to 0 (the epoch), so a never-saved time looks older than any real timestamp.
     */
    public static long loadTrackPopTime(Context context) {
        return PrefUtils.getLong(context, PrefKey.SHOW_TRACK_POP_TIME, 0);
    }

    public static void removeTrackPopTime(Context context) {
        PrefUtils.remove(context, PrefKey.SHOW_TRACK_POP_TIME);
    }

    /**
     * Stores the argument service_end_time under SHOW_LAST_SERVICE, as a string.
     */
    public static void saveLastService(Context context, String service_end_time) {
        PrefUtils.writeString(context, PrefKey.SHOW_LAST_SERVICE, service_end_time);
    }

    public static String loadLastService(Context context) {
        return PrefUtils.getString(context, PrefKey.SHOW_LAST_SERVICE, "");
    }

    public static void removeLastService(Context context) {
        PrefUtils.remove(context, PrefKey.SHOW_LAST_SERVICE);
    }

    /**
     * No remove method exists for the union id. Only removeAll clears it.
     */
    public static void saveWechatUnionId(Context context, String unionid) {
        PrefUtils.writeString(context, PrefKey.WECHAT_UNIONID, unionid);
    }

    public static String loadWechatUnionId(Context context) {
        return PrefUtils.getString(context, PrefKey.WECHAT_UNIONID, "");
    }

    /**
     * Overwrites any earlier login code. removeWechatLoginCode deletes it.
     */
    public static void saveWechatLoginCode(Context context, String wxLoginCode) {
        PrefUtils.writeString(context, PrefKey.WECHAT_LOGIN_CODE, wxLoginCode);
    }

    public static String loadWechatLoginCode(Context context) {
        return PrefUtils.getString(context, PrefKey.WECHAT_LOGIN_CODE, "");
    }

    public static void removeWechatLoginCode(Context context) {
        PrefUtils.remove(context, PrefKey.WECHAT_LOGIN_CODE);
    }

    /**
     * The boolean is stored directly. isShowMineImprove reads false until it is set true.
     */
    public static void saveIsShowMineImprove(Context context, boolean oneShow) {
        PrefUtils.writeBoolean(context, PrefKey.IS_SHOW_MINE_IMPROVE, oneShow);
    }

    /**
     * Defaults to false when unsaved or removed.
     */
    public static boolean isShowMineImprove(Context context) {
        return PrefUtils.getBoolean(context, PrefKey.IS_SHOW_MINE_IMPROVE, false);
    }

    public static void removeIsShowMineImprove(Context context) {
        PrefUtils.remove(context, PrefKey.IS_SHOW_MINE_IMPROVE);
    }

    /**
     * Writes under "is_login_first_624". isLoginFirst reads the same key.
     */
    public static void saveIsLoginFirst(Context context, boolean oneShow) {
        PrefUtils.writeBoolean(context, PrefKey.IS_LOGIN_FIRST, oneShow);
    }

    /**
     * True until saveFirstInstall runs. A removeAll that clears this key makes it true again.
     */
    public static boolean isFirstInstall(Context context) {
        return PrefUtils.getBoolean(context, PrefKey.IS_FIRST_INSTALL, true);
    }

    /**
     * Takes no value and always writes false. It is one-way apart from removeAll.
     */
    public static void saveFirstInstall(Context context) {
        PrefUtils.writeBoolean(context, PrefKey.IS_FIRST_INSTALL, false);
    }

    /**
     * Defaults to true, so a fresh or cleared store counts as a first login.
     */
    public static boolean isLoginFirst(Context context) {
        return PrefUtils.getBoolean(context, PrefKey.IS_LOGIN_FIRST, true);
    }

    /**
     * Deleting the key brings isLoginFirst back to its default, true.
     */
    public static void removeIsLoginFirst(Context context) {
        PrefUtils.remove(context, PrefKey.IS_LOGIN_FIRST);
    }

    /**
     * VIP type id as an int. isPayedUser treats only 1, 2 and 3 as paid.
     */
    public static void saveVipTypeId(Context context, int vip_type_id) {
        PrefUtils.writeInt(context, PrefKey.VIP_TYPE_ID, vip_type_id);
    }

    /**
     * Defaults to -2 when absent, the same default isPayedUser uses.
     */
    public static int loadVipTypeId(Context context) {
        return PrefUtils.getInt(context, PrefKey.VIP_TYPE_ID, -2);
    }

    /**
     * Reads the key itself instead of calling loadVipTypeId, so both must keep the -2 default.
     * Example: unset gives -2, a stored 0 gives 0, and both return false.
     */
    public static boolean isPayedUser(Context context) {
        int vip_type_id = PrefUtils.getInt(context, PrefKey.VIP_TYPE_ID, -2);
        return vip_type_id == 1 || vip_type_id == 2 || vip_type_id == 3;
    }

    public static void removeVipTypeId(Context context) {
        PrefUtils.remove(context, PrefKey.VIP_TYPE_ID);
    }

    /**
     * End time is kept as a string. No comparison with the current time happens here.
     */
    public static void saveVipEndTime(Context context, String vip_end_time) {
        PrefUtils.writeString(context, PrefKey.VIP_END_TIME, vip_end_time);
    }

    public static String loadVipEndTime(Context context) {
        return PrefUtils.getString(context, PrefKey.VIP_END_TIME, "");
    }

    public static void removeVipEndTime(Context context) {
        PrefUtils.remove(context, PrefKey.VIP_END_TIME);
    }

    /**
     * Home search history string. Each save replaces the stored value in full.
     */
    public static void saveHomeSearchHistory(Context context, String historyJson) {
        PrefUtils.writeString(context, PrefKey.HOME_SEARCH_HISTORY, historyJson);
    }

    public static String loadHomeSearchHistory(Context context) {
        return PrefUtils.getString(context, PrefKey.HOME_SEARCH_HISTORY, "");
    }

    public static void removeHomeSearchHistory(Context context) {
        PrefUtils.remove(context, PrefKey.HOME_SEARCH_HISTORY);
    }

    /**
     * Stored under its own key, separate from the home, position and work histories.
     */
    public static void saveDauSearchHistory(Context context, String historyJson) {
        PrefUtils.writeString(context, PrefKey.DAU_SEARCH_HISTORY, historyJson);
    }

    public static String loadDauSearchHistory(Context context) {
        return PrefUtils.getString(context, PrefKey.DAU_SEARCH_HISTORY, "");
    }

    public static void removeDauSearchHistory(Context context) {
        PrefUtils.remove(context, PrefKey.DAU_SEARCH_HISTORY);
    }


    // 认领作者成功
    public static void saveAuthorSuccess(Context context, boolean isAuthorSuccess) {
        // Stored as a boolean. loadAuthorSuccess reads false until it is set.
        PrefUtils.writeBoolean(context, PrefKey.AUTHOR_SUCCESS, isAuthorSuccess);
    }

    public static boolean loadAuthorSuccess(Context context) {
        return PrefUtils.getBoolean(context, PrefKey.AUTHOR_SUCCESS, false);
    }

    /**
     * Removes AUTHOR_SUCCESS, the key written by saveAuthorSuccess.
     */
    public static void removeAuthSuccess(Context context) {
        PrefUtils.remove(context, PrefKey.AUTHOR_SUCCESS);
    }

    /**
     * The friend list is kept as one string, and the parameter named historyJson is stored as
     * given.
     */
    public static void saveFriendList(Context context, String historyJson) {
        PrefUtils.writeString(context, PrefKey.FRIEND_LIST, historyJson);
    }

    public static String loadFriendList(Context context) {
        return PrefUtils.getString(context, PrefKey.FRIEND_LIST, "");
    }

    public static void removeFriendList(Context context) {
        PrefUtils.remove(context, PrefKey.FRIEND_LIST);
    }

    /**
     * Stores the given string under FIRST_SCREEN. It is read back as "" when absent.
     */
    public static void saveFirstScreen(Context context, String historyJson) {
        PrefUtils.writeString(context, PrefKey.FIRST_SCREEN, historyJson);
    }

    public static String loadFirstScreen(Context context) {
        return PrefUtils.getString(context, PrefKey.FIRST_SCREEN, "");
    }

    public static void removeFirstScreen(Context context) {
        PrefUtils.remove(context, PrefKey.FIRST_SCREEN);
    }

    /**
     * Delegates to PrefUtils.removeAll. Any key it clears reads back as this class's default, e.g.
     * isFirstInstall and isLoginFirst become true and loadServiceAd becomes "1".
     */
    public static void removeAll(Context context) {
        PrefUtils.removeAll(context);
    }

    /**
     * Int value. The loader returns -1 when it was never saved.
     */
    public static void saveEnterAppDayLive(Context context, int enterAppDayLive) {
        PrefUtils.writeInt(context, PrefKey.ENTER_APP_DAYLIVE, enterAppDayLive);
    }

    /**
     * -1 marks "not saved".
     */
    public static int loadEnterAppDayLive(Context context) {
        return PrefUtils.getInt(context, PrefKey.ENTER_APP_DAYLIVE, -1);
    }

    public static void removeEnterAppDayLive(Context context) {
        PrefUtils.remove(context, PrefKey.ENTER_APP_DAYLIVE);
    }

    /**
     * VIP flag int, independent of VIP_TYPE_ID. isPayedUser does not read it.
     */
    public static void saveVipFlag(Context context, int flag) {
        PrefUtils.writeInt(context, PrefKey.VIP_FLAG, flag);
    }

    /**
     * Defaults to -1 when unset.
     */
    public static int loadVipFlag(Context context) {
        return PrefUtils.getInt(context, PrefKey.VIP_FLAG, -1);
    }

    public static void removeVipFlag(Context context) {
        PrefUtils.remove(context, PrefKey.VIP_FLAG);
    }

    /**
     * 是否允许添加联系人
     */
    public static boolean isAllowContact(Context context) {
        // Only the exact string "1" counts as allowed. Unset reads "0", so the default is false,
        // and a value like "true" is also false.
        return TextUtils.equals("1", PrefUtils.getString(context, PrefKey.IS_ALLOW_CONTACT, "0"));
    }

    /**
     * Read-then-write toggle: true is saved as "0", and anything else, including unset, is saved
     * as "1".
     */
    public static void changeAllowContact(Context context) {
        saveAllowContact(context, isAllowContact(context) ? "0" : "1");
    }

    /**
     * Callers should pass "1" or "0", since isAllowContact accepts only "1" as true.
     */
    public static void saveAllowContact(Context context, String allow) {
        PrefUtils.writeString(context, PrefKey.IS_ALLOW_CONTACT, allow);
    }

    /**
     * 是否允许短信通知
     */
    public static boolean isNotificationSms(Context context) {
        // Unlike the contact setting, the default here is "1", so SMS notification counts as on
        // until "0" is saved.
        return TextUtils.equals("1", PrefUtils.getString(context, PrefKey.NOTIFICATION_SMS, "1"));
    }

    /**
     * Flips the stored value. From unset it writes "0", because the default reads as on.
     */
    public static void changeNotificationSms(Context context) {
        saveNotificationSms(context, isNotificationSms(context) ? "0" : "1");
    }

    public static void saveNotificationSms(Context context, String allow) {
        PrefUtils.writeString(context, PrefKey.NOTIFICATION_SMS, allow);
    }

    /**
     * Returns true only when SMS notification is off and more than 10,080,000 ms (2 h 48 min) has
     * passed since the last stored tip time. A true result also stamps the current time, so call
     * it only when the tip will actually be shown.
     */
    public static Boolean canShowNotificationSms(Context context) {
        if (!isNotificationSms(context)) {
            long tops = PrefUtils.getLong(context, PrefKey.NOTIFICATION_SMS_TIPS, 0);
            // With no tip stored, tops is 0, so the gap is the full current epoch time and the
            // first check passes.
            if (System.currentTimeMillis() - tops > 10080000L) {
                // Saving now means a second call within the window returns false.
                PrefUtils.writeLong(context, PrefKey.NOTIFICATION_SMS_TIPS, System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    public static void saveGander(Context context, String gander) {
        PrefUtils.writeString(context, PrefKey.GANDER, gander);
    }
    /**
     * Birthday string, stored without format checks.
     */
    public static void saveBirthday(Context context, String Birthday) {
        PrefUtils.writeString(context, PrefKey.BIRTHDAY, Birthday);
    }

    /**
     * Returns "" when gender is unset.
     */
    public static String loadGander(Context context) {
        return PrefUtils.getString(context, PrefKey.GANDER, "");
    }
    public static String loadBirthday(Context context) {
        return PrefUtils.getString(context, PrefKey.BIRTHDAY, "");
    }

    /**
     * Stored separately from the agency variant under INPUT_SEND_CARD.
     */
    public static void saveInputSendCard(Context context, String card) {
        PrefUtils.writeString(context, PrefKey.INPUT_SEND_CARD, card);
    }

    public static String loadInputSendCard(Context context) {
        return PrefUtils.getString(context, PrefKey.INPUT_SEND_CARD, "");
    }

    /**
     * Stored as a string flag. There is no toggle helper for it.
     */
    public static void saveServiceAd(Context context, String ad) {
        PrefUtils.writeString(context, PrefKey.SETTING_SERVICE_AD, ad);
    }

    public static String loadServiceAd(Context context) {
        // Defaults to "1" when unset, so an absent value is not the same as "".
        return PrefUtils.getString(context, PrefKey.SETTING_SERVICE_AD, "1");
    }

    /**
     * 权限码，交给 checkPermission 判断；未保存时为 70003（需 svip）
     */
    public static int loadAllEquityTrade(Context context) {
        return PrefUtils.getInt(context, PrefKey.ALL_EQUITY_TRADE, 70003);
    }

    /**
     * Uses the same 70003 default as loadAllEquityTrade when the key is absent.
     */
    public static int loadFuncDemandHallPost(Context context) {
        return PrefUtils.getInt(context, PrefKey.FUNC_DEMAND_HALL_POST, 70003);
    }
}
