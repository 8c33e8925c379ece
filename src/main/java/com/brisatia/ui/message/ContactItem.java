/*
 * Holds one chat contact row and derives its display texts. getLast_msg reads the stored last
 * message as JSON and maps its msgType to the text to show. getLast_msg_time reads a millisecond
 * timestamp from that same JSON. getTimestampString turns a date into a relative label using today
 * and yesterday windows taken from the device clock and default time zone. The other members store
 * and return the constructor's values.
 */
package com.brisatia.ui.message;

import android.text.TextUtils;

import com.hyphenate.util.TimeInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactItem {
    private String headimgurl;
    private String last_msg;
    private String last_msg_time;
    private String nickname;
    private int last_msg_id;
    private int room_id;
    private int unread_num;
    private int usercode;
    private String uuid;

    public ContactItem(String headimgurl, String last_msg, String nickname, int last_msg_id, String last_msg_time, int roomId, int unreadNum, int usercode, String uuid) {
        this.headimgurl = headimgurl;
        this.last_msg = last_msg;
        this.nickname = nickname;
        this.last_msg_id = last_msg_id;
        this.last_msg_time = last_msg_time;
        this.room_id = roomId;
        this.unread_num = unreadNum;
        this.usercode = usercode;
        this.uuid = uuid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getLast_msg() throws JSONException {
        // A null or empty last_msg gives the fixed unsupported-type text.
        if (!TextUtils.isEmpty(last_msg)) {
            try {
                JSONObject jsonObject = new JSONObject(last_msg);
                // msgType is compared with the strings "1" and "2". A numeric 1 in the JSON is an
                // Integer, so it fails equals and falls through to the unsupported-type text.
                if (jsonObject.get("msgType").equals("1")) {
                    return jsonObject.getString("text");
                } else if (jsonObject.get("msgType").equals("2")) {
                    return "[图片]";
                } else {
                    return "暂不支持该消息类型";
                }
            } catch (JSONException e) {
                return last_msg;
            }
        } else {
            return "暂不支持该消息类型";
        }
    }

    public void setLast_msg(String last_msg) {
        this.last_msg = last_msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLast_msg_id() {
        return last_msg_id;
    }

    public void setLast_msg_id(int last_msg_id) {
        this.last_msg_id = last_msg_id;
    }

    public String getLast_msg_time() throws JSONException {
        // Reads the timestamp from the last_msg JSON. A missing key or non-JSON text throws
        // JSONException, and a non-numeric value throws NumberFormatException. For example,
        // {"timestamp":"1000"} becomes 1000 ms after the epoch.
        if (!TextUtils.isEmpty(last_msg)) {
            JSONObject jsonObject = new JSONObject(last_msg);
            String time = jsonObject.getString("timestamp");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            Long l = new Long(time);
            return getTimestampString(new Date(l), false);
        } else {
            return "";
        }
    }

    public static String getTimestampString(Date date, boolean isAndroidCN) {
        String language = Locale.getDefault().getLanguage();
        // Chinese is chosen by language code alone, for any region, and it decides both the
        // pattern and the formatting locale.
        boolean china = language.startsWith("zh");
        long suppliedTime = date.getTime();
        String format = null;
        // Cases are tried newest first. Today gives only HH:mm, for example 14:05. Yesterday gives
        // the fixed yesterday text, with the time only when isAndroidCN is set. The current year
        // gives month and day, and anything older adds the year.
        if (isSameDay(suppliedTime)) {
            format = "HH:mm";
        } else if (isYesterday(suppliedTime)) {
            if (china) {
                // Chinese characters are not SimpleDateFormat pattern letters, so they are copied
                // through unchanged.
                format = "昨天";
                if (isAndroidCN) {
                    format = format + " HH:mm";
                }
            } else {
                // The English yesterday label returns early with its own formatter and always
                // includes the time.
                return "Yesterday " + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date);

            }
        } else if (date.getYear() == new Date().getYear()) {
            if (china) {
                format = "M月d日";
                if (isAndroidCN) {
                    format += " HH:mm";
                }
            } else {
                format = "MMM dd HH:mm";
            }
        } else {
            if (china) {
                format = "yyyy年M月d日";
                if (isAndroidCN) {
                    format += " HH:mm";
                }
            } else {
                format = "yyyy MMM dd HH:mm";
            }
        }
        SimpleDateFormat dateFormat = null;
        if (china) {
            dateFormat = new SimpleDateFormat(format, Locale.CHINESE);
        } else {
            dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        }
        return dateFormat.format(date);
    }

    private static boolean isYesterday(long timestamp) {
        TimeInfo timeInfo = getYesterdayStartAndEndTime();
        // Both bounds are exclusive, so exactly midnight and 23:59:59.999 of yesterday fall
        // outside the window.
        if (timestamp > timeInfo.getStartTime() && timestamp < timeInfo.getEndTime()) {
            return true;
        }
        return false;
    }


    /**
     * 获取昨天起始时间和结束时间
     */
    public static TimeInfo getYesterdayStartAndEndTime() {
        Calendar cal = Calendar.getInstance();
        // Both calendars start from now minus one day and are then clamped to the first and the
        // last millisecond of that day.
        cal.add(Calendar.DATE, -1);
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 0000);
        long zeroTimeStamp = cal.getTime().getTime();

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.DATE, -1);
        cal1.set(Calendar.HOUR_OF_DAY, 23);
        cal1.set(Calendar.MINUTE, 59);
        cal1.set(Calendar.SECOND, 59);
        cal1.set(Calendar.MILLISECOND, 999);
        long lastTimeStamp = cal1.getTime().getTime();

        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(zeroTimeStamp);
        timeInfo.setEndTime(lastTimeStamp);

        return timeInfo;
    }

    private static boolean isSameDay(long timestamp) {
        TimeInfo timeInfo = getTodayStartAndEndTime();
        // Bounds are exclusive here too. A timestamp of exactly today's 00:00:00.000 is not
        // counted as today or as yesterday, so it falls through to the month-and-day label.
        if (timestamp > timeInfo.getStartTime() && timestamp < timeInfo.getEndTime()) {
            return true;
        }
        return false;
    }

    /**
     * 获取当天的开始时间、结束时间
     */
    public static TimeInfo getTodayStartAndEndTime() {
        // Start and end use separate Calendar instances built from the current time in the default
        // time zone, giving a window from local midnight to 23:59:59.999.
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);

        long zeroTime = todayStart.getTime().getTime();

        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);

        long lastTime = todayEnd.getTime().getTime();

        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(zeroTime);
        timeInfo.setEndTime(lastTime);
        return timeInfo;
    }

    public void setLast_msg_time(String last_msg_time) {
        this.last_msg_time = last_msg_time;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }

    public int getUsercode() {
        return usercode;
    }

    public void setUsercode(int usercode) {
        this.usercode = usercode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
