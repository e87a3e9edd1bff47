/*
 * Static helpers that turn instants into text and back, mostly in UTC, and that derive calendar
 * boundaries and integer day numbers counting whole days since the Unix epoch. Formatting and
 * parsing use per-thread SimpleDateFormat instances or a new formatter per call, because
 * SimpleDateFormat keeps mutable state. Boundary methods truncate a Calendar to midnight in a
 * zone, then step by fixed 86,400,000 ms days or by month fields. getStartDayNum and getEndDayNum
 * feed those boundaries into getDaynumFromDate to give a day range selected by a numeric time
 * type. Overloads without a zone argument pass UTC.
 */
package com.welletro.stratus.common.util;

import com.welletro.stratus.common.exception.InvalidInputException;
import com.welletro.stratus.common.exception.StratusException;
import com.welletro.stratus.common.exception.StratusUnsupportedOperationException;
import com.welletro.stratus.common.exception.resources.ExceptionResource;
import com.welletro.stratus.common.exception.resources.InvalidInputExceptionResource;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressWarnings("deprecation")
public class TimeUtil implements StratusConstants {

  /**
   * Per-thread formatter for "yyyy-MM-dd HH:mm:ss z" in UTC. Each thread gets its own instance
   * because SimpleDateFormat is not safe for concurrent use. It is shared by
   * getUTCdatetimeAsString for formatting and by stringDateToDate(String) for parsing.
   */
  private static ThreadLocal<DateFormat> DateTimeFormat =
      new ThreadLocal<DateFormat>() {
        protected DateFormat initialValue() {
          DateFormat dtf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
          dtf.setTimeZone(TimeZone.getTimeZone("UTC"));
          return dtf;
        }
      };

  /**
   * Same layout without the zone suffix, still rendered in UTC.
   */
  private static ThreadLocal<DateFormat> DateTimeFormatNoTz =
      new ThreadLocal<DateFormat>() {
        protected DateFormat initialValue() {
          DateFormat dtf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          dtf.setTimeZone(TimeZone.getTimeZone("UTC"));
          return dtf;
        }
      };
      
      /**
       * No zone is set here. getDatetimeAsStringWithTz sets the zone on every call, so a thread's
       * instance keeps whichever zone was used last.
       */
      private static ThreadLocal<DateFormat> DateTimeFormatWithTz =
        new ThreadLocal<DateFormat>() {
          protected DateFormat initialValue() {
            DateFormat dtf = new SimpleDateFormat("EEE MMM dd  HH:mm:ss z yyyy");
            return dtf;
          }
        };
  /**
   * Throwing here stops instantiation even through reflection.
   */
  private TimeUtil() {
    throw new StratusUnsupportedOperationException(
        ExceptionResource.ThisClassIsACollectionOfStaticUtilityMethods);
  }

  
  /**
   * Returns curdate minus pastdate in milliseconds. A null argument leaves the calendar at its
   * previous time. A null curdate means now. A null pastdate reuses curdate's time, giving 0.
   * Example: 10:00:05 minus 10:00:00 gives 5000.
   */
  public static long getTimediff(Date curdate, Date pastdate) {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT")); 
    if (curdate != null) {
      calendar.setTime(curdate); 
    }   
    long curr = calendar.getTimeInMillis();
    if (pastdate != null ) {
      calendar.setTime(pastdate);    
    }
    long msec = calendar.getTimeInMillis();
    return (curr - msec);
    
  }
  
  /**
   * Subtracts msec from curdate, or from now when curdate is null. A negative msec moves forward.
   * The GMT calendar does not change the instant.
   */
  public static Date getPastDate(Date curdate, long msec) {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT")); 
    if (curdate != null) {
      calendar.setTime(curdate); 
    } 
    long curr = calendar.getTimeInMillis();
    curr -= msec;
    calendar.setTimeInMillis(curr);
    return (calendar.getTime());
  }
  
  /**
   * Formats the current time and parses it back, so milliseconds are dropped and the result falls
   * on a whole second.
   */
  public static Date getUTCdatetimeAsDate() {
    return (stringDateToDate(getUTCdatetimeAsString()));
  }

