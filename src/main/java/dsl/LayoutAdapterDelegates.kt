package dsl

/** The layout-inflating delegate DSL (adapterdsl) under the names the loader and carousel delegates import. */
typealias LayoutAdapterDelegate<I, T> = adapterdsl.ListItemDelegate<I, T>

typealias AdapterDelegateBuilder<T> = adapterdsl.AdapterContainer<T>
