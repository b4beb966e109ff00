package com.zalvara.android.feature.payment.pp1_plans.delegates.delegate_model

import displayable.DisplayableItem

/** The plans page's VIP row (VipPlanAdapter): it carries no data, its row offers a consultation. */
class VipPlanDelegateData : DisplayableItem
