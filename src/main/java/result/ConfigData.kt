package result

/** The config API's answer as app.response.ConfigResponseParser hands it on: the response body. */
class ConfigData(val responseString: String)
