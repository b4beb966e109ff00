package app.payment.di

/**
 * One of the payment delegate components that PaymentFeatureComponent gathers; the program's graph
 * (AppComponent) serves them all. Its callers use it only as that component's supertype.
 */
interface PaymentDelegateComponent
