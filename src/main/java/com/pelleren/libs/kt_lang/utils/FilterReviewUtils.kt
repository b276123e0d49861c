/*
 * Helpers over review lists that drop null entries before anything else.
 */
package com.pelleren.libs.kt_lang.utils

import com.pelleren.libs.models.chat.ReviewModel

class FilterReviewUtils {
    // Singleton
    companion object {
        /**
         * Throws NoSuchElementException when the list is empty or every entry is null.
         */
        @JvmStatic
        fun filterNonNullLastIndex(reviews: ArrayList<ReviewModel?>): ReviewModel {
            return reviews.filterNotNull().last()
        }

        /**
         * Keeps the non-null reviews whose isRealData returns true, in their original order.
         */
        @JvmStatic
        fun filterRemoveNonRealData(reviews: ArrayList<ReviewModel?>): ArrayList<ReviewModel> {
            return ArrayList(reviews.filterNotNull().filter {
                return@filter it.isRealData()
            })
        }
    }
}
