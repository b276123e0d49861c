/*
 * Keeps the view and device app id given by the screen's setup calls, and starts each action with
 * its own request code. onActivityResult maps the code back to an ActionType, skipping codes it
 * did not start and every result after destroy. A good result becomes a source: the scanned text,
 * a JPEG of the camera bitmap, or a copy of the picked content, the last two written to the cache
 * directory. Any failure reaches the view as success false with a null result.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.support.v4.app.Fragment

import com.pelleren.libs.utils.RxPermissionUtils
import com.pelleren.libs.v2.listener.AddOnPermissions
import com.pelleren.ui.main.activity.ScanCodeActivity

import java.io.File
import java.io.FileOutputStream

/**
 * Presenter of the picture and scan actions of the chat and profile screens. Each action starts an
 * activity (gallery, camera, code scanner) from the fragment or activity given, after asking its
 * permission unless it is a *NoPermission call; the answer comes back through onActivityResult,
 * which copies the picture into the app's cache and tells the view its path (or the scanned text).
 */
class ChatActionPresenter(private val application: Application) : ChatMVP.ActionPresenter {

    private var view: ChatMVP.ActionView? = null
    private var activity: Activity? = null
    private var deviceAppId: String? = null
    /**
     * Nothing resets this, so once destroy is called this presenter ignores every later result.
     */
    private var destroy = false

    override fun init(activity: Activity) {
        this.activity = activity
    }

    override fun initView(view: ChatMVP.ActionView) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun destroy() {
        destroy = true
    }

    /**
     * The intent is started from the fragment, so the result arrives in that fragment's
     * onActivityResult. A refused permission starts nothing and tells the view nothing.
     */
    override fun openCamera(fragment: Fragment, activity: Activity) =
            granted(activity, Manifest.permission.CAMERA) { fragment.startActivityForResult(cameraIntent(), REQUEST_CAMERA) }

    override fun pickImage(fragment: Fragment, activity: Activity) =
            granted(activity, Manifest.permission.READ_EXTERNAL_STORAGE) { fragment.startActivityForResult(galleryIntent(), REQUEST_PICK_IMAGE) }

    override fun scan(activity: Activity) =
            granted(activity, Manifest.permission.CAMERA) { scanNoPermission(activity) }

    /**
     * No permission request is made: the activity starts the intent directly and receives the
     * result itself.
     */
    override fun openCameraNoPermission(activity: Activity) = activity.startActivityForResult(cameraIntent(), REQUEST_CAMERA)

    override fun pickImageNoPermission(activity: Activity) = activity.startActivityForResult(galleryIntent(), REQUEST_PICK_IMAGE)

    override fun scanNoPermission(activity: Activity) =
            activity.startActivityForResult(ScanCodeActivity.createIntent(activity), REQUEST_SCAN)

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (destroy) return
        // Results of requests this presenter did not start are left alone, with no callback.
        val type = when (requestCode) {
            REQUEST_CAMERA -> ChatMVP.ActionType.Camera
            REQUEST_PICK_IMAGE -> ChatMVP.ActionType.PickImage
            REQUEST_SCAN -> ChatMVP.ActionType.Scan
            else -> return
        }
        // A cancelled action or one with no data is reported as failed for its type.
        if (resultCode != Activity.RESULT_OK || data == null) {
            view?.onActionResult(type, false, null)
            return
        }
        val source: String? = try {
            when (type) {
                ChatMVP.ActionType.Scan -> data.getStringExtra("SCAN_RESULT")
                // The camera intent names no output file, so the picture comes back as a bitmap in
                // the "data" extra. It is saved at quality 90; a missing bitmap leaves the source
                // null.
                ChatMVP.ActionType.Camera -> (data.extras?.get("data") as? Bitmap)?.let { saveBitmap(it) }
                else -> data.data?.let { uri ->
                    application.contentResolver.openInputStream(uri)?.use { input ->
                        val file = newFile()
                        // The picked content is copied into the cache, and both streams are closed
                        // by use.
                        FileOutputStream(file).use { input.copyTo(it) }
                        file.absolutePath
                    }
                }
            }
        } catch (e: Exception) {
            // A failed read, copy or write yields no source, so the view is told the action
            // failed.
            null
        }
        // success is true exactly when a source was produced, and only then is a result attached.
        view?.onActionResult(type, source != null, if (source != null) ChatMVP.ActionResult(source) else null)
    }

    private fun granted(activity: Activity, permission: String, action: () -> Unit) {
        RxPermissionUtils.Builder()
                .with(activity)
                .permissions(permission)
                .callback(object : AddOnPermissions() {
                    override fun isGranted(granted: Boolean) {
                        super.isGranted(granted)
                        // The action runs only on a grant; a denial ends here without calling the
                        // view.
                        if (granted) action()
                    }
                })
                .build()
    }

    private fun cameraIntent() = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    private fun galleryIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    /**
     * Named by the current time in milliseconds, in the application's cache directory.
     */
    private fun newFile() = File(application.cacheDir, "action_" + System.currentTimeMillis() + ".jpg")

    private fun saveBitmap(bitmap: Bitmap): String {
        val file = newFile()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    companion object {
        /**
         * The three codes differ so onActivityResult can tell which action a result belongs to.
         */
        const val REQUEST_CAMERA = 7101
        const val REQUEST_PICK_IMAGE = 7102
        const val REQUEST_SCAN = 7103
    }
}
