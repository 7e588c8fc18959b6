/*
 * Both enums rely on declaration order, so reordering constants changes the codes sent and
 * received. The UpdateException subclasses differ only by type, and reportError sends that type's
 * simple name as the error code.
 */
package updates

/** The update service's availability codes: the ordinal is the code. */
enum class UpdateAvailability { UNKNOWN, UPDATE_NOT_AVAILABLE, UPDATE_AVAILABLE, DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS }

/** The update types: the ordinal is the service's type code. */
enum class UpdateType { FLEXIBLE, IMMEDIATE }

/** An update error, with the code that is reported beside its name. */
sealed class UpdateException(val code: Int) : Exception()

class UpdateNotAvailableException(code: Int) : UpdateException(code)

class UpdateTaskException(code: Int) : UpdateException(code)

class UpdateTypeException(code: Int) : UpdateException(code)

class ActivityNotAvailableException(code: Int) : UpdateException(code)
