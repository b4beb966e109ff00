// Stand-in for com.calbelia.calls.PstnCall of the chat engine's calling SDK (no registry serves
// it): a phone-network call's state only.
package com.calbelia.calls;

public class PstnCall extends AudioCall {

    public PstnCall() {
    }

    public PstnCall(String remoteNumber) {
        super(remoteNumber);
    }
}
