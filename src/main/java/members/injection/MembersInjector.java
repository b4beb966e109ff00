/*
 * A marker interface with no methods; every implementer in these files exposes only static inject
 * methods.
 */
package members.injection;

public interface MembersInjector<T> {

}
