// Stand-in for kotlinx's ContextScope under its shortened name: a CoroutineScope over a context.
package pb

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class d_2(override val coroutineContext: CoroutineContext) : CoroutineScope