  public static String dateToString(Date date) {
    return(dateToString(date, "yyyy-MM-dd HH:mm:ss z"));
  }

  /**
   * "SS" is the millisecond field padded to at least two digits: 7 ms gives "07", 123 ms gives
   * "123".
   */
  public static String dateToIosString(Date date) {
    return(dateToString(date, "yyyy-MM-dd-HH-mm-ss-SS"));
  }
  
  /**
   * Month and weekday names follow the JVM default locale.
   */
  public static String timeToDateOnlyString(long miliTime, String timeZone) {
    return(dateToString(new Date(miliTime), "MMMM dd, yyyy (EEEE)", timeZone));
  }
  
  public static String timeToIosString(long miliTime) {
    return(dateToString(new Date(miliTime), "yyyy-MM-dd-HH-mm-ss-SS"));
  }
  
  /**
   * A null or blank zone falls back to UTC. A new formatter is built per call, so nothing is
   * shared between threads.
   */
  public static String dateToString(Date date,String format,String timeZone) {
    
    String s = ((timeZone != null) && (timeZone.trim().length() >= 1)
        ? timeZone : "UTC");
    DateFormat formatter = new SimpleDateFormat(format);
    formatter.setTimeZone(TimeZone.getTimeZone(s));
    return(formatter.format(date));
  }
  
  /**
   * Always renders in UTC with a fresh formatter.
   */
  public static String dateToString(Date date,String format) {
    
    DateFormat formatter = new SimpleDateFormat(format);
    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    return(formatter.format(date));
  }
  
  public static String getUTCdatetimeAsString(Date date) {
    DateFormat sdf = DateTimeFormat.get();
    return (sdf.format(date));
  }// getUTCdatetimeAsString
  
  public static String getUTCdatetimeAsStringNoTz(Date date) {
    DateFormat sdf = DateTimeFormatNoTz.get();
    return (sdf.format(date));
  }

  /**
   * A null or empty zone id gives UTC. The zone must be set before format because the per-thread
   * instance keeps its last zone.
   */
  public static String getDatetimeAsStringWithTz(Date date,String timeZone) {
    DateFormat sdf = DateTimeFormatWithTz.get();
    sdf.setTimeZone(timeZone != null && !timeZone.isEmpty()? TimeZone.getTimeZone(timeZone) : TimeZone.getTimeZone("UTC"));
    return (sdf.format(date));
  }

  public static String getUTCdatetimeAsStringNoTz() {
    return(getUTCdatetimeAsStringNoTz(new Date()));
  }

  public static String getUTCdatetimeAsString() {
    return(getUTCdatetimeAsString(new Date()));
  }

  /**
   * The caller's pattern is read in UTC unless the text itself carries a zone. Null or empty input
   * returns null rather than throwing. Unparseable text is printed to stdout, then rethrown as
   * InvalidInputException with the parser's message.
   */
  public static Date stringDateToDate(String strDate,String dateformat) throws StratusException {
    Date date ;
    if(strDate != null && !strDate.isEmpty()) {
      DateFormat dtf = new SimpleDateFormat(dateformat);
      dtf.setTimeZone(TimeZone.getTimeZone("UTC"));

      try {
        date = dtf.parse(strDate);
      } 
      catch (ParseException e) {
        System.out.println("Error: stringDateToDate" + e.getLocalizedMessage());
        throw new InvalidInputException(InvalidInputExceptionResource.InvalidInputDateFormat,
            e.getLocalizedMessage());
      }
    }
    else {
      date = null;
    }
    return (date);
}//stringDateToDate

  /**
   * Appends " UTC" when neither "GMT" nor "UTC" occurs, so a bare "yyyy-MM-dd HH:mm:ss" string
   * parses as UTC. Unlike the two-argument overload, a parse failure returns null after printing.
   * incomingDateStr must be non-null because trim is called on it.
   */
  public static Date stringDateToDate(String incomingDateStr) {
    Date dateToReturn = null;
    DateFormat dateFormat = DateTimeFormat.get();

    // fix the date-incomingDateStr to make sure it is parseable
    String dateStr = incomingDateStr.trim();
    // The position only matters as present or absent. Its value is not used further.
    int pos = dateStr.lastIndexOf("GMT");
    if (pos == -1) {
      pos = dateStr.lastIndexOf("UTC");
    }
    if (pos == -1) {
      dateStr = dateStr + " UTC";
    }
     
    try {
      dateToReturn = dateFormat.parse(dateStr);
    }
    catch (ParseException e) {
      System.out.println("Error: stringDateToDate" + e.getMessage());
    }
    return (dateToReturn);
  }

