/*
 * Abstract policy whose default choice ignores the supplied map and always returns one shared
 * ConfigOrError wrapping a plain Object. Equality is identity, and toString reports the subclass's
 * policy name with a fixed priority of 5 and available set to true.
 */
package unnamed;

import java.util.Map;

public abstract class PolicyProvider extends BasePolicy {
   public static final ConfigOrError DEFAULT_POLICY;

   static {
      Object config = new Object();
      DEFAULT_POLICY = new ConfigOrError(config);
   }

   public ConfigOrError chooseDefaultPolicy(
      Map providedPolicies
   ) {
      return DEFAULT_POLICY;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other;
   }

   @Override
   public final String toString() {
      ResponseResult helper = f32.v(this);
      helper.addValue(this.getPolicyName(), "policy");
      helper.addField("priority", String.valueOf(5));
      helper.addFlag("available", true);
      return helper.toString();
   }

   public abstract String getPolicyName();
}
