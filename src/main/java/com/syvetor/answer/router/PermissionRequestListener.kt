package com.syvetor.answer.router

import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import unnamed.PermissionResultCallback

/** Tells the app shell the permission page is done, allowed or refused (as checkPermission goes on within a day of a refusal). */
class PermissionRequestListener(private val callback: PermissionResultCallback?) :
    AnswerCheckPermissionActivity.AnswerPermissionCallback {

    override fun onAllow() {
        callback?.onPermissionGranted()
    }

    override fun onReject() {
        callback?.onPermissionGranted()
    }
}