  /**
   * Whole days since the epoch come from integer division of the instant's UTC milliseconds. The
   * result moves by one when the current day-of-year in tz differs from the current day-of-year in
   * the JVM default zone. Example: 1.5 days after the epoch gives 1, or 2 if tz is already on a
   * later day-of-year than the default zone. The comparison uses the present moment, not date.
   * date must be non-null.
   */
  public static int getDaynumFromDate(Date date, TimeZone tz) {
    
    tz = (tz == null ? TimeZone.getTimeZone("UTC") : tz);
    Calendar localCal = Calendar.getInstance();
    Calendar calTimeZone = Calendar.getInstance(tz);
    
    /* Adjust for the timezone difference */
    int dayNum = (int) (date.getTime() / 86400000L);
    int doyLocal = localCal.get(Calendar.DAY_OF_YEAR);
    int doyTZ = calTimeZone.get(Calendar.DAY_OF_YEAR);
    if (doyTZ > doyLocal) {
        dayNum++;
    } else if (doyTZ < doyLocal) {
        dayNum--;
    }

    return(dayNum);
}// getDaynumFromDate
 
  /**
   * Same derivation for the current instant. A null tz skips the adjustment and returns the plain
   * UTC epoch day.
   */
  public static int getCurDaynum(TimeZone tz) {
    
    Calendar localCal = Calendar.getInstance();
    
    /* Adjust for the timezone difference */
    int dayNum = (int) (localCal.getTimeInMillis() / 86400000L);
    
    if(tz != null){
   
       Calendar calTimeZone = Calendar.getInstance(tz);
       int doyLocal = localCal.get(Calendar.DAY_OF_YEAR);
       int doyTZ = calTimeZone.get(Calendar.DAY_OF_YEAR);
       if (doyTZ > doyLocal) {
           dayNum++;
       } else if (doyTZ < doyLocal) {
           dayNum--;
       }//adjust for TZ difference
      }

    return(dayNum);
}// getCurDaynum
  
  
  /**
   * A null or empty id takes the null-zone path, so no day-of-year adjustment is applied.
   */
  public static int getCurDaynum(String tenantTZ) {
    int curDaynum = 0;
    
    if(tenantTZ != null && !tenantTZ.isEmpty()){ //use the specified TZ
      
      TimeZone tz = TimeZone.getTimeZone(tenantTZ);
      curDaynum = getCurDaynum(tz);
      
      
    }
    else {
      
      curDaynum = getCurDaynum((TimeZone)null);
    }
    
    return curDaynum;
  }

  /**
   * Both branches return the current instant. The non-null branch keeps milliseconds. The null
   * branch truncates to the second through getUTCdatetimeAsDate.
   */
  public static Date getTimeZoneDate(String tenantTZ) {
    Date curDate;
    if (tenantTZ != null) {
    	
      TimeZone tz = TimeZone.getTimeZone(tenantTZ);
      curDate = getDateByTimeZone(tz);
    } else {
      curDate = getUTCdatetimeAsDate();
    }
    return curDate;
  }

  // the time zone is ignored; the current instant is returned
  public static Date getDateByTimeZone(TimeZone tz){
    return new Date();
 }
  
  
  /**
   * A null date is replaced by now.
   */
  public static long getTimeFromDate(Date date){
    date = (date == null? new Date():date);
    return date.getTime();
  }
  
  

  public static Date getFirstDayOfLastMonth(Date date) {
    return getFirstDayOfLastMonth(date, TimeZone.getTimeZone("UTC"));
  }// getFirstDayOfLastMonth

