/*
 * Calls the resume service after a permission grant, adding the device IMEI to the stored token
 * and parameters.
 */
package com.pelleren.libs.utils

import android.content.Context

import com.pelleren.libs.kt_lang.auth.ResumeCallback
import com.pelleren.libs.v2.listener.AddOnPermissions

class ResumePermission(private val mContext: Context, private val buzzUrl: String, private val tokenBuzz: String, private val prefix: String, private val notification: Boolean, private val fbToken: String, private val deviceToken: String, private val resumeCallback: ResumeCallback) : AddOnPermissions() {

    override fun isGranted(granted: Boolean) {
        super.isGranted(granted)
        // On denial nothing runs, so resumeCallback receives no result in that case.
        if (granted) {
            AuthUtils.callServiceResume(mContext, buzzUrl, tokenBuzz, prefix, notification, fbToken, deviceToken, true, DeviceUtils.getImei(mContext), resumeCallback = resumeCallback)
        }
    }
}
