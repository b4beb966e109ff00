// Part of the MoEngage SDK stand-in (stubs/com/moengage): the kind of device a request comes from.
package com.moengage.core.internal.model

enum class DeviceType { MOBILE, TABLET, TV }
