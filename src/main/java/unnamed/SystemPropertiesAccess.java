/*
 * Looks up android.os.SystemProperties.get(String, String) by reflection once, when the class
 * loads, and exposes it as getMethod.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesAccess {
   public static final Method getMethod;

   static {
      Method invoke = null;

      try {
         Class<?> systemProperties = Class.forName("android.os.SystemProperties");
         invoke = systemProperties.getMethod("get" , new Class[]{String.class, String.class});
         // Only the "get" lookup is kept; a failure below is just logged
         systemProperties.getMethod("getInt" , new Class[]{String.class, Integer.TYPE});
         systemProperties.getMethod("getLong", new Class[]{String.class, Long.TYPE});
         systemProperties.getMethod("getBoolean", new Class[]{String.class, Boolean.TYPE});
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // The finally block assigns the field whatever happens. It is null when the class or its
         // get method cannot be found, so callers must check it before invoking.
         getMethod = invoke;
      }

   }
}
