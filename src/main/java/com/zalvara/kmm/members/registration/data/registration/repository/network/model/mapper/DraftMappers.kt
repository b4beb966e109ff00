package com.zalvara.kmm.members.registration.data.registration.repository.network.model.mapper

import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Account
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.AppearanceDraft
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Basic
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DoctrineDraft
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftBodyModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftResponseModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.EducationDraft
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Error
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Family
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.HealthInfo
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.LifeStyle
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.LocationDraft
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Origin
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ProfessionDraft
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Trait

/** The draft as the server's draft API takes it (PUT api/profiles/{memberlogin}/draft): the page to resume on as the error page. */
fun RegDraft.toNetworkModel() = DraftBodyModel(
    basic = Basic(marital_status = maritalStatus, children = haveChildren, children_count = numberOfChildren),
    account = Account(),
    family = Family(),
    appearance = AppearanceDraft(height = height.toIntOrNull() ?: 0),
    healthInfo = HealthInfo(),
    doctrine = DoctrineDraft(sub_caste = subCommunity, caste_no_bar = dontHaveCaste),
    education = EducationDraft(education = graduationDegree, college = graduationCollege, other_college = collegeName),
    profession = ProfessionDraft(employer = employer, income = income, occupation = workingAs, working_with = workingWith),
    lifeStyle = LifeStyle(diet = diet),
    location = LocationDraft(state = nativeState, city = currentCity, district = nativeDistrict, residency_status = residencyStatus, living_since = residencySince),
    origin = Origin(ethnicity = casteOrEthnicity, grewup_in = languages),
    trait = Trait(about_me = about.orEmpty()),
    error = Error(error = lastClick.orEmpty(), error_page_name = errorTag),
)

/** A draft the server gave back (GET api/profiles/{memberlogin}/draft) as the app keeps it. */
fun DraftResponseModel.toRegDraft() = RegDraft(
    about = trait.about_me.ifEmpty { null },
    lastClick = error.error.ifEmpty { null },
    errorTag = error.error_page_name,
    nativeState = location.state,
    currentCity = location.city,
    nativeDistrict = location.district,
    residencyStatus = location.residency_status,
    residencySince = location.living_since,
    languages = origin.grewup_in,
    casteOrEthnicity = origin.ethnicity,
    subCommunity = doctrine.sub_caste,
    dontHaveCaste = doctrine.caste_no_bar,
    maritalStatus = basic.marital_status,
    haveChildren = basic.children,
    numberOfChildren = basic.children_count,
    height = appearance.height,
    diet = lifeStyle.diet,
    graduationDegree = education.education,
    graduationCollege = education.college,
    collegeName = education.other_college,
    workingWith = profession.working_with,
    workingAs = profession.occupation,
    employer = profession.employer,
    income = profession.income,
)
