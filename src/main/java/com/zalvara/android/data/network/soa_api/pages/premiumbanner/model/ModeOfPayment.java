/*
 * Holds one payment mode as a Serializable object, so it is serialized along with the
 * mode_of_payment array of PaymentCartDetails. Only fenvoVoDetails can change after the object is
 * built; the other fields have getters alone.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model;

import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails;

import java.io.Serializable;
import java.util.List;

/** One mode of payment of the SOA payment cart (payment modes page). */
public class ModeOfPayment implements Serializable {
    private String id;
    private String mode;
    private String category;
    private String text;
    private List<String> mandateSupportedVpas;
    private FenvoVoDetails fenvoVoDetails;

    public String getId() { return id; }
    public String getMode() { return mode; }
    public String getCategory() { return category; }
    public String getText() { return text; }
    public List<String> getMandateSupportedVpas() { return mandateSupportedVpas; }
    public FenvoVoDetails getFenvoVoDetails() { return fenvoVoDetails; }
    /**
     * A value set here is serialized with the object, so it has to be serializable itself or be
     * null.
     */
    public void setFenvoVoDetails(FenvoVoDetails fenvoVoDetails) { this.fenvoVoDetails = fenvoVoDetails; }
}
