/*
 * Builds an in-memory InputStream from Android string resources. It reads the begin resource cr_b,
 * then 28 numbered part resources in a fixed order, then the end resource cr_e, with the separator
 * resource cr_sl_n after the begin resource and after each part. The result is encoded as UTF-8.
 * The two entry points differ only in which resource suffix they read; their part order, separator
 * and begin/end resources are the same. Each call reads the resources again from the given Context
 * and returns a new stream, so calls share no state.
 */
package com.pelleren.service.http

import android.content.Context
import com.pelleren.R
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset

object HttpInputStream {
    // Joins the split string resources, in a fixed order, into one newline-separated UTF-8 stream.
    @JvmStatic
    fun inputStream2015_2018(mContext: Context): InputStream {
        // The begin resource comes first with nothing before it. Any failure from getString
        // propagates to the caller, and no partial stream is returned.
        var data: String = mContext.getString(R.string.cr_b)
        data += mContext.getString(R.string.cr_sl_n)
        // Parts are read in a fixed order that is not numeric (15, 12, 22, 13, …, 28, 05). Each of
        // 01 to 28 appears exactly once. The output bytes follow this sequence, so reordering,
        // dropping or repeating a line changes the stream content.
        data += mContext.getString(R.string.abc_list_press_type_15_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_12_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_22_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_13_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_25_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_16_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_23_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        // Part 02 comes eighth in the sequence, after 23. Numbering and position are unrelated
        // throughout this list.
        data += mContext.getString(R.string.abc_list_press_type_02_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_11_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_19_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_24_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_01_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_26_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_27_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_17_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_20_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_03_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_07_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_18_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_10_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        // Each part is followed by the separator, including the last one (05). So the text always
        // has the shape begin, sep, part, sep, …, part, sep, end.
        data += mContext.getString(R.string.abc_list_press_type_14_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_21_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_09_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_08_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_06_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_04_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_28_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_05_2015_2018)
        data += mContext.getString(R.string.cr_sl_n)
        // The end resource is appended after the final separator with no separator after it. In
        // total that is 30 resource values (1 begin + 28 parts + 1 end) and 29 separators.
        data += mContext.getString(R.string.cr_e)
        // The charset is fixed to UTF-8 rather than the device default, so the byte content
        // depends only on the resource strings. The ByteArrayInputStream reads from the first byte
        // of a new array for each call. Closing it has no effect, so the caller owns nothing
        // beyond that array.
        return ByteArrayInputStream(data.toByteArray(Charset.forName("UTF-8")))
    }

    /**
     * Same assembly as inputStream2015_2018, but it reads the _2018_2021 set of part resources.
     * The begin, end and separator resources are shared with the other method. If the two methods
     * are edited, they must keep the same part order for their outputs to have the same layout.
     */
    @JvmStatic
    fun inputStream2018_2021(mContext: Context): InputStream {
        // Starts from the same begin resource as the other method, so both streams open with
        // identical text.
        var data: String = mContext.getString(R.string.cr_b)
        data += mContext.getString(R.string.cr_sl_n)
        // Reads the _2018_2021 parts in the same order as the other method (15, 12, 22, 13, …).
        // Position k in this stream matches position k in the other one.
        data += mContext.getString(R.string.abc_list_press_type_15_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_12_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_22_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_13_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_25_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_16_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_23_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_02_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_11_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_19_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_24_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_01_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_26_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_27_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_17_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_20_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        // Part 03 is seventeenth in the sequence, after 20, as it is in the other method.
        data += mContext.getString(R.string.abc_list_press_type_03_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_07_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_18_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_10_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_14_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_21_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_09_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_08_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_06_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_04_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        data += mContext.getString(R.string.abc_list_press_type_28_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        // Part 05 is the last part read in both methods, and the separator still follows it.
        data += mContext.getString(R.string.abc_list_press_type_05_2018_2021)
        data += mContext.getString(R.string.cr_sl_n)
        // The shared end resource closes the text with no trailing separator. This matches the
        // other method, so the two results differ only in the 28 part values.
        data += mContext.getString(R.string.cr_e)
        // Encodes the assembled string once as UTF-8 and wraps the bytes in a new in-memory stream
        // for this call only.
        return ByteArrayInputStream(data.toByteArray(Charset.forName("UTF-8")))
    }
}
