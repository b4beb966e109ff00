package com.zalvara.android.utils.handlers

/**
 * The UPI section of the payment modes page; it inflates like every other section.
 */
interface IInflateUPILayouts : IInflateLayouts
