package resource

/** The same result wrapper as [com.zalvara.android.data.retrofitwrapper.Resource], under the name the payment page's repository imports. */
typealias Resource<T> = com.zalvara.android.data.retrofitwrapper.Resource<T>
