// Stand-in for MoEngage's DataCenter (the MoEngage SDK is served by no registry here): the
// MoEngage server cluster an app's data lives in.
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4
}
