package unnamed

/** What the search screen shows: the history and featured lists (CONTENT) or the results (EMPTY query state). */
enum class ViewState { CONTENT, EMPTY }
