package com.zalvara.android.data.network.models

/**
 * The body of a profile-details answer (search by profile id). The callers only check whether an
 * answer came; none reads a field of it, so none is mapped.
 */
class ProfileDetailModel
