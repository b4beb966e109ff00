/*
 * Subclass of MultiMoreMatchesHorizontalModel that adds the inherited version string to equality,
 * hashing, reset and toString. The setter overrides only forward to the superclass and return
 * this, so chained calls keep this type.
 */
package app.home.models;

public class MultiMoreMatchesWrapModel extends MultiMoreMatchesHorizontalModel {
  @Override
  public MultiMoreMatchesWrapModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MultiMoreMatchesWrapModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultiMoreMatchesWrapModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultiMoreMatchesWrapModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultiMoreMatchesWrapModel)) {
      return false;
    }
    // Base equality is checked before version, so a difference in either makes the models unequal.
    if (!super.equals(o)) return false;
    MultiMoreMatchesWrapModel that = (MultiMoreMatchesWrapModel) o;
    // Null-safe comparison: two null versions are equal, and null against any string is not.
    if (version != null ? !version.equals(that.version) : that.version != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null version adds 0, which keeps the hash consistent with the null case in equals.
    result = 31 * result + (version != null ? version.hashCode() : 0);
    return result;
  }

  @Override
  public MultiMoreMatchesWrapModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MultiMoreMatchesWrapModel reset() {
    // Clears version before the base reset, so a reused model starts with no version.
    version = null;
    super.reset();
    return this;
  }

  @Override
  public MultiMoreMatchesWrapModel show() {
    super.show();
    return this;
  }

  @Override
  public MultiMoreMatchesWrapModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    return "MultiMoreMatchesModelWrapExpoxy_{"
        + "version=" + version
        + "}"
        + super.toString();
  }
}
