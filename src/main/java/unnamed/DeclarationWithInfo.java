package unnamed;

// Stands in for the library type that the copies name DeclarationWithInfo (declared nowhere in the tree); only what they use.
public interface DeclarationWithInfo {
    DeclarationInfo getDeclarationInfo();
}
