package app.experiments.di

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Reads experiment buckets from an [ExperimentStore]; a missing bucket resolves to [ExperimentBucket.A].
 */
class ExperimentBucketResolver {
    /**
     * Store keys match exactly, so each string must equal the key passed to track, including case.
     */
    fun dravoRixDraftBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("dravorix_draft") ?: ExperimentBucket.A

    fun zalvaraMeetBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("zalvara_meet") ?: ExperimentBucket.A

    /** The secure (OTP) deletion flow: B opens AccountDeleteActivityRevamped (AccountDeleteIntentFactory). */
    fun secureDeletionBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("secure_deletion") ?: ExperimentBucket.A

    fun liveCameraOptionBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("FenteRioCameraOptionBucket") ?: ExperimentBucket.A

    fun liveMonetizationBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("FenteRioMonetizationBucket") ?: ExperimentBucket.A

    /**
     * A missing key and a value that names no ExperimentBucket constant both give A, since
     * getBucket returns null for each.
     */
    fun bucketCA000476(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000476") ?: ExperimentBucket.A

    fun bucketCA000708(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000708") ?: ExperimentBucket.A

    fun bucketCA000565(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000565") ?: ExperimentBucket.A

    fun bucketCA000732(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000732") ?: ExperimentBucket.A

    fun bucketCA000787(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000787") ?: ExperimentBucket.A

    fun bucketCA000689(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000689") ?: ExperimentBucket.A

    fun bucketCA000720(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000720") ?: ExperimentBucket.A

    fun bucketCA000785(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000785") ?: ExperimentBucket.A

    fun bucketCA000574(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000574") ?: ExperimentBucket.A

    fun bucketCA000699(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000699") ?: ExperimentBucket.A

    fun bucketCA000443(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000443") ?: ExperimentBucket.A

    fun bucketCA000644(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000644") ?: ExperimentBucket.A

    fun bucketCA000531(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000531") ?: ExperimentBucket.A

    fun bucketCA000848(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000848") ?: ExperimentBucket.A

    fun bucketCA000594(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000594") ?: ExperimentBucket.A

    fun bucketCA000897(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000897") ?: ExperimentBucket.A

    fun bucketCA000567(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000567") ?: ExperimentBucket.A

    fun bucketCA000697(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000697") ?: ExperimentBucket.A

    fun bucketCA000827(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000827") ?: ExperimentBucket.A

    fun bucketCA000837(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000837") ?: ExperimentBucket.A

    fun bucketCA000727(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000727") ?: ExperimentBucket.A

    fun bucketCA000900(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000900") ?: ExperimentBucket.A

    fun bucketCA000341(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000341") ?: ExperimentBucket.A

    fun bucketCA000880(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000880") ?: ExperimentBucket.A

    fun bucketCA000714(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000714") ?: ExperimentBucket.A

    fun bucketCA000873(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000873") ?: ExperimentBucket.A

    fun bucketCA001044(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA001044") ?: ExperimentBucket.A

    fun bucketCA001086(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA001086") ?: ExperimentBucket.A

    fun bucketCA000804(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000804") ?: ExperimentBucket.A

    /**
     * toAbBucket differs from the ?: A form: a stored O becomes A here, while the ?: methods
     * return O unchanged.
     */
    fun bucketCA000892(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000892").toAbBucket()

    fun bucketCA000952(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000952") ?: ExperimentBucket.A

    fun bucketCA001047(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001047").toAbBucket()

    fun bucketCA000909(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000909").toAbBucket()

    fun bucketCA000912(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000912").toAbBucket()

    fun bucketCA000932(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000932").toAbBucket()

    fun bucketCA000931(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000931").toAbBucket()

    fun bucketCA000947(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000947").toAbBucket()

    fun bucketCA001008(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001008").toAbBucket()

    fun bucketCA000954(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000954").toAbBucket()

    fun bucketCA000942(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000942") ?: ExperimentBucket.A

    fun bucketCA000973(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000973").toAbBucket()

    fun bucketCA000979(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000979").toAbBucket()

    fun bucketCA000950(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000950").toAbBucket()

    fun bucketCA000951(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000951").toAbBucket()

    fun bucketCA000958(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000958").toAbBucket()

    fun bucketCA001037(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA001037") ?: ExperimentBucket.A

    fun bucketCA000969(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000969").toAbBucket()

    fun bucketCA000994(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000994").toAbBucket()

    fun bucketCA001031(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001031").toAbBucket()

    fun bucketCA000966(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000966") ?: ExperimentBucket.A

    /**
     * Reads CA000986 only while CA000969 resolves to B. Any other value, including a stored O that
     * toAbBucket turns into A, returns A without reading CA000986.
     */
    fun bucketCA000986Gated(store: ExperimentStore): ExperimentBucket =
        if (bucketCA000969(store) == ExperimentBucket.B) {
            // Unlike CA000969 itself, a stored O on CA000986 is kept here.
            store.getBucket("CA000986") ?: ExperimentBucket.A
        } else {
            ExperimentBucket.A
        }

    fun bucketCA001030(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001030").toAbBucket()

    fun bucketCA001029(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001029").toAbBucket()

    fun bucketCA001081(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001081").toAbBucket()

    fun bucketCA001027(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001027").toAbBucket()

    fun bucketCA000976(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000976") ?: ExperimentBucket.A

    fun bucketCA001016(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001016").toAbBucket()
    fun bucketCA001045(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001045").toAbBucket()
    fun bucketCA001069(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA001069") ?: ExperimentBucket.A
    fun bucketCA001049(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001049").toAbBucket()

    /**
     * The -A suffix is part of the key, so this reads a different entry from the bare CA000920.
     */
    fun bucketCA000920A(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000920-A").toAbBucket()

    /**
     * Same suffix rule as above; the bare CA000819 entry is never read here.
     */
    fun bucketCA000819A(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000819-A").toAbBucket()

    /**
     * Reads CA000878 only while CA000920-A resolves to B. Both reads go through toAbBucket, so an
     * O on either key yields A.
     */
    fun abSplitBucket(store: ExperimentStore): ExperimentBucket =
        if (bucketCA000920A(store) == ExperimentBucket.B) {
            store.getBucket("CA000878").toAbBucket()
        } else {
            ExperimentBucket.A
        }

    fun bucketCA001068(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001068").toAbBucket()
    fun bucketCA001088(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001088").toAbBucket()
    fun bucketCA001107(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001107").toAbBucket()
    fun bucketCA001032(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001032").toAbBucket()
    /**
     * Uses ?: so O is returned as is; the CA001120 gate still treats it as not B.
     */
    fun bucketCA001100(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001100") ?: ExperimentBucket.A
    fun bucketCA001124(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001124") ?: ExperimentBucket.A
    fun bucketCA001109(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001109") ?: ExperimentBucket.A
    fun bucketCA001134(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001134") ?: ExperimentBucket.A
    fun bucketCA001135(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001135") ?: ExperimentBucket.A
    fun bucketCA001142(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001142").toAbBucket()
    fun bucketCA001125(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001125") ?: ExperimentBucket.A
    fun bucketCA001097(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001097") ?: ExperimentBucket.A

    /**
     * Reads CA001120 only when CA001100 is B. CA001100 keeps a stored O rather than mapping it,
     * but O still fails the B check, so the result is A.
     */
    fun bucketCA001120Bucket(store: ExperimentStore): ExperimentBucket {
        return if (bucketCA001100(store) == ExperimentBucket.B) {
            // A stored O on CA001120 is returned unchanged here, since only null falls back to A.
            store.getBucket("CA001120") ?: ExperimentBucket.A
        } else ExperimentBucket.A
    }

    fun bucketCA001141(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001141").toAbBucket()
    fun bucketCA001119(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001119").toAbBucket()

    companion object
}
