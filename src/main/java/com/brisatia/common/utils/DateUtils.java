/*
 * Converts date strings between display patterns and turns timestamps into relative labels,
 * measured against the device clock and default time zone. Most formatters build two
 * SimpleDateFormat instances, parse with the input pattern and format with the output pattern, and
 * return an empty string when parsing fails. The relative-label methods find the gap between now
 * and the parsed time and the milliseconds elapsed since today's local midnight, then pick a label
 * by comparing the two. The predicates share one thread-local yyyy-MM-dd formatter from
 * getDateFormat. Its parse reads only the leading date, so full timestamps are accepted as well.
 */
package com.brisatia.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000). In formatHourOrYesterdayOrDate, gaps
     * below this get the just-now label.
     */
    public static final long JUST_NOW = 10 * 60 * 1000;
    private static final long ONE_SECOND = 1000;
    private static final long ONE_MINUTE = 60 * ONE_SECOND;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    /**
     * Gaps of six hours or more no longer get the hours-ago label and fall through to clock-time
     * or date labels.
     */
    private static final long SIX_HOUR = 6 * ONE_HOUR;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    /**
     * Month and day written with 月 and 日, e.g. 06月24日. It is also the base of
     * OUT_DATE_WORD_MM_DD_HH_MM, so changing it changes both.
     */
    private static final String OUT_DATE_WORD_MM_DD = "MM月dd日";
    private static final String OUT_DATE_WORD_MM_DD_HH_MM = OUT_DATE_WORD_MM_DD + " HH:mm";
    public static final String DASH_DATE = "yyyy-MM-dd";

    private static final String WORD_DATE = "yyyy年MM月dd日";
    private static final String POINT_DATE = "yyyy.MM.dd";
    private static final String OUT_DATE_POINT_YY_MM_DD = "yy.MM.dd";
    private static final String OUT_DATE_POINT_YYYY_MM_DD_HH_MM = POINT_DATE + " HH:mm";
    private static final String OUT_DATE_POINT_HH_MM = "HH:mm";
    private static final String SLASH_DATE = "yyyy/MM/dd";
    /**
     * Default input pattern for full timestamps such as 2022-01-01 00:00:00. It is built from
     * DASH_DATE, so editing that constant changes this one too.
     */
    private static final String DATE_FORMAT = DASH_DATE + " HH:mm:ss";
    private static final String OUT_DATE_DASH_MM_DD = "MM-dd";
    private static final String OUT_DATE_POINT_MM_DD = "MM.dd";
    private static final String OUT_DATE_WORD_YY_MM_DD = "yy年MM月dd日";

    //获取当前时间 2022-01-01 00:00:00
    public static String getCurrentDashTime() {
        // A new formatter on each call means no SimpleDateFormat instance is shared. The time is
        // rendered in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return sdf.format(new Date());
    }

    //获取当前年份
    public static String getCurrentYear() {
        // Year of the current moment in the default time zone, as a decimal string such as 2022.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        return String.valueOf(currentYear);
    }

    //2022-01-01 00:00:00 -> 00:00
    public static String formatPointHourMinute(String str) {
        // Uses the same parse-then-format shape as most methods here: a ParseException is printed
        // and the empty string set below is returned.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //2022-01-01 00:00:00 是否在当前时间前
    public static boolean isAfterTime(String str) {
        // Returns true only when the parsed time is strictly earlier than the moment captured
        // here. An equal or later time returns false, and so does an unparseable string.
        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.getTimeInMillis() < currentCalendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * MonthDayHourMinute 格式化显示文字
     *
     * @param str 2022-01-01 00:00:00
     * @return 06月24日 11:11
     */
    public static String formatWordMonthDayHourMinute(String str) {
        // The output has no year, so timestamps from different years with the same month, day and
        // time format the same way.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_WORD_MM_DD_HH_MM, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * HourMinuteOrMonthDayHourMinute 格式化显示文字
     *
     * @param str 2022-01-01 00:00:00
     * @return 11:11 or 06月24日 11:11
     */
    public static String formatWordHourMinuteOrMonthDayHourMinute(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // isToday parses with the yyyy-MM-dd formatter, which reads only the date prefix of this
        // timestamp. Today's entries show HH:mm, and every other day shows MM月dd日 HH:mm.
        SimpleDateFormat outSdf = new SimpleDateFormat(DateUtils.isToday(str) ? OUT_DATE_POINT_HH_MM : OUT_DATE_WORD_MM_DD_HH_MM, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //YearMonthDayHourMinute 格式化显示文字
    public static String formatPointYearMonthDayHourMinute(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_POINT_YYYY_MM_DD_HH_MM, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //TodayOrMonthDayOrYearMonthDay 格式化显示文字
    public static String formatPointTodayOrMonthDayOrYearMonthDay(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // The input is a plain date. Today returns its label before any formatting. Other days use
        // MM.dd in the current year and yy.MM.dd otherwise, e.g. 2021-03-05 -> 21.03.05 when the
        // current year is 2022.
        if (isToday(str)) {
            return "今天";
        }

        SimpleDateFormat outSdf = new SimpleDateFormat(DateUtils.isThisYear(str) ? OUT_DATE_POINT_MM_DD : OUT_DATE_POINT_YY_MM_DD, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //2022-01-01 00:00:00 -> 2022.01.01
    public static String formatPoint(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(POINT_DATE, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //2022.01.01 -> 2022-01-01
    public static String formatPointToDash(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(POINT_DATE, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //Date 格式化为 2022-01-01
    public static String formatDateToDash(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // Formats in the default time zone. Nothing is parsed, so there is no empty-string
        // fallback here.
        return simpleDateFormat.format(date);
    }

    //Date 格式化为默认格式 2022-01-01 00:00:00
    public static String formatDateToDefault(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    //2022-01-01 00:00:00 -> 2022年01月01日
    public static String formatWord(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(WORD_DATE, Locale.getDefault());
        try {
            // Unlike the other converters, a parse failure returns the input unchanged, because
            // str is only overwritten when parsing succeeds.
            str = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    //2022-01-01 -> 2022年01月01日
    public static String formatDashToWord(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(WORD_DATE, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //2022-01-01 -> 2022.01.01
    public static String formatDashToPoint(String str) {
        // The default lenient parser rolls out-of-range fields over, e.g. 2022-13-01 ->
        // 2023.01.01.
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(POINT_DATE, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //2022-01-01 -> 01.01
    public static String formatDashToPointMonthDay(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_POINT_MM_DD, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //HourOrYesterdayOrDate 格式化为相对时间文字 2022-01-01 00:00:00 ->（刚刚 1分钟前 2小时前 10:10 昨天10:10 12月10日 22年12月23日）
    public static String formatHourOrYesterdayOrDate(String str) {
        // Read before parsing, so "now" is fixed at entry. The same calendar is later cut back to
        // midnight and used for the year check.
        Calendar tCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String dateStr = "";
        try {
            Date date = sdf.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // l is the item's instant and t is now, both in epoch milliseconds.
            long l = calendar.getTimeInMillis();
            long t = tCalendar.getTimeInMillis();
            // Cutting to today's local midnight makes t - todayT the milliseconds elapsed today,
            // e.g. 15 hours at 15:00.
            tCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tCalendar.set(Calendar.MINUTE, 0);
            tCalendar.set(Calendar.SECOND, 0);
            tCalendar.set(Calendar.MILLISECOND, 0);
            long todayT = tCalendar.getTimeInMillis();
            long diff = t - l;
            // Branches are tested in order, so each sees only gaps the earlier ones did not take.
            // A time later than now gives a negative diff and lands here too.
            if (diff < JUST_NOW) {
                dateStr = "刚刚";
            } else if (diff < ONE_HOUR) {
                // Integer division floors, so a gap of 59 min 59 s shows 59. The branch starts at
                // 10 minutes, so it never shows fewer than 10.
                int minute = (int) (diff / ONE_MINUTE);
                dateStr = minute + "分钟前";
            } else if (diff < SIX_HOUR) {
                // Floors to whole hours, giving 1 to 5, because this branch covers one to six
                // hours.
                int hour = (int) (diff / ONE_HOUR);
                dateStr = hour + "小时前";
            } else if (diff < t - todayT) {
                SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault());
                dateStr = outSdf.format(date);
            } else if (diff < ONE_DAY + t - todayT) {
                SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault());
                dateStr = "昨天" + outSdf.format(date);
            } else {
                // tCalendar now holds today's midnight, still in the current year. Same-year dates
                // drop the year; older dates get the two-digit year, e.g. 22年12月23日.
                SimpleDateFormat outSdf = calendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR) ? new SimpleDateFormat(OUT_DATE_WORD_MM_DD, Locale.getDefault()) : new SimpleDateFormat(OUT_DATE_WORD_YY_MM_DD, Locale.getDefault());
                dateStr = outSdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * 将日期转为相对时间文字
     * @param str 2022-01-01
     * @return （今天 昨天 12月01日 22年12月01日）
     */
    public static String formatDashToTodayOrYesterdayOrDate(String str) {
        Calendar tCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        String dateStr = "";
        try {
            // The input has no time part, so the parsed instant is that day's local midnight.
            Date date = sdf.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long l = calendar.getTimeInMillis();
            long t = tCalendar.getTimeInMillis();
            tCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tCalendar.set(Calendar.MINUTE, 0);
            tCalendar.set(Calendar.SECOND, 0);
            tCalendar.set(Calendar.MILLISECOND, 0);
            long todayT = tCalendar.getTimeInMillis();
            long diff = t - l;
            // For today's date, l equals todayT, so diff equals t - todayT exactly; that is why
            // the test is <= rather than <. Yesterday's date gives one day more, which matches the
            // next bound. Dates after today give a negative diff and also read as today.
            if (diff <= t - todayT) {
                dateStr = "今天";
            } else if (diff <= ONE_DAY + t - todayT) {
                dateStr = "昨天";
            } else {
                SimpleDateFormat outSdf = calendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR) ? new SimpleDateFormat(OUT_DATE_WORD_MM_DD, Locale.getDefault()) : new SimpleDateFormat(OUT_DATE_WORD_YY_MM_DD, Locale.getDefault());
                dateStr = outSdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //2022-01-01 00:00:00 -> （00:00 01.01 22.01.01）
    public static String formatDashToHourOrDate(String str) {
        Calendar tCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String dateStr = "";
        try {
            Date date = sdf.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long l = calendar.getTimeInMillis();
            long t = tCalendar.getTimeInMillis();
            tCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tCalendar.set(Calendar.MINUTE, 0);
            tCalendar.set(Calendar.SECOND, 0);
            tCalendar.set(Calendar.MILLISECOND, 0);
            long todayT = tCalendar.getTimeInMillis();
            long diff = t - l;
            // Times at or after today's midnight show HH:mm. Anything earlier shows MM.dd in the
            // current year and yy.MM.dd otherwise, e.g. 2021-12-31 08:00:00 -> 21.12.31 during
            // 2022.
            if (diff <= t - todayT) {
                SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault());
                dateStr = outSdf.format(date);
            } else {
                SimpleDateFormat outSdf = calendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR) ? new SimpleDateFormat(OUT_DATE_POINT_MM_DD, Locale.getDefault()) : new SimpleDateFormat(OUT_DATE_POINT_YY_MM_DD, Locale.getDefault());
                dateStr = outSdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //2020-01-01 -> 2020/01/01
    public static String formatDashToSlash(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(SLASH_DATE, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //首页动态：HourOrYesterdayOrDate 格式化为相对时间文字
    public static String formatHomeHourOrYesterdayOrDate(String str) {
        Calendar tCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String dateStr = "";
        try {
            Date date = sdf.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long l = calendar.getTimeInMillis();
            long t = tCalendar.getTimeInMillis();
            tCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tCalendar.set(Calendar.MINUTE, 0);
            tCalendar.set(Calendar.SECOND, 0);
            tCalendar.set(Calendar.MILLISECOND, 0);
            long todayT = tCalendar.getTimeInMillis();
            long diff = t - l;
            // Same ladder as formatHourOrYesterdayOrDate, except the just-now window is one minute
            // instead of JUST_NOW. An item three minutes old reads as 3 minutes ago here but as
            // just now there.
            if (diff < ONE_MINUTE) {
                dateStr = "刚刚";
            } else if (diff < ONE_HOUR) {
                int minute = (int) (diff / ONE_MINUTE);
                dateStr = minute + "分钟前";
            } else if (diff < SIX_HOUR) {
                int hour = (int) (diff / ONE_HOUR);
                dateStr = hour + "小时前";
            } else if (diff < t - todayT) {
                SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault());
                dateStr = outSdf.format(date);
            } else if (diff < ONE_DAY + t - todayT) {
                SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault());
                dateStr = "昨天" + outSdf.format(date);
            } else {
                SimpleDateFormat outSdf = calendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR) ? new SimpleDateFormat(OUT_DATE_WORD_MM_DD, Locale.getDefault()) : new SimpleDateFormat(OUT_DATE_WORD_YY_MM_DD, Locale.getDefault());
                dateStr = outSdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //今天/昨天/日期 2022-01-01 00:00:00
    public static String formatTrackTodayOrYesterdayOrPoint(String date) {
        String dateStr = "";
        try {
            // isToday, isYesterday and formatDashToPoint all parse with a date-only pattern, so a
            // full timestamp works here: 2022-01-01 08:00:00 -> 2022.01.01 when it is neither
            // today nor yesterday.
            if (isToday(date)) {
                dateStr = "今日情报";
            } else if (isYesterday(date)) {
                dateStr = "昨日情报";
            } else {
                dateStr = formatDashToPoint(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * 2022-01-01 -> 星期六
     */
    public static String formatDashToWeek(String date) {
        String dateStr = "";
        Calendar tCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        try {
            Date formatDate = sdf.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatDate);
            // DAY_OF_WEEK runs from SUNDAY to SATURDAY, and each case maps one constant to its
            // label. An unparseable date leaves the empty string.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    dateStr = "星期日";
                    break;
                case Calendar.MONDAY:
                    dateStr = "星期一";
                    break;
                case Calendar.TUESDAY:
                    dateStr = "星期二";
                    break;
                case Calendar.WEDNESDAY:
                    dateStr = "星期三";
                    break;
                case Calendar.THURSDAY:
                    dateStr = "星期四";
                    break;
                case Calendar.FRIDAY:
                    dateStr = "星期五";
                    break;
                case Calendar.SATURDAY:
                    dateStr = "星期六";
                    break;
                default:
                    break;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Compares the calendar year and day-of-year of the parsed date with now, in the default time
     * zone; both must match. A parse failure returns false.
     */
    public static boolean isToday(String date) {
        boolean temp = false;
        long now = System.currentTimeMillis();
        // 当前时间
        Date nowTime = new Date(now);
        Calendar tCalendar = Calendar.getInstance();
        tCalendar.setTime(nowTime);
        // 设置传递的参数时间
        Calendar dateCalendar = Calendar.getInstance();
        try {
            dateCalendar.setTime(getDateFormat().parse(date));
            if (dateCalendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR)) {
                if ((dateCalendar.get(Calendar.DAY_OF_YEAR) - tCalendar
                        .get(Calendar.DAY_OF_YEAR)) == 0) {
                    temp = true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * 判断是否为昨日
     */
    public static boolean isYesterday(String date) throws ParseException {
        boolean temp = false;
        long now = System.currentTimeMillis();
        // 当前时间
        Date nowTime = new Date(now);
        Calendar tCalendar = Calendar.getInstance();
        tCalendar.setTime(nowTime);
        // 设置传递的参数时间
        Calendar dateCalendar = Calendar.getInstance();
        // ParseException propagates to the caller. Only dates in yesterday's calendar year are
        // compared.
        dateCalendar.setTime(getDateFormat().parse(date));
        // Calendar.add rolls the year as well. On 2023-01-01 the reference becomes 2022-12-31, so
        // a date of 2022-12-31 matches.
        tCalendar.add(Calendar.DAY_OF_YEAR, -1);
        if (dateCalendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR)) {
            if ((dateCalendar.get(Calendar.DAY_OF_YEAR) - tCalendar
                    .get(Calendar.DAY_OF_YEAR)) == 0) {
                temp = true;
            }
        }
        return temp;
    }

    /**
     * 判断是否为今日之前
     */
    public static boolean isBeforeToday(String date) throws ParseException {
        boolean temp = false;
        long now = System.currentTimeMillis();
        // 当前时间
        Date nowTime = new Date(now);
        Calendar tCalendar = Calendar.getInstance();
        tCalendar.setTime(nowTime);
        // 设置传递的参数时间
        Calendar dateCalendar = Calendar.getInstance();
        // ParseException propagates. Any date whose year is earlier than the current one returns
        // true.
        dateCalendar.setTime(getDateFormat().parse(date));
        // Within the same year, a smaller day-of-year means earlier. Today and later days return
        // false.
        if (dateCalendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR)) {
            if ((dateCalendar.get(Calendar.DAY_OF_YEAR) - tCalendar
                    .get(Calendar.DAY_OF_YEAR)) <= -1) {
                temp = true;
            }
        } else {
            temp = dateCalendar.get(Calendar.YEAR) < tCalendar.get(Calendar.YEAR);
        }
        return temp;
    }

    //在半年之内
    public static boolean isInHalfYear(String date) {
        boolean temp = false;
        long now = System.currentTimeMillis();
        // 当前时间
        Date nowTime = new Date(now);
        Calendar tCalendar = Calendar.getInstance();
        tCalendar.setTime(nowTime);
        // 设置传递的参数时间
        Calendar dateCalendar = Calendar.getInstance();
        try {
            dateCalendar.setTime(getDateFormat().parse(date));
            // Counts whole calendar months between the date and now, using zero-based MONTH
            // values. Exactly six months counts only when today's day of month is still below the
            // date's. With now 2023-08-10, 2023-02-15 gives 6 months and 10 - 15 < 0, so true;
            // 2023-02-05 gives 10 - 5 = 5, so false. Later dates in the same year give a negative
            // gap, which is below 6, so they also count.
            if (dateCalendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR)) {
                if ((tCalendar.get(Calendar.MONTH) - dateCalendar.get(Calendar.MONTH)) < 6) {
                    temp = true;
                } else if ((tCalendar.get(Calendar.MONTH) - dateCalendar.get(Calendar.MONTH)) == 6) {
                    if ((tCalendar.get(Calendar.DAY_OF_MONTH) - dateCalendar.get(Calendar.DAY_OF_MONTH)) < 0) {
                        temp = true;
                    }
                }
            } else {
                // For last year, 12 is added to the current month. With now 2023-03-01 and date
                // 2022-10-20, the gap is 2 + 12 - 9 = 5 months, so true. Dates two or more years
                // back, and dates in a later year, stay false.
                if ((tCalendar.get(Calendar.YEAR) - dateCalendar.get(Calendar.YEAR)) == 1) {
                    if ((tCalendar.get(Calendar.MONTH) + 12 - dateCalendar.get(Calendar.MONTH)) < 6) {
                        temp = true;
                    } else if ((tCalendar.get(Calendar.MONTH) + 12 - dateCalendar.get(Calendar.MONTH)) == 6) {
                        if ((tCalendar.get(Calendar.DAY_OF_MONTH) - dateCalendar.get(Calendar.DAY_OF_MONTH)) < 0) {
                            temp = true;
                        }
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    //在一年之内
    public static boolean isInOneYear(String date) {
        boolean temp = false;
        long now = System.currentTimeMillis();
        // 当前时间
        Date nowTime = new Date(now);
        Calendar tCalendar = Calendar.getInstance();
        tCalendar.setTime(nowTime);
        // 设置传递的参数时间
        Calendar dateCalendar = Calendar.getInstance();
        try {
            dateCalendar.setTime(getDateFormat().parse(date));
            // Any date in the current year counts, including later ones. A date from last year
            // counts only if it falls after the same month and day one year ago. With now
            // 2023-03-10, 2022-07-01 is accepted by month, 2022-03-20 is accepted by day (10 - 20
            // < 0), and 2022-03-05 is rejected.
            if (dateCalendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR)) {
                temp = true;
            } else {
                if ((tCalendar.get(Calendar.YEAR) - dateCalendar.get(Calendar.YEAR)) == 1) {
                    if ((tCalendar.get(Calendar.MONTH) - dateCalendar.get(Calendar.MONTH)) < 0) {
                        temp = true;
                    } else if ((tCalendar.get(Calendar.MONTH) - dateCalendar.get(Calendar.MONTH)) == 0) {
                        if ((tCalendar.get(Calendar.DAY_OF_MONTH) - dateCalendar.get(Calendar.DAY_OF_MONTH)) < 0) {
                            temp = true;
                        }
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * 判断是否为今年
     */
    public static boolean isThisYear(String date) {
        // Only the year is compared; a parse failure returns false.
        boolean temp = false;
        long now = System.currentTimeMillis();
        // 当前时间
        Date nowTime = new Date(now);
        Calendar tCalendar = Calendar.getInstance();
        tCalendar.setTime(nowTime);
        // 设置传递的参数时间
        Calendar dateCalendar = Calendar.getInstance();
        try {
            dateCalendar.setTime(getDateFormat().parse(date));
            if (dateCalendar.get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR)) {
                temp = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }

    //格式：2022.01.01
    public static boolean isBigDate(String startDateText, String endDateText) {
        // Returns true only when the start month is after the end month. "请选择" on either side
        // returns false. "至今" as the end is checked before the start, so both being "至今" also
        // returns false, while "至今" as the start alone returns true.
        if (("请选择").equals(startDateText) || ("请选择").equals(endDateText)) {
            return false;
        }
        if (("至今").equals(endDateText)) {
            return false;
        }
        if (("至今").equals(startDateText)) {
            return true;
        }
        boolean isBigDate = false;
        // Dots become dashes, and the yyyy-MM pattern reads only the year and month. So 2022.05.20
        // against 2022.05.01 compares as equal and returns false; only a strictly later start
        // month gives true. A parse failure also returns false.
        String formatStr = "yyyy-MM";
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.getDefault());
        try {
            Date startDate = format.parse(startDateText.replace(".", "-"));
            Date endDate = format.parse(endDateText.replace(".", "-"));
            if (startDate.getTime() > endDate.getTime()) {
                isBigDate = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isBigDate;
    }

    //2022-01-01 -> 01-01
    public static String formatDashToDashMmDd(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        SimpleDateFormat outSdf = new SimpleDateFormat(OUT_DATE_DASH_MM_DD, Locale.getDefault());
        String dateStr = "";
        try {
            dateStr = outSdf.format(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //2022-01-01 是否为 2022-01-01
    public static boolean isSameDay(String fromDate, String currentDate) {
        Date fromTime = null;
        Date toTime = null;
        try {
            // Both strings are parsed by the shared formatter to midnight of their day, so any
            // time part is ignored. A NullPointerException or an unparseable string returns false.
            fromTime = getDateFormat().parse(fromDate);
            toTime = getDateFormat().parse(currentDate);
            if (fromTime.getTime() == toTime.getTime()) {
                return true;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        } catch (ParseException e) {

        }
        return false;
    }

    /**
     * Holds one SimpleDateFormat per thread, because SimpleDateFormat keeps mutable parse state
     * and is not thread-safe. The instance is created lazily in getDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    public static SimpleDateFormat getDateFormat() {
        // The default locale is read on the first call in each thread. Later calls on that thread
        // reuse the same instance, even if the locale has since changed.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat(DASH_DATE, Locale.getDefault()));
        }
        return DateLocal.get();
    }

}
