/*
 * Turns a gender string or a boolean into one of two values; invoke lets callers write
 * GenderEnum(text), which delegates to the string lookup.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

enum class GenderEnum {

    MALE,
    FEMALE;

    companion object {

        operator fun invoke(gender: String): GenderEnum {
           return getEnum(gender)
        }

        @JvmStatic
        fun getEnum(gender: String): GenderEnum {
           // The match ignores case, so "MALE" also gives MALE; any other text, including an empty
           // string, yields FEMALE.
           return if(gender.equals("male",true)){
                  MALE
           } else {
               FEMALE
           }
        }

        @JvmStatic
        fun getEnum(isMale: Boolean): GenderEnum {
            return if(isMale){
                MALE
            } else {
                FEMALE
            }
        }


    }
}
