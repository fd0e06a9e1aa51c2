/*
 * Runs one profile command against a ProfileRepository when it is submitted as a Callable.
 * commandType picks the command kind, and items and key are passed through unchanged.
 */
package unnamed;

import com.clevertap.android.sdk.profile.ProfileCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProfileCommandTask implements Callable {
    public final int commandType;
    public final ArrayList items;
    public final String key;
    public final ProfileRepository store;

    public ProfileCommandTask(ProfileRepository profileRepository, ArrayList arrayList, String str, int i) {
        this.commandType = i;
        this.store = profileRepository;
        this.items = arrayList;
        this.key = str;
    }

    @Override
    public final Object call() throws IOException {
        // 0 removes, 1 sets and any other value adds. call always returns null, and an IOException
        // from applyCommand reaches whoever runs the task.
        switch (this.commandType) {
            case 0:
                this.store.applyCommand(this.items, this.key, ProfileCommand.REMOVE);
                return null;
            case 1:
                this.store.applyCommand(this.items, this.key, ProfileCommand.SET);
                return null;
            default:
                this.store.applyCommand(this.items, this.key, ProfileCommand.ADD);
                return null;
        }
    }
}
