/*
 * Function descriptor that keeps a serialized function proto together with the tables needed to
 * read it: name resolver, type table, version-requirement table and container source. The getters
 * return these unchanged. createSubstitutedCopy builds a descriptor for a new owner that reuses
 * the same proto and tables and takes the annotations, kind and source it is given.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;

public final class DeserializedFunctionDescriptor extends NamedDescriptor implements DeserializedMember {
    public final ListHolder containerSource;
    public final TaggedHolder nameResolver;
    public final ProtoBuf$Function functionProto;
    public final VersionRequirementData versionTable;
    public final TypeTableData typeTable;

    public DeserializedFunctionDescriptor(DeclarationContainer containingDeclaration, NamedDescriptor original, AnnotationSet annotations, Name name, CallableMemberDescriptor$Kind kind, ProtoBuf$Function functionProto, TypeTableData typeTable, TaggedHolder nameResolver, ListHolder containerSource, VersionRequirementData versionTable, SharedInstances source) {
        // A null source falls back to the shared instance, so callers may pass null.
        super(containingDeclaration, original, annotations, name, kind, source == null ? SharedInstances.instance : source);
        this.functionProto = functionProto;
        this.typeTable = typeTable;
        this.nameResolver = nameResolver;
        this.containerSource = containerSource;
        this.versionTable = versionTable;
    }

    @Override
    public final ProtoMessage getProto() {
        return this.functionProto;
    }

    @Override
    public final TaggedHolder getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final TypeTableData getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final VersionRequirementData getVersionTable() {
        return this.versionTable;
    }

    @Override
    public final BaseFunctionDescriptor createSubstitutedCopy(AnnotationSet annotations, DeclarationContainer newOwner, FunctionDescriptorType unsubstitutedMemberDescriptor, Name name, SharedInstances source, CallableMemberDescriptor$Kind kind) {
        // The unsubstituted descriptor becomes the original of the copy.
        NamedDescriptor original = (NamedDescriptor) unsubstitutedMemberDescriptor;
        Name substitutedName;
        // A null name keeps this descriptor's own name for the copy.
        if (name == null) {
            substitutedName = getName();
        } else {
            substitutedName = name;
        }
        BaseFunctionDescriptor copy = new DeserializedFunctionDescriptor(newOwner, original, annotations, substitutedName, kind, this.functionProto, this.typeTable, this.nameResolver, this.containerSource, this.versionTable, source);
        // The constructor does not set inheritedState, so it is copied here by hand; without this
        // line the copy would lose it.
        copy.inheritedState = this.inheritedState;
        return copy;
    }
}
