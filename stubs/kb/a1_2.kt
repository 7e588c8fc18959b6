// Stand-in for kotlinx's Job under its shortened name: a real kotlinx job, handed on to.
package kb

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class a1_2(job: CompletableJob = Job()) : CompletableJob by job
