// Stand-in for kotlinx's ProducerScope under its shortened name.
package mb

import kotlinx.coroutines.channels.ProducerScope

interface p_2<E> : ProducerScope<E>
