/*
 * Holds an address-format regex and a check for whether a package was recently active, with one
 * path for Lollipop and later and one for older releases.
 */
package com.pelleren.libs.utils

import android.app.ActivityManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build

class KtInUtils {

    companion object {
        /**
         * Word characters with optional dot or hyphen separators, an @, then a suffix of two or
         * three word characters; readable from outside, settable only here.
         */
        var pattern = "^\\w+([.-]?\\w+)*@\\w+([.-]?\\w+)*(\\.\\w{2,3})+$"
            private set

        @JvmStatic
        fun filterUsageStats(mContext: Context, appPackage: String): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                var mUsageStatsManager: UsageStatsManager = mContext.getSystemService("usagestats") as UsageStatsManager
                var time: Long = System.currentTimeMillis()
                // We get usage stats for the last hour
                val stats: List<UsageStats> = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 60 * 60 * 1000, time)
                return stats.filter {
                    // lastTimeUsed must fall within the last 3,600,000 ms, because daily buckets
                    // can hold older use.
                    return@filter it.packageName == appPackage && it.lastTimeUsed > 0 && it.lastTimeUsed >= time - 60 * 60 * 1000
                }.size > 0
            } else {
                val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val tasks: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
                // Before Lollipop, a running process with the exact package name is enough.
                return tasks.filter {return@filter it.processName == appPackage}.size > 0
            }
        }

    }
}
