package app.di.storage

import app.viewconfig.ViewConfigRepository

/** A converter over the view configurations (ConverterFactory builds it). */
class Converter(private val source: ViewConfigRepository)
