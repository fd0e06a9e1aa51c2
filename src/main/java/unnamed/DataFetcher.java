/*
 * Extends Glide's data fetcher interface in raw form and redeclares its load, cancel, cleanup,
 * data-class and data-source methods.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public interface DataFetcher extends com.bumptech.glide.load.data.DataFetcher {
   void cancel();

   void cleanup();

   Class getDataClass();

   DataSource getDataSource();

   void loadData(Priority priority, DataCallback callback);
}
