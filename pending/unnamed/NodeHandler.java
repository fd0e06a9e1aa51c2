package unnamed;

/**
 * Callbacks keyed by Name. derive returns another NodeHandler for a ClassId and name.
 */
public interface NodeHandler {
   void reset();

   void setValue(Name name, Object value);

   void addEntry(Name name, Entry entry);

   NodeCursor openCursor(Name name);

   void connect(Name name, ClassId classId, Name entryName);

   NodeHandler derive(ClassId classId, Name name);
}
