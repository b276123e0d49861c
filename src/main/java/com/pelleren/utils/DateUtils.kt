/*
 * Two String extensions translate month names in a date string between Thai and English, one for
 * abbreviated names and one for full names. Each one first asks LanguageUtils.isEnglish for the
 * given Context to choose the direction: English turns Thai names into English ones, and any other
 * answer turns English names into Thai. A when chain then finds the first month token present and
 * replaces every occurrence of that one token. Numbers, separators and all other text come back
 * unchanged.
 */
package com.pelleren.utils

import android.content.Context

import com.pelleren.libs.utils.LanguageUtils

/**
 * Returns a new string in which one abbreviated month is swapped for its counterpart in the other
 * language, for example "12 ม.ค. 2564" becoming "12 Jan 2564" when English is active.
 * symbolStartEnd is added before and after every token, both the one searched for and the one
 * written. With " " the month must stand between spaces, so "x Jan y" matches. With the default
 * empty value a token matches anywhere, even inside a longer word.
 */
fun String.replaceShortMonthEngToThai(context: Context, symbolStartEnd:String = ""): String {
    // The language check runs once per call, so the result depends on the Context passed in.
    return if (LanguageUtils.isEnglish(context)) {
        // The Thai abbreviations are tested in calendar order, and the first hit decides the
        // result. Only that month is rewritten even if the string holds a second, different month.
        // If "ม.ค." and "ก.พ." both appear, only "ม.ค." becomes "Jan".
        when {
            // replace swaps every occurrence of the matched token, so a string with the same
            // abbreviation twice gets both copies translated.
            contains(symbolStartEnd + "ม.ค." + symbolStartEnd) -> replace(
                symbolStartEnd + "ม.ค." + symbolStartEnd,
                symbolStartEnd + "Jan" + symbolStartEnd
            )
            contains(symbolStartEnd + "ก.พ." + symbolStartEnd) -> replace(
                symbolStartEnd + "ก.พ." + symbolStartEnd,
                symbolStartEnd + "Feb" + symbolStartEnd
            )
            contains(symbolStartEnd + "มี.ค." + symbolStartEnd) -> replace(
                symbolStartEnd + "มี.ค." + symbolStartEnd,
                symbolStartEnd + "Mar" + symbolStartEnd
            )
            contains(symbolStartEnd + "เม.ย." + symbolStartEnd) -> replace(
                symbolStartEnd + "เม.ย." + symbolStartEnd,
                symbolStartEnd + "Apr" + symbolStartEnd
            )
            contains(symbolStartEnd + "พ.ค." + symbolStartEnd) -> replace(
                symbolStartEnd + "พ.ค." + symbolStartEnd,
                symbolStartEnd + "May" + symbolStartEnd
            )
            contains(symbolStartEnd + "มิ.ย." + symbolStartEnd) -> replace(
                symbolStartEnd + "มิ.ย." + symbolStartEnd,
                symbolStartEnd + "Jun" + symbolStartEnd
            )
            contains(symbolStartEnd + "ก.ค." + symbolStartEnd) -> replace(
                symbolStartEnd + "ก.ค." + symbolStartEnd,
                symbolStartEnd + "Jul" + symbolStartEnd
            )
            contains(symbolStartEnd + "ส.ค." + symbolStartEnd) -> replace(
                symbolStartEnd + "ส.ค." + symbolStartEnd,
                symbolStartEnd + "Aug" + symbolStartEnd
            )
            contains(symbolStartEnd + "ก.ย." + symbolStartEnd) -> replace(
                symbolStartEnd + "ก.ย." + symbolStartEnd,
                symbolStartEnd + "Sep" + symbolStartEnd
            )
            contains(symbolStartEnd + "ต.ค." + symbolStartEnd) -> replace(
                symbolStartEnd + "ต.ค." + symbolStartEnd,
                symbolStartEnd + "Oct" + symbolStartEnd
            )
            // The else branch below runs whenever no earlier month matched, not only for December.
            // If the December token is absent too, replace finds nothing and the original text
            // comes back unchanged.
            contains(symbolStartEnd + "พ.ย." + symbolStartEnd) -> replace(
                symbolStartEnd + "พ.ย." + symbolStartEnd,
                symbolStartEnd + "Nov" + symbolStartEnd
            )
            else -> replace(
                symbolStartEnd + "ธ.ค." + symbolStartEnd,
                symbolStartEnd + "Dec" + symbolStartEnd
            )
        }
    } else {
        // This direction mirrors the branch above with English three-letter abbreviations as
        // input. The match is case-sensitive, so "jan" or "JAN" is left alone.
        when {
            // The tests run from January to November in order, and the first match wins. With an
            // empty symbolStartEnd, "March" already matches "Mar" here, and only those three
            // letters are swapped.
            contains(symbolStartEnd + "Jan" + symbolStartEnd) -> replace(
                symbolStartEnd + "Jan" + symbolStartEnd,
                symbolStartEnd + "ม.ค." + symbolStartEnd
            )
            contains(symbolStartEnd + "Feb" + symbolStartEnd) -> replace(
                symbolStartEnd + "Feb" + symbolStartEnd,
                symbolStartEnd + "ก.พ." + symbolStartEnd
            )
            contains(symbolStartEnd + "Mar" + symbolStartEnd) -> replace(
                symbolStartEnd + "Mar" + symbolStartEnd,
                symbolStartEnd + "มี.ค." + symbolStartEnd
            )
            contains(symbolStartEnd + "Apr" + symbolStartEnd) -> replace(
                symbolStartEnd + "Apr" + symbolStartEnd,
                symbolStartEnd + "เม.ย." + symbolStartEnd
            )
            contains(symbolStartEnd + "May" + symbolStartEnd) -> replace(
                symbolStartEnd + "May" + symbolStartEnd,
                symbolStartEnd + "พ.ค." + symbolStartEnd
            )
            contains(symbolStartEnd + "Jun" + symbolStartEnd) -> replace(
                symbolStartEnd + "Jun" + symbolStartEnd,
                symbolStartEnd + "มิ.ย." + symbolStartEnd
            )
            contains(symbolStartEnd + "Jul" + symbolStartEnd) -> replace(
                symbolStartEnd + "Jul" + symbolStartEnd,
                symbolStartEnd + "ก.ค." + symbolStartEnd
            )
            contains(symbolStartEnd + "Aug" + symbolStartEnd) -> replace(
                symbolStartEnd + "Aug" + symbolStartEnd,
                symbolStartEnd + "ส.ค." + symbolStartEnd
            )
            contains(symbolStartEnd + "Sep" + symbolStartEnd) -> replace(
                symbolStartEnd + "Sep" + symbolStartEnd,
                symbolStartEnd + "ก.ย." + symbolStartEnd
            )
            contains(symbolStartEnd + "Oct" + symbolStartEnd) -> replace(
                symbolStartEnd + "Oct" + symbolStartEnd,
                symbolStartEnd + "ต.ค." + symbolStartEnd
            )
            // As in the Thai branch, the trailing else also covers the case where no month is
            // found, and the string is then returned as is.
            contains(symbolStartEnd + "Nov" + symbolStartEnd) -> replace(
                symbolStartEnd + "Nov" + symbolStartEnd,
                symbolStartEnd + "พ.ย." + symbolStartEnd
            )
            else -> replace(
                symbolStartEnd + "Dec" + symbolStartEnd,
                symbolStartEnd + "ธ.ค." + symbolStartEnd
            )
        }
    }
}

