package rensato.util

/** Puts the ", " separator before the next part unless nothing was written yet. */
fun StringBuilder.appendIfNotBegin(): StringBuilder = if (isNotEmpty()) append(", ") else this
