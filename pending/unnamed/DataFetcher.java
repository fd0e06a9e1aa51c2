package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Loads data of getDataClass at the given priority and reports through the callback.
 */
public interface DataFetcher {
   void cancel();

   void cleanup();

   Class getDataClass();

   DataSource getDataSource();

   void loadData(Priority priority, DataCallback callback);
}
