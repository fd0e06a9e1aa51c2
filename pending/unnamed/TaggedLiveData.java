/*
 * Observable value that, before each setValue reaches the base class, passes the value and its tag
 * to the owner's binding when both owner and binding are set.
 */
package unnamed;

public final class TaggedLiveData extends ObservableData {
   public String tag;
   public StateHandle owner;

   @Override
   public final void setValue(Object value) {
      StateHandle owner = this.owner;
      if(owner != null) {
         CartItemBinding binding = owner.binding;
         if(binding != null) {
            binding.update(value, this.tag);
         }
      }

      super.setValue(value);
   }

   public TaggedLiveData() {}

   public TaggedLiveData(Object value) {
      super(value);
   }
}
