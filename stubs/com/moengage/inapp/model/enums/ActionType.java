// Stand-in for MoEngage's in-app ActionType (the MoEngage SDK is served by no registry here).
// The app only carries the type along in its in-app action classes and names none of its
// constants, so none is declared.
package com.moengage.inapp.model.enums;

public enum ActionType {
}
