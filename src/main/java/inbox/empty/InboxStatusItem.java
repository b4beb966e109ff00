/*
 * Holds the status string that InboxEmptyCaseAdapter compares case-insensitively; it stays null
 * until setStatus is called.
 */
package inbox.empty;

import displayable.DisplayableItem;

public class InboxStatusItem implements DisplayableItem {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
