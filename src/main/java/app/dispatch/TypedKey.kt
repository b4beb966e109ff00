package app.dispatch

// Тип T существует только на этапе компиляции — связывает ключ с типом передаваемого значения
open class TypedKey<T>
