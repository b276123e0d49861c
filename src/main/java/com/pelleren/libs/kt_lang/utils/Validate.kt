package com.pelleren.libs.kt_lang.utils

/**
 * True when the text is neither null nor empty.
 */
fun notEmptyOrNull(value: String?): Boolean = !value.isNullOrEmpty()
