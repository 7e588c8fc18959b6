package playx.update.coroutine

/** Values that a call keeps for the coroutine that runs it, by key. */
class Storage : HashMap<String, Any?>()
