package unnamed;

import java.io.File;

/**
 * Per-key file access: find a key's file, or write it through an EntryWriter.
 */
public interface FileStorage {

    File fileFor(ProductRecyclerBinding key);

    void saveTo(ProductRecyclerBinding key, EntryWriter writer);
}
