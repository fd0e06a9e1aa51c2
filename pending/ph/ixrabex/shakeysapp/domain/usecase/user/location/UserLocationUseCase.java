package ph.ixrabex.shakeysapp.domain.usecase.user.location;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.BlockFlow;
import unnamed.RepositoryHolder;

public final class UserLocationUseCase {
    public final UserRepository repository;
    public final RepositoryHolder locationSource;

    public UserLocationUseCase(UserRepository userRepository, RepositoryHolder repositoryHolder) {
        this.repository = userRepository;
        this.locationSource = repositoryHolder;
    }
    /**
     * Both methods take no arguments and differ only in the block they wrap. Each call builds a
     * new flow around a new block.
     */
    public BlockFlow getUserLocation() {
        GetUserLocationUseCaseImpl$getUserLocation$2 block = new GetUserLocationUseCaseImpl$getUserLocation$2(this, null);
        return new BlockFlow(block);
    }
    /**
     * The block receives this use case, so it can reach both the user repository and
     * locationSource.
     */
    public BlockFlow getUserLocationViaMobile() {
        GetUserLocationUseCaseImpl$getUserLocationThruMobile$2 block = new GetUserLocationUseCaseImpl$getUserLocationThruMobile$2(this, null);
        return new BlockFlow(block);
    }
}
