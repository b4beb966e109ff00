// Stand-in for Xiaomi's push message (the MiPush SDK is served by no registry here; no Xiaomi push reaches this build):
// a message as moengage.mipush.MoEMiPushHelper reads it, its content (the payload's JSON text) from getContent().
package com.xiaomi.mipush.sdk

class MiPushMessage(val content: String?) {
    override fun toString(): String = "MiPushMessage(content=$content)"
}
