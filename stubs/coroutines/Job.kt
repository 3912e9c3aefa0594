// Stands for kotlinx.coroutines.Job (kotlinx-coroutines-core).
package coroutines

typealias Job = kotlinx.coroutines.Job
