/*
 * Holds one account repository; a null argument throws NullPointerException through the getClass()
 * call in the constructor.
 */
package unnamed;

import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl;

public final class RepositoryHolder7 {
    public final AccountRepositoryImpl repository;

    public RepositoryHolder7(AccountRepositoryImpl accountRepositoryImpl) {
        accountRepositoryImpl.getClass();
        this.repository = accountRepositoryImpl;
    }
}
