package app.descriptors;

import app.types.Type;
import app.types.TypeSource;

public interface CallableDescriptor extends DeclarationDescriptor {

    Type getReturnType();

    /**
     * This narrows Descriptor.getOriginal so callers get a CallableDescriptor without a cast.
     */
    CallableDescriptor getOriginal();

    TypeSource getSource2();
}
