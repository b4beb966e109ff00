/*
 * Describes a class by joining the classifier and function descriptor contracts. One object
 * answers class questions, such as kind, modality, constructors, scopes, sealed subclasses and
 * companion object. It also answers callable ones, such as value parameters, return type and
 * suspend. Member scopes come either with a TypeSubstitution applied or unsubstituted, and
 * getOriginal narrows the inherited return type to ClassDescriptor.
 */
package app.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public interface ClassDescriptor extends ClassifierDescriptor, FunctionDescriptor {
    /**
     * Returns the member scope with the given substitution applied; getUnsubstitutedMemberScope is
     * the form with no substitution.
     */
    MemberScope getMemberScope(TypeSubstitution typeSubstitution);

    MemberScope getUnsubstitutedMemberScope();

    ClassDescriptor getOriginal();

    Collection<ConstructorDescriptor> getConstructors();

    ConstructorDescriptor getPrimaryConstructor();

    List<TypeAliasDescriptor> getTypeParameters();

    boolean isInline();

    boolean isData();

    @Override
    List<ParameterDescriptor> getValueParameters();

    boolean isFun();

    @Override
    SimpleType getReturnType();

    boolean isExpect();

    TypeAliasDescriptor getUnsubstitutedPrimaryConstructor();

    ValueClassRepresentation<SimpleType> getTypeConstructor();

    Collection<ClassDescriptor> getSealedSubclasses();

    MemberScope getStaticScope();

    ClassDescriptor getCompanionObjectDescriptor();

    boolean isCompanionObject();

    @Override
    DescriptorVisibility getVisibility();

    ClassKind getKind();

    @Override
    Modality getModality();

    MemberScope getThisAsReceiverParameter();

    /**
     * Repeats the DeclarationDescriptor signature so the declarations inherited through both
     * parent interfaces resolve to one method returning Descriptor.
     */
    @Override
    Descriptor getContainingDeclaration();
}
