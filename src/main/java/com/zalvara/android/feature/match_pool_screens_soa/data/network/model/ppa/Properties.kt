package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

//region Properties
data class Properties(
    @SerializedName("income")
    val income: Income?,
    @SerializedName("country")
    val country: Country?,
    @SerializedName("residency_status")
    val residencyStatus: ResidencyStatus?,
    @SerializedName("education")
    val education: Education?,
    @SerializedName("occupation")
    val occupation: Occupation?,
    @SerializedName("ethnicity")
    val ethnicity: Ethnicity?,
    @SerializedName("include_notspecified_income")
    val includeNotspecifiedIncome: IncludeNotspecifiedIncome?,
    @SerializedName("disability")
    val disability: Disability?,
    @SerializedName("industry")
    val industry: Industry?,
    @SerializedName("hiv")
    val hiv: Hiv?,
    @SerializedName("children")
    val children: Children?,
    @SerializedName("grewup_in")
    val grewupIn: GrewupIn?,
    @SerializedName("body_type")
    val bodyType: BodyType?,
    @SerializedName("state")
    val state: State?,
    @SerializedName("diet")
    val diet: Diet?,
    @SerializedName("relationship")
    val relationship: Relationship?,
    @SerializedName("income_range")
    val incomeRange: IncomeRange?,
    @SerializedName("working_with")
    val workingWith: WorkingWith?,
    @SerializedName("height")
    val height: Height?,
    @SerializedName("gotra")
    val gotra: Gotra?,
    @SerializedName("caste")
    val caste: Caste?,
    @SerializedName("complexion")
    val complexion: Complexion?,
    @SerializedName("smoke")
    val smoke: Smoke?,
    @SerializedName("manglik")
    val manglik: Manglik?,
    @SerializedName("drink")
    val drink: Drink?,
    @SerializedName("religion")
    val religion: Religion?,
    @SerializedName("marital_status")
    val maritalStatus: MaritalStatus?,
    @SerializedName("district")
    val district: District?,
    @SerializedName("posted_by")
    val postedBy: PostedBy?,
    @SerializedName("smart_income_search")
    val smartIncomeSearch: SmartIncomeSearch?,
    @SerializedName("age")
    val age: Age?,
    @SerializedName("mother_tongue")
    val motherTongue: MotherTongue?
)
//endregion
