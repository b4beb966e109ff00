package registration;

import com.zalvara.kmm.members.registration.data.model.MetaData;
import com.zalvara.kmm.members.registration.data.model.RegInputData;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps what the member enters across the registration pages (one registration at a time) and the
 * registration's meta data (sign-up type, bucket, session, device). The first page's activity
 * sets both; each page reads and updates the input.
 */
@Singleton
public class RegInputDataHolder {
    private RegInputData regInputData = new RegInputData();
    private MetaData metaData;

    @Inject
    public RegInputDataHolder() {
    }

    public synchronized RegInputData getRegInputData() {
        return regInputData;
    }

    public synchronized void setRegInputData(RegInputData regInputData) {
        this.regInputData = regInputData;
    }

    /** The input as it stands now (the pages' view models read it under these names too). */
    public synchronized RegInputData snapshot() {
        return regInputData;
    }

    public synchronized RegInputData regInputData() {
        return regInputData;
    }

    public synchronized RegInputData inputData() {
        return regInputData;
    }

    public synchronized RegInputData getData() {
        return regInputData;
    }

    public synchronized void updateData(RegInputData regInputData) {
        this.regInputData = regInputData;
    }

    public synchronized RegInputData current() {
        return regInputData;
    }

    public synchronized void update(RegInputData regInputData) {
        this.regInputData = regInputData;
    }

    public synchronized void save(RegInputData regInputData) {
        this.regInputData = regInputData;
    }

    public synchronized MetaData metaData() {
        return metaData;
    }

    /** Forgets the registration's input (a new registration starts empty); the meta data stays. */
    public synchronized void clear() {
        this.regInputData = new RegInputData();
    }

    public synchronized MetaData getMetaData() {
        return metaData;
    }

    public synchronized void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }
}
