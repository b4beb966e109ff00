// Stand-in for MoEngage's CryptographyState (the MoEngage SDK is served by no registry here): how a
// cryptography request ended.
package com.moengage.core.internal.model.cryptography;

public enum CryptographyState {
    SUCCESS,
    FAILURE
}
