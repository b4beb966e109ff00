/*
 * Supplies each experiment's bucket to the Dagger graph as an ExperimentBucket bound under a
 * string qualifier, reading it from ExperimentStore's in-memory map at the moment of injection.
 * Each provider reads one key and fills a gap in one of two ways. The `?: ExperimentBucket.A`
 * providers turn only null into A and pass O through unchanged. The toAbBucket providers also fold
 * O into A. Three providers gate one experiment on another by calling the gating provider
 * directly, so the follow-up experiment comes out as A unless the gate resolves to B.
 */
package app.experiments.di

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Reads experiment buckets from an [ExperimentStore]; a missing bucket resolves to [ExperimentBucket.A].
 * The graph's module for experiment buckets: each method provides its experiment's bucket under
 * the experiment's key as the qualifier (@Named("CA000341") ...), read anew on each injection.
 */
@Module
class ExperimentBucketResolver {
    /**
     * Providers in this form return the stored bucket unchanged, O included, and fall back to A
     * only when getBucket gives null. That happens for an absent key and for a stored string that
     * is no enum name, since valueOf throws and the store catches it. For example, a stored "O" is
     * injected as O here but as A in the toAbBucket providers further down.
     */
    @Provides
    @Named("dravorix_draft")
    fun dravoRixDraftBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("dravorix_draft") ?: ExperimentBucket.A

    /**
     * Renaming the store key here without also renaming whatever writes it makes getBucket return
     * null, so every injection of this qualifier falls back to A.
     */
    @Provides

    @Named("zalvara_meet")

    fun zalvaraMeetBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("zalvara_meet") ?: ExperimentBucket.A

    /** The secure (OTP) deletion flow: B opens AccountDeleteActivityRevamped (AccountDeleteIntentFactory). */
    @Provides
    @Named("secure_deletion")
    fun secureDeletionBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("secure_deletion") ?: ExperimentBucket.A

    @Provides

    @Named("FenteRioCameraOptionBucket")

    fun liveCameraOptionBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("FenteRioCameraOptionBucket") ?: ExperimentBucket.A

    @Provides

    @Named("FenteRioMonetizationBucket")

    fun liveMonetizationBucket(store: ExperimentStore): ExperimentBucket =
        store.getBucket("FenteRioMonetizationBucket") ?: ExperimentBucket.A

