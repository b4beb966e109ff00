/*
 * Epoxy model for the settings menu that adds a count to MenuSettingsModel. The count setter,
 * equality, hash, reset and string form all take count into account. The other setters only
 * forward to the superclass and return this, so chained builder calls keep this subtype.
 */
package app.home.models;

import android.content.Context;

import app.tracking.events.MenuScreenTracker;

public class MenuSettingsCountModel extends MenuSettingsModel {
  public MenuSettingsCountModel(Context context, MenuScreenTracker callback) {
    super(context, callback);
  }

  /**
   * Writes the count field inherited from MenuSettingsModel, which bind() passes to the adapter,
   * so set it before the model is bound.
   */
  public MenuSettingsCountModel count(int count) {
    this.count = count;
    return this;
  }

  @Override
  public MenuSettingsCountModel hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MenuSettingsCountModel)) {
      return false;
    }
    // Base equality is checked first, then count. Two models with identical base state but counts
    // 3 and 4 are therefore unequal, and Epoxy will rebind.
    if (!super.equals(o)) return false;
    MenuSettingsCountModel that = (MenuSettingsCountModel) o;
    if (count != that.count) {
      return false;
    }
    return true;
  }

  @Override
  public MenuSettingsCountModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuSettingsCountModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuSettingsCountModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes count in with the usual factor 31, in step with equals, so equal models get equal
    // hashes.
    result = 31 * result + count;
    return result;
  }

  @Override
  public MenuSettingsCountModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuSettingsCountModel reset() {
    // Count is cleared to 0 before the base reset runs.
    count = 0;
    super.reset();
    return this;
  }

  @Override
  public MenuSettingsCountModel show() {
    super.show();
    return this;
  }

  @Override
  public MenuSettingsCountModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    return "MenuSettingsModel_{"
        + "count=" + count
        + "}"
        + super.toString();
  }
}
