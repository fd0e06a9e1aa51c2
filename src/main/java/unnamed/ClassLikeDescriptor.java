/*
 * Contract for a class-like declaration that reports its modality and declaration info, and
 * whether it is external, a companion or expect.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassLikeDescriptor extends DeclarationElement, DeclarationWithInfo {
    boolean isExternal();

    @Override
    DeclarationInfo getDeclarationInfo();

    Modality getModality();

    boolean isCompanion();

    boolean isExpect();
}
