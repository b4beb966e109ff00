package com.zalvara.android.feature.dr_addons;

/**
 * The cards that can be added between the profiles of the daily recommendations. Each has an
 * identifier (its entry in the pager's list of ids) and a priority that decides between two add-ons
 * wanting the same position; the position and whether it is allowed are set by its add-on each time
 * the add-ons are resolved.
 */
public enum DrAddOnType {
    DR_ID_VERIFICATION("dr_id_verification", 2),
    DR_EMAIL_VERIFICATION("dr_email_verification", 1);

    private final String identifier;
    private final int priority;
    private int position;
    private boolean allowed;

    DrAddOnType(String identifier, int priority) {
        this.identifier = identifier;
        this.priority = priority;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getPriority() {
        return priority;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }
}
