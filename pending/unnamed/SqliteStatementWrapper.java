/*
 * Wraps an Android SQLiteStatement, passing it to the program-wrapper superclass and also keeping
 * it in a typed field.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqliteStatementContract {
   public final SQLiteStatement statement;

   public SqliteStatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }
}
