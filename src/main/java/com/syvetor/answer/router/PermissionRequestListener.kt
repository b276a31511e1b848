package com.syvetor.answer.router

import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import unnamed.PermissionResultCallback

/** Tells the app shell when the user has allowed the permissions the permission page asked for. */
class PermissionRequestListener(private val callback: PermissionResultCallback?) :
    AnswerCheckPermissionActivity.AnswerPermissionCallback {

    override fun onAllow() {
        callback?.onPermissionGranted()
    }

    override fun onReject() {
    }
}
