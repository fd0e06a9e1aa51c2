package ph.ixrabex.shakeysapp.platform.cache.category;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.data.repository.CategoryRepositoryImpl$getCategories$$inlined$networkBoundResourceListFlow$1;

import unnamed.CategoryDaoImpl;
import unnamed.SharedUtils;
import unnamed.SourceFlow;
import unnamed.SwitchInvoker;
import unnamed.Unit;

public final class CategoryCache {

    public final CategoryDaoImpl database;

    public CategoryCache(CategoryDaoImpl database) {
        this.database = database;
    }

    /**
     * Both branches watch only the "category" table, so the returned flow emits again after any
     * change to it; z only picks which SwitchInvoker variant (14 or 13) is passed.
     */
    public final SourceFlow observeCategories(boolean z) {
        if (z) {
            return SharedUtils.createTableFlow(this.database.roomDatabase, new String[]{"category"}, new SwitchInvoker(14));
        }
        return SharedUtils.createTableFlow(this.database.roomDatabase, new String[]{"category"}, new SwitchInvoker(13));
    }

    public final Object replaceCategories(ArrayList arrayList,
            CategoryRepositoryImpl$getCategories$$inlined$networkBoundResourceListFlow$1 continuation) {
        CategoryDaoImpl categoryDaoImpl = this.database;
        // Existing categories are replaced by the DAO's deleteAndInsert on the same roomDatabase,
        // not merged with the new list.
        Object d = androidx.room.util.a.d(continuation, new CategoryDao_Impl$deleteAndInsert$2(categoryDaoImpl, arrayList, null), categoryDaoImpl.roomDatabase);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // A suspended call is returned unchanged so the caller resumes later; any finished result
        // collapses to Unit.
        if (d != coroutineSingletons) {
            d = unit;
        }
        return d == coroutineSingletons ? d : unit;
    }
}
