/*
 * Serves two roles, chosen by constructor. Built with a Lexer and a pattern (mode 0), it iterates
 * the matches that the lexer's holder returns for that pattern and prints them as a bracketed
 * list. Built with a Context (mode 1), it collects Intents: addParentStack inserts a component's
 * ancestors, and startActivities launches the collected list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
   /**
    * 0 for the lexer form and 1 for the intent list. iterator and toString switch on it.
    */
   public final int mode;
   public final Serializable intents;
   public final Object context;

   public TaskStackBuilder(final Lexer lexer, final String pattern) {
      this.mode = 0;
      this.intents = pattern;
      this.context = lexer;
   }

   public TaskStackBuilder(Context context) {
      this.mode = 1;
      this.intents = new ArrayList();
      this.context = context;
   }

   @Override
   public final Iterator iterator() {
      final int i = this.mode;
      final Object obj = this.intents;
      switch (i) {
         case 0:
            Lexer lexer = (Lexer)this.context;
            final String s = (String)obj;
            return ((TaggedHolder)lexer.holder).matchIterator(lexer, s);
         default:
            return ((ArrayList)obj).iterator();
      }
   }

   @Override
   public String toString() {
      switch (this.mode) {
         case 0:
             final StringBuilder stringBuilder = new StringBuilder();
             stringBuilder.append('[');
             final Iterator iterator = this.iterator();
             try {
                // Example: items whose display strings are a, b and c render as [a, b, c]; no
                // items render as [].
                if (iterator.hasNext()) {
                   ((Appendable) stringBuilder).append(SentinelToken.toDisplayString(iterator.next()));
                   while (iterator.hasNext()) {
                      ((Appendable) stringBuilder).append(", ");
                      ((Appendable) stringBuilder).append(SentinelToken.toDisplayString(iterator.next()));
                   }
                }
             } catch (final IOException cause) {
                // If appending through Appendable throws IOException, the error is logged and
                // toString returns null.
                Logger2.error(cause);
                return null;
             }
             stringBuilder.append(']');
             final String string = stringBuilder.toString();
             return string;
         default:
            return super.toString();
      }
   }

   public void addParentStack(ComponentName parents) {
      Context context = (Context)this.context;
      ArrayList list = (ArrayList)this.intents;
      // The insertion index stays fixed at the list's original end, so each older ancestor lands
      // before the one found earlier. Example: with [X] and a parent chain C to B to A,
      // addParentStack(C) leaves [X, A, B]. The given component itself is not added.
      int pos = list.size();

      try {
         Intent pe = DateFormatter.getParentActivityIntent(context, parents);

         while(pe != null) {
            list.add(pos, pe);
            pe = DateFormatter.getParentActivityIntent(context, pe.getComponent());
         }
      } catch (PackageManager.NameNotFoundException e) {
         // The failure is logged, reported and rethrown as IllegalArgumentException. The list may
         // already hold the ancestors found so far.
         Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
         ViewBindingErrors.logException(e);
         throw new IllegalArgumentException(e);
      }

   }

   public void startActivities() {
      ArrayList list = (ArrayList)this.intents;
      if (!list.isEmpty()) {
         Intent[] intents = (Intent[])list.toArray(new Intent[0]);
         // Only the first Intent gets flags 268484608, and only on a copy, so the stored list
         // keeps its original Intents.
         intents[0] = (new Intent(intents[0])).addFlags(268484608);
         ((Context)this.context).startActivities(intents, null);
      } else {
         Logger2.warn("No intents added to TaskStackBuilder; cannot startActivities");
      }
   }

}
