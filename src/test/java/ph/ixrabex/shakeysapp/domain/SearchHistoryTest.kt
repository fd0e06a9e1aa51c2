package ph.ixrabex.shakeysapp.domain

import androidx.room.Room
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.GetSearchHistoriesUseCase
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveAllSearchHistoriesUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SearchProductUseCase
import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase

/** The search screen's history, kept in Room per signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets an empty database.
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShakeysRoomDataBase::class.java)
        .allowMainThreadQueries().build()

    /**
     * A dynamic proxy answers only getCacheUserProfile, with a flow of the given user. Any other
     * repository call throws, which fails the test if a use case reaches further.
     */
    private fun users(user: User?) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
        if (method.name == "getCacheUserProfile") flowOf(user) else throw UnsupportedOperationException(method.name)
    } as UserRepository

    /**
     * Runs after each test and releases that test's database.
     */
    @After
    fun close() = database.close()

    @Test
    fun searchesAreKeptNewestFirstWithoutRepeats() = runBlocking {
        val users = users(User(7, "Ana", null, "Cruz", email = "ana@example.com"))
        val save = SearchProductUseCase(database.searchHistoryDao(), users)
        save.addSearchHistory("pizza")
        // The short pauses keep each save at a later moment than the one before, so the
        // newest-first order is not left to a tie.
        Thread.sleep(2)
        save.addSearchHistory("pasta")
        Thread.sleep(2)
        // Saving "pizza" again moves it to the top instead of adding a second entry, so the list
        // reads pizza, pasta.
        save.addSearchHistory("pizza")
        val history = GetSearchHistoriesUseCase(database.searchHistoryDao(), users).getRecentSearches().first()
        assertEquals(listOf("pizza", "pasta"), history.map { it.keyWord })

        RemoveAllSearchHistoriesUseCaseImpl(database.searchHistoryDao(), users).removeAllSearchHistories()
        assertEquals(emptyList<String>(), GetSearchHistoriesUseCase(database.searchHistoryDao(), users).getRecentSearches().first())
    }

    @Test
    fun trimKeepsTheTenNewestSearches() = runBlocking {
        val users = users(User(7, "Ana", null, "Cruz", email = "ana@example.com"))
        val save = SearchProductUseCase(database.searchHistoryDao(), users)
        // Eleven keywords are saved in reverse alphabetical order. The newest-first order is then
        // alphabetical, with "bacon" saved last.
        for (keyWord in listOf("zucchini", "yam", "xigua", "wrap", "veggie", "tuna", "salad", "ribs", "pasta", "onion", "bacon")) {
            save.addSearchHistory(keyWord)
            Thread.sleep(2)
        }
        // Trimming keeps ten entries, so "zucchini", the oldest of the eleven, is the one dropped.
        RemoveAllSearchHistoriesUseCaseImpl(database.searchHistoryDao(), users).removeOldSearchHistories()
        val history = GetSearchHistoriesUseCase(database.searchHistoryDao(), users).getRecentSearches().first()
        assertEquals(listOf("bacon", "onion", "pasta", "ribs", "salad", "tuna", "veggie", "wrap", "xigua", "yam"), history.map { it.keyWord })
    }

    @Test
    fun guestsKeepNoHistory() = runBlocking {
        // With no cached user, the save leaves nothing that signed-in user 7 can read back.
        val guest = users(null)
        SearchProductUseCase(database.searchHistoryDao(), guest).addSearchHistory("pizza")
        val signedIn = users(User(7, "Ana", null, "Cruz", email = "ana@example.com"))
        assertEquals(emptyList<String>(), GetSearchHistoriesUseCase(database.searchHistoryDao(), signedIn).getRecentSearches().first().map { it.keyWord })
    }
}
