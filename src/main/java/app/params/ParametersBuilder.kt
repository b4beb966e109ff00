/*
 * Parameter string values with a shared default builder instance.
 */
package app.params

import app.util.StringValues

interface ParametersBuilder : StringValues {

  companion object {
    val defaultBuilder: ParametersBuilder = ParametersBuilderImpl
  }
}
