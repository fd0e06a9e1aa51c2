/*
 * Declares read-only queries about a class declaration: its kind, modality, visibility,
 * constructors, type parameters, scopes and types, and flags such as companion, expect, fun,
 * inline and value. It extends ClassifierBase and MemberBase and narrows several of their return
 * types.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDescriptor extends ClassifierBase, MemberBase {
    SubstitutionResult substitute();

    boolean isCompanionObject();

    boolean isExpect();

    StaticScope getStaticScope();

    TypeRef getDefaultType();

    TypeRef getSubstitutedType(SubstitutionRules substitution);

    ClassDescriptor getOriginal();

    @Override
    DeclarationContainer getContainingDeclaration();

    @Override
    Modality getModality();

    /**
     * Constructors, sealed subclasses and context receivers come back as raw collections, so
     * callers cast the elements themselves.
     */
    Collection getConstructors();

    ClassKind getKind();

    @Override
    VisibilityModifier getVisibility();

    TypeRef getValueClassRepresentation();

    ClassScope getUnsubstitutedInnerClassesScope();

    boolean isFun();

    @Override
    List getDeclaredTypeParameters();

    TypeRef getReferenceAdjustedType();

    boolean isInline();

    List getContextReceivers();

    Collection getSealedSubclasses();

    boolean isValue();
}