/**
 * Works the same way as the abbreviated version but on full month names, for example "5 January
 * 2021" becoming "5 มกราคม 2021" when English is not active. symbolStartEnd wraps each searched
 * and written name in the same way. The numbers, including the year, are never converted.
 */
fun String.replaceFullMonthEngToThai(context: Context, symbolStartEnd:String = ""): String {
    // The direction again comes from one isEnglish check on the supplied Context.
    return if (LanguageUtils.isEnglish(context)) {
        // Full Thai month names are tested from January to November, and only the first one found
        // is translated, with all of its occurrences.
        when {
            contains(symbolStartEnd + "มกราคม" + symbolStartEnd) -> replace(
                symbolStartEnd + "มกราคม" + symbolStartEnd,
                symbolStartEnd + "January" + symbolStartEnd
            )
            contains(symbolStartEnd + "กุมภาพันธ์" + symbolStartEnd) -> replace(
                symbolStartEnd + "กุมภาพันธ์" + symbolStartEnd,
                symbolStartEnd + "February" + symbolStartEnd
            )
            contains(symbolStartEnd + "มีนาคม" + symbolStartEnd) -> replace(
                symbolStartEnd + "มีนาคม" + symbolStartEnd,
                symbolStartEnd + "March" + symbolStartEnd
            )
            contains(symbolStartEnd + "เมษายน" + symbolStartEnd) -> replace(
                symbolStartEnd + "เมษายน" + symbolStartEnd,
                symbolStartEnd + "April" + symbolStartEnd
            )
            // The English name for this month is the same three letters as its short form. Output
            // from both functions can therefore contain an identical "May".
            contains(symbolStartEnd + "พฤษภาคม" + symbolStartEnd) -> replace(
                symbolStartEnd + "พฤษภาคม" + symbolStartEnd,
                symbolStartEnd + "May" + symbolStartEnd
            )
            contains(symbolStartEnd + "มิถุนายน" + symbolStartEnd) -> replace(
                symbolStartEnd + "มิถุนายน" + symbolStartEnd,
                symbolStartEnd + "June" + symbolStartEnd
            )
            contains(symbolStartEnd + "กรกฎาคม" + symbolStartEnd) -> replace(
                symbolStartEnd + "กรกฎาคม" + symbolStartEnd,
                symbolStartEnd + "July" + symbolStartEnd
            )
            contains(symbolStartEnd + "สิงหาคม" + symbolStartEnd) -> replace(
                symbolStartEnd + "สิงหาคม" + symbolStartEnd,
                symbolStartEnd + "August" + symbolStartEnd
            )
            contains(symbolStartEnd + "กันยายน" + symbolStartEnd) -> replace(
                symbolStartEnd + "กันยายน" + symbolStartEnd,
                symbolStartEnd + "September" + symbolStartEnd
            )
            contains(symbolStartEnd + "ตุลาคม" + symbolStartEnd) -> replace(
                symbolStartEnd + "ตุลาคม" + symbolStartEnd,
                symbolStartEnd + "October" + symbolStartEnd
            )
            // The else below falls through for December and for strings that contain no month at
            // all, where replace makes no change.
            contains(symbolStartEnd + "พฤศจิกายน" + symbolStartEnd) -> replace(
                symbolStartEnd + "พฤศจิกายน" + symbolStartEnd,
                symbolStartEnd + "November" + symbolStartEnd
            )
            else -> replace(
                symbolStartEnd + "ธันวาคม" + symbolStartEnd,
                symbolStartEnd + "December" + symbolStartEnd
            )
        }
    } else {
        // The English-to-Thai chain is case-sensitive and tested in calendar order, so a string
        // holding two different English month names gets only the earlier month of the year
        // translated.
        when {
            contains(symbolStartEnd + "January" + symbolStartEnd) -> replace(
                symbolStartEnd + "January" + symbolStartEnd,
                symbolStartEnd + "มกราคม" + symbolStartEnd
            )
            contains(symbolStartEnd + "February" + symbolStartEnd) -> replace(
                symbolStartEnd + "February" + symbolStartEnd,
                symbolStartEnd + "กุมภาพันธ์" + symbolStartEnd
            )
            contains(symbolStartEnd + "March" + symbolStartEnd) -> replace(
                symbolStartEnd + "March" + symbolStartEnd,
                symbolStartEnd + "มีนาคม" + symbolStartEnd
            )
            contains(symbolStartEnd + "April" + symbolStartEnd) -> replace(
                symbolStartEnd + "April" + symbolStartEnd,
                symbolStartEnd + "เมษายน" + symbolStartEnd
            )
            // With an empty symbolStartEnd this test matches "May" anywhere in the text, including
            // inside another word, because the earlier months did not match.
            contains(symbolStartEnd + "May" + symbolStartEnd) -> replace(
                symbolStartEnd + "May" + symbolStartEnd,
                symbolStartEnd + "พฤษภาคม" + symbolStartEnd
            )
            contains(symbolStartEnd + "June" + symbolStartEnd) -> replace(
                symbolStartEnd + "June" + symbolStartEnd,
                symbolStartEnd + "มิถุนายน" + symbolStartEnd
            )
            contains(symbolStartEnd + "July" + symbolStartEnd) -> replace(
                symbolStartEnd + "July" + symbolStartEnd,
                symbolStartEnd + "กรกฎาคม" + symbolStartEnd
            )
            contains(symbolStartEnd + "August" + symbolStartEnd) -> replace(
                symbolStartEnd + "August" + symbolStartEnd,
                symbolStartEnd + "สิงหาคม" + symbolStartEnd
            )
            contains(symbolStartEnd + "September" + symbolStartEnd) -> replace(
                symbolStartEnd + "September" + symbolStartEnd,
                symbolStartEnd + "กันยายน" + symbolStartEnd
            )
            contains(symbolStartEnd + "October" + symbolStartEnd) -> replace(
                symbolStartEnd + "October" + symbolStartEnd,
                symbolStartEnd + "ตุลาคม" + symbolStartEnd
            )
            // The final else replaces "December" if it is present and otherwise returns the input
            // unchanged.
            contains(symbolStartEnd + "November" + symbolStartEnd) -> replace(
                symbolStartEnd + "November" + symbolStartEnd,
                symbolStartEnd + "พฤศจิกายน" + symbolStartEnd
            )
            else -> replace(
                symbolStartEnd + "December" + symbolStartEnd,
                symbolStartEnd + "ธันวาคม" + symbolStartEnd
            )
        }
    }
}
