/*
 * Gives cached menu categories to callers: reads come back as a SourceFlow that reruns
 * selectMenuCategories each time the category table changes, and writes replace the whole table in
 * one deleteAndInsert call. The constructor casts the injected CategoryDao to CategoryDao_Impl, so
 * it needs that implementation.
 */
package ph.ixrabex.shakeysapp.platform.cache.category;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteConnection;
import unnamed.SharedUtils;
import unnamed.SourceFlow;
import kotlin.Unit;

public final class CategoryCache {

    public final CategoryDao_Impl database;

    public CategoryCache(CategoryDao database) {
        this.database = (CategoryDao_Impl) database;
    }

    public final SourceFlow observeCategories(boolean z) {
        // The flag goes straight to selectMenuCategories; both branches watch the same category
        // table.
        if (z) {
            return SharedUtils.createTableFlow(this.database.roomDatabase, new String[]{"category"}, connection -> this.database.selectMenuCategories((SQLiteConnection) connection, true));
        }
        return SharedUtils.createTableFlow(this.database.roomDatabase, new String[]{"category"}, connection -> this.database.selectMenuCategories((SQLiteConnection) connection, false));
    }

    public final Object replaceCategories(ArrayList arrayList,
            Continuation continuation) {
        CategoryDao_Impl categoryDaoImpl = this.database;
        Object d = categoryDaoImpl.deleteAndInsert(arrayList, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // If the DAO suspends, COROUTINE_SUSPENDED is returned so the caller waits to be resumed;
        // any other result becomes Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
