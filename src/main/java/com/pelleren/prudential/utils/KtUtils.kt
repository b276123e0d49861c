/*
 * Static helpers that drop null market items, cut a message at its last IMEI marker and count
 * unread notifications, each treating null input as empty.
 */
package com.pelleren.prudential.utils

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.notification.ToolbarNotificationModel

class KtUtils {
    companion object {
        @JvmStatic
        fun filterMarketListNull(market: ArrayList<MarketPlaceListModel>? = null): ArrayList<MarketPlaceListModel> {
            return ArrayList(market?.filterNotNull()?.toList().orEmpty())
        }

        @JvmStatic
        fun filterRemoveIMEI(message: String?): String {
            message?.let {
                // Example: "Failed IMEI 1 IMEI 2" becomes "Failed IMEI 1 ", keeping the text
                // before the last marker along with its trailing space.
                val index = it.lastIndexOf("IMEI")
                if (index >= 0) {
                    return it.substring(0, index)
                }
                return it
            }
            return ""
        }

        @JvmStatic
        fun notificationCountUnRead(notifications: ArrayList<ToolbarNotificationModel>? = null): Int {
            // Counts the items whose isIsRead is false, and a null list gives 0.
            return notifications?.filterNot { it.isIsRead }?.toList()?.size ?: 0
        }

    }
}