  /**
   * Truncates to midnight on day 1 in aTimeZone, then moves back one month. January is handled
   * explicitly by setting December and decrementing the year. Example: any instant in March gives
   * February 1 at 00:00 in that zone.
   */
  public static Date getFirstDayOfLastMonth(Date date, TimeZone aTimeZone) {
    Calendar cal = Calendar.getInstance(aTimeZone);
    cal.setTime(date);

    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    // The day is set to 1 before the month changes, so a 31st never spills over. With a lenient
    // calendar, February 31 would roll into March.
    cal.set(Calendar.DATE, 1);
    int month = cal.get(Calendar.MONTH);
    // January rolls back to December of the previous year
    if (month != 0) {
      cal.set(Calendar.MONTH, month - 1);
    } else {
      int year = cal.get(Calendar.YEAR);
      cal.set(Calendar.MONTH, 11);
      cal.set(Calendar.YEAR, year - 1);
    }
    // date on the first day of last month
    return (cal.getTime());
  }// getFirstDayOfLastMonth

  public static Date getFirstDayOfThisMonth(Date date) {
    return getFirstDayOfThisMonth(date, TimeZone.getTimeZone("UTC"));
  }// getFirstDayOfThisMonth

  /**
   * Truncates to midnight in aTimeZone. The day is only changed when it is past the 1st.
   */
  public static Date getFirstDayOfThisMonth(Date date, TimeZone aTimeZone) {
    Calendar cal = Calendar.getInstance(aTimeZone);
    cal.setTime(date);

    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    int origDayOfMonth = cal.get(Calendar.DATE);

    if (origDayOfMonth > 1) {
      cal.set(Calendar.DATE, 1);
    }

    return (cal.getTime());
  }// getFirstDayOfThisMonth

  public static Date getFirstDayOfNextMonth(Date date) {
    return getFirstDayOfNextMonth(date, TimeZone.getTimeZone("UTC"));
  }// getFirstDayOfNextMonth

  /**
   * Mirrors getFirstDayOfLastMonth. December wraps to January and the year is incremented.
   */
  public static Date getFirstDayOfNextMonth(Date date, TimeZone aTimeZone) {
    Calendar cal = Calendar.getInstance(aTimeZone);
    cal.setTime(date);

    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    cal.set(Calendar.DATE, 1);
    int month = cal.get(Calendar.MONTH);
    if (month != 11) {
      // January is 0 so December is 11.
      cal.set(Calendar.MONTH, month + 1);
    } else {
      int year = cal.get(Calendar.YEAR);
      cal.set(Calendar.MONTH, 0);
      cal.set(Calendar.YEAR, year + 1);
    }
    // date on the first day of next month
    return (cal.getTime());
  }// getFirstDayOfNextMonth

  public static Date getFirstDayOfNextWeek(Date date) {
    return getFirstDayOfNextWeek(date, TimeZone.getTimeZone("UTC"));
  }// getFirstDayOfNextWeek

  // sunday 00:00:00 (next week)
  public static Date getFirstDayOfNextWeek(Date date, TimeZone aTimeZone) {
    Calendar cal = Calendar.getInstance(aTimeZone);
    cal.setTime(date);

    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
    int origDayofWeek = cal.get(Calendar.DAY_OF_WEEK);
    // days left until the next sunday
    int delta = (7 - (origDayofWeek - 1));
    // delta is 8 minus the weekday, so Sunday moves 7 days ahead and Saturday moves 1. The result
    // is always a later Sunday, never the same day.
    long milliseconds = cal.getTimeInMillis() + delta * 86400000L;
    cal.setTimeInMillis(milliseconds);
    return (cal.getTime());
  }// getFirstDayOfNextWeek

  public static Date getFirstDayOfThisWeek(Date date) {
    return getFirstDayOfThisWeek(date, TimeZone.getTimeZone("UTC"));
  }// getFirstDayOfThisWeek