    @Provides
    @Named("CA000476")
    fun bucketCA000476(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000476") ?: ExperimentBucket.A

    @Provides

    @Named("CA000708")

    fun bucketCA000708(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000708") ?: ExperimentBucket.A

    @Provides

    @Named("CA000565")

    fun bucketCA000565(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000565") ?: ExperimentBucket.A

    @Provides

    @Named("CA000732")

    fun bucketCA000732(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000732") ?: ExperimentBucket.A

    @Provides

    @Named("CA000787")

    fun bucketCA000787(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000787") ?: ExperimentBucket.A

    @Provides

    @Named("CA000689")

    fun bucketCA000689(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000689") ?: ExperimentBucket.A

    @Provides

    @Named("CA000720")

    fun bucketCA000720(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000720") ?: ExperimentBucket.A

    @Provides

    @Named("CA000785")

    fun bucketCA000785(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000785") ?: ExperimentBucket.A

    @Provides

    @Named("CA000574")

    fun bucketCA000574(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000574") ?: ExperimentBucket.A

    @Provides

    @Named("CA000699")

    fun bucketCA000699(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000699") ?: ExperimentBucket.A

    @Provides

    @Named("CA000443")

    fun bucketCA000443(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000443") ?: ExperimentBucket.A

    @Provides

    @Named("CA000644")

    fun bucketCA000644(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000644") ?: ExperimentBucket.A

    @Provides

    @Named("CA000531")

    fun bucketCA000531(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000531") ?: ExperimentBucket.A

    @Provides

    @Named("CA000848")

    fun bucketCA000848(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000848") ?: ExperimentBucket.A

    @Provides

    @Named("CA000594")

    fun bucketCA000594(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000594") ?: ExperimentBucket.A

    @Provides

    @Named("CA000897")

    fun bucketCA000897(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000897") ?: ExperimentBucket.A

    @Provides

    @Named("CA000567")

    fun bucketCA000567(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000567") ?: ExperimentBucket.A

    @Provides

    @Named("CA000697")

    fun bucketCA000697(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000697") ?: ExperimentBucket.A

    @Provides

    @Named("CA000827")

    fun bucketCA000827(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000827") ?: ExperimentBucket.A

    @Provides

    @Named("CA000837")

    fun bucketCA000837(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000837") ?: ExperimentBucket.A

    @Provides

    @Named("CA000727")

    fun bucketCA000727(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000727") ?: ExperimentBucket.A

    @Provides

    @Named("CA000900")

    fun bucketCA000900(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000900") ?: ExperimentBucket.A

    @Provides

    @Named("CA000341")

    fun bucketCA000341(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000341") ?: ExperimentBucket.A

    @Provides

    @Named("CA000880")

    fun bucketCA000880(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000880") ?: ExperimentBucket.A

    @Provides

    @Named("CA000714")

    fun bucketCA000714(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000714") ?: ExperimentBucket.A

    @Provides

    @Named("CA000873")

    fun bucketCA000873(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000873") ?: ExperimentBucket.A

    @Provides

    @Named("CA001044")

    fun bucketCA001044(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA001044") ?: ExperimentBucket.A

    @Provides

    @Named("CA001086")

    fun bucketCA001086(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA001086") ?: ExperimentBucket.A

    @Provides

    @Named("CA000804")

    fun bucketCA000804(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000804") ?: ExperimentBucket.A

    /**
     * This is the first provider that routes through toAbBucket: null and O both become A, B stays
     * B, and any other constant passes through as stored. For example, a stored "O" here injects
     * A, while the same value under CA000952 below injects O.
     */
    @Provides
    @Named("CA000892")
    fun bucketCA000892(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000892").toAbBucket()

    @Provides

    @Named("CA000952")

    fun bucketCA000952(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000952") ?: ExperimentBucket.A

    @Provides

    @Named("CA001047")

    fun bucketCA001047(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001047").toAbBucket()

    @Provides

    @Named("CA000909")

    fun bucketCA000909(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000909").toAbBucket()

    @Provides

    @Named("CA000912")

    fun bucketCA000912(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000912").toAbBucket()

    @Provides

    @Named("CA000932")

    fun bucketCA000932(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000932").toAbBucket()

    @Provides

    @Named("CA000931")

    fun bucketCA000931(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000931").toAbBucket()

    @Provides

    @Named("CA000947")

    fun bucketCA000947(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000947").toAbBucket()

    @Provides

    @Named("CA001008")

    fun bucketCA001008(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001008").toAbBucket()

    @Provides

    @Named("CA000954")

    fun bucketCA000954(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000954").toAbBucket()

    /**
     * This provider uses the plain null fallback inside the toAbBucket run, so O reaches consumers
     * of CA000942 unchanged; moving a provider between the two forms changes what O-bucketed users
     * get.
     */
    @Provides

    @Named("CA000942")

    fun bucketCA000942(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000942") ?: ExperimentBucket.A

    @Provides

    @Named("CA000973")

    fun bucketCA000973(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000973").toAbBucket()

    @Provides

    @Named("CA000979")

    fun bucketCA000979(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000979").toAbBucket()

    @Provides

    @Named("CA000950")

    fun bucketCA000950(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000950").toAbBucket()

    @Provides

    @Named("CA000951")

    fun bucketCA000951(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000951").toAbBucket()

    @Provides

    @Named("CA000958")

    fun bucketCA000958(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000958").toAbBucket()

    @Provides

    @Named("CA001037")

    fun bucketCA001037(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA001037") ?: ExperimentBucket.A

    @Provides

    @Named("CA000969")

    fun bucketCA000969(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000969").toAbBucket()

    @Provides

    @Named("CA000994")

    fun bucketCA000994(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000994").toAbBucket()

    @Provides

    @Named("CA001031")

    fun bucketCA001031(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001031").toAbBucket()

    @Provides

    @Named("CA000966")

    fun bucketCA000966(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000966") ?: ExperimentBucket.A

    /**
     * CA000986 is read only when CA000969 resolves to B through bucketCA000969, a direct Kotlin
     * call rather than a graph lookup, so both reads use the same store instance in one pass.
     */
    @Provides
    @Named("CA000986")
    fun bucketCA000986Gated(store: ExperimentStore): ExperimentBucket =
        if (bucketCA000969(store) == ExperimentBucket.B) {
            // Inside the gate the plain fallback applies, so with CA000969 = B and CA000986 stored
            // as "O" the result is O, not A.
            store.getBucket("CA000986") ?: ExperimentBucket.A
        } else {
            // Any gate value other than B forces A here, whatever CA000986 holds. That includes a
            // missing CA000969 and one stored as O, which toAbBucket turns into A. For example,
            // CA000969 = "O" with CA000986 = "B" injects A.
            ExperimentBucket.A
        }

    @Provides

    @Named("CA001030")

    fun bucketCA001030(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001030").toAbBucket()

    @Provides

    @Named("CA001029")

    fun bucketCA001029(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001029").toAbBucket()

    @Provides

    @Named("CA001081")

    fun bucketCA001081(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001081").toAbBucket()

    @Provides

    @Named("CA001027")

    fun bucketCA001027(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001027").toAbBucket()

    @Provides

    @Named("CA000976")

    fun bucketCA000976(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA000976") ?: ExperimentBucket.A

    @Provides

    @Named("CA001016")

    fun bucketCA001016(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001016").toAbBucket()
    @Provides
    @Named("CA001045")
    fun bucketCA001045(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001045").toAbBucket()
    @Provides
    @Named("CA001069")
    fun bucketCA001069(store: ExperimentStore): ExperimentBucket =
        store.getBucket("CA001069") ?: ExperimentBucket.A
    @Provides
    @Named("CA001049")
    fun bucketCA001049(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001049").toAbBucket()

    /**
     * The store key carries the -A suffix, so it reads a different entry from a plain CA000920
     * key. This provider also serves as the gate for CA000878 below.
     */
    @Provides
    @Named("CA000920-A")
    fun bucketCA000920A(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000920-A").toAbBucket()

    @Provides
    @Named("CA000819-A")
    fun bucketCA000819A(store: ExperimentStore): ExperimentBucket = store.getBucket("CA000819-A").toAbBucket()

    /**
     * CA000878 is gated on CA000920-A through a direct call to bucketCA000920A, so the gate's
     * toAbBucket mapping applies before the comparison with B.
     */
    @Provides
    @Named("CA000878")
    fun abSplitBucket(store: ExperimentStore): ExperimentBucket =
        if (bucketCA000920A(store) == ExperimentBucket.B) {
            // Unlike the CA000986 and CA001120 gates, the gated value also goes through
            // toAbBucket, so CA000920-A = B with CA000878 stored as "O" injects A rather than O.
            store.getBucket("CA000878").toAbBucket()
        } else {
            // A missing, O or A value for CA000920-A ends here with A, and CA000878 is not read at
            // all.
            ExperimentBucket.A
        }

    @Provides

    @Named("CA001068")

    fun bucketCA001068(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001068").toAbBucket()
    @Provides
    @Named("CA001088")
    fun bucketCA001088(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001088").toAbBucket()
    @Provides
    @Named("CA001107")
    fun bucketCA001107(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001107").toAbBucket()
    @Provides
    @Named("CA001032")
    fun bucketCA001032(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001032").toAbBucket()
    /**
     * This provider also gates CA001120. Because it uses the plain fallback, a stored O for
     * CA001100 fails the B check just as A does.
     */
    @Provides
    @Named("CA001100")
    fun bucketCA001100(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001100") ?: ExperimentBucket.A
    @Provides
    @Named("CA001124")
    fun bucketCA001124(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001124") ?: ExperimentBucket.A
    @Provides
    @Named("CA001109")
    fun bucketCA001109(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001109") ?: ExperimentBucket.A
    @Provides
    @Named("CA001134")
    fun bucketCA001134(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001134") ?: ExperimentBucket.A
    @Provides
    @Named("CA001135")
    fun bucketCA001135(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001135") ?: ExperimentBucket.A
    @Provides
    @Named("CA001142")
    fun bucketCA001142(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001142").toAbBucket()
    @Provides
    @Named("CA001125")
    fun bucketCA001125(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001125") ?: ExperimentBucket.A
    @Provides
    @Named("CA001097")
    fun bucketCA001097(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001097") ?: ExperimentBucket.A

    @Provides
    @Named("CA001120")
    fun bucketCA001120Bucket(store: ExperimentStore): ExperimentBucket {
        return if (bucketCA001100(store) == ExperimentBucket.B) {
            // The gated value uses the plain fallback, so with CA001100 = B, a stored O gives O
            // and an absent CA001120 gives A.
            store.getBucket("CA001120") ?: ExperimentBucket.A
        } else ExperimentBucket.A
    }

    @Provides

    @Named("CA001141")

    fun bucketCA001141(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001141").toAbBucket()
    @Provides
    @Named("CA001119")
    fun bucketCA001119(store: ExperimentStore): ExperimentBucket = store.getBucket("CA001119").toAbBucket()

    companion object
}
