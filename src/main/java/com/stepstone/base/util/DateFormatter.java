/*
 * Turns dates into display text, using Joda-Time for parsing and period math and the Application
 * for string and plural resources. Work-experience dates arrive as yyyy-MM-dd strings, are shown
 * as MM/yyyy, and get a years-and-months duration. The other helpers format applied-on labels and
 * convert between date strings and year/month values.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.util.Pair;

import org.joda.time.LocalDate;
import org.joda.time.Period;

import app.resources6.PluralResources;
import app.resources10.StringResources;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DateFormatter {

    private Application application;

    @Inject
    public DateFormatter(Application application) {
        this.application = application;
    }

    private String formatDateWithLabel(long time, int label) {
        // SHORT uses the default locale's compact date style. The label resource must accept that
        // text as its format argument.
        String formattedDate = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date(time));

        return application.getString(label, formattedDate);
    }

    public String getAlreadyAppliedLabel(long time, boolean isLabelCapitalized) {
        if (isLabelCapitalized) {
            return formatDateWithLabel(time, StringResources.listing_header_already_applied_capitalized);
        } else {
            return formatDateWithLabel(time, StringResources.listing_header_already_applied);
        }
    }

    private LocalDate parseDate(String date, String formatter) {
        DateTimeFormatter dateTime = DateTimeFormat.forPattern(formatter);
        return dateTime.parseLocalDate(date);
    }

    private String formatDuration(LocalDate startDate, LocalDate endDate) {
        if (startDate == null) return "";

        // Adding one month counts the end month itself: January 15 to March 15 becomes a period
        // ending April 15, which is 3 months rather than 2.
        Period duration = new Period(startDate, endDate.plusMonths(1));
        String durationYears = application.getResources().getQuantityString(PluralResources.profile_work_experience_duration_year,
                duration.getYears(), duration.getYears());
        String durationMonths = application.getResources().getQuantityString(PluralResources.profile_work_experience_duration_month, duration.getMonths(), duration.getMonths());
        // A zero part is left out, so 1 year and 0 months shows only the year text, and a period
        // with both parts zero gives an empty string.
        String yearsPart = duration.getYears() > 0 ? durationYears + " " : "";
        String formatDuration = duration.getMonths() > 0 ? yearsPart + durationMonths : yearsPart;

        return formatDuration;
    }

    public String formatWorkExperience(String start, String end, boolean endCurrent) {
        // An empty start yields no label. Start must not be null, since isEmpty is called on it.
        if (start.isEmpty()) return "";

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTimeFormatter resultFormatter = DateTimeFormat.forPattern("MM/yyyy");
        // An empty end also counts as current. The end date then becomes today for the duration,
        // and the end label becomes the current-position string.
        boolean isEndCurrent = endCurrent || end.isEmpty();
        LocalDate startLocalDate = formatter.parseLocalDate(start);
        LocalDate endLocalDate = isEndCurrent ? new LocalDate() : formatter.parseLocalDate(end);

        String formattedStart = resultFormatter.print(startLocalDate);
        String formattedEnd = isEndCurrent ? application.getString(StringResources.profile_work_experience_duration_end_current)
                : resultFormatter.print(endLocalDate);
        String formattedDuration = formatDuration(startLocalDate, endLocalDate);

        return application.getString(StringResources.profile_work_experience_date, formattedStart, formattedEnd, formattedDuration);
    }

    /**
     * Joda's parseLocalDate throws IllegalArgumentException when date does not match format. The
     * month in the pair runs from 1 to 12.
     */
    public Pair<Integer, Integer> parseYearAndMonth(String date, String format) {
        LocalDate dateLocal = parseDate(date, format);
        Integer year = dateLocal.getYear();
        Integer month = dateLocal.getMonthOfYear();

        return new Pair<>(year, month);
    }

    /**
     * Takes month before year, unlike getWorkExperienceDateLabel. The day is fixed at 1, so month
     * 7 gives a string ending in -07-01, and an out-of-range month makes the LocalDate constructor
     * throw.
     */
    public String buildIsoDate(Integer month, Integer year) {
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        LocalDate date = new LocalDate(year, month, 1);

        return date.toString(dateFormatter);
    }

    public String getWorkExperienceDateLabel(Integer year, Integer month) {
        LocalDate date = new LocalDate(year, month, 1);
        // The month is shown as Joda's full month name for the default locale, not as a number.
        String stringMonth = date.monthOfYear().getAsText();
        String stringYear = String.valueOf(date.getYear());

        return application.getString(StringResources.work_experience_date_label, stringMonth, stringYear);
    }

}