  // sunday 00:00:00 (this week)
  public static Date getFirstDayOfThisWeek(Date date, TimeZone aTimeZone) {
    Calendar cal = Calendar.getInstance(aTimeZone);
    cal.setTime(date);

    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    // remove the time part
    int origDayofWeek = cal.get(Calendar.DAY_OF_WEEK);// 1-7, sunday is 1

    // days since sunday
    int delta = (origDayofWeek - 1);
    // Sunday gives delta 0, so the truncated date is returned as is. Example: Wednesday (4) steps
    // back 3 days.
    if (delta > 0) {
      long milliseconds = cal.getTimeInMillis() - delta * 86400000L;
      cal.setTimeInMillis(milliseconds);
    }
    return (cal.getTime());
  }// getFirstDayOfThisWeek

  public static Date getFirstDayOfLastWeek(Date date) {
    return getFirstDayOfLastWeek(date, TimeZone.getTimeZone("UTC"));
  }// getFirstDayOfLastWeek

  // sunday 00:00:00 (last week)
  public static Date getFirstDayOfLastWeek(Date date, TimeZone aTimeZone) {
    Calendar cal = Calendar.getInstance(aTimeZone);
    cal.setTime(date);

    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    int origDayofWeek = cal.get(Calendar.DAY_OF_WEEK);

    // days since sunday
    int delta = (origDayofWeek - 1);
    // Adding 7 makes delta at least 7, so the following check always passes here. Sunday steps
    // back 7 days and Saturday steps back 13.
    delta = delta + (7);// go back one more week
    if (delta > 0) {
      long milliseconds = cal.getTimeInMillis() - delta * 86400000L;
      cal.setTimeInMillis(milliseconds);
    }

    return (cal.getTime());
  }// getFirstDayOfLastWeek
  
  public static Date getYesterday(Date date){
    return getYesterday(date,TimeZone.getTimeZone("UTC"));
  }

  /**
   * Midnight of the given day in aTimeZone, minus one fixed 24-hour span.
   */
  public static Date getYesterday(Date date,TimeZone aTimeZone) {

    // set yesterday time
    Calendar cal = Calendar.getInstance(aTimeZone);
    cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);

    long milliseconds = cal.getTimeInMillis() - 86400000L;
    cal.setTimeInMillis(milliseconds);

