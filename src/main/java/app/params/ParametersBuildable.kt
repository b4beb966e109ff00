/*
 * Narrows a string-values builder so its build() yields a ParametersBuilder.
 */
package app.params

import app.util.StringValuesBuilder

internal interface ParametersBuildable : StringValuesBuilder {
  override fun build(): ParametersBuilder
}
