/*
 * Describes a method: whether it is static, its return type and its parameter list.
 */
package unnamed;

import java.util.List;

public interface MethodSignature {
   boolean isStatic();

   BaseKeyframeAnimation getReturnType();

   List getParameters();
}
