/*
 * Generic handle to a resource of type Z that reports its class and size and is released through
 * recycle().
 */
package app.image.resource;

public interface Resource2<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
