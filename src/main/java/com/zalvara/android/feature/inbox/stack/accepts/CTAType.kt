/*
 * CTA kinds chosen from a membership tag and the viewer's premium status.
 */
package com.zalvara.android.feature.inbox.stack.accepts

enum class CTAType {
    PREMIUM, SELECT, VIP, FREE_ACCESS, FREE_USER,
}
