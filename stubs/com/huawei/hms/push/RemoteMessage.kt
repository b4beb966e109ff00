// Stand-in for Huawei's HMS push SDK (not served by any registry here): the message type that
// app.push3.PushMessageListener receives. No HMS push reaches this build, so it has no members.
package com.huawei.hms.push

class RemoteMessage