    return (cal.getTime());
  }// getYesterday

  public static Date getTomorrow(Date date){
    return getTomorrow(date,TimeZone.getTimeZone("UTC"));
  }

  /**
   * Midnight of the given day in aTimeZone, plus one fixed 24-hour span.
   */
  public static Date getTomorrow(Date date,TimeZone aTimeZone) {

    // set tomorrow time
    Calendar cal = Calendar.getInstance(aTimeZone);
    cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);

    long milliseconds = cal.getTimeInMillis() + 86400000L;
    cal.setTimeInMillis(milliseconds);

    return (cal.getTime());
  }// getTomorrow

  /**
   * Yesterday's midnight in tz (UTC when null) converted to a day number, with tz also used for
   * the day-of-year adjustment.
   */
  public static int getYesterdayNum(TimeZone tz) {
    return (getDaynumFromDate(getYesterdayByTimeZone(tz), tz));
  }// getYesterdayNum

  /**
   * 
   * @param timeZone
   * @return today date with time set to 0:0:0
   */
  public static Date getTodayByTimeZone(TimeZone timeZone) {
    // use default UTC if no timezone specified
    TimeZone useTimeZone =
        (timeZone == null ? TimeZone.getTimeZone("UTC") : timeZone);
    // today
    Calendar cal = Calendar.getInstance(useTimeZone);
    cal.setTime(new Date());
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return (cal.getTime());
  }// getTodayByTimeZone

  /**
   * 
   * @param timeZone
   * @return yesterday date with time set to 0:0:0
   */
  public static Date getYesterdayByTimeZone(TimeZone timeZone) {
    // use default UTC if no timezone specified
    TimeZone useTimeZone =
        (timeZone == null ? TimeZone.getTimeZone("UTC") : timeZone);

    // set yesterday time
    Calendar cal = Calendar.getInstance(useTimeZone);
    cal.setTime(new Date());
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);

    long milliseconds = cal.getTimeInMillis() - 86400000L;
    cal.setTimeInMillis(milliseconds);
    return (cal.getTime());
  }// getYesterdayByTimeZone

  public static int getStartDayNum(int timeType) {
    return (getStartDayNum(timeType, TimeZone.getTimeZone("UTC")));
  }

  /**
   * Codes: 1 is today, 2 yesterday, 3 the start of this week, 4 the start of this month, 5 the
   * start of last week. Any other value returns 0. The base is always the current instant. The
   * boundary helpers run through their UTC overloads, so tz only affects the day-of-year
   * adjustment in getDaynumFromDate.
   */
  public static int getStartDayNum(int timeType, TimeZone tz) {
    int i = 0;
    switch (timeType) {
    case 1:
      i = getDaynumFromDate(getDateByTimeZone(tz), tz);
      break;
    case 2:
      i = getDaynumFromDate(getYesterday(getDateByTimeZone(tz)), tz);
      break;
    case 3:
      i = getDaynumFromDate(getFirstDayOfThisWeek(getDateByTimeZone(tz)), tz);
      break;
    case 4:
      i = getDaynumFromDate(getFirstDayOfThisMonth(getDateByTimeZone(tz)), tz);
      break;
    case 5:
      i = getDaynumFromDate(getFirstDayOfLastWeek(getDateByTimeZone(tz)), tz);
      break;
    default:
      break;
    }
    return (i);
  }// getStartDayNum

  public static int getEndDayNum(int timeType) {
    return (getEndDayNum(timeType, TimeZone.getTimeZone("UTC")));
  }

  // the end day is exclusive
  public static int getEndDayNum(int timeType, TimeZone tz) {
    // Codes match getStartDayNum: 1 gives tomorrow, 2 today, 3 next Sunday, 4 the first of next
    // month. Code 5 and unknown codes return 0. Example: type 2 pairs with the start to give the
    // range from yesterday up to, but not including, today.
    int i = 0; 
    switch (timeType) {
    case 1:
      i = getDaynumFromDate(getTomorrow(getDateByTimeZone(tz)), tz);
      break;
    case 2:
      i = getDaynumFromDate(getDateByTimeZone(tz), tz);
      break;
    case 3:
      i = getDaynumFromDate(getFirstDayOfNextWeek(getDateByTimeZone(tz)), tz);
      break;
    case 4:
      i = getDaynumFromDate(getFirstDayOfNextMonth(getDateByTimeZone(tz)), tz);
      break;
    default:
      break;
    }
    return (i);
  }// getEndDayNum
  
  public static int getHourFromMillsecond(long mills){
  
      // Integer division truncates toward zero: 5,399,999 ms gives 1.
      return (int) (mills/3600000L);
  }

  public static int getStartDayNum(int timeType, Date date) {
    return (getStartDayNum(timeType, TimeZone.getTimeZone("UTC"), date));
  }

  /**
   * Behaves like the two-argument form, plus code 6, which uses the caller's date. For every other
   * code, date is ignored.
   */
  public static int getStartDayNum(int timeType, TimeZone tz, Date date) {
    int i = 0;
    switch (timeType) {
    case 1:
      i = getDaynumFromDate(getDateByTimeZone(tz), tz);
      break;
    case 2:
      i = getDaynumFromDate(getYesterday(getDateByTimeZone(tz)), tz);
      break;
    case 3:
      i = getDaynumFromDate(getFirstDayOfThisWeek(getDateByTimeZone(tz)), tz);
      break;
    case 4:
      i = getDaynumFromDate(getFirstDayOfThisMonth(getDateByTimeZone(tz)), tz);
      break;
    case 5:
      i = getDaynumFromDate(getFirstDayOfLastWeek(getDateByTimeZone(tz)), tz);
      break;
    case 6:
      i = getDaynumFromDate(date, tz);
      break;
    default:
      break;
    }
    return (i);
  }// getStartDayNum

  public static int getEndDayNum(int timeType, Date date) {
    return (getEndDayNum(timeType, TimeZone.getTimeZone("UTC"), date));
  }

  // the end day is exclusive
  public static int getEndDayNum(int timeType, TimeZone tz, Date date) {
    int i = 0;
    switch (timeType) {
    case 1:
      i = getDaynumFromDate(getTomorrow(getDateByTimeZone(tz)), tz);
      break;
    case 2:
      i = getDaynumFromDate(getDateByTimeZone(tz), tz);
      break;
    case 3:
      i = getDaynumFromDate(getFirstDayOfNextWeek(getDateByTimeZone(tz)), tz);
      break;
    case 4:
      i = getDaynumFromDate(getFirstDayOfNextMonth(getDateByTimeZone(tz)), tz);
      break;
    case 6:
      // Adding 1 makes the exclusive end cover exactly the single day of date.
      i = getDaynumFromDate(date, tz) + 1;
      break;
    default:
      break;
    }
    return (i);
  }// getEndDayNum 


  
  public static int calc15MinSlot (Date time) {
    // Quarter-hour index 0 to 3 from the minute in GMT: minute 14 gives 0, 15 gives 1, 44 gives 2,
    // 59 gives 3.
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    cal.setTime(time); 
    int curMins = cal.get(Calendar.MINUTE); 
    return (curMins < 15 ? 0 : curMins < 30 ? 1 : curMins < 45 ? 2 : 3);
  }
  
  
  public static int calcCurrent15MinSlot () {
    // The current instant is already truncated to the second. Only its minute is read.
    Date curTS = getUTCdatetimeAsDate(); 
    return (calc15MinSlot(curTS)); 
  }// calcCurrent15MinSlot
  
  public static Date getEpochTime (String value) {
    // Decimal milliseconds since the epoch. Null or non-numeric text throws NumberFormatException.
    long epoch = Long.parseLong(value);
    return (new java.util.Date(epoch));
  }
  
  // builds a "+H:MM" / "-H:MM" zone id from an offset in minutes
  public static TimeZone getTimeZone(int timeZone){
     String  tzH = ""; 
     if(timeZone < 0){   
        tzH += "-";
     }else{
        tzH += "+";
     }
     // Hours come from integer division, which truncates toward zero, and the sign is written
     // separately. Minutes are zero-padded to two digits. Examples: -330 gives "-5:30", 90 gives
     // "+1:30", 5 gives "+0:05", 0 gives "+0:00".
     tzH += (Math.abs(timeZone/60));
     tzH += ":";
     if(Math.abs(timeZone%60) < 10){
        tzH += "0" + Math.abs(timeZone%60);
     }else{
        tzH += Math.abs(timeZone%60);
     }
  
     TimeZone tz = TimeZone.getTimeZone(tzH);
 
     return tz;
  }
  
  /**
   * Parses dateString as "MM/dd/yyyy" in UTC and sets the hour and minute. It adds delay minutes,
   * then subtracts deviceTimezone minutes, so the wall-clock time is read as local to an offset
   * east of UTC. Example: offset 120, 08:30, delay 0 gives 06:30 UTC. Unparseable text throws
   * InvalidInputException.
   */
  public static Date getDeviceTimeByDeviceTimeZone(int deviceTimezone, 
                                                   String dateString,
                                                   int hour,
                                                   int minute,
                                                   int delay) 
      throws  StratusException {
    
    TimeZone timezone = TimeZone.getTimeZone("UTC");

    DateFormat dtf = new SimpleDateFormat("MM/dd/yyyy");
    dtf.setTimeZone(timezone);

    try {
     
      Date dateToReturn = dtf.parse(dateString);
      Calendar ca = Calendar.getInstance(timezone);
      ca.setTime(dateToReturn);
      ca.set(Calendar.HOUR_OF_DAY, hour);
      ca.set(Calendar.MINUTE, minute);
      // A zero or negative delay is ignored.
      if(delay > 0){
        ca.add(Calendar.MINUTE, delay);
      }
      ca.add(Calendar.MINUTE, deviceTimezone*(-1));// subtract the device offset to get UTC
      return(ca.getTime());
    
     } 
     catch (ParseException e) {
         System.out.println("Error: stringDateToDate" + e.getLocalizedMessage());
         throw new InvalidInputException(InvalidInputExceptionResource.InvalidInputDateFormat,
             e.getLocalizedMessage());
     }


  }


}// end of class
