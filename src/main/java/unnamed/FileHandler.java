/*
 * Declares one boolean call that takes data, a file and Glide load options.
 */
package unnamed;

import java.io.File;

public interface FileHandler {
    boolean handle(Object data, File file, com.bumptech.glide.load.Options options);
}
