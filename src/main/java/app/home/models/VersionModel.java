/*
 * Binds one version string into the version row. The string is never null, so bind, equals and
 * hashCode can use it without checks.
 */
package app.home.models;

import java.util.Objects;

import app.tracking.events.MenuScreenTracker;

/** Shows "Version x.y" (empty when the package lookup failed). */
public class VersionModel extends VersionSection {

    private final MenuScreenTracker tracker;
    private String versionName = "";

    public VersionModel(MenuScreenTracker tracker) {
        this.tracker = tracker;
        id("my_zalvara_version");
    }

    public VersionModel setVersionName(String versionName) {
        // Mapping null to empty keeps versionName.hashCode() in hashCode from failing.
        this.versionName = versionName != null ? versionName : "";
        return this;
    }

    @Override
    public void bind(VersionHolder holder) {
        holder.versionText.setText(versionName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VersionModel) || !super.equals(o)) return false;
        return Objects.equals(versionName, ((VersionModel) o).versionName);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + versionName.hashCode();
    }
}
