/*
 * Receives named annotation arguments: each method takes the argument's Name with a plain value, a
 * class literal, or a class id plus an entry name. openCursor returns an array visitor and derive
 * returns a nested handler.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public interface NodeHandler {
   void reset();

   void setValue(Name name, Object value);

   void addEntry(Name name, ClassLiteralValue entry);

   KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor openCursor(Name name);

   void connect(Name name, ClassId classId, Name entryName);

   NodeHandler derive(ClassId classId, Name name);
}
