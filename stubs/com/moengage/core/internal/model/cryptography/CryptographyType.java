// Stand-in for MoEngage's CryptographyType (the MoEngage SDK is served by no registry here): which
// operation a cryptography request asks for.
package com.moengage.core.internal.model.cryptography;

public enum CryptographyType {
    ENCRYPT,
    DECRYPT
}
