/*
 * Declares a string-keyed storage contract: byte writes to a File, Pair save and load,
 * ViewFinder-based fetch and removal, and presence checks.
 */
package unnamed;

import java.io.File;

import kotlin.Pair;

public interface FileStore {

    File writeBytes(String name, byte[] data);

    boolean savePair(String s, Pair pair);

    Pair loadPair(String s);

    Object fetchValue(String s, ViewFinder finder);

    Object removeValue(String s, ViewFinder finder);

    boolean hasEntry(String key);

}
