/*
 * Base for mappers that turn a parsed API response type into a final type. Both types are exposed
 * as TypeTokens.
 */
package lordetor

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

abstract class ResponseMapper<ApiResponse, FinalResponse> {

    /**
     * Uses plain equality against the final token's Type.
     */
    fun isFinalType(type: Type): Boolean {
        return type == finalResponseType().type
    }

    abstract fun apiResponseType(): TypeToken<ApiResponse>

    abstract fun finalResponseType(): TypeToken<FinalResponse>

    abstract fun mapResponse(apiResponse: ApiResponse): FinalResponse
}
